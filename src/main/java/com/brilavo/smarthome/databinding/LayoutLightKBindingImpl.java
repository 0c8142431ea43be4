/*
 * Keeps the two K seek bars enabled only while the model's isOpen is true, and shows the model's
 * kMaxValue and kMinValue in tvMan and tvMin with a K suffix. Each input has its own bit in
 * mDirtyFlags: 0x1 kMaxValue, 0x2 kMinValue, 0x4 isOpen, 0x8 a new model, 0x10 a full invalidate.
 * setData, invalidateAll and the LiveData callbacks set bits and request a rebind; executeBindings
 * then consumes them and updates only the views whose inputs changed. The three LiveData objects
 * sit in local field slots 0, 1 and 2, and onFieldChange maps each slot back to its bit.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brilavo.smarthome.activity.device.light.LightViewModel;
import com.brilavo.smarthome.utils.ViewUtils;
import com.brilavo.smarthome.view.VerticalSeekBar;

public class LayoutLightKBindingImpl extends LayoutLightKBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * All bits are set until the constructor's invalidateAll narrows it to 0x10.
   */
  private long mDirtyFlags = -1L;

  public LayoutLightKBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five views: root layout at 0, large and small seek bars at 1 and 2, tvMan and tvMin at 3 and
    // 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private LayoutLightKBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Three local field slots: 0 kMaxValue, 1 kMinValue, 2 isOpen, matching the cases in
    // onFieldChange.
    super(bindingComponent, root, 3
        , (VerticalSeekBar) bindings[1]
        , (VerticalSeekBar) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.seekbarKLarge.setTag(null);
    this.seekbarKSmall.setTag(null);
    this.tvMan.setTag(null);
    this.tvMin.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only variable id 1, the model, is accepted; other ids return false.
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
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers must match the updateLiveDataRegistration calls in executeBindings, or a
    // LiveData change would mark the wrong view dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeDataKMaxValue((MutableLiveData<Integer>) object, fieldId);
      case 1 :
        return onChangeDataKMinValue((MutableLiveData<Integer>) object, fieldId);
      case 2 :
        return onChangeDataIsOpen((MutableLiveData<Boolean>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataKMaxValue(MutableLiveData<Integer> DataKMaxValue, int fieldId) {
    // Only a whole-value change, field id 0, marks the label dirty; returning true lets the base
    // class queue a rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataKMinValue(MutableLiveData<Integer> DataKMinValue, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataIsOpen(MutableLiveData<Boolean> DataIsOpen, int fieldId) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String dataKMinValueToStringCharK = null;
    String dataKMaxValueToString = null;
    Boolean dataIsOpenGetValue = null;
    Integer dataKMaxValueGetValue = null;
    MutableLiveData<Integer> dataKMaxValue = null;
    MutableLiveData<Integer> dataKMinValue = null;
    boolean dataIsOpenBooleanTrueBooleanFalse = false;
    Integer dataKMinValueGetValue = null;
    String dataKMaxValueToStringCharK = null;
    String dataKMinValueToString = null;
    MutableLiveData<Boolean> dataIsOpen = null;
    LightViewModel data = mData;

    // 0x1c is isOpen, model or invalidate-all; a new kMax or kMin value alone skips this block.
    if ((dirtyFlags & 0x1cL) != 0) {



        if (data != null) {
          // read data.isOpen
          dataIsOpen = data.isOpen();
        }
        updateLiveDataRegistration(2, dataIsOpen);


        if (dataIsOpen != null) {
          // read data.isOpen.getValue()
          dataIsOpenGetValue = dataIsOpen.getValue();
        }


        // read safeUnbox(data.isOpen.getValue())
        dataIsOpenBooleanTrueBooleanFalse = ViewDataBinding.safeUnbox(dataIsOpenGetValue);
      if((dirtyFlags & 0x1cL) != 0) {
        if(dataIsOpenBooleanTrueBooleanFalse) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
    }
        // 0x19 is kMaxValue, model or invalidate-all, so a change to kMinValue or isOpen does not
        // touch tvMan.
        if ((dirtyFlags & 0x19L) != 0) {
          if(data != null) {
            // read data.kMaxValue
            dataKMaxValue = data.getKMaxValue();
          }
        updateLiveDataRegistration(0, dataKMaxValue);


        if (dataKMaxValue != null) {
          // read data.kMaxValue.getValue()
          dataKMaxValueGetValue = dataKMaxValue.getValue();
        }


        // Example: a value of 6500 becomes "6500K". If the model, the LiveData or its value is
        // null, the string stays null and the concatenation below gives "nullK".
        if (dataKMaxValueGetValue != null) {
          // read data.kMaxValue.getValue().toString()
          dataKMaxValueToString = dataKMaxValueGetValue.toString();
        }


          // read data.kMaxValue.getValue().toString() + "K"
          dataKMaxValueToStringCharK = dataKMaxValueToString + "K";
      }
        // 0x1a is kMinValue, model or invalidate-all; this follows the same path as the maximum
        // and feeds tvMin.
        if ((dirtyFlags & 0x1aL) != 0) {
          if(data != null) {
            // read data.kMinValue
            dataKMinValue = data.getKMinValue();
          }
        updateLiveDataRegistration(1, dataKMinValue);


        if (dataKMinValue != null) {
          // read data.kMinValue.getValue()
          dataKMinValueGetValue = dataKMinValue.getValue();
        }


        if (dataKMinValueGetValue != null) {
          // read data.kMinValue.getValue().toString()
          dataKMinValueToString = dataKMinValueGetValue.toString();
        }


          // read data.kMinValue.getValue().toString() + "K"
          dataKMinValueToStringCharK = dataKMinValueToString + "K";
      }
    // Views are written only after all values are read, each under the same mask that computed its
    // value, so a value is applied only when it was recomputed in this pass.
    if ((dirtyFlags & 0x1cL) != 0) {

      ViewUtils.setEnable(this.seekbarKLarge, dataIsOpenBooleanTrueBooleanFalse);
      ViewUtils.setEnable(this.seekbarKSmall, dataIsOpenBooleanTrueBooleanFalse);
    }
    if ((dirtyFlags & 0x19L) != 0) {

      TextViewBindingAdapter.setText(this.tvMan, dataKMaxValueToStringCharK);
    }
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.tvMin, dataKMinValueToStringCharK);
    }
  }
}
