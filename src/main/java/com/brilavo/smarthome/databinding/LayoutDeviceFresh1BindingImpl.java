/*
 * Keeps the fresh-air device panel in step with a FreshViewModel: four LiveData values drive the
 * speed arc, the auto button, the on/off button and the gear text, and two clicks call back into
 * the model. Each change sets a bit in mDirtyFlags, and executeBindings later reads and clears
 * those bits. It redraws only the views tied to the set bits and registers the LiveData objects it
 * reads. Bits 0x1 to 0x8 are the four LiveData slots, 0x10 is a new model and 0x20 is a full
 * refresh, which also attaches the click listeners. Views show defaults until a model is passed to
 * setData.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;

public class LayoutDeviceFresh1BindingImpl extends LayoutDeviceFresh1Binding implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that carry no binding tag to their slot in the bindings array;
     * R.id.view lands in slot 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x20.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The on/off button in slot 4; it has no public field and is driven only by this class.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    /**
     * Click listener for the on/off button; it passes source id 2 to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Click listener for the auto button; it passes source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view, 5);
    }

    public LayoutDeviceFresh1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array: slots 0 to 4 come from tagged views and slot 5 comes
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutDeviceFresh1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData registration slots used by updateLiveDataRegistration
        // and onFieldChange.
        super(bindingComponent, root, 4
            , (com.brilavo.smarthome.view.ArcSeekBar) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // Clears the tags mapBindings used to find these views.
        this.arcSeekBar.setTag(null);
        this.btnAuto.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tvGear.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass so the listeners get attached and the views reflect the current
        // model, or the defaults when it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x20 alone is enough because every view section in
                // executeBindings tests a mask that includes it.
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
        // Id 1 is the data variable; any other id is left alone and reported as not set by
        // returning false.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.device.fresh.FreshViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.device.fresh.FreshViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // 0x10 is in every section mask, so a new model refreshes all views and re-registers
            // all four LiveData slots.
            mDirtyFlags |= 0x10L;
        }
        // Tells observers of this binding's bindable data property that it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration: 0 is isSupportSpeed, 1
        // autoOpen, 2 isOpen and 3 currentSpeedString. A true result marks the change as handled,
        // so the base class schedules a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsSupportSpeed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeDataAutoOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataCurrentSpeedString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataIsSupportSpeed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsSupportSpeed, int fieldId) {
        // fieldId 0 is the whole-value change a LiveData reports; only that change sets bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataAutoOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataAutoOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataCurrentSpeedString(androidx.lifecycle.MutableLiveData<java.lang.String> DataCurrentSpeedString, int fieldId) {
        if (fieldId == 0) {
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsSupportSpeed = null;
        boolean DataIsOpenBooleanTrueBooleanFalse = false;
        boolean DataAutoOpenBooleanTrueBooleanFalse = false;
        int dataIsSupportSpeedViewVISIBLEViewGONE = 0;
        java.lang.String dataIsOpenMboundView4AndroidStringTextAirOpenMboundView4AndroidStringTextAirClose = null;
        com.brilavo.smarthome.activity.device.fresh.FreshViewModel Data = mData;
        java.lang.Boolean DataIsSupportSpeedGetValue = null;
        java.lang.Boolean DataAutoOpenGetValue = null;
        java.lang.Boolean DataIsOpenGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataAutoOpen = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsOpen = null;
        java.lang.String dataCurrentSpeedStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> DataCurrentSpeedString = null;

        // 0x3f is the union of all six bits; when none is set, nothing is read or written.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 covers a full refresh, a new model or an isSupportSpeed change.
            if ((dirtyFlags & 0x31L) != 0) {
                if (Data != null) {
                    // read Data.isSupportSpeed()
                    DataIsSupportSpeed = Data.isSupportSpeed();
                }
                // Registers slot 0 on the current LiveData, replacing any earlier one; with a null
                // model the slot is passed null.
                updateLiveDataRegistration(0, DataIsSupportSpeed);
                // A null model or LiveData leaves the value null, and safeUnbox turns null into
                // false, so by default the auto button is hidden with GONE.
                if (DataIsSupportSpeed != null) {
                    // read Data.isSupportSpeed().getValue()
                    DataIsSupportSpeedGetValue = DataIsSupportSpeed.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Data.isSupportSpeed().getValue())
                boolean safeUnboxDataIsSupportSpeedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(DataIsSupportSpeedGetValue);
            if((dirtyFlags & 0x31L) != 0) {
                if(safeUnboxDataIsSupportSpeedGetValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(Data.isSupportSpeed().getValue()) ? View.VISIBLE : View.GONE
                dataIsSupportSpeedViewVISIBLEViewGONE = safeUnboxDataIsSupportSpeedGetValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // 0x32 covers a full refresh, a new model or an autoOpen change; the result only feeds
            // the auto button's select helper.
            if ((dirtyFlags & 0x32L) != 0) {
                if (Data != null) {
                    // read Data.autoOpen
                    DataAutoOpen = Data.getAutoOpen();
                }
                updateLiveDataRegistration(1, DataAutoOpen);
                if (DataAutoOpen != null) {
                    // read Data.autoOpen.getValue()
                    DataAutoOpenGetValue = DataAutoOpen.getValue();
                }

                // read androidx.databinding.ViewDataBinding.safeUnbox(Data.autoOpen.getValue())
                DataAutoOpenBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(DataAutoOpenGetValue);
            if((dirtyFlags & 0x32L) != 0) {
                if(DataAutoOpenBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            }
            // 0x34 covers a full refresh, a new model or an isOpen change. For example, an isOpen
            // change alone gives flags 0x4, so only this read and the matching view block run.
            if ((dirtyFlags & 0x34L) != 0) {
                if (Data != null) {
                    // read Data.isOpen
                    DataIsOpen = Data.isOpen();
                }
                updateLiveDataRegistration(2, DataIsOpen);
                // A null isOpen, as with no model, counts as closed: the on/off button gets
                // text_air_close from its own resources, and false goes to the enable and select
                // helpers.
                if (DataIsOpen != null) {
                    // read Data.isOpen().getValue()
                    DataIsOpenGetValue = DataIsOpen.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Data.isOpen().getValue())
                DataIsOpenBooleanTrueBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox(DataIsOpenGetValue);
            if((dirtyFlags & 0x34L) != 0) {
                if(DataIsOpenBooleanTrueBooleanFalse) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(Data.isOpen().getValue()) ? @string/text_air_open : @string/text_air_close
                dataIsOpenMboundView4AndroidStringTextAirOpenMboundView4AndroidStringTextAirClose = DataIsOpenBooleanTrueBooleanFalse ? mboundView4.getResources().getString(R.string.text_air_open) : mboundView4.getResources().getString(R.string.text_air_close);
            }
            // 0x38 covers a full refresh, a new model or a currentSpeedString change; the string
            // is shown as it is, null included.
            if ((dirtyFlags & 0x38L) != 0) {
                if (Data != null) {
                    // read Data.currentSpeedString
                    DataCurrentSpeedString = Data.getCurrentSpeedString();
                }
                updateLiveDataRegistration(3, DataCurrentSpeedString);
                if (DataCurrentSpeedString != null) {
                    // read Data.currentSpeedString.getValue()
                    dataCurrentSpeedStringGetValue = DataCurrentSpeedString.getValue();
                }
            }
        }
        // The isOpen value goes to the enable helper for the arc and the auto button, and to the
        // select helper for the on/off button, whose text is set here too.
        if ((dirtyFlags & 0x34L) != 0) {
            com.brilavo.smarthome.utils.ViewUtils.setEnable(this.arcSeekBar, DataIsOpenBooleanTrueBooleanFalse);
            com.brilavo.smarthome.utils.ViewUtils.setEnable(this.btnAuto, DataIsOpenBooleanTrueBooleanFalse);
            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.mboundView4, DataIsOpenBooleanTrueBooleanFalse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataIsOpenMboundView4AndroidStringTextAirOpenMboundView4AndroidStringTextAirClose);
        }
        // Visibility follows isSupportSpeed only; a hidden auto button still receives its enabled
        // and selected state.
        if ((dirtyFlags & 0x31L) != 0) {
            this.btnAuto.setVisibility(dataIsSupportSpeedViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            com.brilavo.smarthome.utils.ViewUtils.setSelect(this.btnAuto, DataAutoOpenBooleanTrueBooleanFalse);
        }
        // Listeners are attached only on a full refresh, after construction or invalidateAll; they
        // read mData at click time, so a new model needs no reattachment.
        if ((dirtyFlags & 0x20L) != 0) {
            this.btnAuto.setOnClickListener(mCallback14);
            this.mboundView4.setOnClickListener(mCallback15);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGear, dataCurrentSpeedStringGetValue);
        }
    }

    // callback impls: 1 = auto button, 2 = switch button
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // With no model set, a click does nothing in either case.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.device.fresh.FreshViewModel data = mData;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.updateAuto();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.device.fresh.FreshViewModel data = mData;


                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.sendSwitch();
                }
                break;
            }
        }
    }
}
