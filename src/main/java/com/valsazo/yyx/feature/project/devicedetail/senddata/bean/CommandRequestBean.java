/*
 * Bundles a CommandBean with the string identifiers that go with it: the module manufacturer code,
 * childModuleManuId, dtuManuId, module type, channel code, project id and module id. It implements
 * Serializable and holds a CommandBean, which is Serializable too. The whole request can therefore
 * pass through Java serialization, provided the command's parameter list can as well.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.bean;

import java.io.Serializable;

public class CommandRequestBean implements Serializable {
    private CommandBean command;

    /* 模块厂家code */
    private String moduleManuId;
    /**
     * Stored apart from moduleManuId with no link between them, and neither falls back to the
     * other when null.
     */
    private String childModuleManuId;
    private String dtuManuId;

    /* 模块类型 */
    private String moduleType;
    /* 通道code */
    private String channelCode;

    /**
     * Like every field here it is a plain String with no validation, so null or empty values pass
     * straight through.
     */
    private String projectId;

    private String moduleId;

    public CommandBean getCommand() {
        return command;
    }

    public void setCommand(CommandBean command) {
        this.command = command;
    }

    public String getModuleManuId() {
        return moduleManuId;
    }

    public void setModuleManuId(String moduleManuId) {
        this.moduleManuId = moduleManuId;
    }

    public String getChildModuleManuId() {
        return childModuleManuId;
    }

    public void setChildModuleManuId(String childModuleManuId) {
        this.childModuleManuId = childModuleManuId;
    }

    public String getDtuManuId() {
        return dtuManuId;
    }

    public void setDtuManuId(String dtuManuId) {
        this.dtuManuId = dtuManuId;
    }

    public String getModuleType() {
        return moduleType;
    }

    public void setModuleType(String moduleType) {
        this.moduleType = moduleType;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getProjectId() {
        return projectId;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }
}
