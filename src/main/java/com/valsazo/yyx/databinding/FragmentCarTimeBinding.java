/*
 * Gives typed access to the fragment_car_time layout and holds two bindable variables, a
 * CarTimeViewModel and a click handler. The layout's views are two buttons, a card, line, bar and
 * pie charts, a list, two date pickers and two text views. Instances come from the static inflate
 * overloads or from bind on an inflated view. setVm and setClick are abstract, left to a concrete
 * subclass that also passes the view references to the constructor.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.car.page.time.CarTimeFragment.ProxyClick;
import com.valsazo.yyx.feature.car.page.time.CarTimeViewModel;
import com.lanlevio.appframework.custom_view.DateTextView;

/**
 * Unlike the other two bindings here, this one declares a view model variable as well as a click
 * handler.
 */
public abstract class FragmentCarTimeBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btDirection;

    @NonNull
    public final MaterialButton btType;

    @NonNull
    public final CardView cardCarTime;

    @NonNull
    public final LineChart chartCarTimeAll;

    @NonNull
    public final BarChart chartCarTimeBar;

    @NonNull
    public final PieChart chartCarTimePie;

    @NonNull
    public final RecyclerView rvCarTime;

    @NonNull
    public final DateTextView timePickerEnd;

    @NonNull
    public final DateTextView timePickerStart;

    @NonNull
    public final TextView tvAverageType;

    @NonNull
    public final TextView tvStaCarTime;

    /**
     * Null until setVm is called; getVm returns this field directly.
     */
    @Bindable
    protected CarTimeViewModel mVm;

    /**
     * Null until setClick is called; getClick returns this field directly.
     */
    @Bindable
    protected ProxyClick mClick;

    /**
     * The subclass must pass the views in this exact order. The two DateTextView parameters, end
     * before start, are easy to swap because they share a type.
     */
    protected FragmentCarTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btDirection, MaterialButton btType, CardView cardCarTime,
        LineChart chartCarTimeAll, BarChart chartCarTimeBar, PieChart chartCarTimePie,
        RecyclerView rvCarTime, DateTextView timePickerEnd, DateTextView timePickerStart,
        TextView tvAverageType, TextView tvStaCarTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDirection = btDirection;
        this.btType = btType;
        this.cardCarTime = cardCarTime;
        this.chartCarTimeAll = chartCarTimeAll;
        this.chartCarTimeBar = chartCarTimeBar;
        this.chartCarTimePie = chartCarTimePie;
        this.rvCarTime = rvCarTime;
        this.timePickerEnd = timePickerEnd;
        this.timePickerStart = timePickerStart;
        this.tvAverageType = tvAverageType;
        this.tvStaCarTime = tvStaCarTime;
    }

    /**
     * Abstract, so the subclass decides how storing a view model affects the views.
     */
    public abstract void setVm(@Nullable CarTimeViewModel vm);

    @Nullable
    public CarTimeViewModel getVm() {
        return mVm;
    }

    public abstract void setClick(@Nullable ProxyClick click);

    @Nullable
    public ProxyClick getClick() {
        return mClick;
    }

    /**
     * Uses DataBindingUtil's default component, which is null unless the app has set one.
     */
    @NonNull
    public static FragmentCarTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCarTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and no attach, the returned root carries no parent-derived layout params.
        return ViewDataBinding.<FragmentCarTimeBinding>inflateInternal(inflater, R.layout.fragment_car_time, null, false, component);
    }

    /**
     * Passing the container with attachToRoot false gives the root its layout params without
     * adding it to the container.
     */
    @NonNull
    public static FragmentCarTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCarTimeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCarTimeBinding>inflateInternal(inflater, R.layout.fragment_car_time, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_car_time.
     */
    @NonNull
    public static FragmentCarTimeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCarTimeBinding bind(@NonNull View view, @Nullable Object component) {
        // R.layout.fragment_car_time lets the binding machinery choose the subclass, and the cast
        // narrows the general result.
        return (FragmentCarTimeBinding)bind(component, view, R.layout.fragment_car_time);
    }
}
