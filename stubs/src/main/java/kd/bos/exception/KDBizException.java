// Stand-in of the host platform's business exception (kd.bos.exception).
package kd.bos.exception;

public class KDBizException extends KDException {

    public KDBizException(String message) {
        super(message);
    }
}
