/*
 * Enables or disables both seek bars and the plus and reduce images according to the model's
 * isOpen LiveData. Changes are recorded as bits in mDirtyFlags: 0x1 for a new isOpen value, 0x2
 * for a new model, 0x4 for a full invalidate. setData, onFieldChange and invalidateAll set these
 * bits and ask for a rebind; executeBindings later takes and clears them and writes the views. The
 * isOpen LiveData is observed through local field slot 0, so its updates come back through
 * onFieldChange.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.MutableLiveData;

import com.brilavo.smarthome.activity.device.light.LightViewModel;
import com.brilavo.smarthome.utils.ViewUtils;
import com.brilavo.smarthome.view.VerticalSeekBar;

public class LayoutLightBrightnessBindingImpl extends LayoutLightBrightnessBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4.
   */
  private long mDirtyFlags = -1L;

  public LayoutLightBrightnessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five views are mapped: index 0 is the root layout, 1 and 2 the large and small seek bars, 3
    // and 4 the plus and reduce images.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutLightBrightnessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One local field slot, used for the isOpen LiveData.
    super(bindingComponent, root, 1
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (VerticalSeekBar) bindings[1]
        , (VerticalSeekBar) bindings[2]
        );
    this.imgPlus.setTag(null);
    this.imgReduce.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.seekbarBrightLarge.setTag(null);
    this.seekbarBrightSmall.setTag(null);
    setRootTag(root);
    // Schedules the first pass; with no model yet, isOpen reads as false and all four views start
    // disabled.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment, not OR: a full refresh covers every other pending bit.
        mDirtyFlags = 0x4L;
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
    // Id 1 is the only id handled here; any other id returns false and leaves the binding
    // unchanged.
    if (1 == variableId) {
      setData((LightViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable LightViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeDataIsOpen((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataIsOpen(MutableLiveData<Boolean> DataIsOpen, int fieldId) {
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
    // Copying and clearing under the lock means a change that arrives while views are being
    // written sets fresh bits for the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean dataIsOpenBooleanTrueBooleanFalse = false;
    Boolean dataIsOpenGetValue = null;
    MutableLiveData<Boolean> dataIsOpen = null;
    LightViewModel data = mData;

    if ((dirtyFlags & 0x7L) != 0) {



        if (data != null) {
          // read data.isOpen
          dataIsOpen = data.isOpen();
        }
        // Re-registers slot 0 on every pass; passing null when there is no model drops the
        // observer on a previous LiveData.
        updateLiveDataRegistration(0, dataIsOpen);


        if (dataIsOpen != null) {
          // read data.isOpen.getValue()
          dataIsOpenGetValue = dataIsOpen.getValue();
        }


        // read safeUnbox(data.isOpen.getValue())
        dataIsOpenBooleanTrueBooleanFalse = ViewDataBinding.safeUnbox(dataIsOpenGetValue);
      if((dirtyFlags & 0x7L) != 0) {
        if(dataIsOpenBooleanTrueBooleanFalse) {
                dirtyFlags |= 0x10L;
        }
        else {
                dirtyFlags |= 0x8L;
        }
      }
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // safeUnbox turns a null value into false, so a missing model, a missing LiveData or an
      // unset value all disable the four views; true enables them.
      ViewUtils.setEnable(this.imgPlus, dataIsOpenBooleanTrueBooleanFalse);
      ViewUtils.setEnable(this.imgReduce, dataIsOpenBooleanTrueBooleanFalse);
      ViewUtils.setEnable(this.seekbarBrightLarge, dataIsOpenBooleanTrueBooleanFalse);
      ViewUtils.setEnable(this.seekbarBrightSmall, dataIsOpenBooleanTrueBooleanFalse);
    }
  }
}
