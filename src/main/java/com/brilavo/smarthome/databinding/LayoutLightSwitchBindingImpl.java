/*
 * Binds a light-switch layout to a LightViewModel: the ImageView's enabled state follows the
 * model's isOpen LiveData, and a click on the root calls sendSwitch. Setters and LiveData change
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits and updates just the views whose inputs changed. Bits: 0x1 means isOpen
 * changed, 0x2 means a new model was set, and 0x4 means everything is invalid.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LayoutLightSwitchBindingImpl extends LayoutLightSwitchBinding implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    /**
     * With no included layouts and no id map, mapBindings finds views only through their binding
     * tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public LayoutLightSwitchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 2 sizes the bindings array: index 0 is the root ConstraintLayout and index 1
        // is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private LayoutLightSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot: slot 0 holds the isOpen LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 1);
        // Marking everything dirty makes the first pass install the click listener and read
        // isOpen.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; 0x4 alone is enough to pass every mask in
                // executeBindings.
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
            // Variable id 1 is the Data variable; any other id returns false and nothing changes.
            setData((com.brilavo.smarthome.activity.device.light.LightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.device.light.LightViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x2 makes the next pass re-read isOpen from the new model and re-register its
            // LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LiveData registered under slot 0 in executeBindings.
                return onChangeDataIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsOpen, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are taken and zeroed under the lock, so a change arriving mid-pass sets fresh
            // bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsOpen = null;
        boolean dataIsOpenGet = false;
        java.lang.Boolean dataIsOpenGetValue1 = null;
        com.brilavo.smarthome.activity.device.light.LightViewModel data = mData;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read Data.isOpen
                    dataIsOpen = data.isOpen();
                }
                // Re-registering slot 0 makes changes to the current isOpen LiveData come back
                // through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, dataIsOpen);


                if (dataIsOpen != null) {
                    // read Data.isOpen.getValue()
                    dataIsOpenGetValue1 = dataIsOpen.getValue();
                }


                // read safeUnbox(Data.isOpen.getValue())
                dataIsOpenGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsOpenGetValue1);
            if((dirtyFlags & 0x7L) != 0) {
                if(dataIsOpenGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // mCallback13 never changes, so the listener is set only on a full invalidation.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing model or unset isOpen
            // disables the ImageView.
            com.brilavo.smarthome.utils.ViewUtils.setEnable(this.mboundView1, dataIsOpenGet);
        }
    }
    // listener impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Data
        com.brilavo.smarthome.activity.device.light.LightViewModel data = mData;
        // Data != null
        boolean dataJavaLangObjectNull = false;



        // mData is copied to a local first, so a concurrent setData cannot null it between the
        // check and the sendSwitch call.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {


            data.sendSwitch();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    // callback
    private final android.view.View.OnClickListener mCallback13;
}
