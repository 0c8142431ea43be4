/*
 * Binds a face-details screen's view model to its views: thirteen LiveData values supply text,
 * button labels and button visibility, and three buttons send clicks back to the model. Views are
 * looked up once by the constructor into a 32-slot array. Each change marks a bit in the shared
 * mDirtyFlags word, and requestRebind later runs executeBindings. That method snapshots and clears
 * the bits, re-reads and re-observes only the LiveData whose bits are set, then writes only the
 * affected views. Clicks on the pass, no-pass and enable buttons arrive in
 * _internalCallbackOnClick and read mData at click time, so they always act on the current model.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.generated.callback.OnClickListener;

/**
 * Implements the click-listener Listener interface so the three OnClickListener callbacks created
 * in the constructor can route clicks back into this object by their integer source id.
 */
public class ActivityFaceDetailsBindingImpl extends ActivityFaceDetailsBinding implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout uses no include tags, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 13 to 31 of the bindings array. These views carry no binding
     * expressions but still get typed fields in the base class; slots 0 to 12 are filled from
     * tagged views instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is the array index mapBindings stores that view
        // under. For example, R.id.line_1 goes to slot 19, which the private constructor casts to
        // an ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 13);
        sViewsWithIds.put(R.id.view_space, 14);
        sViewsWithIds.put(R.id.guidelineStart, 15);
        sViewsWithIds.put(R.id.guidelineEnd, 16);
        sViewsWithIds.put(R.id.layout_context, 17);
        sViewsWithIds.put(R.id.tv_community_label, 18);
        sViewsWithIds.put(R.id.line_1, 19);
        sViewsWithIds.put(R.id.tv_house_label, 20);
        sViewsWithIds.put(R.id.line_2, 21);
        sViewsWithIds.put(R.id.tv_name_label, 22);
        sViewsWithIds.put(R.id.line_3, 23);
        sViewsWithIds.put(R.id.tv_phone_label, 24);
        sViewsWithIds.put(R.id.line_4, 25);
        sViewsWithIds.put(R.id.tv_member_label, 26);
        sViewsWithIds.put(R.id.line_5, 27);
        sViewsWithIds.put(R.id.tv_time_label, 28);
        sViewsWithIds.put(R.id.line_6, 29);
        sViewsWithIds.put(R.id.tv_valid_label, 30);
        sViewsWithIds.put(R.id.layout_button, 31);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    /**
     * mCallback43 (source id 1), mCallback44 (id 2) and mCallback45 (id 3) are created once in the
     * constructor. They are attached to buttons only when executeBindings sees bit 0x4000, so
     * replacing the view model does not need new listeners.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback44;
    @Nullable
    private final android.view.View.OnClickListener mCallback45;

    /**
     * Finds every view under root once, filling an array of 32 slots, one per index used in the
     * base-class call below. It then hands off to the private constructor, which casts each slot.
     */
    public ActivityFaceDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled bindings array. The casts below must match both the view types in the
     * layout and the order of the base-class constructor parameters; a mismatch fails with
     * ClassCastException at inflation.
     */
    private ActivityFaceDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 13 is the number of observable local fields, matching LiveData slots 0 to 12 that
        // updateLiveDataRegistration and onFieldChange use. The views after it follow the base
        // class's parameter order, not array order.
        super(bindingComponent, root, 13
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[14]
            );
        // Views that hold binding expressions carry layout tags used by mapBindings; clearing them
        // here frees the tag slot for other uses.
        this.btnDelete.setTag(null);
        this.btnEnable.setTag(null);
        this.btnNopass.setTag(null);
        this.btnPass.setTag(null);
        this.btnUpdate.setTag(null);
        // Slot 0 is the layout root. It is kept only as a private field because no expression
        // targets it, but its tag is still cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCommunity.setTag(null);
        this.tvHouse.setTag(null);
        this.tvMember.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvTime.setTag(null);
        this.tvValid.setTag(null);
        // Associates this binding with the root view so the root can later be mapped back to this
        // binding instance.
        setRootTag(root);
        // listeners
        mCallback43 = new OnClickListener(this, 1);
        // Source ids 1, 2 and 3 are the case labels in _internalCallbackOnClick; changing one here
        // without changing the switch would silence that button.
        mCallback44 = new OnClickListener(this, 2);
        mCallback45 = new OnClickListener(this, 3);
        // Forces the first full bind. Without it the initial all-ones dirty word would be replaced
        // only when a variable is set, and the click listeners, which need bit 0x4000, might never
        // be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4000 alone is enough because every section mask in
                // executeBindings includes 0x4000, so all values are re-read and the listeners are
                // re-attached.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the invalidate-all bit 0x4000 or the model bit 0x2000, means
            // executeBindings still has work pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, and it is cast to the face-details view model; a wrong
        // object type throws ClassCastException. Other ids return false so the caller knows this
        // layout has no such variable.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.door.face.details.FaceDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.door.face.details.FaceDetailsViewModel Data) {
        // The field is written outside the lock, while the dirty bit is set inside it;
        // executeBindings reads mData into a local once, so one pass sees a single consistent
        // model.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2000 is part of all thirteen section masks, so a new model (or null) causes
            // every LiveData to be re-fetched from it and re-registered.
            mDirtyFlags |= 0x2000L;
        }
        // Id 1 matches the id accepted by setVariable, so observers of this binding learn that the
        // model changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration, 0 to 12. Each slot maps
        // to one dirty bit 1 shifted left by the slot; for example, slot 5 (community) sets 0x20.
        // Returning true requests a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataHouse((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataEnableAuditing((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataEnableDelete((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataEnableStatusEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataCommunity((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDataMemberName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataValid((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataIsShowEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeDataIsShowUpdate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeDataName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeDataEnableReCreate((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeDataCreateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 means the observed LiveData's own value changed; any other id is ignored and
     * returns false. Each of the twelve handlers below follows the same rule with its own bit.
     */
    private boolean onChangeDataHouse(androidx.lifecycle.MutableLiveData<java.lang.String> DataHouse, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, which in executeBindings drives the visibility of both the pass and no-pass
     * buttons.
     */
    private boolean onChangeDataEnableAuditing(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataEnableAuditing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEnableDelete(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataEnableDelete, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(androidx.lifecycle.MutableLiveData<java.lang.String> DataPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x10, which controls the enable button's label; the click handler for that button reads
     * the same LiveData again at click time.
     */
    private boolean onChangeDataEnableStatusEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataEnableStatusEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCommunity(androidx.lifecycle.MutableLiveData<java.lang.String> DataCommunity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataMemberName(androidx.lifecycle.MutableLiveData<java.lang.String> DataMemberName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataValid(androidx.lifecycle.MutableLiveData<java.lang.String> DataValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowUpdate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowUpdate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataName(androidx.lifecycle.MutableLiveData<java.lang.String> DataName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x800, which selects between the two update-button label strings.
     */
    private boolean onChangeDataEnableReCreate(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataEnableReCreate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x1000, the only bit outside the low byte pair; its section mask is 0x7000, which is
     * 0x1000 plus the model bit 0x2000 and the invalidate bit 0x4000.
     */
    private boolean onChangeDataCreateTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases: first it reads and re-registers each LiveData whose section mask
     * matches the snapshot, then it pushes values to views under the same masks. A section skipped
     * in phase one has the same mask in phase two, so its default null or 0 locals are never
     * written to a view.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them under one lock, so a change arriving during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHouseGetValue = null;
        java.lang.Boolean dataEnableDeleteGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataEnableAuditing = null;
        java.lang.String dataCreateTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataHouse = null;
        java.lang.Boolean dataIsShowUpdateGetValue = null;
        java.lang.Boolean dataEnableReCreateGetValue = null;
        java.lang.String dataCommunityGetValue = null;
        // Reads mData once; if it is null, every LiveData local stays null, observers are removed,
        // and all texts become null and all gated buttons GONE.
        com.brilavo.smarthome.activity.door.face.details.FaceDetailsViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataEnableDelete = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataEnableStatusEnable = null;
        java.lang.String btnUpdateAndroidStringTextFaceDetailsUpdateBtnUpdateAndroidStringTextFaceDetailsSelfUpdate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCommunity = null;
        int btnNopassAndroidVisibilityVISIBLEBtnPassAndroidVisibilitySafeUnboxDataEnableAuditingInt0 = 0;
        java.lang.String dataMemberNameGetValue = null;
        java.lang.String dataNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataMemberName = null;
        java.lang.String dataValidGetValue = null;
        java.lang.String dataPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataValid = null;
        java.lang.Boolean dataEnableStatusEnableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowEnable = null;
        java.lang.String btnEnableAndroidStringEnableBtnEnableAndroidStringDisable = null;
        java.lang.Boolean dataIsShowEnableGetValue = null;
        int btnEnableAndroidVisibilityVISIBLEBtnEnableAndroidVisibilityGONEInt0Int8 = 0;
        int btnDeleteAndroidVisibilityVISIBLEBtnDeleteAndroidVisibilityGONEInt0Int8 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowUpdate = null;
        java.lang.Boolean dataEnableAuditingGetValue = null;
        int btnUpdateAndroidVisibilityVISIBLEBtnUpdateAndroidVisibilityGONEInt0Int8 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataEnableReCreate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCreateTime = null;

        // 0x7fff covers bits 0 to 14, that is every LiveData bit plus 0x2000 and 0x4000; the
        // higher bits only appear on the local copy later, so an empty snapshot skips all reads.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // Worked example: if only the house LiveData changed, the snapshot is 0x1, so 0x1 &
            // 0x6001 is nonzero and only this section and the tvHouse write run. After setData the
            // snapshot is 0x2000, which matches every mask.
            if (((dirtyFlags & 0x6001L) != 0)) {

                    if (data != null) {
                        // read Data.house
                        dataHouse = data.getHouse();
                    }
                    // Registers the current LiveData in slot 0, replacing any earlier one from an
                    // old model; passing null only removes the old observer.
                    updateLiveDataRegistration(0, dataHouse);


                    if (dataHouse != null) {
                        // read Data.house.getValue()
                        dataHouseGetValue = dataHouse.getValue();
                    }
            }
            if (((dirtyFlags & 0x6002L) != 0)) {

                    if (data != null) {
                        // read Data.enableAuditing
                        dataEnableAuditing = data.getEnableAuditing();
                    }
                    updateLiveDataRegistration(1, dataEnableAuditing);


                    if (dataEnableAuditing != null) {
                        // read Data.enableAuditing.getValue()
                        dataEnableAuditingGetValue = dataEnableAuditing.getValue();
                    }


                    // safeUnbox turns a null Boolean, either from no LiveData or from an unset
                    // value, into false, so a missing flag hides the buttons.
                    boolean dataEnableAuditingBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(dataEnableAuditingGetValue);
                    if((dirtyFlags & 0x6002L) != 0) {
                    if(dataEnableAuditingBooleanValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // 0 is View.VISIBLE and 8 is View.GONE. The one value is applied to both the
                    // pass and no-pass buttons, so they always show or hide together.
                    btnNopassAndroidVisibilityVISIBLEBtnPassAndroidVisibilitySafeUnboxDataEnableAuditingInt0 = ((dataEnableAuditingBooleanValue) ? (0) : (8));
            }
            if (((dirtyFlags & 0x6004L) != 0)) {

                    if (data != null) {
                        // read Data.enableDelete
                        dataEnableDelete = data.getEnableDelete();
                    }
                    updateLiveDataRegistration(2, dataEnableDelete);


                    if (dataEnableDelete != null) {
                        // read Data.enableDelete.getValue()
                        dataEnableDeleteGetValue = dataEnableDelete.getValue();
                    }


                    boolean dataEnableDeleteBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(dataEnableDeleteGetValue);
                    if((dirtyFlags & 0x6004L) != 0) {
                    if(dataEnableDeleteBooleanValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // A true enableDelete shows the delete button, and false or null removes it
                    // from layout with GONE.
                    btnDeleteAndroidVisibilityVISIBLEBtnDeleteAndroidVisibilityGONEInt0Int8 = ((dataEnableDeleteBooleanValue) ? (0) : (8));
            }
            if (((dirtyFlags & 0x6008L) != 0)) {

                    if (data != null) {
                        // read Data.phone
                        dataPhone = data.getPhone();
                    }
                    updateLiveDataRegistration(3, dataPhone);


                    if (dataPhone != null) {
                        // read Data.phone.getValue()
                        dataPhoneGetValue = dataPhone.getValue();
                    }
            }
            if (((dirtyFlags & 0x6010L) != 0)) {

                    if (data != null) {
                        // read Data.enableStatusEnable
                        dataEnableStatusEnable = data.getEnableStatusEnable();
                    }
                    updateLiveDataRegistration(4, dataEnableStatusEnable);


                    if (dataEnableStatusEnable != null) {
                        // read Data.enableStatusEnable.getValue()
                        dataEnableStatusEnableGetValue = dataEnableStatusEnable.getValue();
                    }


                    boolean dataEnableStatusEnableBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(dataEnableStatusEnableGetValue);
                    if((dirtyFlags & 0x6010L) != 0) {
                    if(dataEnableStatusEnableBooleanValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // Resolves the label through btnEnable's resources each pass; true gives
                    // R.string.enable, and false or null gives R.string.disable.
                    btnEnableAndroidStringEnableBtnEnableAndroidStringDisable = ((dataEnableStatusEnableBooleanValue) ?
                                                btnEnable.getResources().getString(R.string.enable) :
                                                btnEnable.getResources().getString(R.string.disable));
            }
            if (((dirtyFlags & 0x6020L) != 0)) {

                    if (data != null) {
                        // read Data.community
                        dataCommunity = data.getCommunity();
                    }
                    updateLiveDataRegistration(5, dataCommunity);


                    if (dataCommunity != null) {
                        // read Data.community.getValue()
                        dataCommunityGetValue = dataCommunity.getValue();
                    }
            }
            if (((dirtyFlags & 0x6040L) != 0)) {

                    if (data != null) {
                        // read Data.memberName
                        dataMemberName = data.getMemberName();
                    }
                    updateLiveDataRegistration(6, dataMemberName);


                    if (dataMemberName != null) {
                        // read Data.memberName.getValue()
                        dataMemberNameGetValue = dataMemberName.getValue();
                    }
            }
            if (((dirtyFlags & 0x6080L) != 0)) {

                    if (data != null) {
                        // read Data.valid
                        dataValid = data.getValid();
                    }
                    updateLiveDataRegistration(7, dataValid);


                    if (dataValid != null) {
                        // read Data.valid.getValue()
                        dataValidGetValue = dataValid.getValue();
                    }
            }
            if (((dirtyFlags & 0x6100L) != 0)) {

                    if (data != null) {
                        // read Data.isShowEnable
                        dataIsShowEnable = data.isShowEnable();
                    }
                    updateLiveDataRegistration(8, dataIsShowEnable);


                    if (dataIsShowEnable != null) {
                        // read Data.isShowEnable.getValue()
                        dataIsShowEnableGetValue = dataIsShowEnable.getValue();
                    }


                    boolean dataIsShowEnableBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowEnableGetValue);
                    if((dirtyFlags & 0x6100L) != 0) {
                    if(dataIsShowEnableBooleanValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // isShowEnable governs only visibility, while enableStatusEnable above governs
                    // the label; both target btnEnable but with separate bits.
                    btnEnableAndroidVisibilityVISIBLEBtnEnableAndroidVisibilityGONEInt0Int8 = ((dataIsShowEnableBooleanValue) ? (0) : (8));
            }
            if (((dirtyFlags & 0x6200L) != 0)) {

                    if (data != null) {
                        // read Data.isShowUpdate
                        dataIsShowUpdate = data.isShowUpdate();
                    }
                    updateLiveDataRegistration(9, dataIsShowUpdate);


                    if (dataIsShowUpdate != null) {
                        // read Data.isShowUpdate.getValue()
                        dataIsShowUpdateGetValue = dataIsShowUpdate.getValue();
                    }


                    boolean dataIsShowUpdateBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowUpdateGetValue);
                    if((dirtyFlags & 0x6200L) != 0) {
                    if(dataIsShowUpdateBooleanValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // true shows the update button and false or null hides it; its label comes
                    // from the enableReCreate section below.
                    btnUpdateAndroidVisibilityVISIBLEBtnUpdateAndroidVisibilityGONEInt0Int8 = ((dataIsShowUpdateBooleanValue) ? (0) : (8));
            }
            if (((dirtyFlags & 0x6400L) != 0)) {

                    if (data != null) {
                        // read Data.name
                        dataName = data.getName();
                    }
                    updateLiveDataRegistration(10, dataName);


                    if (dataName != null) {
                        // read Data.name.getValue()
                        dataNameGetValue = dataName.getValue();
                    }
            }
            if (((dirtyFlags & 0x6800L) != 0)) {

                    if (data != null) {
                        // read Data.enableReCreate
                        dataEnableReCreate = data.getEnableReCreate();
                    }
                    updateLiveDataRegistration(11, dataEnableReCreate);


                    if (dataEnableReCreate != null) {
                        // read Data.enableReCreate.getValue()
                        dataEnableReCreateGetValue = dataEnableReCreate.getValue();
                    }


                    boolean dataEnableReCreateBooleanValue = androidx.databinding.ViewDataBinding.safeUnbox(dataEnableReCreateGetValue);
                    if((dirtyFlags & 0x6800L) != 0) {
                    if(dataEnableReCreateBooleanValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // true picks R.string.text_face_details_update, and false or null picks
                    // R.string.text_face_details_self_update.
                    btnUpdateAndroidStringTextFaceDetailsUpdateBtnUpdateAndroidStringTextFaceDetailsSelfUpdate = ((dataEnableReCreateBooleanValue) ?
                                                btnUpdate.getResources().getString(R.string.text_face_details_update) :
                                                btnUpdate.getResources().getString(R.string.text_face_details_self_update));
            }
            // The mask is 0x7000 rather than 0x6xxx because createTime's own bit is 0x1000; the
            // same mask guards the tvTime write.
            if (((dirtyFlags & 0x7000L) != 0)) {

                    if (data != null) {
                        // read Data.createTime
                        dataCreateTime = data.getCreateTime();
                    }
                    updateLiveDataRegistration(12, dataCreateTime);


                    if (dataCreateTime != null) {
                        // read Data.createTime.getValue()
                        dataCreateTimeGetValue = dataCreateTime.getValue();
                    }
            }
        }
        // The write phase starts here; each guard repeats its read-phase mask, so a view changes
        // only when its source was re-read in this pass.
        if ((dirtyFlags & 0x6004L) != 0) {
            this.btnDelete.setVisibility(btnDeleteAndroidVisibilityVISIBLEBtnDeleteAndroidVisibilityGONEInt0Int8);
        }
        if ((dirtyFlags & 0x6010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEnable, btnEnableAndroidStringEnableBtnEnableAndroidStringDisable);
        }
        // Runs only on a full invalidation, normally once from the constructor. The listeners read
        // mData when clicked, so they need no re-attachment when the model changes.
        if ((dirtyFlags & 0x4000L) != 0) {
            this.btnEnable.setOnClickListener(mCallback45);
            this.btnNopass.setOnClickListener(mCallback43);
            this.btnPass.setOnClickListener(mCallback44);
        }
        if ((dirtyFlags & 0x6100L) != 0) {
            this.btnEnable.setVisibility(btnEnableAndroidVisibilityVISIBLEBtnEnableAndroidVisibilityGONEInt0Int8);
        }
        // Both buttons share the one visibility value computed from enableAuditing.
        if ((dirtyFlags & 0x6002L) != 0) {
            this.btnNopass.setVisibility(btnNopassAndroidVisibilityVISIBLEBtnPassAndroidVisibilitySafeUnboxDataEnableAuditingInt0);
            this.btnPass.setVisibility(btnNopassAndroidVisibilityVISIBLEBtnPassAndroidVisibilitySafeUnboxDataEnableAuditingInt0);
        }
        if ((dirtyFlags & 0x6800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnUpdate, btnUpdateAndroidStringTextFaceDetailsUpdateBtnUpdateAndroidStringTextFaceDetailsSelfUpdate);
        }
        if ((dirtyFlags & 0x6200L) != 0) {
            this.btnUpdate.setVisibility(btnUpdateAndroidVisibilityVISIBLEBtnUpdateAndroidVisibilityGONEInt0Int8);
        }
        if ((dirtyFlags & 0x6020L) != 0) {
            // TextViewBindingAdapter.setText accepts a null value, so an unset or missing LiveData
            // clears the text rather than failing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunity, dataCommunityGetValue);
        }
        if ((dirtyFlags & 0x6001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHouse, dataHouseGetValue);
        }
        if ((dirtyFlags & 0x6040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMember, dataMemberNameGetValue);
        }
        if ((dirtyFlags & 0x6400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNameGetValue);
        }
        if ((dirtyFlags & 0x6008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, dataPhoneGetValue);
        }
        if ((dirtyFlags & 0x7000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, dataCreateTimeGetValue);
        }
        if ((dirtyFlags & 0x6080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValid, dataValidGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids come from the callbacks made in the constructor: 1 is the no-pass button, 2
        // the pass button and 3 the enable button. Each case reads mData into a local first so a
        // concurrent setData cannot swap the model mid-handler.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.door.face.details.FaceDetailsViewModel data = mData;



                // With no model set, the click is ignored rather than throwing.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    // The no-pass button reports a review result of false to the model.
                    data.reviewed(false);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.door.face.details.FaceDetailsViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    // The pass button reports a review result of true to the model.
                    data.reviewed(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data.enableStatusEnable != null
                boolean dataEnableStatusEnableJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.door.face.details.FaceDetailsViewModel data = mData;
                // data.enableStatusEnable
                androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataEnableStatusEnable = null;
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data.enableStatusEnable.getValue()
                java.lang.Boolean dataEnableStatusEnableGetValue = null;



                // Unlike the two review cases, this one needs both the model and its
                // enableStatusEnable LiveData to be non-null; if either is null nothing is called.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    dataEnableStatusEnable = data.getEnableStatusEnable();

                    dataEnableStatusEnableJavaLangObjectNull = (dataEnableStatusEnable) != (null);
                    if (dataEnableStatusEnableJavaLangObjectNull) {


                        dataEnableStatusEnableGetValue = dataEnableStatusEnable.getValue();

                        // Sends 1 when the current value is true and 0 otherwise, including when
                        // the value is null, since safeUnbox maps null to false.
                        data.enableFace(androidx.databinding.ViewDataBinding.safeUnbox(dataEnableStatusEnableGetValue) ? 1 : 0);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.house
        flag 1 (0x2L): data.enableAuditing
        flag 2 (0x4L): data.enableDelete
        flag 3 (0x8L): data.phone
        flag 4 (0x10L): data.enableStatusEnable
        flag 5 (0x20L): data.community
        flag 6 (0x40L): data.memberName
        flag 7 (0x80L): data.valid
        flag 8 (0x100L): data.isShowEnable
        flag 9 (0x200L): data.isShowUpdate
        flag 10 (0x400L): data.name
        flag 11 (0x800L): data.enableReCreate
        flag 12 (0x1000L): data.createTime
        flag 13 (0x2000L): data
        flag 14 (0x4000L): null
        flag 15 (0x8000L): data.isShowUpdate ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): data.isShowUpdate ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): data.enableReCreate ? @string/text_face_details_update : @string/text_face_details_self_update
        flag 18 (0x40000L): data.enableReCreate ? @string/text_face_details_update : @string/text_face_details_self_update
        flag 19 (0x80000L): data.enableAuditing ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): data.enableAuditing ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): data.enableStatusEnable ? @string/enable : @string/disable
        flag 22 (0x400000L): data.enableStatusEnable ? @string/enable : @string/disable
        flag 23 (0x800000L): data.enableDelete ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): data.enableDelete ? View.VISIBLE : View.GONE
        flag 25 (0x2000000L): data.isShowEnable ? View.VISIBLE : View.GONE
        flag 26 (0x4000000L): data.isShowEnable ? View.VISIBLE : View.GONE
    flag mapping end*/
}
