/*
 * Ties three toggle buttons to a PopularViewModel in both directions: the model number checks one
 * button and the family flag shows or hides all three, while a click on a button writes that
 * button's number back through setDefence. Changes only set bits in mDirtyFlags (0x1 family, 0x2
 * model, 0x4 new data, 0x8 invalidateAll) and request a rebind; executeBindings takes and clears
 * the mask, re-reads the flagged LiveData and updates the buttons. Three click listeners are built
 * once in the constructor, each with this object and a number from 1 to 3, and
 * _internalCallbackOnClick switches on those numbers, reading mData at click time.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Passes itself as the Listener to each click listener built in the constructor, which ties clicks
 * to _internalCallbackOnClick.
 */
public class LayoutPopularToggleBindingImpl extends LayoutPopularToggleBinding implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    /**
     * Both tables stay null: no included layouts and no id-only views, so all four views are found
     * by binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback11;
    @Nullable
    private final View.OnClickListener mCallback10;
    @Nullable
    private final View.OnClickListener mCallback9;

    public LayoutPopularToggleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 tagged views: the root and the three buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private LayoutPopularToggleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only 2 LiveData slots are observed here (family flag and model), matching onFieldChange;
        // tag 2 is btnDefenceIn, 1 btnDefenceOut and 3 btnUndefence.
        super(bindingComponent, root, 2
                , (android.widget.ToggleButton) bindings[2]
                , (android.widget.ToggleButton) bindings[1]
                , (android.widget.ToggleButton) bindings[3]
        );
        this.btnDefenceIn.setTag(null);
        this.btnDefenceOut.setTag(null);
        this.btnUndefence.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback11 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 3);
        // Listener numbers: 1 ends up on btnDefenceOut, 2 on btnDefenceIn, 3 on btnUndefence. They
        // are assigned before invalidateAll, which schedules the pass that attaches them.
        mCallback10 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets exactly 0x8, which lies in both group masks and is the only bit that attaches
            // the click listeners.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 (data) is recognized; other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.brilavo.smarthome.fragment.popular.PopularViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x4 is in both group masks but not in the listener test, so a new model refreshes checks
     * and visibility while the listeners stay; they still reach the new model because they read
     * mData when clicked.
     */
    @Override
    public void setData(@Nullable com.brilavo.smarthome.fragment.popular.PopularViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Slot numbers here are 0 for the family flag and 1 for the model, unlike the four-slot
     * numbering of the defence layout.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataIsHasFamily((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1:
                return onChangeDataDefenceModel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; other field ids return false.
     */
    private boolean onChangeDataIsHasFamily(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsHasFamily, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same pattern for the model number, using bit 0x2.
     */
    private boolean onChangeDataDefenceModel(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataDefenceModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside one lock keeps changes that arrive during the pass
        // for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int btnDefenceOutAndroidViewVisibleBtnDefenceOutAndroidViewGoneBtnDefenceOutIsDa = 0;
        java.lang.Integer dataDefenceModelGetValue = null;
        com.brilavo.smarthome.fragment.popular.PopularViewModel data = mData;
        boolean dataDefenceModelInt1IsDataDefenceIn = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsHasFamily = null;
        int btnDefenceInAndroidViewVisibleBtnDefenceInAndroidViewGoneBtnDefenceInIsDat = 0;
        int btnUndefenceAndroidViewVisibleBtnUndefenceAndroidViewGoneBtnUndefenceIsDat = 0;
        boolean dataDefenceModelInt0IsDataDefenceOut = false;
        java.lang.Boolean dataIsHasFamilyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataDefenceModel = null;
        boolean isDataDefenceModelGetInt2IsDataUndefence = false;
        int isDataDefenceModelGetInt1 = 0;
        boolean isDataIsHasFamilyGetValueGetSafeUnboxSafeUnboxIsDataIsHas = false;

        // 0xf is the union of the four input bits; with none set no button is touched.
        if ((dirtyFlags & 0xfL) != 0) {


            // Family group, 0xd: family change, new data or invalidateAll; a null flag or null
            // LiveData unboxes to false, so all three buttons become GONE.
            if ((dirtyFlags & 0xdL) != 0) {
                if (data != null) {
                    // read data.isHasFamily
                    dataIsHasFamily = data.isHasFamily();
                }
                // Called even when data is null, so the registration follows the current model,
                // including having none.
                updateLiveDataRegistration(0, dataIsHasFamily);

                if (dataIsHasFamily != null) {
                    // read data.isHasFamily.getValue()
                    dataIsHasFamilyGetValue = dataIsHasFamily.getValue();
                }


                // read safeUnbox(data.isHasFamily.getValue())
                isDataIsHasFamilyGetValueGetSafeUnboxSafeUnboxIsDataIsHas = androidx.databinding.ViewDataBinding.safeUnbox(dataIsHasFamilyGetValue);
                if ((dirtyFlags & 0xdL) != 0) {
                    if (isDataIsHasFamilyGetValueGetSafeUnboxSafeUnboxIsDataIsHas) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }


                // read safeUnbox(data.isHasFamily.getValue()) ? View.VISIBLE : View.GONE
                btnDefenceOutAndroidViewVisibleBtnDefenceOutAndroidViewGoneBtnDefenceOutIsDa = (isDataIsHasFamilyGetValueGetSafeUnboxSafeUnboxIsDataIsHas) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read safeUnbox(data.isHasFamily.getValue()) ? View.VISIBLE : View.GONE
                btnDefenceInAndroidViewVisibleBtnDefenceInAndroidViewGoneBtnDefenceInIsDat = (isDataIsHasFamilyGetValueGetSafeUnboxSafeUnboxIsDataIsHas) ? android.view.View.VISIBLE : android.view.View.GONE;
                // read safeUnbox(data.isHasFamily.getValue()) ? View.VISIBLE : View.GONE
                btnUndefenceAndroidViewVisibleBtnUndefenceAndroidViewGoneBtnUndefenceIsDat = (isDataIsHasFamilyGetValueGetSafeUnboxSafeUnboxIsDataIsHas) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Model group, 0xe: the value unboxes with null as 0, and at most one of the three
            // comparisons is true. Example: 2 checks only btnUndefence, 5 leaves all three
            // unchecked, and null checks btnDefenceOut.
            if ((dirtyFlags & 0xeL) != 0) {
                if (data != null) {
                    // read data.defenceModel
                    dataDefenceModel = data.getDefenceModel();
                }
                updateLiveDataRegistration(1, dataDefenceModel);

                if (dataDefenceModel != null) {
                    // read data.defenceModel.getValue()
                    dataDefenceModelGetValue = dataDefenceModel.getValue();
                }


                // read safeUnbox(data.defenceModel.getValue())
                isDataDefenceModelGetInt1 = androidx.databinding.ViewDataBinding.safeUnbox(dataDefenceModelGetValue);

                // read (safeUnbox(data.defenceModel.getValue())) == (1)
                dataDefenceModelInt1IsDataDefenceIn = (isDataDefenceModelGetInt1) == (1);
                // read (safeUnbox(data.defenceModel.getValue())) == (0)
                dataDefenceModelInt0IsDataDefenceOut = (isDataDefenceModelGetInt1) == (0);
                // read (safeUnbox(data.defenceModel.getValue())) == (2)
                isDataDefenceModelGetInt2IsDataUndefence = (isDataDefenceModelGetInt1) == (2);
            }
        }
        // All three checked states come from one model value in the same pass, so at most one
        // button ends up checked.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnDefenceIn, dataDefenceModelInt1IsDataDefenceIn);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnDefenceOut, dataDefenceModelInt0IsDataDefenceOut);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.btnUndefence, isDataDefenceModelGetInt2IsDataUndefence);
        }
        // Pairing: btnDefenceIn gets listener 2 (setDefence(1)), btnDefenceOut listener 1
        // (setDefence(0)), btnUndefence listener 3 (setDefence(2)), so each button writes the
        // value that checks it.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.btnDefenceIn.setOnClickListener(mCallback10);
            this.btnDefenceOut.setOnClickListener(mCallback9);
            this.btnUndefence.setOnClickListener(mCallback11);
        }
        // All three buttons get the same visibility, so they show or hide together.
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            this.btnDefenceIn.setVisibility(btnDefenceInAndroidViewVisibleBtnDefenceInAndroidViewGoneBtnDefenceInIsDat);
            this.btnDefenceOut.setVisibility(btnDefenceOutAndroidViewVisibleBtnDefenceOutAndroidViewGoneBtnDefenceOutIsDa);
            this.btnUndefence.setVisibility(btnUndefenceAndroidViewVisibleBtnUndefenceAndroidViewGoneBtnUndefenceIsDat);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        // data
        com.brilavo.smarthome.fragment.popular.PopularViewModel data = mData;
        // data != null
        boolean dataJavaLangObjectNull = false;



        // sourceId selects the value to write; nothing happens when data is null, and a number
        // other than 1 to 3 does nothing.
        switch (sourceId) {
            // Listener 3, on btnUndefence, writes 2.
            case 3: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.setDefence(2);
                }
                break;
            }
            // Listener 2, on btnDefenceIn, writes 1.
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.setDefence(1);
                }
                break;
            }
            // Listener 1, on btnDefenceOut, writes 0.
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {

                    data.setDefence(0);
                }
                break;
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
