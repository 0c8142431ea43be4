/*
 * Shows one share-door record from a RecordDetailsViewModel and keeps the screen in step with it:
 * names, phone, times, a code shown as text or image, two type icons and two repeat radio buttons.
 * setData, or a change in any of the model's nine LiveData fields, sets bits in mDirtyFlags under
 * synchronized(this) and requests a rebind. executeBindings then takes and clears those bits,
 * re-reads only the fields they name, re-registers the LiveData observers and writes the views.
 * Five text views also feed the model: the first full pass installs text watchers whose inverse
 * listeners copy edited text back into the matching LiveData.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;

/**
 * Adds dirty-bit tracking over nine observed LiveData slots and two control bits; the view fields
 * it writes are those handed to the superclass constructor.
 */
public class ActivityShareDoorDetailsBindingImpl extends ActivityShareDoorDetailsBinding  {

    /**
     * The layout includes no sub-layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an ID but no binding expression, each mapped to the binding-array slot
     * mapBindings should fill; these take slots 12 to 21, after the bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 12);
        sViewsWithIds.put(R.id.guidelineStart, 13);
        sViewsWithIds.put(R.id.guidelineEnd, 14);
        sViewsWithIds.put(R.id.tv_name_label, 15);
        sViewsWithIds.put(R.id.tv_phone_label, 16);
        sViewsWithIds.put(R.id.tv_valid_time_label, 17);
        sViewsWithIds.put(R.id.tv_count_label, 18);
        // rg_repeat_group sits in slot 19 and has no binding of its own; its two RadioButtons are
        // bound views in slots 8 and 9.
        sViewsWithIds.put(R.id.rg_repeat_group, 19);
        sViewsWithIds.put(R.id.tv_create_person_label, 20);
        sViewsWithIds.put(R.id.tv_create_time_label, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener tvCreatePersonandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs after tvCreatePerson's text changes, through the text watcher installed in
        // executeBindings, and pushes the text into data.createName.
        @Override
        public void onChange() {
            // Inverse of data.createName
            //         is data.createName.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCreatePerson);
            // localize variables for thread safety
            // data.createName
            androidx.lifecycle.MutableLiveData<java.lang.String> dataCreateName = null;
            // data
            com.brilavo.smarthome.activity.door.record.RecordDetailsViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.createName.setValue((java.lang.String) callbackArg_0)
            boolean dataCreateNameJavaLangObjectNull = false;



            // With no view model set, or with no createName LiveData, the edit is dropped; nothing
            // is queued or retried.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataCreateName = data.getCreateName();

                dataCreateNameJavaLangObjectNull = (dataCreateName) != (null);
                if (dataCreateNameJavaLangObjectNull) {




                    // Setting the value notifies the observer registered in slot 1, which marks
                    // bit 0x2 and schedules a pass that writes this text back to tvCreatePerson.
                    dataCreateName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private androidx.databinding.InverseBindingListener tvCreateTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Same pattern for tvCreateTime and data.createTime; a write here comes back through slot
        // 8 as bit 0x100.
        @Override
        public void onChange() {
            // Inverse of data.createTime
            //         is data.createTime.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvCreateTime);
            // localize variables for thread safety
            // data.createTime
            androidx.lifecycle.MutableLiveData<java.lang.String> dataCreateTime = null;
            // data
            com.brilavo.smarthome.activity.door.record.RecordDetailsViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.createTime.setValue((java.lang.String) callbackArg_0)
            boolean dataCreateTimeJavaLangObjectNull = false;



            // A missing model or LiveData silently discards the text.
            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataCreateTime = data.getCreateTime();

                dataCreateTimeJavaLangObjectNull = (dataCreateTime) != (null);
                if (dataCreateTimeJavaLangObjectNull) {




                    dataCreateTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvName's text into data.name; the observer in slot 6 turns that into bit 0x40.
     */
    private androidx.databinding.InverseBindingListener tvNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.name
            //         is data.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvName);
            // localize variables for thread safety
            // data.name
            androidx.lifecycle.MutableLiveData<java.lang.String> dataName = null;
            // data
            com.brilavo.smarthome.activity.door.record.RecordDetailsViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.name.setValue((java.lang.String) callbackArg_0)
            boolean dataNameJavaLangObjectNull = false;


            // Both the model and its name LiveData must be non-null for the edit to be kept.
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
    /**
     * Copies tvPhone's text into data.phone; the observer in slot 2 turns that into bit 0x4.
     */
    private androidx.databinding.InverseBindingListener tvPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone
            //         is data.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvPhone);
            // localize variables for thread safety
            // data.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> dataPhone = null;
            // data
            com.brilavo.smarthome.activity.door.record.RecordDetailsViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.phone.setValue((java.lang.String) callbackArg_0)
            boolean dataPhoneJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {



                dataPhone = data.getPhone();

                dataPhoneJavaLangObjectNull = (dataPhone) != (null);
                if (dataPhoneJavaLangObjectNull) {




                    dataPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvValidTime's text into data.time, the field shown in that view; the observer in slot
     * 0 turns that into bit 0x1.
     */
    private androidx.databinding.InverseBindingListener tvValidTimeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.time
            //         is data.time.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(tvValidTime);
            // localize variables for thread safety
            // data.time
            androidx.lifecycle.MutableLiveData<java.lang.String> dataTime = null;
            // data
            com.brilavo.smarthome.activity.door.record.RecordDetailsViewModel data = mData;
            // data != null
            boolean dataJavaLangObjectNull = false;
            // data.time.setValue((java.lang.String) callbackArg_0)
            boolean dataTimeJavaLangObjectNull = false;


            dataJavaLangObjectNull = (data) != (null);
            if (dataJavaLangObjectNull) {




                dataTime = data.getTime();

                dataTimeJavaLangObjectNull = (dataTime) != (null);
                if (dataTimeJavaLangObjectNull) {




                    dataTime.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // End Inverse Binding Event Handlers

    public ActivityShareDoorDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into 22 slots: slot 0 is the root, 1 to 11 are the views
        // carrying expressions, 12 to 21 are the IDs listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityShareDoorDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of LiveData slots this binding may observe, indexes 0 to 8, matching the
        // cases in onFieldChange and the updateLiveDataRegistration calls. Each cast fixes a
        // slot's view type, so moving a view to another slot means changing the index here as
        // well.
        super(bindingComponent, root, 9
            , (androidx.constraintlayout.widget.Guideline) bindings[14]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            );
        // Each bound view's tag is cleared once mapBindings has located it through that tag.
        this.imgCode.setTag(null);
        this.imgValidCodeType.setTag(null);
        this.imgValidQrcodeType.setTag(null);
        // The root RelativeLayout has no superclass field, so this class keeps it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbRepeat1.setTag(null);
        this.rbRepeat2.setTag(null);
        this.tvCode.setTag(null);
        this.tvCreatePerson.setTag(null);
        this.tvCreateTime.setTag(null);
        this.tvName.setTag(null);
        this.tvPhone.setTag(null);
        this.tvValidTime.setTag(null);
        // Tags the root view with this binding so the binding can later be found from the view.
        setRootTag(root);
        // Queues the first full pass; without it the views would keep layout defaults and the text
        // watchers would never be installed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. Every block mask in executeBindings contains 0x400, so
                // this one bit re-reads all fields and also reinstalls the text watchers; any
                // field bits pending before are covered by it.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which resets the field to zero.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the data variable; any other id is ignored and false is returned. A
        // value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.door.record.RecordDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.door.record.RecordDetailsViewModel Data) {
        // mData is written outside the lock; executeBindings reads it into a local once per pass.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x200 makes every field block fetch its LiveData from the new model and
            // re-register it, replacing the observer the previous model's LiveData held in each
            // slot.
            mDirtyFlags |= 0x200L;
        }
        // Notifies listeners of this binding's own property 1, then schedules the pass that does
        // the work.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the slot index given to updateLiveDataRegistration: 0 time, 1 createName,
        // 2 phone, 3 repeated, 4 code, 5 valid, 6 name, 7 type, 8 createTime. A true result makes
        // the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataCreateName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataRepeated((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDataCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataValid((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeDataName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeDataType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeDataCreateTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        // An unknown slot sets no bit and causes no rebind.
        return false;
    }
    private boolean onChangeDataTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataTime, int fieldId) {
        // A LiveData change arrives with fieldId 0; only that id marks bit 0x1, and any other id
        // is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCreateName(androidx.lifecycle.MutableLiveData<java.lang.String> DataCreateName, int fieldId) {
        // Slot 1 maps to bit 0x2, which re-runs only the createName block and tvCreatePerson's
        // text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPhone(androidx.lifecycle.MutableLiveData<java.lang.String> DataPhone, int fieldId) {
        // Slot 2 maps to bit 0x4, the phone block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRepeated(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataRepeated, int fieldId) {
        // Slot 3 maps to bit 0x8, which re-derives both radio buttons' checked state.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCode(androidx.lifecycle.MutableLiveData<java.lang.String> DataCode, int fieldId) {
        // Slot 4 maps to bit 0x10, which resets only tvCode's text, not its colour or visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataValid(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataValid, int fieldId) {
        // Slot 5 maps to bit 0x20, which also falls inside the type mask 0x6a0, so a valid change
        // re-evaluates the icon visibility as well as background and colour.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataName(androidx.lifecycle.MutableLiveData<java.lang.String> DataName, int fieldId) {
        // Slot 6 maps to bit 0x40, the name block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataType, int fieldId) {
        // Slot 7 maps to bit 0x80, covered by both the 0x680 and 0x6a0 masks.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCreateTime(androidx.lifecycle.MutableLiveData<java.lang.String> DataCreateTime, int fieldId) {
        // Slot 8 maps to bit 0x100, so a createTime change re-runs only the 0x700 block and
        // tvCreateTime's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the bits under the lock, so a change arriving mid-pass sets fresh bits
        // for the next pass instead of being wiped. Bits from 0x800 up are set only on this local
        // copy and never reach mDirtyFlags.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCreateName = null;
        java.lang.String dataCreateNameGetValue = null;
        int dataCodeTextColor = 0;
        java.lang.String dataCreateTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataRepeated = null;
        android.graphics.drawable.Drawable imgValidCodeTypeBackground = null;
        android.graphics.drawable.Drawable imgValidQrcodeTypeBackground = null;
        java.lang.Integer dataTypeGetValue = null;
        int imgCodeVisibility = 0;
        int tvCodeVisibility = 0;
        int imgValidCodeTypeVisibility = 0;
        int imgValidQrcodeTypeVisibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataValid = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPhone = null;
        java.lang.String dataPhoneGetValue = null;
        int dataValidInt1Visibility = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCreateTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCode = null;
        java.lang.Integer dataValidGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataType = null;
        java.lang.String dataCodeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataName = null;
        java.lang.String dataNameGetValue = null;
        boolean dataRepeatedInt0 = false;
        boolean dataRepeatedInt1 = false;
        // The model is read once per pass; with null every LiveData and value stays null, and null
        // Integers unbox to 0 further down.
        com.brilavo.smarthome.activity.door.record.RecordDetailsViewModel data = mData;
        boolean dataTypeInt1 = false;
        boolean dataTypeInt2 = false;
        java.lang.Integer dataRepeatedGetValue = null;

        // 0x7ff covers all eleven stored bits, so the field blocks are skipped when nothing is
        // pending.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each field mask is 0x600 (full pass or new model) plus that field's own bit.
            // Example: 0x601 = 0x400 | 0x200 | 0x1, so a time change re-reads only time while
            // setData re-reads every field.
            if ((dirtyFlags & 0x601L) != 0) {


                    if (data != null) {
                        // read data.time
                        dataTime = data.getTime();
                    }
                    // Puts the LiveData just fetched into slot 0, replacing any earlier one; with
                    // no model the slot is set to null.
                    updateLiveDataRegistration(0, dataTime);


                    // A null LiveData or unset value leaves tvValidTime's text null.
                    if (dataTime != null) {
                        // read data.time.getValue()
                        dataTimeGetValue = dataTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x602L) != 0) {


                    if (data != null) {
                        // read data.createName
                        dataCreateName = data.getCreateName();
                    }
                    // Slot 1 follows createName the same way; the value goes to tvCreatePerson.
                    updateLiveDataRegistration(1, dataCreateName);


                    if (dataCreateName != null) {
                        // read data.createName.getValue()
                        dataCreateNameGetValue = dataCreateName.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {


                    if (data != null) {
                        // read data.phone
                        dataPhone = data.getPhone();
                    }
                    // Slot 2 follows phone; the value goes to tvPhone.
                    updateLiveDataRegistration(2, dataPhone);


                    if (dataPhone != null) {
                        // read data.phone.getValue()
                        dataPhoneGetValue = dataPhone.getValue();
                    }
            }
            // safeUnbox turns null into 0, so an unset repeated checks rbRepeat1 and unchecks
            // rbRepeat2; a value of 2 leaves both unchecked.
            if ((dirtyFlags & 0x608L) != 0) {


                    if (data != null) {
                        // read data.repeated
                        dataRepeated = data.getRepeated();
                    }
                    updateLiveDataRegistration(3, dataRepeated);


                    if (dataRepeated != null) {
                        // read data.repeated.getValue()
                        dataRepeatedGetValue = dataRepeated.getValue();
                    }


                    // read data.repeated.getValue() == 0
                    dataRepeatedInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(dataRepeatedGetValue)) == (0);
                    // read data.repeated.getValue() == 1
                    dataRepeatedInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(dataRepeatedGetValue)) == (1);
                // Branch markers on the local copy; they record which side of each comparison was
                // taken.
                if((dirtyFlags & 0x608L) != 0) {
                    if(dataRepeatedInt0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
                if((dirtyFlags & 0x608L) != 0) {
                    if(dataRepeatedInt1) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
            }
            // Mask 0x610 re-reads code; only tvCode's text depends on it.
            if ((dirtyFlags & 0x610L) != 0) {


                    if (data != null) {
                        // read data.code
                        dataCode = data.getCode();
                    }
                    updateLiveDataRegistration(4, dataCode);


                    if (dataCode != null) {
                        // read data.code.getValue()
                        dataCodeGetValue = dataCode.getValue();
                    }
            }
            // Example: valid 0 gives icon_share_qrcode_1 to both icons and text_alph_B2 to the
            // code text; valid 1 gives icon_share_qrcode_2 and black; a null value counts as 0;
            // any other value gives qrcode_2 and text_alph_B2.
            if ((dirtyFlags & 0x620L) != 0) {


                    if (data != null) {
                        // read data.valid
                        dataValid = data.getValid();
                    }
                    updateLiveDataRegistration(5, dataValid);


                    if (dataValid != null) {
                        // read data.valid.getValue()
                        dataValidGetValue = dataValid.getValue();
                    }


                    // read data.valid.getValue() == 0
                    boolean dataValidInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(dataValidGetValue)) == (0);
                    // read data.valid.getValue() == 1
                    boolean dataValidInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(dataValidGetValue)) == (1);
                if((dirtyFlags & 0x620L) != 0) {
                    if(dataValidInt0) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x620L) != 0) {
                    if(dataValidInt1) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x14000000L) != 0) {
                    if(dataValidInt1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read data.valid.getValue() == 0 ? @drawable/icon_share_qrcode_1 : @drawable/icon_share_qrcode_2
                    imgValidCodeTypeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgValidCodeType.getContext(),
                            (dataValidInt0) ? (R.drawable.icon_share_qrcode_1) : (R.drawable.icon_share_qrcode_2));
                    // read data.valid.getValue() == 0 ? @drawable/icon_share_qrcode_1 : @drawable/icon_share_qrcode_2
                    imgValidQrcodeTypeBackground = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgValidQrcodeType.getContext(),
                            (dataValidInt0) ? (R.drawable.icon_share_qrcode_1) : (R.drawable.icon_share_qrcode_2));
                // The colour is resolved through tvCode's resources; ViewUtils.setTextColor
                // applies it further down.
                if(dataValidInt1) {
                        // read data.valid.getValue() == 1 ? @color/black : @color/text_alph_B2
                        dataCodeTextColor = getColorFromResource(tvCode, R.color.black);
                }
                else {
                        // read data.valid.getValue() == 1 ? @color/black : @color/text_alph_B2
                        dataCodeTextColor = getColorFromResource(tvCode, R.color.text_alph_B2);
                }
            }
            // Mask 0x640 re-reads name for tvName.
            if ((dirtyFlags & 0x640L) != 0) {


                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
                    updateLiveDataRegistration(6, dataName);


                    if (dataName != null) {
                        // read data.name.getValue()
                        dataNameGetValue = dataName.getValue();
                    }
            }
            // Runs on 0x6a0, which includes valid's bit 0x20, because the two icons' visibility
            // depends on both type and valid; imgCode and tvCode visibility use the narrower
            // 0x680.
            if ((dirtyFlags & 0x6a0L) != 0) {


                    if (data != null) {
                        // read data.type
                        dataType = data.getType();
                    }
                    updateLiveDataRegistration(7, dataType);


                    if (dataType != null) {
                        // read data.type.getValue()
                        dataTypeGetValue = dataType.getValue();
                    }


                    // read data.type.getValue() == 1
                    dataTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(dataTypeGetValue)) == (1);
                    // read data.type.getValue() == 2
                    dataTypeInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(dataTypeGetValue)) == (2);
                if((dirtyFlags & 0x680L) != 0) {
                    if(dataTypeInt1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // 0x4000000 marks type 1 and 0x10000000 marks type 2; together they gate the valid
                // read after the field blocks.
                if((dirtyFlags & 0x6a0L) != 0) {
                    if(dataTypeInt1) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
                if((dirtyFlags & 0x680L) != 0) {
                    if(dataTypeInt2) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x6a0L) != 0) {
                    if(dataTypeInt2) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }


                // Example: type 1 shows imgCode and hides tvCode, type 2 does the reverse, and any
                // other value, null included since it unboxes to 0, hides both.
                if ((dirtyFlags & 0x680L) != 0) {
                    // read data.type.getValue() == 1 ? View.VISIBLE : View.GONE
                    imgCodeVisibility = (dataTypeInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                    // read data.type.getValue() == 2 ? View.VISIBLE : View.GONE
                    tvCodeVisibility = (dataTypeInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE);
                }
            }
            // Mask 0x700 = 0x400 | 0x200 | 0x100 re-reads createTime for tvCreateTime.
            if ((dirtyFlags & 0x700L) != 0) {


                    if (data != null) {
                        // read data.createTime
                        dataCreateTime = data.getCreateTime();
                    }
                    updateLiveDataRegistration(8, dataCreateTime);


                    if (dataCreateTime != null) {
                        // read data.createTime.getValue()
                        dataCreateTimeGetValue = dataCreateTime.getValue();
                    }
            }
        }

        // data.valid is only needed here when data.type is 1 or 2
        if ((dirtyFlags & 0x14000000L) != 0) {

                // Runs only when type is 1 or 2 in this pass. A type change alone sets 0x80, which
                // does not open the valid block, so valid is fetched and slot 5 re-registered here
                // to get a current value.
                if (data != null) {
                    // read data.valid
                    dataValid = data.getValid();
                }
                updateLiveDataRegistration(5, dataValid);


                if (dataValid != null) {
                    // read data.valid.getValue()
                    dataValidGetValue = dataValid.getValue();
                }

                // read data.valid.getValue() == 1
                boolean dataValidInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(dataValidGetValue)) == (1);
            if((dirtyFlags & 0x620L) != 0) {
                if(dataValidInt1) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x14000000L) != 0) {
                if(dataValidInt1) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


            // valid 1 hides the chosen type icon; any other value, null included, shows it.
            if (dataValidInt1) {
                dataValidInt1Visibility = android.view.View.GONE;
            }
            else {
                dataValidInt1Visibility = android.view.View.VISIBLE;
            }
        }
        // Example: type 2 with valid 0 shows imgValidCodeType and hides imgValidQrcodeType; type 1
        // with valid 1 hides both; type 3 hides both since neither type marker was set.
        if ((dirtyFlags & 0x6a0L) != 0) {

            // read data.type.getValue() == 2 ? data.valid.getValue() == 1 ? View.GONE : View.VISIBLE : View.GONE
            imgValidCodeTypeVisibility = (dataTypeInt2) ? (dataValidInt1Visibility) : (android.view.View.GONE);
            // read data.type.getValue() == 1 ? data.valid.getValue() == 1 ? View.GONE : View.VISIBLE : View.GONE
            imgValidQrcodeTypeVisibility = (dataTypeInt1) ? (dataValidInt1Visibility) : (android.view.View.GONE);
        }
        // Views are written only after every value is computed, each under the same mask as its
        // computation, so views whose inputs did not change keep their state.
        if ((dirtyFlags & 0x680L) != 0) {
                // read data.type.getValue() == 1 ? View.VISIBLE : View.GONE
                imgCode.setVisibility(imgCodeVisibility);
                // read data.type.getValue() == 2 ? View.VISIBLE : View.GONE
                tvCode.setVisibility(tvCodeVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // View.setBackground exists from API 16; on older builds both icons keep their layout
            // background.
            if (getBuildSdkInt() >= 16) {
                    imgValidCodeType.setBackground(imgValidCodeTypeBackground);
                    imgValidQrcodeType.setBackground(imgValidQrcodeTypeBackground);
            }
        }
        if ((dirtyFlags & 0x6a0L) != 0) {
                // read data.type.getValue() == 2 ? data.valid.getValue() == 1 ? View.GONE : View.VISIBLE : View.GONE
                imgValidCodeType.setVisibility(imgValidCodeTypeVisibility);
                // read data.type.getValue() == 1 ? data.valid.getValue() == 1 ? View.GONE : View.VISIBLE : View.GONE
                imgValidQrcodeType.setVisibility(imgValidQrcodeTypeVisibility);
        }
        if ((dirtyFlags & 0x620L) != 0) {
                // Passes the resolved colour value, not a resource id.
                com.brilavo.smarthome.utils.ViewUtils.setTextColor(this.tvCode, dataCodeTextColor);
        }
        // Each button follows its own comparison, so repeated values other than 0 or 1 leave
        // neither checked.
        if ((dirtyFlags & 0x608L) != 0) {
                // read data.repeated.getValue() == 0
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(rbRepeat1, dataRepeatedInt0);
                // read data.repeated.getValue() == 1
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(rbRepeat2, dataRepeatedInt1);
        }
        // tvCode shows the raw code string; its visibility and colour come from type and valid
        // above.
        if ((dirtyFlags & 0x610L) != 0) {
                // read data.code.getValue()
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, dataCodeGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
                // read data.createName.getValue()
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreatePerson, dataCreateNameGetValue);
        }
        // Bit 0x400 is set only by invalidateAll, so the five text watchers are installed on the
        // first pass and after a later invalidateAll, not on setData. Each watcher calls its
        // inverse listener after a text change.
        if ((dirtyFlags & 0x400L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCreatePerson, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCreatePersonandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvCreateTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvCreateTimeandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvNameandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvPhoneandroidTextAttrChanged);
                androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvValidTime, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvValidTimeandroidTextAttrChanged);
        }
        // tvCreateTime shows data.createTime; its watcher writes edits back through slot 8.
        if ((dirtyFlags & 0x700L) != 0) {
                // read data.createTime.getValue()
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCreateTime, dataCreateTimeGetValue);
        }
        // tvName shows data.name and feeds edits back through slot 6.
        if ((dirtyFlags & 0x640L) != 0) {
                // read data.name.getValue()
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataNameGetValue);
        }
        // tvPhone shows data.phone and feeds edits back through slot 2.
        if ((dirtyFlags & 0x604L) != 0) {
                // read data.phone.getValue()
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPhone, dataPhoneGetValue);
        }
        // tvValidTime shows data.time; an edit sent back by its watcher returns here on the next
        // pass with bit 0x1 set.
        if ((dirtyFlags & 0x601L) != 0) {
                // read data.time.getValue()
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValidTime, dataTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): data.time
        flag 1 (0x2L): data.createName
        flag 2 (0x4L): data.phone
        flag 3 (0x8L): data.repeated
        flag 4 (0x10L): data.code
        flag 5 (0x20L): data.valid
        flag 6 (0x40L): data.name
        flag 7 (0x80L): data.type
        flag 8 (0x100L): data
        flag 9 (0x200L): data
        flag 10 (0x400L): text watchers
    flag mapping end*/
}
