/*
 * Shows or hides the no-data image and text of the shared-door record screen, based on the record
 * list held by a RecordViewModel. setData sets bit 0x2, a change in the list LiveData sets bit 0x1
 * through onFieldChange, and invalidateAll sets 0x4; each of these asks for a rebind.
 * executeBindings takes and clears the bits. Because each of the three bits is in mask 7, it then
 * rereads the list and applies one visibility to both views.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;

public class ActivityShareDoorRecordBindingImpl extends ActivityShareDoorRecordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These view ids fill slots 3 to 7; slots 0 to 2 hold the root, imgNodata and tvNo, which
        // are found through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.img_line, 5);
        sViewsWithIds.put(R.id.recycle_view_record, 6);
        sViewsWithIds.put(R.id.view_bottom, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityShareDoorRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an 8-slot array, indices 0 to 7, which the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityShareDoorRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for the record list LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[7]
            );
        // Clears the lookup tags on the bound views once they are held in fields.
        this.imgNodata.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvNo.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass applies the visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs; 0x4 alone already matches mask 7 in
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
        // Id 1 is the data variable; other ids return false to report that this binding has no
        // such variable.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.door.record.RecordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.door.record.RecordViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // A new model, or null, needs the list reread and the LiveData registration moved to
            // that model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the list LiveData registered in executeBindings; other slots are
                // ignored.
                return onChangeDataRecordList((androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.DoorShareListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRecordList(androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.DoorShareListBean>> DataRecordList, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the list dirty.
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
            // Clearing under the lock lets a change that arrives during this pass set a fresh bit
            // and trigger another pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Data.getRecordList()
        androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.DoorShareListBean>> DataRecordList = null;
        // Data.getRecordList().getValue()
        java.util.List<com.brilavo.smarthome.entity.DoorShareListBean> DataRecordListGetValue = null;
        // Data.getRecordList().getValue().size()
        int DataRecordListGetValueSizeInt0 = 0;
        // Data
        com.brilavo.smarthome.activity.door.record.RecordViewModel Data = mData;
        // Data.getRecordList().getValue().size() ==0
        boolean DataRecordListGetValueSizeInt00 = false;
        // Data.getRecordList().getValue().size() ==0 ? View.VISIBLE : View.GONE
        int DataRecordListGetValueSize2Int00IntegerVISIBLEIntegerGONE = 0;

        if ((dirtyFlags & 7L) != 0) {

            if (Data != null) {
                // read Data.getRecordList()
                DataRecordList = Data.getRecordList();
            }
            // This also runs with null, which drops the observer on a previous model's list.
            updateLiveDataRegistration(0, DataRecordList);

            if (DataRecordList != null) {
                // read Data.getRecordList().getValue()
                DataRecordListGetValue = DataRecordList.getValue();
            }

            // A null list leaves the size at 0, so a missing model, missing LiveData or missing
            // value counts the same as an empty list.
            if (DataRecordListGetValue != null) {
                // read Data.getRecordList().getValue().size()
                DataRecordListGetValueSizeInt0 = DataRecordListGetValue.size();
            }


            // read Data.getRecordList().getValue().size() ==0
            DataRecordListGetValueSizeInt00 = (DataRecordListGetValueSizeInt0) == (0);
            if((dirtyFlags & 7L) != 0) {
                if(DataRecordListGetValueSizeInt00) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read Data.getRecordList().getValue().size() ==0 ? View.VISIBLE : View.GONE
                DataRecordListGetValueSize2Int00IntegerVISIBLEIntegerGONE = ((DataRecordListGetValueSizeInt00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        // Example: an empty or null list gives size 0, so both views become VISIBLE; a list of 3
        // records makes both GONE.
        if ((dirtyFlags & 7L) != 0) {

            // Both views get the same value, so the no-data image and text are shown or hidden
            // together.
            this.imgNodata.setVisibility(((int) DataRecordListGetValueSize2Int00IntegerVISIBLEIntegerGONE));
            this.tvNo.setVisibility(((int) DataRecordListGetValueSize2Int00IntegerVISIBLEIntegerGONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
