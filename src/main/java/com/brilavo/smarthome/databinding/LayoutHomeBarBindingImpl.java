/*
 * Keeps the home bar in step with a HomeViewModel: the defaultFamilyName LiveData sets the family
 * text, and the isHasFamily LiveData shows or hides the family group. Changes set bits in
 * mDirtyFlags (0x1 name, 0x2 family flag, 0x4 new model, 0x8 full refresh). executeBindings reads
 * and clears those bits, refreshes only the views tied to them and re-registers the LiveData it
 * reads. The icons have no bindings and are only exposed as fields.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;

public class LayoutHomeBarBindingImpl extends LayoutHomeBarBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids of untagged views and their slots: img_family 3, layout_family 4, img_message 5,
     * img_settings 6, img_add 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Every bit is set at first; invalidateAll in the constructor replaces them with 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_family, 3);
        sViewsWithIds.put(R.id.layout_family, 4);
        sViewsWithIds.put(R.id.img_message, 5);
        sViewsWithIds.put(R.id.img_settings, 6);
        sViewsWithIds.put(R.id.img_add, 7);
    }

    public LayoutHomeBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slots 0 to 2 come from tagged views (root, tvFamily,
        // group1) and slots 3 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private LayoutHomeBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 LiveData registration slots: 0 is defaultFamilyName and 1 is isHasFamily.
        super(bindingComponent, root, 2
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.group1.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFamily.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough because both view masks, 0xd and 0xe, include it.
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
        // Only id 1, the data variable, is accepted; other ids return false.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.fragment.home.HomeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is in both masks, so a new model refreshes both views and both registrations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A true result marks the LiveData change as handled, so the base class schedules a
        // rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDefaultFamilyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIsHasFamily((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDefaultFamilyName(androidx.lifecycle.MutableLiveData<java.lang.String> DataDefaultFamilyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsHasFamily(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsHasFamily, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes made during this pass start a new one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> DataDefaultFamilyName = null;
        java.lang.String dataDefaultFamilyNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsHasFamily = null;
        int dataIsHasFamilyViewVISIBLEViewGONE = 0;
        com.brilavo.smarthome.fragment.home.HomeViewModel Data = mData;
        java.lang.Boolean DataIsHasFamilyGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers a full refresh, a new model or a name change.
            if ((dirtyFlags & 0xdL) != 0) {
                if (Data != null) {
                    // read Data.defaultFamilyName
                    DataDefaultFamilyName = Data.getDefaultFamilyName();
                }
                // Registers slot 0 on the current LiveData; with no model the slot gets null and
                // the text becomes null.
                updateLiveDataRegistration(0, DataDefaultFamilyName);
                if (DataDefaultFamilyName != null) {
                    // read Data.defaultFamilyName.getValue()
                    dataDefaultFamilyNameGetValue = DataDefaultFamilyName.getValue();
                }
            }
            // 0xe covers a full refresh, a new model or a family flag change. For example,
            // isHasFamily posting true gives flags 0x2, so only this block and the group's
            // visibility run, making the group VISIBLE.
            if ((dirtyFlags & 0xeL) != 0) {
                if (Data != null) {
                    // read Data.isHasFamily
                    DataIsHasFamily = Data.isHasFamily();
                }
                updateLiveDataRegistration(1, DataIsHasFamily);
                // A null model, LiveData or value unboxes to false, which hides the group with
                // GONE.
                if (DataIsHasFamily != null) {
                    // read Data.isHasFamily.getValue()
                    DataIsHasFamilyGetValue = DataIsHasFamily.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Data.isHasFamily.getValue())
                boolean dataIsHasFamilyViewVISIBLEViewGONEDataIsHasFamilyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(DataIsHasFamilyGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(dataIsHasFamilyViewVISIBLEViewGONEDataIsHasFamilyGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Data.isHasFamily.getValue()) ? View.VISIBLE : View.GONE
                dataIsHasFamilyViewVISIBLEViewGONE = dataIsHasFamilyViewVISIBLEViewGONEDataIsHasFamilyGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.group1.setVisibility(dataIsHasFamilyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamily, dataDefaultFamilyNameGetValue);
        }
    }
}
