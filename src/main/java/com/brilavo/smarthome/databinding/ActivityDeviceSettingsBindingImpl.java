/*
 * Binds the device settings screen to a DeviceSettingsModel. It observes five LiveData fields of
 * the model in slots 0–4: gateway flag, location, humidity device list, source and temperature
 * device list. Each change sets a bit in mDirtyFlags and asks for a rebind. executeBindings takes
 * and clears those bits, reads only the values whose bits are set, and pushes checked states and
 * visibilities onto the radio buttons, lists and labels. Four click callbacks write back into the
 * model, setting location to 1 or 2 and source to 1 or 2. Dirty bits 0x1–0x10 match the five
 * slots, 0x20 marks a new model and 0x40 a full invalidation.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.settings.DeviceSettingsModel;
import com.brilavo.smarthome.entity.Device;
import com.brilavo.smarthome.generated.callback.OnClickListener;

import java.util.List;

public class ActivityDeviceSettingsBindingImpl extends ActivityDeviceSettingsBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no bound expression to their index in the 17-entry bindings
     * array; these take indices 9 to 16, after the tagged views at 0 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 9);
        sViewsWithIds.put(R.id.guidelineStart, 10);
        sViewsWithIds.put(R.id.guidelineEnd, 11);
        sViewsWithIds.put(R.id.tv_show_location, 12);
        sViewsWithIds.put(R.id.rg_location, 13);
        sViewsWithIds.put(R.id.tv_show_temp, 14);
        sViewsWithIds.put(R.id.rg_temp, 15);
        // Index 16 is the view that the constructor casts to RecyclerView and hands to the
        // superclass.
        sViewsWithIds.put(2131297173, 16);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    /**
     * The views at indices 0 and 5 are held here rather than in the superclass; scrollView's
     * visibility is driven by the source value.
     */
    @NonNull
    private final NestedScrollView scrollView;
    // listeners
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback4;

    public ActivityDeviceSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of 17 views, indexed by tag for
        // bound views and through sViewsWithIds for the rest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots watched through updateLiveDataRegistration and
        // dispatched in onFieldChange, slots 0 to 4.
        super(bindingComponent, root, 5
            , (Guideline) bindings[11]
            , (Guideline) bindings[10]
            , (View) bindings[9]
            , (RadioButton) bindings[1]
            , (RadioButton) bindings[2]
            , (RadioButton) bindings[3]
            , (RadioButton) bindings[4]
            , (RecyclerView) bindings[16]
            , (RecyclerView) bindings[7]
            , (RadioGroup) bindings[13]
            , (RadioGroup) bindings[15]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[14]
            , (TextView) bindings[6]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The tags on bound views were needed only to locate them during mapping, so they are
        // cleared once the references are stored.
        this.rootLayout.setTag(null);
        this.scrollView = (NestedScrollView) bindings[5];
        this.scrollView.setTag(null);
        this.rbLocation1.setTag(null);
        this.rbLocation2.setTag(null);
        this.rbTemp1.setTag(null);
        this.rbTemp2.setTag(null);
        this.recycleTemp.setTag(null);
        this.tvHum.setTag(null);
        this.tvTemp.setTag(null);
        // Links the root view to this binding so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback4 = new OnClickListener(this, 4);
        // Field initializers run before this body, so invalidateAll replaces the all-ones initial
        // value of mDirtyFlags with 0x40 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone forces a full rebind because every top-level mask in executeBindings
                // (0x62, 0x64, 0x68, 0x70, 0x75 and 0x40) contains it.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, whether 0x20 from setData or a slot bit from onFieldChange, means a
            // change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted and cast to DeviceSettingsModel; any other id returns
        // false so the caller knows this binding did not take it.
        if (1 == variableId) {
            setData((DeviceSettingsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable DeviceSettingsModel Data) {
        // The model is stored before flagging so the rebind reads it. Bit 0x20 is in every data
        // mask, so all five LiveData are read again and re-registered against the new model.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Uses the same id that setVariable accepts for the model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration. Returning true
        // tells the superclass the binding is now dirty; an unknown slot returns false and causes
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsHasGateWay((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataLocation((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeDataHumList((MutableLiveData<List<Device>>) object, fieldId);
            case 3 :
                return onChangeDataSource((MutableLiveData<Integer>) object, fieldId);
            case 4 :
                return onChangeDataTempList((MutableLiveData<List<Device>>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of these handlers sets one slot bit when a LiveData reports a whole-value change
     * (fieldId 0): gateway 0x1, location 0x2, humList 0x4, source 0x8, tempList 0x10.
     */
    private boolean onChangeDataIsHasGateWay(MutableLiveData<Boolean> DataIsHasGateWay, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataLocation(MutableLiveData<Integer> DataLocation, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataHumList(MutableLiveData<List<Device>> DataHumList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSource(MutableLiveData<Integer> DataSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataTempList(MutableLiveData<List<Device>> DataTempList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; bits set by changes that arrive while this pass runs
        // stay in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MutableLiveData<Boolean> dataIsHasGateWay = null;
        Boolean dataIsHasGateWayGetValue = null;
        int dataLocationValue = 0;
        Integer dataLocationGetValue = null;
        List<Device> dataHumListGetValue = null;
        boolean dataHumListSizeIntEqualsZero = false;
        MutableLiveData<Integer> dataLocation = null;
        int dataTempListSize = 0;
        int dataHumListSize = 0;
        MutableLiveData<Integer> dataSource = null;
        Integer dataSourceGetValue = null;
        boolean isHasGateWayUnboxed = false;
        int viewGone = 0;
        MutableLiveData<List<Device>> dataHumList = null;
        boolean dataLocationValueInt1 = false;
        int viewVISIBLEViewGoneRecycleTempAndroidViewViewGoneViewVISIBLE = 0;
        int viewGoneAndTempListSizeIntEqualsZeroViewGoneViewGoneViewVISIBLE = 0;
        int recycleTempViewVISIBLEViewGone = 0;
        boolean dataTempListSizeIntEqualsZero = false;
        int dataSourceValue = 0;
        MutableLiveData<List<Device>> dataTempList = null;
        // The model is read once into a local so the whole pass uses one object even if setData
        // runs meanwhile. A null model, null LiveData or null value leaves the defaults above:
        // unchecked buttons, size 0 and GONE.
        DeviceSettingsModel data = mData;
        List<Device> dataTempListGetValue = null;
        int dataHumListSizeInt0ViewGoneViewVISIBLE = 0;
        boolean dataSourceValueInt2 = false;
        boolean timeViewGone = false;
        boolean dataSourceValueInt1 = false;
        int dataSourceValueInt2ViewGoneViewVISIBLE = 0;
        boolean androidRbLocation2CheckedDataLocationValueInt2 = false;

        // 0x75 is 0x40|0x20|0x10|0x4|0x1: the gateway flag, either device list, a new model or a
        // full invalidation can each change rbTemp2's visibility.
        if ((dirtyFlags & 0x75L) != 0) {


                if (data != null) {
                    // read data.isHasGateWay()
                    dataIsHasGateWay = data.isHasGateWay();
                }
                // Re-registering on each pass keeps slot 0 pointed at the LiveData returned by the
                // current model.
                updateLiveDataRegistration(0, dataIsHasGateWay);


                if (dataIsHasGateWay != null) {
                    // read data.isHasGateWay().getValue()
                    dataIsHasGateWayGetValue = dataIsHasGateWay.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isHasGateWay().getValue())
                isHasGateWayUnboxed = ViewDataBinding.safeUnbox(dataIsHasGateWayGetValue);
            // The high bits set here live only in the local dirtyFlags. 0x4000000 (gateway on,
            // with null unboxed to false) means the list emptiness must be checked; with the
            // gateway off rbTemp2 is simply GONE.
            if((dirtyFlags & 0x75L) != 0) {
                if(isHasGateWayUnboxed) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // 0x62 covers location, a new model or invalidation. Location 1 checks rbLocation1 and 2
        // checks rbLocation2; a null location unboxes to 0 and checks neither.
        if ((dirtyFlags & 0x62L) != 0) {


                if (data != null) {
                    // read data.location
                    dataLocation = data.getLocation();
                }
                updateLiveDataRegistration(1, dataLocation);


                if (dataLocation != null) {
                    // read data.location.getValue()
                    dataLocationGetValue = dataLocation.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.location.getValue())
                dataLocationValue = ViewDataBinding.safeUnbox(dataLocationGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.location.getValue()) == 1
                dataLocationValueInt1 = (dataLocationValue) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.location.getValue()) == 2
                androidRbLocation2CheckedDataLocationValueInt2 = (dataLocationValue) == (2);
            if((dirtyFlags & 0x62L) != 0) {
                if(dataLocationValueInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x62L) != 0) {
                if(androidRbLocation2CheckedDataLocationValueInt2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
        }
        // 0x64 covers humList. A null LiveData, a null list and an empty list all give size 0, so
        // tvHum is GONE; a list of 2 gives VISIBLE.
        if ((dirtyFlags & 0x64L) != 0) {


                if (data != null) {
                    // read data.humList
                    dataHumList = data.getHumList();
                }
                updateLiveDataRegistration(2, dataHumList);


                if (dataHumList != null) {
                    // read data.humList.getValue()
                    dataHumListGetValue = dataHumList.getValue();
                }


                if (dataHumListGetValue != null) {
                    // read data.humList.getValue().size()
                    dataHumListSize = dataHumListGetValue.size();
                }


                // read data.humList.getValue().size() == 0
                dataHumListSizeIntEqualsZero = (dataHumListSize) == (0);
            if((dirtyFlags & 0x64L) != 0) {
                if(dataHumListSizeIntEqualsZero) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
                // read data.humList.getValue().size() == 0 ? View.GONE : View.VISIBLE
                dataHumListSizeInt0ViewGoneViewVISIBLE = ((dataHumListSizeIntEqualsZero) ? (View.GONE) : (View.VISIBLE));
        }
        // 0x68 covers source. Source 1 checks rbTemp1; source 2 checks rbTemp2 and makes
        // scrollView VISIBLE. Any other value, including null as 0, unchecks both and hides
        // scrollView.
        if ((dirtyFlags & 0x68L) != 0) {


                if (data != null) {
                    // read data.source
                    dataSource = data.getSource();
                }
                updateLiveDataRegistration(3, dataSource);


                if (dataSource != null) {
                    // read data.source.getValue()
                    dataSourceGetValue = dataSource.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.source.getValue())
                dataSourceValue = ViewDataBinding.safeUnbox(dataSourceGetValue);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.source.getValue()) == 1
                dataSourceValueInt1 = (dataSourceValue) == (1);
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.source.getValue()) == 2
                dataSourceValueInt2 = (dataSourceValue) == (2);
            if((dirtyFlags & 0x68L) != 0) {
                if(dataSourceValueInt1) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x68L) != 0) {
                if(dataSourceValueInt2) {
                        dirtyFlags |= 0x1000L|0x40000L;
                }
                else {
                        dirtyFlags |= 0x800L|0x20000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.source.getValue()) == 2 ? View.VISIBLE : View.GONE
                dataSourceValueInt2ViewGoneViewVISIBLE = ((dataSourceValueInt2) ? (View.VISIBLE) : (View.GONE));
        }
        // 0x70 covers tempList; recycleTemp and tvTemp are both GONE when the list is empty or
        // null, and VISIBLE otherwise.
        if ((dirtyFlags & 0x70L) != 0) {


                if (data != null) {
                    // read data.tempList
                    dataTempList = data.getTempList();
                }
                updateLiveDataRegistration(4, dataTempList);


                if (dataTempList != null) {
                    // read data.tempList.getValue()
                    dataTempListGetValue = dataTempList.getValue();
                }


                if (dataTempListGetValue != null) {
                    // read data.tempList.getValue().size()
                    dataTempListSize = dataTempListGetValue.size();
                }


                // read data.tempList.getValue().size() == 0
                dataTempListSizeIntEqualsZero = (dataTempListSize) == (0);
            if((dirtyFlags & 0x70L) != 0) {
                if(dataTempListSizeIntEqualsZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            // With the gateway on, an empty temp list sets 0x1000000 to ask for the humidity list
            // below. A non-empty temp list already settles the combined test, so humList need not
            // be read for it.
            if((dirtyFlags & 0x4000000L) != 0) {
                if(dataTempListSizeIntEqualsZero) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
                // read data.tempList.getValue().size() == 0 ? View.GONE : View.VISIBLE
                viewGoneAndTempListSizeIntEqualsZeroViewGoneViewGoneViewVISIBLE = ((dataTempListSizeIntEqualsZero) ? (View.GONE) : (View.VISIBLE));
                // read data.tempList.getValue().size() == 0 ? View.GONE : View.VISIBLE
                recycleTempViewVISIBLEViewGone = ((dataTempListSizeIntEqualsZero) ? (View.GONE) : (View.VISIBLE));
        }
        // When only the gateway bit is dirty the 0x70 block is skipped, so the temp list is read
        // here to get its emptiness for the combined test.
        if ((dirtyFlags & 0x4000000L) != 0) {

                if (data != null) {
                    // read data.tempList
                    dataTempList = data.getTempList();
                }
                updateLiveDataRegistration(4, dataTempList);


                if (dataTempList != null) {
                    // read data.tempList.getValue()
                    dataTempListGetValue = dataTempList.getValue();
                }


                if (dataTempListGetValue != null) {
                    // read data.tempList.getValue().size()
                    dataTempListSize = dataTempListGetValue.size();
                }


                // read data.tempList.getValue().size() == 0
                dataTempListSizeIntEqualsZero = (dataTempListSize) == (0);
            if((dirtyFlags & 0x70L) != 0) {
                if(dataTempListSizeIntEqualsZero) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x4000000L) != 0) {
                if(dataTempListSizeIntEqualsZero) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
        }
        // Likewise the humidity list is read when the gateway is on and the temp list is empty,
        // even if the 0x64 block was skipped.
        if ((dirtyFlags & 0x1000000L) != 0) {

                if (data != null) {
                    // read data.humList
                    dataHumList = data.getHumList();
                }
                updateLiveDataRegistration(2, dataHumList);


                if (dataHumList != null) {
                    // read data.humList.getValue()
                    dataHumListGetValue = dataHumList.getValue();
                }


                if (dataHumListGetValue != null) {
                    // read data.humList.getValue().size()
                    dataHumListSize = dataHumListGetValue.size();
                }


                // read data.humList.getValue().size() == 0
                dataHumListSizeIntEqualsZero = (dataHumListSize) == (0);
            if((dirtyFlags & 0x64L) != 0) {
                if(dataHumListSizeIntEqualsZero) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
        }
        // The combined test is GONE only when both lists are empty; for example temp size 0 and
        // hum size 3 gives VISIBLE. A non-empty temp list short-circuits the test to false.
        if ((dirtyFlags & 0x4000000L) != 0) {

                    // read data.tempList.getValue().size() == 0 && data.humList.getValue().size() == 0
                    timeViewGone = ((dataTempListSizeIntEqualsZero) && (dataHumListSizeIntEqualsZero));
                if((dirtyFlags & 0x4000000L) != 0) {
                    if(timeViewGone) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                    // read data.tempList.getValue().size() == 0 && data.humList.getValue().size() == 0 ? View.GONE : View.VISIBLE
                    viewVISIBLEViewGoneRecycleTempAndroidViewViewGoneViewVISIBLE = ((timeViewGone) ? (View.GONE) : (View.VISIBLE));
        }
        // With the gateway off rbTemp2 is GONE whatever the lists hold; with it on, the combined
        // list test decides.
        if ((dirtyFlags & 0x75L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isHasGateWay().getValue()) ? data.tempList.getValue().size() == 0 && data.humList.getValue().size() == 0 ? View.GONE : View.VISIBLE : View.GONE
                    viewGone = ((isHasGateWayUnboxed) ? (viewVISIBLEViewGoneRecycleTempAndroidViewViewGoneViewVISIBLE) : (View.GONE));
        }

        // In the apply phase each view is written only under the same mask that computed its
        // value, so no view gets a default that was not freshly derived.
        if ((dirtyFlags & 0x62L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rbLocation1, dataLocationValueInt1);
            CompoundButtonBindingAdapter.setChecked(this.rbLocation2, androidRbLocation2CheckedDataLocationValueInt2);
        }
        // Listeners are attached only on a full invalidation, which the constructor triggers;
        // setData alone (0x20) does not attach them again.
        if ((dirtyFlags & 0x40L) != 0) {

            this.rbLocation1.setOnClickListener(mCallback1);
            this.rbLocation2.setOnClickListener(mCallback2);
            this.rbTemp1.setOnClickListener(mCallback3);
            this.rbTemp2.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.rbTemp1, dataSourceValueInt1);
            CompoundButtonBindingAdapter.setChecked(this.rbTemp2, dataSourceValueInt2);
            this.scrollView.setVisibility(dataSourceValueInt2ViewGoneViewVISIBLE);
        }
        // rbTemp2's visibility depends on the gateway and on both lists, hence the wider 0x75 mask
        // rather than source's 0x68.
        if ((dirtyFlags & 0x75L) != 0) {

            this.rbTemp2.setVisibility(viewGone);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.tvHum.setVisibility(dataHumListSizeInt0ViewGoneViewVISIBLE);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.recycleTemp.setVisibility(viewGoneAndTempListSizeIntEqualsZeroViewGoneViewGoneViewVISIBLE);
            this.tvTemp.setVisibility(recycleTempViewVISIBLEViewGone);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        DeviceSettingsModel data = mData;



        // sourceId is the id given to OnClickListener in the constructor: rbLocation1 and
        // rbLocation2 fire 1 and 2, rbTemp1 and rbTemp2 fire 3 and 4. A click with no model set
        // does nothing.
        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    // Locations 1 and 2 are the same values executeBindings compares against when
                    // checking rbLocation1 and rbLocation2.
                    data.setLocation(1);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.setLocation(2);
                }
                break;
            }
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    // Sources 1 and 2 are the same values executeBindings compares against for
                    // rbTemp1, rbTemp2 and the scrollView visibility.
                    data.setSource(1);
                }
                break;
            }
            case 4: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {



                    data.setSource(2);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
