/*
 * Keeps the add-camera screen and its AddCameraViewModel in step. The name, floor name and area
 * name LiveData feed the three text views, enableNext decides whether the button is enabled, and
 * edits to the name field are written back into the name LiveData. Each observed LiveData owns a
 * bit in mDirtyFlags, as do the model and the first pass. setData and the LiveData change
 * callbacks set bits and request a rebind. executeBindings then takes and clears the bits,
 * re-reads only the values whose bits are set and updates only the views that depend on them.
 */
package com.brilavo.smarthome.databinding;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
@SuppressWarnings("unchecked")
public class ActivityAddCameraBindingImpl extends ActivityAddCameraBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with an id but no expression take slots after the four bound views in slots 1 to
        // 4. That puts the title and the two click views at 5, 6 and 7.
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.layout_click_floor, 6);
        sViewsWithIds.put(R.id.layout_click_area, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the name field's text changes and copies that text into data.name. It writes
        // nothing when the model or its name LiveData is null, so text typed before setData is not
        // stored.
        @Override
        public void onChange() {
            // Inverse of data.name.getValue()
            //         is data.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // localize variables for thread safety
            // data.name
            androidx.lifecycle.MutableLiveData<java.lang.String> dataName = null;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.name != null
            boolean dataNameJavaLangObjectNull = false;
            // data
            com.brilavo.smarthome.activity.ipc.add.AddCameraViewModel data = mData;

            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {

                dataName = data.getName();

                dataNameJavaLangObjectNull = (dataName) != (null);
                if (dataNameJavaLangObjectNull) {

                    dataName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityAddCameraBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root, the four views with expressions and the three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAddCameraBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The four local fields are the LiveData slots 0 to 3 that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing these tags removes the markers the layout gave the bound views for mapBindings,
        // once their slots are filled.
        this.btnNext.setTag(null);
        this.editName.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvArea.setTag(null);
        this.tvFloor.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x20 is set, but every block in executeBindings tests a mask that
                // contains it. The first pass therefore reads all values and attaches the text
                // watcher. This value also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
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
        // Generic setter used by the library's variable API. It accepts only BR.data and returns
        // false for any other id.
        if (BR.data == variableId) {
            setData((com.brilavo.smarthome.activity.ipc.add.AddCameraViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.brilavo.smarthome.activity.ipc.add.AddCameraViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 stands for the model itself and is in every read mask. Replacing the model
            // therefore re-reads all four LiveData and moves the observers onto the new ones.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration, so 0 to 3 map to name,
        // floorName, areaName and enableNext. For example, a new floorName value arrives as id 1
        // and sets bit 0x2.
        switch (localFieldId) {
            case 0 :
                return onChangeDataName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataFloorName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataAreaName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataEnableNext((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataName(androidx.lifecycle.MutableLiveData<java.lang.String> DataName, int fieldId) {
        // Only the BR._all notification marks the field dirty. Returning true tells the base class
        // to request a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataFloorName(androidx.lifecycle.MutableLiveData<java.lang.String> DataFloorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAreaName(androidx.lifecycle.MutableLiveData<java.lang.String> DataAreaName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataEnableNext(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataEnableNext, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives during the pass then
        // sets new bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataName = null;
        java.lang.String dataFloorNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataFloorName = null;
        java.lang.String dataAreaNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataAreaName = null;
        java.lang.Boolean dataEnableNextGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataEnableNext = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataEnableNextGetValue = false;
        com.brilavo.smarthome.activity.ipc.add.AddCameraViewModel data = mData;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 combines the name, model and first-pass bits. With flags 0x1 after a name
            // change, only this block and the edit text update run. With 0x10 after setData, every
            // block runs.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
                    // Moves the slot 0 observer onto this LiveData and drops the previous one.
                    // When data is null this only unregisters, and the name text is then set to
                    // null.
                    updateLiveDataRegistration(0, dataName);


                    if (dataName != null) {
                        // read data.name.getValue()
                        dataNameGetValue = dataName.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.floorName
                        dataFloorName = data.getFloorName();
                    }
                    updateLiveDataRegistration(1, dataFloorName);


                    if (dataFloorName != null) {
                        // read data.floorName.getValue()
                        dataFloorNameGetValue = dataFloorName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.areaName
                        dataAreaName = data.getAreaName();
                    }
                    updateLiveDataRegistration(2, dataAreaName);


                    if (dataAreaName != null) {
                        // read data.areaName.getValue()
                        dataAreaNameGetValue = dataAreaName.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.enableNext
                        dataEnableNext = data.getEnableNext();
                    }
                    updateLiveDataRegistration(3, dataEnableNext);


                    // A null LiveData or a null value becomes false after safeUnbox below, so the
                    // button stays disabled until enableNext holds true.
                    if (dataEnableNext != null) {
                        // read data.enableNext.getValue()
                        dataEnableNextGetValue = dataEnableNext.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.enableNext.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataEnableNextGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataEnableNextGetValue);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 1

            this.btnNext.setEnabled(androidxDatabindingViewDataBindingSafeUnboxDataEnableNextGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, dataNameGetValue);
        }
        // The watcher is attached only on passes that carry 0x20, which only invalidateAll sets,
        // so ordinary updates do not re-add it. With the three callbacks null, only the
        // inverse-binding listener hears text changes.
        if ((dirtyFlags & 0x20L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvArea, dataAreaNameGetValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFloor, dataFloorNameGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.name
        flag 1 (0x2L): data.floorName
        flag 2 (0x4L): data.areaName
        flag 3 (0x8L): data.enableNext
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
    //end
}
