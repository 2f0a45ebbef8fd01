// Stand-in of the host platform's multi-language text (kd.bos.dataentity.entity).
package kd.bos.dataentity.entity;

public interface ILocaleString {

    String getLocaleValue();

    String getLocaleValue_zh_CN();

    String getLocaleValue_en();
}
