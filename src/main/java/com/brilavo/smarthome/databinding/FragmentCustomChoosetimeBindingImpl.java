/*
 * Binds a time-choosing layout to a TimeViewModel and keeps tvEndDay, the one bound text view, in
 * step with the model's isNextDay LiveData. mapBindings finds the views once, in a 15-slot array
 * that goes to the superclass. setData and changes to isNextDay set bits in mDirtyFlags and ask
 * for a rebind. executeBindings later takes those bits, reads isNextDay again and writes the
 * matching string. A null model or a null LiveData value counts as false, which shows the
 * current-day text.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.BR;
import com.brilavo.smarthome.R;

public class FragmentCustomChoosetimeBindingImpl extends FragmentCustomChoosetimeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts are included here, so mapBindings gets a null include table.
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array. Slot 0 (the root) and slot
        // 1 (tvEndDay) are absent because they are found through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvcancel, 2);
        sViewsWithIds.put(R.id.line1, 3);
        sViewsWithIds.put(R.id.tv_start_day, 4);
        sViewsWithIds.put(R.id.np_start_minute, 5);
        sViewsWithIds.put(R.id.tv_symbol_1, 6);
        sViewsWithIds.put(R.id.np_start_second, 7);
        sViewsWithIds.put(R.id.tv_start_day_label, 8);
        sViewsWithIds.put(R.id.np_end_hour, 9);
        sViewsWithIds.put(R.id.tv_symbol_2, 10);
        sViewsWithIds.put(R.id.np_end_minute, 11);
        sViewsWithIds.put(R.id.tv_end_day_label, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.btnconfirm, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentCustomChoosetimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root, tvEndDay and the 13 id-mapped views in slots 2 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCustomChoosetimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields, matching the single LiveData isNextDay at local
        // field 0. Each cast must match the class of the view at that slot in the layout.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (com.brilavo.smarthome.view.TextColorNumberPicker) bindings[9]
            , (com.brilavo.smarthome.view.TextColorNumberPicker) bindings[11]
            , (com.brilavo.smarthome.view.TextColorNumberPicker) bindings[5]
            , (com.brilavo.smarthome.view.TextColorNumberPicker) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read on the root and on tvEndDay, so these views carry
        // no binding tag afterwards.
        this.mboundView0.setTag(null);
        this.tvEndDay.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills tvEndDay even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x4 lies inside the 0x7 mask, so on its own it
                // forces a full pass.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the data variable, the same id that setData passes to
        // notifyPropertyChanged. Any other id returns false, telling the caller this layout does
        // not declare that variable.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.smart.TimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.brilavo.smarthome.activity.smart.TimeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced, so the next pass reads isNextDay from the new
            // model and moves the LiveData registration to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the isNextDay LiveData registered in executeBindings.
                return onChangeDataIsNextDay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsNextDay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsNextDay, int fieldId) {
        switch (fieldId) {
            // Only the whole-object change id counts. Any other field id returns false, and no
            // rebind follows.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            // Copies and clears the flags under the lock, so a change that arrives during the pass
            // sets fresh bits and triggers another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilavo.smarthome.activity.smart.TimeViewModel data = mData;
        java.lang.Boolean dataIsNextDayGetValue = null;
        java.lang.String dataEndTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsNextDay = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (data != null) {
                    // read data.isNextDay
                    dataIsNextDay = data.isNextDay();
                }
                // Moves the observer in slot 0 to the current LiveData. With a null model this
                // passes null and drops the observation.
                updateLiveDataRegistration(0, dataIsNextDay);


                if (dataIsNextDay != null) {
                    // read data.isNextDay.getValue()
                    dataIsNextDayGetValue = dataIsNextDay.getValue();
                }
                // safeUnbox turns a null value into false. For example, a LiveData that has never
                // been set shows text_time_current_day.
                boolean dataIsNextDayGetValueBoolean = ViewDataBinding.safeUnbox(dataIsNextDayGetValue);
            if((dirtyFlags & 0x7L) != 0) {
                // Records in the local copy of the flags which branch of the conditional was
                // taken.
                if(dataIsNextDayGetValueBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (data.isNextDay) ? (@string/text_time_current_next_day) : (@string/text_time_current_day)
                dataEndTime = dataIsNextDayGetValueBoolean ? tvEndDay.getResources().getString(R.string.text_time_current_next_day) : tvEndDay.getResources().getString(R.string.text_time_current_day);
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDay, dataEndTime);
        }
    }
    // dirty flag bits: 0x1 data.isNextDay, 0x2 data, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
