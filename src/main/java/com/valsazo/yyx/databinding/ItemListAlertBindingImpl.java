/*
 * Binds one alert card. A nullable AlertItemBean, set through setAlert or setVariable, is read in
 * executeBindings and pushed into five text views and into the visibility of the llAlertExtra row.
 * Views are located once in the constructor by mapBindings. After that, every change follows one
 * path: a setter or invalidateAll ORs a bit into mDirtyFlags and requests a rebind, and
 * executeBindings takes and clears those bits under the instance lock before reading the bean.
 * After construction, only bits 0x1 (alert replaced) and 0x2 (full invalidation) are written to
 * the field; the higher bits exist only in the local copy during one pass.
 */
package com.valsazo.yyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valsazo.yyx.R;

/**
 * Concrete side of ItemListAlertBinding; the view fields filled here are declared in that parent
 * class.
 */
public class ItemListAlertBindingImpl extends ItemListAlertBinding {

    /**
     * Stays null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 7 through 21 of the bindings array. These views are found by id
        // and stored, but executeBindings never writes to them; slots 0 through 6 are found
        // through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_all, 7);
        sViewsWithIds.put(R.id.ll_alert_project, 8);
        sViewsWithIds.put(R.id.alert_project_name, 9);
        sViewsWithIds.put(R.id.ll_alert_time, 10);
        sViewsWithIds.put(R.id.alert_time_name, 11);
        sViewsWithIds.put(R.id.ll_alert_level, 12);
        sViewsWithIds.put(R.id.alert_level_name, 13);
        sViewsWithIds.put(R.id.alert_icon, 14);
        sViewsWithIds.put(R.id.alert_level, 15);
        sViewsWithIds.put(R.id.ll_alert_info, 16);
        sViewsWithIds.put(R.id.alert_info_name, 17);
        sViewsWithIds.put(R.id.ll_operation, 18);
        sViewsWithIds.put(R.id.ignore, 19);
        sViewsWithIds.put(R.id.report, 20);
        sViewsWithIds.put(R.id.check, 21);
    }
    /**
     * The root card in slot 0; it is kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ItemListAlertBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills an array of 22 slots, so the size
        // must stay above the highest index used, 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ItemListAlertBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange can simply return false. Each cast must match the widget type in the
        // layout at that slot.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[19]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // These tags only served to let mapBindings locate slots 0 through 6; once the views are
        // stored in fields, the tags are cleared.
        this.alertExtraInfo.setTag(null);
        this.alertExtraName.setTag(null);
        this.alertInfo.setTag(null);
        this.alertProject.setTag(null);
        this.alertTime.setTag(null);
        this.llAlertExtra.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding so that a later lookup on the same view can find it.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and schedules the first pass, so the views
        // are filled even if setAlert is never called. With a null alert the texts receive null
        // and the extra row is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because executeBindings treats 0x1 and 0x2 alike
                // through the 0x3 mask, so any pending alert bit adds nothing.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts, so this reports true from a setAlert or invalidateAll call
            // until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false for unknown ids tells the caller that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        // 1 is the generated id of the "alert" variable
        if (1 == variableId) {
            setAlert((com.valsazo.yyx.feature.home.alert.bean.AlertItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlert(@Nullable com.valsazo.yyx.feature.home.alert.bean.AlertItemBean Alert) {
        // The field is written before the flag bit is set; executeBindings reads mAlert only after
        // it has taken the flags.
        this.mAlert = Alert;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of the bindable alert property, using the same id 1 that setVariable
        // accepts.
        notifyPropertyChanged(1);
        // Schedules executeBindings for later instead of running it now, so several setter calls
        // before that pass are handled by one pass.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since this binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter that runs during this pass sets
        // fresh bits for the next pass, instead of having them wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alertAlertInfo = null;
        com.valsazo.yyx.feature.home.alert.bean.AlertProjectBean alertProject = null;
        int alertAlertRuleDetailType = 0;
        boolean TypeLiuLiang = false;
        java.lang.String alertExtraInfoAndroidStringAlertExtraInfoAlertAlertRuleDetailUpperValueAlertAlertRuleDetailLowerValueAlertValue = null;
        com.valsazo.yyx.feature.home.alert.bean.AlertItemBean alert = mAlert;
        java.lang.String alertAlertRuleDetailUpperValue = null;
        java.lang.String alertAlertRuleDetailLowerValue = null;
        java.lang.String alertValue = null;
        java.lang.String alertProjectName = null;
        java.lang.String alertExtraNameAndroidStringAlertExtraInfoAlertTypeNameAndroidStringTrendAlertAndroidStringMutationAlert = null;
        java.lang.String alertTime = null;
        com.valsazo.yyx.feature.home.alert.bean.AlertRuleDetailBean alertAlertRuleDetail = null;

        // Every value depends on the alert, so either 0x1 or 0x2 recomputes all of them. When
        // alert or a nested bean is null, the locals keep their null or 0 defaults.
        if ((dirtyFlags & 0x3L) != 0) {



                if (alert != null) {
                    // read alert.project
                    alertProject = alert.getProject();
                    // read alert.alertRuleDetail
                    alertAlertRuleDetail = alert.getAlertRuleDetail();
                    // read alert.info
                    alertAlertInfo = alert.getInfo();
                    // read alert.time
                    alertTime = alert.getTime();
                    // read alert.value
                    alertValue = alert.getValue();
                }


                if (alertProject != null) {
                    // read alert.project.name
                    alertProjectName = alertProject.getName();
                }
                if (alertAlertRuleDetail != null) {
                    // read alert.alertRuleDetail.type
                    alertAlertRuleDetailType = alertAlertRuleDetail.getType();
                    // read alert.alertRuleDetail.upperValue
                    alertAlertRuleDetailUpperValue = alertAlertRuleDetail.getUpperValue();
                    // read alert.alertRuleDetail.lowerValue
                    alertAlertRuleDetailLowerValue = alertAlertRuleDetail.getLowerValue();
                }

            // Example: a rule detail with type 2 gives true, while a null alertRuleDetail leaves
            // the type at 0 and gives false.
            TypeLiuLiang = (alertAlertRuleDetailType) == (2);
            // The string receives upperValue, lowerValue and value in that order, and it is
            // formatted even when the row will end up hidden.
            alertExtraInfoAndroidStringAlertExtraInfoAlertAlertRuleDetailUpperValueAlertAlertRuleDetailLowerValueAlertValue = alertExtraInfo.getResources().getString(R.string.alert_extra_info, alertAlertRuleDetailUpperValue, alertAlertRuleDetailLowerValue, alertValue);
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x10 through 0x80 record which branch was taken, and only in the local
                // copy; bit 0x10 later gates the type-3 test.
                if(TypeLiuLiang) {
                        dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }


            // Type 2 selects the trend_alert string; any other type, including 0 for a missing
            // detail, selects mutation_alert.
            alertExtraNameAndroidStringAlertExtraInfoAlertTypeNameAndroidStringTrendAlertAndroidStringMutationAlert = alertExtraName.getResources().getString(TypeLiuLiang ? R.string.trend_alert : R.string.mutation_alert);
        }

        int alertExtraLayoutVisibilityJavaLangStringAlertLevel3 = 0;
        boolean alertExtraLayoutVisibility = false;
        boolean alertExtraLayoutVisibilityJavaLangStringAlertLevel3AlertTypeIsTrend3 = false;
        // Reached only when the type is not 2 (bit 0x10). It then checks for type 3: for example,
        // type 3 sets the flag to true, while type 1 leaves it false.
        if ((dirtyFlags & 0x10L) != 0) {
            if(alert != null) {
                // read alert.alertRuleDetail.type
                alertExtraLayoutVisibilityJavaLangStringAlertLevel3 = alertAlertRuleDetailType;

            }
        alertExtraLayoutVisibilityJavaLangStringAlertLevel3AlertTypeIsTrend3 = ((alertExtraLayoutVisibilityJavaLangStringAlertLevel3) == (3));
        }
        // Worked cases: type 2 shows the row through the first branch; type 3 shows it through the
        // flag computed under bit 0x10; type 1, or a null detail, hides it.
        if ((dirtyFlags & 0x3L) != 0) {
            // the extra row is shown for type 2 and type 3 rules
            if(TypeLiuLiang) {
                alertExtraLayoutVisibility = true;
            }
            else {
                alertExtraLayoutVisibility = alertExtraLayoutVisibilityJavaLangStringAlertLevel3AlertTypeIsTrend3;
            }
            if(alertExtraLayoutVisibility) {
                    // Bits 0x8 and 0x4 record the final visibility choice in the local flags only.
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }
        // All six view writes happen together in one block; there is no path that updates only
        // some of them.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertExtraInfo, alertExtraInfoAndroidStringAlertExtraInfoAlertAlertRuleDetailUpperValueAlertAlertRuleDetailLowerValueAlertValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertExtraName, alertExtraNameAndroidStringAlertExtraInfoAlertTypeNameAndroidStringTrendAlertAndroidStringMutationAlert);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertInfo, alertAlertInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertProject, alertProjectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.alertTime, alertTime);
            // GONE removes the row from the layout instead of leaving blank space where it was.
            this.llAlertExtra.setVisibility(alertExtraLayoutVisibility ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * Starts as all ones before the constructor body runs; the call to invalidateAll then narrows
     * it to 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
