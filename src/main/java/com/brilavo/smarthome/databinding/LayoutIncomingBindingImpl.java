/*
 * Binds the incoming call layout to an InCallViewModel through three LiveData fields. CallState
 * picks the tvLabel text, DisplayName fills tvUser, and Portrait chooses the sizes of the answer
 * and hangup icons and the margins of imgHead and tvHangup. setData, invalidateAll and
 * onFieldChange only set bits in mDirtyFlags and request a rebind. executeBindings takes and
 * clears those bits, recomputes just the values whose inputs changed, and writes them to the
 * views. Each LiveData is re-registered in its slot whenever its group is read, so a new view
 * model replaces the observed fields.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.R;

public class LayoutIncomingBindingImpl extends LayoutIncomingBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tvAnswer, which has no binding expression, is found by id, in slot 7. The root and
        // slots 1 to 6 are found by tags, which the constructor clears.
        sViewsWithIds.put(R.id.tv_answer, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutIncomingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots, indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutIncomingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observed local fields: CallState in slot 0, DisplayName in 1 and Portrait in 2,
        // matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.imgAnswer.setTag(null);
        this.imgHangup.setTag(null);
        this.imgHead.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvHangup.setTag(null);
        this.tvLabel.setTag(null);
        this.tvUser.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, but invalidateAll narrows it to 0x10 before the
        // first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of 0x19, 0x1a and 0x1c, the masks of the three LiveData groups, so
                // this single bit makes every value recompute and every view update.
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
        // Id 1 is the data variable; other ids return false.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.inCall.InCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.inCall.InCallViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 is likewise in all three masks, so a new view model re-reads CallState,
            // DisplayName and Portrait.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot maps to one LiveData; a recognised change sets that field's flag and returns
        // true to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCallState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataPortrait((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which only the 0x19 group uses, so just tvLabel is rewritten.
     */
    private boolean onChangeDataCallState(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCallState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x2 reaches only the 0x1a group, so just tvUser is rewritten.
     */
    private boolean onChangeDataDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> DataDisplayName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x4 reaches only the 0x1c group: the icon sizes and the two margins.
     */
    private boolean onChangeDataPortrait(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataPortrait, int fieldId) {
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
        // Flags are copied and cleared under the lock; a change during the pass sets new bits and
        // leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float imgHeadMarginTop = 0;
        java.lang.String dataDisplayNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCallState = null;
        java.lang.Integer dataCallStateGetValue = null;
        com.brilavo.smarthome.activity.inCall.InCallViewModel data = mData;
        java.lang.String tvLabelResourcesGetStringDataCallStateInt2String = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataDisplayName1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataPortrait = null;
        float imgAnswerImgAnswerResourcesUnboxdataPortraitTrueDp = 0;
        float tvHangupTvHangupResourcesUnboxdataPortraitTrueDp = 0;
        java.lang.Boolean dataPortraitGetValue1 = null;
        boolean dataCallStateInt = false;
        boolean safeUnboxDataPortrait1 = false;
        float imgHangupImgHangupResourcesUnboxdataPortraitTrueDp = 0;
        int safeUnboxDataCallState = 0;

        // 0x1f is the union of the five input bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs for a CallState change (0x1), a new view model (0x8) or a full invalidate
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.CallState
                        dataCallState = data.getCallState();
                    }
                    // Registered even when null, so swapping or clearing the view model drops the
                    // old observation.
                    updateLiveDataRegistration(0, dataCallState);


                    // A null state unboxes to 0, and only the value 2 selects the connect string.
                    // For example, 2 gives tv_call_connect, while 0, 1 or null give tv_call_label;
                    // both are resolved through tvLabel's resources on each pass.
                    if (dataCallState != null) {
                        // read data.CallState.getValue()
                        dataCallStateGetValue = dataCallState.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(data.CallState.getValue())
                    safeUnboxDataCallState = androidx.databinding.ViewDataBinding.safeUnbox(dataCallStateGetValue);
                    // read ViewDataBinding.safeUnbox(data.CallState.getValue()) == 2
                    dataCallStateInt = (safeUnboxDataCallState) == (2);
                if((dirtyFlags & 0x19L) != 0) {
                    if(dataCallStateInt) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(data.CallState.getValue()) == 2 ? tvLabel.getResources().getString(R.string.tv_call_connect) : tvLabel.getResources().getString(R.string.tv_call_label)
                    tvLabelResourcesGetStringDataCallStateInt2String = ((dataCallStateInt) ? (tvLabel.getResources().getString(R.string.tv_call_connect)) : (tvLabel.getResources().getString(R.string.tv_call_label)));
            }
            // Runs for a DisplayName change (0x2), a new view model or a full invalidate. The name
            // is passed on as read, with no unboxing.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (data != null) {
                    // read data.DisplayName
                    dataDisplayName1 = data.getDisplayName();
                }
                updateLiveDataRegistration(1, dataDisplayName1);


                // A null LiveData leaves dataDisplayNameGetValue null, and that null is what
                // tvUser receives.
                if (dataDisplayName1 != null) {
                    // read data.DisplayName.getValue()
                    dataDisplayNameGetValue = dataDisplayName1.getValue();
                }
            }
            // Runs for a Portrait change (0x4), a new view model or a full invalidate.
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (data != null) {
                        // read data.Portrait
                        dataPortrait = data.getPortrait();
                    }
                    updateLiveDataRegistration(2, dataPortrait);


                    // A missing LiveData or null value unboxes to false, so an unset orientation
                    // takes the second size of each pair.
                    if (dataPortrait != null) {
                        // read data.Portrait.getValue()
                        dataPortraitGetValue1 = dataPortrait.getValue();
                    }


                    // read ViewDataBinding.safeUnbox(data.Portrait.getValue())
                    safeUnboxDataPortrait1 = androidx.databinding.ViewDataBinding.safeUnbox(dataPortraitGetValue1);
                // The sizes computed below come from getDimension as pixel floats. Portrait true
                // picks dp_70 for both icons, dp_150 for imgHead's top margin and dp_50 for
                // tvHangup's bottom margin; false picks dp_50, dp_50 and dp_20.
                if((dirtyFlags & 0x1cL) != 0) {
                    if(safeUnboxDataPortrait1) {
                            dirtyFlags |= 0x40L;
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(data.Portrait.getValue()) ? @dimen/dp_70 : @dimen/dp_50
                    imgAnswerImgAnswerResourcesUnboxdataPortraitTrueDp = imgAnswer.getResources().getDimension(((safeUnboxDataPortrait1) ? (R.dimen.dp_70) : (R.dimen.dp_50)));


                    // read ViewDataBinding.safeUnbox(data.Portrait.getValue()) ? @dimen/dp_150 : @dimen/dp_50
                    imgHeadMarginTop = imgHead.getResources().getDimension(((safeUnboxDataPortrait1) ? (R.dimen.dp_150) : (R.dimen.dp_50)));


                    // read ViewDataBinding.safeUnbox(data.Portrait.getValue()) ? @dimen/dp_50 : @dimen/dp_20
                    tvHangupTvHangupResourcesUnboxdataPortraitTrueDp = tvHangup.getResources().getDimension(((safeUnboxDataPortrait1) ? (R.dimen.dp_50) : (R.dimen.dp_20)));


                    // read ViewDataBinding.safeUnbox(data.Portrait.getValue()) ? @dimen/dp_70 : @dimen/dp_50
                    imgHangupImgHangupResourcesUnboxdataPortraitTrueDp = imgHangup.getResources().getDimension(((safeUnboxDataPortrait1) ? (R.dimen.dp_70) : (R.dimen.dp_50)));
            }
        }
        // Each icon gets the same value for width and height, and all six writes happen only when
        // the Portrait group was recomputed.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.brilavo.smarthome.utils.ViewUtils.setLayoutWidth(this.imgAnswer, imgAnswerImgAnswerResourcesUnboxdataPortraitTrueDp);
            com.brilavo.smarthome.utils.ViewUtils.setLayoutHeight(this.imgAnswer, imgAnswerImgAnswerResourcesUnboxdataPortraitTrueDp);
            com.brilavo.smarthome.utils.ViewUtils.setLayoutWidth(this.imgHangup, imgHangupImgHangupResourcesUnboxdataPortraitTrueDp);
            com.brilavo.smarthome.utils.ViewUtils.setLayoutHeight(this.imgHangup, imgHangupImgHangupResourcesUnboxdataPortraitTrueDp);
            com.brilavo.smarthome.utils.ViewUtils.setViewMarginTop(this.imgHead, imgHeadMarginTop);
            com.brilavo.smarthome.utils.ViewUtils.setViewMarginBottom(this.tvHangup, tvHangupTvHangupResourcesUnboxdataPortraitTrueDp);
        }
        // tvLabel is only rewritten when the CallState group was recomputed, so its text survives
        // unrelated changes.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLabel, tvLabelResourcesGetStringDataCallStateInt2String);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser, dataDisplayNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.CallState
        flag 1 (0x2L): data.DisplayName
        flag 2 (0x4L): data.Portrait
        flag 3 (0x8L): data
        flag 4 (0x10L): null
        flags 5, 7, 11, 13 (0x20L, 0x80L, 0x800L, 0x2000L): ViewDataBinding.safeUnbox(data.Portrait.getValue()) is false
        flags 6, 8, 12, 14 (0x40L, 0x100L, 0x1000L, 0x4000L): ViewDataBinding.safeUnbox(data.Portrait.getValue()) is true
        flag 9 (0x200L): ViewDataBinding.safeUnbox(data.CallState.getValue()) == 2 is false
        flag 10 (0x400L): ViewDataBinding.safeUnbox(data.CallState.getValue()) == 2 is true
    flag mapping end*/
}
