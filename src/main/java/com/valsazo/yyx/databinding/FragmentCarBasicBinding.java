/*
 * Gives typed access to the views of the fragment_car_basic layout and holds the bindable click
 * handler, whose setter is implemented in FragmentCarBasicBindingImpl. Callers get an instance in
 * one of two ways: the static inflate overloads create the layout, and bind wraps a view that is
 * already inflated. Both paths end in the ViewDataBinding machinery, which uses
 * R.layout.fragment_car_basic to choose the concrete subclass. The constructor only stores the
 * references it is given, so every view must exist before it runs.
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
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.button.MaterialButton;
import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.car.page.basic.CarBasicFragment.ProxyClick;
import com.lanlevio.appframework.custom_view.DateTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so that FragmentCarBasicBindingImpl can own the dirty flags and decide how the handler
 * reaches btDirection. Code that only needs the views can hold this type.
 */
public abstract class FragmentCarBasicBinding extends ViewDataBinding {
    /**
     * Each view field is set once in the constructor and never reassigned. The Impl fills the
     * fields by casting slots of its mapped view array: for example, btDirection comes from slot 1
     * and vpCarStatic from slot 19.
     */
    @NonNull
    public final MaterialButton btDirection;

    @NonNull
    public final CardView cardCarLane;

    @NonNull
    public final CardView cardCarSpeed;

    @NonNull
    public final CardView cardCarStyle;

    @NonNull
    public final CardView cardCarWeight;

    @NonNull
    public final HorizontalBarChart chartCarLane;

    @NonNull
    public final BarChart chartCarSpeed;

    @NonNull
    public final BarChart chartCarStyle;

    @NonNull
    public final PieChart chartCarWeight;

    @NonNull
    public final MagicIndicator magicIndicatorCarBasic;

    @NonNull
    public final RecyclerView rvCarBasic;

    @NonNull
    public final DateTextView timePickerEnd;

    @NonNull
    public final DateTextView timePickerStart;

    @NonNull
    public final TextView tvStaCarCross;

    @NonNull
    public final TextView tvStaCarLane;

    @NonNull
    public final TextView tvStaCarSpeed;

    @NonNull
    public final TextView tvStaCarStyle;

    @NonNull
    public final TextView tvStaCarWeight;

    @NonNull
    public final TextView tvSumCarFlow;

    @NonNull
    public final ViewPager vpCarStatic;

    /**
     * Stays null until setClick is called. The Impl reads this field again on every tap of
     * btDirection and calls clickDirection on it.
     */
    @Bindable
    protected ProxyClick mClick;

    /**
     * Arguments are positional, and the Impl's casts must follow this order. Swapping two views of
     * the same type, such as the four CardViews, would still compile but would put the wrong view
     * in a field.
     */
    protected FragmentCarBasicBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btDirection, CardView cardCarLane, CardView cardCarSpeed,
        CardView cardCarStyle, CardView cardCarWeight, HorizontalBarChart chartCarLane,
        BarChart chartCarSpeed, BarChart chartCarStyle, PieChart chartCarWeight,
        MagicIndicator magicIndicatorCarBasic, RecyclerView rvCarBasic, DateTextView timePickerEnd,
        DateTextView timePickerStart, TextView tvStaCarCross, TextView tvStaCarLane,
        TextView tvStaCarSpeed, TextView tvStaCarStyle, TextView tvStaCarWeight,
        TextView tvSumCarFlow, ViewPager vpCarStatic) {
        // _localFieldCount is the number of observable fields the binding watches; the Impl passes
        // 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btDirection = btDirection;
        this.cardCarLane = cardCarLane;
        this.cardCarSpeed = cardCarSpeed;
        this.cardCarStyle = cardCarStyle;
        this.cardCarWeight = cardCarWeight;
        this.chartCarLane = chartCarLane;
        this.chartCarSpeed = chartCarSpeed;
        this.chartCarStyle = chartCarStyle;
        this.chartCarWeight = chartCarWeight;
        this.magicIndicatorCarBasic = magicIndicatorCarBasic;
        this.rvCarBasic = rvCarBasic;
        this.timePickerEnd = timePickerEnd;
        this.timePickerStart = timePickerStart;
        this.tvStaCarCross = tvStaCarCross;
        this.tvStaCarLane = tvStaCarLane;
        this.tvStaCarSpeed = tvStaCarSpeed;
        this.tvStaCarStyle = tvStaCarStyle;
        this.tvStaCarWeight = tvStaCarWeight;
        this.tvSumCarFlow = tvSumCarFlow;
        this.vpCarStatic = vpCarStatic;
    }

    /**
     * The Impl stores the handler, marks the binding dirty and requests a rebind.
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
    public static FragmentCarBasicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCarBasicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the returned root is not added to any view.
        // No parent-derived layout params are applied to it.
        return ViewDataBinding.<FragmentCarBasicBinding>inflateInternal(inflater, R.layout.fragment_car_basic, null, false, component);
    }

    /**
     * With a container and attachToRoot false, the container supplies the root's layout params,
     * but the view is left for the caller to attach.
     */
    @NonNull
    public static FragmentCarBasicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentCarBasicBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentCarBasicBinding>inflateInternal(inflater, R.layout.fragment_car_basic, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from fragment_car_basic instead of inflating a new one.
     */
    @NonNull
    public static FragmentCarBasicBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCarBasicBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the binding machinery choose the subclass, and the cast narrows its
        // general ViewDataBinding result.
        return (FragmentCarBasicBinding)bind(component, view, R.layout.fragment_car_basic);
    }
}
