/*
 * Binds the member details screen to a MemberDetailsViewModel held in mData. Seventeen LiveData
 * registrations on the model are watched, and each change sets a bit in one of two dirty-flag
 * words. executeBindings turns those values into text, checked state, enabled state and visibility
 * for the buttons, checkboxes, labels and edit fields. Input flows back along three paths: the two
 * EditTexts write into the remarks and account LiveData, the five checkboxes call
 * setDoorPermission with an index, and the three buttons call saveOrInvitation, delete or
 * revokeInvitation. setData and invalidateAll only mark work and request a rebind; the actual view
 * updates happen later in executeBindings.
 */
package com.brilavo.smarthome.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.brilavo.smarthome.R;

/**
 * Implements both callback listener interfaces so that each checkbox and button callback object
 * can report back here with its numeric source id, which the two _internalCallback methods switch
 * on.
 */
public class ActivityMemberDetailsBindingImpl extends ActivityMemberDetailsBinding implements com.brilavo.smarthome.generated.callback.OnCheckedChangeListener.Listener, com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null for the include table.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slots in the bindings array.
     * Slot 0 is the root and slots 1–16 are the bound views, so these take slots 17–23.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 17);
        sViewsWithIds.put(R.id.guidelineStart, 18);
        sViewsWithIds.put(R.id.guidelineEnd, 19);
        sViewsWithIds.put(R.id.space1, 20);
        sViewsWithIds.put(R.id.tv_user_label, 21);
        sViewsWithIds.put(R.id.line1, 22);
        sViewsWithIds.put(R.id.tv_remarks_label, 23);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback17;
    /**
     * The check-change callbacks are built with source ids 1–5 and the click callbacks with 6–8.
     * These ids, not the field names, select the branch taken in the callback switches.
     */
    private final android.view.View.OnClickListener mCallback21;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback18;
    private final android.view.View.OnClickListener mCallback22;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback19;
    private final android.view.View.OnClickListener mCallback23;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback20;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback16;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvRemarksandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the remarks EditText text changes and pushes the new string into data.remarks,
        // completing the two-way binding for that field.
        @Override
        public void onChange() {
            // Inverse of data.remarks
            //         is data.remarks.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvRemarks);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.brilavo.smarthome.activity.family.details.MemberDetailsViewModel data = mData;
            // data.remarks
            androidx.lifecycle.MutableLiveData<java.lang.String> dataRemarks = null;
            // data.remarks != null
            boolean dataRemarksJavaLangObjectNull = false;
            // data
            dataJavaLangObjectNull = (data) != (null);
            // With no model set, typed text is not stored anywhere; it stays only in the view
            // until a model arrives and a rebind overwrites it.
            if (dataJavaLangObjectNull) {




                dataRemarks = data.getRemarks();

                dataRemarksJavaLangObjectNull = (dataRemarks) != (null);
                if (dataRemarksJavaLangObjectNull) {
                    // setValue notifies observers, including this binding's registration 7. That
                    // sets dirty bit 0x80, and the next pass writes the same string back;
                    // TextViewBindingAdapter.setText skips text whose contents are unchanged, so
                    // the cursor is not reset.
                    dataRemarks.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvUserAccountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Two-way path for the account EditText, writing its text into data.account in the same
        // way the remarks listener does.
        @Override
        public void onChange() {
            // Inverse of data.account
            //         is data.account.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvUserAccount);
            // localize variables for thread safety
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            com.brilavo.smarthome.activity.family.details.MemberDetailsViewModel data = mData;
            // data.account
            androidx.lifecycle.MutableLiveData<java.lang.String> dataAccount = null;
            // data.account != null
            boolean dataAccountJavaLangObjectNull = false;
            // data
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataAccount = data.getAccount();

                dataAccountJavaLangObjectNull = (dataAccount) != (null);
                if (dataAccountJavaLangObjectNull) {
                    // This change comes back through registration 13 as dirty bit 0x2000, so the
                    // next pass rebinds the account text.
                    dataAccount.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0–16 flag the LiveData registrations by local id, bit 17 (0x20000) flags a new model,
     * and bit 18 (0x40000) flags a full rebind. Higher bits are branch flags that executeBindings
     * sets on its local copy. The -1 start value is replaced by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    /**
     * Second flag word holding further branch bits, needed because the first word's 64 bits are
     * all in use; only executeBindings sets bits in its local copy.
     */
    private long mDirtyFlags_1 = -1;

    /**
     * mapBindings walks the root view and fills a 24-slot array, using layout tags for bound views
     * and sViewsWithIds for the id-only views.
     */
    public ActivityMemberDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    /**
     * The super call passes 17, the count of local observable ids used by onFieldChange, followed
     * by the views cast from their slots. This order must match the superclass constructor's
     * parameter list.
     */
    private ActivityMemberDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 17
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[23]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Clears the layout tags that mapBindings used to locate these views, now that direct
        // references are held.
        this.btnConfirm.setTag(null);
        this.btnDelete.setTag(null);
        this.btnRevoke.setTag(null);
        this.ckPermission1.setTag(null);
        this.ckPermission2.setTag(null);
        this.ckPermission3.setTag(null);
        this.ckPermission4.setTag(null);
        this.ckPermission5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleRemarks.setTag(null);
        this.tvPermission.setTag(null);
        this.tvPermissionLabel.setTag(null);
        this.tvRecommondLabel.setTag(null);
        this.tvRemarks.setTag(null);
        this.tvUserAccount.setTag(null);
        this.viewLeft.setTag(null);
        this.viewRight.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback17 = new com.brilavo.smarthome.generated.callback.OnCheckedChangeListener(this, 2);
        mCallback21 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 6);
        mCallback18 = new com.brilavo.smarthome.generated.callback.OnCheckedChangeListener(this, 3);
        mCallback22 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 7);
        mCallback19 = new com.brilavo.smarthome.generated.callback.OnCheckedChangeListener(this, 4);
        mCallback23 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 8);
        mCallback20 = new com.brilavo.smarthome.generated.callback.OnCheckedChangeListener(this, 5);
        mCallback16 = new com.brilavo.smarthome.generated.callback.OnCheckedChangeListener(this, 1);
        // Schedules the first complete bind, which also attaches all listeners because only that
        // pass carries bit 0x40000.
        invalidateAll();
    }

    /**
     * Sets only bit 18 and clears the second word. Every per-field mask in executeBindings, and
     * the listener block, includes 0x40000, so this one bit re-evaluates the whole layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40000L;
                mDirtyFlags_1 = 0x0L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with executeBindings, which reads and clears both words under the same
        // monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags_1 != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is known, and it is routed to setData; any other id returns false. A
     * value of the wrong type fails with ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.family.details.MemberDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 17 (0x20000), which every per-field mask includes, so a new model rereads all
     * LiveData and moves each registration to the new objects. Listeners are not reattached
     * because 0x40000 is not set. With a null model, every read is skipped, the registrations are
     * cleared with null, booleans unbox to false and texts become null.
     */
    @Override
    public void setData(com.brilavo.smarthome.activity.family.details.MemberDetailsViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        // Reports property id 1, the same id setVariable accepts, to anyone observing this
        // binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot given to
     * updateLiveDataRegistration, and each handler sets bit 1 << localFieldId, so remarks at slot
     * 7 sets 0x80. Unknown slots return false and cause no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataPermissions_2((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataCloudInterphoneEnable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataIsSelf((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataIsModifyAccount((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataIsManager((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataPermissions_3((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeDataIsHasInterphoneBound((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeDataRemarks((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDataIsJoinAdd((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeDataIsManager1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeDataPermissions_4((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeDataShowPermission((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 12 :
                return onChangeDataIsSelf1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeDataAccount((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeDataIsModifyAccount1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 15 :
                return onChangeDataPermissions_5((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeDataPermissions_1((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that LiveData reports. Returning true asks for a
     * rebind, and any other fieldId is ignored. The handlers that follow repeat this pattern, each
     * with its own bit.
     */
    private boolean onChangeDataPermissions_2(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataPermissions_2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCloudInterphoneEnable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataCloudInterphoneEnable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 is one of two registrations of data.isSelf(); slot 12 is the other. Each slot feeds
     * different visibility decisions, so both can be set by one change.
     */
    private boolean onChangeDataIsSelf(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsSelf, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3 is one of two registrations of data.isModifyAccount(); slot 14 is the other. Slot 3
     * feeds btnConfirm, btnDelete, recycleRemarks, tvRecommondLabel and tvRemarks enabled. Slot 14
     * feeds the checkboxes, tvPermission, viewLeft and viewRight, and the btnConfirm text.
     */
    private boolean onChangeDataIsModifyAccount(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsModifyAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsManager(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsManager, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPermissions_3(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataPermissions_3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsHasInterphoneBound(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsHasInterphoneBound, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRemarks(androidx.lifecycle.MutableLiveData<java.lang.String> DataRemarks, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 (isJoinAdd, 0x100) drives btnRevoke directly and can hide btnConfirm and btnDelete,
     * since the expressions for those two test it first.
     */
    private boolean onChangeDataIsJoinAdd(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsJoinAdd, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is the second registration of data.isManager(), alongside slot 4. It is read only
     * when a branch bit from the modify or isSelf checks needs it.
     */
    private boolean onChangeDataIsManager1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsManager1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPermissions_4(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataPermissions_4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataShowPermission(androidx.lifecycle.MutableLiveData<java.lang.String> DataShowPermission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsSelf1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsSelf1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAccount(androidx.lifecycle.MutableLiveData<java.lang.String> DataAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 14, bit 0x4000, drives the btnConfirm text, the tvUserAccount enabled state and
     * background, and the inner choice for the checkbox, tvPermission and side-view visibilities.
     */
    private boolean onChangeDataIsModifyAccount1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsModifyAccount1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPermissions_5(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataPermissions_5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPermissions_1(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataPermissions_1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: read the dirty LiveData and record which ternary branch each value
     * selects as extra bits, compute the combined visibility values, then apply only the view
     * updates whose mask matches. A nested expression's inner LiveData is read only when the outer
     * value picks the branch that uses it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        long dirtyFlags_1 = 0;
        synchronized(this) {
            // Both words are copied and cleared under the lock. A change that arrives while this
            // method runs sets fresh bits and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
            dirtyFlags_1 = mDirtyFlags_1;
            mDirtyFlags_1 = 0;
        }
        // localize variables for thread safety
        int dataIsModifyAccountViewVISIBLEDataIsSelfViewVISIBLEDataIsManagerViewGONEViewVISIBLE = 0;
        Boolean dataIsModifyAccountGetValue = null;
        Boolean dataPermissions1GetValue = null;
        String dataShowPermissionGetValue = null;
        Boolean dataPermissions4GetValue = null;
        int dataIsModifyAccountViewVISIBLEDataIsManagerDataIsSelfViewGONEViewVISIBLEViewGONE = 0;
        boolean dataIsManagerBooleanTrueBooleanFalse = false;
        int dataCloudInterphoneEnableDataIsModifyAccountViewVISIBLEDataIsManagerDataIsSelfViewGONEViewVISIBLEViewGONEViewGONE = 0;
        int dataIsHasInterphoneBoundDataIsModifyAccountViewVISIBLEDataIsManagerDataIsSelfViewGONEViewVISIBLEViewGONEViewGONE = 0;
        Boolean dataIsJoinAddGetValue = null;
        int dataIsSelfViewVISIBLEDataIsManagerViewGONEViewVISIBLE = 0;
        int dataIsModifyAccountViewVISIBLEDataIsManagerViewVISIBLEViewGONE = 0;
        String dataRemarksGetValue = null;
        int dataIsHasInterphoneBoundDataIsModifyAccountViewGONEDataIsManagerDataIsSelfViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        Drawable dataIsModifyAccountTvUserAccountAndroidDrawableEditBgTvUserAccountAndroidDrawableTransparentBg = null;
        MutableLiveData<Boolean> dataPermissions2 = null;
        Boolean dataIsHasInterphoneBoundGetValue = null;
        MutableLiveData<Boolean> dataCloudInterphoneEnable = null;
        int dataIsJoinAddViewGONEDataIsModifyAccountViewVISIBLEDataIsManagerViewVISIBLEViewGONE = 0;
        int dataIsSelfViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> dataIsSelf = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsSelfGetValue = false;
        Boolean dataIsSelfGetValue = null;
        int dataIsManagerViewVISIBLEViewGONE = 0;
        boolean dataIsModifyAccountBooleanTrueDataIsManagerBooleanTrueBooleanFalse = false;
        MutableLiveData<Boolean> dataIsModifyAccount = null;
        MutableLiveData<Boolean> dataIsManager = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsJoinAddGetValue = false;
        Boolean dataPermissions5GetValue = null;
        Boolean dataPermissions2GetValue = null;
        MutableLiveData<Boolean> dataPermissions3 = null;
        MutableLiveData<Boolean> dataIsHasInterphoneBound = null;
        int dataIsHasInterphoneBoundViewVISIBLEViewGONE = 0;
        int dataIsHasInterphoneBoundDataIsModifyAccountViewVISIBLEDataIsSelfViewVISIBLEDataIsManagerViewGONEViewVISIBLEViewGONE = 0;
        MutableLiveData<String> dataRemarks = null;
        int dataIsJoinAddViewGONEDataIsModifyAccountViewGONEDataIsSelfViewGONEDataIsManagerViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue1 = false;
        int dataIsManagerDataIsSelfViewVISIBLEViewGONEViewVISIBLE = 0;
        MutableLiveData<Boolean> dataIsJoinAdd = null;
        int dataIsModifyAccountViewVISIBLEDataIsManagerViewVISIBLEViewGONE1 = 0;
        int dataIsManagerViewVISIBLEViewGONE1 = 0;
        MutableLiveData<Boolean> dataIsManager1 = null;
        Boolean dataIsManagerGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneBoundGetValue = false;
        com.brilavo.smarthome.activity.family.details.MemberDetailsViewModel data = mData;
        Boolean dataIsManagerGetValue1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue1 = false;
        MutableLiveData<Boolean> dataPermissions4 = null;
        Boolean dataIsSelfGetValue1 = null;
        int dataIsSelfViewGONEViewVISIBLE = 0;
        Boolean dataIsModifyAccountGetValue1 = null;
        MutableLiveData<String> dataShowPermission = null;
        Boolean dataPermissions3GetValue = null;
        Boolean dataCloudInterphoneEnableGetValue = null;
        int dataIsJoinAddViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> dataIsSelf1 = null;
        MutableLiveData<String> dataAccount = null;
        int dataIsSelfViewGONEDataIsManagerViewVISIBLEViewGONE = 0;
        int dataIsManagerDataIsSelfViewGONEViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> dataIsModifyAccount1 = null;
        int dataIsManagerViewGONEViewVISIBLE = 0;
        int dataIsModifyAccountViewGONEDataIsSelfViewGONEDataIsManagerViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> dataPermissions5 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataPermissions5GetValue = false;
        MutableLiveData<Boolean> dataPermissions1 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataPermissions3GetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataPermissions4GetValue = false;
        String dataIsModifyAccountBtnConfirmAndroidStringInvitationBtnConfirmAndroidStringSave = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataCloudInterphoneEnableGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataPermissions2GetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataPermissions1GetValue = false;
        int dataIsModifyAccountViewGONEDataIsManagerDataIsSelfViewVISIBLEViewGONEViewVISIBLE = 0;
        String dataAccountGetValue = null;

        // 0x7ffff covers the seventeen slot bits plus the model and full-rebind bits. When none
        // are set, only branch work triggered by earlier bits remains.
        if ((dirtyFlags & 0x7ffffL) != 0) {
            // 0x60001 is slot 0 plus the model and full-rebind bits; this block feeds only
            // ckPermission2's checked state.
            if ((dirtyFlags & 0x60001L) != 0) {
                if (data != null) {
                    // read data.permissions_2
                    dataPermissions2 = data.getPermissions_2();
                }
                // Moves the observer to the model's current LiveData, or drops it when the model
                // or the LiveData is null. Slot 0 then reports future changes through
                // onFieldChange.
                updateLiveDataRegistration(0, dataPermissions2);
                if (dataPermissions2 != null) {
                    dataPermissions2GetValue = dataPermissions2.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset permission shows as
                // unchecked.
                androidxDatabindingViewDataBindingSafeUnboxDataPermissions2GetValue = ViewDataBinding.safeUnbox(dataPermissions2GetValue);
            }
            // 0x65012 is slots 1, 4, 12 and 14 with the model and full-rebind bits: everything
            // ckPermission5's visibility depends on.
            if ((dirtyFlags & 0x65012L) != 0) {
                if (data != null) {
                    // read data.cloudInterphoneEnable
                    dataCloudInterphoneEnable = data.getCloudInterphoneEnable();
                }
                updateLiveDataRegistration(1, dataCloudInterphoneEnable);
                if (dataCloudInterphoneEnable != null) {
                    dataCloudInterphoneEnableGetValue = dataCloudInterphoneEnable.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataCloudInterphoneEnableGetValue = ViewDataBinding.safeUnbox(dataCloudInterphoneEnableGetValue);
                if ((dirtyFlags & 0x65012L) != 0) {
                    // True sets 0x4000000 and false sets 0x2000000. Later the modify test checks
                    // 0x14000000, so the nested modify, manager and self value is computed only
                    // when the cloud or the bound flag is true; otherwise the result is GONE.
                    if (androidxDatabindingViewDataBindingSafeUnboxDataCloudInterphoneEnableGetValue) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // 0x60018 covers slots 3 and 4: the inputs for recycleRemarks, tvRecommondLabel and
            // tvRemarks enabled.
            if ((dirtyFlags & 0x60018L) != 0) {
                if (data != null) {
                    // read data.isModifyAccount()
                    dataIsModifyAccount = data.isModifyAccount();
                }
                updateLiveDataRegistration(3, dataIsModifyAccount);
                if (dataIsModifyAccount != null) {
                    dataIsModifyAccountGetValue1 = dataIsModifyAccount.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue1 = ViewDataBinding.safeUnbox(dataIsModifyAccountGetValue1);
                // 0x2000000000 is the isJoinAdd-false bit. On a fresh pass it is not yet set here
                // because isJoinAdd is read further down, so this test only takes effect in the
                // later isModifyAccount block.
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue1) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x60018L) != 0) {
                    // True sets 0x100000000000 and 0x40000000000000 and skips isManager. False
                    // sets 0x80000000000 and 0x20000000000000, which make the isManager block read
                    // slot 4 for tvRemarks enabled and the recycler visibility.
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue1) {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x2000000000000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue1) {
                        dirtyFlags_1 |= 0x10L;
                    }
                    else {
                        dirtyFlags_1 |= 0x8L;
                    }
                }
            }
            if ((dirtyFlags & 0x60020L) != 0) {
                if (data != null) {
                    // read data.permissions_3
                    dataPermissions3 = data.getPermissions_3();
                }
                updateLiveDataRegistration(5, dataPermissions3);
                if (dataPermissions3 != null) {
                    dataPermissions3GetValue = dataPermissions3.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataPermissions3GetValue = ViewDataBinding.safeUnbox(dataPermissions3GetValue);
            }
            // 0x65254 covers slots 2, 4, 6, 9, 12 and 14, the union of inputs for the checkbox,
            // tvPermission, label and side-view visibilities, all of which test the bound flag
            // first.
            if ((dirtyFlags & 0x65254L) != 0) {
                if (data != null) {
                    // read data.isHasInterphoneBound()
                    dataIsHasInterphoneBound = data.isHasInterphoneBound();
                }
                updateLiveDataRegistration(6, dataIsHasInterphoneBound);
                if (dataIsHasInterphoneBound != null) {
                    dataIsHasInterphoneBoundGetValue = dataIsHasInterphoneBound.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneBoundGetValue = ViewDataBinding.safeUnbox(dataIsHasInterphoneBoundGetValue);
                if ((dirtyFlags & 0x65050L) != 0) {
                    // True sets 0x10000000 (checkbox branch) and 0x400000000 (tvPermission
                    // branch); false sets the neighbouring bits, which lead straight to GONE for
                    // those views.
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneBoundGetValue) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x400000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x200000000L;
                    }
                }
                // 0x60040 is slot 6 alone, for tvPermissionLabel, which depends on nothing else.
                if ((dirtyFlags & 0x60040L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneBoundGetValue) {
                        dirtyFlags |= 0x400000000000L;
                    }
                    else {
                        dirtyFlags |= 0x200000000000L;
                    }
                }
                // 0x64244 covers the inputs to viewLeft and viewRight. True sets 0x1000000000000,
                // which later pulls in slot 14 and then possibly isSelf and isManager.
                if ((dirtyFlags & 0x64244L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneBoundGetValue) {
                        dirtyFlags |= 0x1000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                if ((dirtyFlags & 0x60040L) != 0) {
                    dataIsHasInterphoneBoundViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneBoundGetValue ? View.VISIBLE : View.GONE;
                }
            }
            // Remarks is a String and is not unboxed, so a null value reaches setText as null.
            if ((dirtyFlags & 0x60080L) != 0) {
                if (data != null) {
                    // read data.remarks
                    dataRemarks = data.getRemarks();
                }
                updateLiveDataRegistration(7, dataRemarks);
                if (dataRemarks != null) {
                    // read data.remarks.getValue()
                    dataRemarksGetValue = dataRemarks.getValue();
                }
            }
            // 0x6030c covers slots 2, 3, 8 and 9, the inputs of btnDelete; btnConfirm's mask
            // 0x60308 is a subset of it.
            if ((dirtyFlags & 0x6030cL) != 0) {
                if (data != null) {
                    // read data.isJoinAdd
                    dataIsJoinAdd = data.isJoinAdd();
                }
                updateLiveDataRegistration(8, dataIsJoinAdd);
                if (dataIsJoinAdd != null) {
                    dataIsJoinAddGetValue = dataIsJoinAdd.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataIsJoinAddGetValue = ViewDataBinding.safeUnbox(dataIsJoinAddGetValue);
                if ((dirtyFlags & 0x60308L) != 0) {
                    // False sets 0x2000000000, which asks for isModifyAccount from slot 3 to
                    // decide btnConfirm; true needs nothing more because btnConfirm is GONE.
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsJoinAddGetValue) {
                        dirtyFlags |= 0x4000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                if ((dirtyFlags & 0x6030cL) != 0) {
                    // False sets 0x2000000000000, which asks for slot 3 and possibly isSelf and
                    // isManager to decide btnDelete.
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsJoinAddGetValue) {
                        dirtyFlags |= 0x4000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                if ((dirtyFlags & 0x60100L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsJoinAddGetValue) {
                        dirtyFlags |= 0x1000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000000000000L;
                    }
                }
                // btnRevoke shows only for a pending join or invite: for example, isJoinAdd true
                // gives VISIBLE, and false or null gives GONE.
                if ((dirtyFlags & 0x60100L) != 0) {
                    dataIsJoinAddViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataIsJoinAddGetValue ? View.VISIBLE : View.GONE;
                }
            }
            if ((dirtyFlags & 0x60400L) != 0) {
                if (data != null) {
                    // read data.permissions_4
                    dataPermissions4 = data.getPermissions_4();
                }
                updateLiveDataRegistration(10, dataPermissions4);
                if (dataPermissions4 != null) {
                    dataPermissions4GetValue = dataPermissions4.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataPermissions4GetValue = ViewDataBinding.safeUnbox(dataPermissions4GetValue);
            }
            // showPermission is a String passed unchanged to tvPermission's text.
            if ((dirtyFlags & 0x60800L) != 0) {
                if (data != null) {
                    // read data.showPermission
                    dataShowPermission = data.getShowPermission();
                }
                updateLiveDataRegistration(11, dataShowPermission);
                if (dataShowPermission != null) {
                    dataShowPermissionGetValue = dataShowPermission.getValue();
                }
            }
            if ((dirtyFlags & 0x62000L) != 0) {
                if (data != null) {
                    // read data.account
                    dataAccount = data.getAccount();
                }
                updateLiveDataRegistration(13, dataAccount);
                if (dataAccount != null) {
                    dataAccountGetValue = dataAccount.getValue();
                }
            }
            // Slot 14's read also resolves the drawable and button text below, because 0x64000
            // appears in both this block and the final setText and background block.
            if ((dirtyFlags & 0x64000L) != 0) {
                if (data != null) {
                    // read data.isModifyAccount()
                    dataIsModifyAccount1 = data.isModifyAccount();
                }
                updateLiveDataRegistration(14, dataIsModifyAccount1);
                if (dataIsModifyAccount1 != null) {
                    dataIsModifyAccountGetValue = dataIsModifyAccount1.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue = ViewDataBinding.safeUnbox(dataIsModifyAccountGetValue);
                // 0x1000000000000 means bound is true for the side views. Modify true sets
                // 0x100000 (VISIBLE), and false sets 0x80000, which then requires isSelf from slot
                // 2.
                if ((dirtyFlags & 0x1000000000000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                // 0x14000000 means bound or cloud is true. Modify false sets 0x200000, which
                // requires isManager from slot 4 and may then require isSelf from slot 12.
                if ((dirtyFlags & 0x14000000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x64000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags_1 |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags_1 |= 0x20L;
                    }
                }
                // 0x400000000 is the bound-true branch for tvPermission. Modify false sets
                // second-word bit 0x80, which requires isManager from slot 4.
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue) {
                        dirtyFlags_1 |= 0x100L;
                    }
                    else {
                        dirtyFlags_1 |= 0x80L;
                    }
                }
                // read data.isModifyAccount().getValue() ? @drawable/edit_bg : @drawable/transparent_bg
                dataIsModifyAccountTvUserAccountAndroidDrawableEditBgTvUserAccountAndroidDrawableTransparentBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(tvUserAccount.getContext(), (androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue) ? R.drawable.edit_bg : R.drawable.transparent_bg);
                // read data.isModifyAccount().getValue() ? @string/invitation : @string/save
                dataIsModifyAccountBtnConfirmAndroidStringInvitationBtnConfirmAndroidStringSave = ((androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue) ? (btnConfirm.getResources().getString(R.string.invitation)) : (btnConfirm.getResources().getString(R.string.save)));
            }
            if ((dirtyFlags & 0x68000L) != 0) {
                if (data != null) {
                    // read data.permissions_5
                    dataPermissions5 = data.getPermissions_5();
                }
                updateLiveDataRegistration(15, dataPermissions5);
                if (dataPermissions5 != null) {
                    dataPermissions5GetValue = dataPermissions5.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataPermissions5GetValue = ViewDataBinding.safeUnbox(dataPermissions5GetValue);
            }
            // 0x70000 is slot 16 plus the model and full-rebind bits, feeding only ckPermission1's
            // checked state.
            if ((dirtyFlags & 0x70000L) != 0) {
                if (data != null) {
                    // read data.permissions_1
                    dataPermissions1 = data.getPermissions_1();
                }
                updateLiveDataRegistration(16, dataPermissions1);
                if (dataPermissions1 != null) {
                    dataPermissions1GetValue = dataPermissions1.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataPermissions1GetValue = ViewDataBinding.safeUnbox(dataPermissions1GetValue);
            }
        }
        // isModifyAccount may also be needed by conditions resolved above
        if ((dirtyFlags & 0x3002414000000L) != 0) {
            // 0x2002000000000 holds the two isJoinAdd-false bits that need slot 3 for btnConfirm
            // and btnDelete.
            if ((dirtyFlags & 0x2002000000000L) != 0) {
                if (data != null) {
                    dataIsModifyAccount = data.isModifyAccount();
                }
                updateLiveDataRegistration(3, dataIsModifyAccount);
                if (dataIsModifyAccount != null) {
                    dataIsModifyAccountGetValue1 = dataIsModifyAccount.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue1 = ViewDataBinding.safeUnbox(dataIsModifyAccountGetValue1);
                if ((dirtyFlags & 0x2000000000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue1) {
                        dirtyFlags |= 0x100000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000L;
                    }
                }
                if ((dirtyFlags & 0x60018L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue1) {
                        dirtyFlags |= 0x100000000000L;
                        dirtyFlags |= 0x40000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000L;
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x2000000000000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue1) {
                        dirtyFlags_1 |= 0x10L;
                    }
                    else {
                        dirtyFlags_1 |= 0x8L;
                    }
                }
            }
            // 0x1000414000000 holds the bound-true and cloud-true bits that need slot 14 for the
            // checkbox, tvPermission and side-view choices.
            if ((dirtyFlags & 0x1000414000000L) != 0) {
                if (data != null) {
                    dataIsModifyAccount1 = data.isModifyAccount();
                }
                updateLiveDataRegistration(14, dataIsModifyAccount1);
                if (dataIsModifyAccount1 != null) {
                    dataIsModifyAccountGetValue = dataIsModifyAccount1.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue = ViewDataBinding.safeUnbox(dataIsModifyAccountGetValue);
                if ((dirtyFlags & 0x1000000000000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue) {
                        dirtyFlags |= 0x100000L;
                    }
                    else {
                        dirtyFlags |= 0x80000L;
                    }
                }
                if ((dirtyFlags & 0x14000000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue) {
                        dirtyFlags |= 0x400000L;
                    }
                    else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if ((dirtyFlags & 0x64000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue) {
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags_1 |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags_1 |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue) {
                        dirtyFlags_1 |= 0x100L;
                    }
                    else {
                        dirtyFlags_1 |= 0x80L;
                    }
                }
            }
        }
        // Holds slot 9's isManager value for btnConfirm, btnDelete and the side views; it is
        // declared here because only the later blocks fill it.
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue = false;
        // Reads isSelf and isManager only when a modify-false branch bit from either word asks for
        // them. When modify is true, these reads are skipped.
        if ((dirtyFlags & 0x20080080280000L) != 0 || (dirtyFlags_1 & 0x88L) != 0) {
            // 0x80000 is modify false under the side-view branch, and second-word 0x8 is modify
            // false under btnDelete; both use isSelf from slot 2.
            if ((dirtyFlags & 0x80000L) != 0 || (dirtyFlags_1 & 0x8L) != 0) {
                if (data != null) {
                    // read data.isSelf()
                    dataIsSelf = data.isSelf();
                }
                updateLiveDataRegistration(2, dataIsSelf);
                if (dataIsSelf != null) {
                    dataIsSelfGetValue1 = dataIsSelf.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataIsSelfGetValue = ViewDataBinding.safeUnbox(dataIsSelfGetValue1);
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsSelfGetValue) {
                        // For the side views, isSelf true gives VISIBLE; false sets 0x20000000,
                        // which requires isManager from slot 9.
                        dirtyFlags |= 0x40000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
                if ((dirtyFlags_1 & 0x8L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsSelfGetValue) {
                        // For btnDelete, isSelf true gives GONE; false sets 0x2000000000000000,
                        // which requires isManager from slot 9.
                        dirtyFlags |= 0x4000000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000000000000L;
                    }
                }
            }
            // Slot 4's isManager serves tvRemarks enabled, the recycler and label visibility, the
            // checkbox branch (0x200000) and the tvPermission branch (second-word 0x80).
            if ((dirtyFlags & 0x20080000200000L) != 0 || (dirtyFlags_1 & 0x80L) != 0) {
                if (data != null) {
                    // read data.isManager()
                    dataIsManager = data.isManager();
                }
                updateLiveDataRegistration(4, dataIsManager);
                if (dataIsManager != null) {
                    dataIsManagerGetValue1 = dataIsManager.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue1 = ViewDataBinding.safeUnbox(dataIsManagerGetValue1);
                if ((dirtyFlags & 0x80000000000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue1) {
                        dirtyFlags |= 0x1000000L;
                    }
                    else {
                        dirtyFlags |= 0x800000L;
                    }
                }
                if ((dirtyFlags & 0x20000000000000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue1) {
                        dirtyFlags |= 0x40000000000L;
                    }
                    else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if ((dirtyFlags_1 & 0x80L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue1) {
                        dirtyFlags |= 0x10000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000000L;
                    }
                }
                // For the checkboxes, isManager true sets second-word 0x1, so isSelf from slot 12
                // decides. False sets 0x8000000000000000 and the checkboxes are GONE.
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue1) {
                        dirtyFlags_1 |= 0x1L;
                    }
                    else {
                        dirtyFlags |= 0x8000000000000000L;
                    }
                }
                if ((dirtyFlags & 0x80000000000L) != 0) {
                    dataIsManagerBooleanTrueBooleanFalse = androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue1;
                }
                if ((dirtyFlags & 0x20000000000000L) != 0) {
                    dataIsManagerViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue1 ? View.VISIBLE : View.GONE;
                }
            }
            // 0x80000000 is the modify-false branch for btnConfirm: isManager true shows it and
            // false hides it.
            if ((dirtyFlags & 0x80000000L) != 0) {
                if (data != null) {
                    dataIsManager1 = data.isManager();
                }
                updateLiveDataRegistration(9, dataIsManager1);
                if (dataIsManager1 != null) {
                    dataIsManagerGetValue = dataIsManager1.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue = ViewDataBinding.safeUnbox(dataIsManagerGetValue);
                if ((dirtyFlags & 0x2000000080000000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue) {
                        dirtyFlags |= 0x100000000000000L;
                    }
                    else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                if ((dirtyFlags & 0x20000000L) != 0) {
                    if (androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue) {
                        dirtyFlags_1 |= 0x4L;
                    }
                    else {
                        dirtyFlags_1 |= 0x2L;
                    }
                }
                dataIsManagerViewVISIBLEViewGONE1 = androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue ? View.VISIBLE : View.GONE;
            }
        }
        if ((dirtyFlags & 0x2000000000L) != 0) {
            dataIsModifyAccountViewVISIBLEDataIsManagerViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue1 ? View.VISIBLE : dataIsManagerViewVISIBLEViewGONE1;
        }
        if ((dirtyFlags & 0x60018L) != 0) {
            dataIsModifyAccountBooleanTrueDataIsManagerBooleanTrueBooleanFalse = androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue1 ? true : dataIsManagerBooleanTrueBooleanFalse;
            dataIsModifyAccountViewVISIBLEDataIsManagerViewVISIBLEViewGONE1 = androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue1 ? View.VISIBLE : dataIsManagerViewVISIBLEViewGONE;
        }
        if ((dirtyFlags & 0x60308L) != 0) {
            dataIsJoinAddViewGONEDataIsModifyAccountViewVISIBLEDataIsManagerViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataIsJoinAddGetValue ? View.GONE : dataIsModifyAccountViewVISIBLEDataIsManagerViewVISIBLEViewGONE;
        }
        // Rereads slot 9 when an isSelf-false bit from the block above needs it, for btnDelete
        // (0x2000000000000000) or the side views (0x20000000).
        if ((dirtyFlags & 0x2000000020000000L) != 0) {
            if (data != null) {
                dataIsManager1 = data.isManager();
            }
            updateLiveDataRegistration(9, dataIsManager1);
            if (dataIsManager1 != null) {
                dataIsManagerGetValue = dataIsManager1.getValue();
            }
            androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue = ViewDataBinding.safeUnbox(dataIsManagerGetValue);
            if ((dirtyFlags & 0x2000000080000000L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue) {
                    dirtyFlags |= 0x100000000000000L;
                }
                else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue) {
                    dirtyFlags_1 |= 0x4L;
                }
                else {
                    dirtyFlags_1 |= 0x2L;
                }
            }
            if ((dirtyFlags & 0x2000000000000000L) != 0) {
                dataIsManagerViewVISIBLEViewGONE1 = androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                // Inverted on purpose for the side views: a manager viewing another member gets
                // GONE, a non-manager gets VISIBLE.
                dataIsManagerViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue ? View.GONE : View.VISIBLE;
            }
        }
        // Reads isSelf from slot 12 only when isManager from slot 4 picked a branch that depends
        // on it, for tvPermission (0x10000000000000) or the checkboxes (second-word 0x1).
        if ((dirtyFlags & 0x10000000000000L) != 0 || (dirtyFlags_1 & 0x1L) != 0) {
            if (data != null) {
                dataIsSelf1 = data.isSelf();
            }
            updateLiveDataRegistration(12, dataIsSelf1);
            if (dataIsSelf1 != null) {
                dataIsSelfGetValue = dataIsSelf1.getValue();
            }
            boolean androidxDatabindingViewDataBindingSafeUnboxDataIsSelfGetValue1 = ViewDataBinding.safeUnbox(dataIsSelfGetValue);
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxDataIsSelfGetValue1) {
                    dirtyFlags |= 0x10000000000L;
                }
                else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
            if ((dirtyFlags_1 & 0x1L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxDataIsSelfGetValue1) {
                    dirtyFlags |= 0x400000000000000L;
                }
                else {
                    dirtyFlags |= 0x200000000000000L;
                }
            }
            if ((dirtyFlags & 0x10000000000000L) != 0) {
                dataIsSelfViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataIsSelfGetValue1 ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags_1 & 0x1L) != 0) {
                dataIsSelfViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxDataIsSelfGetValue1 ? View.GONE : View.VISIBLE;
            }
        }
        if ((dirtyFlags & 0x80000L) != 0) {
            // Side-view inner value. For example, isSelf false and isManager true gives GONE;
            // isSelf true gives VISIBLE whatever isManager is.
            dataIsSelfViewVISIBLEDataIsManagerViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxDataIsSelfGetValue ? View.VISIBLE : dataIsManagerViewGONEViewVISIBLE;
        }
        if ((dirtyFlags_1 & 0x80L) != 0) {
            // tvPermission inner value: a manager sees it only on their own entry, and a
            // non-manager always sees it.
            dataIsManagerDataIsSelfViewVISIBLEViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue1 ? dataIsSelfViewVISIBLEViewGONE : View.VISIBLE;
        }
        if ((dirtyFlags_1 & 0x8L) != 0) {
            dataIsSelfViewGONEDataIsManagerViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataIsSelfGetValue ? View.GONE : dataIsManagerViewVISIBLEViewGONE1;
        }
        if ((dirtyFlags & 0x200000L) != 0) {
            // Checkbox inner value. For example, isManager true and isSelf false gives VISIBLE,
            // isManager true and isSelf true gives GONE, and isManager false gives GONE.
            dataIsManagerDataIsSelfViewGONEViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataIsManagerGetValue1 ? dataIsSelfViewGONEViewVISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x1000000000000L) != 0) {
            dataIsModifyAccountViewVISIBLEDataIsSelfViewVISIBLEDataIsManagerViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue ? View.VISIBLE : dataIsSelfViewVISIBLEDataIsManagerViewGONEViewVISIBLE;
        }
        if ((dirtyFlags & 0x14000000L) != 0) {
            dataIsModifyAccountViewVISIBLEDataIsManagerDataIsSelfViewGONEViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue ? View.VISIBLE : dataIsManagerDataIsSelfViewGONEViewVISIBLEViewGONE;
        }
        if ((dirtyFlags & 0x2000000000000L) != 0) {
            // btnDelete inner value: GONE while editing the account; otherwise GONE on one's own
            // entry, and VISIBLE only for a manager viewing another member.
            dataIsModifyAccountViewGONEDataIsSelfViewGONEDataIsManagerViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue1 ? View.GONE : dataIsSelfViewGONEDataIsManagerViewVISIBLEViewGONE;
        }
        if ((dirtyFlags & 0x400000000L) != 0) {
            dataIsModifyAccountViewGONEDataIsManagerDataIsSelfViewVISIBLEViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue ? View.GONE : dataIsManagerDataIsSelfViewVISIBLEViewGONEViewVISIBLE;
        }
        if ((dirtyFlags & 0x65012L) != 0) {
            // ckPermission5 uses the cloud flag as its gate. When the flag is true it takes the
            // same modify, manager and self value as the other checkboxes.
            dataCloudInterphoneEnableDataIsModifyAccountViewVISIBLEDataIsManagerDataIsSelfViewGONEViewVISIBLEViewGONEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataCloudInterphoneEnableGetValue ? dataIsModifyAccountViewVISIBLEDataIsManagerDataIsSelfViewGONEViewVISIBLEViewGONE : View.GONE;
        }
        if ((dirtyFlags & 0x65050L) != 0) {
            // Example: bound true, modify false, manager true, self false gives VISIBLE checkboxes
            // and a GONE tvPermission. With self true the two flip, so the text shows instead of
            // the editable boxes.
            dataIsHasInterphoneBoundDataIsModifyAccountViewVISIBLEDataIsManagerDataIsSelfViewGONEViewVISIBLEViewGONEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneBoundGetValue ? dataIsModifyAccountViewVISIBLEDataIsManagerDataIsSelfViewGONEViewVISIBLEViewGONE : View.GONE;
            dataIsHasInterphoneBoundDataIsModifyAccountViewGONEDataIsManagerDataIsSelfViewVISIBLEViewGONEViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneBoundGetValue ? dataIsModifyAccountViewGONEDataIsManagerDataIsSelfViewVISIBLEViewGONEViewVISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x64244L) != 0) {
            // viewLeft and viewRight example: bound true, modify false, self false and manager
            // true gives GONE; with bound false they are always GONE.
            dataIsHasInterphoneBoundDataIsModifyAccountViewVISIBLEDataIsSelfViewVISIBLEDataIsManagerViewGONEViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneBoundGetValue ? dataIsModifyAccountViewVISIBLEDataIsSelfViewVISIBLEDataIsManagerViewGONEViewVISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6030cL) != 0) {
            // isJoinAdd true hides btnDelete before any other test, so a pending join shows
            // btnRevoke instead.
            dataIsJoinAddViewGONEDataIsModifyAccountViewGONEDataIsSelfViewGONEDataIsManagerViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataIsJoinAddGetValue ? View.GONE : dataIsModifyAccountViewGONEDataIsSelfViewGONEDataIsManagerViewVISIBLEViewGONE;
        }
        // batch finished
        if ((dirtyFlags & 0x60308L) != 0) {
            // Final btnConfirm visibility: GONE for a pending join, otherwise VISIBLE when editing
            // the account or when the viewer is a manager.
            this.btnConfirm.setVisibility(dataIsJoinAddViewGONEDataIsModifyAccountViewVISIBLEDataIsManagerViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnConfirm, dataIsModifyAccountBtnConfirmAndroidStringInvitationBtnConfirmAndroidStringSave);
            this.tvUserAccount.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDataIsModifyAccountGetValue);
            // setBackground exists from API 16, so the drawable is skipped on older builds.
            if (getBuildSdkInt() >= 16) {
                this.tvUserAccount.setBackground(dataIsModifyAccountTvUserAccountAndroidDrawableEditBgTvUserAccountAndroidDrawableTransparentBg);
            }
        }
        // Runs only in the pass that carries the full-rebind bit, the first one from the
        // constructor or a later invalidateAll; setData alone never reattaches listeners.
        if ((dirtyFlags & 0x40000L) != 0) {
            this.btnConfirm.setOnClickListener(mCallback21);
            this.btnDelete.setOnClickListener(mCallback22);
            this.btnRevoke.setOnClickListener(mCallback23);
            // Checkbox N gets the callback with source id N, which becomes door-permission index
            // N-1. Listeners are attached before the checked states below are applied, so a bound
            // value that flips a box also reaches setDoorPermission.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckPermission1, mCallback16, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckPermission2, mCallback17, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckPermission3, mCallback18, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckPermission4, mCallback19, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.ckPermission5, mCallback20, (androidx.databinding.InverseBindingListener)null);
            // Only the inverse listener is passed, so each text change in the two EditTexts writes
            // back to the model and nothing else is hooked.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvRemarks, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvRemarksandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvUserAccount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvUserAccountandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6030cL) != 0) {
            this.btnDelete.setVisibility(dataIsJoinAddViewGONEDataIsModifyAccountViewGONEDataIsSelfViewGONEDataIsManagerViewVISIBLEViewGONE);
        }
        if ((0x60100L & dirtyFlags) != 0) {
            this.btnRevoke.setVisibility(dataIsJoinAddViewVISIBLEViewGONE);
        }
        if ((0x70000L & dirtyFlags) != 0) {
            // Each checkbox shows its own permissions_N value; a null value shows as unchecked
            // through safeUnbox.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckPermission1, androidxDatabindingViewDataBindingSafeUnboxDataPermissions1GetValue);
        }
        if ((0x65050L & dirtyFlags) != 0) {
            // ckPermission1–4 share one computed visibility; ckPermission5 is set separately
            // because it is gated by the cloud flag instead.
            this.ckPermission1.setVisibility(dataIsHasInterphoneBoundDataIsModifyAccountViewVISIBLEDataIsManagerDataIsSelfViewGONEViewVISIBLEViewGONEViewGONE);
            this.ckPermission2.setVisibility(dataIsHasInterphoneBoundDataIsModifyAccountViewVISIBLEDataIsManagerDataIsSelfViewGONEViewVISIBLEViewGONEViewGONE);
            this.ckPermission3.setVisibility(dataIsHasInterphoneBoundDataIsModifyAccountViewVISIBLEDataIsManagerDataIsSelfViewGONEViewVISIBLEViewGONEViewGONE);
            this.ckPermission4.setVisibility(dataIsHasInterphoneBoundDataIsModifyAccountViewVISIBLEDataIsManagerDataIsSelfViewGONEViewVISIBLEViewGONEViewGONE);
            // tvPermission is shown in the cases where the checkboxes are hidden but the bound
            // flag is true, displaying showPermission as read-only text.
            this.tvPermission.setVisibility(dataIsHasInterphoneBoundDataIsModifyAccountViewGONEDataIsManagerDataIsSelfViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
        if ((0x60001L & dirtyFlags) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckPermission2, androidxDatabindingViewDataBindingSafeUnboxDataPermissions2GetValue);
        }
        if ((0x60020L & dirtyFlags) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckPermission3, androidxDatabindingViewDataBindingSafeUnboxDataPermissions3GetValue);
        }
        if ((0x60400L & dirtyFlags) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckPermission4, androidxDatabindingViewDataBindingSafeUnboxDataPermissions4GetValue);
        }
        if ((0x68000L & dirtyFlags) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.ckPermission5, androidxDatabindingViewDataBindingSafeUnboxDataPermissions5GetValue);
        }
        if ((0x65012L & dirtyFlags) != 0) {
            this.ckPermission5.setVisibility(dataCloudInterphoneEnableDataIsModifyAccountViewVISIBLEDataIsManagerDataIsSelfViewGONEViewVISIBLEViewGONEViewGONE);
        }
        if ((0x60018L & dirtyFlags) != 0) {
            // The recycler and its label appear while editing the account or for a manager;
            // tvRemarks is editable under the same condition.
            this.recycleRemarks.setVisibility(dataIsModifyAccountViewVISIBLEDataIsManagerViewVISIBLEViewGONE1);
            this.tvRecommondLabel.setVisibility(dataIsModifyAccountViewVISIBLEDataIsManagerViewVISIBLEViewGONE1);
            this.tvRemarks.setEnabled(dataIsModifyAccountBooleanTrueDataIsManagerBooleanTrueBooleanFalse);
        }
        if ((0x60800L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPermission, dataShowPermissionGetValue);
        }
        if ((0x60040L & dirtyFlags) != 0) {
            // The permission label follows only the bound flag, independent of the role checks.
            this.tvPermissionLabel.setVisibility(dataIsHasInterphoneBoundViewVISIBLEViewGONE);
        }
        if ((0x60080L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRemarks, dataRemarksGetValue);
        }
        if ((0x62000L & dirtyFlags) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUserAccount, dataAccountGetValue);
        }
        if ((0x64244L & dirtyFlags) != 0) {
            // Both side views share one value.
            this.viewLeft.setVisibility(dataIsHasInterphoneBoundDataIsModifyAccountViewVISIBLEDataIsSelfViewVISIBLEDataIsManagerViewGONEViewVISIBLEViewGONE);
            this.viewRight.setVisibility(dataIsHasInterphoneBoundDataIsModifyAccountViewVISIBLEDataIsSelfViewVISIBLEDataIsManagerViewGONEViewVISIBLEViewGONE);
        }
    }
    /**
     * Receives every checkbox change with the source id set in the constructor and the new checked
     * state. Ids 1–5 map to setDoorPermission indexes 0–4; a change with no model set is ignored.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.brilavo.smarthome.activity.family.details.MemberDetailsViewModel data = mData;



        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.setDoorPermission
                    data.setDoorPermission(callbackArg_1, 0);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.setDoorPermission
                    data.setDoorPermission(callbackArg_1, 1);
                }
                break;
            }
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.setDoorPermission
                    data.setDoorPermission(callbackArg_1, 2);
                }
                break;
            }
            case 4: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.setDoorPermission
                    data.setDoorPermission(callbackArg_1, 3);
                }
                break;
            }
            case 5: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.setDoorPermission
                    data.setDoorPermission(callbackArg_1, 4);
                }
                break;
            }
        }
    }
    /**
     * Receives button clicks by source id: 6 is btnConfirm, 7 is btnDelete and 8 is btnRevoke. A
     * click with no model set does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.brilavo.smarthome.activity.family.details.MemberDetailsViewModel data = mData;
        // data.isModifyAccount() != null
        boolean dataIsModifyAccountJavaLangObjectNull = false;
        // data != null
        boolean dataJavaLangObjectNull1 = false;
        // data != null
        boolean dataJavaLangObjectNull2 = false;
        // data.isModifyAccount()
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsModifyAccount1 = null;



        switch(sourceId) {
            case 6: {
                // data != null
                dataJavaLangObjectNull1 = (data) != (null);
                if (dataJavaLangObjectNull1) {




                    if (data != null) {
                        // read data.isModifyAccount()
                        dataIsModifyAccount1 = data.isModifyAccount();
                    }

                    // data.isModifyAccount() != null
                    dataIsModifyAccountJavaLangObjectNull = (dataIsModifyAccount1) != (null);
                    if (dataIsModifyAccountJavaLangObjectNull) {


                        // data.saveOrInvitation
                        data.saveOrInvitation(dataIsModifyAccount1.getValue().booleanValue());
                    }
                }
                break;
            }
            case 7: {
                // data != null
                dataJavaLangObjectNull2 = (data) != (null);
                if (dataJavaLangObjectNull2) {


                    // data.delete
                    data.delete();
                }
                break;
            }
            case 8: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // data.revokeInvitation
                    data.revokeInvitation();
                }
                break;
            }
        }
    }

}
