/*
 * Binds the add-IPC form to ManualIpcViewModel in both directions. executeBindings copies the
 * values of the model's sn and code LiveData into editSn and editCode, and text watchers write
 * each edit back into the same LiveData. A four-bit mDirtyFlags word, guarded by
 * synchronized(this), records what changed: bit 0 for sn, bit 1 for code, bit 2 for the model
 * itself and bit 3 for the one-time watcher setup. setData, invalidateAll and onFieldChange set
 * bits and request a rebind, and executeBindings consumes and clears them. LiveData slot 0 follows
 * sn and slot 1 follows code.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.BR;
import com.brilavo.smarthome.R;

public class ActivityAddIpcBindingImpl extends ActivityAddIpcBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the views that have an id but no binding expression to indices 3 to 6 of the bindings
    // array; indices 0 to 2 hold the root, editSn and editCode.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layout_title, 3);
    sViewsWithIds.put(R.id.tv_label, 4);
    sViewsWithIds.put(R.id.img, 5);
    sViewsWithIds.put(R.id.btn_ok, 6);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private InverseBindingListener editCodeandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back into Data.code
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCode);
      // localize variables for thread safety
      // Data.code
      androidx.lifecycle.MutableLiveData<java.lang.String> dataCode = null;
      // Data != null
      boolean dataJavaLangObjectNull = false;
      // Data != null ? Data.code != null : null
      java.lang.Boolean dataCodeJavaLangObjectNull = null;
      // Data != null ? Data.code != null : null
      boolean dataCodeJavaLangObjectNullData = false;
      // Data
      com.brilavo.smarthome.activity.ipc.manual.ManualIpcViewModel data = mData;

      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {

        dataCode = data.getCode();

        dataCodeJavaLangObjectNull = (dataCode) != (null);
        dataCodeJavaLangObjectNullData = dataCodeJavaLangObjectNull;
      }
      if (dataCodeJavaLangObjectNullData) {

        dataCode.setValue(((java.lang.String) callbackArg_0));
      }
    }
  };
  /**
   * Mirrors the code listener for editSn: writes into the sn LiveData, which slot 0 observes, so
   * the write comes back as bit 0x1.
   */
  private InverseBindingListener editSnandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // writes the edited text back into Data.sn
      String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editSn);
      // localize variables for thread safety
      // Data != null ? Data.sn != null : null
      java.lang.Boolean dataSnJavaLangObjectNull = null;
      // Data != null ? Data.sn != null : null
      boolean dataSnJavaLangObjectNullData = false;
      // Data != null
      boolean dataJavaLangObjectNull = false;
      // Data.sn
      androidx.lifecycle.MutableLiveData<java.lang.String> dataSn = null;
      // Data
      com.brilavo.smarthome.activity.ipc.manual.ManualIpcViewModel data = mData;

      dataJavaLangObjectNull = (data) != (null);
      if (dataJavaLangObjectNull) {

        dataSn = data.getSn();

        dataSnJavaLangObjectNull = (dataSn) != (null);
        dataSnJavaLangObjectNullData = dataSnJavaLangObjectNull;
      }
      if (dataSnJavaLangObjectNullData) {

        dataSn.setValue(((java.lang.String) callbackArg_0));
      }
    }
  };

  public ActivityAddIpcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the size of the bindings array: the root, the two edit texts and the four id-only
    // views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityAddIpcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 is the number of LiveData slots (sn and code); each cast must match the index the view was
    // mapped to.
    super(bindingComponent, root, 2
        , (com.google.android.material.button.MaterialButton) bindings[6]
        , (android.widget.EditText) bindings[2]
        , (android.widget.EditText) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (android.view.View) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.editCode.setTag(null);
    this.editSn.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind on that view can find it.
    setRootTag(root);
    // Forces a full first pass so the fields get their values and the watchers are installed.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 3 is set, but 0x8 falls inside both the 0xd and 0xe masks, so sn and code are
      // re-read, re-registered and both watchers reinstalled.
      mDirtyFlags = 0x8L;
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
    // 1 is the id of the Data variable, the same id setData passes to notifyPropertyChanged; any
    // other id returns false to show the layout has no such variable.
    if (1 == variableId) {
      setData((com.brilavo.smarthome.activity.ipc.manual.ManualIpcViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setData(@Nullable com.brilavo.smarthome.activity.ipc.manual.ManualIpcViewModel Data) {
    this.mData = Data;
    synchronized(this) {
      // Bit 0x4 is inside both the 0xd and 0xe masks, so a new model re-reads and re-observes sn
      // and code. A null model drops both observers and sets both fields to null text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration; returning true makes the base
    // class schedule a rebind, and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeDataSn((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeDataCode((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDataSn(androidx.lifecycle.MutableLiveData<java.lang.String> DataSn, int fieldId) {
    // Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored and causes
    // no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeDataCode(androidx.lifecycle.MutableLiveData<java.lang.String> DataCode, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshotting and clearing under the lock means a change arriving during this pass sets
      // fresh bits for another rebind instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    // Data.code.getValue()
    java.lang.String dataCodeGetValue = null;
    // Data.code
    androidx.lifecycle.MutableLiveData<java.lang.String> dataCode = null;
    // Data.sn
    androidx.lifecycle.MutableLiveData<java.lang.String> dataSn = null;
    // Data.sn.getValue()
    java.lang.String dataSnGetValue = null;
    // Data
    com.brilavo.smarthome.activity.ipc.manual.ManualIpcViewModel data = mData;

    if ((dirtyFlags & 0xfL) != 0) {

        // 0xd covers sn, Data and setup. For example, a lone code change leaves dirtyFlags at 0x2,
        // which fails this mask, so sn is neither re-read nor re-registered.
        if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read Data.sn
                    dataSn = data.getSn();
                }
            // Replaces whatever LiveData slot 0 watched with the current sn; a null value just
            // removes the observer.
            updateLiveDataRegistration(0, dataSn);

                if (dataSn != null) {
                    // read Data.sn.getValue()
                    dataSnGetValue = dataSn.getValue();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read Data.code
                    dataCode = data.getCode();
                }
            updateLiveDataRegistration(1, dataCode);

                if (dataCode != null) {
                    // read Data.code.getValue()
                    dataCodeGetValue = dataCode.getValue();
                }
        }
    }
    if ((dirtyFlags & 0xeL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCode, dataCodeGetValue);
    }
    // Watchers are installed only when bit 3 is set, so setData alone does not reinstall them;
    // they need no reinstall because each edit reads mData afresh.
    if ((dirtyFlags & 0x8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCodeandroidTextAttrChanged);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editSn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editSnandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editSn, dataSnGetValue);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Data.sn
      flag 1 (0x2L): Data.code
      flag 2 (0x4L): Data
      flag 3 (0x8L): null
    flag mapping end*/
}
