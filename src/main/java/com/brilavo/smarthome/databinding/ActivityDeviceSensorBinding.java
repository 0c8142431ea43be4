/*
 * Holds the sensor screen's bound views and a SensorViewModel slot, with static helpers that
 * inflate that layout or attach to an already inflated view tree. The overloads without a
 * component pass DataBindingUtil's default component to the variants that take one. Those variants
 * hand the layout id to ViewDataBinding, which builds the concrete subclass and implements
 * setData.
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
import com.brilavo.smarthome.activity.device.sensor.SensorViewModel;

public abstract class ActivityDeviceSensorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView img;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final TextView tvContext;

  @NonNull
  public final MaterialButton tvSwitch;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected SensorViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches; the
   * views arrive already located by the caller.
   */
  protected ActivityDeviceSensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView img, View layoutTitle, TextView tvContext, MaterialButton tvSwitch,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.img = img;
    this.layoutTitle = layoutTitle;
    this.tvContext = tvContext;
    this.tvSwitch = tvSwitch;
    this.tvTime = tvTime;
  }

  public abstract void setData(@Nullable SensorViewModel data);

  @Nullable
  public SensorViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityDeviceSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; root may be null only with
    // attachToRoot false.
    return ViewDataBinding.<ActivityDeviceSensorBinding>inflateInternal(inflater, R.layout.activity_device_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the view is not attached and no parent layout parameters
    // apply.
    return ViewDataBinding.<ActivityDeviceSensorBinding>inflateInternal(inflater, R.layout.activity_device_sensor, null, false, component);
  }

  public static ActivityDeviceSensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSensorBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing root view of activity_device_sensor and casts the result to this type.
    return (ActivityDeviceSensorBinding)bind(component, view, R.layout.activity_device_sensor);
  }
}
