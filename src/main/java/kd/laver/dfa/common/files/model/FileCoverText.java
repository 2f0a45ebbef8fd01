/*
 * Text for a generated file's cover: a main title, a subtitle, an optional stock-code line and a
 * footer switch.
 */
package kd.laver.dfa.common.files.model;

import java.io.Serializable;

/**
 * 文件封面文字
 */
public class FileCoverText implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 主标题
     */
    private String mainTitle;

    /**
     * 副标题
     */
    private String subTitle;

    /**
     * 是否有页脚
     */
    private boolean hasFooter;

    /**
     * 股票代码文字
     */
    private String stockCodeText;

    public String getMainTitle() {
        return mainTitle;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Named getHasFooter rather than isHasFooter, so bean tools find the property hasFooter
     * through the get prefix; it defaults to false.
     */
    public boolean getHasFooter() {
        return hasFooter;
    }

    public void setHasFooter(boolean hasFooter) {
        this.hasFooter = hasFooter;
    }

    public String getStockCodeText() {
        return stockCodeText;
    }

    public void setStockCodeText(String stockCodeText) {
        this.stockCodeText = stockCodeText;
    }
}
