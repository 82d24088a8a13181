/*
 * Carries status, project and module filter values, each set through a setter; nothing in the
 * class reads them back.
 */
package com.valsazo.yyx.data.bean;

public class AndConditionBean {
    private String status;
    private String projectId;
    private String moduleId;

    public void setStatus(String status) {
        this.status = status;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
}
