/*
 * Connects a TimeViewModel to the choose-time screen in both directions. The model's type LiveData
 * selects one of four check images, and its repeatWeekly list sets the seven day toggles. Clicks
 * on three mode rows and on the toggles call back into the model. Every change sets bits in
 * mDirtyFlags under synchronized(this) and requests a rebind. executeBindings then takes and
 * clears those bits and refreshes only the views whose inputs changed. Each click reaches
 * _internalCallbackOnClick with a fixed source id that selects setType or repeatCheck, and clicks
 * do nothing until a model has been set through setData.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.BR;
import com.brilavo.smarthome.R;

/**
 * Implementing the Listener interface lets each callback OnClickListener forward its source id and
 * clicked view to _internalCallbackOnClick on this instance.
 */
public class ActivityChooseTimeBindingImpl extends ActivityChooseTimeBinding implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings gets null and resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to slots 15 to 31 of the bindings array.
     * Slots 0 to 14 hold the root and the views located through their binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id layout_title lands in bindings[15], which the constructor
        // passes on as layoutTitle.
        sViewsWithIds.put(R.id.layout_title, 15);
        sViewsWithIds.put(R.id.guidelineStart, 16);
        sViewsWithIds.put(R.id.guidelineEnd, 17);
        sViewsWithIds.put(R.id.tv_1, 18);
        sViewsWithIds.put(R.id.tv_time_1, 19);
        sViewsWithIds.put(R.id.line1, 20);
        sViewsWithIds.put(R.id.tv_2, 21);
        sViewsWithIds.put(R.id.tv_time_2, 22);
        sViewsWithIds.put(R.id.line2, 23);
        sViewsWithIds.put(R.id.tv_3, 24);
        sViewsWithIds.put(R.id.tv_time_3, 25);
        sViewsWithIds.put(R.id.line3, 26);
        sViewsWithIds.put(R.id.layout_custom, 27);
        sViewsWithIds.put(R.id.tv_4, 28);
        sViewsWithIds.put(R.id.tv_time_4, 29);
        sViewsWithIds.put(R.id.line4, 30);
        sViewsWithIds.put(R.id.tv_repeat, 31);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final android.view.View.OnClickListener mCallback39;
    /**
     * Each listener is built once in the constructor with a fixed source id and attached on the
     * first binding pass. mCallback32 to 34 carry ids 1 to 3 for the mode rows, and mCallback35 to
     * 41 carry ids 4 to 10 for Sunday through Saturday.
     */
    private final android.view.View.OnClickListener mCallback35;
    private final android.view.View.OnClickListener mCallback36;
    private final android.view.View.OnClickListener mCallback32;
    private final android.view.View.OnClickListener mCallback37;
    private final android.view.View.OnClickListener mCallback33;
    private final android.view.View.OnClickListener mCallback40;
    private final android.view.View.OnClickListener mCallback38;
    private final android.view.View.OnClickListener mCallback34;
    private final android.view.View.OnClickListener mCallback41;

    public ActivityChooseTimeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 32-slot array, one slot per tagged or
        // id-listed view, which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityChooseTimeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves the two LiveData slots used below, 0 for type and 1 for repeatWeekly. The
        // casts must follow the base constructor's parameter order exactly. For example, btnFri
        // comes first and is read from bindings[13].
        super(bindingComponent, root, 2
            , (android.widget.ToggleButton) bindings[13]
            , (android.widget.ToggleButton) bindings[9]
            , (android.widget.ToggleButton) bindings[14]
            , (android.widget.ToggleButton) bindings[8]
            , (android.widget.ToggleButton) bindings[12]
            , (android.widget.ToggleButton) bindings[10]
            , (android.widget.ToggleButton) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[17]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[15]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[29]
            );
        // The tags that mapBindings used to find these views are cleared so the views' tags are
        // free again once binding has located them.
        this.btnFri.setTag(null);
        this.btnMon.setTag(null);
        this.btnSat.setTag(null);
        this.btnSun.setTag(null);
        this.btnThu.setTag(null);
        this.btnTue.setTag(null);
        this.btnWed.setTag(null);
        this.imgCheck1.setTag(null);
        this.imgCheck2.setTag(null);
        this.imgCheck3.setTag(null);
        this.imgCheck4.setTag(null);
        this.layoutDay.setTag(null);
        this.layoutFull.setTag(null);
        this.layoutNight.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind or getBinding on the same root finds
        // this instance instead of creating another.
        setRootTag(root);
        // listeners
        mCallback39 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 8);
        mCallback35 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 4);
        mCallback36 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 5);
        mCallback32 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 1);
        mCallback37 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 6);
        mCallback33 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 2);
        mCallback40 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 9);
        mCallback38 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 7);
        mCallback34 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 3);
        mCallback41 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 10);
        // Sets only flag 0x8, which every mask in executeBindings contains, so the first pass
        // reads both LiveData fields and attaches all listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: any pending bits are replaced, since 0x8 alone
                // already forces every branch.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has work left; the check sits under the same
            // lock that writers use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setData passes to notifyPropertyChanged. For any other id
        // nothing changes and false is returned, so callers know the variable is not part of this
        // layout.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.smart.TimeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.smart.TimeViewModel Data) {
        // Flag 0x4 is in both the 0xd and 0xe masks, so the next pass re-reads type and
        // repeatWeekly from the new model and moves both LiveData registrations to it.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Tells anyone observing this binding's data property that it changed, before the rebind
        // is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is type and 1 is
        // repeatWeekly. Any other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeDataType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataRepeatWeekly((androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Boolean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataType(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        // LiveData changes arrive with BR._all. Returning true tells the base class to schedule a
        // rebind, and returning false skips it.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataRepeatWeekly(androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Boolean>> Data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                // Marks only the repeat bit, so the next pass skips the type branch (0x2 & 0xd is
                // 0) and touches only the toggles.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock. A bit set by another thread while this pass runs
            // is kept for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataType = null;
        java.util.ArrayList<java.lang.Boolean> dataRepeatWeeklyGetValue = null;
        java.lang.Integer typeValue = null;
        int typeInt = 0;
        boolean typeEqual0 = false;
        boolean typeEqual1 = false;
        boolean typeEqual2 = false;
        boolean typeEqual3 = false;
        androidx.lifecycle.MutableLiveData<java.util.ArrayList<java.lang.Boolean>> dataRepeatWeekly = null;
        java.lang.Boolean repeatSunday = null;
        java.lang.Boolean repeatMonday = null;
        java.lang.Boolean repeatTuesday = null;
        java.lang.Boolean repeatWednesday = null;
        java.lang.Boolean repeatThursday = null;
        java.lang.Boolean repeatFriday = null;
        java.lang.Boolean repeatSaturday = null;
        boolean checkedSunday = false;
        boolean checkedMonday = false;
        boolean checkedTuesday = false;
        boolean checkedWednesday = false;
        boolean checkedThursday = false;
        boolean checkedFriday = false;
        boolean checkedSaturday = false;
        // The model is read once, so a setData during this pass cannot mix fields from two models.
        com.brilavo.smarthome.activity.smart.TimeViewModel data = mData;

        // 0xf covers all four flags; with none set, no model field is read.
        if ((dirtyFlags & 0xfL) != 0) {



            // 0xd is type, data and everything. Example: a change to repeatWeekly alone (0x2)
            // gives 0x2 & 0xd = 0, so type is not re-read.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (data != null) {
                        // read data.type
                        dataType = data.getType();
                    }
                    // Registration also runs when dataType is null, which drops the observer on
                    // any previous type LiveData.
                    updateLiveDataRegistration(0, dataType);


                    // safeUnbox turns a null value into 0. So a missing model, LiveData or value
                    // selects the first check image, while a value outside 0 to 3 leaves all four
                    // false.
                    if (dataType != null) {
                        // read data.type.getValue()
                        typeValue = dataType.getValue();
                    }


                    // read safeUnbox(data.type.getValue())
                    typeInt = androidx.databinding.ViewDataBinding.safeUnbox(typeValue);
                    // read safeUnbox(data.type.getValue()) == 0
                    typeEqual0 = (typeInt) == (0);
                    // read safeUnbox(data.type.getValue()) == 1
                    typeEqual1 = (typeInt) == (1);
                    // read safeUnbox(data.type.getValue()) == 2
                    typeEqual2 = (typeInt) == (2);
                    // read safeUnbox(data.type.getValue()) == 3
                    typeEqual3 = (typeInt) == (3);
            }
            // 0xe is repeatWeekly, data and everything, mirroring the type branch.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (data != null) {
                        // read data.repeatWeekly
                        dataRepeatWeekly = data.getRepeatWeekly();
                    }
                    // Registering slot 1 here is what routes later repeatWeekly changes to
                    // onChangeDataRepeatWeekly.
                    updateLiveDataRegistration(1, dataRepeatWeekly);


                    if (dataRepeatWeekly != null) {
                        // read data.repeatWeekly.getValue()
                        dataRepeatWeeklyGetValue = dataRepeatWeekly.getValue();
                    }


                // getFromList returns null for an index at or past the list's size. For example, a
                // five-element list leaves Friday and Saturday null, and they end up unchecked. A
                // null list leaves all seven null.
                if (dataRepeatWeeklyGetValue != null) {
                    // index 0 is Sunday, 6 is Saturday
                    repeatSunday = getFromList(dataRepeatWeeklyGetValue, 0);
                    repeatMonday = getFromList(dataRepeatWeeklyGetValue, 1);
                    repeatSaturday = getFromList(dataRepeatWeeklyGetValue, 6);
                    repeatFriday = getFromList(dataRepeatWeeklyGetValue, 5);
                    repeatWednesday = getFromList(dataRepeatWeeklyGetValue, 3);
                    repeatTuesday = getFromList(dataRepeatWeeklyGetValue, 2);
                    repeatThursday = getFromList(dataRepeatWeeklyGetValue, 4);
                }

                // safeUnbox maps null to false, so a missing day shows as unchecked rather than
                // throwing.
                checkedSunday = androidx.databinding.ViewDataBinding.safeUnbox(repeatSunday);
                checkedMonday = androidx.databinding.ViewDataBinding.safeUnbox(repeatMonday);
                checkedSaturday = androidx.databinding.ViewDataBinding.safeUnbox(repeatSaturday);
                checkedFriday = androidx.databinding.ViewDataBinding.safeUnbox(repeatFriday);
                checkedWednesday = androidx.databinding.ViewDataBinding.safeUnbox(repeatWednesday);
                checkedTuesday = androidx.databinding.ViewDataBinding.safeUnbox(repeatTuesday);
                checkedThursday = androidx.databinding.ViewDataBinding.safeUnbox(repeatThursday);
            }
        }
        // Only invalidateAll sets 0x8, so the listeners are attached on the first pass and on
        // later full invalidations. layoutCustom gets no listener here, while imgCheck4 still
        // reflects type 3.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnFri.setOnClickListener(mCallback40);
            this.btnMon.setOnClickListener(mCallback36);
            this.btnSat.setOnClickListener(mCallback41);
            this.btnSun.setOnClickListener(mCallback35);
            this.btnThu.setOnClickListener(mCallback39);
            this.btnTue.setOnClickListener(mCallback37);
            this.btnWed.setOnClickListener(mCallback38);
            this.layoutDay.setOnClickListener(mCallback33);
            this.layoutFull.setOnClickListener(mCallback32);
            this.layoutNight.setOnClickListener(mCallback34);
        }
        // CompoundButtonBindingAdapter.setChecked only calls setChecked when the value differs, so
        // re-applying the same state does not fire the toggle's checked-change listeners again.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnFri, checkedFriday);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnMon, checkedMonday);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnSat, checkedSaturday);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnSun, checkedSunday);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnThu, checkedThursday);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnTue, checkedTuesday);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnWed, checkedWednesday);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // At most one of the four images receives true, because typeInt can equal only one of
            // 0, 1, 2 or 3.
            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.imgCheck1, typeEqual0);
            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.imgCheck2, typeEqual1);
            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.imgCheck3, typeEqual2);
            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.imgCheck4, typeEqual3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Ids 1 to 3 come from layoutFull, layoutDay and layoutNight and set type 0, 1 or 2. Ids 4
        // to 10 come from Sunday through Saturday and call repeatCheck with 0 to 6. Example:
        // tapping btnWed fires mCallback38 with id 7, which calls repeatCheck(3).
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.smart.TimeViewModel data = mData;



                // mData is read into a local once. With no model set, the click is ignored.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // Tapping layoutFull selects type 0, which the next pass shows through
                    // imgCheck1.
                    data.setType(0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.smart.TimeViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // Tapping layoutDay selects type 1, shown through imgCheck2.
                    data.setType(1);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.smart.TimeViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // Tapping layoutNight selects type 2, shown through imgCheck3.
                    data.setType(2);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.smart.TimeViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // btnSun passes index 0, the same index executeBindings reads to check btnSun.
                    data.repeatCheck(0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.smart.TimeViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // btnMon passes index 1.
                    data.repeatCheck(1);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.smart.TimeViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // btnTue passes index 2.
                    data.repeatCheck(2);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.smart.TimeViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // btnWed passes index 3.
                    data.repeatCheck(3);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.smart.TimeViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // btnThu passes index 4.
                    data.repeatCheck(4);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.smart.TimeViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // btnFri passes index 5.
                    data.repeatCheck(5);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.smart.TimeViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // btnSat passes index 6, the last entry of the week list.
                    data.repeatCheck(6);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.type
        flag 1 (0x2L): data.repeatWeekly
        flag 2 (0x4L): data
        flag 3 (0x8L): null
    flag mapping end*/
}
