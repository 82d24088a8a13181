/*
 * Pairs one physical quantity with two PhyBean summaries, all and last, and shows them to the
 * table as a list of steps.
 */
package com.valsazo.yyx.feature.project.projectinfo.bean;

import com.bin.david.form.annotation.ColumnType;
import com.bin.david.form.annotation.SmartColumn;

import java.util.ArrayList;
import java.util.List;

public class PhyDataBean {

    /**
     * fixed = true keeps this column pinned while the table scrolls sideways.
     */
    @SmartColumn(name = "物理量", id = 2, fixed = true)
    private String phy;
    private PhyBean last;
    private PhyBean all;
    @SmartColumn(type = ColumnType.ArrayChild)
    private List<StepBean> steps;

    public PhyBean getAll() {
        return all;
    }

    public void setAll(PhyBean all) {
        this.all = all;
    }

    public String getPhy() {
        return phy;
    }

    public void setPhy(String phy) {
        this.phy = phy;
    }

    public PhyBean getLast() {
        return last;
    }

    public void setLast(PhyBean last) {
        this.last = last;
    }

    /**
     * Each call builds a new list of two StepBeans and stores it in steps, so a list passed to
     * setSteps is replaced on the next read. The first entry gets one label and holds all, and the
     * second holds last. A null all or last is passed through as a null PhyBean.
     */
    public List<StepBean> getSteps() {
        StepBean his = new StepBean();
        StepBean ph = new StepBean();
        his.setStep("此次");
        his.setPhyBean(all);
        ph.setStep("历史");
        ph.setPhyBean(last);
        steps = new ArrayList<>();
        steps.add(his);
        steps.add(ph);
        return steps;
    }

    public void setSteps(List<StepBean> steps) {
        this.steps = steps;
    }

}
