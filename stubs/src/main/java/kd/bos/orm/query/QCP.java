// Stand-in of the host platform's comparison operators (kd.bos.orm.query).
package kd.bos.orm.query;

public class QCP {

    public static final String equals = "=";

    public static final String in = "in";

    public static final String like = "like";

    public static final String not_like = "not like";
}
