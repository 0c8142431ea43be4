/*
 * Binds a ManualViewModel to the manual scene fragment layout and sets view visibility from three
 * LiveData values: a no-data flag, a floor list and a total page count. Calling setData or
 * invalidateAll sets bits in mDirtyFlags and requests a rebind. When an observed LiveData changes,
 * onFieldChange sets the matching bit, which also leads to a rebind. executeBindings snapshots and
 * clears the bits, re-reads only the values those bits cover, and sets visibility on the no-data
 * image and text, the pager, the pager dots and the inner layout. Every read and write of
 * mDirtyFlags happens while holding the instance lock.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.entity.FloorListBean;
import com.brilavo.smarthome.fragment.smart.manual.ManualViewModel;
import com.brilavo.smarthome.view.WrapContentHeightViewPager;

import java.util.List;

public class FragmentManualSceneBindingImpl extends FragmentManualSceneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression get fixed slots 6 to 10, after the bound
        // views in slots 0 to 5, so the count of 11 passed to mapBindings must cover every slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_system, 6);
        sViewsWithIds.put(R.id.tv_line, 7);
        sViewsWithIds.put(R.id.tv_custom, 8);
        sViewsWithIds.put(R.id.recycleView_scene, 9);
        sViewsWithIds.put(R.id.view_bottom, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The base class has no field for the root layout or the inner layout in slot 3, so they are
     * kept here; mboundView3 is shown only when the floor list is non-empty.
     */
    @NonNull
    private final RelativeLayout mboundView3;

    public FragmentManualSceneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the inflated layout's 11 views into an array indexed by slot, then passes it to
        // the private constructor, which casts each slot to its field type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentManualSceneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData observation slots shared by updateLiveDataRegistration
        // and onFieldChange: 0 is the total page, 1 is the no-data flag and 2 is the floor list.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[10]
            , (WrapContentHeightViewPager) bindings[4]
            );
        // Clearing the tags of the bound views removes the markers mapBindings matched them by;
        // setRootTag then links the root view to this binding.
        this.imgNodata.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.pagerDot.setTag(null);
        this.tvNo.setTag(null);
        this.viewpage.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but this call replaces it with 0x10. The first
        // executeBindings therefore applies every visibility even before setData is called, and
        // with no model each value falls back to its unboxed default.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the flags rather than ORing them in. Bit 0x10 alone is inside every mask
        // executeBindings tests (0x1a, 0x1b and 0x1c), so it forces a full pass.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's own flags are checked, because sIncludes is null and the layout has
        // no included bindings to ask.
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
        // Variable id 1 is the same id that setData reports through notifyPropertyChanged. Any
        // other id is left unset and returns false, so the caller can tell the variable was not
        // used.
        if (1 == variableId) {
            setData((ManualViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable ManualViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x8 is inside every executeBindings mask, so a new model causes all three
            // LiveData values to be re-read and re-registered against it.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration. Returning true
        // schedules a rebind; returning false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTotalPage((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeDataIsNoData((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeDataFloorList((MutableLiveData<List<FloorListBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataTotalPage(MutableLiveData<Integer> DataTotalPage, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports. Bit 0x1 is covered only by mask
        // 0x1b, so a new page count updates the pager dots and leaves the other views alone.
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
    private boolean onChangeDataIsNoData(MutableLiveData<Boolean> DataIsNoData, int fieldId) {
        // Bit 0x2 is covered by masks 0x1a and 0x1b, so a no-data change updates the no-data image
        // and text, the pager and the pager dots.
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
    private boolean onChangeDataFloorList(MutableLiveData<List<FloorListBean>> DataFloorList, int fieldId) {
        // Bit 0x4 is covered only by mask 0x1c, so a floor list change updates just the inner
        // layout's visibility.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the lock means a change that arrives during this
        // pass sets new bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> dataIsNoData = null;
        Boolean dataIsNoDataValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsNoData = false;
        int dataIsNoDataViewVISIBLEViewGONE = 0;
        int dataIsNoDataViewGONEViewVISIBLE = 0;
        MutableLiveData<List<FloorListBean>> dataFloorList1 = null;
        List<FloorListBean> dataFloorList = null;
        int dataFloorListSize = 0;
        int dataFloorListSizeInt0ViewGONEViewVISIBLE = 0;
        MutableLiveData<Integer> dataTotalPage1 = null;
        Integer dataTotalPage = null;
        int dataTotalPageInt1ViewVISIBLEViewGONE = 0;
        int dataIsNoDataViewGONEDataTotalPageInt1ViewVISIBLEViewGONE = 0;
        ManualViewModel data = mData;

        // Bits 0x20 and above are set only on the local copy, to record which branch a condition
        // took. Of these, only 0x800 is read later, and it decides whether the total page is read.
        if ((dirtyFlags & 0x1fL) != 0) {

            // The no-data flag is re-read for model, invalidate, no-data and total page changes,
            // because the pager dots depend on both the no-data flag and the page count.
            if ((dirtyFlags & 0x1bL) != 0) {
                    if (data != null) {
                        // read data.isNoData()
                        dataIsNoData = data.isNoData();
                    }
                    // Registering on every pass moves the observer to the current model's
                    // LiveData. When data is null, null is registered and slot 1 stops observing.
                    updateLiveDataRegistration(1, dataIsNoData);

                    if (dataIsNoData != null) {
                        // read data.isNoData().getValue()
                        dataIsNoDataValue = dataIsNoData.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(data.isNoData().getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataIsNoData = ViewDataBinding.safeUnbox(dataIsNoDataValue);
                // A null LiveData or a null value unboxes to false, which counts as having data:
                // the image and text are hidden and the pager is shown.
                if((dirtyFlags & 0x1aL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataIsNoData) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // flag 0x800 marks that the total page count is needed (no-data state is false)
                if((dirtyFlags & 0x1bL) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataIsNoData) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }

                if ((dirtyFlags & 0x1aL) != 0) {
                    // read (ViewDataBinding.safeUnbox(data.isNoData().getValue())) ? (View.VISIBLE) : (View.GONE)
                    dataIsNoDataViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataIsNoData ? View.VISIBLE : View.GONE;
                    // read (ViewDataBinding.safeUnbox(data.isNoData().getValue())) ? (View.GONE) : (View.VISIBLE)
                    dataIsNoDataViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxDataIsNoData ? View.GONE : View.VISIBLE;
                }
            }
            // Example: a list of two floors gives size 2, so the inner layout in slot 3 is
            // VISIBLE. A null model, a null LiveData or a null list all leave the size at 0, which
            // hides it.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.getFloorList()
                        dataFloorList1 = data.getFloorList();
                    }
                    // Slot 2 follows the same re-registration rule as slot 1.
                    updateLiveDataRegistration(2, dataFloorList1);

                    if (dataFloorList1 != null) {
                        // read data.getFloorList().getValue()
                        dataFloorList = dataFloorList1.getValue();
                    }

                    if (dataFloorList != null) {
                        // read data.getFloorList().getValue().size()
                        dataFloorListSize = dataFloorList.size();
                    }

                    // read data.getFloorList().getValue().size() == 0
                    boolean dataFloorListSizeInt0 = dataFloorListSize == 0;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(dataFloorListSizeInt0) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // read (data.getFloorList().getValue().size() == 0) ? (View.GONE) : (View.VISIBLE)
                    dataFloorListSizeInt0ViewGONEViewVISIBLE = dataFloorListSizeInt0 ? View.GONE : View.VISIBLE;
            }
        }
            // The total page is read and observed only when the no-data flag is false. When the
            // flag is true, slot 0's registration is left unchanged and the dots are hidden
            // whatever the page count.
            if ((dirtyFlags & 0x800L) != 0) {

                    if (data != null) {
                        // read data.getTotalPage()
                        dataTotalPage1 = data.getTotalPage();
                    }
                    updateLiveDataRegistration(0, dataTotalPage1);

                    if (dataTotalPage1 != null) {
                        // read data.getTotalPage().getValue()
                        dataTotalPage = dataTotalPage1.getValue();
                    }

                    // read ViewDataBinding.safeUnbox(data.getTotalPage().getValue())
                    int androidxDatabindingViewDataBindingSafeUnboxDataTotalPage = ViewDataBinding.safeUnbox(dataTotalPage);
                    // read ViewDataBinding.safeUnbox(data.getTotalPage().getValue()) > 1
                    boolean dataTotalPageInt1 = androidxDatabindingViewDataBindingSafeUnboxDataTotalPage > 1;
                // The dots are shown only for a count above 1. A value of 3 gives VISIBLE, 1 gives
                // GONE, and a null value unboxes to 0 and gives GONE.
                if((dirtyFlags & 0x800L) != 0) {
                    if(dataTotalPageInt1) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // read (ViewDataBinding.safeUnbox(data.getTotalPage().getValue()) > 1) ? (View.VISIBLE) : (View.GONE)
                    dataTotalPageInt1ViewVISIBLEViewGONE = dataTotalPageInt1 ? View.VISIBLE : View.GONE;
            }
            // When the no-data flag is true, the dots are forced to GONE; otherwise the page-count
            // result is used. The page-count result keeps its initial default only when 0x800 was
            // not set, and that happens here only when the flag is true, so the default is never
            // applied.
            if ((dirtyFlags & 0x1bL) != 0) {
                        // read (ViewDataBinding.safeUnbox(data.isNoData().getValue())) ? (View.GONE) : ((ViewDataBinding.safeUnbox(data.getTotalPage().getValue()) > 1) ? (View.VISIBLE) : (View.GONE))
                        dataIsNoDataViewGONEDataTotalPageInt1ViewVISIBLEViewGONE = androidxDatabindingViewDataBindingSafeUnboxDataIsNoData ? View.GONE : dataTotalPageInt1ViewVISIBLEViewGONE;
            }

        // Each view is written only when its own mask matched, so an unrelated LiveData change
        // leaves its visibility untouched.
        if ((dirtyFlags & 0x1aL) != 0) {
            this.imgNodata.setVisibility(dataIsNoDataViewVISIBLEViewGONE);
            this.tvNo.setVisibility(dataIsNoDataViewVISIBLEViewGONE);
            this.viewpage.setVisibility(dataIsNoDataViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            this.mboundView3.setVisibility(dataFloorListSizeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            this.pagerDot.setVisibility(dataIsNoDataViewGONEDataTotalPageInt1ViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
