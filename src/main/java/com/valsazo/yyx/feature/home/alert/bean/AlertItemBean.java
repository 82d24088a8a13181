/*
 * Read-only record of one alert. It holds the alert id, its level id and level details, the point
 * and project it concerns, its time, value, info, and the rule detail attached to it.
 */
package com.valsazo.yyx.feature.home.alert.bean;

public class AlertItemBean {
    private String id;
    /**
     * levelId and alertLevel are separate fields; nothing here keeps them in step.
     */
    private String levelId;
    private AlertLevelBean alertLevel;
    private String pointId;
    private String pointName;
    private AlertProjectBean project;
    /**
     * time and value are stored as Strings and are not parsed here.
     */
    private String time;
    private String value;
    private String info;
    private AlertRuleDetailBean alertRuleDetail;

    public String getId() {
        return id;
    }

    public String getLevelId() {
        return levelId;
    }

    public AlertLevelBean getAlertLevel() {
        return alertLevel;
    }

    public String getPointId() {
        return pointId;
    }

    public String getPointName() {
        return pointName;
    }

    public AlertProjectBean getProject() {
        return project;
    }

    public String getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }

    public String getInfo() {
        return info;
    }

    public AlertRuleDetailBean getAlertRuleDetail() {
        return alertRuleDetail;
    }
}
