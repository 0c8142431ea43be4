/*
 * Binds a HeatingViewModel to the heating screen. The model's isOpen LiveData drives the seek
 * bar's enabled state, the switch button's selected state and text, and which status views are
 * shown, while its temp LiveData fills the temperature text. setData and the LiveData callbacks
 * only set bits in mDirtyFlags, and executeBindings reads those bits to redo just the affected
 * groups. A click on the switch button comes back through _internalCallbackOnClick, which forwards
 * it to the model's sendSwitch.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.BR;
import com.brilavo.smarthome.R;

public class ActivityDeviceHotBindingImpl extends ActivityDeviceHotBinding implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found by id take slots 7 to 9, while mapBindings puts the root in slot 0 and the
        // tagged views in slots 1 to 6, which gives the 10 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilavo.smarthome.R.id.layout_title, 7);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.view, 8);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.btn_timing, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The single click listener for btnSwitch, which calls _internalCallbackOnClick with source id
     * 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback59;

    public ActivityDeviceHotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceHotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 means slot 0 watches data.isOpen and slot 1 watches data.temp.
        super(bindingComponent, root, 2
            , (com.brilavo.smarthome.view.ArcSeekBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        // Only the views located by tag are cleared here, since layoutTitle, view and btnTiming
        // were located by id.
        this.arcSeekBar.setTag(null);
        this.btnSwitch.setTag(null);
        this.imgCircular.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvC.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTemp.setTag(null);
        setRootTag(root);
        // Created once here, and attached to btnSwitch only on a pass with bit 0x8, which the
        // following invalidateAll guarantees for the first pass.
        mCallback59 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits are 0x1 for an isOpen change, 0x2 for a temp change, 0x4 for a new
                // model and 0x8 for a full refresh; only 0x8 also attaches the click listener.
                mDirtyFlags = 0x8L;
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
        // Id 1 matches the id setData passes to notifyPropertyChanged, and any other id returns
        // false.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.device.heating.HeatingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.device.heating.HeatingViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 falls in both the 0xd and 0xe masks, so a new model refreshes both the isOpen
            // group and the temp group.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataTemp((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsOpen, int fieldId) {
        // Only a whole-value change sets the bit, and returning true lets the base class schedule
        // a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTemp(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataTemp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets changes that arrive during binding set bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataIsOpenViewINVISIBLEViewVISIBLE = 0;
        java.lang.Boolean dataIsOpenGetValue = null;
        com.brilavo.smarthome.activity.device.heating.HeatingViewModel data = mData;
        java.lang.String dataIsOpenBtnSwitchAndroidStringTextAirOpenBtnSwitchAndroidStringTextAirClose = null;
        java.lang.String dataTempToString = null;
        int dataIsOpenViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsOpen = null;
        java.lang.Integer dataTempGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataTemp = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsOpenGetValue = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1, 0x4 and 0x8 together, so isOpen is recomputed when it changed, the model
            // changed or everything was invalidated, but not for a change to temp alone.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.isOpen
                        dataIsOpen = data.isOpen();
                    }
                    // Registers slot 0 again each pass, so the observer follows the current
                    // model's isOpen LiveData.
                    updateLiveDataRegistration(0, dataIsOpen);


                    // A null model or LiveData leaves the value null, and safeUnbox then yields
                    // false, so the closed state is the default.
                    if (dataIsOpen != null) {
                        // read data.isOpen.getValue()
                        dataIsOpenGetValue = dataIsOpen.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isOpen.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataIsOpenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsOpenGetValue);
                if((dirtyFlags & 0xdL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataIsOpenGetValue) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 together, so the temperature text is rebuilt independently
            // of isOpen.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.temp
                        dataTemp = data.getTemp();
                    }
                    updateLiveDataRegistration(1, dataTemp);


                    if (dataTemp != null) {
                        // read data.temp.getValue()
                        dataTempGetValue = dataTemp.getValue();
                    }
                    // For example, a value of 25 becomes the text "25", and a null value leaves
                    // dataTempToString null, so tvTemp is given null text.
                    if (dataTempGetValue != null) {
                        // read data.temp.getValue().toString()
                        dataTempToString = dataTempGetValue.toString();
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // For example, isOpen true enables the seek bar, selects the switch, uses
            // text_air_open and shows imgCircular, tvC and tvTemp while tvStatus becomes
            // INVISIBLE. False makes those three views GONE, shows tvStatus and uses
            // text_air_close.
            com.brilavo.smarthome.utils.ViewUtils.setEnable(this.arcSeekBar, androidxDatabindingViewDataBindingSafeUnboxDataIsOpenGetValue);
            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.btnSwitch, androidxDatabindingViewDataBindingSafeUnboxDataIsOpenGetValue);
            // read androidx.databinding.ViewDataBinding.safeUnbox(data.isOpen.getValue()) ? btnSwitch.getResources().getString(R.string.text_air_open) : btnSwitch.getResources().getString(R.string.text_air_close)
            dataIsOpenBtnSwitchAndroidStringTextAirOpenBtnSwitchAndroidStringTextAirClose = ((androidxDatabindingViewDataBindingSafeUnboxDataIsOpenGetValue) ? (btnSwitch.getResources().getString(R.string.text_air_open)) : (btnSwitch.getResources().getString(R.string.text_air_close)));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnSwitch, dataIsOpenBtnSwitchAndroidStringTextAirOpenBtnSwitchAndroidStringTextAirClose);
            // read androidx.databinding.ViewDataBinding.safeUnbox(data.isOpen.getValue()) ? View.VISIBLE : View.GONE
            dataIsOpenViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsOpenGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read androidx.databinding.ViewDataBinding.safeUnbox(data.isOpen.getValue()) ? View.INVISIBLE : View.VISIBLE
            dataIsOpenViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsOpenGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            this.imgCircular.setVisibility(dataIsOpenViewVISIBLEViewGONE);
            this.tvC.setVisibility(dataIsOpenViewVISIBLEViewGONE);
            this.tvStatus.setVisibility(dataIsOpenViewINVISIBLEViewVISIBLE);
            this.tvTemp.setVisibility(dataIsOpenViewVISIBLEViewGONE);
        }
        // The listener is attached only on a full refresh, since mCallback59 is set once in the
        // constructor and never reassigned.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnSwitch.setOnClickListener(mCallback59);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTemp, dataTempToString);
        }
    }
    /**
     * sourceId is not read because mCallback59 is the only callback. The model is read once into a
     * local, and sendSwitch is skipped when no model is set.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.brilavo.smarthome.activity.device.heating.HeatingViewModel data = mData;



        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {

            data.sendSwitch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
