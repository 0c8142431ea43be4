/*
 * Two-way binds the door-share form to a ShareViewModel. executeBindings copies the model's name,
 * phone and time LiveData into the three edit fields and its repeated value into the checked state
 * of two radio buttons. It also registers observers, so later changes set dirty bits and schedule
 * another pass. Edits to name and phone flow back into the model through inverse listeners. Clicks
 * on the radio buttons and the submit button go through numbered callbacks into
 * _internalCallbackOnClick, which calls setRepeat or submit. Each read, each setter and the
 * listener wiring is gated by a bit mask over mDirtyFlags.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;

public class ActivityDoorShareBindingImpl extends ActivityDoorShareBinding implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 14 are views found by id. Slots 0 to 6 come from binding tags, which is why
        // the constructor clears the tags on exactly those views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 7);
        sViewsWithIds.put(R.id.guidelineStart, 8);
        sViewsWithIds.put(R.id.guidelineEnd, 9);
        sViewsWithIds.put(R.id.tv_name_label, 10);
        sViewsWithIds.put(R.id.tv_phone_label, 11);
        sViewsWithIds.put(R.id.tv_date_label, 12);
        sViewsWithIds.put(R.id.tv_count_label, 13);
        sViewsWithIds.put(R.id.rg_repeat_group, 14);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These click listeners are built in the constructor with source ids 2, 3 and 1 respectively.
     * The id, not the field name, picks the branch in _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;
    /**
     * Runs when editName's text changes and copies the text into data.name. Nothing is written
     * when the model or its name LiveData is null, so typing before setData reaches no model.
     */
    private androidx.databinding.InverseBindingListener editNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.name.getValue()
            //         is data.name.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editName);
            // data.name
            androidx.lifecycle.MutableLiveData<java.lang.String> dataName = null;
            // data.name != null
            boolean dataNameJavaLangObjectNull = false;
            // data
            com.brilavo.smarthome.activity.door.share.ShareViewModel data = mData;



            dataNameJavaLangObjectNull = (data) != (null);
            if (dataNameJavaLangObjectNull) {


                dataName = data.getName();
                dataNameJavaLangObjectNull = (dataName) != (null);
                if (dataNameJavaLangObjectNull) {




                    // setValue notifies the slot 3 observer, which sets 0x8 and rebinds editName
                    // with the same text. TextViewBindingAdapter.setText skips unchanged text, so
                    // the round trip ends there.
                    dataName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works the same way as the name listener, writing editPhone's text into data.phone; the slot
     * 2 observer then sets 0x4.
     */
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of data.phone.getValue()
            //         is data.phone.setValue((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // data
            com.brilavo.smarthome.activity.door.share.ShareViewModel data = mData;
            // data.phone != null
            boolean dataPhoneJavaLangObjectNull = false;
            // data.phone
            androidx.lifecycle.MutableLiveData<java.lang.String> dataPhone = null;



            dataPhoneJavaLangObjectNull = (data) != (null);
            if (dataPhoneJavaLangObjectNull) {


                dataPhone = data.getPhone();
                dataPhoneJavaLangObjectNull = (dataPhone) != (null);
                if (dataPhoneJavaLangObjectNull) {




                    dataPhone.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit 0x1 means repeated changed, 0x2 time, 0x4 phone and 0x8 name, each from its LiveData.
     * 0x10 means the model was replaced and 0x20 a full refresh. Bits 0x40 to 0x200 appear only in
     * executeBindings' local copy. Starting at -1 counts everything as dirty until the constructor
     * sets 0x20.
     */
    private long mDirtyFlags = -1L;
    public ActivityDoorShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDoorShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed local fields: slot 0 is repeated, 1 time, 2 phone and 3 name, matching
        // onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.view.View) bindings[7]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.btnSubmit.setTag(null);
        this.editDate.setTag(null);
        this.editName.setTag(null);
        this.editPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rbRepeat1.setTag(null);
        this.rbRepeat2.setTag(null);
        setRootTag(root);
        // The callbacks must exist before the first executeBindings, which attaches them under bit
        // 0x20.
        mCallback25 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 2);
        mCallback26 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 3);
        mCallback24 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x20 is set. It lies in every read mask (0x31, 0x32, 0x34, 0x38) and is the
                // only bit that triggers listener wiring.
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
        // Id 1 is the data variable, and it is also the property id that setData notifies.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.door.share.ShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.door.share.ShareViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is in all four read masks, so a new model re-reads every value and moves each
            // observer onto the new model's LiveData. It does not rewire listeners, which only
            // 0x20 does.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateLiveDataRegistration calls in executeBindings. An unknown
        // slot returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataRepeated((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataRepeated(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        // A LiveData change comes in as fieldId 0 and sets 0x1, which refreshes only the radio
        // buttons.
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
    private boolean onChangeDataTime(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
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
    private boolean onChangeDataPhone(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        // Sets 0x4 for editPhone. This also fires after the phone inverse listener writes the
        // typed text back.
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
    private boolean onChangeDataName(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        // Sets 0x8 for editName, including after the name inverse listener's own setValue.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock, so changes that arrive during the pass set
            // new bits and cause another pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataRepeatedGetValueInt1 = false;
        java.lang.String dataPhoneValue = null;
        java.lang.String dataNameValue = null;
        java.lang.Integer dataRepeatedValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataTime = null;
        java.lang.String dataTimeValue = null;
        com.brilavo.smarthome.activity.door.share.ShareViewModel data = mData;
        boolean dataRepeatedGetValueInt0 = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataPhone = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataRepeated = null;

        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is repeated changed (0x1), new model (0x10) or full refresh (0x20).
            if ((dirtyFlags & 0x31L) != 0) {

                    if (data != null) {
                        // read data.repeated
                        dataRepeated = data.getRepeated();
                    }
                    updateLiveDataRegistration(0, dataRepeated);


                    // safeUnbox turns a null model, LiveData or value into 0, so in each of those
                    // cases rbRepeat1 ends up checked. For example, a value of 1 gives Int0 false
                    // and Int1 true, while 2 leaves both false.
                    if (dataRepeated != null) {
                        // read data.repeated.getValue()
                        dataRepeatedValue = dataRepeated.getValue();
                    }


                    // read data.repeated.getValue() == 0
                    dataRepeatedGetValueInt0 = (androidx.databinding.ViewDataBinding.safeUnbox(dataRepeatedValue)) == (0);
                    // read data.repeated.getValue() == 1
                    dataRepeatedGetValueInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(dataRepeatedValue)) == (1);
                if ((dirtyFlags & 0x31L) != 0) {
                    if(dataRepeatedGetValueInt0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                    if(dataRepeatedGetValueInt1) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            // 0x32 covers a time change, a new model or a full refresh. Time is shown in editDate
            // one way only, with no inverse listener.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (data != null) {
                        // read data.time
                        dataTime = data.getTime();
                    }
                    updateLiveDataRegistration(1, dataTime);


                    if (dataTime != null) {
                        // read data.time.getValue()
                        dataTimeValue = dataTime.getValue();
                    }
            }
            // 0x34 gates the phone read and its slot 2 observer.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.phone
                        dataPhone = data.getPhone();
                    }
                    updateLiveDataRegistration(2, dataPhone);


                    if (dataPhone != null) {
                        // read data.phone.getValue()
                        dataPhoneValue = dataPhone.getValue();
                    }
            }
            // 0x38 gates the name read and its slot 3 observer.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.name
                        dataName = data.getName();
                    }
                    updateLiveDataRegistration(3, dataName);


                    if (dataName != null) {
                        // read data.name.getValue()
                        dataNameValue = dataName.getValue();
                    }
            }
        }
        // Only a full refresh (0x20) wires listeners, so they are attached after construction and
        // on each invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            this.btnSubmit.setOnClickListener(mCallback26);
            // Only the inverse listener is passed; the other three text-watcher hooks are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editNameandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            // rbRepeat1 gets source id 2, which calls setRepeat(0), and rbRepeat2 gets id 1, which
            // calls setRepeat(1). This matches the checked states set below.
            this.rbRepeat1.setOnClickListener(mCallback25);
            this.rbRepeat2.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editDate, dataTimeValue);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editName, dataNameValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, dataPhoneValue);
        }
        // Both radio states come from one read of repeated, so with any value other than 0 or 1
        // neither button is checked.
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRepeat1, dataRepeatedGetValueInt0);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRepeat2, dataRepeatedGetValueInt1);
        }
    }
    /**
     * sourceId is the id each callback was built with: 1 sets repeat to 1, 2 sets it to 0, and 3
     * submits. With no model set, every click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data
        com.brilavo.smarthome.activity.door.share.ShareViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.setRepeat(1);
                }
                break;
            }
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.setRepeat(0);
                }
                break;
            }
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {




                    data.submit();
                }
                break;
            }
        }
    }
}
