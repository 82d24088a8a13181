/*
 * Holds one channel config of a module: the channel codes it covers, the formula it uses and the
 * values of that formula's constants. DynamicConfigActivity lists these beans, drops their channel
 * codes from the module's free codes and shows their codes and formula names before a command is
 * sent.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.bean;

import java.io.Serializable;
import java.util.List;

public class ConfigItemBean implements Serializable {
    private String id;
    private String projectId;
    private String moduleId;
    /**
     * May hold several codes separated by commas, such as "1,2"; freeChannelCodes splits on commas
     * to drop each one.
     */
    private String channelCode;
    private String formulaId;
    private ConfFormulaBean confFormula;
    private List<ParamConstantsBean> channelFormulaParamList;

    public String getId() {
        return id;
    }

    public void setProjectId(String projectId) {
        this.projectId = projectId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(String formulaId) {
        this.formulaId = formulaId;
    }

    public ConfFormulaBean getConfFormula() {
        return confFormula;
    }

    public void setConfFormula(ConfFormulaBean confFormula) {
        this.confFormula = confFormula;
    }

    public List<ParamConstantsBean> getChannelFormulaParamList() {
        return channelFormulaParamList;
    }

    public void setChannelFormulaParamList(List<ParamConstantsBean> channelFormulaParamList) {
        this.channelFormulaParamList = channelFormulaParamList;
    }
}
