/*
 * Connects the device-setup screen's layout to an InitDeviceViewModel by keeping a bitmask of
 * dirty flags that records which inputs changed, then applying only the affected view updates in
 * executeBindings. setData marks 0x4, the LiveData callbacks routed through onFieldChange mark 0x1
 * (isTwinkle) or 0x2 (isReset), and invalidateAll marks 0x8. Each of these then asks for a rebind.
 * When executeBindings runs, it clears the mask under the lock, reads the two LiveData booleans,
 * re-points the observation slots at them and pushes the results to the views. A click on the view
 * in slot 2 comes back through _internalCallbackOnClick, which calls setCheck on the current
 * model.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.generated.callback.OnClickListener;

public class ActivityInitDeviceBindingImpl extends ActivityInitDeviceBinding implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression go in slots 6 to 11 of the bindings
        // array, after the tagged views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 6);
        sViewsWithIds.put(R.id.device_bg, 7);
        sViewsWithIds.put(R.id.img_camera, 8);
        sViewsWithIds.put(R.id.tv_des, 9);
        sViewsWithIds.put(R.id.tv_light_label, 10);
        sViewsWithIds.put(R.id.tv_next_label, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback54;

    public ActivityInitDeviceBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the size of the bindings array, covering slots 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityInitDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields: isTwinkle uses local field id 0 and isReset uses
        // id 1.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing these tags after mapBindings has located the views leaves each view's tag free
        // for other use.
        this.btnNext.setTag(null);
        this.imgCheck.setTag(null);
        this.imgStep.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvReset.setTag(null);
        setRootTag(root);
        // listeners
        mCallback54 = new OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills every view and attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough, because 0x8 is part of every section mask:
                // 0x8 & 0xd and 0x8 & 0xe are both nonzero, and so is 0x8 & 0x8.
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
        // Id 1 is the data variable; any other id returns false to report that this binding has no
        // such variable.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.ipc.init.InitDeviceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.ipc.init.InitDeviceViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is in both 0xd and 0xe, so a new model makes both the isTwinkle and isReset
            // sections read its LiveData again.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the slots given to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsTwinkle((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataIsReset((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsTwinkle(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsTwinkle, int fieldId) {
        // Only fieldId 0, a change of the whole LiveData value, marks the isTwinkle section dirty;
        // any other field id returns false and nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsReset(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsReset, int fieldId) {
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
            // Copying and clearing the mask inside the lock means a change that arrives while
            // views are being updated sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsTwinkle = null;
        com.brilavo.smarthome.activity.ipc.init.InitDeviceViewModel data = mData;
        int dataIsResetViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsReset = null;
        java.lang.Boolean dataIsResetGetValue = null;
        boolean dataIsTwinkleBooleanTrueBooleanFalse = false;
        java.lang.Boolean dataIsTwinkleGetValue = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: a new isTwinkle value, a new model or a full invalidation.
            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read data.isTwinkle()
                    dataIsTwinkle = data.isTwinkle();
                }
                // Passes null when there is no model, so slot 0 then observes no LiveData.
                updateLiveDataRegistration(0, dataIsTwinkle);


                if (dataIsTwinkle != null) {
                    // read data.isTwinkle().getValue()
                    dataIsTwinkleGetValue = dataIsTwinkle.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isTwinkle().getValue())
                dataIsTwinkleBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(dataIsTwinkleGetValue);
            if((dirtyFlags & 0xdL) != 0) {
                if(dataIsTwinkleBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            }
            // 0xe is 0x2 | 0x4 | 0x8: a new isReset value, a new model or a full invalidation.
            if ((dirtyFlags & 0xeL) != 0) {


                if (data != null) {
                    // read data.isReset()
                    dataIsReset = data.isReset();
                }
                updateLiveDataRegistration(1, dataIsReset);


                if (dataIsReset != null) {
                    // read data.isReset().getValue()
                    dataIsResetGetValue = dataIsReset.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isReset().getValue())
                dataIsResetGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsResetGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(dataIsResetGetValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read (androidx.databinding.ViewDataBinding.safeUnbox(data.isReset().getValue())) ? View.GONE : View.VISIBLE
                dataIsResetViewGONEViewVISIBLE = ((dataIsResetGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // safeUnbox turns a null value into false. So twinkle true enables btnNext and selects
        // imgCheck, while false, a null value or no model disables and deselects both.
        if ((dirtyFlags & 0xdL) != 0) {

            com.brilavo.smarthome.utils.ViewUtils.setEnable(this.btnNext, dataIsTwinkleBooleanTrueBooleanFalse);
            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.imgCheck, dataIsTwinkleBooleanTrueBooleanFalse);
        }
        // Reset true hides imgStep and tvReset with GONE; false, a null value or no model shows
        // them.
        if ((dirtyFlags & 0xeL) != 0) {

            this.imgStep.setVisibility(dataIsResetViewGONEViewVISIBLE);
            this.tvReset.setVisibility(dataIsResetViewGONEViewVISIBLE);
        }
        // Only a full invalidation sets 0x8, so the listener is attached on the first pass and
        // again after any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView2.setOnClickListener(mCallback54);
        }
    }
    /**
     * sourceId is not checked, since mCallback54 with id 1 is the only callback created.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // input com.brilavo.smarthome.activity.ipc.init.InitDeviceViewModel
        com.brilavo.smarthome.activity.ipc.init.InitDeviceViewModel Data = mData;
        // Data != null
        boolean dataJavaLangObjectNull = false;



        dataJavaLangObjectNull = (Data) != (null);
        if (dataJavaLangObjectNull) {


            Data.setCheck();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isTwinkle
        flag 1 (0x2L): data.isReset
        flag 2 (0x4L): data
        flag 3 (0x8L): null
        flag 4 (0x10L): data.isReset.getValue()? View.GONE : View.VISIBLE
        flag 5 (0x20L): data.isReset.getValue()? View.GONE : View.VISIBLE
        flag 6 (0x40L): data.isTwinkle.getValue()? true : false
        flag 7 (0x80L): data.isTwinkle.getValue()? true : false
    flag mapping end*/
}
