/*
 * Binds the popular bar layout to a PopularViewModel. The family text shows defaultFamilyName, and
 * both the family image and text are VISIBLE or GONE depending on isHasFamily. Changes only set
 * bits in mDirtyFlags and request a rebind, and executeBindings re-reads each LiveData only when
 * its bits are set. Bits: 0x1 means the name changed, 0x2 means isHasFamily changed, 0x4 means a
 * new model was set, and 0x8 means everything is invalid.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;

public class LayoutPopularBarBindingImpl extends LayoutPopularBarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The settings image and family container have ids but no expressions, so they are mapped
        // to array slots 3 and 4 by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_family, 3);
        sViewsWithIds.put(R.id.img_settings, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutPopularBarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root, 1 is imgFamily, 2 is tvFamily (both found by tag), 3 is
        // layoutFamily and 4 is imgSettings (found by id).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutPopularBarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 holds defaultFamilyName and 1 holds isHasFamily.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Only views found by binding tag have their tags cleared; the id-mapped views keep
        // theirs.
        this.imgFamily.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFamily.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 on its own passes both masks 0xd and 0xe, so the first pass reads both
                // LiveData values.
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
        if (1 == variableId) {
            setData((com.brilavo.smarthome.fragment.popular.PopularViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.fragment.popular.PopularViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model refreshes the name and the visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot numbers match the updateLiveDataRegistration calls in executeBindings.
                return onChangeDataDefaultFamilyName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIsHasFamily((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDefaultFamilyName(androidx.lifecycle.MutableLiveData<java.lang.String> DataDefaultFamilyName, int fieldId) {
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
    private boolean onChangeDataIsHasFamily(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsHasFamily, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Flags are cleared under the lock, so updates arriving during this pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> dataDefaultFamilyName = null;
        java.lang.String dataDefaultFamilyNameGetValue = null;
        int dataIsHasFamilyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsHasFamily = null;
        boolean dataIsHasFamilyGet = false;
        java.lang.Boolean dataIsHasFamilyGetValue2 = null;
        com.brilavo.smarthome.fragment.popular.PopularViewModel data = mData;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1|0x4|0x8. For example, if only isHasFamily fires, the flags are 0x2; 0x2 &
            // 0xd is 0, so the name is not re-read, while 0x2 & 0xe is non-zero.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read Data.defaultFamilyName
                        dataDefaultFamilyName = data.getDefaultFamilyName();
                    }
                    // Re-registering slot 0 tracks the current model's LiveData, so later changes
                    // arrive as localFieldId 0.
                    updateLiveDataRegistration(0, dataDefaultFamilyName);


                    if (dataDefaultFamilyName != null) {
                        // read Data.defaultFamilyName.getValue()
                        dataDefaultFamilyNameGetValue = dataDefaultFamilyName.getValue();
                    }
            }
            // 0xe is 0x2|0x4|0x8, which covers the visibility path.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read Data.isHasFamily
                        dataIsHasFamily = data.isHasFamily();
                    }
                    updateLiveDataRegistration(1, dataIsHasFamily);


                    if (dataIsHasFamily != null) {
                        // read Data.isHasFamily.getValue()
                        dataIsHasFamilyGetValue2 = dataIsHasFamily.getValue();
                    }


                    // read safeUnbox(Data.isHasFamily.getValue())
                    dataIsHasFamilyGet = androidx.databinding.ViewDataBinding.safeUnbox(dataIsHasFamilyGetValue2);

                if((dirtyFlags & 0xeL) != 0) {
                    if(dataIsHasFamilyGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(Data.isHasFamily.getValue()) ? View.VISIBLE : View.GONE
                    dataIsHasFamilyViewVISIBLEViewGONE = ((dataIsHasFamilyGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The image and text share one visibility value, so they are shown or hidden together.
            this.imgFamily.setVisibility(dataIsHasFamilyViewVISIBLEViewGONE);
            this.tvFamily.setVisibility(dataIsHasFamilyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Runs only when the name, model or full-invalidation bits are set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamily, dataDefaultFamilyNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
