/*
 * Keeps the door QR-code screen's countdown text and share-count text in step with a
 * QrCodeDoorViewModel. setData stores the model and sets a dirty bit, and the LiveData observers
 * registered in executeBindings set the time or count bit when either value changes. requestRebind
 * then schedules executeBindings, which takes and clears the dirty bits under the object lock. It
 * rebuilds only the text whose bits were set, formatting a string resource with the current
 * LiveData value.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;

public class ActivityDoorQrcodeBindingImpl extends ActivityDoorQrcodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each listed id to the slot that mapBindings fills in the bindings array. Slots 0, 1
        // and 2 are not listed because those views are found through their binding tags, which the
        // constructor clears afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296717, 3);
        sViewsWithIds.put(2131297404, 4);
        sViewsWithIds.put(R.id.img_common_add, 5);
        sViewsWithIds.put(2131297403, 6);
        sViewsWithIds.put(2131296714, 7);
        sViewsWithIds.put(R.id.tv_enlarge, 8);
        sViewsWithIds.put(2131296427, 9);
        sViewsWithIds.put(2131297530, 10);
        sViewsWithIds.put(2131296880, 11);
        sViewsWithIds.put(R.id.view_bg, 12);
        sViewsWithIds.put(2131296379, 13);
        sViewsWithIds.put(2131296409, 14);
        sViewsWithIds.put(R.id.tv_hint_context, 15);
        sViewsWithIds.put(2131296750, 16);
        sViewsWithIds.put(2131297450, 17);
        sViewsWithIds.put(R.id.view_space, 18);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Bit 0x1 means the time LiveData changed, 0x2 the count LiveData changed, 0x4 the model was
     * replaced by setData, and 0x8 a full refresh. Starting at -1 counts everything as dirty until
     * the constructor narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    public ActivityDoorQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityDoorQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: slot 0 holds data.time and slot 1 holds
        // data.count, the same slots used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCountdown.setTag(null);
        this.tvShareCount.setTag(null);
        // Stores this binding on the root view so that a later lookup from the view finds it.
        setRootTag(root);
        // Schedules the first pass, so both texts are filled even before setData is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x8 alone falls inside both text masks (0xd and
                // 0xe) and so forces both texts to refresh.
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
        // Id 1 is the same id that setData reports through notifyPropertyChanged. Any other id is
        // rejected by returning false.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.door.qrcode.QrCodeDoorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.door.qrcode.QrCodeDoorViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x4 is in both text masks, so a new model re-reads time and count and moves both
            // observers onto the new model's LiveData.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration. An unknown slot returns
        // false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTime(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        // A LiveData change arrives as fieldId 0. Returning true after setting 0x1 lets the base
        // class request a rebind that rebuilds only the countdown text.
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
    private boolean onChangeDataCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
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
        // Reads and clears the bits in one locked step, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTimeGetResourcesGetString = null;
        java.lang.String dataTimeValue = null;
        com.brilavo.smarthome.activity.door.qrcode.QrCodeDoorViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataTime = null;
        java.lang.String dataCountGetResourcesGetString = null;
        java.lang.Integer dataCountValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCount = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is time changed (0x1), new model (0x4) or full refresh (0x8). For example, flags
            // of 0x2 alone skip this block and leave the countdown text untouched.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.time
                        dataTime = data.getTime();
                    }
                    // Observes slot 0 in place of any earlier LiveData there. With a null model
                    // this passes null, and the slot is left unobserved.
                    updateLiveDataRegistration(0, dataTime);


                    if (dataTime != null) {
                        // read data.time.getValue()
                        dataTimeValue = dataTime.getValue();
                    }

                // Runs even when the model or its value is null, so the format gets a null
                // argument instead of the view keeping its old text.
                dataTimeGetResourcesGetString = tvCountdown.getResources().getString(R.string.text_share_time, dataTimeValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.count
                        dataCount = data.getCount();
                    }
                    updateLiveDataRegistration(1, dataCount);


                    if (dataCount != null) {
                        // read data.count.getValue()
                        dataCountValue = dataCount.getValue();
                    }

                dataCountGetResourcesGetString = tvShareCount.getResources().getString(R.string.text_share_count, dataCountValue);
            }
        }
        // Each setter uses the same mask as its read above, so a text is assigned only when its
        // string was just built.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCountdown, dataTimeGetResourcesGetString);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShareCount, dataCountGetResourcesGetString);
        }
    }
}
