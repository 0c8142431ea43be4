/*
 * Declares the abstract binding for the activity_door_qrcode layout. It holds final references to
 * the layout's buttons, images and text views, together with the bindable QrCodeDoorViewModel. The
 * static inflate and bind factories go through ViewDataBinding with R.layout.activity_door_qrcode
 * and return an instance typed as this class; an implementing class supplies setData.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.door.qrcode.QrCodeDoorViewModel;

public abstract class ActivityDoorQrcodeBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned once from the constructor, so the references stay fixed
   * for the life of the binding.
   */
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final MaterialButton btnShare;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgCommonAdd;

  @NonNull
  public final RelativeLayout imgCommonBack;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final ConstraintLayout layoutDialog;

  @NonNull
  public final TextView tvCommonLabel;

  @NonNull
  public final TextView tvCommonTitle;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvEnlarge;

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

  /**
   * Current view model, null until one is set; it is protected so that an implementing setData can
   * assign it.
   */
  @Bindable
  protected QrCodeDoorViewModel mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots are watched. Views must
   * arrive in the order the parameters list them.
   */
  protected ActivityDoorQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnOk, MaterialButton btnShare, ImageView imgCode,
      ImageView imgCommonAdd, RelativeLayout imgCommonBack, ImageView imgLine,
      ConstraintLayout layoutDialog, TextView tvCommonLabel, TextView tvCommonTitle,
      TextView tvCountdown, TextView tvEnlarge, TextView tvHintContext, TextView tvHintTitle,
      TextView tvShareCount, TextView tvShareRecord, View viewBg, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.btnShare = btnShare;
    this.imgCode = imgCode;
    this.imgCommonAdd = imgCommonAdd;
    this.imgCommonBack = imgCommonBack;
    this.imgLine = imgLine;
    this.layoutDialog = layoutDialog;
    this.tvCommonLabel = tvCommonLabel;
    this.tvCommonTitle = tvCommonTitle;
    this.tvCountdown = tvCountdown;
    this.tvEnlarge = tvEnlarge;
    this.tvHintContext = tvHintContext;
    this.tvHintTitle = tvHintTitle;
    this.tvShareCount = tvShareCount;
    this.tvShareRecord = tvShareRecord;
    this.viewBg = viewBg;
    this.viewSpace = viewSpace;
  }

  /**
   * Abstract here; getData returns whatever the implementation stores in mData.
   */
  public abstract void setData(@Nullable QrCodeDoorViewModel Data);

  @Nullable
  public QrCodeDoorViewModel getData() {
    return mData;
  }

  /**
   * Uses the default DataBindingComponent. The view is attached to root only when attachToRoot is
   * true, as with LayoutInflater.
   */
  @NonNull
  public static ActivityDoorQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDoorQrcodeBinding>inflateInternal(inflater, R.layout.activity_door_qrcode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDoorQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to place the root view,
    // for example through setContentView.
    return ViewDataBinding.<ActivityDoorQrcodeBinding>inflateInternal(inflater, R.layout.activity_door_qrcode, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_door_qrcode instead of inflating a new one.
   */
  public static ActivityDoorQrcodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorQrcodeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityDoorQrcodeBinding)bind(component, view, R.layout.activity_door_qrcode);
  }
}
