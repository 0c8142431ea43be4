/*
 * Binds the create-manual-scene layout and keeps editName linked both ways to the name LiveData of
 * the ManualSceneViewModel. Each change sets a bit in mDirtyFlags: setData sets 0x2, a new name
 * value sets 0x1 and invalidateAll sets 0x4. executeBindings takes and clears the bits, re-reads
 * the name and writes it into editName. Text typed into editName flows back through the inverse
 * listener into the same LiveData.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.BR;
import com.brilavo.smarthome.R;

public class ActivityCreateManualSceneBindingImpl extends ActivityCreateManualSceneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 to 15 are the views with ids. Slot 1 is editName, which mapBindings fills
        // without an entry here, and slot 0 is the root, giving the 16 slots requested below.
        sViewsWithIds.put(R.id.layout_title, 2);
        sViewsWithIds.put(R.id.guidelineStart, 3);
        sViewsWithIds.put(R.id.guidelineEnd, 4);
        sViewsWithIds.put(R.id.tv_name_label, 5);
        sViewsWithIds.put(R.id.tv_icon_label, 6);
        sViewsWithIds.put(R.id.imgAllow, 7);
        sViewsWithIds.put(R.id.layout_icon, 8);
        sViewsWithIds.put(R.id.tv_task_label, 9);
        sViewsWithIds.put(R.id.img_addtask, 10);
        sViewsWithIds.put(R.id.layoutTask, 11);
        sViewsWithIds.put(R.id.recycleScene, 12);
        sViewsWithIds.put(R.id.tv_popular_label, 13);
        sViewsWithIds.put(R.id.tv_popular_context_label, 14);
        sViewsWithIds.put(R.id.popular_switch, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the current text into data.Name. It does nothing when the view model or its name
        // LiveData is null, so edits made before setData are dropped.
        @Override
        public void onChange() {
            // writes the edited text back into data.Name
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            com.brilavo.smarthome.activity.smart.manual.ManualSceneViewModel data = mData;
            boolean dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {
                androidx.lifecycle.MutableLiveData<java.lang.String> dataName = data.getName();
                boolean dataNameJavaLangObjectNull = (dataName) != (null);
                if (dataNameJavaLangObjectNull) {
                    // Setting the value notifies the observer registered on slot 0. That sets bit
                    // 0x1 and writes the same text back into editName.
                    dataName.setValue(callbackArg_0);
                }
            }
        }
    };

    public ActivityCreateManualSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityCreateManualSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed slot, index 0, kept for the name LiveData. Each cast must match
        // sViewsWithIds, for example guidelineEnd is bindings[4].
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[2]
            , (com.bitvale.switcher.SwitcherX) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.editName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only this bit makes executeBindings attach the text watcher.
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
        if (BR.data == variableId) {
            setData((com.brilavo.smarthome.activity.smart.manual.ManualSceneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.smart.manual.ManualSceneViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Marks the data bit so the next pass reads the name from the new view model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataName(androidx.lifecycle.MutableLiveData<java.lang.String> DataName, int fieldId) {
        // LiveData changes arrive as BR._all. A new name value therefore sets 0x1 and returns true
        // so a rebind is scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> dataName = null;
        java.lang.String dataNameGetValue = null;
        com.brilavo.smarthome.activity.smart.manual.ManualSceneViewModel data = mData;

        // 0x7 covers all three bits, so any change re-reads the name. For example, after
        // construction the flags are 0x4, and 0x4 & 0x7 = 4, so this block and the watcher block
        // both run.
        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.Name
                    dataName = data.getName();
                }
                // Moves the observer on slot 0 to the current LiveData and drops one left from an
                // earlier view model. Passing null leaves nothing observed.
                updateLiveDataRegistration(0, dataName);


                if (dataName != null) {
                    // read data.Name.getValue()
                    dataNameGetValue = dataName.getValue();
                }
        }
        if ((0x7L & dirtyFlags) != 0) {

            // A null data or name empties the field. The adapter skips the write when the text is
            // unchanged, which keeps an edit that makes the round trip through LiveData from
            // looping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, dataNameGetValue);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on full invalidation, not for bits 0x2 or 0x1, so the inverse listener is
            // attached once instead of on every rebind.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.Name
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
}
