/*
 * Binds the modify-password screen's phone, code, password and confirmation fields to a User in
 * both directions. setUser and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits, pushes the user's four strings into the fields
 * and, on a full pass, attaches watchers. Each watcher is an InverseBindingListener that copies
 * edited text back into the user through the matching setter. Nine more views, such as the cards,
 * buttons and the forget-password label, are only looked up by id and handed to the base class.
 */
package com.valsazo.yyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public class ActivityResetPasswordModifyBindingImpl extends ActivityResetPasswordModifyBinding  {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives the nine views without binding expressions slots 5 to 13; for example, btn_code at 10
     * becomes btnCode.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.tv_forget_pwd, 7);
        sViewsWithIds.put(R.id.mt_card_phone, 8);
        sViewsWithIds.put(R.id.mt_card_vc, 9);
        sViewsWithIds.put(R.id.btn_code, 10);
        sViewsWithIds.put(R.id.mt_card_pwd, 11);
        sViewsWithIds.put(R.id.mt_card_pwd_confirm, 12);
        sViewsWithIds.put(R.id.btn_reset, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        // Fires on each change to the code field and copies its text into the user through
        // setCode.
        @Override
        public void onChange() {
            // Inverse of user.code.get()
            //         is user.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            com.valsazo.yyx.data.room.User user = mUser;
            // user != null
            userJavaLangObjectNull = (user) != (null);
            // If no user is bound yet, the typed text lives only in the view.
            if (userJavaLangObjectNull) {
                user.setCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the confirmation field, using setConfirmPassword.
     */
    private InverseBindingListener confirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.confirmPassword.get()
            //         is user.setConfirmPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmPassword);
            // localize variables for thread safety
            // user
            com.valsazo.yyx.data.room.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;
            // user != null
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setConfirmPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the password field, using setPassword.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.password.get()
            //         is user.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            com.valsazo.yyx.data.room.User user = mUser;
            // user != null
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the phone field, using setTelPhone.
     */
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.telPhone.get()
            //         is user.setTelPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // user != null
            boolean userJavaLangObjectNull = false;
            // user
            com.valsazo.yyx.data.room.User user = mUser;
            // user != null
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setTelPhone(((java.lang.String) callbackArg_0));
            }
        }
    };

    /**
     * mapBindings fills a 14-slot array: slot 0 is the root ConstraintLayout, slots 1 to 4 are the
     * edit fields, and slots 5 to 13 come from sViewsWithIds.
     */
    public ActivityResetPasswordModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the base constructor's parameter order, so phone is slot 1, code 2,
     * password 3 and confirmPassword 4, and bindings[13] is btnReset.
     */
    private ActivityResetPasswordModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            , (android.widget.TextView) bindings[7]
            );
        // Tags on the bound views are cleared once mapping is done, and setRootTag lets the
        // binding be found again from the root view.
        this.code.setTag(null);
        this.confirmPassword.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first executeBindings pass fills the fields and
        // installs the watchers.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x2 rather than OR-ing; a pending 0x1 is covered, because the 0x3
     * test also passes on 0x2.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Pending means any dirty bit remains; there are no child bindings to ask.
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

    /**
     * Accepts only id 16, the same id setUser notifies; other ids return false, and a non-null
     * value that is not a User throws on the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (16 == variableId) {
            setUser((com.valsazo.yyx.data.room.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies property 16 and schedules a pass; passing null empties all four
     * fields on that pass.
     */
    @Override
    public void setUser(@Nullable com.valsazo.yyx.data.room.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    /**
     * Returns false because no fields are observed, so edits made to the User in code are shown
     * only after setUser or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under one lock means a setUser during the pass leaves a
        // new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCode = null;
        com.valsazo.yyx.data.room.User user = mUser;
        java.lang.String userTelPhone = null;
        java.lang.String userPassword = null;
        java.lang.String userConfirmPassword = null;

        // Worked case: flags of 0x1 from setUser give 0x1 & 0x3 = 1, so text is refreshed, but 0x1
        // & 0x2 = 0, so the watchers are not reattached.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null user leaves all four strings null, so each field gets null text.
                if (user != null) {
                    // read user.code
                    userCode = user.getCode();
                    // read user.password
                    userPassword = user.getPassword();
                    // read user.confirmPassword
                    userConfirmPassword = user.getConfirmPassword();
                    // read user.telPhone
                    userTelPhone = user.getTelPhone();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, userCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPassword, userConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, userPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, userTelPhone);
        }
        // Only a full pass reaches here; the three plain callbacks are null, so each field's only
        // watcher action is its inverse listener.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
