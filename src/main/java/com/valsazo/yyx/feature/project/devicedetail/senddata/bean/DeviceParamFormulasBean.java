/*
 * Describes one formula entry: an id and a formulaId, the formula text and a formulaDetail, a
 * resultSign, a resultName and a unit. It implements Serializable and holds only strings and an
 * int, so it can be serialized without further requirements.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the default one derived from the class shape changes
 * whenever a field is added, removed or retyped.
 */
public class DeviceParamFormulasBean implements Serializable {
    private String createTime;

    private String id;

    /**
     * dr is an int here but a String in CommandBean, so code that moves values between the two
     * must convert them. An unset dr reads as 0.
     */
    private int dr;

    private String formulaId;

    private String resultSign;

    private String resultName;

    private String formula;

    private String formulaDetail;

    private String unit;

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDr() {
        return dr;
    }

    public void setDr(int dr) {
        this.dr = dr;
    }

    public String getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(String formulaId) {
        this.formulaId = formulaId;
    }

    public String getResultSign() {
        return resultSign;
    }

    public void setResultSign(String resultSign) {
        this.resultSign = resultSign;
    }

    public String getResultName() {
        return resultName;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    public String getFormula() {
        return formula;
    }

    public void setFormula(String formula) {
        this.formula = formula;
    }

    public String getFormulaDetail() {
        return formulaDetail;
    }

    public void setFormulaDetail(String formulaDetail) {
        this.formulaDetail = formulaDetail;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
