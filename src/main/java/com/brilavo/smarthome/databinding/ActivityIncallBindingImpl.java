/*
 * Shows one of two included call layouts, the incoming layout or the call-connect layout,
 * according to the integer in InCallViewModel's callState LiveData, and passes the model down to
 * both. Setting the model, or a callState change, sets a bit in mDirtyFlags. executeBindings
 * clears those bits under lock, reads callState, sets each included root's visibility, then runs
 * the bindings of both children. invalidateAll, hasPendingBindings and setLifecycleOwner are each
 * forwarded to the two child bindings so the whole tree stays in step.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.R;

public class ActivityIncallBindingImpl extends ActivityIncallBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root at slot 0 includes two layouts, placed in slots 1 and 2 of the 3-slot bindings
        // array. No views are looked up by id, so sViewsWithIds is null.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0,
            new String[] {"layout_incoming", "layout_call_connect"},
            new int[] {1, 2},
            new int[] {R.layout.layout_incoming,
                R.layout.layout_call_connect});
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final com.brilavo.smarthome.databinding.LayoutIncomingBinding mboundView0;
    @NonNull
    private final com.brilavo.smarthome.databinding.LayoutCallConnectBinding mboundView02;

    public ActivityIncallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityIncallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the single LiveData registration slot, used for callState.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (com.brilavo.smarthome.databinding.LayoutIncomingBinding) bindings[1];
        // Each included binding is registered as contained, so it is handled as part of this
        // binding rather than as a separate root.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView02 = (com.brilavo.smarthome.databinding.LayoutCallConnectBinding) bindings[2];
        setContainedBinding(this.mboundView02);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies in both masks 0x7 and 0x6 of executeBindings, so a full
                // invalidation recomputes both visibilities and hands the model to both children
                // again.
                mDirtyFlags = 0x4L;
        }
        mboundView0.invalidateAll();
        mboundView02.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child also counts, since executeBindings runs their bindings at
        // the end of each pass.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        if (mboundView02.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The children receive the same owner, so LiveData they observe follows the same lifecycle
        // as this binding's.
        mboundView0.setLifecycleOwner(lifecycleOwner);
        mboundView02.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCallState((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCallState(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCallState, int fieldId) {
        // Only fieldId 0, a change of the callState value, sets bit 0x1. That bit is in mask 0x7
        // but not 0x6, so a state change alters visibility without passing the model to the
        // children again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing together under the lock means a change arriving mid-pass sets
            // fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer dataCallStateGetValue = null;
        int dataCallStateValue = 0;
        boolean dataCallStateInt2 = false;
        boolean dataCallStateInt5 = false;
        int dataCallStateInt1ViewVISIBLEViewGONE = 0;
        int dataCallStateInt5OrInt2ViewVISIBLEViewGONE = 0;
        com.brilavo.smarthome.activity.inCall.InCallViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCallState = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // read data.callState
                dataCallState = (data != null) ? data.getCallState() : null;
            updateLiveDataRegistration(0, dataCallState);

                if (dataCallState != null) {
                    // read data.callState.getValue()
                    dataCallStateGetValue = dataCallState.getValue();
                }

                // safeUnbox turns a missing model, a missing LiveData or a null value into 0.
                // Since 0 matches none of 1, 2 or 5, both included layouts become GONE.
                dataCallStateValue = androidx.databinding.ViewDataBinding.safeUnbox(dataCallStateGetValue);
                boolean dataCallStateInt1 = dataCallStateValue == 1;
                dataCallStateInt5 = dataCallStateValue == 5;
            if ((dirtyFlags & 0x7L) != 0) {
                if(dataCallStateInt1) {
                        // Bits 0x20 to 0x100 live only in the local copy of dirtyFlags and record
                        // which branch each comparison took during this pass; they never reach
                        // mDirtyFlags.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(dataCallStateInt5) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read data.callState.getValue() == 1 ? View.VISIBLE : View.GONE
                dataCallStateInt1ViewVISIBLEViewGONE = ((dataCallStateInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // the comparison with 2 is only needed when the state is not 5
        if ((dirtyFlags & 0x20L) != 0) {
                // Example: state 2 sets 0x80 and 0x20 above, so this comparison runs and yields
                // true. State 5 sets 0x40 instead and skips it, leaving dataCallStateInt2 false.
                dataCallStateInt2 = dataCallStateValue == 2;
        }

        if ((dirtyFlags & 0x7L) != 0) {
                // Example: state 2 or 5 makes this true, so the incoming layout is VISIBLE. State
                // 1 makes it false, so the incoming layout is GONE while the call-connect layout
                // is VISIBLE.
                boolean dataCallStateInt5OrInt2 = dataCallStateInt5 ? true : dataCallStateInt2;
            if ((dirtyFlags & 0x7L) != 0) {
                if(dataCallStateInt5OrInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read (data.callState.getValue() == 5 || data.callState.getValue() == 2) ? View.VISIBLE : View.GONE
                dataCallStateInt5OrInt2ViewVISIBLEViewGONE = ((dataCallStateInt5OrInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.mboundView0.getRoot().setVisibility(dataCallStateInt5OrInt2ViewVISIBLEViewGONE);
            this.mboundView02.getRoot().setVisibility(dataCallStateInt1ViewVISIBLEViewGONE);
        }
        // The model is passed down only when the model itself changed or everything was
        // invalidated, not when callState alone changed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView0.setData(data);
            this.mboundView02.setData(data);
        }
            // Both children run at the end of every pass, after any new model was handed to them
            // above, so they bind against the model just set.
            executeBindingsOn(mboundView0);
            executeBindingsOn(mboundView02);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data.callState
        flag 1 (0x2L): data
        flag 2 (0x4L): null
        flag 3 (0x8L): (data.callState.getValue() == 5 || data.callState.getValue() == 2) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): (data.callState.getValue() == 5 || data.callState.getValue() == 2) ? View.VISIBLE : View.GONE
        flag 5 (0x20L): data.callState.getValue() == 5 ? true : data.callState.getValue() == 2
        flag 6 (0x40L): data.callState.getValue() == 5 ? true : data.callState.getValue() == 2
        flag 7 (0x80L): data.callState.getValue() == 1 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): data.callState.getValue() == 1 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
