/*
 * Binds the air-function screen's views to an AirFunctionViewModel. Three of the model's
 * MutableLiveData values (switch, isTask, subtype) decide which check image is selected, which
 * rows are shown and which strings the title and value texts display. Setting the model, or a
 * change in one of those LiveData, ORs a bit into mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears those bits, derives extra bits to pick branches, and
 * writes only the views the bits touch. Taps on the two check images come back through
 * _internalCallbackOnClick, which writes 0 or 1 into the model's switch together with the model's
 * current type value.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.smart.trigger.function.air.AirFunctionViewModel;
import com.brilavo.smarthome.generated.callback.OnClickListener;
import com.brilavo.smarthome.utils.ViewUtils;

/**
 * Implements OnClickListener.Listener so the two listeners built in the constructor call back into
 * this object with source id 1 for open and 2 for close.
 */
public class ActivityAirFunctionBindingImpl extends ActivityAirFunctionBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots 8 to 17 of the bindings array; none of these views is
        // written by executeBindings, while slots 0 to 7 hold the views it does write.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(R.id.guidelineStart, 9);
        sViewsWithIds.put(R.id.guidelineEnd, 10);
        sViewsWithIds.put(R.id.layout_1, 11);
        sViewsWithIds.put(R.id.tv_open, 12);
        sViewsWithIds.put(R.id.img_line_1, 13);
        sViewsWithIds.put(R.id.tv_close, 14);
        sViewsWithIds.put(R.id.layout_2, 15);
        sViewsWithIds.put(R.id.img_allow_bright, 16);
        sViewsWithIds.put(R.id.img_allow_k, 17);
    }
    /**
     * Starts with every bit set, so a binding is pending from construction; the constructor's
     * invalidateAll then replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView textTitle;
    @NonNull
    private final TextView textValue;
    /**
     * Built once in the constructor and attached only during a full refresh; it routes to
     * _internalCallbackOnClick with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallbackOpen;
    @Nullable
    private final View.OnClickListener mCallbackClose;

    public ActivityAirFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root into an 18-slot array, placing the views listed in sViewsWithIds
        // at their mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityAirFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed fields, matching local ids 0 to 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (ImageView) bindings[16]
            , (ImageView) bindings[17]
            , (ImageView) bindings[2]
            , (ImageView) bindings[1]
            , (ImageView) bindings[13]
            , (ImageView) bindings[5]
            , (View) bindings[11]
            , (View) bindings[15]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[6]
            , (View) bindings[8]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            );
        // Each view that executeBindings writes has its tag reset to null once it is held in a
        // field.
        this.imgCheckClose.setTag(null);
        this.imgCheckOpen.setTag(null);
        this.imgLine2.setTag(null);
        this.layoutBright.setTag(null);
        this.layoutOther.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textTitle = (TextView) bindings[4];
        this.textTitle.setTag(null);
        this.textValue = (TextView) bindings[7];
        this.textValue.setTag(null);
        // Attaches this binding to the root view so it can be retrieved from that view later.
        setRootTag(root);
        mCallbackOpen = new OnClickListener(this, 1);
        mCallbackClose = new OnClickListener(this, 2);
        // Sets the full-refresh bit, so the first executeBindings runs every branch, including the
        // one that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every top-level mask tested in executeBindings includes 0x10, so nothing is
                // skipped on a full refresh.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false and leaves
        // mData untouched.
        if (1 == variableId) {
            setData((AirFunctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable AirFunctionViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x8 is part of every LiveData mask in executeBindings, so a new model causes all
            // three LiveData to be read again and re-registered against it.
            mDirtyFlags |= 0x8L;
        }
        // Uses the same id 1 that setVariable accepts for this model.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for switch, 1 for
        // isTask, 2 for subtype; any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataSwitch((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeDataIsTask((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeDataSubtype((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataSwitch(MutableLiveData<Integer> Data, int fieldId) {
        // Only fieldId 0, a change of the LiveData value as a whole, sets bit 0x1; returning true
        // makes the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsTask(MutableLiveData<Boolean> Data, int fieldId) {
        // Same pattern as the switch handler, setting bit 0x2 for isTask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubtype(MutableLiveData<Integer> Data, int fieldId) {
        // Same pattern, setting bit 0x4 for subtype.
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
        // Bits are copied and cleared under the lock, so a change arriving while views are being
        // written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSubtypeInt3 = false;
        boolean dataIsTaskValue = false;
        boolean dataSwitchInt1 = false;
        boolean dataSwitchInt0 = false;
        MutableLiveData<Integer> dataSwitch = null;
        AirFunctionViewModel data = mData;
        String titleText = null;
        int dataSubtypeInt2Visibility = 0;
        int otherVisibility = 0;
        int dataSubtypeValue = 0;
        int brightVisibility = 0;
        MutableLiveData<Boolean> dataIsTask = null;
        String rgbText = null;
        String tmpText = null;
        Integer dataSwitchGetValue = null;
        String valueText = null;
        Boolean dataIsTaskGetValue = null;
        int kOrRgbVisibility = 0;
        Integer dataSubtypeGetValue = null;
        MutableLiveData<Integer> dataSubtype = null;
        boolean dataSubtypeInt2 = false;
        String kOrRgbText = null;

        // 0x1f covers the five source bits: 0x1 switch, 0x2 isTask, 0x4 subtype, 0x8 new model,
        // 0x10 full refresh.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is switch, new model or full refresh, the only causes that can change the
            // selected check image.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (data != null) {
                        // read data.getSwitch()
                        dataSwitch = data.getSwitch();
                    }
                // Registering slot 0 makes later switch changes reach onFieldChange; with a null
                // model the slot is registered with null and the value unboxes to 0.
                updateLiveDataRegistration(0, dataSwitch);

                    if (dataSwitch != null) {
                        // read data.getSwitch().getValue()
                        dataSwitchGetValue = dataSwitch.getValue();
                    }
                int dataSwitchValue = ViewDataBinding.safeUnbox(dataSwitchGetValue);
                boolean switchIs1 = dataSwitchValue == 1;
                boolean switchIs0 = dataSwitchValue == 0;
                if ((dirtyFlags & 0x19L) != 0) {
                    if(switchIs1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(switchIs0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                // Switch 1 selects the close image and switch 0 the open image, so a missing
                // value, unboxed to 0, selects open.
                dataSwitchInt1 = switchIs1;
                dataSwitchInt0 = switchIs0;
            }

            // 0x1e includes the subtype bit because the value text and visibility also depend on
            // subtype, so isTask is read again whenever subtype changes.
            if ((dirtyFlags & 0x1eL) != 0) {
                    if (data != null) {
                        // read data.isTask()
                        dataIsTask = data.isTask();
                    }
                updateLiveDataRegistration(1, dataIsTask);

                    if (dataIsTask != null) {
                        // read data.isTask().getValue()
                        dataIsTaskGetValue = dataIsTask.getValue();
                    }
                dataIsTaskValue = ViewDataBinding.safeUnbox(dataIsTaskGetValue);
                if((dirtyFlags & 0x1aL) != 0) {
                    if(dataIsTaskValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // These bits steer the later blocks: 0x1000 and 0x400000 lead to the
                // text_trigger_light_k or RGB path when isTask is true, and 0x800 and 0x200000
                // lead to the text_tmp path when it is false.
                if((dirtyFlags & 0x1eL) != 0) {
                    if(dataIsTaskValue) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                // 0x1a leaves out the subtype bit because the title depends only on isTask.
                if((dirtyFlags & 0x1aL) != 0) {
                    // read data.isTask().getValue() ? text_trigger_light_bright : brightness
                    titleText = ((dataIsTaskValue) ? (textTitle.getResources().getString(R.string.text_trigger_light_bright)) : (textTitle.getResources().getString(R.string.brightness)));
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (data != null) {
                        // read data.getSubtype()
                        dataSubtype = data.getSubtype();
                    }
                updateLiveDataRegistration(2, dataSubtype);

                    if (dataSubtype != null) {
                        // read data.getSubtype().getValue()
                        dataSubtypeGetValue = dataSubtype.getValue();
                    }
                dataSubtypeValue = ViewDataBinding.safeUnbox(dataSubtypeGetValue);
                // Subtype 0, including a missing model or value, hides layoutBright; any other
                // subtype shows it.
                boolean subtypeIs0 = dataSubtypeValue == 0;
                if((dirtyFlags & 0x1cL) != 0) {
                    if(subtypeIs0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // read data.getSubtype().getValue() == 0 ? View.GONE : View.VISIBLE
                brightVisibility = ((subtypeIs0) ? (8) : (0));
            }
        }
        // 0x601800 is the union of the four isTask-derived bits, so this block runs whenever the
        // isTask block ran, reading subtype again even when only isTask changed.
        if ((dirtyFlags & 0x601800L) != 0) {
                if (data != null) {
                    // read data.getSubtype()
                    dataSubtype = data.getSubtype();
                }
            updateLiveDataRegistration(2, dataSubtype);

                if (dataSubtype != null) {
                    // read data.getSubtype().getValue()
                    dataSubtypeGetValue = dataSubtype.getValue();
                }
            dataSubtypeValue = ViewDataBinding.safeUnbox(dataSubtypeGetValue);
            // read data.getSubtype().getValue() == 2
            dataSubtypeInt2 = dataSubtypeValue == 2;
                // Each isTask bit is split again on subtype == 2; for example, isTask true with
                // subtype 3 sets 0x800000 and 0x8000000, which send the next block to test subtype
                // == 3.
                if((dirtyFlags & 0x800L) != 0) {
                    if(dataSubtypeInt2) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x200000L) != 0) {
                    if(dataSubtypeInt2) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                if((dirtyFlags & 0x1000L) != 0) {
                    if(dataSubtypeInt2) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                if((dirtyFlags & 0x400000L) != 0) {
                    if(dataSubtypeInt2) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // With isTask false, the row is shown only for subtype 2.
                if((dirtyFlags & 0x800L) != 0) {
                    // read data.getSubtype().getValue() == 2 ? View.VISIBLE : View.GONE
                    dataSubtypeInt2Visibility = ((dataSubtypeInt2) ? (0) : (8));
                }

                // With isTask false, subtype 2 gives text_tmp and any other subtype gives tv_null.
                if((dirtyFlags & 0x200000L) != 0) {
                    // read data.getSubtype().getValue() == 2 ? text_tmp : tv_null
                    tmpText = textValue.getResources().getString(dataSubtypeInt2 ? R.string.text_tmp : R.string.tv_null);
                }
        }
        // 0x8800000 means isTask is true and subtype is not 2; subtype == 3 is tested only then,
        // so dataSubtypeInt3 stays false otherwise.
        if ((dirtyFlags & 0x8800000L) != 0) {
            // read data.getSubtype().getValue() == 3
            dataSubtypeInt3 = dataSubtypeValue == 3;
            if((dirtyFlags & 0x8000000L) != 0) {
                if(dataSubtypeInt3) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x8000000L) != 0) {
                // read data.getSubtype().getValue() == 3 ? text_trigger_light_rgb : tv_null
                rgbText = textValue.getResources().getString(dataSubtypeInt3 ? R.string.text_trigger_light_rgb : R.string.tv_null);
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // The subtype 2 check comes first because dataSubtypeInt3 is never computed for
            // subtype 2; subtype 3 gives VISIBLE and subtype 1 gives GONE.
            boolean subtypeIs2Or3 = dataSubtypeInt2 ? true : dataSubtypeInt3;
            if((dirtyFlags & 0x1000L) != 0) {
                if(subtypeIs2Or3) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }

            // read (subtype == 2 || subtype == 3) ? View.VISIBLE : View.GONE
            kOrRgbVisibility = ((subtypeIs2Or3) ? (0) : (8));
        }
        // Subtype 2 takes text_trigger_light_k; otherwise rgbText is used, which is
        // text_trigger_light_rgb for subtype 3 and tv_null for any other subtype.
        if ((dirtyFlags & 0x400000L) != 0) {
                // read data.getSubtype().getValue() == 2 ? text_trigger_light_k : rgb text
                kOrRgbText = (dataSubtypeInt2) ? (textValue.getResources().getString(R.string.text_trigger_light_k)) : rgbText;
        }
        // isTask picks between the two prepared results. For example, isTask false with subtype 2
        // shows the row with text_tmp, and isTask true with subtype 3 shows it with the RGB text.
        if ((dirtyFlags & 0x1eL) != 0) {
                otherVisibility = (dataIsTaskValue) ? kOrRgbVisibility : dataSubtypeInt2Visibility;

                valueText = (dataIsTaskValue) ? kOrRgbText : tmpText;
        }
        // The listeners never change, so they are attached only on a full refresh, which the
        // constructor always triggers.
        if ((dirtyFlags & 0x10L) != 0) {
            this.imgCheckClose.setOnClickListener(mCallbackClose);
            this.imgCheckOpen.setOnClickListener(mCallbackOpen);
        }
        // Passes the switch == 1 result for the close image and the switch == 0 result for the
        // open image.
        if ((dirtyFlags & 0x19L) != 0) {
            ViewUtils.setSelect(this.imgCheckClose, dataSwitchInt1);
            ViewUtils.setSelect(this.imgCheckOpen, dataSwitchInt0);
        }
        if ((dirtyFlags & 0x1eL) != 0) {
            // imgLine2 and layoutOther always share the same visibility.
            this.imgLine2.setVisibility(otherVisibility);
            this.layoutOther.setVisibility(otherVisibility);
            TextViewBindingAdapter.setText(this.textValue, valueText);
        }
        // Written whenever subtype, the model or a full refresh is flagged.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.layoutBright.setVisibility(brightVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.textTitle, titleText);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // mData is read once into a local so the chosen branch acts on a single model.
        AirFunctionViewModel data = mData;
        boolean dataJavaLangObjectNull = false;
        MutableLiveData<String> dataType = null;
        boolean dataTypeJavaLangObjectNull = false;

        switch(sourceId) {
            // The open image's listener writes switch 0, which executeBindings then shows as
            // imgCheckOpen selected.
            case 1: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // data.getType()
                    dataType = data.getType();
                    // data.getType() != null
                    dataTypeJavaLangObjectNull = (dataType) != (null);

                    // Nothing is written if the model or its type LiveData is null; the type's
                    // current value, which may itself be null, is passed on as read.
                    if (dataTypeJavaLangObjectNull) {
                        // data.setSwitch(0, data.getType().getValue())
                        data.setSwitch(0, dataType.getValue());
                    }
                }
                break;
            }
            // The close image's listener writes switch 1, which selects imgCheckClose on the next
            // binding.
            case 2: {
                // data != null
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {
                    // data.getType()
                    dataType = data.getType();
                    // data.getType() != null
                    dataTypeJavaLangObjectNull = (dataType) != (null);

                    if (dataTypeJavaLangObjectNull) {
                        // data.setSwitch(1, data.getType().getValue())
                        data.setSwitch(1, dataType.getValue());
                    }
                }
                break;
            }
            default: {
            }
        }
    }
}
