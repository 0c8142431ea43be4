/*
 * Concrete binding for layout_device_fresh_0 that mirrors the model's isOpen LiveData on screen
 * and forwards button clicks to the model. executeBindings registers isOpen as local field 0 and
 * unboxes its value. It uses that value to set the selected state of imgExhaust and the button and
 * to pick the gear label text. A click on the button goes through mCallback47 to
 * _internalCallbackOnClick, which calls sendSwitch on the current model. A change to isOpen
 * returns through onFieldChange, sets flag 0x1 and causes another pass.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.fresh.FreshViewModel;

public class LayoutDeviceFresh0BindingImpl extends LayoutDeviceFresh0Binding implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no id map, every view is found through its binding tag: slot 0 is the root, 1 is
        // imgExhaust, 2 is tvGear and 3 is the MaterialButton.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback47;

    public LayoutDeviceFresh0BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutDeviceFresh0BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imgExhaust.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.tvGear.setTag(null);
        setRootTag(root);
        // listeners
        mCallback47 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag; it is also the only flag that attaches the click
                // listener.
                mDirtyFlags = 0x4L;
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
        if (1 == variableId) {
            setData((FreshViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable FreshViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the LiveData's value, marks flag 0x1 and returns true to request
     * a rebind.
     */
    private boolean onChangeDataIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsOpen = null;
        java.lang.Boolean dataIsOpenGetValue = null;
        boolean dataIsOpenBooleanTrueBooleanFalse = false;
        java.lang.String dataIsOpenTvGearAndroidStringTextAirOpen1TvGearAndroidStringTextAirClose1 = null;
        com.brilavo.smarthome.activity.device.fresh.FreshViewModel data = mData;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.isOpen
                    dataIsOpen = data.isOpen();
                }
                // Swaps the watched LiveData for the current model's one; a null model passes null
                // and drops the old registration.
                updateLiveDataRegistration(0, dataIsOpen);


                // safeUnbox below turns a null value into false, whether it comes from a null
                // model or an unset LiveData, so both cases show the closed state.
                if (dataIsOpen != null) {
                    // read data.isOpen.getValue()
                    dataIsOpenGetValue = dataIsOpen.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isOpen.getValue())
                dataIsOpenBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(dataIsOpenGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                if(dataIsOpenBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.isOpen.getValue() ? @string/text_air_open_1 : @string/text_air_close_1
                dataIsOpenTvGearAndroidStringTextAirOpen1TvGearAndroidStringTextAirClose1 = ((dataIsOpenBooleanTrueBooleanFalse) ? (tvGear.getResources().getString(R.string.text_air_open_1)) : (tvGear.getResources().getString(R.string.text_air_close_1)));
        }
        // Example: isOpen holding true selects imgExhaust and the button and shows
        // text_air_open_1; false or null clears the selection and shows text_air_close_1.
        if ((dirtyFlags & 0x7L) != 0) {

            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.imgExhaust, dataIsOpenBooleanTrueBooleanFalse);
            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.mboundView3, dataIsOpenBooleanTrueBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGear, dataIsOpenTvGearAndroidStringTextAirOpen1TvGearAndroidStringTextAirClose1);
        }
        // The listener is attached on the first pass and after invalidateAll, not when only the
        // model or isOpen changes.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView3.setOnClickListener(mCallback47);
        }
    }
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.brilavo.smarthome.activity.device.fresh.FreshViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // The model is read once into a local; with no model set, the click does nothing.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            data.sendSwitch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isOpen
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
