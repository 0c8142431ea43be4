/*
 * Implements ActivityPersonalBinding by copying five LiveData strings from PersonalViewModel
 * (code, nickName, phone, address, createTime) into five text views, and by routing logout button
 * clicks to the model. Changes are tracked in mDirtyFlags: setData, LiveData callbacks and
 * invalidateAll each set bits, and requestRebind later runs executeBindings. executeBindings takes
 * and clears the bits, re-reads only the affected values and updates only the matching views. The
 * mapping from bits to values is listed at the end of the class.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.BR;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.generated.callback.OnClickListener;

public class ActivityPersonalBindingImpl extends ActivityPersonalBinding implements OnClickListener.Listener {

    /**
     * No included layouts are bound, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array. Slots 0 to 6 hold the root and the views that
     * expressions touch, and slots 7 to 17 hold views found only by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
        sViewsWithIds.put(R.id.layout_head, 9);
        sViewsWithIds.put(R.id.img_head, 10);
        sViewsWithIds.put(R.id.layout_nick, 11);
        sViewsWithIds.put(R.id.layout_code, 12);
        sViewsWithIds.put(R.id.layout_region, 13);
        sViewsWithIds.put(R.id.layout_number, 14);
        sViewsWithIds.put(R.id.layout_time, 15);
        sViewsWithIds.put(R.id.layout_modify, 16);
        sViewsWithIds.put(R.id.btn_unregister, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public ActivityPersonalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills an array of 18 slots, indices 0 to 17,
        // one per view in sViewsWithIds or bound by an expression.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, matching localFieldId 0 to 4 in onFieldChange and
        // updateLiveDataRegistration. Each cast reads a slot; for example btnLogout is slot 6 and
        // btnUnregister slot 17.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags that mapBindings used to locate these views, so the views carry
        // no leftover tag values.
        this.btnLogout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvNick.setTag(null);
        this.tvPhone.setTag(null);
        this.tvRegion.setTag(null);
        this.tvRegist.setTag(null);
        // Stores this binding on the root view, so a later bind() on the same root returns it
        // instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback12 = new OnClickListener(this, 1);
        // Runs last, after every field is assigned, because the rebind it schedules reads those
        // fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x40 replaces the all-ones initial value. Every mask in
                // executeBindings contains 0x40, so one pass rebinds everything. For example, 0x40
                // & 0x61 = 0x40, which is not zero.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work. This includes the all-ones initial
            // value before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the same property id that setData passes to notifyPropertyChanged. Any other id
        // returns false, which tells the caller that this layout has no such variable.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.personal.PersonalViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.brilavo.smarthome.activity.personal.PersonalViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x20 is part of every field mask (0x61, 0x62, 0x64, 0x68, 0x70), so a new model
            // makes the next pass re-read and re-observe all five LiveData values.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, from 0 to 4. Returning
        // true asks the framework to schedule a rebind; an unknown slot returns false and nothing
        // rebinds.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataAddress((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeDataCreateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCode(androidx.lifecycle.MutableLiveData<java.lang.String> Data_code, int fieldId) {
        switch (fieldId) {
            // Reacts only to BR._all, the id that a LiveData change reports, and sets bit 0x1 so
            // the next pass refreshes tvCode alone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataNickName(androidx.lifecycle.MutableLiveData<java.lang.String> DataNickName, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x2, which only the 0x62 mask covers, so only tvNick is rewritten.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataPhone(androidx.lifecycle.MutableLiveData<java.lang.String> DataPhone, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x4, matched only by the 0x64 mask that feeds tvPhone.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataAddress(androidx.lifecycle.MutableLiveData<java.lang.String> DataAddress, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x8, matched only by the 0x68 mask. Note that address is shown in tvRegion.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataCreateTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataCreateTime, int fieldId) {
        switch (fieldId) {
            // Sets bit 0x10, matched only by the 0x70 mask. createTime is shown in tvRegist.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a change that arrives while views are
        // being set marks new bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataCodeGetValue = null;
        java.lang.String dataNickNameGetValue = null;
        java.lang.String dataCreateTimeGetValue = null;
        com.brilavo.smarthome.activity.personal.PersonalViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCode = null;
        java.lang.String dataPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataNickName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPhone = null;
        java.lang.String dataAddressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataAddress = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCreateTime = null;

        // 0x7f covers all seven flags. If none are set, nothing is read or written.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a phone update sets 0x4. Then 0x4 & 0x61 = 0, so this block is skipped and
            // code is not re-read, while 0x4 & 0x64 = 0x4 runs the phone block.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read Data.code
                        dataCode = data.getCode();
                    }
                    // Called even when dataCode is null: registering null drops the observer on a
                    // previous model's LiveData, and a non-null value starts observing the new one
                    // in slot 0.
                    updateLiveDataRegistration(0, dataCode);


                    // A missing model or LiveData leaves dataCodeGetValue null, and that null is
                    // what tvCode receives below.
                    if (dataCode != null) {
                        // read Data.code.getValue()
                        dataCodeGetValue = dataCode.getValue();
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (data != null) {
                        // read Data.nickName
                        dataNickName = data.getNickName();
                    }
                    // Slot 1 must match case 1 in onFieldChange, or nickName changes would set the
                    // wrong bit.
                    updateLiveDataRegistration(1, dataNickName);


                    if (dataNickName != null) {
                        // read Data.nickName.getValue()
                        dataNickNameGetValue = dataNickName.getValue();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (data != null) {
                        // read Data.phone
                        dataPhone = data.getPhone();
                    }
                    // Re-registers slot 2, so later phone changes come back through
                    // onChangeDataPhone.
                    updateLiveDataRegistration(2, dataPhone);


                    if (dataPhone != null) {
                        // read Data.phone.getValue()
                        dataPhoneGetValue = dataPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (data != null) {
                        // read Data.address
                        dataAddress = data.getAddress();
                    }
                    // Slot 3 links address changes to bit 0x8 through onChangeDataAddress.
                    updateLiveDataRegistration(3, dataAddress);


                    if (dataAddress != null) {
                        // read Data.address.getValue()
                        dataAddressGetValue = dataAddress.getValue();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (data != null) {
                        // read Data.createTime
                        dataCreateTime = data.getCreateTime();
                    }
                    // Slot 4 links createTime changes to bit 0x10 through onChangeDataCreateTime.
                    updateLiveDataRegistration(4, dataCreateTime);


                    if (dataCreateTime != null) {
                        // read Data.createTime.getValue()
                        dataCreateTimeGetValue = dataCreateTime.getValue();
                    }
            }
        }
        // The click listener is a fixed object that reads mData only at click time, so it is set
        // only on a full invalidate and not on every model change.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnLogout.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Each text view is written only when its own mask matched, so untouched views keep
            // their current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, dataCodeGetValue);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNick, dataNickNameGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, dataPhoneGetValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegion, dataAddressGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRegist, dataCreateTimeGetValue);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Reads mData when the click happens, not when the listener was set. sourceId is not
        // checked because this binding creates only one callback.
        com.brilavo.smarthome.activity.personal.PersonalViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (data) != (null);
        // A click before any model is set, or after setData(null), does nothing.
        if (dataJavaLangObjectNull) {




            data.logout();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.code
        flag 1 (0x2L): data.nickName
        flag 2 (0x4L): data.phone
        flag 3 (0x8L): data.address
        flag 4 (0x10L): data.createTime
        flag 5 (0x20L): data
        flag 6 (0x40L): null
    flag mapping end*/
}
