package com.valsazo.yyx.feature.project.devicedetail.senddata.bean;

import java.io.Serializable;
import java.util.List;

/**
 * A module of a DTU with its child modules and its commands.
 */
public class CommandsBean implements Serializable {
    private String manuId;
    private String channelCode;
    private String moduleId;
    private List<CommandsBean> deviceDebugVos;
    private List<CommandBean> commandList;
    private boolean dynamicModule;

    public String getManuId() {
        return manuId;
    }

    public void setManuId(String manuId) {
        this.manuId = manuId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public List<CommandsBean> getDeviceDebugVos() {
        return deviceDebugVos;
    }

    public List<CommandBean> getCommandList() {
        return commandList;
    }

    public boolean isDynamicModule() {
        return dynamicModule;
    }

    /**
     * The text of the module code list, which the typed code is matched against.
     */
    @Override
    public String toString() {
        return manuId;
    }
}
