/*
 * Holds one command's settings as mutable fields with plain getters and setters, and nests a list
 * of CommandParamsBean objects for its parameters. It implements Serializable, so Java
 * serialization can write a whole instance only if that list and every CommandParamsBean in it are
 * serializable too. Setters store whatever they receive without checks, and getters hand back the
 * stored references.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes that id and makes older serialized copies unreadable.
 */
public class CommandBean implements Serializable {
    private String createTime;

    private String id;

    private String dr;

    private String name;

    private String sendCommand;

    private String stopCommand;

    /**
     * Primitive, so an unset timeout reads as 0 and cannot be told apart from an explicit zero;
     * retNum and type behave the same way.
     */
    private int timeout;

    private String fixCode;

    private String startSyboml;

    private String endSyboml;

    private int retNum;

    private int type;

    /**
     * Primitive boolean, so it reads as false until set; dynamicModule behaves the same way.
     */
    private boolean needChild;

    private List<CommandParamsBean> commandParamVos;//指令的实时监测数据参数

    private boolean dynamicModule;//是否是动态数据模块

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

    public String getDr() {
        return dr;
    }

    public void setDr(String dr) {
        this.dr = dr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSendCommand() {
        return sendCommand;
    }

    public void setSendCommand(String sendCommand) {
        this.sendCommand = sendCommand;
    }

    public String getStopCommand() {
        return stopCommand;
    }

    public void setStopCommand(String stopCommand) {
        this.stopCommand = stopCommand;
    }

    public int getTimeout() {
        return timeout;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public String getFixCode() {
        return fixCode;
    }

    public void setFixCode(String fixCode) {
        this.fixCode = fixCode;
    }

    public String getStartSyboml() {
        return startSyboml;
    }

    public void setStartSyboml(String startSyboml) {
        this.startSyboml = startSyboml;
    }

    public String getEndSyboml() {
        return endSyboml;
    }

    public void setEndSyboml(String endSyboml) {
        this.endSyboml = endSyboml;
    }

    public int getRetNum() {
        return retNum;
    }

    public void setRetNum(int retNum) {
        this.retNum = retNum;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isNeedChild() {
        return needChild;
    }

    public void setNeedChild(boolean needChild) {
        this.needChild = needChild;
    }

    /**
     * Returns the stored list itself, not a copy, or null if no list was ever set, so callers must
     * check for null before iterating. Changes made to the returned list show up in this bean.
     */
    public List<CommandParamsBean> getCommandParamVos() {
        return commandParamVos;
    }

    public void setCommandParamVos(List<CommandParamsBean> commandParamVos) {
        this.commandParamVos = commandParamVos;
    }

    public boolean isDynamicModule() {
        return dynamicModule;
    }

    public void setDynamicModule(boolean dynamicModule) {
        this.dynamicModule = dynamicModule;
    }
}
