/*
 * Concrete binding that resolves the dialog's views into a seven-slot array, with slot 0 the root
 * RelativeLayout and slots 1 to 6 the views keyed by ID in sViewsWithIds, and hands them to the
 * parent constructor. A dirty-flag word guarded by synchronized(this) records whether a rebind is
 * pending. executeBindings only resets that word, so no view property is derived from the model.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.R;

public class DialogLightRgbFunctionBindingImpl extends DialogLightRgbFunctionBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    // Each value is an array slot read by the constructor's casts, for example slot 5 becomes
    // btnCancel; IDs and casts must stay in step.
    sViewsWithIds.put(R.id.tv_dialog_label, 1);
    sViewsWithIds.put(R.id.img_dialog_line, 2);
    sViewsWithIds.put(R.id.color_picker, 3);
    sViewsWithIds.put(R.id.img_line, 4);
    sViewsWithIds.put(R.id.btn_cancel, 5);
    sViewsWithIds.put(R.id.btn_next, 6);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public DialogLightRgbFunctionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 7 covers the root in slot 0 plus the six ID-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private DialogLightRgbFunctionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.google.android.material.button.MaterialButton) bindings[5]
      , (com.google.android.material.button.MaterialButton) bindings[6]
      , (top.defaults.colorpicker.ColorPickerView) bindings[3]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[1]
      );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding on the root view so a later bind on the same view can find it.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the all-ones initial value with the single bit 0x2, so hasPendingBindings
        // reports true until executeBindings runs.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable ID 1 is the only one accepted; any other ID returns false and the value is ignored.
    if (1 == variableId) {
      setData((com.brilavo.smarthome.activity.smart.trigger.function.light.LightFunctionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setData(@Nullable com.brilavo.smarthome.activity.smart.trigger.function.light.LightFunctionViewModel Data) {
    // Only stores the model; no dirty bit is set and no rebind is requested.
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero local fields registered, no observed field change triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock makes hasPendingBindings return false once bindings
      // execute.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
