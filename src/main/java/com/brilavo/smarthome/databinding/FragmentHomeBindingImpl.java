/*
 * Binds the home screen layout to a HomeViewModel: three LiveData values set the visibility of the
 * no-data views and the device list, and the model is passed on to three included layouts. One
 * 12-slot mapBindings pass finds the views and the included bindings. setData, LiveData changes
 * and layoutBar changes set bits in mDirtyFlags and ask for a rebind. executeBindings takes those
 * bits, reads isHasFamily, isHasGateWay and deviceList only as far as the nested conditions reach,
 * writes the visibilities, then runs the child bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner all forward to the three included bindings.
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

public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include table covers slots 0 and 1. The root holds layout_home_bar at slot 6, and
        // the app bar at slot 1 holds layout_weather and layout_home_tab at slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_bar"},
            new int[] {6},
            new int[] {com.brilavo.smarthome.R.layout.layout_home_bar});
        sIncludes.setIncludes(1, 
            new String[] {"layout_weather", "layout_home_tab"},
            new int[] {7, 8},
            new int[] {com.brilavo.smarthome.R.layout.layout_weather,
                com.brilavo.smarthome.R.layout.layout_home_tab});
        // Views found by id fill slots 9 to 11. Slots 2 to 5 are bound views found through their
        // tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bg, 9);
        sViewsWithIds.put(R.id.btnsetfamily, 10);
        sViewsWithIds.put(R.id.btnnewfamily, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView1;
    @NonNull
    private final com.brilavo.smarthome.databinding.LayoutWeatherBinding mboundView11;
    @NonNull
    private final com.brilavo.smarthome.databinding.LayoutHomeTabBinding mboundView12;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count, covering slots 0 to 11 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 observed fields are deviceList (0), isHasFamily (1), isHasGateWay (2) and
        // layoutBar (3), as dispatched in onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (com.brilavo.smarthome.databinding.LayoutHomeBarBinding) bindings[6]
            , (android.view.View) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.imgNodata.setTag(null);
        // Links each included binding to this one, so a rebind it requests is routed through this
        // binding and run by executeBindingsOn below.
        setContainedBinding(this.layoutBar);
        this.layoutControlNodata.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView11 and mboundView12 are the weather and tab bindings from slots 7 and 8. Of
        // the three included bindings, only layoutBar is passed to the superclass.
        this.mboundView11 = (com.brilavo.smarthome.databinding.LayoutWeatherBinding) bindings[7];
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.brilavo.smarthome.databinding.LayoutHomeTabBinding) bindings[8];
        setContainedBinding(this.mboundView12);
        this.recycleViewDevice.setTag(null);
        this.tvNo.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and lies inside the 0x37, 0x32, 0x34 and 0x30
                // masks, so a full pass reads every value that the conditions reach.
                mDirtyFlags = 0x20L;
        }
        // Each included binding keeps its own dirty flags, so each one must be invalidated
        // separately.
        layoutBar.invalidateAll();
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding also counts, because executeBindings runs it.
        if (layoutBar.hasPendingBindings()) {
            return true;
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the data variable that setData notifies. Other ids return false.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.brilavo.smarthome.fragment.home.HomeViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x10 lies inside every read mask, so a new model makes isHasFamily, and through
            // it the other values, be read and registered again.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner, so LiveData observed inside the included layouts follows the same
        // lifecycle as this binding.
        layoutBar.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration (0 deviceList, 1
        // isHasFamily, 2 isHasGateWay). Slot 3 is layoutBar.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDeviceList((androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.Device>>) object, fieldId);
            case 1 :
                return onChangeDataIsHasFamily((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataIsHasGateWay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutBar((com.brilavo.smarthome.databinding.LayoutHomeBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDeviceList(androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.Device>> DataDeviceList, int fieldId) {
        switch (fieldId) {
            // Only BR._all counts. Other field ids are ignored and cause no rebind.
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataIsHasFamily(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsHasFamily, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataIsHasGateWay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsHasGateWay, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutBar(com.brilavo.smarthome.databinding.LayoutHomeBarBinding LayoutBar, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    // Bit 0x8 matches no mask in executeBindings, so the pass it triggers reaches
                    // layoutBar only through executeBindingsOn.
                    mDirtyFlags |= 0x8L;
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
            dirtyFlags = mDirtyFlags;
            // Copies and clears the flags under the lock, so changes made during the pass schedule
            // another one.
            mDirtyFlags = 0;
        }
        // These locals start at 0, which is View.VISIBLE. Each is assigned on every path that
        // later writes it to a view.
        int dataIsHasFamilyViewGONEViewVISIBLE = 0;
        int dataIsHasGateWayViewVISIBLEViewGONE = 0;
        int dataDeviceListSizeInt0ViewVISIBLEViewGONE = 0;
        int dataIsHasGateWayDataDeviceListSizeInt0ViewVISIBLEViewGONEViewVISIBLE = 0;
        int dataIsHasFamilyDataIsHasGateWayDataDeviceListSizeInt0ViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        java.util.List<com.brilavo.smarthome.entity.Device> dataDeviceListGetValue = null;
        java.lang.Boolean dataIsHasFamilyGetValue = null;
        java.lang.Boolean dataIsHasGateWayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.Device>> dataDeviceList = null;
        int dataDeviceListInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsHasFamily = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsHasGateWay = null;
        com.brilavo.smarthome.fragment.home.HomeViewModel data = mData;
        boolean dataIsHasFamilyGetValueBoolean = false;
        boolean dataIsHasGateWayGetValueBoolean = false;
        boolean dataDeviceListSizeInt0 = false;

        // 0x37 covers every source except layoutBar (0x8). isHasFamily is read first because it
        // gates every nested condition.
        if ((dirtyFlags & 0x37L) != 0) {



                if (data != null) {
                    // read data.isHasFamily
                    dataIsHasFamily = data.isHasFamily();
                }
                // Registers local field 1 on the current LiveData, or drops the registration when
                // the model is null.
                updateLiveDataRegistration(1, dataIsHasFamily);


                if (dataIsHasFamily != null) {
                    // read data.isHasFamily.getValue()
                    dataIsHasFamilyGetValue = dataIsHasFamily.getValue();
                }


                // read data.isHasFamily.getValue() != null ? data.isHasFamily.getValue() : false
                dataIsHasFamilyGetValueBoolean = ViewDataBinding.safeUnbox(dataIsHasFamilyGetValue);
            // 0x2000 and 0x1000 record the branch taken for the layoutControlNodata condition.
            if((dirtyFlags & 0x32L) != 0) {
                if(dataIsHasFamilyGetValueBoolean) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            // 0x8000 marks isHasFamily as true, the branch where the imgNodata and tvNo visibility
            // depends on isHasGateWay. It gates the blocks below.
            if((dirtyFlags & 0x37L) != 0) {
                if(dataIsHasFamilyGetValueBoolean) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            // Example: isHasFamily true gives GONE, so layoutControlNodata hides once a family
            // exists. A false or null value shows it.
            if((dirtyFlags & 0x32L) != 0) {

                // read (data.isHasFamily.getValue() != null ? data.isHasFamily.getValue() : false) ? View.GONE : View.VISIBLE
                dataIsHasFamilyViewGONEViewVISIBLE = ((dataIsHasFamilyGetValueBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // Runs when the gateway LiveData, the model or everything changed, and feeds
        // recycleViewDevice.
        if ((dirtyFlags & 0x34L) != 0) {



                if (data != null) {
                    // read data.isHasGateWay
                    dataIsHasGateWay = data.isHasGateWay();
                }
                updateLiveDataRegistration(2, dataIsHasGateWay);


                if (dataIsHasGateWay != null) {
                    // read data.isHasGateWay.getValue()
                    dataIsHasGateWayGetValue = dataIsHasGateWay.getValue();
                }


                // read data.isHasGateWay.getValue() != null ? data.isHasGateWay.getValue() : false
                dataIsHasGateWayGetValueBoolean = ViewDataBinding.safeUnbox(dataIsHasGateWayGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(dataIsHasGateWayGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x200 means isHasFamily and isHasGateWay are both true, the only case in which
            // deviceList is read.
            if((dirtyFlags & 0x8000L) != 0) {
                if(dataIsHasGateWayGetValueBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read (data.isHasGateWay.getValue() != null ? data.isHasGateWay.getValue() : false) ? View.VISIBLE : View.GONE
                dataIsHasGateWayViewVISIBLEViewGONE = ((dataIsHasGateWayGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Reached whenever isHasFamily is true, even if only deviceList changed. With bit 0x1
        // alone the 0x34 block is skipped, so isHasGateWay is read here to decide whether the list
        // matters.
        if ((dirtyFlags & 0x8000L) != 0) {



                if (data != null) {
                    // read data.isHasGateWay
                    dataIsHasGateWay = data.isHasGateWay();
                }
                updateLiveDataRegistration(2, dataIsHasGateWay);


                if (dataIsHasGateWay != null) {
                    // read data.isHasGateWay.getValue()
                    dataIsHasGateWayGetValue = dataIsHasGateWay.getValue();
                }


                // read data.isHasGateWay.getValue() != null ? data.isHasGateWay.getValue() : false
                dataIsHasGateWayGetValueBoolean = ViewDataBinding.safeUnbox(dataIsHasGateWayGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(dataIsHasGateWayGetValueBoolean) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x8000L) != 0) {
                if(dataIsHasGateWayGetValueBoolean) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
        }
        // Example: only deviceList changes, so the flags are 0x1. The 0x37 block finds isHasFamily
        // true and sets 0x8000, the block above finds isHasGateWay true and sets 0x200, and this
        // block reads the list again.
        if ((dirtyFlags & 0x200L) != 0) {



                if (data != null) {
                    // read data.deviceList
                    dataDeviceList = data.getDeviceList();
                }
                // Slot 0 is registered only here, so deviceList is observed only after a pass in
                // which both flags are true.
                updateLiveDataRegistration(0, dataDeviceList);


                if (dataDeviceList != null) {
                    // read data.deviceList.getValue()
                    dataDeviceListGetValue = dataDeviceList.getValue();
                }


                // read data.deviceList.getValue() != null ? data.deviceList.getValue().size() : 0
                dataDeviceListInt0 = (dataDeviceListGetValue) != null ? (((java.util.List<com.brilavo.smarthome.entity.Device>)dataDeviceListGetValue).size()) : (0);


                // read (data.deviceList.getValue() != null ? data.deviceList.getValue().size() : 0) == 0
                dataDeviceListSizeInt0 = (dataDeviceListInt0) == (0);
            // 0x800 and 0x400 record whether the list is empty.
            if((dirtyFlags & 0x200L) != 0) {
                if(dataDeviceListSizeInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read (data.deviceList.getValue() != null ? data.deviceList.getValue().size() : 0) == 0 ? View.VISIBLE : View.GONE
                dataDeviceListSizeInt0ViewVISIBLEViewGONE = ((dataDeviceListSizeInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Without a gateway the result is VISIBLE whatever the list holds. With a gateway it
        // follows the empty-list check.
        if ((dirtyFlags & 0x8000L) != 0) {

                // read (data.isHasGateWay.getValue() != null ? data.isHasGateWay.getValue() : false) ? ((data.deviceList.getValue() != null ? data.deviceList.getValue().size() : 0) == 0 ? View.VISIBLE : View.GONE) : View.VISIBLE
                dataIsHasGateWayDataDeviceListSizeInt0ViewVISIBLEViewGONEViewVISIBLE = ((dataIsHasGateWayGetValueBoolean) ? (dataDeviceListSizeInt0ViewVISIBLEViewGONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x37L) != 0) {

            // read (data.isHasFamily.getValue() != null ? data.isHasFamily.getValue() : false) ? (data.isHasGateWay.getValue() != null ? data.isHasGateWay.getValue() : false) ? ... : View.VISIBLE : View.GONE
            dataIsHasFamilyDataIsHasGateWayDataDeviceListSizeInt0ViewVISIBLEViewGONEViewVISIBLEViewGONE = ((dataIsHasFamilyGetValueBoolean) ? (dataIsHasGateWayDataDeviceListSizeInt0ViewVISIBLEViewGONEViewVISIBLE) : (android.view.View.GONE));

            // Example: isHasFamily true, isHasGateWay true and a 3-device list gives size 3, which
            // is not 0, so both views are GONE. An empty or null list makes them VISIBLE,
            // isHasGateWay false makes them VISIBLE, and isHasFamily false makes them GONE.
            this.imgNodata.setVisibility(dataIsHasFamilyDataIsHasGateWayDataDeviceListSizeInt0ViewVISIBLEViewGONEViewVISIBLEViewGONE);
            this.tvNo.setVisibility(dataIsHasFamilyDataIsHasGateWayDataDeviceListSizeInt0ViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The same model goes to all three included layouts whenever it is replaced or
            // everything is invalidated.
            this.layoutBar.setData(data);
            this.mboundView11.setData(data);
            this.mboundView12.setData(data);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.layoutControlNodata.setVisibility(dataIsHasFamilyViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Example: isHasGateWay true shows the device list. A false or null value hides it.
            this.recycleViewDevice.setVisibility(dataIsHasGateWayViewVISIBLEViewGONE);
        }
        // Runs the included bindings' pending work right after this binding's, so parent and
        // children update in the same pass.
        executeBindingsOn(layoutBar);
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
    }
    // dirty flag bits: 0x1 data.deviceList, 0x2 data.isHasFamily, 0x4 data.isHasGateWay,
    // 0x8 layoutBar, 0x10 data, 0x20 invalidate all; higher bits mark branches of the conditional expressions
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
