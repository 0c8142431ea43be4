/*
 * Binds the brightness dialog layout to a LightFunctionViewModel and switches the dialog between
 * task mode and normal mode. Three events each set a bit in mDirtyFlags and request a rebind:
 * setting the data variable, calling invalidateAll, or a change in the view model's isTask
 * LiveData. executeBindings then reads isTask, hides or shows the toggle group, and picks the
 * label text. The LiveData is observed through local field slot 0. Each pass that has a dirty bit
 * re-registers that slot, so the observer follows whichever isTask instance the current data
 * returns.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.R;

public class DialogLightBrightFunctionBindingImpl extends DialogLightBrightFunctionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each id-only view to its slot in the 14-slot bindings array. Slots 0 to 2 hold the
     * root, the label and the toggle group, which are the views that carry expressions, so they
     * need no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_dialog_line, 3);
        sViewsWithIds.put(R.id.btn_greater, 4);
        sViewsWithIds.put(R.id.btn_equal, 5);
        sViewsWithIds.put(R.id.btn_less, 6);
        sViewsWithIds.put(R.id.tv_value, 7);
        sViewsWithIds.put(R.id.slider, 8);
        sViewsWithIds.put(R.id.tv_min, 9);
        sViewsWithIds.put(R.id.tv_max, 10);
        sViewsWithIds.put(R.id.img_line, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.btn_next, 13);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bit 0x1 means the isTask LiveData changed, 0x2 means the data variable was replaced, and 0x4
     * means a full invalidation. After construction, every read and write of this field happens
     * under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public DialogLightBrightFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 14-element array. The private constructor
        // then casts each slot to the type of the matching view field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogLightBrightFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves the single observer slot that isTask uses. The views
        // must be passed in the order of the parent constructor's parameters, for example slot 12
        // for the cancel button and slot 5 for the equal button.
        super(bindingComponent, root, 1
                , (com.google.android.material.button.MaterialButton) bindings[12], (com.google.android.material.button.MaterialButton) bindings[5], (com.google.android.material.button.MaterialButton) bindings[4], (com.google.android.material.button.MaterialButton) bindings[6], (com.google.android.material.button.MaterialButton) bindings[13], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[11], (com.google.android.material.button.MaterialButtonToggleGroup) bindings[2], (com.google.android.material.slider.Slider) bindings[8], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[7]);
        // Clears the tags of the views with expressions now that they have been placed in the
        // array.
        this.layoutGroup.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDialogLabel.setTag(null);
        setRootTag(root);
        // Schedules a first pass even before setData is called. With data still null, isTask
        // unboxes to false, so the toggle group is shown and the label reads brightness.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the flags rather than OR-ing them. Bit 0x4 lies inside the 0x7 mask that
            // executeBindings tests, so the next pass recomputes everything.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This layout has no included bindings, so only this object's own flags decide the
            // answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 1 is the data variable. Any other id returns false, which tells the caller
        // that this binding did not accept the value.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.smart.trigger.function.light.LightFunctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.smart.trigger.function.light.LightFunctionViewModel Data) {
        // The new instance is stored before the dirty bit is set, so the scheduled pass reads the
        // new view model. notifyPropertyChanged(1) then tells listeners on this binding that data
        // changed.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the isTask LiveData registered in executeBindings. Any other slot is
                // not observed here and returns false.
                return onChangeDataIsTask((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsTask(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsTask, int fieldId) {
        // A fieldId of 0 is a whole-value change. Returning true tells the base class to schedule
        // a rebind for bit 0x1.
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
            // Takes a copy of the flags and clears them under the lock. A change that arrives
            // during this pass sets a fresh bit and triggers another pass, instead of being wiped
            // out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsTask = null;
        int dataIsTaskViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsTaskGetValue = false;
        java.lang.Boolean dataIsTaskGetValue = null;
        java.lang.String dataIsTaskTvDialogLabelAndroidStringTextTriggerLightBrightTvDialogLabelAndroidStringBrightness = null;
        com.brilavo.smarthome.activity.smart.trigger.function.light.LightFunctionViewModel data = mData;

        if ((dirtyFlags & 0x7L) != 0) {



                    // Null data leaves dataIsTask null, and safeUnbox then turns the missing value
                    // into false.
                    if (data != null) {
                        // read Data.dataIsTask
                        dataIsTask = data.isTask();
                    }
                    // Registering a different instance moves the observer to it. Registering null
                    // drops the earlier observer.
                    updateLiveDataRegistration(0, dataIsTask);


                    if (dataIsTask != null) {
                        // read Data.dataIsTask.getValue()
                        dataIsTaskGetValue = dataIsTask.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Data.dataIsTask.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataIsTaskGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsTaskGetValue);
        if((dirtyFlags & 0x7L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxDataIsTaskGetValue) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
        }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(Data.dataIsTask.getValue()) ? View.GONE : View.VISIBLE
                    dataIsTaskViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsTaskGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(Data.dataIsTask.getValue()) ? @string/text_trigger_light_bright : @string/brightness
                    dataIsTaskTvDialogLabelAndroidStringTextTriggerLightBrightTvDialogLabelAndroidStringBrightness = ((androidxDatabindingViewDataBindingSafeUnboxDataIsTaskGetValue) ? (tvDialogLabel.getResources().getString(R.string.text_trigger_light_bright)) : (tvDialogLabel.getResources().getString(R.string.brightness)));
        }
        // Bits 0x1, 0x2 and 0x4 all lead here, because both outputs depend on isTask and on the
        // data instance.
        if ((dirtyFlags & 0x7L) != 0) {

            // If isTask is true, the group becomes GONE and the label uses
            // text_trigger_light_bright. If isTask is false, or null data or a null value unboxes
            // to false, the group stays VISIBLE and the label uses brightness.
            this.layoutGroup.setVisibility(dataIsTaskViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogLabel, dataIsTaskTvDialogLabelAndroidStringTextTriggerLightBrightTvDialogLabelAndroidStringBrightness);
        }
    }
}
