/*
 * Connects the activity_query_device layout to Java code. The layout includes a RadarScanView,
 * three ConstraintLayout Groups, images, buttons and text views, and mData holds the
 * QueryViewModel that the layout's expressions read. The static inflate and bind methods give
 * R.layout.activity_query_device to ViewDataBinding, which builds the concrete subclass. That
 * subclass supplies the located views to the protected constructor and implements setData.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.ipc.query.QueryViewModel;
import com.brilavo.smarthome.view.RadarScanView;

public abstract class ActivityQueryDeviceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final View deviceBg;

  /**
   * A ConstraintLayout Group applies its own visibility to every view it references, so changing
   * group1, group2 or group3 shows or hides a whole set of views at once.
   */
  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RadarScanView radarView;

  @NonNull
  public final TextView tvDeviceInfo;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNextLabel;

  @NonNull
  public final TextView tvPowerLabel;

  @NonNull
  public final View viewBg;

  /**
   * Null until setData runs. getData returns it as is, so callers must check for null.
   */
  @Bindable
  protected QueryViewModel mData;

  /**
   * _localFieldCount is the number of observable values the concrete subclass watches. The views
   * are stored once in final fields and never reassigned.
   */
  protected ActivityQueryDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAdd, MaterialButton btnNext, View deviceBg, Group group1, Group group2,
      Group group3, ImageView imgCamera, ImageView imgCheck, View layoutTitle,
      RadarScanView radarView, TextView tvDeviceInfo, TextView tvError, TextView tvLabel,
      TextView tvNextLabel, TextView tvPowerLabel, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnNext = btnNext;
    this.deviceBg = deviceBg;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.imgCamera = imgCamera;
    this.imgCheck = imgCheck;
    this.layoutTitle = layoutTitle;
    this.radarView = radarView;
    this.tvDeviceInfo = tvDeviceInfo;
    this.tvError = tvError;
    this.tvLabel = tvLabel;
    this.tvNextLabel = tvNextLabel;
    this.tvPowerLabel = tvPowerLabel;
    this.viewBg = viewBg;
  }

  /**
   * The concrete subclass stores the model, marks it dirty and requests a rebind, so the views
   * change on a later pass. Null is accepted.
   */
  public abstract void setData(@Nullable QueryViewModel Data);

  @Nullable
  public QueryViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityQueryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set app-wide through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_query_device under root. With attachToRoot false,
    // root only lends layout parameters.
    return ViewDataBinding.<ActivityQueryDeviceBinding>inflateInternal(inflater, R.layout.activity_query_device, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQueryDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent, so the caller must attach binding.getRoot(), for example
    // with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQueryDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQueryDeviceBinding>inflateInternal(inflater, R.layout.activity_query_device, null, false, component);
  }

  public static ActivityQueryDeviceBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from activity_query_device, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityQueryDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view came from R.layout.activity_query_device. If the view
    // already has a binding, the library returns that existing binding.
    return (ActivityQueryDeviceBinding)bind(component, view, R.layout.activity_query_device);
  }
}
