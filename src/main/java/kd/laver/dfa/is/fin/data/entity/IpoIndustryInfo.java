/*
 * Plain serializable holder for a three-level industry classification, storing a code and a name
 * for each level.
 */
package kd.laver.dfa.is.fin.data.entity;

import java.io.Serializable;

/**
 * 上市公司所属行业（三级行业分类）
 */
public class IpoIndustryInfo implements Serializable {

    /**
     * Fixed, so Java serialization does not derive an id from the class shape.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 一级行业编码
     */
    private String codeLevel1;

    /**
     * 一级行业名称
     */
    private String nameLevel1;

    /**
     * 二级行业编码
     */
    private String codeLevel2;

    /**
     * 二级行业名称
     */
    private String nameLevel2;

    /**
     * 三级行业编码
     */
    private String codeLevel3;

    /**
     * 三级行业名称
     */
    private String nameLevel3;

    /**
     * Nothing here checks that the three levels form one consistent path, since each code and name
     * is set on its own.
     */
    public String getCodeLevel1() {
        return codeLevel1;
    }

    public void setCodeLevel1(String codeLevel1) {
        this.codeLevel1 = codeLevel1;
    }

    public String getNameLevel1() {
        return nameLevel1;
    }

    public void setNameLevel1(String nameLevel1) {
        this.nameLevel1 = nameLevel1;
    }

    public String getCodeLevel2() {
        return codeLevel2;
    }

    public void setCodeLevel2(String codeLevel2) {
        this.codeLevel2 = codeLevel2;
    }

    public String getNameLevel2() {
        return nameLevel2;
    }

    public void setNameLevel2(String nameLevel2) {
        this.nameLevel2 = nameLevel2;
    }

    public String getCodeLevel3() {
        return codeLevel3;
    }

    public void setCodeLevel3(String codeLevel3) {
        this.codeLevel3 = codeLevel3;
    }

    public String getNameLevel3() {
        return nameLevel3;
    }

    public void setNameLevel3(String nameLevel3) {
        this.nameLevel3 = nameLevel3;
    }
}
