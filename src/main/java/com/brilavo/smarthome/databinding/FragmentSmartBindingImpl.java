/*
 * Binds a SmartViewModel to the fragment_smart layout. The family icon and name text are shown
 * only while isHasFamily holds true, and the name text follows defaultFamilyName. setData and the
 * two LiveData callbacks only set bits in mDirtyFlags under the object lock and request a rebind.
 * executeBindings takes and clears a snapshot of those bits, re-reads only the LiveData whose bits
 * are set, registers each under its local slot and then updates the views. Flags 0x4 (data) and
 * 0x8 (full invalidation) belong to both masks, so either one refreshes everything.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;

public class FragmentSmartBindingImpl extends FragmentSmartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes; five id-only views take slots 3 to 7 of the eight-slot array,
        // leaving slots 1 and 2 for imgFamily and tvFamily and slot 0 for the root.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.layout_family, 4);
        sViewsWithIds.put(R.id.img_add, 5);
        sViewsWithIds.put(R.id.tab_layout, 6);
        sViewsWithIds.put(R.id.fl_smart, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentSmartBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentSmartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots, 0 for defaultFamilyName and 1 for isHasFamily, matching the cases
        // in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        this.imgFamily.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFamily.setTag(null);
        setRootTag(root);
        // The first pass after construction sets every view from the current data, even when that
        // data is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is in both masks 0xd and 0xe, so on its own it recomputes both expressions.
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
        // Only id 1 is handled and the cast fails for a value that is not a SmartViewModel; other
        // ids return false.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.fragment.smart.SmartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.brilavo.smarthome.fragment.smart.SmartViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is in both masks, so a new model re-reads both LiveData and re-registers their
            // slots.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the updateLiveDataRegistration calls in executeBindings; an unknown slot,
        // or a fieldId other than 0 in the handlers below, returns false and marks nothing.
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
        // The bits are taken and cleared under the lock, so bits that a callback sets during this
        // pass are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> dataDefaultFamilyName = null;
        int dataIsHasFamilyViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsHasFamily = null;
        java.lang.String dataDefaultFamilyNameGetValue = null;
        java.lang.Boolean dataIsHasFamilyGetValue = null;
        com.brilavo.smarthome.fragment.smart.SmartViewModel data = mData;
        boolean dataIsHasFamilyGetValueBoolean = false;

        // 0xf is the union of every bit that a setter, callback or invalidateAll sets.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd means the name changed, data was replaced or everything was invalidated; a
                // null model or null LiveData leaves the text null.
                if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.defaultFamilyName
                        dataDefaultFamilyName = data.getDefaultFamilyName();
                    }
                    updateLiveDataRegistration(0, dataDefaultFamilyName);


                    if (dataDefaultFamilyName != null) {
                        // read data.defaultFamilyName.getValue()
                        dataDefaultFamilyNameGetValue = dataDefaultFamilyName.getValue();
                    }
                }
                // 0xe means isHasFamily changed, data was replaced or everything was invalidated.
                // safeUnbox maps a null value to false, so a missing flag hides the family views;
                // the 0x20/0x10 bits record the branch taken, as named in the mapping.
                if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.isHasFamily
                        dataIsHasFamily = data.isHasFamily();
                    }
                    updateLiveDataRegistration(1, dataIsHasFamily);


                    if (dataIsHasFamily != null) {
                        // read data.isHasFamily.getValue()
                        dataIsHasFamilyGetValue = dataIsHasFamily.getValue();
                    }


                    // read safeUnbox(data.isHasFamily.getValue())
                    dataIsHasFamilyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsHasFamilyGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(dataIsHasFamilyGetValueBoolean) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(data.isHasFamily.getValue()) ? View.VISIBLE : View.GONE
                    dataIsHasFamilyViewVISIBLEViewGONE = ((dataIsHasFamilyGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
        }

        // Example: isHasFamily posting true sets 0x2, which matches 0xe but not 0xd, so the icon
        // and text become VISIBLE while the text content is left unchanged.
        if ((dirtyFlags & 0xeL) != 0) {

            this.imgFamily.setVisibility(dataIsHasFamilyViewVISIBLEViewGONE);
            this.tvFamily.setVisibility(dataIsHasFamilyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A name change on its own (0x1) reaches only this setter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamily, dataDefaultFamilyNameGetValue);
        }
    }
    /**
     * Bits 0 to 3 are set by the callbacks, setData and invalidateAll; bits 4 and 5 are set only
     * in the local copy during executeBindings. The all-ones start value is replaced by 0x8 when
     * the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.defaultFamilyName
        flag 1 (0x2L): data.isHasFamily
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): !data.isHasFamily.getValue()
        flag 5 (0x20L): data.isHasFamily.getValue()
    flag mapping end*/
}
