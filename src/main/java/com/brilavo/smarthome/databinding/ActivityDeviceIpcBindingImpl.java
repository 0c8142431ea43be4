/*
 * Binds a DeviceIPCViewModel to the activity_device_ipc view tree, including three nested layout
 * bindings, and switches the screen between a portrait set and a landscape set of views. setData,
 * invalidateAll and the field-change callbacks record changes as bits in mDirtyFlags. A scheduled
 * rebind then calls executeBindings, which reads and clears those bits under the lock and applies
 * only the parts they select. Visibility follows the model's portrait LiveData, which is
 * re-observed whenever the model changes. The model is also handed to each nested binding before
 * their own pending bindings run.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityDeviceIpcBindingImpl extends ActivityDeviceIpcBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots in all. The root at slot 0 contains three included
        // layouts whose bindings land at slots 5, 6 and 7, matching the casts in the private
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_ipc_cloud_control", "layout_ipc_control_bottom", "layout_icp_control_land"},
            new int[] {5, 6, 7},
            new int[] {com.brilavo.smarthome.R.layout.layout_ipc_cloud_control, com.brilavo.smarthome.R.layout.layout_ipc_control_bottom,
                com.brilavo.smarthome.R.layout.layout_icp_control_land});
        // Views found by id are stored at slots 4 and 8 to 11. Slots 0 to 3 hold the views that
        // carry binding expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilavo.smarthome.R.id.layout_title, 4);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.progress, 8);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.img_encrypt, 9);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.tv_encrypt, 10);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.texture_icp, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.brilavo.smarthome.databinding.LayoutIpcCloudControlBinding mboundView01;
    @NonNull
    private final com.brilavo.smarthome.databinding.LayoutIcpControlLandBinding mboundView02;
    @NonNull
    private final android.view.View mboundView1;

    public ActivityDeviceIpcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the twelve-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceIpcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers the layoutBottom binding (id 0) and data.portrait (id
        // 1), the two ids handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[2]
            , (com.brilavo.smarthome.databinding.LayoutIpcControlBottomBinding) bindings[6]
            , (android.view.View) bindings[4]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[8]
            , (android.view.TextureView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // The tags that located the expression views during mapping are cleared once the views are
        // captured.
        this.imgPortrait.setTag(null);
        this.layout.setTag(null);
        // Marking each include as contained routes any rebind it requests through this binding.
        setContainedBinding(this.layoutBottom);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.brilavo.smarthome.databinding.LayoutIpcCloudControlBinding) bindings[5];
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.brilavo.smarthome.databinding.LayoutIcpControlLandBinding) bindings[7];
        setContainedBinding(this.mboundView02);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Everything starts dirty, so the first pass sets all visibilities and pushes the current
        // model, even if that model is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all flag. It lies in both masks tested in executeBindings, so
                // it forces every branch to run; it also replaces the all-ones initial value.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated too, because their views are not covered by this binding's
        // flags.
        mboundView01.invalidateAll();
        layoutBottom.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or any include is dirty. The includes are
            // checked only after the local flags are found clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (layoutBottom.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the data variable. Any other id is ignored and reported as not set.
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
        // Raising 0x4 makes the next pass re-read data.portrait and hand the new model to the
        // includes. Listeners of variable 1 are then notified.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that LiveData in the included layouts is observed under the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        layoutBottom.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the count given to the constructor: 0 is the bottom include and 1
        // is the portrait LiveData registered in executeBindings. Any other id requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutBottom((com.brilavo.smarthome.databinding.LayoutIpcControlBottomBinding) object, fieldId);
            case 1 :
                return onChangeDataPortrait((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottom(com.brilavo.smarthome.databinding.LayoutIpcControlBottomBinding LayoutBottom, int fieldId) {
        // Only field id 0 marks 0x1. That bit is outside both masks in executeBindings, so the
        // pass it triggers leaves this binding's views alone and only runs the include's bindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPortrait(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataPortrait, int fieldId) {
        // A change to the portrait value sets 0x2, which is inside 0xe but not 0xc. Only the
        // visibility block is redone.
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
        long dirtyFlags = 0;
        // Flags are copied and zeroed under the lock, so any bits raised while this pass runs
        // survive for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataPortrait = null;
        int dataPortraitViewGONEViewVISIBLE = 0;
        java.lang.Boolean dataPortraitGetValue = null;
        int dataPortraitViewVISIBLEViewGONE = 0;
        boolean dataPortraitGetValueBoolean = false;
        com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel data = mData;

        // 0xe covers data.portrait, data and the catch-all flag. Any one of them means visibility
        // must be recomputed.
        if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read data.portrait
                    dataPortrait = data.getPortrait();
                }
                // Moves the observer for local field 1 to the current LiveData. With a null model
                // the LiveData is null and the earlier registration is dropped, so a replaced
                // model's LiveData stops triggering rebinds.
                updateLiveDataRegistration(1, dataPortrait);

                // A missing LiveData or an unset value unboxes to false, which selects the
                // landscape set of views.
                if (dataPortrait != null) {
                    // read data.portrait.getValue()
                    dataPortraitGetValue = dataPortrait.getValue();
                }

                // read safeUnbox(data.portrait.getValue())
                dataPortraitGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataPortraitGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(dataPortraitGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read safeUnbox(data.portrait.getValue()) ? View.GONE : View.VISIBLE
                dataPortraitViewGONEViewVISIBLE = ((dataPortraitGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(data.portrait.getValue()) ? View.VISIBLE : View.GONE
                dataPortraitViewVISIBLEViewGONE = ((dataPortraitGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: portrait true makes imgPortrait, layout and layoutTitle VISIBLE and hides the
        // landscape include's root and mboundView1. False swaps every one of them, so the two
        // groups are never shown together.
        if ((dirtyFlags & 0xeL) != 0) {

            this.imgPortrait.setVisibility(dataPortraitViewVISIBLEViewGONE);
            this.layout.setVisibility(dataPortraitViewVISIBLEViewGONE);
            this.layoutTitle.setVisibility(dataPortraitViewVISIBLEViewGONE);
            this.mboundView02.getRoot().setVisibility(dataPortraitViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(dataPortraitViewGONEViewVISIBLE);
        }
        // 0xc is data plus the catch-all flag, so a portrait-only change skips handing the model
        // to the includes again.
        if ((dirtyFlags & 0xcL) != 0) {

            this.layoutBottom.setData(data);
            this.mboundView01.setData(data);
            this.mboundView02.setData(data);
        }
        // Each include's pending bindings run now, after the model was handed over, so the
        // includes update in the same pass as this binding.
        executeBindingsOn(mboundView01);
        executeBindingsOn(layoutBottom);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottom
        flag 1 (0x2L): data.portrait
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
