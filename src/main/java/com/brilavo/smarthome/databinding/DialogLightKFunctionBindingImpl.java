/*
 * Binds the K dialog layout to a LightFunctionViewModel. isTask decides whether the toggle group
 * is hidden and which label is shown. The minimum, maximum and step values set the slider range,
 * and the minimum, maximum and current values appear as text with a K suffix. Five LiveData values
 * of the view model are observed through local field slots 0 to 4. A change to any of them,
 * setData, or invalidateAll sets one bit in mDirtyFlags and requests a rebind. executeBindings
 * then tests one mask per output, so only the views that depend on a changed value are reread and
 * written. The data bit and the invalidate bit appear in every mask.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.R;

public class DialogLightKFunctionBindingImpl extends DialogLightKFunctionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-only views go to slots 7 to 13 of the 14-slot bindings array. Slots 0 to 6 hold the root
     * and the six views with expressions: 1 is the label, 2 the toggle group, 3 the value text, 4
     * the slider, 5 the min text and 6 the max text.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.img_dialog_line, 7);
        sViewsWithIds.put(R.id.btn_greater, 8);
        sViewsWithIds.put(R.id.btn_equal, 9);
        sViewsWithIds.put(R.id.btn_less, 10);
        sViewsWithIds.put(R.id.img_line, 11);
        sViewsWithIds.put(R.id.btn_cancel, 12);
        sViewsWithIds.put(R.id.btn_next, 13);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Bit 0x1 is isTask, 0x2 is step, 0x4 is the K value, 0x8 is max and 0x10 is min. Bit 0x20
     * marks a replaced data variable and 0x40 a full invalidation.
     */
    private long mDirtyFlags = -1L;

    public DialogLightKFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 14 slots, and the private constructor casts each one to the view type
        // it expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private DialogLightKFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five observer slots are 0 for isTask, 1 for step, 2 for the K value, 3 for max and 4
        // for min. onFieldChange and the updateLiveDataRegistration calls in executeBindings use
        // the same numbering.
        super(bindingComponent, root, 5
                , (com.google.android.material.button.MaterialButton) bindings[12], (com.google.android.material.button.MaterialButton) bindings[9], (com.google.android.material.button.MaterialButton) bindings[8], (com.google.android.material.button.MaterialButton) bindings[10], (com.google.android.material.button.MaterialButton) bindings[13], (android.widget.ImageView) bindings[7], (android.widget.ImageView) bindings[11], (com.google.android.material.button.MaterialButtonToggleGroup) bindings[2], (com.google.android.material.slider.Slider) bindings[4], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3]);
        // Clears the tags of the root and the six views with expressions once they have been
        // mapped.
        this.layoutGroup.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.slider.setTag(null);
        this.tvDialogLabel.setTag(null);
        this.tvMax.setTag(null);
        this.tvMin.setTag(null);
        this.tvValue.setTag(null);
        setRootTag(root);
        // Schedules the initial pass, so every bound view is written even before data arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x40 is part of every mask (0x61, 0x7a, 0x68, 0x70 and 0x64), so every view is
            // recomputed.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so any set bit alone means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the data variable. Other ids return false so the caller knows the value was not
        // taken.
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
        // Bit 0x20 is also part of every mask. Replacing the view model therefore rereads all five
        // LiveData and moves each observer to the new instance's values.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Sends each observer slot to the handler that sets its own bit. An unknown slot returns
        // false, so no rebind happens.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsTask((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataKStepValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataKValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataKMaxValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDataKMinValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * A fieldId of 0 is a whole-value change. Returning true tells the base class to schedule the
     * rebind.
     */
    private boolean onChangeDataIsTask(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsTask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is only in the slider mask 0x7a, because the step value only scales the slider
     * range.
     */
    private boolean onChangeDataKStepValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataKStepValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is only in mask 0x64, so a new K value rewrites nothing but tvValue.
     */
    private boolean onChangeDataKValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataKValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in 0x7a and 0x68, so a new maximum updates both the slider and tvMax.
     */
    private boolean onChangeDataKMaxValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataKMaxValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is in 0x7a and 0x70, so a new minimum updates both the slider and tvMin.
     */
    private boolean onChangeDataKMinValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataKMinValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock. Bits set by a change during this pass
            // then trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsTask = null;
        int dataIsTaskViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsTaskGetValue = false;
        java.lang.String dataIsTaskTvDialogLabelAndroidStringTextTriggerLightKTvDialogLabelAndroidStringTextTmp = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataKStepValue = null;
        java.lang.String dataKMaxValueToStringCharK = null;
        java.lang.Integer dataKMaxValueGetValue = null;
        java.lang.String dataKValueToStringCharK = null;
        java.lang.Boolean dataIsTaskGetValue = null;
        com.brilavo.smarthome.activity.smart.trigger.function.light.LightFunctionViewModel data = mData;
        int androidxDatabindingViewDataBindingSafeUnboxDataKMaxValueDataKStepValue = 0;
        int androidxDatabindingViewDataBindingSafeUnboxDataKMinValueDataKStepValue = 0;
        java.lang.Integer dataKStepValueGetValue = null;
        java.lang.Integer dataKStepValueGetValueDataKStepValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataKMaxValue = null;
        java.lang.Integer dataKMaxValueGetValueDataKMaxValueGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataKValue = null;
        java.lang.String dataKMinValueToStringCharK = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataKMinValue = null;
        java.lang.Integer dataKMinValueGetValue = null;
        java.lang.Integer dataKMinValueGetValueDataKMinValueGetValue = null;
        java.lang.String dataKValueGetValueToString = null;
        java.lang.Integer dataKValueGetValue = null;

        // Mask 0x7f covers all seven bits, so any dirty bit enters the computation.
        if ((dirtyFlags & 0x7fL) != 0) {


                // Mask 0x61 combines invalidate, data and isTask, the only inputs the label and
                // the group visibility depend on.
                if ((dirtyFlags & 0x61L) != 0) {
                        // read Data.dataIsTask


                        if (data != null) {
                            // read Data.dataIsTask
                            dataIsTask = data.isTask();
                        }
                        // Re-registering slot 0 each time moves the observer to the current isTask
                        // instance. Null drops it.
                        updateLiveDataRegistration(0, dataIsTask);


                        if (dataIsTask != null) {
                            // read Data.dataIsTask.getValue()
                            dataIsTaskGetValue = dataIsTask.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Data.dataIsTask.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxDataIsTaskGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsTaskGetValue);
        if((dirtyFlags & 0x61L) != 0) {
            if(androidxDatabindingViewDataBindingSafeUnboxDataIsTaskGetValue) {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x80L;
                    dirtyFlags |= 0x200L;
            }
        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Data.dataIsTask.getValue()) ? View.GONE : View.VISIBLE
                        dataIsTaskViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsTaskGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(Data.dataIsTask.getValue()) ? @string/text_trigger_light_k : @string/text_tmp
                        dataIsTaskTvDialogLabelAndroidStringTextTriggerLightKTvDialogLabelAndroidStringTextTmp = ((androidxDatabindingViewDataBindingSafeUnboxDataIsTaskGetValue) ? (tvDialogLabel.getResources().getString(R.string.text_trigger_light_k)) : (tvDialogLabel.getResources().getString(R.string.text_tmp)));
                }
                // Mask 0x7a combines invalidate, data, min, max and step. The slider needs all
                // three numbers, so all three are read and registered together, even when only one
                // of them changed.
                if ((dirtyFlags & 0x7aL) != 0) {




                        if (data != null) {
                            // read Data.dataKStepValue
                            dataKStepValue = data.getKStepValue();
                            // read Data.dataKMaxValue
                            dataKMaxValue = data.getKMaxValue();
                            // read Data.dataKMinValue
                            dataKMinValue = data.getKMinValue();
                        }
                        // Slot 2, the K value, is handled separately below, since only tvValue
                        // uses it.
                        updateLiveDataRegistration(1, dataKStepValue);
                        updateLiveDataRegistration(3, dataKMaxValue);
                        updateLiveDataRegistration(4, dataKMinValue);


                        if (dataKStepValue != null) {
                            // read Data.dataKStepValue.getValue()
                            dataKStepValueGetValue = dataKStepValue.getValue();
                        }
                        if (dataKMaxValue != null) {
                            // read Data.dataKMaxValue.getValue()
                            dataKMaxValueGetValue = dataKMaxValue.getValue();
                        }
                        if (dataKMinValue != null) {
                            // read Data.dataKMinValue.getValue()
                            dataKMinValueGetValue = dataKMinValue.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(Data.dataKMaxValue.getValue())
                        dataKMaxValueGetValueDataKMaxValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataKMaxValueGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(Data.dataKStepValue.getValue())
                        dataKStepValueGetValueDataKStepValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataKStepValueGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(Data.dataKMaxValue.getValue()) / androidx.databinding.ViewDataBinding.safeUnbox(Data.dataKStepValue.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxDataKMaxValueDataKStepValue = ((dataKMaxValueGetValueDataKMaxValueGetValue) / (dataKStepValueGetValueDataKStepValueGetValue));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(Data.dataKMinValue.getValue())
                        dataKMinValueGetValueDataKMinValueGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataKMinValueGetValue);
                        // read androidx.databinding.ViewDataBinding.safeUnbox(Data.dataKMinValue.getValue()) / androidx.databinding.ViewDataBinding.safeUnbox(Data.dataKStepValue.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxDataKMinValueDataKStepValue = ((dataKMinValueGetValueDataKMinValueGetValue) / (dataKStepValueGetValueDataKStepValueGetValue));
                        // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(Data.dataKMaxValue.getValue()) / androidx.databinding.ViewDataBinding.safeUnbox(Data.dataKStepValue.getValue()))
                        androidxDatabindingViewDataBindingSafeUnboxDataKMaxValueDataKStepValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDataKMaxValueDataKStepValue);

                        // read androidx.databinding.ViewDataBinding.safeUnbox(androidx.databinding.ViewDataBinding.safeUnbox(Data.dataKMinValue.getValue()) / androidx.databinding.ViewDataBinding.safeUnbox(Data.dataKStepValue.getValue()))
                        androidxDatabindingViewDataBindingSafeUnboxDataKMinValueDataKStepValue = androidx.databinding.ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxDataKMinValueDataKStepValue);
                // Mask 0x68 is a subset of 0x7a, so the maximum has already been read above. For
                // example, a maximum of 6500 gives the text "6500K".
                if ((dirtyFlags & 0x68L) != 0) {

                        // read (Data.dataKMaxValue.getValue()) + "K"
                        dataKMaxValueToStringCharK = (dataKMaxValueGetValue != null ? dataKMaxValueGetValue.toString() : null) + "K";
                }
                // Mask 0x70 is likewise a subset of 0x7a. For example, a minimum of 2700 gives
                // "2700K".
                if ((dirtyFlags & 0x70L) != 0) {

                        // read (Data.dataKMinValue.getValue()) + "K"
                        dataKMinValueToStringCharK = (dataKMinValueGetValue != null ? dataKMinValueGetValue.toString() : null) + "K";
                }
            }
                // Mask 0x64 combines invalidate, data and the K value. This block sits outside the
                // 0x7a block because the slider does not use the current value.
                if ((dirtyFlags & 0x64L) != 0) {




                        if (data != null) {
                            // read Data.dataKValue
                            dataKValue = data.getKValue();
                        }
                        // Registers the K value in slot 2, matching the case in onFieldChange that
                        // sets bit 0x4.
                        updateLiveDataRegistration(2, dataKValue);


                        if (dataKValue != null) {
                            // read Data.dataKValue.getValue()
                            dataKValueGetValue = dataKValue.getValue();
                        }


                        // read Data.dataKValue.getValue().toString()
                        dataKValueGetValueToString = (dataKValueGetValue != null ? dataKValueGetValue.toString() : null);
                        // read (Data.dataKValue.getValue()) + "K"
                        dataKValueToStringCharK = dataKValueGetValueToString + "K";
            }
        }
        // The writes below use the same masks as the reads, so a view is only set when one of its
        // inputs changed. For example, if only bit 0x4 is set, tvValue is the sole view written.
        if ((dirtyFlags & 0x61L) != 0) {

            // If isTask is true, the group becomes GONE and the label uses text_trigger_light_k.
            // If isTask is false, the group is VISIBLE and the label uses text_tmp.
            this.layoutGroup.setVisibility(dataIsTaskViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDialogLabel, dataIsTaskTvDialogLabelAndroidStringTextTriggerLightKTvDialogLabelAndroidStringTextTmp);
        }
        if ((dirtyFlags & 0x7aL) != 0) {

            // The minimum and maximum are divided by the step with integer division. For example,
            // min 2700, max 6500 and step 100 give 27 and 65. A maximum of 6550 would also give
            // 65, because the remainder is dropped.
            com.brilavo.smarthome.utils.ViewUtils.setSlider(this.slider, androidxDatabindingViewDataBindingSafeUnboxDataKMinValueDataKStepValue, androidxDatabindingViewDataBindingSafeUnboxDataKMaxValueDataKStepValue);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMax, dataKMaxValueToStringCharK);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMin, dataKMinValueToStringCharK);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The current value becomes text with a K suffix. For example, 3000 is shown as
            // "3000K".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, dataKValueToStringCharK);
        }
    }
}
