/*
 * Concrete binding for layout_connect_ap that shows the model's connect status in tvConnectStatus.
 * setData marks the data flag and requests a rebind. executeBindings then fetches the status
 * LiveData, registers it as local field 0 and writes its current value as the text. Later changes
 * to that LiveData come back through onFieldChange, which marks flag 0x1 and so triggers another
 * pass through the same code.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.ipc.connect.ConnectWiFiViewModel;

public class LayoutConnectApBindingImpl extends LayoutConnectApBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 6 are views found by id. Slot 0 is the root, and slot 1, tvConnectStatus, has no
     * entry here and is found through its binding tag instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_step_3, 2);
        sViewsWithIds.put(R.id.tv_ap_label, 3);
        sViewsWithIds.put(R.id.tv_ap_name, 4);
        sViewsWithIds.put(R.id.tv_loading, 5);
        sViewsWithIds.put(R.id.img_load, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutConnectApBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutConnectApBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the connectStatus LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tag on the status view once it has been mapped.
        this.tvConnectStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag; it falls inside the 0x7 mask, so the next pass
                // rebinds everything.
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
            setData((ConnectWiFiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable ConnectWiFiViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the data flag, notifies observers of property 1 and schedules a rebind.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever the connectStatus LiveData registered in
                // executeBindings.
                return onChangeDataConnectStatus((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataConnectStatus(androidx.lifecycle.MutableLiveData<java.lang.String> DataConnectStatus, int fieldId) {
        // Only a change of the LiveData's value, fieldId 0, marks it dirty and asks for a rebind
        // by returning true.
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
        androidx.lifecycle.MutableLiveData<java.lang.String> dataConnectStatus = null;
        java.lang.String dataConnectStatusGetValue = null;
        com.brilavo.smarthome.activity.ipc.connect.ConnectWiFiViewModel data = mData;

        // 0x7 covers all three flags, so a new model, a new status value or a full invalidate each
        // run this block.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.connectStatus
                    dataConnectStatus = data.getConnectStatus();
                }
                // Swaps the watched LiveData for the current model's one; with a null model, null
                // is passed, which drops the old registration.
                updateLiveDataRegistration(0, dataConnectStatus);


                if (dataConnectStatus != null) {
                    // read data.connectStatus.getValue()
                    dataConnectStatusGetValue = dataConnectStatus.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // A null model, or a LiveData holding no value, gives null text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvConnectStatus, dataConnectStatusGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.connectStatus
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
