package com.lanlevio.appframework.custom_view.MyDatePicker;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.lanlevio.appframework.custom_view.MyDatePicker.view.WheelView;

/**
 * Base of the wheel pickers: inflates the picker's layout into itself and listens to its wheels.
 */
public abstract class BaseWheelPick extends LinearLayout implements WheelView.OnWheelChangedListener, WheelView.OnWheelScrollListener {

    public BaseWheelPick(Context context) {
        super(context);
        inflate(context, getLayout(), this);
    }

    public BaseWheelPick(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflate(context, getLayout(), this);
    }

    protected abstract int getLayout();

    protected abstract int getItemHeight();

    protected abstract void setData(Object[] datas);

    /** Shows data on the wheel and makes this picker its listener. */
    protected void setWheelListener(WheelView wheelView, String[] data, boolean isCyclic) {
        wheelView.setItems(data);
        wheelView.setCyclic(isCyclic);
        wheelView.addChangingListener(this);
        wheelView.addScrollingListener(this);
    }
}
