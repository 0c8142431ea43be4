/*
 * Declares the typed binding for the air device screen. Each public final field holds one view
 * from the activity_device_air layout, set once by the constructor, and mData holds the
 * AirViewModel that the layout expressions read. Callers get an instance through inflate or bind,
 * all of which pass the same layout id to ViewDataBinding. They then hand it a model through
 * setData, which a subclass implements.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.air.AirViewModel;
import com.brilavo.smarthome.view.ArcSeekBar;

public abstract class ActivityDeviceAirBinding extends ViewDataBinding {
  @NonNull
  public final ArcSeekBar arcSeekBar;

  @NonNull
  public final MaterialButton btnModel;

  @NonNull
  public final MaterialButton btnSpeed;

  @NonNull
  public final MaterialButton btnSwitch;

  @NonNull
  public final MaterialButton btnTiming;

  @NonNull
  public final ImageView imgCircular;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final View view;

  /**
   * Null until setData runs; getData returns it as is.
   */
  @Bindable
  protected AirViewModel mData;

  /**
   * Views arrive in a fixed order from the subclass, which takes them from its mapped view array;
   * swapping two arguments of the same type would still compile but wire the wrong view to the
   * field.
   */
  protected ActivityDeviceAirBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ArcSeekBar arcSeekBar, MaterialButton btnModel, MaterialButton btnSpeed,
      MaterialButton btnSwitch, MaterialButton btnTiming, ImageView imgCircular, View layoutTitle,
      TextView tvC, TextView tvStatus, TextView tvTemp, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arcSeekBar = arcSeekBar;
    this.btnModel = btnModel;
    this.btnSpeed = btnSpeed;
    this.btnSwitch = btnSwitch;
    this.btnTiming = btnTiming;
    this.imgCircular = imgCircular;
    this.layoutTitle = layoutTitle;
    this.tvC = tvC;
    this.tvStatus = tvStatus;
    this.tvTemp = tvTemp;
    this.view = view;
  }

  public abstract void setData(@Nullable AirViewModel data);

  @Nullable
  public AirViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityDeviceAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so this overload differs from the four-argument one only in
    // where the component comes from.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceAirBinding>inflateInternal(inflater, R.layout.activity_device_air, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceAirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceAirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied to
    // the root.
    return ViewDataBinding.<ActivityDeviceAirBinding>inflateInternal(inflater, R.layout.activity_device_air, null, false, component);
  }

  public static ActivityDeviceAirBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceAirBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose layout is activity_device_air.
    return (ActivityDeviceAirBinding)bind(component, view, R.layout.activity_device_air);
  }
}
