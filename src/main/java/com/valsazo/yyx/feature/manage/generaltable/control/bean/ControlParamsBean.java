/*
 * Carries the request that the conditions-setting screen sends to the server. It holds a list of
 * flow rules, a frequency, an operator, a type and three identifiers: point, position and project.
 * Every member is a plain getter or setter with no checks. The screen fills the identifiers and
 * fixed defaults when it opens, and attaches the rules only when a save passes validation.
 */
package com.valsazo.yyx.feature.manage.generaltable.control.bean;

import java.util.List;

public class ControlParamsBean {
    /**
     * Stays null until a save passes validation, then holds the adapter's current rule list.
     */
    private List<FlowCondition> conditions;
    /**
     * Starts at 1 and is rewritten from the number picker text, falling back to 1 when that text
     * is empty or not a number.
     */
    private float freq;
    private String position;
    private String condition_operator;

    private String pointId;
    private String projectId;
    private String type;

    public List<FlowCondition> getConditions() {
        return conditions;
    }

    public void setConditions(List<FlowCondition> conditions) {
        this.conditions = conditions;
    }

    public float getFreq() {
        return freq;
    }

    public void setFreq(float freq) {
        this.freq = freq;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCondition_operator() {
        return condition_operator;
    }

    public void setCondition_operator(String condition_operator) {
        this.condition_operator = condition_operator;
    }


    public String getPointId() {
        return pointId;
    }

    public void setPointId(String pointId) {
        this.pointId = pointId;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Conditions are rendered through FlowCondition.toString, so that method decides how the
        // rules appear here.
        return "ControlParamsBean{" +
                "conditions=" + conditions +
                ", freq=" + freq +
                ", position='" + position + '\'' +
                ", condition_operator='" + condition_operator + '\'' +
                ", pointId='" + pointId + '\'' +
                ", projectId='" + projectId + '\'' +
                ", type='" + type + '\'' +
                '}';
    }
}
