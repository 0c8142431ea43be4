/*
 * Binds the bottom control bar to a `DeviceIPCViewModel`. The screenshot, definition and rotate
 * buttons are enabled unless the camera number LiveData holds -1, and a rotate tap calls the view
 * model's `controlVideoFlip`. The tap goes through `mCallback60`, which reports back to
 * `_internalCallbackOnClick` with source id 1. Dirty bits set by `setData` and LiveData changes
 * decide what `executeBindings` refreshes. The control and more buttons are only mapped, not
 * bound.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.R;

public class LayoutIpcControlBottomBindingImpl extends LayoutIpcControlBottomBinding implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the control and more buttons are looked up by ID (slots 4 and 5). Screenshot (1),
        // definition (2), rotate (3) and the root (0) are mapped by tag, which the constructor
        // then clears.
        sViewsWithIds.put(R.id.btn_control, 4);
        sViewsWithIds.put(R.id.btn_more, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The one click listener for the rotate button, built once in the constructor and attached
     * during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback60;

    public LayoutIpcControlBottomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6 ,
            sIncludes, sViewsWithIds));
    }
    private LayoutIpcControlBottomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.btnDefinition.setTag(null);
        this.btnRotate.setTag(null);
        this.btnScreenshot.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback60 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 1);
        // `mCallback60` is already assigned here, so the full pass this starts has a listener to
        // attach to the rotate button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) triggers both the enabled-state refresh (mask 0x7) and the click
                // listener attachment (mask 0x4).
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
            // Flag 1 (0x2) makes the next pass fetch and observe the new view model's camera
            // number LiveData.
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

        // 0x7 is any of the LiveData, view model or full-invalidation bits.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                    if (data != null) {
                        // read data.getCameraNo()
                        dataCameraNo = data.getCameraNo();
                    }
                    // Registering null when there is no view model drops the previous observer.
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

            // `safeUnbox` maps a null value to 0, so with no camera number the buttons stay
            // enabled. Only a value of -1 disables them; 0 or 3, for example, enables them.
            this.btnDefinition.setEnabled(dataCameraNoInt1BooleanTrueBooleanFalse);
            this.btnRotate.setEnabled(dataCameraNoInt1BooleanTrueBooleanFalse);
            this.btnScreenshot.setEnabled(dataCameraNoInt1BooleanTrueBooleanFalse);
        }
        // Attached only on a full pass. A later `setData` needs no reattach, because the click
        // handler reads `mData` at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnRotate.setOnClickListener(mCallback60);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel data = mData;



        // `mData` is read when the tap happens, so a tap before `setData`, or after
        // `setData(null)`, does nothing. `sourceId` is not checked here; the only callback built
        // passes 1.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.controlVideoFlip();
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
