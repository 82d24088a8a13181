/*
 * Holds typed references to the views of the activity_send_data layout, such as spinners and
 * labels for the codes, a type spinner, a tab bar, a pager, a tag flow layout and an edit button.
 * The class declares no bindable variables, so it has no setter and no data that would rebind the
 * views; content has to be set on the views directly. Inflating goes through inflateInternal with
 * this layout id, and binding an existing view goes through the base-class bind. Overloads without
 * a component use DataBindingUtil's default one.
 */
package com.valsazo.yyx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.valsazo.yyx.R;
import com.valsazo.yyx.view.EditSpinner;
import com.lanlevio.appframework.custom_view.NoScrollViewPager;
import com.zhy.view.flowlayout.TagFlowLayout;

public abstract class ActivitySendDataBinding extends ViewDataBinding {

    /**
     * EditSpinner comes from this app's view package, not from the platform.
     */
    @NonNull
    public final EditSpinner childCode;

    @NonNull
    public final TextView childCodeName;

    @NonNull
    public final EditSpinner code;

    @NonNull
    public final TextView codeName;

    @NonNull
    public final TextView dtuCode;

    @NonNull
    public final TextView dtuCodeName;

    @NonNull
    public final AppCompatImageButton edit;

    /**
     * TagFlowLayout is the flow-layout library view imported above.
     */
    @NonNull
    public final TagFlowLayout flowlayout;

    @NonNull
    public final LinearLayout llChildCode;

    @NonNull
    public final LinearLayout llCode;

    @NonNull
    public final LinearLayout llDtuCode;

    @NonNull
    public final LinearLayout llType;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final TextView typeName;

    @NonNull
    public final AppCompatSpinner typeSpinner;

    /**
     * NoScrollViewPager is supplied by the imported appframework library.
     */
    @NonNull
    public final NoScrollViewPager vp;

    /**
     * Stores each view as passed, so callers must keep this parameter order; _localFieldCount goes
     * to the base class as the number of observed fields.
     */
    protected ActivitySendDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditSpinner childCode, TextView childCodeName, EditSpinner code, TextView codeName,
        TextView dtuCode, TextView dtuCodeName, AppCompatImageButton edit, TagFlowLayout flowlayout,
        LinearLayout llChildCode, LinearLayout llCode, LinearLayout llDtuCode, LinearLayout llType,
        TabLayout tab, TextView typeName, AppCompatSpinner typeSpinner, NoScrollViewPager vp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childCode = childCode;
        this.childCodeName = childCodeName;
        this.code = code;
        this.codeName = codeName;
        this.dtuCode = dtuCode;
        this.dtuCodeName = dtuCodeName;
        this.edit = edit;
        this.flowlayout = flowlayout;
        this.llChildCode = llChildCode;
        this.llCode = llCode;
        this.llDtuCode = llDtuCode;
        this.llType = llType;
        this.tab = tab;
        this.typeName = typeName;
        this.typeSpinner = typeSpinner;
        this.vp = vp;
    }

    /**
     * Uses the default component and no parent, so the result is not attached to any view group.
     */
    @NonNull
    public static ActivitySendDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true, the inflated layout is added to root, as LayoutInflater does.
     */
    @NonNull
    public static ActivitySendDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySendDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id decides which binding inflateInternal creates.
        return ViewDataBinding.<ActivitySendDataBinding>inflateInternal(inflater, R.layout.activity_send_data, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySendDataBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ActivitySendDataBinding>inflateInternal(inflater, R.layout.activity_send_data, null, false, component);
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ActivitySendDataBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySendDataBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_send_data.
        return (ActivitySendDataBinding)bind(component, view, R.layout.activity_send_data);
    }
}
