/*
 * Describes one formula as a selectable entry, carrying its detail rows and its parameter
 * constants; getArg returns the bean itself, so a selection hands back the whole formula with its
 * lists.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.bean;

import com.lanlevio.appframework.custom_view.JDSelector.ISelectAble;

import java.io.Serializable;
import java.util.List;

public class ConfFormulaBean implements ISelectAble, Serializable {
    private String id;
    private String name;
    private List<DeviceParamFormulasBean> formulaDetails;
    private List<ParamConstantsBean> formulaParams;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public List<DeviceParamFormulasBean> getFormulaDetails() {
        return formulaDetails;
    }

    public List<ParamConstantsBean> getFormulaParams() {
        return formulaParams;
    }

    @Override
    public Object getArg() {
        return this;
    }
}
