/*
 * Turns a HomeViewModel's four LiveData values into view state for the home tab: locationName
 * becomes the region text, and the isHasFamily, isHasGateWay and isShowMenu flags set which views
 * are visible. Setters and LiveData callbacks only OR bits into mDirtyFlags under a lock and then
 * request a rebind. executeBindings later takes a snapshot of those bits, clears them, rereads
 * only the affected values and writes the results to the views. The reads form a chain from family
 * to gateway to menu, because each later flag is read only when the earlier ones make it matter.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * In mDirtyFlags, bits 0 to 3 match LiveData slots 0 to 3, bit 4 is the model and bit 5 is a full
 * invalidation; bits from 0x40 upward are only set on the local copy in executeBindings to record
 * branch outcomes.
 */
public class LayoutHomeTabBindingImpl extends LayoutHomeTabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHomeTabBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers five views: index 0 is the ConstraintLayout root, and 1 to 4 are the
        // region text, list, menu image and menu view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LayoutHomeTabBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of LiveData slots, matching cases 0 to 3 in onFieldChange; the views are
        // passed as indices 3, 2, 1, 4 to match the parent's parameter order.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        this.imgTypeMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleArea.setTag(null);
        this.tvChooseRegion.setTag(null);
        this.viewMenu.setTag(null);
        setRootTag(root);
        // Schedules the first full bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of ORing, so earlier bits, including the field's all-ones
                // start value, are dropped; 0x20 alone still enters every branch, because 0x31,
                // 0x36 and 0x3e all contain it.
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
        // Only id 1, the same id setData passes to notifyPropertyChanged, is accepted; any other
        // id returns false and changes nothing.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.fragment.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.fragment.home.HomeViewModel Data) {
        // A null model is allowed: executeBindings then reads every value as absent, so all four
        // views go GONE and the text is set to null.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 locationName, 1
        // isHasFamily, 2 isHasGateWay, 3 isShowMenu.
        switch (localFieldId) {
            case 0 :
                return onChangeDataLocationName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIsHasFamily((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataIsHasGateWay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataIsShowMenu((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the four handlers reacts only to fieldId 0, ORs in its own bit (0x1, 0x2, 0x4 or
     * 0x8) and returns true to report that a rebind is needed.
     */
    private boolean onChangeDataLocationName(androidx.lifecycle.MutableLiveData<java.lang.String> LiveData, int fieldId) {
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
    private boolean onChangeDataIsHasFamily(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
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
    private boolean onChangeDataIsHasGateWay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDataIsShowMenu(androidx.lifecycle.MutableLiveData<java.lang.Boolean> LiveData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reading and clearing under one lock means a change that arrives during this pass sets
        // fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataLocationNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataLocationName = null;
        int dataIsHasFamilyImgTypeMenuAndroidVisibilityVISIBLEImgTypeMenuAndroidVisibilityGONE = 0;
        int dataIsHasFamilyRecycleAreaAndroidVisibilityVISIBLERecycleAreaAndroidVisibilityGONE = 0;
        java.lang.Boolean dataIsHasFamilyGetValue = null;
        boolean dataIsHasFamily = false;
        com.brilavo.smarthome.fragment.home.HomeViewModel data = mData;
        boolean dataIsHasGateWayGetValue = false;
        int dataIsShowMenuIsHasGateWayViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsHasFamily1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsHasGateWay = null;
        int dataIsHasGateWayViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowMenu = null;
        java.lang.Boolean dataIsShowMenuGetValue1 = null;
        boolean dataIsShowMenuGetValue = false;
        int dataIsShowMenuViewVISIBLEViewGONE = 0;
        java.lang.Boolean dataIsHasGateWayGetValue1 = null;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x31 is locationName, the model or full invalidation; re-registering slot 0 keeps
            // the observer on whichever LiveData the current model returns.
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.locationName
                    dataLocationName = data.getLocationName();
                }
                updateLiveDataRegistration(0, dataLocationName);

                if (dataLocationName != null) {
                    // read data.locationName.getValue()
                    dataLocationNameGetValue = dataLocationName.getValue();
                }
            }
            // 0x3e is every input except locationName; safeUnbox turns a null Boolean into false,
            // so a missing model reads as no family.
            if ((dirtyFlags & 0x3eL) != 0) {
                if (data != null) {
                    // read data.isHasFamily
                    dataIsHasFamily1 = data.isHasFamily();
                }
                updateLiveDataRegistration(1, dataIsHasFamily1);

                if (dataIsHasFamily1 != null) {
                    // read data.isHasFamily.getValue()
                    dataIsHasFamilyGetValue = dataIsHasFamily1.getValue();
                }

                // read safeUnbox(data.isHasFamily.getValue())
                dataIsHasFamily = androidx.databinding.ViewDataBinding.safeUnbox(dataIsHasFamilyGetValue);
                // For the list and region views (0x36), 0x200 or 0x100 records the outcome of the
                // family test; 0x2000 or 0x1000 below does the same for the menu views.
                if((dirtyFlags & 0x36L) != 0) {
                    if(dataIsHasFamily) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x3eL) != 0) {
                    if(dataIsHasFamily) {
                            dirtyFlags |= 0x2000L;
                    } else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // The gateway flag is read and registered only when family is true for at least one
        // branch, because with family false both branches pick GONE.
        if ((dirtyFlags & 0x2200L) != 0) {
                if (data != null) {
                    // read data.isHasGateWay
                    dataIsHasGateWay = data.isHasGateWay();
                }
                updateLiveDataRegistration(2, dataIsHasGateWay);

                if (dataIsHasGateWay != null) {
                    // read data.isHasGateWay.getValue()
                    dataIsHasGateWayGetValue1 = dataIsHasGateWay.getValue();
                }

                // read safeUnbox(data.isHasGateWay.getValue())
                dataIsHasGateWayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsHasGateWayGetValue1);
            if((dirtyFlags & 0x200L) != 0) {
                if(dataIsHasGateWayGetValue) {
                        dirtyFlags |= 0x80L;
                } else {
                        dirtyFlags |= 0x40L;
                }
            }
            // 0x800 means family and gateway are both true for the menu branch, which is the only
            // case in which isShowMenu is read.
            if((dirtyFlags & 0x2000L) != 0) {
                if(dataIsHasGateWayGetValue) {
                        dirtyFlags |= 0x800L;
                } else {
                        dirtyFlags |= 0x400L;
                }
            }
            // Outside the list branch this value stays 0, but then either family is false and GONE
            // is chosen, or the list views are not written.
            if((dirtyFlags & 0x200L) != 0) {
                // read data.isHasGateWay ? View.VISIBLE : View.GONE
                dataIsHasGateWayViewVISIBLEViewGONE = ((dataIsHasGateWayGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }

        if ((dirtyFlags & 0x36L) != 0) {
                // read data.isHasFamily ? data.isHasGateWay ? View.VISIBLE : View.GONE : View.GONE
                dataIsHasFamilyRecycleAreaAndroidVisibilityVISIBLERecycleAreaAndroidVisibilityGONE = ((dataIsHasFamily) ? (dataIsHasGateWayViewVISIBLEViewGONE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x800L) != 0) {
                if (data != null) {
                    // read data.isShowMenu
                    dataIsShowMenu = data.isShowMenu();
                }
                updateLiveDataRegistration(3, dataIsShowMenu);

                if (dataIsShowMenu != null) {
                    // read data.isShowMenu.getValue()
                    dataIsShowMenuGetValue1 = dataIsShowMenu.getValue();
                }

                // read safeUnbox(data.isShowMenu.getValue())
                dataIsShowMenuGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowMenuGetValue1);
            if((dirtyFlags & 0x800L) != 0) {
                if(dataIsShowMenuGetValue) {
                        dirtyFlags |= 0x8000L;
                } else {
                        dirtyFlags |= 0x4000L;
                }
            }

                // read data.isShowMenu.getValue() ? View.VISIBLE : View.GONE
                dataIsShowMenuViewVISIBLEViewGONE = ((dataIsShowMenuGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x2000L) != 0) {
                // read data.isHasGateWay ? data.isShowMenu.getValue() ? View.VISIBLE : View.GONE : View.GONE
                dataIsShowMenuIsHasGateWayViewVISIBLEViewGONE = ((dataIsHasGateWayGetValue) ? (dataIsShowMenuViewVISIBLEViewGONE) : (android.view.View.GONE));
        }

        // Example after invalidateAll with family true, gateway true and isShowMenu false: 0x200,
        // 0x2000 and 0x800 get set, so the menu views end GONE while the list and region text end
        // VISIBLE.
        if ((dirtyFlags & 0x3eL) != 0) {
                // read data.isHasFamily ? data.isHasGateWay ? data.isShowMenu.getValue() ? View.VISIBLE : View.GONE : View.GONE : View.GONE
                dataIsHasFamilyImgTypeMenuAndroidVisibilityVISIBLEImgTypeMenuAndroidVisibilityGONE = ((dataIsHasFamily) ? (dataIsShowMenuIsHasGateWayViewVISIBLEViewGONE) : (android.view.View.GONE));
        }

        // The menu image and menu view share one value, so they always show or hide together.
        if((dirtyFlags & 0x3eL) != 0) {
            this.imgTypeMenu.setVisibility(dataIsHasFamilyImgTypeMenuAndroidVisibilityVISIBLEImgTypeMenuAndroidVisibilityGONE);
            this.viewMenu.setVisibility(dataIsHasFamilyImgTypeMenuAndroidVisibilityVISIBLEImgTypeMenuAndroidVisibilityGONE);
        }
        // An isShowMenu or locationName change alone leaves these two views' visibility untouched.
        if((dirtyFlags & 0x36L) != 0) {
            this.recycleArea.setVisibility(dataIsHasFamilyRecycleAreaAndroidVisibilityVISIBLERecycleAreaAndroidVisibilityGONE);
            this.tvChooseRegion.setVisibility(dataIsHasFamilyRecycleAreaAndroidVisibilityVISIBLERecycleAreaAndroidVisibilityGONE);
        }
        // With a null model or a null value, null is passed as the text.
        if ((dirtyFlags & 0x31L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseRegion, dataLocationNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.locationName
        flag 1 (0x2L): data.isHasFamily
        flag 2 (0x4L): data.isHasGateWay
        flag 3 (0x8L): data.isShowMenu
        flag 4 (0x10L): data
        flag 5 (0x20L): null
    flag mapping end*/
}
