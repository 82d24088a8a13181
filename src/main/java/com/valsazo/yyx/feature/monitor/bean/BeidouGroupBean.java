/*
 * Groups a list of BeidouItemBean records under one group string, with plain accessors and no
 * checks, so either field may be null.
 */
package com.valsazo.yyx.feature.monitor.bean;

import java.util.List;

public class BeidouGroupBean {

    private List<BeidouItemBean> datas;
    private String group;

    public List<BeidouItemBean> getDatas() {
        return datas;
    }

    public void setDatas(List<BeidouItemBean> datas) {
        this.datas = datas;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }
}
