/*
 * Keeps the sensor screen's views in step with a SensorViewModel. setData stores the model and
 * sets its dirty bit, and each of the model's five LiveData fields is observed in its own local
 * slot, so a change to one sets a single bit in mDirtyFlags through onFieldChange. executeBindings
 * takes and clears those bits in one locked step, re-reads only the groups whose bits are set, and
 * writes the results to the image, value text, time text and switch button. A tap on the switch
 * reaches _internalCallbackOnClick, which passes it to the model's sendSwitch.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.R;

public class ActivityDeviceSensorBindingImpl extends ActivityDeviceSensorBinding implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_title has an id but no binding expression, so the id table places it in slot 5 of
        // the bindings array.
        sViewsWithIds.put(R.id.layout_title, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;

    // bits 0-4: live data fields imgId, updateTime, value, isOpen, isHasSwitch; bit 5: data; bit 6: full rebind
    private long mDirtyFlags = -1L;
    public ActivityDeviceSensorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 6 slots: slot 5 comes from the id table
        // above, and slots 0 to 4 are read from the views the constructor below clears tags on.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSensorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of local observable slots, one for each LiveData case in
        // onFieldChange. The casts fix which array index holds which view, so index 1 must be the
        // ImageView and index 4 the MaterialButton.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags removes the markers mapBindings used to find these views.
        this.img.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContext.setTag(null);
        this.tvSwitch.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 1);
        // Marks everything pending so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x40 alone is enough: every group mask in
                // executeBindings includes it (for example, 0x62 & 0x40 is non-zero), so every
                // value is re-read.
                mDirtyFlags = 0x40L;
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
        // Id 1 is the data variable, and setData sends the same id to notifyPropertyChanged. Any
        // other id is ignored and reported as not set.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.device.sensor.SensorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.device.sensor.SensorViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 is in all five group masks, so replacing the model re-reads and
            // re-registers every LiveData field.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings, so 0
        // is imgId and 4 is isHasSwitch. Returning true tells the base class a rebind is needed;
        // an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataImgId((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataUpdateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataIsHasSwitch((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataImgId(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataImgId, int fieldId) {
        // Field id 0 means the whole value changed. Any other id is not tracked here and causes no
        // rebind; the same rule applies in the four handlers below.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUpdateTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataUpdateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataValue(androidx.lifecycle.MutableLiveData<java.lang.String> DataValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsHasSwitch(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsHasSwitch, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and resetting under one lock means a change that lands during this pass sets
            // fresh bits and is bound on the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataImgIdGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataImgId = null;
        java.lang.String timeReturnResourcesGetStringRTextUpdateTimeAndDataU = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataUpdateTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataValue = null;
        int dataImgIdGetValueInt0 = 0;
        java.lang.Boolean dataIsOpenGetValue = null;
        // Reads the model once into a local so every group below works on the same instance, even
        // if setData runs meanwhile.
        com.brilavo.smarthome.activity.device.sensor.SensorViewModel data = mData;
        java.lang.Boolean dataIsHasSwitchGetValue = null;

        int dataIsHasSwitchViewVISIBLEViewGONE = 0;
        java.lang.String dataUpdateTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsHasSwitch = null;
        java.lang.String dataValueGetValue = null;
        boolean dataIsOpenGetValue1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsOpen = null;
        boolean dataIsHasSwitchGetValue2 = false;

        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 combines the imgId, model and full-rebind bits. A change to any other LiveData
            // field skips this group and leaves the image background as it was.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read Data.imgId
                        dataImgId = data.getImgId();
                    }
                    // Re-registering in slot 0 ties the current LiveData to onFieldChange case 0.
                    // Without a model, dataImgId stays null and no value is read.
                    updateLiveDataRegistration(0, dataImgId);


                    if (dataImgId != null) {
                        // read Data.imgId.getValue()
                        dataImgIdGetValue = dataImgId.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Data.imgId.getValue())
                    dataImgIdGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(dataImgIdGetValue);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                    if (data != null) {
                        // read Data.updateTime
                        dataUpdateTime = data.getUpdateTime();
                    }
                    updateLiveDataRegistration(1, dataUpdateTime);


                    if (dataUpdateTime != null) {
                        // read Data.updateTime.getValue()
                        dataUpdateTimeGetValue = dataUpdateTime.getValue();
                    }


                    // read tvTime.getResources().getString(R.string.text_update_time) + ":" + (Data.updateTime.getValue())
                    timeReturnResourcesGetStringRTextUpdateTimeAndDataU = tvTime.getResources().getString(R.string.text_update_time) + ":" + dataUpdateTimeGetValue;
            }
            if ((dirtyFlags & 0x64L) != 0) {

                    if (data != null) {
                        // read Data.value
                        dataValue = data.getValue();
                    }
                    updateLiveDataRegistration(2, dataValue);


                    if (dataValue != null) {
                        // read Data.value.getValue()
                        dataValueGetValue = dataValue.getValue();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                    if (data != null) {
                        // read Data.isOpen
                        dataIsOpen = data.isOpen();
                    }
                    updateLiveDataRegistration(3, dataIsOpen);


                    if (dataIsOpen != null) {
                        // read Data.isOpen.getValue()
                        dataIsOpenGetValue = dataIsOpen.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Data.isOpen.getValue())
                    dataIsOpenGetValue1 = androidx.databinding.ViewDataBinding.safeUnbox(dataIsOpenGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(dataIsOpenGetValue1) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                    if (data != null) {
                        // read Data.isHasSwitch
                        dataIsHasSwitch = data.isHasSwitch();
                    }
                    updateLiveDataRegistration(4, dataIsHasSwitch);


                    if (dataIsHasSwitch != null) {
                        // read Data.isHasSwitch.getValue()
                        dataIsHasSwitchGetValue = dataIsHasSwitch.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Data.isHasSwitch.getValue())
                    dataIsHasSwitchGetValue2 = androidx.databinding.ViewDataBinding.safeUnbox(dataIsHasSwitchGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(dataIsHasSwitchGetValue2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Data.isHasSwitch.getValue()) ? View.VISIBLE : View.GONE
                    dataIsHasSwitchViewVISIBLEViewGONE = ((dataIsHasSwitchGetValue2) ? (0) : (8));
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // img and tvSwitch share the isOpen state, so both follow the same value.
            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.img, dataIsOpenGetValue1);
            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.tvSwitch, dataIsOpenGetValue1);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.brilavo.smarthome.utils.ViewUtils.setImgBackground(this.img, dataImgIdGetValueInt0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContext, dataValueGetValue);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // The listener never changes, so it is attached only on a full rebind and not on each
            // field change.
            this.tvSwitch.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.tvSwitch.setVisibility(dataIsHasSwitchViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, timeReturnResourcesGetStringRTextUpdateTimeAndDataU);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Data
        com.brilavo.smarthome.activity.device.sensor.SensorViewModel data = mData;
        // Data != null
        boolean dataJavaLangObjectNull = false;



        // sourceId is not checked because mCallback1 is the only callback. Without a model, the
        // tap does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.sendSwitch();
        }
    }
}
