/*
 * Gives typed access to the fragment_car_complex layout: three buttons, a line chart, a bar chart
 * and four date pickers, plus the bindable handler for the buttons. Instances come from the static
 * inflate overloads or from bind on an inflated view. FragmentCarComplexBindingImpl implements
 * setClick and fills the view fields from its mapped view array.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.car.page.complex.CarComplexFragment.ProxyClick;
import com.lanlevio.appframework.custom_view.DateTextView;

/**
 * Abstract; the Impl owns the dirty flags and the listener wiring.
 */
public abstract class FragmentCarComplexBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btDirection;

    @NonNull
    public final MaterialButton btIndex;

    @NonNull
    public final MaterialButton btType;

    @NonNull
    public final LineChart chartCarComplexLine;

    @NonNull
    public final BarChart chartCarComplexLineBar;

    @NonNull
    public final DateTextView timePickerEndOne;

    @NonNull
    public final DateTextView timePickerEndTwo;

    @NonNull
    public final DateTextView timePickerStartOne;

    @NonNull
    public final DateTextView timePickerStartTwo;

    /**
     * Stays null until setClick is called. At each tap, the Impl reads this field and calls
     * clickDirection, clickType or clickComplexType on it.
     */
    @Bindable
    protected ProxyClick mClick;

    /**
     * Arguments are positional: the Impl passes btIndex from slot 3 and btType from slot 2.
     * Reordering parameters of the same type would silently swap which button each field names.
     */
    protected FragmentCarComplexBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btDirection, MaterialButton btIndex, MaterialButton btType,
        LineChart chartCarComplexLine, BarChart chartCarComplexLineBar,
        DateTextView timePickerEndOne, DateTextView timePickerEndTwo,
        DateTextView timePickerStartOne, DateTextView timePickerStartTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDirection = btDirection;
        this.btIndex = btIndex;
        this.btType = btType;
        this.chartCarComplexLine = chartCarComplexLine;
        this.chartCarComplexLineBar = chartCarComplexLineBar;
        this.timePickerEndOne = timePickerEndOne;
        this.timePickerEndTwo = timePickerEndTwo;
        this.timePickerStartOne = timePickerStartOne;
        this.timePickerStartTwo = timePickerStartTwo;
    }

    /**
     * The Impl stores the handler and requests a rebind, but this does not re-attach any listener.
     */
    public abstract void setClick(@Nullable ProxyClick click);

    @Nullable
    public ProxyClick getClick() {
        return mClick;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app has set one.
     */
    @NonNull
    public static FragmentCarComplexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCarComplexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and no attach, the caller receives a standalone root view to place
        // itself.
        return ViewDataBinding.<FragmentCarComplexBinding>inflateInternal(inflater, R.layout.fragment_car_complex, null, false, component);
    }

    /**
     * A non-null parent supplies the root's layout params, while attachToRoot false leaves the
     * view unattached.
     */
    @NonNull
    public static FragmentCarComplexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCarComplexBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCarComplexBinding>inflateInternal(inflater, R.layout.fragment_car_complex, root, attachToRoot, component);
    }

    /**
     * Wraps an already inflated fragment_car_complex view instead of inflating again.
     */
    @NonNull
    public static FragmentCarComplexBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCarComplexBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the subclass to create, and the cast narrows the general result.
        return (FragmentCarComplexBinding)bind(component, view, R.layout.fragment_car_complex);
    }
}
