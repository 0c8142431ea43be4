/*
 * Drives the cloud (direction) control panel from a `DeviceIPCViewModel`: the up, down, left and
 * right buttons are enabled unless the view model's camera number LiveData holds -1. `setData` and
 * changes to that LiveData set dirty bits and request a rebind. `executeBindings` then re-observes
 * the LiveData, reads its value and sets the four buttons' enabled state together. The title,
 * label and background image are only mapped, never bound.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.R;

public class LayoutIpcCloudControlBindingImpl extends LayoutIpcCloudControlBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the title, label and background image are looked up by ID (slots 5 to 7). The
        // buttons in slots 1 to 4 and the root in slot 0 are mapped by tag, and their tags are
        // cleared in the constructor.
        sViewsWithIds.put(R.id.tv_control_title, 5);
        sViewsWithIds.put(R.id.tv_control_label, 6);
        sViewsWithIds.put(R.id.img_control_bg, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutIpcCloudControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8 ,
            sIncludes, sViewsWithIds));
    }
    private LayoutIpcCloudControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is up = 1, down = 2, left = 3, right = 4. The single local field is the
        // camera number LiveData.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.btnDown.setTag(null);
        this.btnLeft.setTag(null);
        this.btnRight.setTag(null);
        this.btnUp.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) alone is enough for a full refresh because the only mask used, 0x7,
                // includes it.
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
            setData((com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 1 (0x2): a new view model means the camera number LiveData is fetched and
            // re-registered on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the camera number LiveData registered in `executeBindings`.
            case 0 :
                return onChangeDataCameraNo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCameraNo(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCameraNo, int fieldId) {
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
        boolean dataCameraNoInt1 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCameraNo = null;
        boolean dataCameraNoInt1BooleanTrueBooleanFalse = false;
        java.lang.Integer dataCameraNoGetValue = null;
        com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel data = mData;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x7 covers the LiveData (0x1), the view model (0x2) and full invalidation (0x4); any
            // one of them recomputes the button state.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (data != null) {
                        // read data.getCameraNo()
                        dataCameraNo = data.getCameraNo();
                    }
                    // Passing null when there is no view model removes any earlier observer, so an
                    // old LiveData no longer triggers rebinds.
                    updateLiveDataRegistration(0, dataCameraNo);


                if (dataCameraNo != null) {
                    // read data.getCameraNo().getValue()
                    dataCameraNoGetValue = dataCameraNo.getValue();
                }


                // read data.getCameraNo().getValue() == -1
                dataCameraNoInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(dataCameraNoGetValue)) == (-1);
                if((dirtyFlags & 0x7L) != 0) {
                    if(dataCameraNoInt1) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read !(data.getCameraNo().getValue() == -1)
                dataCameraNoInt1BooleanTrueBooleanFalse = !(dataCameraNoInt1);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // `safeUnbox` turns a null value into 0, so with no view model, no LiveData or no
            // value, the buttons end up enabled (0 is not -1). A value of 2 also enables them;
            // only -1 disables all four.
            this.btnDown.setEnabled(dataCameraNoInt1BooleanTrueBooleanFalse);
            this.btnLeft.setEnabled(dataCameraNoInt1BooleanTrueBooleanFalse);
            this.btnRight.setEnabled(dataCameraNoInt1BooleanTrueBooleanFalse);
            this.btnUp.setEnabled(dataCameraNoInt1BooleanTrueBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.DataCameraNo
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): data.DataCameraNo.getValue() == -1
        flag 4 (0x10L): !(data.DataCameraNo.getValue() == -1)
    flag mapping end*/
}
