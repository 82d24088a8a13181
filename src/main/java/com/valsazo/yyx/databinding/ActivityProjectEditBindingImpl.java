/*
 * Binds a project-editing form to a NewProjectBean in both directions. executeBindings copies the
 * bean's name, position, latitude, longitude and the name, phone and phoneName of its design,
 * construction and detection units into thirteen text fields, and one InverseBindingListener per
 * field copies typed text back into that same property. The shared state is mProject plus the
 * mDirtyFlags bitmask: bit 0x1 is set by setProject and bit 0x2 by invalidateAll. The constructor
 * calls invalidateAll, so the first executeBindings both fills the fields and attaches the text
 * watchers, while later project changes refill text only. Every read and write walks the project
 * and unit references with null checks, so a missing bean or unit blanks the field or drops the
 * edit instead of throwing.
 */
package com.valsazo.yyx.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valsazo.yyx.R;
import com.valsazo.yyx.data.bean.NewProjectBean;
import com.valsazo.yyx.data.bean.NewProjectBean.UnitBean;

/**
 * Supplies the view lookup, dirty tracking and bind logic behind the view fields and mProject
 * inherited from ActivityProjectEditBinding.
 */
public class ActivityProjectEditBindingImpl extends ActivityProjectEditBinding {

    /**
     * There are no included layouts, so mapBindings receives null here and resolves every view
     * from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression. mapBindings finds the root (slot 0) and the thirteen expression-bound fields
     * (slots 1 to 13) through their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each id gets a distinct slot from 14 to 24, and the private constructor reads that same
        // index when casting bindings[...]. Moving a slot here means changing the matching cast
        // there as well.
        sViewsWithIds.put(R.id.ll_project_name, 14);
        sViewsWithIds.put(R.id.ll_project_type, 15);
        sViewsWithIds.put(R.id.type_spinner, 16);
        sViewsWithIds.put(R.id.ll_design_org, 17);
        sViewsWithIds.put(R.id.ll_construction_org, 18);
        sViewsWithIds.put(R.id.ll_detection_org, 19);
        sViewsWithIds.put(R.id.ll_project_position, 20);
        // Slot 21 is the first widget handed to the base constructor, cast to MaterialButton.
        sViewsWithIds.put(R.id.btn_geo, 21);
        sViewsWithIds.put(R.id.ll_install_type, 22);
        sViewsWithIds.put(R.id.install_type_spinner, 23);
        // Slot 24 is the highest index in use, which is why the public constructor asks
        // mapBindings for 25 slots.
        sViewsWithIds.put(R.id.xrv, 24);
    }

    /**
     * Root view at slot 0; it is kept only so that its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * Reads constructionName's current text and stores it as the construction unit's phoneName,
     * the same property executeBindings shows in that field. It never touches mDirtyFlags, so the
     * write-back does not schedule a rebind by itself.
     */
    private InverseBindingListener constructionNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.constructionUnit.phoneName
            String phoneName = TextViewBindingAdapter.getTextString(constructionName);
            // project
            NewProjectBean project = mProject;
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project.constructionUnit
            UnitBean projectConstructionUnit = null;
            // project
            projectJavaLangObjectNull = (project) != (null);
            // If mProject is null, the typed text is discarded silently: the field keeps showing
            // it, but no bean is changed.
            if (projectJavaLangObjectNull) {
                // project.constructionUnit
                projectConstructionUnit = project.getConstructionUnit();
                // project.constructionUnit != null
                boolean projectConstructionUnitJavaLangObjectNull = false;
                // project.constructionUnit != null
                projectConstructionUnitJavaLangObjectNull = (projectConstructionUnit) != (null);
                // A project whose construction unit is null also drops the edit; the unit is
                // fetched from mProject on every change, so edits go to whatever unit the bean
                // holds at that moment.
                if (projectConstructionUnitJavaLangObjectNull) {
                    // project.constructionUnit.setPhoneName(java.lang.String)
                    projectConstructionUnit.setPhoneName(((java.lang.String) (phoneName)));
                }
            }
        }
    };
    /**
     * Writes constructionOrg's text into constructionUnit.name, with the same project and unit
     * null guards as the listener above.
     */
    private InverseBindingListener constructionOrgandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.constructionUnit.name
            String name = TextViewBindingAdapter.getTextString(constructionOrg);
            // project.constructionUnit
            UnitBean projectConstructionUnit = null;
            // project
            NewProjectBean project = mProject;
            // project.constructionUnit != null
            boolean projectConstructionUnitJavaLangObjectNull = false;
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project
            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {
                // project.constructionUnit
                projectConstructionUnit = project.getConstructionUnit();
                // project.constructionUnit != null
                projectConstructionUnitJavaLangObjectNull = (projectConstructionUnit) != (null);
                if (projectConstructionUnitJavaLangObjectNull) {
                    // project.constructionUnit.setName(java.lang.String)
                    projectConstructionUnit.setName(((java.lang.String) (name)));
                }
            }
        }
    };
    /**
     * Writes constructionPhone's text into constructionUnit.phone; edits are lost while either the
     * project or its construction unit is null.
     */
    private InverseBindingListener constructionPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.constructionUnit.phone
            String phone = TextViewBindingAdapter.getTextString(constructionPhone);
            // project
            NewProjectBean project = mProject;
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project.constructionUnit != null
            boolean projectConstructionUnitJavaLangObjectNull = false;
            // project.constructionUnit
            UnitBean projectConstructionUnit = null;
            // project
            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {
                // project.constructionUnit
                projectConstructionUnit = project.getConstructionUnit();
                // project.constructionUnit != null
                projectConstructionUnitJavaLangObjectNull = (projectConstructionUnit) != (null);
                if (projectConstructionUnitJavaLangObjectNull) {
                    // project.constructionUnit.setPhone(java.lang.String)
                    projectConstructionUnit.setPhone(((java.lang.String) (phone)));
                }
            }
        }
    };
    /**
     * Writes designName's text into designUnit.phoneName, mirroring the read that fills designName
     * in executeBindings.
     */
    private InverseBindingListener designNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.designUnit.phoneName
            String phoneName = TextViewBindingAdapter.getTextString(designName);
            // project
            NewProjectBean project = mProject;
            // project.designUnit
            UnitBean projectDesignUnit = null;
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project.designUnit != null
            boolean projectDesignUnitJavaLangObjectNull = false;
            // project
            projectJavaLangObjectNull = (project) != (null);
            // The design unit is looked up again on each text change, so replacing the bean's
            // design unit after binding redirects later edits to the new unit.
            if (projectJavaLangObjectNull) {
                // project.designUnit
                projectDesignUnit = project.getDesignUnit();
                // project.designUnit != null
                projectDesignUnitJavaLangObjectNull = (projectDesignUnit) != (null);
                if (projectDesignUnitJavaLangObjectNull) {
                    // project.designUnit.setPhoneName(java.lang.String)
                    projectDesignUnit.setPhoneName(((java.lang.String) (phoneName)));
                }
            }
        }
    };
    /**
     * Writes designOrg's text into designUnit.name; a null project or design unit drops the edit.
     */
    private InverseBindingListener designOrgandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.designUnit.name
            String name = TextViewBindingAdapter.getTextString(designOrg);
            // project
            NewProjectBean project = mProject;
            // project.designUnit != null
            boolean projectDesignUnitJavaLangObjectNull = false;
            // project.designUnit
            UnitBean projectDesignUnit = null;
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project
            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {
                // project.designUnit
                projectDesignUnit = project.getDesignUnit();
                // project.designUnit != null
                projectDesignUnitJavaLangObjectNull = (projectDesignUnit) != (null);
                if (projectDesignUnitJavaLangObjectNull) {
                    // project.designUnit.setName(java.lang.String)
                    projectDesignUnit.setName(((java.lang.String) (name)));
                }
            }
        }
    };
    /**
     * Writes designPhone's text into designUnit.phone; the text is stored as typed, with no format
     * check.
     */
    private InverseBindingListener designPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.designUnit.phone
            String phone = TextViewBindingAdapter.getTextString(designPhone);
            // project
            NewProjectBean project = mProject;
            // project.designUnit
            UnitBean projectDesignUnit = null;
            // project.designUnit != null
            boolean projectDesignUnitJavaLangObjectNull = false;
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project
            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {
                // project.designUnit
                projectDesignUnit = project.getDesignUnit();
                // project.designUnit != null
                projectDesignUnitJavaLangObjectNull = (projectDesignUnit) != (null);
                if (projectDesignUnitJavaLangObjectNull) {
                    // project.designUnit.setPhone(java.lang.String)
                    projectDesignUnit.setPhone(((java.lang.String) (phone)));
                }
            }
        }
    };
    /**
     * Writes detectionName's text into detectionUnit.phoneName, guarded by the same two null
     * checks.
     */
    private InverseBindingListener detectionNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.detectionUnit.phoneName
            String phoneName = TextViewBindingAdapter.getTextString(detectionName);
            // project
            NewProjectBean project = mProject;
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project.detectionUnit != null
            boolean projectDetectionUnitJavaLangObjectNull = false;
            // project.detectionUnit
            UnitBean projectDetectionUnit = null;
            // project
            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {
                // project.detectionUnit
                projectDetectionUnit = project.getDetectionUnit();
                // project.detectionUnit != null
                projectDetectionUnitJavaLangObjectNull = (projectDetectionUnit) != (null);
                if (projectDetectionUnitJavaLangObjectNull) {
                    // project.detectionUnit.setPhoneName(java.lang.String)
                    projectDetectionUnit.setPhoneName(((java.lang.String) (phoneName)));
                }
            }
        }
    };
    /**
     * Writes detectionOrg's text into detectionUnit.name; a null project or detection unit drops
     * the edit.
     */
    private InverseBindingListener detectionOrgandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.detectionUnit.name
            String name = TextViewBindingAdapter.getTextString(detectionOrg);
            // project.detectionUnit
            UnitBean projectDetectionUnit = null;
            // project.detectionUnit != null
            boolean projectDetectionUnitJavaLangObjectNull = false;
            // project
            NewProjectBean project = mProject;
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project
            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {
                // project.detectionUnit
                projectDetectionUnit = project.getDetectionUnit();
                // project.detectionUnit != null
                projectDetectionUnitJavaLangObjectNull = (projectDetectionUnit) != (null);
                if (projectDetectionUnitJavaLangObjectNull) {
                    // project.detectionUnit.setName(java.lang.String)
                    projectDetectionUnit.setName(((java.lang.String) (name)));
                }
            }
        }
    };
    /**
     * Writes detectionPhone's text into detectionUnit.phone, stored as a plain String.
     */
    private InverseBindingListener detectionPhoneandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.detectionUnit.phone
            String phone = TextViewBindingAdapter.getTextString(detectionPhone);
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project
            NewProjectBean project = mProject;
            // project.detectionUnit
            UnitBean projectDetectionUnit = null;
            // project.detectionUnit != null
            boolean projectDetectionUnitJavaLangObjectNull = false;
            // project
            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {
                // project.detectionUnit
                projectDetectionUnit = project.getDetectionUnit();
                // project.detectionUnit != null
                projectDetectionUnitJavaLangObjectNull = (projectDetectionUnit) != (null);
                if (projectDetectionUnitJavaLangObjectNull) {
                    // project.detectionUnit.setPhone(java.lang.String)
                    projectDetectionUnit.setPhone(((java.lang.String) (phone)));
                }
            }
        }
    };
    /**
     * Stores the latitude field's text on the project as a String with no parsing, so empty or
     * non-numeric text is kept exactly as typed. The view is named through
     * ActivityProjectEditBindingImpl.this because the local String latitude shadows the field.
     */
    private InverseBindingListener latitudeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.latitude
            String latitude = TextViewBindingAdapter.getTextString(ActivityProjectEditBindingImpl.this.latitude);
            // project
            NewProjectBean project = mProject;
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project
            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {
                // project.setLatitude(java.lang.String)
                project.setLatitude(((java.lang.String) (latitude)));
            }
        }
    };
    /**
     * Same as the latitude listener, for longitude: the text goes unparsed into
     * project.setLongitude, and the qualified name avoids the shadowing local.
     */
    private InverseBindingListener longitudeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.longitude
            String longitude = TextViewBindingAdapter.getTextString(ActivityProjectEditBindingImpl.this.longitude);
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project
            NewProjectBean project = mProject;
            // project
            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {
                // project.setLongitude(java.lang.String)
                project.setLongitude(((java.lang.String) (longitude)));
            }
        }
    };
    /**
     * Writes the projectName field's text into project.name; only the project null check applies,
     * since no unit is involved.
     */
    private InverseBindingListener projectNameandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.name
            String name = TextViewBindingAdapter.getTextString(projectName);
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project
            NewProjectBean project = mProject;
            // project
            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {
                // project.setName(java.lang.String)
                project.setName(((java.lang.String) (name)));
            }
        }
    };
    /**
     * Writes the projectPosition field's text into project.position when mProject is non-null.
     */
    private InverseBindingListener projectPositionandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of project.position
            String position = TextViewBindingAdapter.getTextString(projectPosition);
            // project
            NewProjectBean project = mProject;
            // project != null
            boolean projectJavaLangObjectNull = false;
            // project
            projectJavaLangObjectNull = (project) != (null);
            if (projectJavaLangObjectNull) {
                // project.setPosition(java.lang.String)
                project.setPosition(((java.lang.String) (position)));
            }
        }
    };
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x2 before
     * any bind runs. A value of zero means nothing is pending.
     */
    private long mDirtyFlags = -1;

    public ActivityProjectEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 to 24: the root at 0, the expression-bound fields at 1 to 13,
        // and the id-only views at 14 to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }

    private ActivityProjectEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 tells the base class that this binding observes no local fields, which matches
        // onFieldChange never reporting a change. The casts that follow fill the base class's view
        // fields in their declared order; a cast to the wrong slot would fail with
        // ClassCastException when the layout is bound.
        super(bindingComponent, root, 0
                , (com.google.android.material.button.MaterialButton) bindings[21]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
                , (androidx.appcompat.widget.AppCompatAutoCompleteTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[10]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[23]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[13]
                , (android.widget.LinearLayout) bindings[18]
                , (android.widget.LinearLayout) bindings[17]
                , (android.widget.LinearLayout) bindings[19]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[20]
                , (android.widget.LinearLayout) bindings[15]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[12]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[1]
                , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
                , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
                , (com.lanlevio.appframework.custom_view.xrecyclerview.XRecyclerView) bindings[24]
        );
        // mapBindings found these thirteen views through their binding tags; once they have been
        // cast into fields, those tags are cleared.
        this.constructionName.setTag(null);
        this.constructionOrg.setTag(null);
        this.constructionPhone.setTag(null);
        this.designName.setTag(null);
        this.designOrg.setTag(null);
        this.designPhone.setTag(null);
        this.detectionName.setTag(null);
        this.detectionOrg.setTag(null);
        this.detectionPhone.setTag(null);
        this.latitude.setTag(null);
        this.longitude.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.projectName.setTag(null);
        this.projectPosition.setTag(null);
        // Attaches this binding to the root view so that it can be retrieved later from that view.
        setRootTag(root);
        // Leaves the flags at exactly 0x2, so the first executeBindings fills the text and also
        // attaches every inverse listener.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which drops a pending 0x1. That loses nothing, because
     * 0x2 alone passes the 0x3 text mask. For example, flags of 0x1 become 0x2, so the text is
     * refilled and the watchers are reattached.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports work pending while any dirty bit is set. It checks under the same lock that
     * executeBindings uses to clear the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 13, the same id that setProject announces. Any other id returns
     * false with no state change, while id 13 with a value that is not a NewProjectBean throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (13 == variableId) {
            setProject((com.valsazo.yyx.data.bean.NewProjectBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * mProject is assigned before taking the lock, then bit 0x1 marks the text as stale. Null is
     * accepted and blanks all thirteen fields on the next bind. Passing the same bean again still
     * schedules a full text refresh.
     */
    @Override
    public void setProject(@Nullable NewProjectBean Project) {
        this.mProject = Project;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that the project variable changed, then requestRebind
        // schedules executeBindings instead of running it immediately.
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Nothing observable is registered, so every call returns false. Changes made to the bean
     * elsewhere reach the screen only after setProject or invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    /**
     * Works in three phases: take and clear the dirty bits, read all bean values, then push text
     * and, on a full invalidate, install the watchers.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setProject that arrives during this
        // pass sets its bit on the cleared flags and gets its own later pass, rather than being
        // lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // project.position
        java.lang.String projectPosition = null;
        // project.name
        java.lang.String projectName = null;
        // project.latitude
        java.lang.String projectLatitude = null;
        // project.longitude
        java.lang.String projectLongitude = null;
        // project.detectionUnit.phoneName
        java.lang.String projectDetectionUnitPhoneName = null;
        // project.detectionUnit.name
        java.lang.String projectDetectionUnitName = null;
        // project.detectionUnit.phone
        java.lang.String projectDetectionUnitPhone = null;
        // project.constructionUnit.phoneName
        java.lang.String projectConstructionUnitPhoneName = null;
        // project.constructionUnit.name
        java.lang.String projectConstructionUnitName = null;
        // project.constructionUnit.phone
        java.lang.String projectConstructionUnitPhone = null;
        // project.designUnit.phoneName
        java.lang.String projectDesignUnitPhoneName = null;
        // project.designUnit.name
        java.lang.String projectDesignUnitName = null;
        // project.designUnit.phone
        java.lang.String projectDesignUnitPhone = null;
        // project.detectionUnit
        UnitBean projectDetectionUnit = null;
        // project.constructionUnit
        UnitBean projectConstructionUnit = null;
        // project.designUnit
        UnitBean projectDesignUnit = null;
        // project
        NewProjectBean project = mProject;

        // Either bit passes the 0x3 mask. After setProject the flags are 0x1 and only the text is
        // refreshed; after construction they are 0x2 and the block at 0x2L also runs.
        if ((dirtyFlags & 0x3L) != 0) {
            // When project is null, every unit local stays null, and all thirteen fields below
            // receive null.
            if (project != null) {
                projectPosition = project.getPosition();
                projectDetectionUnit = project.getDetectionUnit();
                projectName = project.getName();
                projectLatitude = project.getLatitude();
                projectLongitude = project.getLongitude();
                projectConstructionUnit = project.getConstructionUnit();
                projectDesignUnit = project.getDesignUnit();
            }
            // Each unit's three strings are read only when that unit exists. For example, a
            // project with a null detectionUnit but a set constructionUnit gives null to the three
            // detection fields while the construction fields show their values.
            if (projectDetectionUnit != null) {
                // read project.detectionUnit.phoneName
                projectDetectionUnitPhoneName = projectDetectionUnit.getPhoneName();
                // read project.detectionUnit.name
                projectDetectionUnitName = projectDetectionUnit.getName();
                // read project.detectionUnit.phone
                projectDetectionUnitPhone = projectDetectionUnit.getPhone();
            }
            if (projectConstructionUnit != null) {
                // read project.constructionUnit.phoneName
                projectConstructionUnitPhoneName = projectConstructionUnit.getPhoneName();
                // read project.constructionUnit.name
                projectConstructionUnitName = projectConstructionUnit.getName();
                // read project.constructionUnit.phone
                projectConstructionUnitPhone = projectConstructionUnit.getPhone();
            }
            if (projectDesignUnit != null) {
                // read project.designUnit.name
                projectDesignUnitName = projectDesignUnit.getName();
                // read project.designUnit.phone
                projectDesignUnitPhone = projectDesignUnit.getPhone();
                // read project.designUnit.phoneName
                projectDesignUnitPhoneName = projectDesignUnit.getPhoneName();
            }
        }
        // Views are written only after every read has finished. phoneName goes to the *Name
        // fields, name to the *Org fields, and phone to the *Phone fields.
        if ((dirtyFlags & 0x3L) != 0) {
            // TextViewBindingAdapter.setText returns early when the content is unchanged, so
            // unchanged fields keep their cursor and fire no watcher. Changed text does fire the
            // attached inverse listener, which writes the same value straight back into the bean.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.constructionName, projectConstructionUnitPhoneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.constructionOrg, projectConstructionUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.constructionPhone, projectConstructionUnitPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designName, projectDesignUnitPhoneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designOrg, projectDesignUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.designPhone, projectDesignUnitPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detectionName, projectDetectionUnitPhoneName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detectionOrg, projectDetectionUnitName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detectionPhone, projectDetectionUnitPhone);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.latitude, projectLatitude);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.longitude, projectLongitude);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectName, projectName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.projectPosition, projectPosition);
        }
        // Bit 0x2 comes only from invalidateAll, so watchers are installed on the first bind and
        // after explicit invalidations, not on every setProject. They still follow a new project
        // because each listener reads mProject at event time.
        if ((dirtyFlags & 0x2L) != 0) {
            // only the inverse listeners are attached; no before/on/after text callbacks
            TextViewBindingAdapter.BeforeTextChanged beforeTextChanged = (TextViewBindingAdapter.BeforeTextChanged) null;
            TextViewBindingAdapter.OnTextChanged onTextChanged = (TextViewBindingAdapter.OnTextChanged) null;
            TextViewBindingAdapter.AfterTextChanged afterTextChanged = (TextViewBindingAdapter.AfterTextChanged) null;

            // setTextWatcher tracks the watcher it previously added to each view and removes it
            // before adding the new one, so repeated invalidateAll calls do not stack duplicate
            // listeners.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.constructionName, beforeTextChanged, onTextChanged, afterTextChanged, constructionNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.constructionOrg, beforeTextChanged, onTextChanged, afterTextChanged, constructionOrgandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.constructionPhone, beforeTextChanged, onTextChanged, afterTextChanged, constructionPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.designName, beforeTextChanged, onTextChanged, afterTextChanged, designNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.designOrg, beforeTextChanged, onTextChanged, afterTextChanged, designOrgandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.designPhone, beforeTextChanged, onTextChanged, afterTextChanged, designPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detectionName, beforeTextChanged, onTextChanged, afterTextChanged, detectionNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detectionOrg, beforeTextChanged, onTextChanged, afterTextChanged, detectionOrgandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.detectionPhone, beforeTextChanged, onTextChanged, afterTextChanged, detectionPhoneandroidTextAttrChanged);
            // Latitude and longitude get watchers like the other fields, so their raw text reaches
            // the bean on every keystroke.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.latitude, beforeTextChanged, onTextChanged, afterTextChanged, latitudeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.longitude, beforeTextChanged, onTextChanged, afterTextChanged, longitudeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.projectName, beforeTextChanged, onTextChanged, afterTextChanged, projectNameandroidTextAttrChanged);
            // Once this last watcher is attached, all thirteen fields feed edits back to the
            // current mProject.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.projectPosition, beforeTextChanged, onTextChanged, afterTextChanged, projectPositionandroidTextAttrChanged);
        }
    }
}
