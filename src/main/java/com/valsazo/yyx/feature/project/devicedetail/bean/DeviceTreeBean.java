/*
 * Serializable holder that pairs a project with the top-level nodes of its device tree. Each node
 * can nest further nodes through its own children list.
 */
package com.valsazo.yyx.feature.project.devicedetail.bean;

import com.valsazo.yyx.data.bean.NewProjectBean;

import java.io.Serializable;
import java.util.List;

public class DeviceTreeBean implements Serializable {

    private NewProjectBean project;  //项目
    /**
     * Top-level nodes only, and this may be null. Deeper devices are reached through each node's
     * own children list.
     */
    private List<DeviceTreeNodeBean> childrens;    //设备列表

    public NewProjectBean getProject() {
        return project;
    }

    public void setProject(NewProjectBean project) {
        this.project = project;
    }

    public List<DeviceTreeNodeBean> getChildrens() {
        return childrens;
    }

    public void setChildrens(List<DeviceTreeNodeBean> childrens) {
        this.childrens = childrens;
    }

}
