package com.valsazo.yyx.feature.project.projectinfo.bean;

import com.bin.david.form.annotation.SmartColumn;

/**
 * A row of the statistics table under a physical quantity: this time (此次) or all time (历史), with
 * its values.
 */
public class StepBean {
    @SmartColumn(name = "阶段", id = 3)
    private String step;
    private PhyBean phyBean;

    public void setStep(String step) {
        this.step = step;
    }

    public void setPhyBean(PhyBean phyBean) {
        this.phyBean = phyBean;
    }
}
