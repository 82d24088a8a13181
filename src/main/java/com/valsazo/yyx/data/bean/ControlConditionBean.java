/*
 * Holds a control condition's params, reducer and evaluator texts, which have getters only and no
 * setters.
 */
package com.valsazo.yyx.data.bean;

public class ControlConditionBean {
    private String params;
    private String reducer;
    private String evaluator;

    public String getParams() {
        return params;
    }

    public String getReducer() {
        return reducer;
    }

    public String getEvaluator() {
        return evaluator;
    }
}
