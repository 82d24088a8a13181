/*
 * Base row for editing one command parameter. Every constructor calls init, so a subclass inflates
 * its views during construction, before its own field initializers or constructor body run.
 * setData later binds the bean and labels the row.
 */
package com.valsazo.yyx.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.valsazo.yyx.feature.project.devicedetail.senddata.bean.CommandParamsBean;

public abstract class DebugModule extends LinearLayout {

    /**
     * The bean that subclasses write chosen values into. It stays null until setData, so writers
     * check it first.
     */
    protected CommandParamsBean data;

    public DebugModule(Context context) {
        super(context);
        init(context);
    }

    public DebugModule(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public DebugModule(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DebugModule(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    protected abstract void init(Context context);

    protected abstract void initName(String name);

    public void setData(CommandParamsBean data) {
        this.data = data;
        // A null bean is stored but leaves the current label unchanged.
        if (this.data != null) {
            initName(data.getParam());
        }
    }
}
