/*
 * Binds a car-time fragment layout to a view model and a click proxy. It shows two strings from
 * the view model's global bean in two text views and wires two buttons to click actions. The
 * setters and the LiveData observer set bits in one shared dirty-flag word under the instance
 * lock. executeBindings copies and clears that word, then refreshes only the views whose bits are
 * set. The constructor maps 14 views, creates two click callbacks and calls invalidateAll so the
 * first pass sets both listeners and both texts; clicks return through _internalCallbackOnClick,
 * which routes them to the proxy.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsazo.yyx.R;

public class FragmentCarTimeBindingImpl extends FragmentCarTimeBinding implements com.valsazo.yyx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots in the bindings array; slots 5 to 13 become the card, charts,
        // list and text fields handed to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131363035, 5);
        sViewsWithIds.put(2131363031, 6);
        sViewsWithIds.put(R.id.tv_sta_car_time, 7);
        sViewsWithIds.put(R.id.card_car_time, 8);
        sViewsWithIds.put(2131363072, 9);
        sViewsWithIds.put(2131362039, 10);
        sViewsWithIds.put(2131362844, 11);
        sViewsWithIds.put(2131362041, 12);
        sViewsWithIds.put(2131362040, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    // listeners
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    /**
     * Starts as all ones so hasPendingBindings reports true until the constructor's invalidateAll
     * narrows the word to 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCarTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 14-slot array, one slot per
        // tagged or id-mapped view, which the private constructor then casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentCarTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the LiveData at local field 0 is
        // tracked.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.github.mikephil.charting.charts.LineChart) bindings[10]
            , (com.github.mikephil.charting.charts.BarChart) bindings[13]
            , (com.github.mikephil.charting.charts.PieChart) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[6]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags these views carried in the layout so the views keep no binding markers
        // once they are bound.
        this.btDirection.setTag(null);
        this.btType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.valsazo.yyx.generated.callback.OnClickListener(this, 2);
        mCallback2 = new com.valsazo.yyx.generated.callback.OnClickListener(this, 1);
        // runs a final binding pass
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, and executeBindings tests both 0x8 and 0xb (0x8|0x2|0x1), so
                // this one bit triggers the listener block and the text block.
                mDirtyFlags = 0x8L;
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
        // Ids 18 and 4 are the same ids the setters pass to notifyPropertyChanged; any other id
        // returns false so the caller knows this binding has no such variable.
        if (18 == variableId) {
            setVm((com.valsazo.yyx.feature.car.page.time.CarTimeViewModel) variable);
        }
        else if (4 == variableId) {
            setClick((com.valsazo.yyx.feature.car.page.time.CarTimeFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.valsazo.yyx.feature.car.page.time.CarTimeViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x2 falls inside the 0xb mask, so a new view model re-reads its LiveData and
            // refreshes both texts.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Override
    public void setClick(@Nullable com.valsazo.yyx.feature.car.page.time.CarTimeFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x4 is in neither the 0xb nor the 0x8 mask, so the rebind updates no view; the
            // click handler reads mClick only when a click happens, so the new proxy still takes
            // effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered by updateLiveDataRegistration(0, ...)
                // in executeBindings; other ids are not observed and return false.
                return onChangeVmCarTimeGlobalBean((androidx.lifecycle.MutableLiveData<com.valsazo.yyx.feature.car.page.time.bean.CarTimeGlobalBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCarTimeGlobalBean(androidx.lifecycle.MutableLiveData<com.valsazo.yyx.feature.car.page.time.bean.CarTimeGlobalBean> VmCarTimeGlobalBean, int fieldId) {
        // Only a whole-object change sets bit 0x1; returning true tells the base class that a
        // rebind is needed.
        if (fieldId == com.valsazo.yyx.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the same lock the setters use means a change that arrives
            // during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsazo.yyx.feature.car.page.time.CarTimeViewModel vm = mVm;
        java.lang.String vmCarTimeGlobalBeanAvgValue = null;
        com.valsazo.yyx.feature.car.page.time.CarTimeFragment.ProxyClick click = mClick;
        java.lang.String vmCarTimeGlobalBeanAccumulatedValue = null;
        androidx.lifecycle.MutableLiveData<com.valsazo.yyx.feature.car.page.time.bean.CarTimeGlobalBean> vmCarTimeGlobalBean = null;
        com.valsazo.yyx.feature.car.page.time.bean.CarTimeGlobalBean vmCarTimeGlobalBeanGetValue = null;

        // Mask 0xb covers full invalidation (0x8), a new view model (0x2) and a LiveData change
        // (0x1). For example, after setVm the flags are 0x2, and 0x2 & 0xb = 0x2 is nonzero, so
        // the block runs.
        if ((dirtyFlags & 0xbL) != 0) {



                if (vm != null) {
                    // read vm.carTimeGlobalBean
                    vmCarTimeGlobalBean = vm.getCarTimeGlobalBean();
                }
                // Called even when the LiveData is null, so the observer slot follows the current
                // view model rather than a previous one.
                updateLiveDataRegistration(0, vmCarTimeGlobalBean);


                if (vmCarTimeGlobalBean != null) {
                    // read vm.carTimeGlobalBean.getValue()
                    vmCarTimeGlobalBeanGetValue = vmCarTimeGlobalBean.getValue();
                }


                // A null view model, a null LiveData or a null bean leaves both strings null, so
                // both text views are given null text.
                if (vmCarTimeGlobalBeanGetValue != null) {
                    // read vm.carTimeGlobalBean.getValue().avgValue
                    vmCarTimeGlobalBeanAvgValue = vmCarTimeGlobalBeanGetValue.getAvgValue();
                    // read vm.carTimeGlobalBean.getValue().accumulatedValue
                    vmCarTimeGlobalBeanAccumulatedValue = vmCarTimeGlobalBeanGetValue.getAccumulatedValue();
                }
        }
        // Listeners are attached only on full invalidation, because the two callback objects are
        // fixed for the life of the binding.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btDirection.setOnClickListener(mCallback2);
            this.btType.setOnClickListener(mCallback3);
        }
        // Uses the same mask as the read block above, so the texts are written only in a pass
        // where they were just re-read.
        if ((dirtyFlags & 0xbL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmCarTimeGlobalBeanAvgValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, vmCarTimeGlobalBeanAccumulatedValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.valsazo.yyx.feature.car.page.time.CarTimeFragment.ProxyClick click = mClick;



        // The source ids match those given to the two callbacks in the constructor.
        switch(sourceId) {
            case 1: {
                // When clicked, invoke the `clickDirection()` action from listener click.
                clickJavaLangObjectNull = (click) != (null);
                // With no proxy set the click is dropped rather than throwing.
                if (clickJavaLangObjectNull) {



                    click.clickDirection();
                }
                break;
            }
            case 2: {
                // When clicked, invoke the `clickType()` action from listener click.
                clickJavaLangObjectNull = (click) != (null);
                // The same null check as case 1; a click arriving before setClick does nothing.
                if (clickJavaLangObjectNull) {



                    click.clickType();
                }
                break;
            }
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): vm.carTimeGlobalBean
        flag 1 (0x2L): vm
        flag 2 (0x4L): click
        flag 3 (0x8L): null
    flag mapping end*/
}
