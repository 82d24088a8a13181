/*
 * Mirrors five String properties of a User into five edit texts and copies typed text back into
 * that User through one inverse listener per field. setUser stores the object and sets flag 0x1,
 * invalidateAll sets flag 0x2, and executeBindings consumes both: it writes the texts when either
 * flag is set and installs the text watchers only when 0x2 is set. The watchers look up mUser each
 * time they fire, so they follow whichever User is current. The User's own fields are not
 * observed, so the views refresh only through setUser or invalidateAll.
 */
package com.valsazo.yyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

/**
 * Keeps the user's username, telPhone, code, password and confirmPassword in step with five edit
 * texts in both directions. The other views are only mapped, not bound.
 */
public class ActivityRegisterModifyBindingImpl extends ActivityRegisterModifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry gives an id-bearing view its fixed slot in the bindings array; the numbers
        // must agree with the indices the private constructor casts.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 6);
        sViewsWithIds.put(R.id.ll_protocol, 7);
        sViewsWithIds.put(R.id.ck_protocol, 8);
        sViewsWithIds.put(R.id.agreement, 9);
        sViewsWithIds.put(R.id.btn_code, 10);
        sViewsWithIds.put(R.id.btn_register, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener usernameandroidTextAttrChanged = new InverseBindingListener() {
        // Fires after every text change in the username view once executeBindings has installed
        // it, and writes the current text into the User held at that moment.
        @Override
        public void onChange() {
            // Inverse of user.username.get()
            //         is user.setUsername((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            // localize variables for thread safety
            // user
            com.valsazo.yyx.data.room.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;
            userJavaLangObjectNull = (user) != (null);
            // With no User set the typed text is dropped, not kept for a later User.
            if (userJavaLangObjectNull) {
                user.setUsername(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener phoneandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the phone view, whose text goes to setTelPhone.
        @Override
        public void onChange() {
            // Inverse of user.telPhone.get()
            //         is user.setTelPhone((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phone);
            // localize variables for thread safety
            // user
            com.valsazo.yyx.data.room.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setTelPhone(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the code view, feeding setCode.
        @Override
        public void onChange() {
            // Inverse of user.code.get()
            //         is user.setCode((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(code);
            // localize variables for thread safety
            // user
            com.valsazo.yyx.data.room.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the password view, feeding setPassword.
        @Override
        public void onChange() {
            // Inverse of user.password.get()
            //         is user.setPassword((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(password);
            // localize variables for thread safety
            // user
            com.valsazo.yyx.data.room.User user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    private InverseBindingListener confirmPasswordandroidTextAttrChanged = new InverseBindingListener() {
        // Same pattern for the confirmPassword view, feeding setConfirmPassword.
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
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setConfirmPassword(((java.lang.String) callbackArg_0));
            }
        }
    };

    public ActivityRegisterModifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills 12 slots: slot 0 is the root ScrollView, slots 1
        // to 5 the five edit texts, and slots 6 to 11 the views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRegisterModifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable object is watched, and the views are
        // passed in the order the base constructor's parameters expect rather than in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.CheckBox) bindings[8]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        // Clears the binding tags that mapBindings used to find these views, so each tag is free
        // again.
        this.code.setTag(null);
        this.confirmPassword.setTag(null);
        this.password.setTag(null);
        this.phone.setTag(null);
        this.username.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Links root to this binding so the binding can later be looked up from the view.
        setRootTag(root);
        // Sets flag 0x2, so the first pass both writes the texts and installs all five watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 alone means a full rebind, and both masks in
                // executeBindings, 0x3L and 0x2L, include it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this object's flags count, since the layout has no included child bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 16 is the id this class pairs with the user variable, the same one setUser passes to
        // notifyPropertyChanged; any other id leaves state unchanged and returns false.
        if (16 == variableId) {
            setUser((com.valsazo.yyx.data.room.User) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.valsazo.yyx.data.room.User User) {
        // A null User is accepted; the next pass then writes null into all five texts.
        this.mUser = User;
        synchronized(this) {
            // OR keeps any pending full rebind: flags of 0x2 become 0x3, so the watchers are still
            // installed on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that property 16 changed before scheduling the
        // rebind.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 nothing is registered, so edits made to the
        // User elsewhere reach the views only after setUser or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step; a setUser arriving during this pass sets
        // a fresh bit and schedules its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the flags are taken; setUser stores mUser before setting its flag, so the
        // User whose flag was consumed is the one seen here.
        com.valsazo.yyx.data.room.User user = mUser;
        java.lang.String userUsername = null;
        java.lang.String userTelPhone = null;
        java.lang.String userCode = null;
        java.lang.String userPassword = null;
        java.lang.String userConfirmPassword = null;

        // 0x3L covers a new User (0x1) and a full rebind (0x2); with a null User the five strings
        // stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (user != null) {
                    // read user.username
                    userUsername = user.getUsername();
                    // read user.telPhone
                    userTelPhone = user.getTelPhone();
                    // read user.code
                    userCode = user.getCode();
                    // read user.password
                    userPassword = user.getPassword();
                    // read user.confirmPassword
                    userConfirmPassword = user.getConfirmPassword();
                }
        }
        // Example: after setUser alone the flags are 0x1, so 0x1 & 0x3L is nonzero and the texts
        // are written, while 0x1 & 0x2L is zero and the watchers are not reinstalled. Writing the
        // texts can fire watchers already installed, which store the text back into the User;
        // since User changes are not observed this starts no further pass.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.code, userCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmPassword, userConfirmPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.password, userPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phone, userTelPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, userUsername);
        }
        // Only a full rebind installs the watchers; each one reads mUser when it fires, so a later
        // setUser needs no new watchers.
        if ((dirtyFlags & 0x2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.code, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.password, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): null
    flag mapping end*/
}
