/*
 * Maps the activity_trigger view tree onto the binding's fields and keeps three label texts, the
 * region text and two views' visibility in step with the TriggerViewModel's LiveData values.
 * Changes are recorded as bits in mDirtyFlags: setData, invalidateAll and the onChangeData
 * handlers set bits and request a rebind. executeBindings later takes and clears those bits under
 * the lock, reads only the values the bits call for, and writes the matching views. While reading,
 * it also registers the current LiveData objects under local field ids 0 to 2, so their later
 * changes come back through onFieldChange.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;

public class ActivityTriggerBindingImpl extends ActivityTriggerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each view that has an id but no expression its slot in the array that mapBindings
        // fills; slots 0 to 6 hold the root and the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 7);
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
        sViewsWithIds.put(R.id.layout_bg_1, 10);
        sViewsWithIds.put(R.id.layout_1, 11);
        sViewsWithIds.put(R.id.img_1, 12);
        sViewsWithIds.put(R.id.img_allow_1, 13);
        sViewsWithIds.put(R.id.layout_2, 14);
        sViewsWithIds.put(R.id.img_2, 15);
        sViewsWithIds.put(R.id.img_allow_2, 16);
        sViewsWithIds.put(R.id.layout_tab, 17);
        // recyclerArea lands in slot 18 (recycleArea) and recycleView in slot 19
        // (recycleViewDevice); the constructor reads slots by number, so an id's slot and the
        // constructor's index must agree.
        sViewsWithIds.put(R.id.recyclerArea, 18);
        sViewsWithIds.put(R.id.recycleView, 19);
        sViewsWithIds.put(R.id.view_bottom, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The two label TextViews with no public field, so only executeBindings sets their text.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityTriggerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns 21 slots, one for each view the binding knows
        // about, indexed as in sViewsWithIds and the layout's view tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityTriggerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of LiveData fields watched, matching local ids 0 to 2 in
        // onFieldChange; each cast assumes the slot holds the view type the layout declares there.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[6]
            );
        // Clears the tags that marked these views for lookup, once their slots are filled.
        this.imgTypeMenu.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvChooseRegion.setTag(null);
        this.tvSmartDeviceLabel.setTag(null);
        this.viewMenu.setTag(null);
        // Stores this binding on the root so a later bind on the same view can find it.
        setRootTag(root);
        // Forces a first full pass even before setData; with a null model every isTask and
        // isShowMenu value unboxes to false, giving the trigger labels, a null region text and
        // hidden menu views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in all three masks (0x1a, 0x19, 0x1c), so it forces every block of
                // executeBindings; plain assignment also drops any other pending bits.
                mDirtyFlags = 0x10L;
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
        // 1 is the id this binding uses for the data variable, the same one passed to
        // notifyPropertyChanged in setData; any other id is reported as not set instead of
        // failing.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.smart.trigger.TriggerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.smart.trigger.TriggerViewModel Data) {
        // mData is written before the flag is set, so executeBindings, which reads mData after
        // taking the flags, sees the new model.
        this.mData = Data;
        synchronized(this) {
            // 0x8 is in all three masks, so a new model makes every LiveData get re-read and
            // re-registered against the new instances.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is locationName, 1
        // isTask, 2 isShowMenu; returning true tells the base class a rebind is needed, and an
        // unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataLocationName((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 1 :
                return onChangeDataIsTask((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeDataIsShowMenu((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataLocationName(androidx.lifecycle.MutableLiveData<String> DataLocationName, int fieldId) {
        // A LiveData change reports fieldId 0; bit 0x1 lies only in mask 0x19, so only
        // tvChooseRegion is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsTask(androidx.lifecycle.MutableLiveData<Boolean> DataIsTask, int fieldId) {
        // Bit 0x2 lies only in mask 0x1a, so an isTask change refreshes just the three label
        // texts.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowMenu(androidx.lifecycle.MutableLiveData<Boolean> DataIsShowMenu, int fieldId) {
        // Bit 0x4 lies only in mask 0x1c, so only the menu visibility is recomputed.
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
            // Copying and zeroing in one locked step means a change arriving mid-rebind sets fresh
            // bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<String> dataLocationName = null;
        java.lang.Boolean dataIsTaskGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsTask = null;
        com.brilavo.smarthome.activity.smart.trigger.TriggerViewModel data = mData;
        java.lang.String dataLocationNameGetValue = null;
        java.lang.String mboundView2Text = null;
        java.lang.String mboundView1Text = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowMenu = null;
        java.lang.Boolean dataIsShowMenuGetValue = null;
        boolean dataIsTaskBoolean = false;
        int viewMenuVisibleGone = 0;
        java.lang.String tvSmartDeviceLabelAndroidStringTextTaskDeviceTvSmartDeviceLabelAndroidStringTextTriggerDevice = null;

        // 0x1a covers isTask (0x2), a new model (0x8) and invalidateAll (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {



                if (data != null) {
                    // read data.isTask
                    dataIsTask = data.isTask();
                }
                // Watches the current isTask LiveData in slot 1, replacing whatever was watched
                // there; a null model clears the slot.
                updateLiveDataRegistration(1, dataIsTask);


                // A null LiveData or a null value leaves dataIsTaskGetValue null, which safeUnbox
                // turns into false, so the trigger wording is chosen; only a held true picks the
                // task wording.
                if (dataIsTask != null) {
                    // read data.isTask.getValue()
                    dataIsTaskGetValue = dataIsTask.getValue();
                }


                // read safeUnbox(data.isTask.getValue())
                dataIsTaskBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsTaskGetValue);
            if((dirtyFlags & 0x1aL) != 0) {
                if(dataIsTaskBoolean) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(data.isTask.getValue()) ? @string/text_task_2_label : @string/text_trigger_alarm
                mboundView2Text = ((dataIsTaskBoolean) ? (mboundView2.getResources().getString(R.string.text_task_2_label)) : (mboundView2.getResources().getString(R.string.text_trigger_alarm)));
                // read safeUnbox(data.isTask.getValue()) ? @string/text_task_1_label : @string/text_trigger_model
                mboundView1Text = ((dataIsTaskBoolean) ? (mboundView1.getResources().getString(R.string.text_task_1_label)) : (mboundView1.getResources().getString(R.string.text_trigger_model)));

            if((dirtyFlags & 0x1aL) != 0) {
                if(dataIsTaskBoolean) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                // read safeUnbox(data.isTask.getValue()) ? @string/text_task_device : @string/text_trigger_device
                tvSmartDeviceLabelAndroidStringTextTaskDeviceTvSmartDeviceLabelAndroidStringTextTriggerDevice = ((dataIsTaskBoolean) ? (tvSmartDeviceLabel.getResources().getString(R.string.text_task_device)) : (tvSmartDeviceLabel.getResources().getString(R.string.text_trigger_device)));
        }
        // 0x19 covers locationName (0x1), a new model and invalidateAll.
        if ((dirtyFlags & 0x19L) != 0) {



                if (data != null) {
                    // read data.locationName
                    dataLocationName = data.getLocationName();
                }
                updateLiveDataRegistration(0, dataLocationName);


                // With a null model, LiveData or value, the region text stays null and the view is
                // shown empty.
                if (dataLocationName != null) {
                    // read data.locationName.getValue()
                    dataLocationNameGetValue = dataLocationName.getValue();
                }
        }
        // 0x1c covers isShowMenu (0x4), a new model and invalidateAll.
        if ((dirtyFlags & 0x1cL) != 0) {



                if (data != null) {
                    // read data.isShowMenu
                    dataIsShowMenu = data.isShowMenu();
                }
                updateLiveDataRegistration(2, dataIsShowMenu);


                if (dataIsShowMenu != null) {
                    // read data.isShowMenu.getValue()
                    dataIsShowMenuGetValue = dataIsShowMenu.getValue();
                }


                // read safeUnbox(data.isShowMenu.getValue())
                boolean dataIsShowMenuGetValueBoolean = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowMenuGetValue);
            if((dirtyFlags & 0x1cL) != 0) {
                if(dataIsShowMenuGetValueBoolean) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                // read safeUnbox(data.isShowMenu.getValue()) ? View.VISIBLE : View.GONE
                viewMenuVisibleGone = ((dataIsShowMenuGetValueBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x1cL) != 0) {
            // The menu icon and menu view share one visibility: isShowMenu holding true gives
            // VISIBLE, anything else gives GONE, which also removes them from layout.
            this.imgTypeMenu.setVisibility(viewMenuVisibleGone);
            this.viewMenu.setVisibility(viewMenuVisibleGone);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // View writes come after all reads and only for masks that matched, so a locationName
            // change alone leaves these labels untouched.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, mboundView1Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, mboundView2Text);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSmartDeviceLabel, tvSmartDeviceLabelAndroidStringTextTaskDeviceTvSmartDeviceLabelAndroidStringTextTriggerDevice);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvChooseRegion, dataLocationNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.locationName
        flag 1 (0x2L): data.isTask
        flag 2 (0x4L): data.isShowMenu
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flag 5 (0x20L): safeUnbox(data.isTask.getValue()) ? @string/text_task_2_label : @string/text_trigger_alarm
        flag 6 (0x40L): safeUnbox(data.isTask.getValue()) ? @string/text_task_2_label : @string/text_trigger_alarm
        flag 7 (0x80L): safeUnbox(data.isTask.getValue()) ? @string/text_task_1_label : @string/text_trigger_model
        flag 8 (0x100L): safeUnbox(data.isTask.getValue()) ? @string/text_task_1_label : @string/text_trigger_model
        flag 9 (0x200L): safeUnbox(data.isTask.getValue()) ? @string/text_task_device : @string/text_trigger_device
        flag 10 (0x400L): safeUnbox(data.isTask.getValue()) ? @string/text_task_device : @string/text_trigger_device
        flag 11 (0x800L): safeUnbox(data.isShowMenu.getValue()) ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): safeUnbox(data.isShowMenu.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
