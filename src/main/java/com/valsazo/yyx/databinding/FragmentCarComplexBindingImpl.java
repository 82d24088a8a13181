/*
 * Concrete binding for fragment_car_complex that routes taps on three buttons to one click
 * handler. It maps the layout's views once, passes them to the base constructor, and creates three
 * callback listeners with source ids 1, 2 and 3. executeBindings attaches the listeners only when
 * the dirty word has bit 0x2, which invalidateAll sets. On a tap, _internalCallbackOnClick
 * switches on the source id and calls the matching ProxyClick method if a handler is set, so
 * replacing the handler never requires re-attaching listeners.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valsazo.yyx.R;

public class FragmentCarComplexBindingImpl extends FragmentCarComplexBinding implements com.valsazo.yyx.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 4 to 9 hold the date pickers and charts. Slots 0 to 3, the root and the three buttons,
     * are not listed because they are found through their view tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.time_picker_start_one, 4);
        sViewsWithIds.put(R.id.time_picker_end_one, 5);
        sViewsWithIds.put(R.id.time_picker_start_two, 6);
        sViewsWithIds.put(R.id.time_picker_end_two, 7);
        sViewsWithIds.put(R.id.chart_car_complex_line, 8);
        sViewsWithIds.put(R.id.chart_car_complex_line_bar, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // OnClickListener
    private final android.view.View.OnClickListener mCallback7;
    private final android.view.View.OnClickListener mCallback8;
    private final android.view.View.OnClickListener mCallback6;

    public FragmentCarComplexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover indices 0 through 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCarComplexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example of the positional mapping: slot 1 is btDirection, slot 2 is btType and slot 3 is
        // btIndex, while timePickerStartOne comes from slot 4 and timePickerEndOne from slot 5.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.github.mikephil.charting.charts.LineChart) bindings[8]
            , (com.github.mikephil.charting.charts.BarChart) bindings[9]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[5]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[7]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[4]
            , (com.lanlevio.appframework.custom_view.DateTextView) bindings[6]
            );
        // Clears the tags of the three buttons and the root once mapping has found them.
        this.btDirection.setTag(null);
        this.btIndex.setTag(null);
        this.btType.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback7 = new com.valsazo.yyx.generated.callback.OnClickListener(this, 2);
        // The source id chooses the handler method (1 for clickDirection, 2 for clickType, 3 for
        // clickComplexType), so the id given here must match the switch below.
        mCallback8 = new com.valsazo.yyx.generated.callback.OnClickListener(this, 3);
        mCallback6 = new com.valsazo.yyx.generated.callback.OnClickListener(this, 1);
        // Queues the first bind pass. Until it runs, none of the three buttons has a listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit executeBindings tests, so setting it here makes the next
                // pass attach all three listeners.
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
        // Variable id 4 is the click handler, matching notifyPropertyChanged(4). Other ids return
        // false and leave state unchanged.
        if (4 == variableId) {
            setClick((com.valsazo.yyx.feature.car.page.complex.CarComplexFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raises only bit 0x1, which executeBindings does not test, so the requested rebind leaves the
     * listeners as they are. The new handler is used at the next tap.
     */
    public void setClick(@Nullable com.valsazo.yyx.feature.car.page.complex.CarComplexFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
        // Snapshotting and clearing under the lock means flags raised during this pass survive for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.valsazo.yyx.feature.car.page.complex.CarComplexFragment.ProxyClick click = mClick;

        // Trace: btIndex gets mCallback8 (id 3), so a tap reaches case 3 and calls
        // clickComplexType. btType gets mCallback7 (id 2) and reaches clickType.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btDirection.setOnClickListener(mCallback6);
            this.btIndex.setOnClickListener(mCallback8);
            this.btType.setOnClickListener(mCallback7);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // click != null
        boolean clickJavaLangObjectNull = false;
        // click
        com.valsazo.yyx.feature.car.page.complex.CarComplexFragment.ProxyClick click = mClick;



        // Reading mClick once into a local keeps the null check and the call on the same object,
        // even if setClick runs on another thread.
        switch(sourceId) {
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickType();
                }
                break;
            }
            case 3: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickComplexType();
                }
                break;
            }
            // Cases match by value, so their order does not matter. With no default, any other id
            // does nothing, and a null handler turns every case into a no-op.
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {




                    click.clickDirection();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
