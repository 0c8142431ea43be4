/*
 * Keeps the Wi‑Fi name and password fields in two‑way sync with the `ConnectWiFiViewModel`'s
 * `MutableLiveData` values. `setData` and the LiveData change callbacks set bits in `mDirtyFlags`
 * and request a rebind. `executeBindings` then takes and clears those bits, re-observes the
 * affected LiveData, and pushes their values into the two `EditText`s. On the first full pass it
 * also attaches text watchers. Those watchers run the two inverse listeners, which write the typed
 * text back into the same LiveData, closing the loop.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.R;

public class LayoutInputWifiBindingImpl extends LayoutInputWifiBinding  {

    /**
     * Passed to `mapBindings` as null, so no included layouts are given slots in the bindings
     * array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view IDs to their slot in the bindings array: slots 3 to 7 are found by ID. Slots 0 to
     * 2 (root, SSID field, password field) are not listed here, and the constructor clears their
     * tags after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_step_2, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.tg_show_psw, 5);
        sViewsWithIds.put(R.id.tv_wifi_tips, 6);
        sViewsWithIds.put(R.id.btn_next, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editPasswordandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs from the password field's text watcher: it reads the current text and stores it in
        // `data.getWifiPwd()`. If no view model is set, or its LiveData is null, the typed text is
        // simply not recorded.
        @Override
        public void onChange() {
            // Inverse of data.DataWifiPwd.getValue()
            //         is data.getWifiPwd().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPassword);
            // localize variables for thread safety
            // data.getWifiPwd()
            androidx.lifecycle.MutableLiveData<java.lang.String> DataWifiPwd = null;
            // data
            com.brilavo.smarthome.activity.ipc.connect.ConnectWiFiViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                DataWifiPwd = data.getWifiPwd();
                // data.getWifiPwd() != null
                boolean dataWifiPwdJavaLangObjectNull = false;


                dataWifiPwdJavaLangObjectNull = (DataWifiPwd) != (null);
                if (dataWifiPwdJavaLangObjectNull) {




                    // This change comes back through `onChangeDataWifiPwd` as flag 0x2 and leads
                    // to `setText` on the same field. The library's `setText` adapter leaves the
                    // view alone when the text already matches, which keeps the round trip from
                    // looping.
                    DataWifiPwd.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the password listener, but for the SSID field and `data.getWifiSSID()`. A null
     * view model or LiveData drops the text.
     */
    private androidx.databinding.InverseBindingListener editWifiSsidandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.DataWifiSSID.getValue()
            //         is data.getWifiSSID().setValue((java.lang.String) callbackArg_0)
            String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editWifiSsid);
            // localize variables for thread safety
            // data.getWifiSSID()
            androidx.lifecycle.MutableLiveData<java.lang.String> DataWifiSSID = null;
            // data
            com.brilavo.smarthome.activity.ipc.connect.ConnectWiFiViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;



            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                DataWifiSSID = data.getWifiSSID();
                // data.getWifiSSID() != null
                boolean dataWifiSSIDJavaLangObjectNull = false;


                dataWifiSSIDJavaLangObjectNull = (DataWifiSSID) != (null);
                if (dataWifiSSIDJavaLangObjectNull) {




                    DataWifiSSID.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public LayoutInputWifiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering slots 0 to 7 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8 ,
            sIncludes, sViewsWithIds));
    }
    private LayoutInputWifiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: id 0 is the SSID LiveData and id 1 the
        // password LiveData, matching `onFieldChange` and `updateLiveDataRegistration`.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.view.View) bindings[4]
            , (android.widget.ToggleButton) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.editPassword.setTag(null);
        this.editWifiSsid.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts the first rebind so the fields are filled and the text watchers attached without
        // waiting for `setData`.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 3 (0x8). Both masks in `executeBindings`, 0xd and 0xe, contain
                // 0x8, so both fields are reread, and the watchers are attached, which only this
                // bit triggers.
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
        // Variable id 1 is the `data` variable; any other id is left unhandled and reported as
        // false.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.ipc.connect.ConnectWiFiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.ipc.connect.ConnectWiFiViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Flag 2 (0x4) is part of both 0xd and 0xe, so a new view model makes both LiveData
            // get fetched, re-registered and copied into the fields.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The ids here are the ones given to `updateLiveDataRegistration`: 0 for SSID and 1 for
        // password. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataWifiSSID((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataWifiPwd((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataWifiSSID(androidx.lifecycle.MutableLiveData<java.lang.String> DataWifiSSID, int fieldId) {
        // Only fieldId 0 counts as a value change; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataWifiPwd(androidx.lifecycle.MutableLiveData<java.lang.String> DataWifiPwd, int fieldId) {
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
            // Taking and zeroing the flags under the lock means a change arriving while bindings
            // run sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataWifiSSIDGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataWifiSSID = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataWifiPwd = null;
        java.lang.String dataWifiPwdGetValue = null;
        com.brilavo.smarthome.activity.ipc.connect.ConnectWiFiViewModel data = mData;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd is 0x1 | 0x4 | 0x8: the SSID LiveData changed, the view model changed, or
            // everything is invalid.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.getWifiSSID()
                        dataWifiSSID = data.getWifiSSID();
                    }
                    // Called even when `dataWifiSSID` is null, so after `setData(null)` the old
                    // LiveData stops being observed. The field then gets null text through the
                    // `setText` below.
                    updateLiveDataRegistration(0, dataWifiSSID);


                if (dataWifiSSID != null) {
                    // read data.getWifiSSID().getValue()
                    dataWifiSSIDGetValue = dataWifiSSID.getValue();
                }
            }
            // 0xe is 0x2 | 0x4 | 0x8: the password LiveData changed, the view model changed, or
            // everything is invalid.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.getWifiPwd()
                        dataWifiPwd = data.getWifiPwd();
                    }
                    updateLiveDataRegistration(1, dataWifiPwd);


                if (dataWifiPwd != null) {
                    // read data.getWifiPwd().getValue()
                    dataWifiPwdGetValue = dataWifiPwd.getValue();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPassword, dataWifiPwdGetValue);
        }
        // The listener fields never change, so the watchers only need attaching on a full
        // invalidation (flag 0x8), not on each data change.
        if ((dirtyFlags & 0x8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPassword, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPasswordandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editWifiSsid, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editWifiSsidandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editWifiSsid, dataWifiSSIDGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.DataWifiSSID
        flag 1 (0x2L): data.DataWifiPwd
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
