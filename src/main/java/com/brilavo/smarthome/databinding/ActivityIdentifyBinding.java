/*
 * Declares the base binding for the identify layout. It holds fourteen view references fixed at
 * construction and the bindable IdentifyViewModel in mData. The static inflate methods build a new
 * view tree from R.layout.activity_identify, and the bind methods attach to an existing one. Each
 * overload without a component delegates to the one that takes DataBindingUtil's default
 * component.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.door.identify.IdentifyViewModel;

public abstract class ActivityIdentifyBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvHintContext;

  @NonNull
  public final TextView tvHintTitle;

  @NonNull
  public final TextView tvShareCount;

  @NonNull
  public final TextView tvShareRecord;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewSpace;

  @Bindable
  protected IdentifyViewModel mData;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the views arrive already located in
   * the layout and are only stored here.
   */
  protected ActivityIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnOk, MaterialButton btnShare, ImageView imgLine,
      ConstraintLayout layoutDialog, View layoutTitle, TextView tvCode, TextView tvCountdown,
      TextView tvHintContext, TextView tvHintTitle, TextView tvShareCount, TextView tvShareRecord,
      View viewBg, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnShare = btnShare;
    this.imgLine = imgLine;
    this.layoutDialog = layoutDialog;
    this.layoutTitle = layoutTitle;
    this.tvCode = tvCode;
    this.tvCountdown = tvCountdown;
    this.tvHintContext = tvHintContext;
    this.tvHintTitle = tvHintTitle;
    this.tvShareCount = tvShareCount;
    this.tvShareRecord = tvShareRecord;
    this.viewBg = viewBg;
    this.viewSpace = viewSpace;
  }

  @Nullable
  public IdentifyViewModel getData() {
    return mData;
  }

  /**
   * Implemented by the concrete subclass.
   */
  public abstract void setData(@Nullable IdentifyViewModel Data);

  @NonNull
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so no parent layout params are applied to the
    // new root.
    return ViewDataBinding.<ActivityIdentifyBinding>inflateInternal(inflater, R.layout.activity_identify, null, false, component);
  }

  @NonNull
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root.
    return ViewDataBinding.<ActivityIdentifyBinding>inflateInternal(inflater, R.layout.activity_identify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from activity_identify; the cast
    // relies on the view coming from that layout.
    return (ActivityIdentifyBinding)bind(component, view, R.layout.activity_identify);
  }
}
