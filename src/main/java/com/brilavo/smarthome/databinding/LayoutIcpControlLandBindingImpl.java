/*
 * Binds a landscape camera control layout to a DeviceIPCViewModel. The view model's CameraNo
 * LiveData enables or disables the four direction buttons. Its IsShowControlLand LiveData sets the
 * selected state of btnControlLand and shows or hides group5. setData, invalidateAll and LiveData
 * changes only set bits in mDirtyFlags and request a rebind; executeBindings later takes and
 * clears those bits and updates just the views whose inputs changed. mCallback61 is built around
 * this binding with source id 1, and clicks reach _internalCallbackOnClick, which calls
 * updateShowControlLand on the view model.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.R;

public class LayoutIcpControlLandBindingImpl extends LayoutIcpControlLandBinding implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slots in the bindings array. These five views carry no binding
     * expression and are found by id, while slots 0 to 6 are found by the tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_land_title_bg, 7);
        sViewsWithIds.put(R.id.btn_sound, 8);
        sViewsWithIds.put(R.id.btn_fullscreen, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.img_control_land_bg, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public LayoutIcpControlLandBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, indices 0 to 11, matching the highest slot put in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LayoutIcpControlLandBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: CameraNo in slot 0 and IsShowControlLand in
        // slot 1, the ids onFieldChange switches on. The casts take views from the bindings array
        // by slot, so their order must follow the base constructor's parameters.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Clears the lookup tags left on the tagged views once they have been mapped.
        this.btnControlLand.setTag(null);
        this.btnDownLand.setTag(null);
        this.btnLeftLand.setTag(null);
        this.btnRightLand.setTag(null);
        this.btnUpLand.setTag(null);
        this.group5.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback61 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 1);
        // Runs after mCallback61 is created, so the first pass, gated by flag 0x8, has a listener
        // to attach.
        invalidateAll();
    }

    /**
     * Replaces all flags with 0x8 alone. Because 0x8 is part of both masks 0xd and 0xe used in
     * executeBindings, this one bit still makes every view update on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the data variable; any other id returns false and leaves this binding unchanged.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x4 lies in both 0xd and 0xe, so a new view model makes the next pass re-read and
     * re-register both LiveData fields. notifyPropertyChanged(1) tells observers of the data
     * property that it changed.
     */
    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration in executeBindings; the result
     * is true only when a flag was set and a rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCameraNo((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataIsShowControlLand((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a value change; it sets 0x1, which reaches the direction buttons
     * through mask 0xd but not group5.
     */
    private boolean onChangeDataCameraNo(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCameraNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x2, reaching btnControlLand and group5 through mask 0xe while leaving the direction
     * buttons alone.
     */
    private boolean onChangeDataIsShowControlLand(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowControlLand, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a change arriving mid-pass sets fresh
        // bits for another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCameraNo = null;
        boolean enableNav = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowControlLand = null;
        java.lang.Integer dataCameraNoGetValue = null;
        boolean safeUnboxDataIsShowControlLand = false;
        int dataIsShowControlLandViewVISIBLEViewGONE = 0;
        com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel data = mData;
        java.lang.Boolean dataIsShowControlLandGetValue1 = null;
        int safeUnboxDataCameraNo = 0;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers a CameraNo change (0x1), a new view model (0x4) and a full invalidate
            // (0x8).
            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.CameraNo
                    dataCameraNo = data.getCameraNo();
                }
                // Called even when dataCameraNo is null, so a view model swap stops observation of
                // the previous LiveData and starts it on the new one.
                updateLiveDataRegistration(0, dataCameraNo);


                // With no view model or no CameraNo, the value stays null. safeUnbox then turns it
                // into 0, so the buttons are enabled unless the number is exactly -1: null gives 0
                // != -1, true, and -1 gives false.
                if (dataCameraNo != null) {
                    // read data.CameraNo.getValue()
                    dataCameraNoGetValue = dataCameraNo.getValue();
                }


                // read ViewDataBinding.safeUnbox(data.CameraNo.getValue())
                safeUnboxDataCameraNo = androidx.databinding.ViewDataBinding.safeUnbox(dataCameraNoGetValue);
                // read ViewDataBinding.safeUnbox(data.CameraNo.getValue()) != -1
                enableNav = (safeUnboxDataCameraNo) != (-1);
                if((dirtyFlags & 0xdL) != 0) {
                    if(enableNav) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0xe covers an IsShowControlLand change (0x2), a new view model (0x4) and a full
            // invalidate (0x8).
            if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.IsShowControlLand
                    dataIsShowControlLand = data.isShowControlLand();
                }
                updateLiveDataRegistration(1, dataIsShowControlLand);


                // A null LiveData or null value unboxes to false, which leaves btnControlLand
                // unselected and group5 hidden.
                if (dataIsShowControlLand != null) {
                    // read data.IsShowControlLand.getValue()
                    dataIsShowControlLandGetValue1 = dataIsShowControlLand.getValue();
                }


                // read ViewDataBinding.safeUnbox(data.IsShowControlLand.getValue())
                safeUnboxDataIsShowControlLand = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowControlLandGetValue1);
                // false maps to GONE, so group5 takes no space in the layout rather than just
                // being invisible.
                if((dirtyFlags & 0xeL) != 0) {
                    if(safeUnboxDataIsShowControlLand) {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x100L;
                    }
                }
                // read ViewDataBinding.safeUnbox(data.IsShowControlLand.getValue()) ? View.VISIBLE : View.GONE
                dataIsShowControlLandViewVISIBLEViewGONE = ((safeUnboxDataIsShowControlLand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written only after all values are computed, each block under the same mask as
        // the values it uses, so an untouched input leaves its views as they were.
        if ((dirtyFlags & 0xeL) != 0) {

            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.btnControlLand, safeUnboxDataIsShowControlLand);
            this.group5.setVisibility(dataIsShowControlLandViewVISIBLEViewGONE);
        }
        // Only a full invalidate sets 0x8, so the click listener is attached on the first pass and
        // after invalidateAll, not on each setData.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnControlLand.setOnClickListener(mCallback61);
        }
        // All four direction buttons share the one enableNav value.
        if ((dirtyFlags & 0xdL) != 0) {

            this.btnDownLand.setEnabled(enableNav);
            this.btnLeftLand.setEnabled(enableNav);
            this.btnRightLand.setEnabled(enableNav);
            this.btnUpLand.setEnabled(enableNav);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel data = mData;



        // mData is read once into a local, so the null check and the call use the same view model;
        // with no view model set, a click does nothing. sourceId is not checked, as mCallback61 is
        // the only callback.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.updateShowControlLand();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.CameraNo
        flag 1 (0x2L): data.IsShowControlLand
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flags 4, 8 (0x10L, 0x100L): ViewDataBinding.safeUnbox(data.IsShowControlLand.getValue()) is false
        flags 5, 9 (0x20L, 0x200L): ViewDataBinding.safeUnbox(data.IsShowControlLand.getValue()) is true
        flag 6 (0x40L): ViewDataBinding.safeUnbox(data.CameraNo.getValue()) != -1 is false
        flag 7 (0x80L): ViewDataBinding.safeUnbox(data.CameraNo.getValue()) != -1 is true
    flag mapping end*/
}
