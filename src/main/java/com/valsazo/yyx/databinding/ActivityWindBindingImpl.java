/*
 * Fills ActivityWindBinding for the activity_wind layout and wires its two buttons to the
 * ProxyClick handler. The constructor asks mapBindings to collect ten views into an array: slots 0
 * to 2 come from their layout tags and slots 3 to 9 from the id table in sViewsWithIds. It then
 * passes them to the base class in that class's parameter order. Two OnClickListener callbacks
 * carry source ids 2 and 1 and route back into _internalCallbackOnClick. mDirtyFlags is guarded by
 * synchronized(this); setClick and invalidateAll set bits and request a rebind, and
 * executeBindings clears them and attaches the listeners.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsazo.yyx.R;

public class ActivityWindBindingImpl extends ActivityWindBinding implements com.valsazo.yyx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.vp2_param goes to
        // slot 6, which the constructor passes on as vp2Param.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_picker_start, 3);
        sViewsWithIds.put(R.id.time_picker_end, 4);
        sViewsWithIds.put(R.id.tv_sta_car_style, 5);
        sViewsWithIds.put(R.id.vp2_param, 6);
        sViewsWithIds.put(R.id.magic_indicator_param, 7);
        sViewsWithIds.put(R.id.magic_indicator_wind, 8);
        sViewsWithIds.put(R.id.vp2_content, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public ActivityWindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: slot 0 is the root LinearLayout, slots 1 and 2 are the buttons,
        // and slots 3 to 9 are the ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order, so bindings[2]
        // becomes btName and bindings[1] becomes btPosition.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[7]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[8]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[4]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[6]
            );
        // Clears the tags that mapBindings used to find these views, which leaves the tags free
        // for other use.
        this.btName.setTag(null);
        this.btPosition.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.valsazo.yyx.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.valsazo.yyx.generated.callback.OnClickListener(this, 1);
        // Sets flag 1 so the first executeBindings attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only flag 1 set, which is the bit
                // executeBindings tests.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // 4 is the id of the click variable
        if (4 == variableId) {
            // A value of another type throws ClassCastException here.
            setClick((com.valsazo.yyx.feature.wind.WindActivity.ProxyClick) variable);
        }
        else {
            // Any other id is reported as not handled by returning false.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.valsazo.yyx.feature.wind.WindActivity.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Flag 0 is recorded, but the handler is read from mClick at click time, so a new
            // handler takes effect without rebinding the listeners.
            mDirtyFlags |= 0x1L;
        }
        // 4 is the click variable id, matching setVariable.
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
        synchronized(this) {
            // Copying and resetting the flags under the lock keeps any change made while bindings
            // run for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsazo.yyx.feature.wind.WindActivity.ProxyClick click = mClick;

        // Only flag 1, set by invalidateAll, attaches the listeners; setClick on its own leaves
        // the existing listeners in place.
        if ((dirtyFlags & 0x2L) != 0) {
            this.btName.setOnClickListener(mCallback5);
            this.btPosition.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.valsazo.yyx.feature.wind.WindActivity.ProxyClick click = mClick;



        // mClick is read at click time, so the handler that runs is whatever setClick last stored;
        // with none set, the click is ignored.
        switch(sourceId) {
            case 2: {
                // when component not null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickName();
                }
                break;
            }
            case 1: {
                // when component not null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickPosition();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
