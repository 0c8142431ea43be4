/*
 * Binds a PopularViewModel to the popular-fragment layout: it shows or hides the device and scene
 * sections and the no-data views, and passes the same model to the included layout_popular_bar
 * binding. Setters and LiveData callbacks only set bits in mDirtyFlags under the object lock and
 * then request a rebind. executeBindings later takes a snapshot of those bits and recomputes only
 * the expressions whose bits are set. The device and scene sections are evaluated only after
 * isHasFamily reads as true, which sets the 0x80 and 0x200 bits that gate those blocks. The
 * no-data views depend on the device list's size alone.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;

public class FragmentPopularBindingImpl extends FragmentPopularBinding  {

    /**
     * Nine binding slots in all; the root at index 0 holds an include of layout_popular_bar, and
     * that include's binding lands in slot 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_popular_bar"},
            new int[] {7},
            new int[] {com.brilavo.smarthome.R.layout.layout_popular_bar});
        // Slot 8 holds the view with id layout_bg; slots 1 to 6 are not listed here and are filled
        // by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bg, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings walks root and returns the 9-slot array, which the private constructor casts
     * into the typed fields.
     */
    public FragmentPopularBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPopularBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of observable local slots and matches cases 0 to 3 in onFieldChange;
        // each array index must hold the view type it is cast to, or the cast throws
        // ClassCastException.
        super(bindingComponent, root, 4
            , (android.widget.ImageView) bindings[1]
            , (com.brilavo.smarthome.databinding.LayoutPopularBarBinding) bindings[7]
            , (android.view.View) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.imgNodata.setTag(null);
        setContainedBinding(this.layoutBar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recycleViewDevice.setTag(null);
        this.recycleViewScene.setTag(null);
        this.tvDevice.setTag(null);
        this.tvNo.setTag(null);
        this.tvSecne.setTag(null);
        setRootTag(root);
        // Marking everything dirty at the end of construction makes the first pass set every view
        // from the current data, even when that data is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the bits with 0x20, rather than or-ing it in, is enough: 0x20 is part
                // of every mask tested in executeBindings (0x37, 0x31, 0x35, 0x36, 0x30), so all
                // expressions are recomputed.
                mDirtyFlags = 0x20L;
        }
        // The include is invalidated as well, so executeBindingsOn refreshes its views in the same
        // pass.
        layoutBar.invalidateAll();
        requestRebind();
    }

    /**
     * Work is pending if any local dirty bit is set or if the included layoutBar binding has its
     * own pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 (data) is accepted, and the cast throws for a value that is not a
     * PopularViewModel; any other id returns false so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.brilavo.smarthome.fragment.popular.PopularViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x10 falls in every executeBindings mask, so a new model causes every expression to be
     * re-read and is pushed on to layoutBar; notifyPropertyChanged(1) informs listeners of this
     * binding's data property.
     */
    public void setData(@Nullable com.brilavo.smarthome.fragment.popular.PopularViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Forwarded to the include so that its LiveData observations use the same owner as this
     * binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot passed to updateLiveDataRegistration: 0 is the device list, 1 the
     * scene list, 2 isHasFamily and 3 layoutBar. An unknown slot returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataDeviceList((androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.Device>>) object, fieldId);
            case 1 :
                return onChangeDataSceneList((androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.Device>>) object, fieldId);
            case 2 :
                return onChangeDataIsHasFamily((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeLayoutBar((com.brilavo.smarthome.databinding.LayoutPopularBarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the observed object as a whole changed, which for LiveData is a new value;
     * any other fieldId is ignored and returns false. The same rule holds in the three methods
     * below.
     */
    private boolean onChangeDataDeviceList(androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.Device>> DataDeviceList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSceneList(androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.Device>> DataSceneList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsHasFamily(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsHasFamily, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * The 0x8 bit is in none of the masks that executeBindings tests, so a change from layoutBar
     * alone reaches only executeBindingsOn(layoutBar) and no local setter.
     */
    private boolean onChangeLayoutBar(com.brilavo.smarthome.databinding.LayoutPopularBarBinding LayoutBar, int fieldId) {
        if (fieldId == 0) {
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
        // The bits are taken and cleared under the lock, so a LiveData change that arrives
        // mid-pass sets fresh bits that are kept for a later pass instead of being wiped by this
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false so that skipped blocks leave known defaults; 0 is the
        // value of View.VISIBLE.
        androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.Device>> dataDeviceList = null;
        int dataDeviceListSize = 0;
        java.util.List<com.brilavo.smarthome.entity.Device> dataSceneListGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsHasFamily = null;
        int dataSceneListSize = 0;
        java.lang.Boolean dataIsHasFamilyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.Device>> dataSceneList = null;
        com.brilavo.smarthome.fragment.popular.PopularViewModel data = mData;
        java.util.List<com.brilavo.smarthome.entity.Device> dataDeviceListGetValue = null;
        boolean dataIsHasFamilyGetValueBoolean = false;
        boolean dataDeviceListSizeInt0 = false;
        boolean dataSceneListSizeInt0 = false;
        int dataDeviceListSizeInt0ViewGONEViewVISIBLE = 0;
        int dataDeviceListSizeInt0ViewVISIBLEViewGONE = 0;
        int dataSceneListSizeInt0ViewVISIBLEViewGONE = 0;
        int dataIsHasFamilyDeviceVisibility = 0;
        int dataIsHasFamilySceneVisibility = 0;

        // 0x37 covers data, full invalidation and the three LiveData slots; only a layoutBar
        // change (0x8) on its own skips this block.
        if ((dirtyFlags & 0x37L) != 0) {


            // 0x31 means the device list changed, data was replaced or everything was invalidated.
            // Example: a list of 3 devices gives 3 > 0, so the no-data image and text become GONE;
            // a null LiveData, a null value or an empty list leaves the size at 0 and shows them.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.deviceList
                        dataDeviceList = data.getDeviceList();
                    }
                    // Ties the device list to slot 0, so its later changes come back through
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, dataDeviceList);


                    if (dataDeviceList != null) {
                        // read data.deviceList.getValue()
                        dataDeviceListGetValue = dataDeviceList.getValue();
                    }


                    if (dataDeviceListGetValue != null) {
                        // read data.deviceList.getValue().size()
                        dataDeviceListSize = dataDeviceListGetValue.size();
                    }


                    // read data.deviceList.getValue().size() > 0
                    dataDeviceListSizeInt0 = (dataDeviceListSize) > (0);
                // The 0x800/0x400 and 0x2000/0x1000 bits record which side of the size test was
                // taken, as named in the flag mapping.
                if((dirtyFlags & 0x80L) != 0) {
                    if(dataDeviceListSizeInt0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                if((dirtyFlags & 0x31L) != 0) {
                    if(dataDeviceListSizeInt0) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read data.deviceList.getValue().size() > 0 ? View.GONE : View.VISIBLE
                    dataDeviceListSizeInt0ViewGONEViewVISIBLE = ((dataDeviceListSizeInt0) ? (View.GONE) : (View.VISIBLE));
            }

                    // isHasFamily is read on every pass through this block, even when only a list
                    // changed, because the visibility of both sections depends on it.
                    if (data != null) {
                        // read data.isHasFamily
                        dataIsHasFamily = data.isHasFamily();
                    }
                    updateLiveDataRegistration(2, dataIsHasFamily);


                    if (dataIsHasFamily != null) {
                        // read data.isHasFamily.getValue()
                        dataIsHasFamilyGetValue = dataIsHasFamily.getValue();
                    }


                    // read safeUnbox(data.isHasFamily.getValue())
                    dataIsHasFamilyGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsHasFamilyGetValue);
                // safeUnbox turns a null Boolean into false. When the value is true and the device
                // mask 0x35 matches, 0x80 is set, which opens the device-section block below; the
                // scene mask 0x36 likewise sets 0x200 for the scene block.
                if((dirtyFlags & 0x35L) != 0) {
                    if(dataIsHasFamilyGetValueBoolean) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                if((dirtyFlags & 0x36L) != 0) {
                    if(dataIsHasFamilyGetValueBoolean) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        // Runs only when isHasFamily was true. It re-reads the device list and picks VISIBLE for a
        // non-empty list or GONE for an empty one, the reverse of the no-data choice.
        if ((dirtyFlags & 0x80L) != 0) {

                if (data != null) {
                    // read data.deviceList
                    dataDeviceList = data.getDeviceList();
                }
                updateLiveDataRegistration(0, dataDeviceList);


                if (dataDeviceList != null) {
                    // read data.deviceList.getValue()
                    dataDeviceListGetValue = dataDeviceList.getValue();
                }


                if (dataDeviceListGetValue != null) {
                    // read data.deviceList.getValue().size()
                    dataDeviceListSize = dataDeviceListGetValue.size();
                }


                // read data.deviceList.getValue().size() > 0
                dataDeviceListSizeInt0 = (dataDeviceListSize) > (0);
            if((dirtyFlags & 0x80L) != 0) {
                if(dataDeviceListSizeInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0x31L) != 0) {
                if(dataDeviceListSizeInt0) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read data.deviceList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                dataDeviceListSizeInt0ViewVISIBLEViewGONE = ((dataDeviceListSizeInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // Runs only when isHasFamily was true and the scene mask matched; this is the only call
        // that registers slot 1.
        if ((dirtyFlags & 0x200L) != 0) {


            if (data != null) {
                // read data.sceneList
                dataSceneList = data.getSceneList();
            }
            updateLiveDataRegistration(1, dataSceneList);


            if (dataSceneList != null) {
                // read data.sceneList.getValue()
                dataSceneListGetValue = dataSceneList.getValue();
            }


            if (dataSceneListGetValue != null) {
                // read data.sceneList.getValue().size()
                dataSceneListSize = dataSceneListGetValue.size();
            }


            // read data.sceneList.getValue().size() > 0
            dataSceneListSizeInt0 = (dataSceneListSize) > (0);
            if((dirtyFlags & 0x200L) != 0) {
                if(dataSceneListSizeInt0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }


                // read data.sceneList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                dataSceneListSizeInt0ViewVISIBLEViewGONE = ((dataSceneListSizeInt0) ? (View.VISIBLE) : (View.GONE));
        }
        // The device section shows only with a family and a non-empty list. Example: isHasFamily
        // true with 3 devices gives VISIBLE; isHasFamily false gives GONE whatever the list holds.
        if ((dirtyFlags & 0x35L) != 0) {

                // read safeUnbox(data.isHasFamily.getValue()) ? (device list visibility) : View.GONE
                dataIsHasFamilyDeviceVisibility = ((dataIsHasFamilyGetValueBoolean) ? (dataDeviceListSizeInt0ViewVISIBLEViewGONE) : (View.GONE));
        }
        // Scenes follow the same rule: with isHasFamily true and an empty or null scene list, the
        // result is GONE.
        if ((dirtyFlags & 0x36L) != 0) {

                // read safeUnbox(data.isHasFamily.getValue()) ? (scene list visibility) : View.GONE
                dataIsHasFamilySceneVisibility = ((dataIsHasFamilyGetValueBoolean) ? (dataSceneListSizeInt0ViewVISIBLEViewGONE) : (View.GONE));
        }

        // Each view is set only under its own mask, so a scene-list change (0x2) leaves the
        // no-data and device views untouched.
        if ((dirtyFlags & 0x31L) != 0) {

            this.imgNodata.setVisibility(dataDeviceListSizeInt0ViewGONEViewVISIBLE);
            this.tvNo.setVisibility(dataDeviceListSizeInt0ViewGONEViewVISIBLE);
        }
        // 0x30 means the include gets the model only when data is replaced or everything is
        // invalidated.
        if ((dirtyFlags & 0x30L) != 0) {

            this.layoutBar.setData(data);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            this.recycleViewDevice.setVisibility(dataIsHasFamilyDeviceVisibility);
            this.tvDevice.setVisibility(dataIsHasFamilyDeviceVisibility);
        }
        if ((dirtyFlags & 0x36L) != 0) {

            this.recycleViewScene.setVisibility(dataIsHasFamilySceneVisibility);
            this.tvSecne.setVisibility(dataIsHasFamilySceneVisibility);
        }
        // Runs the include's pending bindings, including those marked by invalidateAll, within
        // this same pass.
        executeBindingsOn(layoutBar);
    }
    /**
     * Bits 0 to 5 are set by the callbacks, setData and invalidateAll; bits 6 to 15 are set only
     * in the local copy during executeBindings. The all-ones start value is replaced by 0x20 when
     * the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.deviceList
        flag 1 (0x2L): data.sceneList
        flag 2 (0x4L): data.isHasFamily
        flag 3 (0x8L): layoutBar
        flag 4 (0x10L): data
        flag 5 (0x20L): null
        flag 6 (0x40L): !data.isHasFamily.getValue()
        flag 7 (0x80L): data.isHasFamily.getValue()
        flag 8 (0x100L): !data.isHasFamily.getValue()
        flag 9 (0x200L): data.isHasFamily.getValue()
        flag 10 (0x400L): !(data.deviceList.getValue().size() > 0)
        flag 11 (0x800L): (data.deviceList.getValue().size() > 0)
        flag 12 (0x1000L): !(data.deviceList.getValue().size() > 0)
        flag 13 (0x2000L): (data.deviceList.getValue().size() > 0)
        flag 14 (0x4000L): !(data.sceneList.getValue().size() > 0)
        flag 15 (0x8000L): (data.sceneList.getValue().size() > 0)
    flag mapping end*/
}
