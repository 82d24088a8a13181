/*
 * Ties the reset-password screen's four text fields to a User object in both directions. setUser
 * and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then takes and
 * clears those bits under a lock and copies the user's code, password, confirmation and phone into
 * the fields. When bit 0x2 is set, it also installs text watchers. Each watcher is one of the
 * InverseBindingListener fields, which reads the edited text and writes it back through the
 * matching User setter. The constructor maps the views and calls invalidateAll, so the first pass
 * both fills the fields and installs the watchers.
 */
package com.valsazo.yyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public class ActivityResetPasswordBindingImpl extends ActivityResetPasswordBinding  {

    /**
     * This layout includes no sub-layouts, so sIncludes stays null when it is handed to
     * mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that no binding expression uses to their slots in the bindings array: slots 5
     * to 9, after the root at 0 and the four edit fields at 1 to 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_bg, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.login_view, 7);
        sViewsWithIds.put(R.id.btn_code, 8);
        sViewsWithIds.put(R.id.btn_reset, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener codeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the code field's text changes: the current text is read and stored on the user
        // with setCode.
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
            // user != null
            userJavaLangObjectNull = (user) != (null);
            // With no user bound, the edit is not stored anywhere but the view itself.
            if (userJavaLangObjectNull) {
                user.setCode(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the confirmation field, writing through setConfirmPassword.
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
     * Same pattern for the password field, writing through setPassword.
     */
    private InverseBindingListener passwordandroidTextAttrChanged = new InverseBindingListener() {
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
            // user != null
            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {
                user.setPassword(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same pattern for the phone field, writing through setTelPhone.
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
     * mapBindings walks the root view tree into a 10-slot array, which the private constructor
     * then unpacks; 10 is one more than the highest slot used.
     */
    public ActivityResetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks one slot of the mapped array for a base-class view field; the 0 passed first
     * means no observable objects are tracked.
     */
    private ActivityResetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
            );
        // Clears the tags on the bound views once mapping is done, and setRootTag links the root
        // view back to this binding.
        this.code.setTag(null);
        this.confirmPassword.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.password.setTag(null);
        this.phone.setTag(null);
        setRootTag(root);
        // invalidateAll sets only bit 0x2, which also passes the 0x3 test, so the first pass both
        // fills the text and installs the watchers.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, dropping a pending 0x1 bit; nothing is lost because 0x2 triggers
     * every step that 0x1 does.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means a pass is still owed; no included bindings exist that would also need
        // checking.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 16, the id setUser also reports through notifyPropertyChanged, is accepted; any
     * other id returns false and changes nothing, and a non-null value that is not a User fails
     * the cast.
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
     * Stores the user, marks bit 0x1, notifies listeners of property 16 and schedules a rebind;
     * null is allowed and empties the fields on the next pass.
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
     * Always false: with zero local fields nothing inside User is observed, so changes made to the
     * user elsewhere appear only after setUser or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so a setUser that arrives during this pass
        // sets a fresh bit and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userCode = null;
        com.valsazo.yyx.data.room.User user = mUser;
        java.lang.String userTelPhone = null;
        java.lang.String userPassword = null;
        java.lang.String userConfirmPassword = null;

        // Example: after setUser alone the flags are 0x1, and 0x1 & 0x3 is nonzero, so values are
        // read and shown but the watchers are left alone; after invalidateAll they are 0x2 and
        // both steps run.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null user the four strings stay null, and each field is then given null
                // text.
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
        // Watchers are set only on a full pass; the before, on and after callbacks are passed as
        // null, so only the inverse listener reacts to edits.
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
