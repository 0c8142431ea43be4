/*
 * Implements the air device binding: it copies values from the AirViewModel's six LiveData fields
 * into the layout's views and routes clicks on the switch button back to the model. Change
 * tracking rests on the bit set mDirtyFlags, whose bits are listed in the mapping at the end of
 * the class. setData, invalidateAll and the LiveData change callbacks set bits and schedule a
 * rebind. executeBindings later takes the bits, reads only the affected LiveData, re-registers
 * their observers and updates only the views that depend on them. Every read and write of the
 * flags sits inside a synchronized(this) block.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;

public class ActivityDeviceAirBindingImpl extends ActivityDeviceAirBinding implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions are found by id, and each value is the slot in the
        // array mapBindings returns: layout_title, view and btn_timing land at 9, 10 and 11, the
        // slots the constructor reads for layoutTitle, view and btnTiming.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.btn_timing, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    /**
     * 12 is the size of the view array. Slots 0 to 8 hold the root and the views that carry
     * expressions, and slots 9 to 11 hold the id-mapped views above.
     */
    public ActivityDeviceAirBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceAirBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData slots this binding observes, matching the local field ids 0
        // to 5 used by onFieldChange and updateLiveDataRegistration.
        super(bindingComponent, root, 6
            , (com.brilavo.smarthome.view.ArcSeekBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[10]
            );
        // Each view that was located by its binding tag has that tag cleared once mapped; the
        // id-mapped views at slots 9 to 11 are not touched.
        this.arcSeekBar.setTag(null);
        this.btnModel.setTag(null);
        this.btnSpeed.setTag(null);
        this.btnSwitch.setTag(null);
        this.imgCircular.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvC.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTemp.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback4 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 1);
        // mCallback4 must exist before this first full invalidation, because the pass it schedules
        // attaches mCallback4 to btnSwitch; the 1 passed to it is the sourceId later handed to
        // _internalCallbackOnClick.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x80 alone is enough, because every block in
                // executeBindings tests a mask that includes 0x80, so all six LiveData are read
                // and the click listener is attached. It also replaces the all-ones start value of
                // mDirtyFlags.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a LiveData change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the only variable id this layout accepts, the same id setData passes to
        // notifyPropertyChanged; any other id returns false and leaves the binding unchanged.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.device.air.AirViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.brilavo.smarthome.activity.device.air.AirViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 is part of every LiveData mask in executeBindings, so a new model causes
            // all six of its LiveData to be read and registered in place of the old model's.
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of the binding itself, then schedules a rebind, so the views update
        // on a later pass rather than inside this call.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, so each case casts to the
        // LiveData type registered in that slot; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCurrentModelImg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataCurrentModelString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataCurrentSpeedImg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataTemp((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDataCurrentSpeedString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentModelImg(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentModelImg, int fieldId) {
        // Only a field id of 0 marks the flag. For any other id nothing is marked and false is
        // returned, so no rebind follows; the five handlers below follow the same rule with their
        // own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCurrentModelString(androidx.lifecycle.MutableLiveData<java.lang.String> DataCurrentModelString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCurrentSpeedImg(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentSpeedImg, int fieldId) {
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
    private boolean onChangeDataTemp(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataTemp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x10 reruns only the temp read and the tvTemp text, since 0x10 appears
                    // in no other mask.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCurrentSpeedString(androidx.lifecycle.MutableLiveData<java.lang.String> DataCurrentSpeedString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that lands while the
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsOpenViewINVISIBLEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentModelImg = null;
        boolean dataIsOpen = false;
        int dataIsOpenViewVISIBLEViewGONE = 0;
        com.brilavo.smarthome.activity.device.air.AirViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentSpeedImg = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCurrentModelString = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCurrentSpeedString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataTemp = null;
        java.lang.String dataTempToString = null;
        java.lang.Boolean dataIsOpenValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsOpen1 = null;
        // These holders start at 0 but are overwritten by getValue, which may return null;
        // safeUnbox then turns null into 0, so an unset value passes 0 to ViewUtils.setIcon.
        java.lang.Integer dataCurrentModelImgValue = 0;
        int dataCurrentModelImgValueUnboxData0 = 0;
        java.lang.String dataCurrentModelStringValue = null;
        java.lang.String dataCurrentSpeedStringValue = null;
        java.lang.String dataBtnSwitchTextString = null;
        java.lang.Integer dataCurrentSpeedImgValue = 0;
        int dataCurrentSpeedImgValueUnboxData0 = 0;
        java.lang.Integer dataTempValue = null;

        // 0xff covers bits 0 to 7, that is the six LiveData, the model and the full invalidation;
        // when none is set, no LiveData is read.
        if ((dirtyFlags & 0xffL) != 0) {


            // Example: 0xc1 is 0x80 | 0x40 | 0x1, so this block runs after a full invalidation, a
            // new model or a change of currentModelImg, and is skipped when only temp changed
            // (0x10).
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.currentModelImg
                        dataCurrentModelImg = data.getCurrentModelImg();
                    }
                    // Registration runs even when data is null, so passing null drops the observer
                    // on the previous model's LiveData; slot 0 is the id onFieldChange later
                    // receives for this LiveData.
                    updateLiveDataRegistration(0, dataCurrentModelImg);


                    if (dataCurrentModelImg != null) {
                        // read data.currentModelImg.getValue()
                        dataCurrentModelImgValue = dataCurrentModelImg.getValue();
                    }


                    // read safeUnbox(data.currentModelImg.getValue())
                    dataCurrentModelImgValueUnboxData0 = androidx.databinding.ViewDataBinding.safeUnbox(dataCurrentModelImgValue);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (data != null) {
                        // read data.currentModelString
                        dataCurrentModelString = data.getCurrentModelString();
                    }
                    updateLiveDataRegistration(1, dataCurrentModelString);


                    if (dataCurrentModelString != null) {
                        // read data.currentModelString.getValue()
                        dataCurrentModelStringValue = dataCurrentModelString.getValue();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (data != null) {
                        // read data.currentSpeedImg
                        dataCurrentSpeedImg = data.getCurrentSpeedImg();
                    }
                    updateLiveDataRegistration(2, dataCurrentSpeedImg);


                    if (dataCurrentSpeedImg != null) {
                        // read data.currentSpeedImg.getValue()
                        dataCurrentSpeedImgValue = dataCurrentSpeedImg.getValue();
                    }


                    // read safeUnbox(data.currentSpeedImg.getValue())
                    dataCurrentSpeedImgValueUnboxData0 = androidx.databinding.ViewDataBinding.safeUnbox(dataCurrentSpeedImgValue);
            }
            // A null model, a null isOpen LiveData or a null value all give dataIsOpen false
            // through safeUnbox, so the closed state is shown.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (data != null) {
                        // read data.isOpen
                        dataIsOpen1 = data.isOpen();
                    }
                    updateLiveDataRegistration(3, dataIsOpen1);


                    if (dataIsOpen1 != null) {
                        // read data.isOpen.getValue()
                        dataIsOpenValue = dataIsOpen1.getValue();
                    }


                    // read safeUnbox(data.isOpen.getValue())
                    dataIsOpen = androidx.databinding.ViewDataBinding.safeUnbox(dataIsOpenValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    if(dataIsOpen) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read data.isOpen.getValue() ? View.INVISIBLE : View.VISIBLE
                    dataIsOpenViewINVISIBLEViewVISIBLE = ((dataIsOpen) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                    // read data.isOpen.getValue() ? View.VISIBLE : View.GONE
                    dataIsOpenViewVISIBLEViewGONE = ((dataIsOpen) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read data.isOpen.getValue() ? @string/text_air_open : @string/text_air_close
                    dataBtnSwitchTextString = ((dataIsOpen) ? (btnSwitch.getResources().getString(R.string.text_air_open)) : (btnSwitch.getResources().getString(R.string.text_air_close)));
            }
            // 0xd0 is 0x80 | 0x40 | 0x10, so the temperature is read on a full invalidation, a new
            // model or a temp change.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (data != null) {
                        // read data.temp
                        dataTemp = data.getTemp();
                    }
                    updateLiveDataRegistration(4, dataTemp);


                    if (dataTemp != null) {
                        // read data.temp.getValue()
                        dataTempValue = dataTemp.getValue();
                    }


                    // A null temperature leaves dataTempToString null, and tvTemp is then given
                    // null text instead of a number.
                    if (dataTempValue != null) {
                        // read data.temp.getValue().toString()
                        dataTempToString = dataTempValue.toString();
                    }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, so the speed label is read on a full invalidation, a new
            // model or a currentSpeedString change.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (data != null) {
                        // read data.currentSpeedString
                        dataCurrentSpeedString = data.getCurrentSpeedString();
                    }
                    updateLiveDataRegistration(5, dataCurrentSpeedString);


                    if (dataCurrentSpeedString != null) {
                        // read data.currentSpeedString.getValue()
                        dataCurrentSpeedStringValue = dataCurrentSpeedString.getValue();
                    }
            }
        }
        // All views tied to isOpen update together. When open, imgCircular, tvC and tvTemp are
        // VISIBLE and tvStatus is INVISIBLE. When closed, those three are GONE and tvStatus is
        // VISIBLE, and btnSwitch shows text_air_open or text_air_close to match.
        if ((dirtyFlags & 0xc8L) != 0) {

            com.brilavo.smarthome.utils.ViewUtils.setEnable(this.arcSeekBar, dataIsOpen);
            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.btnModel, dataIsOpen);
            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.btnSpeed, dataIsOpen);
            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.btnSwitch, dataIsOpen);
            // TextViewBindingAdapter.setText skips the call when the new text equals the current
            // one, so the button is not reset needlessly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSwitch, dataBtnSwitchTextString);
            this.imgCircular.setVisibility(dataIsOpenViewVISIBLEViewGONE);
            this.tvC.setVisibility(dataIsOpenViewVISIBLEViewGONE);
            this.tvStatus.setVisibility(dataIsOpenViewINVISIBLEViewVISIBLE);
            this.tvTemp.setVisibility(dataIsOpenViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnModel, dataCurrentModelStringValue);
        }
        // The icon and the text of btnModel come from separate LiveData with separate bits, so
        // either can change without the other being reapplied.
        if ((dirtyFlags & 0xc1L) != 0) {

            com.brilavo.smarthome.utils.ViewUtils.setIcon(this.btnModel, dataCurrentModelImgValueUnboxData0);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSpeed, dataCurrentSpeedStringValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            com.brilavo.smarthome.utils.ViewUtils.setIcon(this.btnSpeed, dataCurrentSpeedImgValueUnboxData0);
        }
        // The listener does not depend on the model, so it is attached only on a full invalidation
        // (0x80) and not on every setData.
        if ((dirtyFlags & 0x80L) != 0) {

            this.btnSwitch.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, dataTempToString);
        }
    }
    /**
     * sourceId is not checked, since this class creates only one callback.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.brilavo.smarthome.activity.device.air.AirViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // The model is read at click time, so a click after setData(null) does nothing, and a
        // click after a model swap reaches the new model's sendSwitch.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.sendSwitch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.currentModelImg
        flag 1 (0x2L): data.currentModelString
        flag 2 (0x4L): data.currentSpeedImg
        flag 3 (0x8L): data.isOpen
        flag 4 (0x10L): data.temp
        flag 5 (0x20L): data.currentSpeedString
        flag 6 (0x40L): data
        flag 7 (0x80L): null
        flags 8-15 (0x100L-0x8000L): false/true branches of data.isOpen.getValue()
    flag mapping end*/
}
