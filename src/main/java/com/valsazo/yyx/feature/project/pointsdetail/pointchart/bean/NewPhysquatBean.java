/*
 * One physical quantity with its name, its FormulaRelateBean and the FormulaParam list that fills
 * that formula; all three fields are read-only after the bean is built.
 */
package com.valsazo.yyx.feature.project.pointsdetail.pointchart.bean;

import com.valsazo.yyx.feature.pointinfo.pointmanage.bean.FormulaRelateBean;

import java.io.Serializable;
import java.util.List;

public class NewPhysquatBean implements Serializable {
    private String name;
    private FormulaRelateBean formulaRelate;
    private List<FormulaParam> formulaParams;

    public String getName() {
        return name;
    }

    public FormulaRelateBean getFormulaRelate() {
        return formulaRelate;
    }

    public List<FormulaParam> getFormulaParams() {
        return formulaParams;
    }
}
