/*
 * Binds AutoSceneViewModel to the scene screen, where only the name EditText depends on the model;
 * every other view is only looked up. Text flows both ways: executeBindings copies the name
 * LiveData into the field, and a text-change listener copies edits back into the same LiveData.
 * setData, invalidateAll and name changes set bits in mDirtyFlags and request a rebind, and
 * executeBindings applies those bits and then clears them.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityCreateAutoSceneBindingImpl extends ActivityCreateAutoSceneBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no included layouts, so sIncludes stays null.
        sIncludes = null;
        // Slots 2 to 17 are views looked up by id; slot 0 is the root, and slot 1 is editName,
        // which is absent from this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.brilavo.smarthome.R.id.layout_title, 2);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.guidelineStart, 3);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.guidelineEnd, 4);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.tv_name_label, 5);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.tv_trigger_label, 6);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.img_trigger_task, 7);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.layout_trigger, 8);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.recycle_cond, 9);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.tv_task_label, 10);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.img_add_task, 11);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.layout_task, 12);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.recycle_task, 13);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.tv_time_label, 14);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.tv_time, 15);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.img_allow, 16);
        sViewsWithIds.put(com.brilavo.smarthome.R.id.view_choose_time, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change. It reads the current text and writes it into the model's name
        // LiveData, and does nothing when the model or its name is null.
        @Override
        public void onChange() {
            // Inverse of Data.name.getValue()
            //         is Data.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // Data.name
            androidx.lifecycle.MutableLiveData<java.lang.String> DataName = null;
            // Data
            com.brilavo.smarthome.activity.smart.autoscene.AutoSceneViewModel Data = mData;
            // Data.name != null
            boolean DataNameJavaLangObjectNull = false;
            // Data != null
            boolean DataJavaLangObjectNull = false;



            DataJavaLangObjectNull = (Data) != (null);
            if (DataJavaLangObjectNull) {


                DataName = Data.getName();

                DataNameJavaLangObjectNull = (DataName) != (null);
                if (DataNameJavaLangObjectNull) {





                    // The resulting LiveData change sets bit 0x1 and rebinds, which writes the
                    // same text back. TextViewBindingAdapter.setText skips text that has not
                    // changed, so this does not loop.
                    DataName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityCreateAutoSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 slots: the root, editName and the 16 views listed by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityCreateAutoSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, the name LiveData. The slot order must match the superclass parameters;
        // for example, slot 4 is guidelineEnd and slot 3 is guidelineStart.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[17]
            );
        // Clears the tag that editName carried from the layout.
        this.editName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass both sets the text and attaches the watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 passes both the 0x7 check and the 0x4 check, so
                // everything is reapplied, including the watcher.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no contained bindings, so only this object's bits decide the result.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the data variable; any other id returns false and changes nothing.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.smart.autoscene.AutoSceneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.smart.autoscene.AutoSceneViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks a new model, and the 0x7 mask then reads name from it again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the name LiveData registered in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeDataName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataName(androidx.lifecycle.MutableLiveData<java.lang.String> DataName, int fieldId) {
        // Only fieldId 0, a change to the value, sets bit 0x1.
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
            // Takes and clears the bits under the lock, so bits set during this pass wait for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Data.name.getValue()
        java.lang.String DataNameGetValue = null;
        // Data.name
        androidx.lifecycle.MutableLiveData<java.lang.String> DataName = null;
        // Data
        com.brilavo.smarthome.activity.smart.autoscene.AutoSceneViewModel Data = mData;

        if ((dirtyFlags & 0x7L) != 0) {


            // A null model leaves the LiveData null, so no LiveData is watched and the field gets
            // null text, which clears it.
            if (Data != null) {
                // read Data.name
                DataName = Data.getName();
            }
            // Moves the observer to the current name LiveData, so a new model's name is watched
            // and the old one no longer is.
            updateLiveDataRegistration(0, DataName);


            if (DataName != null) {
                // read Data.name.getValue()
                DataNameGetValue = DataName.getValue();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three bits; a name change alone (0x1) updates only the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, DataNameGetValue);
        }
        // Only a full invalidation (0x4) attaches the watcher, so it is set once per invalidateAll
        // rather than on every text change.
        if ((dirtyFlags & 0x4L) != 0) {

            // The before, on and after callbacks are null, so only the inverse listener reacts to
            // edits.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.name
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
