/*
 * Binds a light-trigger screen to a LightFunctionViewModel: three LiveData values (switch, isTask,
 * subtype) drive which of two check images is selected, whether the brightness row and the "other"
 * row with its divider show, and the text of two unnamed labels. Each change ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * lock, re-reads only the LiveData whose bits are set, and writes only the affected views. Taps on
 * the two check images come back through numbered OnClickListener callbacks into
 * _internalCallbackOnClick, which calls setSwitch on the view model with 0 or 1 and the current
 * type value.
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
import com.brilavo.smarthome.activity.smart.trigger.function.light.LightFunctionViewModel;
import com.brilavo.smarthome.generated.callback.OnClickListener;
import com.brilavo.smarthome.utils.ViewUtils;

/**
 * Implements OnClickListener.Listener so the callbacks created in the constructor route their
 * clicks back to _internalCallbackOnClick with their source id.
 */
public class ActivityLightFunctionBindingImpl extends ActivityLightFunctionBinding  implements OnClickListener.Listener {

    /**
     * Stays null because the layout pulls in no included bindings for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 17 of the bindings array for views that are only looked up by
     * id. Slots 0 to 7 hold views that carry binding expressions and are found through their tags
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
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
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Label with no id of its own, reached only through slot 4; executeBindings sets its text to
     * one of two strings depending on isTask.
     */
    @NonNull
    private final TextView mboundView4;
    /**
     * Label in slot 7 whose text depends on both isTask and subtype.
     */
    @NonNull
    private final TextView mboundView7;
    // listeners
    private final View.OnClickListener mCallback1;
    /**
     * Both callbacks are built once in the constructor and attached only on the pass where bit
     * 0x10 is set.
     */
    private final View.OnClickListener mCallback2;

    public ActivityLightFunctionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the size of the bindings array and covers slots 0 to 17, matching the highest slot
        // used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityLightFunctionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which matches localFieldId 0 to 2 in
        // onFieldChange. The cast slots must line up with the superclass constructor's parameter
        // order.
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
        // Clears the tags that mapBindings read to find these views, so the views no longer carry
        // them.
        this.imgCheckClose.setTag(null);
        this.imgCheckOpen.setTag(null);
        this.imgLine2.setTag(null);
        this.layoutBright.setTag(null);
        this.layoutOther.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        // Lets this binding instance be found again from the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback2 = new OnClickListener(this, 2);
        // Forces the first executeBindings to compute every view and attach the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough here, because 0x10 falls inside every
                // group mask tested in executeBindings (0x19, 0x1a, 0x1c, 0x1e and 0x10 itself),
                // so all views are recomputed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit means executeBindings still has work to do; this binding has no child
        // bindings to ask.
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
        // Id 1 is the same id that setData passes to notifyPropertyChanged. Any other id returns
        // false so the caller knows the variable was not taken.
        if (1 == variableId) {
            setData((LightFunctionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable LightFunctionViewModel Data) {
        // Bit 0x8 falls inside the 0x19, 0x1e and 0x1c masks, so the next pass re-reads all three
        // LiveData from the new model and moves the observations to them. The listener bit 0x10 is
        // not set, so the click listeners stay as they are.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateLiveDataRegistration in executeBindings: 0
        // for switch, 1 for isTask and 2 for subtype. Returning true tells the base class a rebind
        // is needed.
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
    private boolean onChangeDataSwitch(MutableLiveData<Integer> DataSwitch, int fieldId) {
        // fieldId 0 means the LiveData value as a whole changed; any other id is ignored and
        // returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsTask(MutableLiveData<Boolean> DataIsTask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataSubtype(MutableLiveData<Integer> DataSubtype, int fieldId) {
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
            // Snapshotting and clearing under the lock means a change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean dataSubtypeEq3 = false;
        boolean dataIsTaskValue = false;
        boolean dataSwitchEq1 = false;
        MutableLiveData<Integer> dataSwitch = null;
        LightFunctionViewModel data = mData;
        String mboundView4Text = null;
        int dataSubtypeEq2Visibility = 0;
        int otherVisibility = 0;
        int dataSubtypeValue = 0;
        int brightVisibility = 0;
        boolean dataSwitchEq0 = false;
        MutableLiveData<Boolean> dataIsTask = null;
        String rgbOrNullText = null;
        String tmpOrNullText = null;
        Integer dataSwitchGetValue = null;
        String mboundView7Text = null;
        Boolean dataIsTaskGetValue = null;
        int colourVisibility = 0;
        Integer dataSubtypeGetValue = null;
        MutableLiveData<Integer> dataSubtype = null;
        boolean dataSubtypeEq2 = false;
        String kOrRgbText = null;

        // 0x1f covers all five base flags: switch, isTask, subtype, data and invalidate.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is switch, data or invalidate, which are the only causes that can change the
            // check-image selection.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (data != null) {
                        // read data.getSwitch()
                        dataSwitch = data.getSwitch();
                    }
                    // Ties slot 0 to the current switch LiveData so its later changes arrive in
                    // onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, dataSwitch);

                    if (dataSwitch != null) {
                        // read data.getSwitch().getValue()
                        dataSwitchGetValue = dataSwitch.getValue();
                    }

                    // safeUnbox turns a null value into 0. A missing switch value therefore counts
                    // as 0, which selects imgCheckOpen.
                    int dataSwitchValue = ViewDataBinding.safeUnbox(dataSwitchGetValue);

                dataSwitchEq1 = dataSwitchValue == 1;
                dataSwitchEq0 = dataSwitchValue == 0;
                if ((dirtyFlags & 0x19L) != 0) {
                    if(dataSwitchEq1) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x19L) != 0) {
                    if(dataSwitchEq0) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
            }

            // 0x1e also includes subtype, because the "other" row visibility and the label in slot
            // 7 need isTask and subtype together.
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

                    // A null isTask value unboxes to false, which selects the non-task strings and
                    // visibility.
                    dataIsTaskValue = ViewDataBinding.safeUnbox(dataIsTaskGetValue);
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(dataIsTaskValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                // These bits pick which subtype-based values the later blocks compute. The task
                // case uses 0x1000 and 0x400000, and the non-task case uses 0x800 and 0x200000.
                if ((dirtyFlags & 0x1eL) != 0) {
                    if(dataIsTaskValue) {
                            dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x200000L;
                    }
                }
                // 0x1a leaves out subtype because this label depends only on isTask.
                if ((dirtyFlags & 0x1aL) != 0) {
                    if(dataIsTaskValue) {
                        mboundView4Text = mboundView4.getResources().getString(R.string.text_trigger_light_bright);
                    }
                    else {
                        mboundView4Text = mboundView4.getResources().getString(R.string.brightness);
                    }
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

                    // A null subtype becomes 0, which hides the brightness row.
                    dataSubtypeValue = ViewDataBinding.safeUnbox(dataSubtypeGetValue);
                    boolean dataSubtypeEq0 = dataSubtypeValue == 0;
                if ((dirtyFlags & 0x1cL) != 0) {
                    if(dataSubtypeEq0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // subtype 0 hides the brightness row
                    brightVisibility = dataSubtypeEq0 ? View.GONE : View.VISIBLE;
            }
        }
        // 0x601800 is the union of the four isTask branch bits, so this block runs whenever the
        // 0x1e block ran. Subtype is read again here because the 0x1c block is skipped when only
        // isTask changed: with flags 0x2, 0x2 & 0x1c is 0.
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
                dataSubtypeEq2 = dataSubtypeValue == 2;
            if ((dirtyFlags & 0x800L) != 0) {
                if(dataSubtypeEq2) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if ((dirtyFlags & 0x200000L) != 0) {
                if(dataSubtypeEq2) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if ((dirtyFlags & 0x1000L) != 0) {
                if(dataSubtypeEq2) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // Under a task, a subtype other than 2 sets 0x8000000, which the next block needs in
            // order to test for subtype 3.
            if ((dirtyFlags & 0x400000L) != 0) {
                if(dataSubtypeEq2) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            // In the non-task case the row shows only for subtype 2.
            if ((dirtyFlags & 0x800L) != 0) {
                dataSubtypeEq2Visibility = dataSubtypeEq2 ? View.VISIBLE : View.GONE;
            }
            // Non-task text: subtype 2 gives text_tmp, and any other subtype gives tv_null.
            if ((dirtyFlags & 0x200000L) != 0) {
                tmpOrNullText = mboundView7.getResources().getString(dataSubtypeEq2 ? R.string.text_tmp : R.string.tv_null);
            }
        }
        // 0x8800000 is only set inside the block above, so dataSubtypeValue already holds the
        // value read there.
        if ((dirtyFlags & 0x8800000L) != 0) {

                dataSubtypeEq3 = dataSubtypeValue == 3;
            if ((dirtyFlags & 0x8000000L) != 0) {
                if(dataSubtypeEq3) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            // Only needed in the task case when subtype is not 2, where subtype 3 gives the rgb
            // text and anything else gives tv_null.
            if ((dirtyFlags & 0x8000000L) != 0) {
                rgbOrNullText = mboundView7.getResources().getString(dataSubtypeEq3 ? R.string.text_trigger_light_rgb : R.string.tv_null);
            }
        }
        if ((dirtyFlags & 0x1000L) != 0) {

                // For subtype 2 the left operand already decides the result, so it does not matter
                // that dataSubtypeEq3 was never computed on that path.
                boolean dataSubtypeEq2OrEq3 = dataSubtypeEq2 ? true : dataSubtypeEq3;
            if ((dirtyFlags & 0x1000L) != 0) {
                if(dataSubtypeEq2OrEq3) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
                colourVisibility = dataSubtypeEq2OrEq3 ? View.VISIBLE : View.GONE;
        }
        // Task text: subtype 2 gives text_trigger_light_k; otherwise the rgb-or-null text chosen
        // above is used.
        if ((dirtyFlags & 0x400000L) != 0) {

                kOrRgbText = dataSubtypeEq2 ? mboundView7.getResources().getString(R.string.text_trigger_light_k) : rgbOrNullText;
        }
        // Example: isTask true with subtype 3 sets 0x1000, 0x400000, 0x800000 and 0x8000000.
        // colourVisibility becomes VISIBLE and the label shows the rgb text. With isTask false and
        // subtype 3, the row is GONE and the label shows tv_null.
        if ((dirtyFlags & 0x1eL) != 0) {

                otherVisibility = dataIsTaskValue ? colourVisibility : dataSubtypeEq2Visibility;
                mboundView7Text = dataIsTaskValue ? kOrRgbText : tmpOrNullText;
        }

        // imgCheckClose is selected for switch 1 and imgCheckOpen for switch 0. Any other value
        // selects neither image.
        if ((dirtyFlags & 0x19L) != 0) {

            ViewUtils.setSelect(this.imgCheckClose, dataSwitchEq1);
            ViewUtils.setSelect(this.imgCheckOpen, dataSwitchEq0);
        }
        // The listeners do not depend on data, so they are attached only on the invalidateAll
        // pass.
        if ((dirtyFlags & 0x10L) != 0) {

            this.imgCheckClose.setOnClickListener(mCallback2);
            this.imgCheckOpen.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            this.layoutBright.setVisibility(brightVisibility);
        }
        if ((dirtyFlags & 0x1eL) != 0) {

            // The divider and the row always share one visibility value.
            this.imgLine2.setVisibility(otherVisibility);
            this.layoutOther.setVisibility(otherVisibility);
            TextViewBindingAdapter.setText(this.mboundView7, mboundView7Text);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, mboundView4Text);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // Case 1 comes from imgCheckOpen and sends switch 0, and case 2 comes from imgCheckClose
        // and sends 1. When data or its type LiveData is null, the tap does nothing. A null type
        // value is passed on as it is.
        switch(sourceId) {
            case 1: {
                LightFunctionViewModel data = mData;
                boolean dataNotNull = (data != null);
                if (dataNotNull) {
                    // read data.getType()
                    MutableLiveData<String> dataType = data.getType();
                    if (dataType != null) {
                        // read data.getType().getValue()
                        String dataTypeValue = dataType.getValue();
                        data.setSwitch(0, dataTypeValue);
                    }
                }
                break;
            }
            // Mirrors case 1 but passes 1, so the value sent matches the switch value that makes
            // imgCheckClose selected in executeBindings.
            case 2: {
                LightFunctionViewModel data = mData;
                boolean dataNotNull = (data != null);
                if (dataNotNull) {
                    // read data.getType()
                    MutableLiveData<String> dataType = data.getType();
                    if (dataType != null) {
                        // read data.getType().getValue()
                        String dataTypeValue = dataType.getValue();
                        data.setSwitch(1, dataTypeValue);
                    }
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.switch
        flag 1 (0x2L): data.isTask
        flag 2 (0x4L): data.subtype
        flag 3 (0x8L): data
        flag 4 (0x10L): null
    flag mapping end*/
}
