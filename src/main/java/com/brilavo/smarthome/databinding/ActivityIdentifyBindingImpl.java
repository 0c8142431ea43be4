/*
 * Binds the identify screen layout to an IdentifyViewModel, filling tvCode, tvCountdown and
 * tvShareCount from the model's code, time and count LiveData. Setting the model, or a change in
 * any observed LiveData, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * reads and clears those bits under the object's lock and rewrites only the text views whose
 * inputs changed. The three LiveData objects are watched through registration slots 0, 1 and 2,
 * which onFieldChange maps back to dirty bits 0x1, 0x2 and 0x4.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.R;

public class ActivityIdentifyBindingImpl extends ActivityIdentifyBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids in the inflated tree to slots 4 to 14 of the bindings array. Slots 0 to 3
        // are absent here and are filled by mapBindings without an id lookup, which is why the
        // root and the three written text views are read from them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.btnBack, 5);
        sViewsWithIds.put(R.id.btnSetting, 6);
        sViewsWithIds.put(R.id.imgDevice, 7);
        sViewsWithIds.put(R.id.view_bg, 8);
        sViewsWithIds.put(R.id.btnRight, 9);
        sViewsWithIds.put(R.id.btnLeft, 10);
        sViewsWithIds.put(R.id.tv_hint_context, 11);
        sViewsWithIds.put(R.id.imgTap, 12);
        sViewsWithIds.put(R.id.tv_talk_hint, 13);
        sViewsWithIds.put(R.id.view_space, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityIdentifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the size of the bindings array and must stay at least one past the highest slot
        // index used, 14, or the casts in the private constructor would read past its end.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityIdentifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of LiveData registration slots, matching the three cases of
        // onFieldChange. Each cast hands one slot's view to the superclass in the order its
        // constructor declares.
        super(bindingComponent, root, 3
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the three text views written by executeBindings have their tags cleared
        // once their references are held in fields.
        this.mboundView0.setTag(null);
        this.tvCode.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvShareCount.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets every bound text view even before a model
        // is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 is inside each of the masks 0x19, 0x1a and 0x1c in executeBindings, so
                // this one bit forces all three text views to be rewritten. Assigning rather than
                // OR-ing drops any narrower bits already pending, since they are covered anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including one set by a LiveData change that has
            // not been applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one this layout accepts. For example, setVariable(1, model)
        // calls setData and returns true, while any other id leaves the binding untouched and
        // returns false; a value of another type fails the cast.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.door.identify.IdentifyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.door.identify.IdentifyViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is in all three masks of executeBindings, so a new model rereads time, code
            // and count and moves the LiveData registrations onto the new model's objects.
            mDirtyFlags |= 0x8L;
        }
        // Property 1 is the data variable; listeners are notified before the rebind that applies
        // it is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 for
        // time, 1 for code, 2 for count. Returning true tells the caller a rebind is needed; an
        // unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataTime, int fieldId) {
        // Only fieldId 0, a change of the LiveData's value, marks time dirty; any other id is
        // ignored and returns false. The code and count handlers below follow the same rule with
        // bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCode(androidx.lifecycle.MutableLiveData<java.lang.String> DataCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock, so a change arriving while
            // this pass runs sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilavo.smarthome.activity.door.identify.IdentifyViewModel data = mData;
        java.lang.Integer dataCountGetValue = null;
        java.lang.String dataCodeGetValue = null;
        java.lang.String timeStringFormat = null;
        java.lang.String dataTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCode = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCount = null;
        java.lang.String countStringFormat = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x19 covers time, model and full invalidation. Example: if only count changed,
            // dirtyFlags is 0x4, so this block and the 0x1a block are skipped and only
            // tvShareCount is rewritten.
            if ((dirtyFlags & 0x19L) != 0) {
                    // read data.time
                    dataTime = (data != null) ? data.getTime() : null;
                // Re-registering slot 0 on the LiveData of the current model stops watching the
                // previous one. With no model, dataTime is null and the slot is left unobserved.
                updateLiveDataRegistration(0, dataTime);

                if (dataTime != null) {
                    // read data.time.getValue()
                    dataTimeGetValue = dataTime.getValue();
                }

                    // read @string/text_share_time
                    timeStringFormat = tvCountdown.getResources().getString(R.string.text_share_time, dataTimeGetValue);
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    // read data.code
                    dataCode = (data != null) ? data.getCode() : null;
                updateLiveDataRegistration(1, dataCode);

                if (dataCode != null) {
                    // read data.code.getValue()
                    dataCodeGetValue = dataCode.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    // read data.count
                    dataCount = (data != null) ? data.getCount() : null;
                updateLiveDataRegistration(2, dataCount);

                if (dataCount != null) {
                    // read data.count.getValue()
                    dataCountGetValue = dataCount.getValue();
                }

                    // read @string/text_share_count
                    countStringFormat = tvShareCount.getResources().getString(R.string.text_share_count, dataCountGetValue);
            }
        }
        // The writes reuse the same masks as the reads above, so each text view is set only in a
        // pass that also computed its new value.
        if ((dirtyFlags & 0x1aL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, dataCodeGetValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, timeStringFormat);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareCount, countStringFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.time
        flag 1 (0x2L): data.code
        flag 2 (0x4L): data.count
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
