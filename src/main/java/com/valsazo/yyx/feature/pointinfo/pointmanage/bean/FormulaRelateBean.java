package com.valsazo.yyx.feature.pointinfo.pointmanage.bean;

import java.io.Serializable;

/**
 * The formula a physical quantity is computed with, and the decimals it is shown with.
 */
public class FormulaRelateBean implements Serializable {
    private String decimal;
    private FormulaBean formula;

    public String getDecimal() {
        return decimal;
    }

    public FormulaBean getFormula() {
        return formula;
    }

    public static class FormulaBean implements Serializable {
        private String unit;
        private String formula;

        public String getUnit() {
            return unit;
        }

        public String getFormula() {
            return formula;
        }
    }
}
