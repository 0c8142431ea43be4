/*
 * Keeps the family-details screen in step with a FamilyDetailsViewModel. Five LiveData values set
 * the text, visibility and enabled state of the views, and edits to the name field flow back into
 * the model's name LiveData. Changes are recorded as bits in mDirtyFlags by setData, invalidateAll
 * or the onChangeData* callbacks, and each of these asks for a rebind. executeBindings then takes
 * and clears those bits under the object lock and reruns only the blocks whose masks match,
 * registering each LiveData it reads in a numbered slot so that later updates come back through
 * onFieldChange. The wait-join count is read only when isManager is true.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brilavo.smarthome.BR;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.family.details.FamilyDetailsViewModel;

/**
 * The public view fields live in the base type and are filled from the bindings array passed up in
 * the private constructor.
 */
public class ActivityFamilyDetailsBindingImpl extends ActivityFamilyDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps ids of views that have no binding expression to their slots 11 to 26 in the
        // bindings array; slots 0 to 10 hold the root and the views this class updates, whose tags
        // the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 11);
        sViewsWithIds.put(R.id.layout_family_content, 12);
        sViewsWithIds.put(R.id.guidelineStart, 13);
        sViewsWithIds.put(R.id.guidelineEnd, 14);
        sViewsWithIds.put(R.id.space1, 15);
        sViewsWithIds.put(R.id.tv_name_label, 16);
        sViewsWithIds.put(R.id.line1, 17);
        sViewsWithIds.put(R.id.tv_location_label, 18);
        sViewsWithIds.put(R.id.line2, 19);
        sViewsWithIds.put(R.id.tv_code_Label, 20);
        sViewsWithIds.put(R.id.icon_allow_code, 21);
        sViewsWithIds.put(R.id.line3, 22);
        sViewsWithIds.put(R.id.tv_device_label, 23);
        sViewsWithIds.put(R.id.tv_device_count, 24);
        sViewsWithIds.put(R.id.img_allow_device, 25);
        sViewsWithIds.put(R.id.recycle_join_member, 26);
    }

    // views
    @NonNull
    private final RelativeLayout boundView0;
    /**
     * A ConstraintLayout Group, so setting its visibility in executeBindings shows or hides all of
     * its referenced views together, following isManager.
     */
    @NonNull
    private final Group boundView3;
    // Inverse Binding Event Handlers

    private InverseBindingListener tvNameTextAttrChanged = new InverseBindingListener() {
        // Runs when tvName's text changes, since executeBindings registers it as the text
        // watcher's change listener under bit 0x40. It copies the current text into data.name and
        // does nothing if either the model or its name LiveData is null. The setValue then reaches
        // onChangeDataName, so a rebind follows that sets tvName from data.name.
        @Override
        public void onChange() {
            // Inverse of data.name.getValue()
            String dataNameGetValue = TextViewBindingAdapter.getTextString(tvName);
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data
            FamilyDetailsViewModel data = mData;
            // data.name
            MutableLiveData<String> dataNameLiveData = null;
            // data.name != null
            boolean dataNameJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {


                dataNameLiveData = data.getName();

                dataNameJavaLangObjectNull = (dataNameLiveData) != (null);
                if (dataNameJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which is where TextView
                    // text-change callbacks are delivered.
                    dataNameLiveData.setValue(((String) (dataNameGetValue)));
                }
            }
        }
    };
    /**
     * Pending work as a bit set; the flag mapping at the end of the file names bits 0 to 6. It
     * starts at -1 so every bit reads as dirty until invalidateAll in the constructor replaces it
     * with 0x40.
     */
    private long mDirtyFlags = -1L;

    public ActivityFamilyDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the total slot count: indexes 0 to 26 cover the 11 entries at slots 0 to 10 and
        // the 16 id-only views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivityFamilyDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of LiveData slots, matching cases 0 to 4 in onFieldChange. Each cast
        // takes a view from its mapped slot in the order the base constructor declares its
        // parameters.
        super(bindingComponent, root, 5
                , (com.google.android.material.button.MaterialButton) bindings[10]
                , (com.google.android.material.button.MaterialButton) bindings[8]
                , (com.google.android.material.button.MaterialButton) bindings[9]
                , (androidx.constraintlayout.widget.Guideline) bindings[14]
                , (androidx.constraintlayout.widget.Guideline) bindings[13]
                , (android.widget.ImageView) bindings[21]
                , (android.widget.ImageView) bindings[25]
                , (android.view.View) bindings[11]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.ImageView) bindings[22]
                , (androidx.recyclerview.widget.RecyclerView) bindings[7]
                , (androidx.recyclerview.widget.RecyclerView) bindings[26]
                , (android.view.View) bindings[15]
                , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[12]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[24]
                , (android.widget.TextView) bindings[23]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[18]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[16]
        );
        // Once each bound view is captured in a field its tag is cleared, and setRootTag then
        // associates the root view with this binding.
        this.btnExit.setTag(null);
        this.btnTransfer.setTag(null);
        this.btnUnbound.setTag(null);
        this.boundView0 = (android.widget.RelativeLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.boundView3.setTag(null);
        this.recycleViewJoinMember.setTag(null);
        this.tvAddMember.setTag(null);
        this.tvFamilyMember.setTag(null);
        this.tvJoinMember.setTag(null);
        this.tvLocation.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Nothing from the model reaches the views until the rebind requested here runs
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x40 is part of every mask tested in executeBindings,
            // so this single bit makes every block run, including the one that attaches the text
            // watcher.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any flag being set until executeBindings takes the flags and zeroes
            // the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id leaves everything unchanged and returns
        // false.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.family.details.FamilyDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.family.details.FamilyDetailsViewModel Data) {
        // Bit 0x20 is part of every model mask (0x61, 0x62, 0x68, 0x6c, 0x70), so a new model
        // rereads and re-registers all five LiveData values. The block that attaches the text
        // watcher checks 0x40 alone, so it does not rerun.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration in executeBindings: 0
        // memberCount, 1 location, 2 waitJoinCount, 3 isManager, 4 name. Any other slot reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onChangeDataMemberCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1:
                return onChangeDataLocation((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2:
                return onChangeDataWaitJoinCount((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3:
                return onChangeDataIsManager((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4:
                return onChangeDataName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Each onChangeData* handler sets only its own bit and only for BR._all, the id for a
     * whole-value change; any other field id returns false. Bit 0x1 falls only in mask 0x61, so a
     * new member count refreshes just the tvFamilyMember label.
     */
    private boolean onChangeDataMemberCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataMemberCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 falls only in mask 0x62, so a location change refreshes tvLocation alone.
     */
    private boolean onChangeDataLocation(androidx.lifecycle.MutableLiveData<java.lang.String> DataLocation, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 falls only in mask 0x6c. A new wait-join count therefore rereads isManager, and the
     * count itself if isManager is true, before setting tvJoinMember's visibility.
     */
    private boolean onChangeDataWaitJoinCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataWaitJoinCount, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x8 falls in masks 0x68 and 0x6c, so an isManager change refreshes the buttons, group,
     * join list, add-member label and name field as well as tvJoinMember.
     */
    private boolean onChangeDataIsManager(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsManager, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x10 falls only in mask 0x70, so a name change reruns just the tvName text block.
     */
    private boolean onChangeDataName(androidx.lifecycle.MutableLiveData<java.lang.String> DataName, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one locked step. A change that arrives while this
        // method runs sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataMemberCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataLocation = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataWaitJoinCount = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsManager = null;
        java.lang.Integer dataWaitJoinCountGetValue = null;
        boolean dataWaitJoinCountGetValueInt0 = false;
        int dataWaitJoinCountGetValueInt0ViewGONEViewVISIBLE = 0;
        int dataIsManagerGetValueDataWaitJoinCountGetValueInt0ViewGONEViewVISIBLEViewGONE = 0;
        java.lang.Integer dataMemberCountGetValue = null;
        boolean dataIsManagerGetValue = false;
        int dataIsManagerGetValueViewVISIBLEViewGONE = 0;
        java.lang.String javaLangStringDataMemberCountGetValueTvFamilyMemberAndroidStringTextMemberLabel0 = null;
        java.lang.Boolean dataIsManagerGetValue1 = null;
        java.lang.String dataLocationGetValue = null;
        android.content.res.Resources tvFamilyMemberAndroidResourcesGetTvFamilyMemberAndroidResources1 = null;
        java.lang.String dataNameGetValue = null;
        int dataIsManagerGetValueViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataName = null;

        com.brilavo.smarthome.activity.family.details.FamilyDetailsViewModel data = mData;


        // 0x7f covers bits 0 to 6, so any stored bit enters this section.
        if ((dirtyFlags & 0x7fL) != 0) {


            // memberCount is reread and registered in slot 0. With a null model or LiveData the
            // count stays null and is still handed to the format string.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.memberCount
                        dataMemberCount = data.getMemberCount();
                    }
                    updateLiveDataRegistration(0, dataMemberCount);


                    if (dataMemberCount != null) {
                        // read data.memberCount.getValue()
                        dataMemberCountGetValue = dataMemberCount.getValue();
                    }


                    // read tvFamilyMember.getResources().getString(R.string.text_member_label, data.memberCount.getValue())
                    tvFamilyMemberAndroidResourcesGetTvFamilyMemberAndroidResources1 = tvFamilyMember.getResources();
                    // The count fills the argument of R.string.text_member_label; for example, 3
                    // members format that string with 3.
                    javaLangStringDataMemberCountGetValueTvFamilyMemberAndroidStringTextMemberLabel0 = tvFamilyMemberAndroidResourcesGetTvFamilyMemberAndroidResources1.getString(R.string.text_member_label, dataMemberCountGetValue);
            }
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
            }
            // isManager is reread when either it or the wait-join count changes, because
            // tvJoinMember's visibility depends on both. A null LiveData or a null value unboxes
            // to false.
            if ((dirtyFlags & 0x6cL) != 0) {


                    if (data != null) {
                        // read data.isManager
                        dataIsManager = data.isManager();
                    }
                    updateLiveDataRegistration(3, dataIsManager);


                    if (dataIsManager != null) {
                        // read data.isManager.getValue()
                        dataIsManagerGetValue1 = dataIsManager.getValue();
                    }


                    // read data.isManager.getValue()
                    dataIsManagerGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsManagerGetValue1);
                // These bits live only in the local dirtyFlags copy, never in mDirtyFlags. 0x100
                // marks the manager case and gates the wait-join read below.
                if((dirtyFlags & 0x6cL) != 0) {
                    if(dataIsManagerGetValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(dataIsManagerGetValue) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read data.isManager.getValue() ? View.VISIBLE : View.GONE
                    dataIsManagerGetValueViewVISIBLEViewGONE = ((dataIsManagerGetValue) ? (View.VISIBLE) : (View.GONE));
                    // read data.isManager.getValue() ? View.GONE : View.VISIBLE
                    dataIsManagerGetValueViewGONEViewVISIBLE = ((dataIsManagerGetValue) ? (View.GONE) : (View.VISIBLE));
            }
            // name is read and registered in slot 4, and its value later becomes tvName's text.
            if ((dirtyFlags & 0x70L) != 0) {


                        if (data != null) {
                            // read data.name
                            dataName = data.getName();
                        }
                        updateLiveDataRegistration(4, dataName);


                        if (dataName != null) {
                            // read data.name.getValue()
                            dataNameGetValue = dataName.getValue();
                        }
            }
        }
        // the join count is only observed while the user is the manager
        if ((dirtyFlags & 0x100L) != 0) {

                if (data != null) {
                    // read data.waitJoinCount
                    dataWaitJoinCount = data.getWaitJoinCount();
                }
                // waitJoinCount is registered in slot 2 only on this path, which runs just when
                // the local 0x100 bit was set above.
                updateLiveDataRegistration(2, dataWaitJoinCount);


                if (dataWaitJoinCount != null) {
                    // read data.waitJoinCount.getValue()
                    dataWaitJoinCountGetValue = dataWaitJoinCount.getValue();
                }


                // read data.waitJoinCount.getValue() == 0
                dataWaitJoinCountGetValueInt0 = androidx.databinding.ViewDataBinding.safeUnbox(dataWaitJoinCountGetValue) == 0;
            if((dirtyFlags & 0x100L) != 0) {
                // A null count unboxes to 0 and so counts as zero here.
                if(dataWaitJoinCountGetValueInt0) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read data.waitJoinCount.getValue() == 0 ? View.GONE : View.VISIBLE
                dataWaitJoinCountGetValueInt0ViewGONEViewVISIBLE = ((dataWaitJoinCountGetValueInt0) ? (View.GONE) : (View.VISIBLE));
        }
        // Combines both values. A manager with a count of 0 gets GONE, a manager with a count of 2
        // gets VISIBLE, and a non-manager gets GONE whatever the count, so the count is not needed
        // in that case.
        if ((dirtyFlags & 0x6cL) != 0) {

                // read data.isManager.getValue() ? (data.waitJoinCount.getValue() == 0 ? View.GONE : View.VISIBLE) : View.GONE
                dataIsManagerGetValueDataWaitJoinCountGetValueInt0ViewGONEViewVISIBLEViewGONE = ((dataIsManagerGetValue) ? (dataWaitJoinCountGetValueInt0ViewGONEViewVISIBLE) : (View.GONE));
        }
        // A manager sees transfer, unbind, the group, the join list and add-member, and can edit
        // the name; a non-manager sees only the exit button and cannot edit the name.
        if ((dirtyFlags & 0x68L) != 0) {

                this.btnExit.setVisibility(dataIsManagerGetValueViewGONEViewVISIBLE);
                this.btnTransfer.setVisibility(dataIsManagerGetValueViewVISIBLEViewGONE);
                this.btnUnbound.setVisibility(dataIsManagerGetValueViewVISIBLEViewGONE);
                this.boundView3.setVisibility(dataIsManagerGetValueViewVISIBLEViewGONE);
                this.recycleViewJoinMember.setVisibility(dataIsManagerGetValueViewVISIBLEViewGONE);
                this.tvAddMember.setVisibility(dataIsManagerGetValueViewVISIBLEViewGONE);
                this.tvName.setEnabled(dataIsManagerGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamilyMember, javaLangStringDataMemberCountGetValueTvFamilyMemberAndroidStringTextMemberLabel0);
        }
        if ((dirtyFlags & 0x6cL) != 0) {

            this.tvJoinMember.setVisibility(dataIsManagerGetValueDataWaitJoinCountGetValueInt0ViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLocation, dataLocationGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNameGetValue);
        }
        // The inverse listener is attached only when bit 0x40 is set, which happens through
        // invalidateAll, so a new model or LiveData change does not reinstall it.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameTextAttrChanged);
        }
    }
    /* flag mapping
        flag 0 (0x1L): data.memberCount
        flag 1 (0x2L): data.location
        flag 2 (0x4L): data.waitJoinCount
        flag 3 (0x8L): data.isManager
        flag 4 (0x10L): data.name
        flag 5 (0x20L): data
        flag 6 (0x40L): android.databinding.inverseBindingListener
    flag mapping end*/
}
