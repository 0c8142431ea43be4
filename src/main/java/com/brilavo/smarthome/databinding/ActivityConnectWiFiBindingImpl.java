/*
 * Binds ConnectWiFiViewModel to a screen holding two included layouts, and shows at most one of
 * them based on the model's type LiveData. setData and type changes set bits in mDirtyFlags and
 * request a rebind. executeBindings then takes and clears those bits under the lock, reads type,
 * sets the visibility of each included root, and passes the model down to both includes. The two
 * included bindings share this binding's invalidation, pending state and lifecycle owner.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityConnectWiFiBindingImpl extends ActivityConnectWiFiBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four binding slots: slot 0 is the root, which contains the two includes at slots 2 and
        // 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_input_wifi", "layout_connect_ap"},
            new int[] {2, 3},
            new int[] {com.brilavo.smarthome.R.layout.layout_input_wifi,
                com.brilavo.smarthome.R.layout.layout_connect_ap});
        // layout_title takes slot 1, which the constructor passes to the superclass as
        // layoutTitle.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilavo.smarthome.R.id.layout_title, 1);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.brilavo.smarthome.databinding.LayoutInputWifiBinding mboundView01;
    @NonNull
    private final com.brilavo.smarthome.databinding.LayoutConnectApBinding mboundView02;

    public ActivityConnectWiFiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills a 4-slot array indexed as set up in the
        // static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityConnectWiFiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the type LiveData, watched as field 0.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root view carried from the layout.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.brilavo.smarthome.databinding.LayoutInputWifiBinding) bindings[2];
        // Registers the included binding as contained in this one; the second include is handled
        // the same way below.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.brilavo.smarthome.databinding.LayoutConnectApBinding) bindings[3];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Sets the 0x4 bit so the first executeBindings applies every expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone passes every 0x7 check below, so the
                // next pass recomputes everything.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated too, because their content depends on the model this
        // binding passes down.
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a refresh is owed. The includes are checked too, because
            // executeBindings also runs them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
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
        // Variable id 1 is the data variable; any other id returns false and changes nothing.
        if (1 == variableId) {
            // Throws ClassCastException if variable is not a ConnectWiFiViewModel.
            setData((com.brilavo.smarthome.activity.ipc.connect.ConnectWiFiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.ipc.connect.ConnectWiFiViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the model reference as changed, which also passes the 0x6 check that
            // hands the model to the includes.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so LiveData bound inside the includes is observed under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the type LiveData registered in executeBindings; changes on any other
        // id are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataType, int fieldId) {
        // fieldId 0 means the LiveData value changed; only then is bit 0x1 set and true returned.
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
            // Snapshots and clears the bits under the lock, so changes that arrive during this
            // pass set fresh bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataTypeDataTYPECONNECTAPViewVISIBLEViewGONE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataTypeGetValue = 0;
        boolean dataTypeDataTYPEINPUT = false;
        boolean dataTypeDataTYPECONNECTAP = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataType = null;
        com.brilavo.smarthome.activity.ipc.connect.ConnectWiFiViewModel data = mData;
        int dataTypeDataTYPEINPUTViewVISIBLEViewGONE = 0;
        java.lang.Integer dataTypeGetValue = null;

        // Mask 0x7 covers the type value, the model and a full invalidation; any of these forces
        // type to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read Data.type
                    dataType = data.getType();
                }
                // Moves the observer to the current type LiveData, so a new model's type is
                // watched; with null, no LiveData is watched.
                updateLiveDataRegistration(0, dataType);


                // A null model or LiveData leaves the value null, and safeUnbox turns null into 0,
                // so the input layout is shown and the AP layout hidden.
                if (dataType != null) {
                    // read Data.type.getValue()
                    dataTypeGetValue = dataType.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Data.type.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataTypeGetValue);


                // read (androidx.databinding.ViewDataBinding.safeUnbox(Data.type.getValue())) == (0)
                dataTypeDataTYPEINPUT = (androidxDatabindingViewDataBindingSafeUnboxDataTypeGetValue) == (0);
                // read (androidx.databinding.ViewDataBinding.safeUnbox(Data.type.getValue())) == (1)
                dataTypeDataTYPECONNECTAP = (androidxDatabindingViewDataBindingSafeUnboxDataTypeGetValue) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(dataTypeDataTYPEINPUT) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataTypeDataTYPECONNECTAP) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(Data.type.getValue())) == (0) ? View.VISIBLE : View.GONE
                dataTypeDataTYPEINPUTViewVISIBLEViewGONE = ((dataTypeDataTYPEINPUT) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(Data.type.getValue())) == (1) ? View.VISIBLE : View.GONE
                dataTypeDataTYPECONNECTAPViewVISIBLEViewGONE = ((dataTypeDataTYPECONNECTAP) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: type 1 makes the input layout GONE and the connect-AP layout VISIBLE, while
        // type 2 hides both.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView01.getRoot().setVisibility(dataTypeDataTYPEINPUTViewVISIBLEViewGONE);
            this.mboundView02.getRoot().setVisibility(dataTypeDataTYPECONNECTAPViewVISIBLEViewGONE);
        }
        // Mask 0x6 skips the hand-down when only the type value changed, because the model
        // reference is then the same.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setData(data);
            this.mboundView02.setData(data);
        }
        // Runs pending work in the includes now, so they refresh in the same pass as this binding.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.type
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
