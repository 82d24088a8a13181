package com.lanlevio.appframework.custom_view.filter;

import com.lanlevio.appframework.base.bean.BaseCheckableBean;

/**
 * A named filter condition that can be checked.
 */
public class CheckCondition extends BaseCheckableBean {
    private String name;

    public String getName() {
        return name;
    }
}
