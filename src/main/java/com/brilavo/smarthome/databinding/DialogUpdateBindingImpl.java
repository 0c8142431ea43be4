/*
 * Binds a dialog's views to an UpdateViewModel by watching five of its LiveData fields (context,
 * isDown, updateType, progress and type) and turning their values into a text, a progress value, a
 * percentage label and the visibility of three buttons, a divider, a delay label and a checkbox.
 * Each change, from setData, invalidateAll or a LiveData observer, ORs a bit into mDirtyFlags
 * under the object's lock and asks for a rebind. executeBindings later takes and clears those bits
 * and recomputes only the sections whose masks match. The checkbox's checked-change listener goes
 * the other way and writes the new state into the model through setCheckIgnore.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.brilavo.smarthome.generated.callback.OnCheckedChangeListener;

/**
 * Implements the listener interface so the one checkbox callback object created in the constructor
 * can route its events back to _internalCallbackOnCheckedChanged on this binding.
 */
public class DialogUpdateBindingImpl extends DialogUpdateBinding implements OnCheckedChangeListener.Listener {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps that view id to slot 10 of the bindings array, so mapBindings can find that view by
        // its id; the view has no expressions and is never touched in executeBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131297562, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Created once in the constructor and attached to the checkbox only on a full rebind, so a new
     * model does not swap the listener; the callback reads mData at click time instead.
     */
    @NonNull
    private final CompoundButton.OnCheckedChangeListener mCallback31;

    // dirty flag bits of the observed live data:
    // 0 - context
    // 1 - isDown
    // 2 - updateType
    // 3 - progress
    // 4 - type

    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the inflated tree and fills an 11-slot array, one slot for each of indices
     * 0 to 10 used by the private constructor.
     */
    public DialogUpdateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout, 1 the progress bar, 2 to 4 and 10 text views, 5 the checkbox, 6
     * an image, 7 to 9 buttons; the 5 passed to the superclass is the number of observed local
     * fields, matching ids 0 to 4 in onFieldChange.
     */
    private DialogUpdateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.progressindicator.LinearProgressIndicator) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // The tags only served to locate views during mapBindings; once every view sits in a field
        // they are reset to null.
        this.btnBackground.setTag(null);
        this.btnCancel.setTag(null);
        this.btnConfirm.setTag(null);
        this.checkbox.setTag(null);
        this.line1.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progress.setTag(null);
        this.tvContext.setTag(null);
        this.tvDelay.setTag(null);
        this.tvProgress.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback31 = new OnCheckedChangeListener(this, 1);
        // Marks everything dirty so the first executeBindings computes every value and also
        // attaches the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the -1 from the field initializer is replaced by bit 0x40
        // alone; every section mask tested in executeBindings (0x61, 0x66, 0x68, 0x76 and 0x40)
        // contains that bit, so one bit is enough for a full pass.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it here, so several changes in a row
        // collapse into one pass.
        requestRebind();
    }

    /**
     * True while any change bit waits for executeBindings, which is the only place that clears
     * mDirtyFlags.
     */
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
        // Id 1 is the only variable this layout has; any other id is rejected by returning false
        // and leaves the binding unchanged.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.fragment.update.UpdateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.fragment.update.UpdateViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 is part of every section mask except the listener one (0x40), so a new
            // model recomputes all texts and visibilities and re-registers the LiveData observers
            // but leaves the listener in place.
            mDirtyFlags |= 0x20L;
        }
        // Tells property observers that variable 1 changed, before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids are the slots passed to updateLiveDataRegistration in
        // executeBindings: 0 context, 1 isDown, 2 updateType, 3 progress, 4 type; a true return
        // makes the superclass request a rebind, and unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataContext((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIsDown((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataUpdateType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeDataProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeDataType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 counts as a change; any other id returns false and sets no bit. Bit 0x1
     * matches just the 0x61 mask, so a new context value only resets tvContext.
     */
    private boolean onChangeDataContext(androidx.lifecycle.MutableLiveData<java.lang.String> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 is in masks 0x66 and 0x76, so an isDown change recomputes the three buttons, the
     * divider, the delay label and the checkbox.
     */
    private boolean onChangeDataIsDown(androidx.lifecycle.MutableLiveData<java.lang.Boolean> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 lies in the same two masks as isDown, since every visibility rule in those sections
     * depends on both values.
     */
    private boolean onChangeDataUpdateType(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only mask 0x68, which drives the progress bar and its percentage label.
     */
    private boolean onChangeDataProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only mask 0x76, so a type change alone recomputes just the checkbox's
     * visibility, which pulls in updateType and isDown again further down.
     */
    private boolean onChangeDataType(androidx.lifecycle.MutableLiveData<java.lang.Integer> Data, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs the sections in a fixed order: first it reads the LiveData values whose bits are set,
     * then derives visibility values, then writes to the views. Bits from 0x80 upward are never
     * change requests; they are markers ORed into the local copy to record which branch of a
     * condition later expressions need, so a value is computed only when some view will use it.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a change arriving while views are being
        // written sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean dataIsDownGetValue = null;
        boolean dataUpdateTypeIntNot2 = false;
        boolean dataTypeInt0 = false;
        boolean dataUpdateTypeInt2 = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsDown = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataContext = null;
        java.lang.String dataContextGetValue = null;
        java.lang.Integer dataUpdateTypeGetValue = null;
        // A null model leaves every LiveData and value null; safeUnbox then yields 0 or false, so,
        // for example, updateType reads as 0 and isDown as false.
        com.brilavo.smarthome.fragment.update.UpdateViewModel data = mData;
        java.lang.Integer dataTypeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataProgress = null;
        java.lang.Integer dataProgressGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataType = null;
        java.lang.String dataProgressJavaLangString = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataUpdateType = null;
        int androidxDatabindingViewDataBindingSafeUnboxDataProgressGetValue = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue = false;
        int dataProgressInt0ViewINVISIBLEViewVISIBLE = 0;
        int dataIsDownViewVISIBLEViewGONE = 0;
        int dataIsDownViewGONEViewVISIBLE = 0;
        int dataIsDownViewINVISIBLEViewVISIBLE = 0;
        int dataUpdateTypeInt2ViewINVISIBLEViewGONE = 0;
        int dataUpdateTypeInt2DataIsDownViewVISIBLEViewGONEViewGONE = 0;
        int dataUpdateTypeInt2ViewGONEDataIsDownViewGONEViewVISIBLE = 0;
        int dataIsDownDataUpdateTypeInt2ViewINVISIBLEViewGONEViewVISIBLE = 0;
        int dataUpdateTypeInt2DataIsDownViewINVISIBLEViewVISIBLEViewVISIBLE = 0;
        int dataUpdateTypeInt2DataIsDownViewGONEViewVISIBLEViewGONE = 0;
        int dataUpdateTypeInt2ViewINVISIBLEDataIsDownViewINVISIBLEViewVISIBLE = 0;
        int dataTypeInt0DataUpdateTypeInt2ViewINVISIBLEDataIsDownViewINVISIBLEViewVISIBLEViewINVISIBLE = 0;

        // Mask 0x7f covers all seven request bits; when none is set, only the branch-marker
        // sections below can still run, and they find nothing set.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Mask 0x61 is context, a new model or a full rebind.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.context
                        dataContext = data.getContext();
                    }
                    // Slot 0 observes whichever LiveData is current, or drops the observation when
                    // it is null, so later value changes reach onChangeDataContext.
                    updateLiveDataRegistration(0, dataContext);


                    if (dataContext != null) {
                        // read data.context.getValue()
                        dataContextGetValue = dataContext.getValue();
                    }
            }
            // Mask 0x66 is isDown, updateType, a new model or a full rebind; both values are read
            // together because every button rule combines them.
            if ((dirtyFlags & 0x66L) != 0) {

                    if (data != null) {
                        // read data.isDown
                        dataIsDown = data.isDown();
                        // read data.updateType
                        dataUpdateType = data.getUpdateType();
                    }
                    // Both observers are refreshed here so that replacing the model moves
                    // observation from the old LiveData objects to the new ones.
                    updateLiveDataRegistration(1, dataIsDown);
                    updateLiveDataRegistration(2, dataUpdateType);


                    if (dataIsDown != null) {
                        // read data.isDown.getValue()
                        dataIsDownGetValue = dataIsDown.getValue();
                    }
                    if (dataUpdateType != null) {
                        // read data.updateType.getValue()
                        dataUpdateTypeGetValue = dataUpdateType.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isDown.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsDownGetValue);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.updateType.getValue())
                    int androidxDatabindingViewDataBindingSafeUnboxDataUpdateTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataUpdateTypeGetValue);
                if((dirtyFlags & 0x10000000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
                if((dirtyFlags & 0x400080L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }
                if((dirtyFlags & 0x810000L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
                // When isDown is true, marker 0x4000000 asks for the updateType-based choice used
                // by btnConfirm; when false, 0x2000000 records that btnConfirm is simply VISIBLE.
                if((dirtyFlags & 0x66L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.updateType.getValue()) == 2
                    dataUpdateTypeInt2 = (androidxDatabindingViewDataBindingSafeUnboxDataUpdateTypeGetValue) == (2);
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.updateType.getValue()) != 2
                    dataUpdateTypeIntNot2 = (androidxDatabindingViewDataBindingSafeUnboxDataUpdateTypeGetValue) != (2);
                // Records the updateType branch for later sections: when it equals 2, markers
                // 0x100, 0x10000 and 0x400000 are set, otherwise 0x80, 0x8000 and 0x200000; either
                // way mask 0xc10080 then matches, so isDown is read again further down.
                if((dirtyFlags & 0x66L) != 0) {
                    if(dataUpdateTypeInt2) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x200000L;
                    }
                }
                if((dirtyFlags & 0x4000000L) != 0) {
                    if(dataUpdateTypeInt2) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x40000000L) != 0) {
                    if(dataUpdateTypeInt2) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }
                // Marker 0x10000000 (updateType not 2) is what makes the isDown-based VISIBLE/GONE
                // value for btnBackground get computed in the next block.
                if((dirtyFlags & 0x66L) != 0) {
                    if(dataUpdateTypeIntNot2) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                }
            }
            // Mask 0x68 is progress, a new model or a full rebind.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (data != null) {
                        // read data.progress
                        dataProgress = data.getProgress();
                    }
                    // Slot 3 keeps progress observed so each new value reaches
                    // onChangeDataProgress.
                    updateLiveDataRegistration(3, dataProgress);


                    if (dataProgress != null) {
                        // read data.progress.getValue()
                        dataProgressGetValue = dataProgress.getValue();
                    }


                    // read data.progress.getValue() + "%"
                    dataProgressJavaLangString = dataProgressGetValue + "%";
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.progress.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataProgressGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataProgressGetValue);


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(data.progress.getValue())) == (0)
                    boolean dataProgressInt0 = (androidxDatabindingViewDataBindingSafeUnboxDataProgressGetValue) == (0);
                // Marks which side of the zero test was taken; the resulting value is still
                // computed directly on the following lines.
                if((dirtyFlags & 0x68L) != 0) {
                    if(dataProgressInt0) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(data.progress.getValue())) == (0) ? View.INVISIBLE : View.VISIBLE
                    dataProgressInt0ViewINVISIBLEViewVISIBLE = ((dataProgressInt0) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
            // Mask 0x76 includes the isDown and updateType bits as well as type, because the
            // checkbox's visibility depends on all three.
            if ((dirtyFlags & 0x76L) != 0) {

                    if (data != null) {
                        // read data.type
                        dataType = data.getType();
                    }
                    updateLiveDataRegistration(4, dataType);


                    if (dataType != null) {
                        // read data.type.getValue()
                        dataTypeGetValue = dataType.getValue();
                    }


                    // read (androidx.databinding.ViewDataBinding.safeUnbox(data.type.getValue())) == (0)
                    dataTypeInt0 = androidx.databinding.ViewDataBinding.safeUnbox(dataTypeGetValue) == (0);
                // Type 0 sets marker 0x40000000, which forces updateType to be read in the next
                // block even when only type changed and the 0x66 section was skipped.
                if((dirtyFlags & 0x76L) != 0) {
                    if(dataTypeInt0) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x50000000L) != 0) {

                // Reads isDown again because this block can be reached after a pass where other
                // sections skipped that read, and its result feeds btnBackground.
                if ((dirtyFlags & 0x10000000L) != 0) {

                        if (data != null) {
                            // read data.isDown
                            dataIsDown = data.isDown();
                        }
                        updateLiveDataRegistration(1, dataIsDown);


                        if (dataIsDown != null) {
                            // read data.isDown.getValue()
                            dataIsDownGetValue = dataIsDown.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.isDown.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsDownGetValue);
                    if((dirtyFlags & 0x10000000L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
                    if((dirtyFlags & 0x400080L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue) {
                                dirtyFlags |= 0x40000L;
                        }
                        else {
                                dirtyFlags |= 0x20000L;
                        }
                    }
                    if((dirtyFlags & 0x810000L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                    if((dirtyFlags & 0x66L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue) {
                                dirtyFlags |= 0x4000000L;
                        }
                        else {
                                dirtyFlags |= 0x2000000L;
                        }
                    }


                        // read data.isDown.getValue() ? View.VISIBLE : View.GONE
                        dataIsDownViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // Runs only when type is 0; it reads updateType itself because a type-only change
                // skips the 0x66 section, leaving dataUpdateType unset. With updateType not 2 it
                // sets 0x800000, which later makes the isDown INVISIBLE/VISIBLE value get
                // computed.
                if ((dirtyFlags & 0x40000000L) != 0) {

                        if (data != null) {
                            // read data.updateType
                            dataUpdateType = data.getUpdateType();
                        }
                        updateLiveDataRegistration(2, dataUpdateType);


                        if (dataUpdateType != null) {
                            // read data.updateType.getValue()
                            dataUpdateTypeGetValue = dataUpdateType.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.updateType.getValue())
                        int androidxDatabindingViewDataBindingSafeUnboxDataUpdateTypeGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataUpdateTypeGetValue);


                        // read (androidx.databinding.ViewDataBinding.safeUnbox(data.updateType.getValue())) == (2)
                        dataUpdateTypeInt2 = (androidxDatabindingViewDataBindingSafeUnboxDataUpdateTypeGetValue) == (2);
                    if((dirtyFlags & 0x66L) != 0) {
                        if(dataUpdateTypeInt2) {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x4000000L) != 0) {
                        if(dataUpdateTypeInt2) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }
                    if((dirtyFlags & 0x40000000L) != 0) {
                        if(dataUpdateTypeInt2) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                }
        }
        // btnBackground is visible only when updateType is not 2 and isDown is true; for example,
        // updateType 1 with isDown true gives VISIBLE, and updateType 2 gives GONE whatever isDown
        // is.
        if ((dirtyFlags & 0x66L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(data.updateType.getValue())) != (2) ? (androidx.databinding.ViewDataBinding.safeUnbox(data.isDown.getValue())) ? View.VISIBLE : View.GONE : View.GONE
                dataUpdateTypeInt2DataIsDownViewVISIBLEViewGONEViewGONE = ((dataUpdateTypeIntNot2) ? (dataIsDownViewVISIBLEViewGONE) : (android.view.View.GONE));
        }
        // Mask 0xc10080 matches after any updateType branch was recorded above, so isDown is
        // re-read here for both the btnCancel and divider values and the checkbox value.
        if ((dirtyFlags & 0xc10080L) != 0) {

                if (data != null) {
                    // read data.isDown
                    dataIsDown = data.isDown();
                }
                updateLiveDataRegistration(1, dataIsDown);


                if (dataIsDown != null) {
                    // read data.isDown.getValue()
                    dataIsDownGetValue = dataIsDown.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isDown.getValue())
                androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsDownGetValue);
            if((dirtyFlags & 0x10000000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x400080L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x810000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }
            if((dirtyFlags & 0x66L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // Marker 0x400080 is set on either updateType branch, so this GONE/VISIBLE value is
            // ready whenever the 0x66 section ran.
            if ((dirtyFlags & 0x400080L) != 0) {

                    // read data.isDown.getValue() ? View.GONE : View.VISIBLE
                    dataIsDownViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // Needed both when updateType is 2 (the divider) and when type is 0 with updateType
            // not 2 (the checkbox), which are the two markers in 0x810000.
            if ((dirtyFlags & 0x810000L) != 0) {

                    // read data.isDown.getValue() ? View.INVISIBLE : View.VISIBLE
                    dataIsDownViewINVISIBLEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            }
        }
        // With updateType 2 and isDown false, btnCancel is GONE, line1 VISIBLE and tvDelay
        // VISIBLE; with updateType 1 and isDown true, btnCancel is GONE, line1 VISIBLE and tvDelay
        // GONE.
        if ((dirtyFlags & 0x66L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(data.updateType.getValue())) == (2) ? View.GONE : (data.isDown.getValue() ? View.GONE : View.VISIBLE)
                dataUpdateTypeInt2ViewGONEDataIsDownViewGONEViewVISIBLE = ((dataUpdateTypeInt2) ? (android.view.View.GONE) : (dataIsDownViewGONEViewVISIBLE));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(data.updateType.getValue())) == (2) ? (data.isDown.getValue() ? View.INVISIBLE : View.VISIBLE) : View.VISIBLE
                dataUpdateTypeInt2DataIsDownViewINVISIBLEViewVISIBLEViewVISIBLE = ((dataUpdateTypeInt2) ? (dataIsDownViewINVISIBLEViewVISIBLE) : (android.view.View.VISIBLE));
                // read (androidx.databinding.ViewDataBinding.safeUnbox(data.updateType.getValue())) == (2) ? (data.isDown.getValue() ? View.GONE : View.VISIBLE) : View.GONE
                dataUpdateTypeInt2DataIsDownViewGONEViewVISIBLEViewGONE = ((dataUpdateTypeInt2) ? (dataIsDownViewGONEViewVISIBLE) : (android.view.View.GONE));
        }
        // Only matters when type is 0: updateType 2 hides the checkbox outright, otherwise isDown
        // true gives INVISIBLE and false gives VISIBLE.
        if ((dirtyFlags & 0x40000000L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(data.updateType.getValue())) == (2) ? View.INVISIBLE : (data.isDown.getValue() ? View.INVISIBLE : View.VISIBLE)
                dataUpdateTypeInt2ViewINVISIBLEDataIsDownViewINVISIBLEViewVISIBLE = ((dataUpdateTypeInt2) ? (android.view.View.INVISIBLE) : (dataIsDownViewINVISIBLEViewVISIBLE));
        }
        // Any type other than 0 leaves the checkbox INVISIBLE; for example, type 0, updateType 1
        // and isDown false show it, while the same values with isDown true hide it.
        if ((dirtyFlags & 0x76L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(data.type.getValue())) == (0) ? (updateType == 2 ? View.INVISIBLE : (isDown ? View.INVISIBLE : View.VISIBLE)) : View.INVISIBLE
                dataTypeInt0DataUpdateTypeInt2ViewINVISIBLEDataIsDownViewINVISIBLEViewVISIBLEViewINVISIBLE = ((dataTypeInt0) ? (dataUpdateTypeInt2ViewINVISIBLEDataIsDownViewINVISIBLEViewVISIBLE) : (android.view.View.INVISIBLE));
        }
        // Computed only when isDown is true, the one case in which btnConfirm depends on
        // updateType.
        if ((dirtyFlags & 0x4000000L) != 0) {

                // read (androidx.databinding.ViewDataBinding.safeUnbox(data.updateType.getValue())) == (2) ? View.INVISIBLE : View.GONE
                dataUpdateTypeInt2ViewINVISIBLEViewGONE = ((dataUpdateTypeInt2) ? (android.view.View.INVISIBLE) : (android.view.View.GONE));
        }
        // btnConfirm is VISIBLE while isDown is false; when it is true, updateType 2 gives
        // INVISIBLE and any other value gives GONE.
        if ((dirtyFlags & 0x66L) != 0) {

                // read data.isDown.getValue() ? (updateType == 2 ? View.INVISIBLE : View.GONE) : View.VISIBLE
                dataIsDownDataUpdateTypeInt2ViewINVISIBLEViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsDownGetValue) ? (dataUpdateTypeInt2ViewINVISIBLEViewGONE) : (android.view.View.VISIBLE));
        }

        // These five views depend only on isDown and updateType, so they are written together
        // whenever either one, the model, or a full rebind is pending.
        if ((dirtyFlags & 0x66L) != 0) {

            this.btnBackground.setVisibility(dataUpdateTypeInt2DataIsDownViewVISIBLEViewGONEViewGONE);
            this.btnCancel.setVisibility(dataUpdateTypeInt2ViewGONEDataIsDownViewGONEViewVISIBLE);
            this.btnConfirm.setVisibility(dataIsDownDataUpdateTypeInt2ViewINVISIBLEViewGONEViewVISIBLE);
            this.line1.setVisibility(dataUpdateTypeInt2DataIsDownViewINVISIBLEViewVISIBLEViewVISIBLE);
            this.tvDelay.setVisibility(dataUpdateTypeInt2DataIsDownViewGONEViewVISIBLEViewGONE);
        }
        // Written separately because it also depends on type, so a type-only change updates the
        // checkbox and nothing else.
        if ((dirtyFlags & 0x76L) != 0) {

            this.checkbox.setVisibility(dataTypeInt0DataUpdateTypeInt2ViewINVISIBLEDataIsDownViewINVISIBLEViewVISIBLEViewINVISIBLE);
        }
        // Only a full rebind attaches the listener, passing no inverse listener, so the checkbox's
        // checked state is not bound from the model, only reported to it.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkbox, (android.widget.CompoundButton.OnCheckedChangeListener)mCallback31, (androidx.databinding.InverseBindingListener)null);
        }
        // A progress of 45 sets the bar to 45 and shows "45%"; a value of 0, or a null value
        // unboxed to 0, sets the bar to 0 and makes the label INVISIBLE.
        if ((dirtyFlags & 0x68L) != 0) {

            this.progress.setProgress(androidxDatabindingViewDataBindingSafeUnboxDataProgressGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvProgress, dataProgressJavaLangString);
            this.tvProgress.setVisibility(dataProgressInt0ViewINVISIBLEViewVISIBLE);
        }
        // The context string is passed to the text adapter exactly as read, so a null model or
        // null value goes through as null.
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContext, dataContextGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impl #1 (CompoundButton, boolean)
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId , android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.brilavo.smarthome.fragment.update.UpdateViewModel data = mData;



        // The model is read at the moment of the click, so the callback reaches whichever model is
        // bound then; with no model bound the event is dropped.
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {



            // callbackArg_1 is the checkbox's new checked state; sourceId is not read because this
            // binding registers only one callback.
            data.setCheckIgnore(callbackArg_1);
        }
    }
}
