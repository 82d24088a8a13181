/*
 * Pairs one deep value with a list of DataParseValueBean entries, each of which has its own depth.
 * When unset, deep reads as 0.0 and formList as null.
 */
package com.valsazo.yyx.feature.project.devicedetail.senddata.bean;

import java.util.List;

public class FormInstallRequestBean {
    private double deep;//初始深度
    private List<DataParseValueBean> formList;//设备信息列表

    public double getDeep() {
        return deep;
    }

    public void setDeep(double deep) {
        this.deep = deep;
    }

    public List<DataParseValueBean> getFormList() {
        return formList;
    }

    public void setFormList(List<DataParseValueBean> formList) {
        this.formList = formList;
    }
}
