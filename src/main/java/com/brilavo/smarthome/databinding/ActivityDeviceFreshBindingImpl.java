/*
 * Drives the fresh device screen from a FreshViewModel. It shows one of two included layouts
 * depending on the integer in the model's type LiveData, and it hands the same model to both.
 * setData and the LiveData change callback only set bits in mDirtyFlags and request a rebind, and
 * executeBindings later reads those bits to decide which work to redo. Lifecycle owner,
 * invalidation and pending-binding checks are forwarded to both included bindings, so the tree
 * binds as one unit.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.BR;

public class ActivityDeviceFreshBindingImpl extends ActivityDeviceFreshBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts the two included layouts in binding slots 2 and 3 under the root in slot 0, and
        // layout_title takes slot 1, which fills the four slots passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_device_fresh_0", "layout_device_fresh_1"},
            new int[] {2, 3},
            new int[] {com.brilavo.smarthome.R.layout.layout_device_fresh_0,
                com.brilavo.smarthome.R.layout.layout_device_fresh_1});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilavo.smarthome.R.id.layout_title, 1);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.brilavo.smarthome.databinding.LayoutDeviceFresh0Binding mboundView01;
    @NonNull
    private final com.brilavo.smarthome.databinding.LayoutDeviceFresh1Binding mboundView02;

    public ActivityDeviceFreshBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceFreshBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves one observed field, slot 0, which is used for data.type.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.brilavo.smarthome.databinding.LayoutDeviceFresh0Binding) bindings[2];
        // Registers each include as a child binding so it is rebound together with this one.
        setContainedBinding(this.mboundView01);
        this.mboundView02 = (com.brilavo.smarthome.databinding.LayoutDeviceFresh1Binding) bindings[3];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4, so the first executeBindings refreshes
        // everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag bits are 0x1 for a type value change, 0x2 for a new model and 0x4 for a
                // full refresh, and 0x4 passes both the 0x6 and 0x7 checks in executeBindings.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work in either include also counts, even when this binding's own flags are
            // clear.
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
        // Only id 1, the same id setData passes to notifyPropertyChanged, is accepted, and any
        // other id returns false without changing anything.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.device.fresh.FreshViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.device.fresh.FreshViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData expressions only observe while an owner is set, so the includes need the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataType, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, and returning true makes the base
        // class schedule a rebind.
        if (fieldId == BR._all) {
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
            // Copying and clearing the flags under the lock means a change that arrives
            // mid-binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int dataTypeJavaLangObjectNullDataTypeInt1BooleanFalseViewVISIBLEViewGONE = 0;
        boolean dataTypeInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataType = null;
        com.brilavo.smarthome.activity.device.fresh.FreshViewModel data = mData;
        int dataTypeJavaLangObjectNullDataTypeInt0BooleanFalseViewVISIBLEViewGONE = 0;
        boolean dataTypeInt1 = false;
        boolean dataTypeJavaLangObjectNull = false;
        java.lang.Integer dataTypeGetValue = null;
        boolean dataTypeJavaLangObjectNullDataTypeInt0BooleanFalse = false;
        boolean dataTypeJavaLangObjectNullDataTypeInt1BooleanFalse = false;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.type
                    dataType = data.getType();
                }
                // Registers slot 0 again on every pass, so the observer follows the current
                // model's type LiveData when the model is replaced.
                updateLiveDataRegistration(0, dataType);


                if (dataType != null) {
                    // read data.type.getValue()
                    dataTypeGetValue = dataType.getValue();
                }


                // read data.type.getValue() != null
                dataTypeJavaLangObjectNull = (dataTypeGetValue) != (null);
            // Bits 0x10 and 0x40 mark a non-null value, and 0x8 and 0x20 mark a null one; the 0x50
            // test below runs the comparisons with 0 and 1 only for a non-null value.
            if((dirtyFlags & 0x7L) != 0) {
                if(dataTypeJavaLangObjectNull) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        if ((dirtyFlags & 0x50L) != 0) {

                // read ((data.type.getValue()) == (0))
                dataTypeInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(dataTypeGetValue)) == (0);
                // read ((data.type.getValue()) == (1))
                dataTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(dataTypeGetValue)) == (1);
        }
        // For example, a type value of 1 gives Int0 false and Int1 true, so include 0 becomes GONE
        // and include 1 becomes VISIBLE. A null value, or any number other than 0 or 1, hides
        // both.
        if ((dirtyFlags & 0x7L) != 0) {

                // read data.type.getValue() != null ? data.type.getValue() == 0 : false
                dataTypeJavaLangObjectNullDataTypeInt0BooleanFalse = ((dataTypeJavaLangObjectNull) ? (dataTypeInt0) : (false));
                // read data.type.getValue() != null ? data.type.getValue() == 1 : false
                dataTypeJavaLangObjectNullDataTypeInt1BooleanFalse = ((dataTypeJavaLangObjectNull) ? (dataTypeInt1) : (false));
            if((dirtyFlags & 0x7L) != 0) {
                if(dataTypeJavaLangObjectNullDataTypeInt0BooleanFalse) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(dataTypeJavaLangObjectNullDataTypeInt1BooleanFalse) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read data.type.getValue() != null ? data.type.getValue() == 0 : false ? View.VISIBLE : View.GONE
                dataTypeJavaLangObjectNullDataTypeInt0BooleanFalseViewVISIBLEViewGONE = ((dataTypeJavaLangObjectNullDataTypeInt0BooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read data.type.getValue() != null ? data.type.getValue() == 1 : false ? View.VISIBLE : View.GONE
                dataTypeJavaLangObjectNullDataTypeInt1BooleanFalseViewVISIBLEViewGONE = ((dataTypeJavaLangObjectNullDataTypeInt1BooleanFalse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The model goes to the includes only when it was set or everything was invalidated (0x2
        // or 0x4), not when only the type value changed (0x1).
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView01.setData(data);
            this.mboundView02.setData(data);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView01.getRoot().setVisibility(dataTypeJavaLangObjectNullDataTypeInt0BooleanFalseViewVISIBLEViewGONE);
            this.mboundView02.getRoot().setVisibility(dataTypeJavaLangObjectNullDataTypeInt1BooleanFalseViewVISIBLEViewGONE);
        }
        // Runs the includes' pending bindings in this same pass, so they see the model handed down
        // above.
        executeBindingsOn(mboundView01);
        executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
