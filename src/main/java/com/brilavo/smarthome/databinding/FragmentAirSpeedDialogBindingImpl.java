/*
 * Keeps the air speed dialog's views in step with an AirViewModel by observing four of its
 * LiveData values. setData, a LiveData change reported to onFieldChange, or invalidateAll each set
 * a bit in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and refreshes only the views whose inputs are dirty. The auto button's visibility
 * depends on both isSupportAutoSpeed and isShowAuto, its selected state depends on autoOpen, and
 * the status image depends on currentSpeedImg; isShowAuto is read only when isSupportAutoSpeed is
 * true.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.BR;
import com.brilavo.smarthome.R;

public class FragmentAirSpeedDialogBindingImpl extends FragmentAirSpeedDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The slider has an id but no binding expression; it is stored at index 3 of the bindings
        // array.
        sViewsWithIds = new SparseIntArray();
        // Slot 3 must match the index the private constructor casts to Slider.
        sViewsWithIds.put(R.id.slider, 3);
    }
    /**
     * The layout root, bindings[0]; it is held only so that its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * mapBindings collects the views under root into an array whose slots the private constructor
     * casts to the view fields.
     */
    public FragmentAirSpeedDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 4 is the number of views mapped into the bindings array: root, image, button
        // and slider.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentAirSpeedDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order here (2 for the button, 1 for the image, 3 for the slider) must match the
        // slots mapBindings filled, or a cast throws ClassCastException.
        super(bindingComponent, root, 4
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.slider.Slider) bindings[3]
            );
        // Each view's tag is reset to null once the view is held in a field; setRootTag then
        // records this binding on the root view.
        this.btnAuto.setTag(null);
        this.imgStatus.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; without it the views would not reflect the model until
        // setData or a LiveData change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR: 0x20 alone makes every mask in executeBindings
            // (0x33, 0x34, 0x38) match, so all three view updates run, and replacing the other
            // pending bits loses nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this returns true right after construction and after any
            // setData or LiveData change, until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the same id that setData passes to notifyPropertyChanged; any other id returns
        // false, which tells the caller that this layout has no such variable.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.device.air.AirViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.device.air.AirViewModel Data) {
        // The field is written before the flag is set and the rebind is requested, so
        // executeBindings sees the new model. Null is accepted: every read then yields null,
        // safeUnbox turns it into false or 0, the auto button becomes GONE, setSelect receives
        // false and setImgBackground receives 0.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0 is
        // isShowAuto, 1 is isSupportAutoSpeed, 2 is currentSpeedImg and 3 is autoOpen. Returning
        // true makes the base class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsShowAuto((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataIsSupportAutoSpeed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataCurrentSpeedImg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataAutoOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsShowAuto(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowAuto, int fieldId) {
        // Only a whole-value change (BR._all) marks the flag, and any other field id is ignored;
        // the three handlers below follow the same pattern with bits 0x2, 0x4 and 0x8.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsSupportAutoSpeed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsSupportAutoSpeed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCurrentSpeedImg(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentSpeedImg, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAutoOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataAutoOpen, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            // Because the flags are copied and cleared under the lock, a flag set by another call
            // while the views are being updated stays in mDirtyFlags for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowAuto = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsSupportAutoSpeed = null;
        java.lang.Integer dataCurrentSpeedImgGetValue = null;
        int dataIsShowAutoViewVISIBLEViewGONE = 0;
        java.lang.Boolean dataAutoOpenGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsSupportAutoSpeedGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataAutoOpen = null;
        com.brilavo.smarthome.activity.device.air.AirViewModel data = mData;
        boolean dataAutoOpenBooleanTrueBooleanFalse = false;
        int androidxDatabindingViewDataBindingSafeUnboxDataCurrentSpeedImgGetValue = 0;
        java.lang.Boolean dataIsSupportAutoSpeedGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataAutoOpenGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentSpeedImg = null;
        int dataIsSupportAutoSpeedDataIsShowAutoViewVISIBLEViewGONEViewGONE = 0;
        java.lang.Boolean dataIsShowAutoGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsShowAutoGetValue = false;

        // 0x3f covers flags 0 to 5, the only ones set from outside this method; the derived bits
        // from 0x40 upward are added only to the local copy.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x33 combines invalidateAll, data, isSupportAutoSpeed and isShowAuto. isShowAuto is
            // included because it is read only after isSupportAutoSpeed is evaluated: if only
            // isShowAuto changes, 0x1 is set, 0x1 & 0x33 is nonzero, isSupportAutoSpeed is
            // re-read, and if it is true, 0x800 is set and the isShowAuto block runs.
            if ((dirtyFlags & 0x33L) != 0) {

                    if (data != null) {
                        // read data.isSupportAutoSpeed
                        dataIsSupportAutoSpeed = data.isSupportAutoSpeed();
                    }
                    // Points slot 1 at this LiveData, replacing any earlier registration; with a
                    // null model null is passed, so slot 1 observes nothing.
                    updateLiveDataRegistration(1, dataIsSupportAutoSpeed);


                    if (dataIsSupportAutoSpeed != null) {
                        // read data.isSupportAutoSpeed.getValue()
                        dataIsSupportAutoSpeedGetValue = dataIsSupportAutoSpeed.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(data.isSupportAutoSpeed.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataIsSupportAutoSpeedGetValue = ViewDataBinding.safeUnbox(dataIsSupportAutoSpeedGetValue);
                // The result goes into the local dirtyFlags: 0x800 when auto speed is supported,
                // 0x400 otherwise. Only 0x800 is tested later, and it gates the reading of
                // isShowAuto.
                if((dirtyFlags & 0x33L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataIsSupportAutoSpeedGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
            }
            // 0x34 combines invalidateAll, data and currentSpeedImg; a null model or a null value
            // yields 0 through safeUnbox.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (data != null) {
                        // read data.currentSpeedImg
                        dataCurrentSpeedImg = data.getCurrentSpeedImg();
                    }
                    updateLiveDataRegistration(2, dataCurrentSpeedImg);


                    if (dataCurrentSpeedImg != null) {
                        // read data.currentSpeedImg.getValue()
                        dataCurrentSpeedImgGetValue = dataCurrentSpeedImg.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(data.currentSpeedImg.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataCurrentSpeedImgGetValue = ViewDataBinding.safeUnbox(dataCurrentSpeedImgGetValue);
            }
            // 0x38 combines invalidateAll, data and autoOpen; a null model or a null value yields
            // false.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (data != null) {
                        // read data.autoOpen
                        dataAutoOpen = data.getAutoOpen();
                    }
                    updateLiveDataRegistration(3, dataAutoOpen);


                    if (dataAutoOpen != null) {
                        // read data.autoOpen.getValue()
                        dataAutoOpenGetValue = dataAutoOpen.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(data.autoOpen.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataAutoOpenGetValue = ViewDataBinding.safeUnbox(dataAutoOpenGetValue);
                if((dirtyFlags & 0x38L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataAutoOpenGetValue) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                    // read ViewDataBinding.safeUnbox(data.autoOpen.getValue()) ? true : false
                    dataAutoOpenBooleanTrueBooleanFalse = androidxDatabindingViewDataBindingSafeUnboxDataAutoOpenGetValue ? true : false;
            }
        }

        // Runs only when isSupportAutoSpeed was true in this pass, so isShowAuto is neither read
        // nor re-registered while auto speed is unsupported.
        if ((dirtyFlags & 0x800L) != 0) {

                if (data != null) {
                    // read data.isShowAuto
                    dataIsShowAuto = data.isShowAuto();
                }
                updateLiveDataRegistration(0, dataIsShowAuto);


                if (dataIsShowAuto != null) {
                    // read data.isShowAuto.getValue()
                    dataIsShowAutoGetValue = dataIsShowAuto.getValue();
                }


                // read ViewDataBinding.safeUnbox(data.isShowAuto.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataIsShowAutoGetValue = ViewDataBinding.safeUnbox(dataIsShowAutoGetValue);
            if((dirtyFlags & 0x800L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowAutoGetValue) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read ViewDataBinding.safeUnbox(data.isShowAuto.getValue()) ? View.VISIBLE : View.GONE
                dataIsShowAutoViewVISIBLEViewGONE = (androidxDatabindingViewDataBindingSafeUnboxDataIsShowAutoGetValue) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // The button is VISIBLE only when both values are true. For example, isSupportAutoSpeed
        // true with isShowAuto false gives GONE, and isSupportAutoSpeed false gives GONE without
        // the isShowAuto result being used.
        if ((dirtyFlags & 0x33L) != 0) {

                // read ViewDataBinding.safeUnbox(data.isSupportAutoSpeed.getValue()) ? ViewDataBinding.safeUnbox(data.isShowAuto.getValue()) ? View.VISIBLE : View.GONE : View.GONE
                dataIsSupportAutoSpeedDataIsShowAutoViewVISIBLEViewGONEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsSupportAutoSpeedGetValue) ? (dataIsShowAutoViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x33L) != 0) {

            this.btnAuto.setVisibility(dataIsSupportAutoSpeedDataIsShowAutoViewVISIBLEViewGONEViewGONE);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.btnAuto, dataAutoOpenBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The unboxed currentSpeedImg value is passed as is; it is 0 when the model or the
            // value is null.
            com.brilavo.smarthome.utils.ViewUtils.setImgBackground(this.imgStatus, androidxDatabindingViewDataBindingSafeUnboxDataCurrentSpeedImgGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.isShowAuto
        flag 1 (0x2L): data.isSupportAutoSpeed
        flag 2 (0x4L): data.currentSpeedImg
        flag 3 (0x8L): data.autoOpen
        flag 4 (0x10L): data
        flag 5 (0x20L): invalidateAll
        flag 6 (0x40L): !ViewDataBinding.safeUnbox(data.isShowAuto.getValue())
        flag 7 (0x80L): ViewDataBinding.safeUnbox(data.isShowAuto.getValue())
        flag 8 (0x100L): !ViewDataBinding.safeUnbox(data.autoOpen.getValue())
        flag 9 (0x200L): ViewDataBinding.safeUnbox(data.autoOpen.getValue())
        flag 10 (0x400L): !ViewDataBinding.safeUnbox(data.isSupportAutoSpeed.getValue())
        flag 11 (0x800L): ViewDataBinding.safeUnbox(data.isSupportAutoSpeed.getValue())
    flag mapping end*/
}
