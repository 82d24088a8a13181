/*
 * Wraps a CommandDataBean together with a string type, a module type code, a module id and two
 * flags, installed and needConfigFormula. Both flags are primitive booleans, so a response that
 * never sets them reads as false. Here type is a String, unlike the int type in CommandBean, so
 * values from the two cannot be compared without conversion.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.bean;

public class CommandResponseBean {
    private CommandDataBean data;

    private String type;

    private String moduleTypeCode;

    private String moduleId;

    private boolean installed;

    private boolean needConfigFormula;

    public boolean isNeedConfigFormula() {
        return needConfigFormula;
    }

    public void setNeedConfigFormula(boolean needConfigFormula) {
        this.needConfigFormula = needConfigFormula;
    }

    public boolean isInstalled() {
        return installed;
    }

    public void setInstalled(boolean installed) {
        this.installed = installed;
    }

    public CommandDataBean getData() {
        return data;
    }

    public void setData(CommandDataBean data) {
        this.data = data;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getModuleTypeCode() {
        return moduleTypeCode;
    }

    public void setModuleTypeCode(String moduleTypeCode) {
        this.moduleTypeCode = moduleTypeCode;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
}
