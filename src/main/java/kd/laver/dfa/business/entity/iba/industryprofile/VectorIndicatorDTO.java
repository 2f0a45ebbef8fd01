/*
 * Extends IndicatorDTO with a font class and a font colour for vector comparison display, and is
 * built by copying the five values of an existing indicator.
 */
package kd.laver.dfa.business.entity.iba.industryprofile;

import java.io.Serializable;

/**
 * 矢量对比指标详情dto
 * 增加字体类名与色值
 */
public class VectorIndicatorDTO extends IndicatorDTO implements Serializable {

    /*字体色值*/
    private String fontColor;
    /*字体类名*/
    private String fontClass;

    /**
     * Reads every getter of indicatorDTO, so a null argument throws NullPointerException. The
     * parameters come in the order fontClass, then fontColor, the reverse of the field order
     * above.
     */
    public VectorIndicatorDTO(IndicatorDTO indicatorDTO, String fontClass, String fontColor) {
        super(indicatorDTO.getQuotaName(), indicatorDTO.getQuotaValue(), indicatorDTO.getQuotaUnit(), indicatorDTO.getQuotaValueNumber(), indicatorDTO.isNegative());

        this.fontClass = fontClass;
        this.fontColor = fontColor;
    }

    public String getFontColor() {
        return fontColor;
    }

    public void setFontColor(String fontColor) {
        this.fontColor = fontColor;
    }

    public String getFontClass() {
        return fontClass;
    }

    public void setFontClass(String fontClass) {
        this.fontClass = fontClass;
    }
}
