/*
 * Binds a QueryViewModel to the query-device screen. The device name LiveData sets the text of
 * tvDeviceInfo, the isCheckPower LiveData enables btnNext and selects imgCheck, and a click on
 * mboundView2 calls setCheck on the model. setData, LiveData callbacks routed through
 * onFieldChange, and invalidateAll each set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose mask matches.
 * Bit 0x1 is the name LiveData, 0x2 the power LiveData, 0x4 a new model and 0x8 a full refresh,
 * which is also the only case that attaches the click listener.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.generated.callback.OnClickListener;
import com.brilavo.smarthome.utils.ViewUtils;

public class ActivityQueryDeviceBindingImpl extends ActivityQueryDeviceBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids that have no binding expression to slots 5 to 17 of the bindings array;
        // slots 0 to 4 hold the root and the views found through their layout tags. Some keys are
        // raw numeric resource ids and are used as they stand.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.view_bg, 6);
        sViewsWithIds.put(2131297142, 7);
        sViewsWithIds.put(2131297462, 8);
        sViewsWithIds.put(2131296638, 9);
        sViewsWithIds.put(R.id.device_bg, 10);
        sViewsWithIds.put(R.id.img_camera, 11);
        sViewsWithIds.put(2131297436, 12);
        sViewsWithIds.put(2131296639, 13);
        sViewsWithIds.put(R.id.tv_power_label, 14);
        sViewsWithIds.put(R.id.tv_next_label, 15);
        sViewsWithIds.put(2131296640, 16);
        sViewsWithIds.put(2131296375, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final View mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback27;

    public ActivityQueryDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 18-slot array (indices 0 to 17) from the view tree, and the private
        // constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityQueryDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this binding watches, matching the localFieldId
        // cases 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.Group) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[16]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[5]
            , (com.brilavo.smarthome.view.RadarScanView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that mapBindings used to find the bound views, once those views are held
        // in fields.
        this.btnNext.setTag(null);
        this.imgCheck.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDeviceInfo.setTag(null);
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 1);
        // Replaces the all-ones start value of mDirtyFlags so the first pass runs every binding,
        // including the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so any pending bits are dropped; 0x8 alone matches
                // every mask in executeBindings (0xd, 0xe and 0x8).
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any unconsumed bit means executeBindings still has work to do; the lock pairs with
            // the writes in the setters and change handlers.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the data variable, the same id setData passes to notifyPropertyChanged; any
        // other id returns false to report it as not handled.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.ipc.query.QueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.ipc.query.QueryViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x4 falls in both the 0xd and 0xe masks, so a new model rereads the name and the
            // power flag but does not touch the click listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for the device name
        // LiveData and 1 for the power LiveData. Unknown slots return false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDeviceName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIsCheckPower((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDeviceName(androidx.lifecycle.MutableLiveData<java.lang.String> DataDeviceName, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the name dirty; other ids return
        // false and change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsCheckPower(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsCheckPower, int fieldId) {
        // Follows the same rule as the name handler but sets bit 0x2, which only the 0xe mask
        // reads, so tvDeviceInfo is not rewritten.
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
            // The bits are copied and cleared under the lock, so bits another thread sets after
            // this point survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Data.isCheckPower.getValue()
        java.lang.Boolean DataIsCheckPowerGetValue = null;
        // Data.getDeviceName().getValue()
        java.lang.String DataDeviceNameGetValue = null;
        // Data.getDeviceName()
        androidx.lifecycle.MutableLiveData<java.lang.String> DataDeviceName = null;
        // Data
        com.brilavo.smarthome.activity.ipc.query.QueryViewModel Data = mData;
        // safeUnbox(Data.isCheckPower.getValue())
        boolean DataIsCheckPowerValueGetValueBoolean = false;
        // Data.isCheckPower
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsCheckPower = null;

        // Example: a name LiveData update gives dirtyFlags 0x1, which matches 0xd but not 0xe, so
        // only the text is refreshed and btnNext and imgCheck keep their state.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xdL) != 0) {

                if (Data != null) {
                    // read Data.getDeviceName()
                    DataDeviceName = Data.getDeviceName();
                }
                // This runs even when DataDeviceName is null, so slot 0 tracks the LiveData of the
                // current model and stops observing the LiveData of a replaced one.
                updateLiveDataRegistration(0, DataDeviceName);

                if (DataDeviceName != null) {
                    // read Data.getDeviceName().getValue()
                    DataDeviceNameGetValue = DataDeviceName.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (Data != null) {
                    // read Data.isCheckPower
                    DataIsCheckPower = Data.isCheckPower();
                }
                updateLiveDataRegistration(1, DataIsCheckPower);

                // With no model, no LiveData or a null value, the Boolean stays null and safeUnbox
                // turns it into false, which leaves btnNext disabled and imgCheck unselected.
                if (DataIsCheckPower != null) {
                    // read Data.isCheckPower.getValue()
                    DataIsCheckPowerGetValue = DataIsCheckPower.getValue();
                }

                // read safeUnbox(Data.isCheckPower.getValue())
                DataIsCheckPowerValueGetValueBoolean = ViewDataBinding.safeUnbox(DataIsCheckPowerGetValue);
            if((dirtyFlags & 0xeL) != 0) {
                if(DataIsCheckPowerValueGetValueBoolean) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Both views receive the same flag, so the enabled state of the button and the
            // selection of the check image change together.
            ViewUtils.setEnable(this.btnNext, DataIsCheckPowerValueGetValueBoolean);
            ViewUtils.setSelect(this.imgCheck, DataIsCheckPowerValueGetValueBoolean);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The listener is set only on a full refresh (0x8); it reads mData at click time, so a
            // later setData does not need to reattach it.
            this.mboundView2.setOnClickListener(mCallback27);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The value is null when there is no model, no LiveData or no value, and the adapter
            // receives that null as it is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceInfo, DataDeviceNameGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // Data
        com.brilavo.smarthome.activity.ipc.query.QueryViewModel Data = mData;
        // Data != null
        boolean DataJavaLangObjectNull = false;



        // sourceId is not checked because 1 is the only callback id. With no model set, the click
        // does nothing.
        DataJavaLangObjectNull = (Data) != (null);
        if (DataJavaLangObjectNull) {
            Data.setCheck();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
