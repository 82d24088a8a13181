/*
 * Concrete binding for item_shock_head that copies fields of a Data bean into five TextViews. The
 * constructor maps the layout into a ten-slot array, stores the views, and calls invalidateAll.
 * setBean and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the object's lock, then writes the text. The lock guards only
 * the flag word, and the bean field itself is written outside it.
 */
package com.valsazo.yyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;
import com.valsazo.yyx.feature.shock.bean.Data;

public class ItemShockHeadBindingImpl extends ItemShockHeadBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots 6 to 9 of the bindings array. The private constructor reads those
        // slots back as textView6, textView10, textView13 and textView15. Slots 0 to 5 hold the
        // root and the five views that executeBindings writes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textView6, 6);
        sViewsWithIds.put(R.id.textView10, 7);
        sViewsWithIds.put(R.id.textView13, 8);
        sViewsWithIds.put(R.id.textView15, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShockHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 10 is the highest index used, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemShockHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange returns false. Slot order does not follow parameter order: for example,
        // slot 7 becomes textView10 and slot 3 becomes tvTime.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared on the root and on the five views that receive text, once the bindings
        // array has been built.
        this.mboundView0.setTag(null);
        this.tvAcc.setTag(null);
        this.tvPointName.setTag(null);
        this.tvPosition.setTag(null);
        this.tvPower.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings writes all five texts even if
        // no bean is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which leaves only flag 1 set. executeBindings tests
                // the mask 0x3, so either flag triggers a full write.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a bean change or an invalidation, counts as pending until
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is handled, the same id that setBean notifies. Any other id returns
        // false and leaves the state untouched. A non-Data object passed with id 3 throws
        // ClassCastException.
        if (3 == variableId) {
            setBean((Data) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable Data Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // ORing keeps an earlier invalidateAll bit, so a pending full invalidation is not lost
            // when a bean arrives.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that property 3 changed before the rebind is
        // requested.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a setBean that arrives during
        // binding sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanPointName = null;
        java.lang.String beanPhyName1 = null;
        java.lang.String beanPhyName3 = null;
        // The bean is read once into a local so that all views are filled from the same bean even
        // if setBean runs meanwhile.
        com.valsazo.yyx.feature.shock.bean.Data bean = mBean;
        java.lang.String beanDataTime = null;
        java.lang.String beanUnit1 = null;
        java.lang.String beanUnit3 = null;
        java.lang.String beanPosition = null;

        // Both flags share the same mask, so any change recomputes every value. tvAcc and tvPower
        // show a name joined to its unit: for example, phyName1 "X" and unit1 "g" give "Xg".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean the getters are skipped, so the point name, position and time
                // stay null.
                if (bean != null) {
                    // read bean.pointName
                    beanPointName = bean.getPointName();
                    // read bean.dataTime
                    beanDataTime = bean.getDataTime();
                    // read bean.position
                    beanPosition = bean.getPosition();
                    // read bean.phyName3
                    beanPhyName3 = bean.getPhyName3();
                    // read bean.unit1
                    beanUnit1 = bean.getUnit1();
                    // read bean.phyName1
                    beanPhyName1 = bean.getPhyName1();
                    // read bean.unit3
                    beanUnit3 = bean.getUnit3();
                }


                // read (bean.phyName1) + (bean.unit1)
                beanPhyName1 = (beanPhyName1) + (beanUnit1);
                // read (bean.phyName3) + (bean.unit3)
                beanPhyName3 = (beanPhyName3) + (beanUnit3);
        }
        // Uses the same mask as the read block, so the five views are written only when some flag
        // was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAcc, beanPhyName1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPointName, beanPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPosition, beanPosition);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPower, beanPhyName3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, beanDataTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
