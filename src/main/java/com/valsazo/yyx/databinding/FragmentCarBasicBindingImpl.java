/*
 * Concrete binding for fragment_car_basic. It locates the layout's views once, passes them to the
 * base constructor, and connects btDirection to the click handler. All state changes share one
 * dirty-flag word guarded by synchronized(this): invalidateAll sets bit 0x2, setClick sets bit
 * 0x1, and executeBindings takes and clears the word. The listener is attached only when bit 0x2
 * was set. Because the listener looks up mClick at tap time, a handler set after binding works
 * without re-attaching anything.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsazo.yyx.R;

/**
 * Implements the callback Listener so the OnClickListener instance can route taps back here by
 * source id.
 */
public class FragmentCarBasicBindingImpl extends FragmentCarBasicBinding implements com.valsazo.yyx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1, the root and
     * btDirection, are not listed because they are found through their view tags, which the
     * constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_picker_start, 2);
        sViewsWithIds.put(R.id.time_picker_end, 3);
        sViewsWithIds.put(R.id.tv_sta_car_style, 4);
        sViewsWithIds.put(R.id.card_car_style, 5);
        sViewsWithIds.put(R.id.tv_sum_car_flow, 6);
        sViewsWithIds.put(R.id.chart_car_style, 7);
        sViewsWithIds.put(R.id.tv_sta_car_lane, 8);
        sViewsWithIds.put(R.id.card_car_lane, 9);
        sViewsWithIds.put(R.id.chart_car_lane, 10);
        sViewsWithIds.put(R.id.tv_sta_car_speed, 11);
        sViewsWithIds.put(R.id.card_car_speed, 12);
        sViewsWithIds.put(R.id.chart_car_speed, 13);
        sViewsWithIds.put(R.id.tv_sta_car_weight, 14);
        sViewsWithIds.put(R.id.card_car_weight, 15);
        sViewsWithIds.put(R.id.chart_car_weight, 16);
        sViewsWithIds.put(R.id.tv_sta_car_cross, 17);
        sViewsWithIds.put(R.id.rv_car_basic, 18);
        sViewsWithIds.put(R.id.vp_car_static, 19);
        sViewsWithIds.put(R.id.magic_indicator_car_basic, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback9;

    public FragmentCarBasicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array size, giving one slot for each index from 0 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentCarBasicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (com.github.mikephil.charting.charts.HorizontalBarChart) bindings[10]
            , (com.github.mikephil.charting.charts.BarChart) bindings[13]
            , (com.github.mikephil.charting.charts.BarChart) bindings[7]
            , (com.github.mikephil.charting.charts.PieChart) bindings[16]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[3]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (androidx.viewpager.widget.ViewPager) bindings[19]
            );
        // Clears the tags that were used to find btDirection and the root, once mapping no longer
        // needs them.
        this.btDirection.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that a later lookup from the view returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback9 = new com.valsazo.yyx.generated.callback.OnClickListener(this, 1);
        // Schedules the first bind pass, which is when btDirection gets its listener. Until that
        // pass runs, the button has no listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the word to 0x2, the only bit that executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, including a lone 0x1 from setClick, even though that bit
     * by itself changes no view.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is this binding's id for the click variable, the same id passed to
        // notifyPropertyChanged. Any other id returns false and changes nothing. A value that is
        // not a ProxyClick throws ClassCastException at the cast.
        if (4 == variableId) {
            setClick((com.valsazo.yyx.feature.car.page.basic.CarBasicFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Takes effect at the next tap rather than the next bind, because _internalCallbackOnClick
     * reads mClick each time. Passing null makes later taps do nothing.
     */
    public void setClick(@Nullable com.valsazo.yyx.feature.car.page.basic.CarBasicFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property observers that click changed. The rebind that follows, with only bit 0x1
        // set, alters no view.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the word under the lock means a flag raised while bindings run is
        // kept for the next pass rather than lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsazo.yyx.feature.car.page.basic.CarBasicFragment.ProxyClick click = mClick;

        // Example: after the constructor the word is 0x2, so the first pass attaches mCallback9. A
        // later setClick leaves only 0x1, this test fails, and the attached listener stays in
        // place.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btDirection.setOnClickListener(mCallback9);
        }
    }
    /**
     * sourceId is 1 for every call, since mCallback9 is the only callback this binding creates.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.valsazo.yyx.feature.car.page.basic.CarBasicFragment.ProxyClick click = mClick;



        // Testing a local copy of mClick means that a concurrent setClick(null) cannot clear it
        // between the check and the call.
        clickJavaLangObjectNull = (click) != (null);
        if (clickJavaLangObjectNull) {




            click.clickDirection();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
