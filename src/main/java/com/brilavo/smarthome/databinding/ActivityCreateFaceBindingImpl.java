/*
 * Keeps the create-face screen's views in step with a CreateFaceViewModel and sends user input
 * back to it. Each of the seven LiveData fields the screen reads sets one bit in mDirtyFlags when
 * it changes. A change then asks for a rebind, and executeBindings takes and clears those bits and
 * redoes only the views that depend on them. Clicks arrive through five OnClickListener instances,
 * each tagged with an id that _internalCallbackOnClick maps to a view-model call, and typing in
 * the name field is written back through an inverse listener. The nested success-layout binding is
 * kept in step for invalidation, lifecycle owner, pending state and execution.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.generated.callback.OnClickListener;

/**
 * Implements the Listener so that each OnClickListener created in the constructor forwards its
 * click here together with its own numeric id.
 */
public class ActivityCreateFaceBindingImpl extends ActivityCreateFaceBinding
        implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    /**
     * Describes the one included layout: layout_success sits under the root view (index 0) and
     * takes slot 12 of the 26-slot bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The 26 here must equal the slot count passed to mapBindings in the public constructor,
        // or the included layout and id lookups would index past the array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        sIncludes.setIncludes(0, new String[]{"layout_success"}, new int[]{12}, new int[]{R.layout.layout_success});
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no bound expression are placed by id into slots 11 and 13 to 25.
        // Slots 0 to 10 hold the views whose tags the constructor clears and which executeBindings
        // updates.
        sViewsWithIds.put(R.id.layout_title, 11);
        sViewsWithIds.put(R.id.guidelineStart, 13);
        sViewsWithIds.put(R.id.guidelineEnd, 14);
        sViewsWithIds.put(R.id.view_space, 15);
        sViewsWithIds.put(R.id.tv_name_label, 16);
        sViewsWithIds.put(R.id.tv_temp_label, 17);
        sViewsWithIds.put(R.id.edit_bg, 18);
        sViewsWithIds.put(R.id.tv_to, 19);
        sViewsWithIds.put(R.id.btn_reSubmit, 20);
        sViewsWithIds.put(R.id.view_middle, 21);
        sViewsWithIds.put(R.id.preview_view, 22);
        sViewsWithIds.put(R.id.layout_camera_bg, 23);
        sViewsWithIds.put(R.id.tv_camera_label, 24);
        sViewsWithIds.put(R.id.guidelineMid, 25);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding for the included success layout. Its root visibility follows isCreateSuccess, and it
     * receives the same view model whenever data changes.
     */
    @NonNull
    private final com.brilavo.smarthome.databinding.LayoutSuccessBinding mboundView01;

    // Inverse Binding Event Handlers
    private InverseBindingListener editNameandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the name EditText's text changes. It copies the text into data.getName(), and
        // that LiveData change comes back through onChangeDataName to set bit 0x40 and rebind
        // editName with the same string.
        @Override
        public void onChange() {
            // Inverse of data.name.getValue(): writes the edited text back into data.getName()
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            com.brilavo.smarthome.activity.door.face.create.CreateFaceViewModel data = ActivityCreateFaceBindingImpl.this.mData;
            // If the view model or its name LiveData is null, for example before setData, the
            // typed text is not stored anywhere.
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> dataName = data.getName();
                if (dataName != null) {
                    dataName.setValue(callbackArg_0);
                }
            }
        }
    };

    /**
     * Bit layout: 0x1 to 0x40 mark the seven LiveData fields (local ids 0 to 6), 0x80 marks a new
     * data variable and 0x100 marks a full refresh. Higher bits are set only inside
     * executeBindings to record which side of a conditional was taken. The starting value of -1 is
     * replaced by 0x100 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    // listeners
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;

    /**
     * mapBindings walks the inflated root and fills a 26-slot array, locating views through
     * sIncludes and sViewsWithIds.
     */
    public ActivityCreateFaceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityCreateFaceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of observed LiveData slots, matching cases 0 to 6 in onFieldChange.
        // The casts that follow hand each slot's view to the superclass fields.
        super(bindingComponent, root, 7
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (com.google.android.material.button.MaterialButton) bindings[20]
                , (androidx.camera.view.PreviewView) bindings[22]
                , (android.view.View) bindings[18]
                , (android.widget.EditText) bindings[7]
                , (android.widget.EditText) bindings[1]
                , (android.widget.EditText) bindings[6]
                , (androidx.constraintlayout.widget.Group) bindings[10]
                , (androidx.constraintlayout.widget.Group) bindings[8]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[25]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (com.brilavo.smarthome.view.CircleView) bindings[23]
                , (android.view.View) bindings[11]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioButton) bindings[5]
                , (android.widget.RadioGroup) bindings[3]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[21]
                , (android.view.View) bindings[15]
        );
        // Clearing the tags on bound views and setting the root tag just below marks them as owned
        // by this binding.
        this.btnSubmit.setTag(null);
        this.editEndDate.setTag(null);
        this.editName.setTag(null);
        this.editStartDate.setTag(null);
        this.group2.setTag(null);
        this.group3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.brilavo.smarthome.databinding.LayoutSuccessBinding) bindings[12];
        // Ties the nested success binding to this one, so that its own changes make this binding's
        // pending state and rebinds include it.
        setContainedBinding(this.mboundView01);
        this.rbRepeat1.setTag(null);
        this.rbRepeat2.setTag(null);
        this.rgRepeatGroup.setTag(null);
        this.tvValidLabel.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        // Callback ids: 1 is rbRepeat1, 2 is rbRepeat2, 3 is editStartDate, 4 is editEndDate and 5
        // is btnSubmit. The digit in each field name does not match its id; for example,
        // mCallback4 carries id 1.
        mCallback5 = new OnClickListener(this, 2);
        mCallback8 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 4);
        // Forces the first executeBindings pass to run every section, including the one-time
        // listener wiring under bit 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flags are assigned rather than OR-ed because 0x100 is contained in every mask
            // executeBindings tests, so it alone triggers a full refresh.
            mDirtyFlags = 0x100L;
        }
        // The nested binding has its own flags, so it is invalidated separately; otherwise the
        // success layout would keep stale values.
        mboundView01.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding still has dirty bits or the nested success binding has
     * its own.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1, "data", is recognised. Any other id returns false and leaves the state
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1 is the id of the "data" variable
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.door.face.create.CreateFaceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.door.face.create.CreateFaceViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            // Bit 0x80 is part of every section mask except the listener-only 0x100 check. A new
            // view model therefore re-reads all seven LiveData fields, but does not rewire the
            // listeners.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // LiveData observation needs an owner, and the nested binding observes independently, so
        // it gets the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings. Slot n maps
     * to dirty bit 1 << n; for example, slot 4 (endTime) gives 0x10. Unknown slots return false,
     * so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataIsShowEdit((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeDataStartTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeDataRepeated((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeDataIsExistFace((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeDataEndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5:
                return onChangeDataIsCreateSuccess((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6:
                return onChangeDataName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change of the whole LiveData value, marks the field dirty. Returning true
     * asks for a rebind. Bit 0x1 feeds masks 0x1a1 and 0x181, so btnSubmit and group2 visibility
     * are redone.
     */
    private boolean onChangeDataIsShowEdit(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowEdit, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x2 appears only in mask 0x182, so a start-time change redoes just the editStartDate
     * text.
     */
    private boolean onChangeDataStartTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x4 appears in 0x184 and 0x18c, so a repeat change redoes both radio checks and the
     * group3 visibility.
     */
    private boolean onChangeDataRepeated(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataRepeated, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x8 appears in 0x18c and 0x188, so a face-exists change redoes group3, rgRepeatGroup and
     * tvValidLabel visibility.
     */
    private boolean onChangeDataIsExistFace(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsExistFace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x10 appears only in mask 0x190, so an end-time change redoes just the editEndDate text.
     */
    private boolean onChangeDataEndTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x20 appears in 0x1a0 and 0x1a1, so a success change redoes the success layout
     * visibility and also group2, which depends on it.
     */
    private boolean onChangeDataIsCreateSuccess(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsCreateSuccess, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 0x40 appears only in mask 0x1c0, so a name change redoes just the editName text.
     */
    private boolean onChangeDataName(androidx.lifecycle.MutableLiveData<java.lang.String> DataName, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock. A change that arrives while this pass
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowEdit = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataStartTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataRepeated = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsExistFace = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataEndTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsCreateSuccess = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataName = null;
        com.brilavo.smarthome.activity.door.face.create.CreateFaceViewModel data = mData;
        java.lang.String dataStartTimeValue = null;
        java.lang.String dataEndTimeValue = null;
        java.lang.Boolean dataIsCreateSuccessValue = null;
        java.lang.String dataNameValue = null;
        java.lang.Boolean dataIsShowEditValue = null;
        java.lang.Boolean dataIsExistFaceValue = null;
        java.lang.Integer dataRepeatedValue = null;
        boolean dataIsShowEditValueBoolean = false;
        boolean dataIsExistFaceValueBoolean = false;
        boolean dataRepeatedValueInt0 = false;
        boolean dataRepeatedValueInt1 = false;
        // safeUnbox(data.isShowEdit.getValue()) ? View.VISIBLE : View.GONE
        int dataIsShowEditBooleanView = 0;
        // safeUnbox(data.isExistFace.getValue()) ? View.VISIBLE : View.GONE
        int dataIsExistFaceValueBooleanView = 0;
        // safeUnbox(data.isCreateSuccess.getValue()) ? View.VISIBLE : View.GONE
        int dataIsCreateSuccessValueBooleanView = 0;
        // safeUnbox(data.isCreateSuccess.getValue()) ? View.GONE : View.VISIBLE
        int dataIsCreateSuccessValueBooleanViewGone = 0;
        // safeUnbox(data.repeated.getValue()) == 0 ? View.VISIBLE : View.GONE
        int dataRepeatedValueInt0View = 0;
        // visibility of group2
        int dataIsShowEditBooleanViewGroup = 0;
        // visibility of group3
        int dataIsExistFaceBooleanViewGroup = 0;

        // 0x1ff covers all seven field bits plus 0x80 and 0x100. When only higher bits are set,
        // the reading stage is skipped.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // 0x1a1 includes the isCreateSuccess bit 0x20 because group2 visibility combines
            // isShowEdit with isCreateSuccess, so isShowEdit must be re-read when either changes.
            if ((dirtyFlags & 0x1a1L) != 0) {
                // read data.isShowEdit
                if (data != null) {
                    dataIsShowEdit = data.isShowEdit();
                }
                // Observes the LiveData now held in slot 0, so that its later changes arrive as
                // onFieldChange(0, ...). When data is null, this gets null.
                updateLiveDataRegistration(0, dataIsShowEdit);

                if (dataIsShowEdit != null) {
                    // read data.isShowEdit.getValue()
                    dataIsShowEditValue = dataIsShowEdit.getValue();
                }

                // read safeUnbox(data.isShowEdit.getValue())
                dataIsShowEditValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowEditValue);
                // 0x20000 records that edit mode is off. It makes the isCreateSuccess block below
                // compute the VISIBLE/GONE value that group2 uses in that case.
                if ((dirtyFlags & 0x1a1L) != 0) {
                    if (dataIsShowEditValueBoolean) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    if (dataIsShowEditValueBoolean) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x181L) != 0) {
                    // btnSubmit is shown only while isShowEdit is true. A null value unboxes to
                    // false and hides it.
                    dataIsShowEditBooleanView = dataIsShowEditValueBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                // read data.startTime
                if (data != null) {
                    dataStartTime = data.getStartTime();
                }
                updateLiveDataRegistration(1, dataStartTime);

                if (dataStartTime != null) {
                    // read data.startTime.getValue()
                    dataStartTimeValue = dataStartTime.getValue();
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                // read data.repeated
                if (data != null) {
                    dataRepeated = data.getRepeated();
                }
                updateLiveDataRegistration(2, dataRepeated);

                if (dataRepeated != null) {
                    // read data.repeated.getValue()
                    dataRepeatedValue = dataRepeated.getValue();
                }

                // read safeUnbox(data.repeated.getValue())
                int dataRepeatedValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataRepeatedValue);
                // safeUnbox turns a null Integer into 0. Example: repeated null or 0 checks
                // rbRepeat2, repeated 1 checks rbRepeat1, and repeated 2 leaves both unchecked.
                boolean dataRepeatedInt0 = dataRepeatedValueInt == 0;
                boolean dataRepeatedInt1 = dataRepeatedValueInt == 1;
                if ((dirtyFlags & 0x400000L) != 0) {
                    if (dataRepeatedInt0) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (dataRepeatedInt0) {
                        dirtyFlags |= 0x1000000L;
                    } else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x184L) != 0) {
                    if (dataRepeatedInt1) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                // These copies outlive the block and feed the radio setChecked calls near the end.
                dataRepeatedValueInt0 = dataRepeatedInt0;
                dataRepeatedValueInt1 = dataRepeatedInt1;
            }
            // 0x18c includes the repeated bit 0x4 because group3 depends on both isExistFace and
            // repeated.
            if ((dirtyFlags & 0x18cL) != 0) {
                // read data.isExistFace
                if (data != null) {
                    dataIsExistFace = data.isExistFace();
                }
                updateLiveDataRegistration(3, dataIsExistFace);

                if (dataIsExistFace != null) {
                    // read data.isExistFace.getValue()
                    dataIsExistFaceValue = dataIsExistFace.getValue();
                }

                // read safeUnbox(data.isExistFace.getValue())
                dataIsExistFaceValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsExistFaceValue);
                // The narrower mask 0x188 covers rgRepeatGroup and tvValidLabel, which depend only
                // on isExistFace.
                if ((dirtyFlags & 0x188L) != 0) {
                    if (dataIsExistFaceValueBoolean) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }
                if ((dirtyFlags & 0x18cL) != 0) {
                    if (dataIsExistFaceValueBoolean) {
                        // 0x400000 is set only when a face exists. It triggers the repeated read
                        // below, which decides group3 visibility.
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x188L) != 0) {
                    dataIsExistFaceValueBooleanView = dataIsExistFaceValueBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
                }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                // read data.endTime
                if (data != null) {
                    dataEndTime = data.getEndTime();
                }
                updateLiveDataRegistration(4, dataEndTime);

                if (dataEndTime != null) {
                    // read data.endTime.getValue()
                    dataEndTimeValue = dataEndTime.getValue();
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                // read data.isCreateSuccess
                if (data != null) {
                    dataIsCreateSuccess = data.isCreateSuccess();
                }
                updateLiveDataRegistration(5, dataIsCreateSuccess);

                if (dataIsCreateSuccess != null) {
                    // read data.isCreateSuccess.getValue()
                    dataIsCreateSuccessValue = dataIsCreateSuccess.getValue();
                }

                // read safeUnbox(data.isCreateSuccess.getValue())
                boolean dataIsCreateSuccessValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsCreateSuccessValue);
                // Runs only when 0x20000 was set, meaning edit mode is off. It records which side
                // of the nested conditional for group2 was taken.
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (dataIsCreateSuccessValueBoolean) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (dataIsCreateSuccessValueBoolean) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
                // The success layout is visible exactly when isCreateSuccess is true. Null counts
                // as false.
                dataIsCreateSuccessValueBooleanView = dataIsCreateSuccessValueBoolean ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x1c0L) != 0) {
                // read data.name
                if (data != null) {
                    dataName = data.getName();
                }
                updateLiveDataRegistration(6, dataName);

                if (dataName != null) {
                    // read data.name.getValue()
                    dataNameValue = dataName.getValue();
                }
            }
        }
        // repeated is only needed for group3 when a face exists
        if ((dirtyFlags & 0x400000L) != 0) {
            if (data != null) {
                dataRepeated = data.getRepeated();
            }
            updateLiveDataRegistration(2, dataRepeated);
            if (dataRepeated != null) {
                dataRepeatedValue = dataRepeated.getValue();
            }
            int dataRepeatedValueInt = androidx.databinding.ViewDataBinding.safeUnbox(dataRepeatedValue);
            boolean dataRepeatedInt0 = dataRepeatedValueInt == 0;
            if ((dirtyFlags & 0x400000L) != 0) {
                if (dataRepeatedInt0) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x184L) != 0) {
                if (dataRepeatedInt0) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            // Example: repeated 0 gives VISIBLE and repeated 1 gives GONE. This value matters only
            // because a face exists.
            dataRepeatedValueInt0View = dataRepeatedInt0 ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // isCreateSuccess is only needed for group2 when the edit mode is off
        if ((dirtyFlags & 0x20000L) != 0) {
            // Reached only when edit mode is off. Here isCreateSuccess decides between hiding
            // group2 after success and showing it before.
            if (data != null) {
                dataIsCreateSuccess = data.isCreateSuccess();
            }
            updateLiveDataRegistration(5, dataIsCreateSuccess);
            if (dataIsCreateSuccess != null) {
                dataIsCreateSuccessValue = dataIsCreateSuccess.getValue();
            }
            boolean dataIsCreateSuccessValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsCreateSuccessValue);
            if ((dirtyFlags & 0x20000L) != 0) {
                if (dataIsCreateSuccessValueBoolean) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                if (dataIsCreateSuccessValueBoolean) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            dataIsCreateSuccessValueBooleanViewGone = dataIsCreateSuccessValueBoolean ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        if ((dirtyFlags & 0x1a1L) != 0) {
            // read safeUnbox(data.isShowEdit.getValue()) ? View.GONE : (isCreateSuccess ? View.GONE : View.VISIBLE)
            dataIsShowEditBooleanViewGroup = dataIsShowEditValueBoolean ? android.view.View.GONE : dataIsCreateSuccessValueBooleanViewGone;
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            // read safeUnbox(data.isExistFace.getValue()) ? (repeated == 0 ? View.VISIBLE : View.GONE) : View.GONE
            dataIsExistFaceBooleanViewGroup = dataIsExistFaceValueBoolean ? dataRepeatedValueInt0View : android.view.View.GONE;
        }
        // Only a full refresh sets 0x100, so click listeners and the text watcher are attached
        // once and not on every data change.
        if ((dirtyFlags & 0x100L) != 0) {
            this.btnSubmit.setOnClickListener(mCallback8);
            this.editEndDate.setOnClickListener(mCallback7);
            // Only the inverse listener is passed, so each edit of editName goes to the handler
            // that writes the text into the name LiveData.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, editNameandroidTextAttrChanged);
            this.editStartDate.setOnClickListener(mCallback6);
            this.rbRepeat1.setOnClickListener(mCallback4);
            this.rbRepeat2.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.btnSubmit.setVisibility(dataIsShowEditBooleanView);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // A null end time goes to the adapter as null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editEndDate, dataEndTimeValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, dataNameValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editStartDate, dataStartTimeValue);
        }
        if ((dirtyFlags & 0x1a1L) != 0) {
            this.group2.setVisibility(dataIsShowEditBooleanViewGroup);
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            this.group3.setVisibility(dataIsExistFaceBooleanViewGroup);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The nested layout's root is shown or hidden as a whole, separately from the values
            // inside it.
            this.mboundView01.getRoot().setVisibility(dataIsCreateSuccessValueBooleanView);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // 0x180 means the view model itself changed or everything was invalidated. Field-level
            // changes inside the view model are left for the nested binding to observe.
            this.mboundView01.setData(data);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // rbRepeat1 tracks repeated == 1 and rbRepeat2 tracks repeated == 0, matching the
            // values the click handler writes for each button.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRepeat1, dataRepeatedValueInt1);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRepeat2, dataRepeatedValueInt0);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The repeat group and its label appear and disappear together, following isExistFace
            // alone.
            this.rgRepeatGroup.setVisibility(dataIsExistFaceValueBooleanView);
            this.tvValidLabel.setVisibility(dataIsExistFaceValueBooleanView);
        }
        // The nested binding runs after setData above, so it binds against the view model handed
        // over in this same pass.
        executeBindingsOn(mboundView01);
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean dataJavaLangObjectNull = false;
        // Reads mData once, so every case works on the same view model. Clicks before setData, or
        // after setting null, do nothing.
        com.brilavo.smarthome.activity.door.face.create.CreateFaceViewModel data = mData;

        switch (sourceId) {
            // rbRepeat1 stores 1, so the next rebind checks rbRepeat1 and unchecks rbRepeat2.
            case 1: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.setRepeat(1);
                }
                break;
            }
            // rbRepeat2 stores 0. Besides checking rbRepeat2, this makes group3 visible when a
            // face exists.
            case 2: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.setRepeat(0);
                }
                break;
            }
            // Clicking editStartDate asks the view model to open the start date picker, instead of
            // letting the user type in the field.
            case 3: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.showStartChooseDate();
                }
                break;
            }
            // Clicking editEndDate does the same for the end date, which reaches editEndDate
            // through the endTime LiveData.
            case 4: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.showEndChooseDate();
                }
                break;
            }
            // btnSubmit hands control to the view model's next step. Its outcome reaches the views
            // only through the observed LiveData fields.
            case 5: {
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    data.next();
                }
                break;
            }
        }
    }
}
