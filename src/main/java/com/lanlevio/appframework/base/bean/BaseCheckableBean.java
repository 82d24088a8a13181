/*
 * Base for data beans that carry a mutable checked flag, which is false until setChecked is
 * called.
 */
package com.lanlevio.appframework.base.bean;

public class BaseCheckableBean {
    private boolean isChecked;

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

}
