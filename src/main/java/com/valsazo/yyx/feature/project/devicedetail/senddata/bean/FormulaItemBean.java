/*
 * A selectable group that owns a list of ConfFormulaBean formulas; getArg returns the bean itself,
 * so a selector gives back the whole group with its formula list.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.bean;

import com.lanlevio.appframework.custom_view.JDSelector.ISelectAble;

import java.util.List;

public class FormulaItemBean implements ISelectAble {
    private String id;
    private String name;
    private List<ConfFormulaBean> confFormulas;

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }

    public List<ConfFormulaBean> getConfFormulas() {
        return confFormulas;
    }

    @Override
    public Object getArg() {
        return this;
    }
}
