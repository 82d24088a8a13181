/*
 * Binds a PointRelationInfoBean to eight views of the point info dialog. Seven text views get the
 * bean's strings as they are. The status view shows the normal or abnormal string, each with its
 * own colour, depending on whether dtuStatus equals 1. setInfo and setVariable only store the
 * bean, set a dirty bit and request a rebind. executeBindings later takes the bits under a lock on
 * this and writes all views in one pass.
 */
package com.valsazo.yyx.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

public class DialogPointInfoBindingImpl extends DialogPointInfoBinding {

    /**
     * Both tables are null: the layout has no included layouts and no views looked up by id, so
     * all eight views are found by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public DialogPointInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an array of 8 slots, with each view at
        // the index given by its tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogPointInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.channelCode.setTag(null);
        this.dtu.setTag(null);
        this.dtuStatus.setTag(null);
        this.factorName.setTag(null);
        this.llDetail.setTag(null);
        this.module.setTag(null);
        this.pointName.setTag(null);
        this.position.setTag(null);
        setRootTag(root);
        // Forces a first pass even if setInfo is never called. With Info null every text becomes
        // null, and the status shows the abnormal string in red, since dtuStatus stays 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit and replaces any earlier flags. The 0x3L mask in
                // executeBindings treats it like a changed Info, so all eight views are rewritten.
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
        // 8 is the binding id of the Info variable
        if (8 == variableId) {
            // A non-null object of another type throws ClassCastException here; null is accepted
            // and clears the bean.
            setInfo((com.valsazo.yyx.feature.home.alert.detail.bean.PointRelationInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfo(@Nullable com.valsazo.yyx.feature.home.alert.detail.bean.PointRelationInfoBean Info) {
        this.mInfo = Info;
        synchronized(this) {
            // The OR keeps an already pending 0x2L. The bean itself is read only when
            // executeBindings runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        // Schedules executeBindings instead of running it now, so several setInfo calls before
        // that run bind only the last bean.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are read and zeroed in one locked step, so a setInfo arriving during this pass
        // sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoDtuStatusInt1String = null;
        java.lang.String infoDtuCode = null;
        java.lang.String infoFactorName = null;
        java.lang.String infoPointName = null;
        com.valsazo.yyx.feature.home.alert.detail.bean.PointRelationInfoBean Info = mInfo;
        java.lang.String infoModuleCode = null;
        java.lang.String infoPosition = null;
        java.lang.String infoChannelCode = null;
        int infoDtuStatusInt1Color = 0;
        int infoDtuStatus = 0;
        boolean infoDtuStatusInt1 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                if (Info != null) {
                    // read Info.moduleCode
                    infoModuleCode = Info.getModuleCode();
                    // read Info.position
                    infoPosition = Info.getPosition();
                    // read Info.channelCode
                    infoChannelCode = Info.getChannelCode();
                    // read Info.dtuStatus
                    infoDtuStatus = Info.getDtuStatus();
                    // read Info.dtuCode
                    infoDtuCode = Info.getDtuCode();
                    // read Info.factorName
                    infoFactorName = Info.getFactorName();
                    // read Info.pointName
                    infoPointName = Info.getPointName();
                }


                // read Info.dtuStatus == 1
                infoDtuStatusInt1 = (infoDtuStatus) == (1);
            if((dirtyFlags & 0x3L) != 0) {
                if(infoDtuStatusInt1) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read Info.dtuStatus == 1 ? @string/normal : @string/abnormal
                infoDtuStatusInt1String = infoDtuStatusInt1 ? dtuStatus.getResources().getString(R.string.normal) : dtuStatus.getResources().getString(R.string.abnormal);
                // read Info.dtuStatus == 1 ? @color/colorContent : @color/red
                infoDtuStatusInt1Color = infoDtuStatusInt1 ? getColorFromResource(dtuStatus, R.color.colorContent) : getColorFromResource(dtuStatus, R.color.red);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.channelCode, infoChannelCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dtu, infoDtuCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dtuStatus, infoDtuStatusInt1String);
            this.dtuStatus.setTextColor(infoDtuStatusInt1Color);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.factorName, infoFactorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.module, infoModuleCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointName, infoPointName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.position, infoPosition);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Info
        flag 1 (0x2L): null
    flag mapping end*/
}
