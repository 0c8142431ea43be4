/*
 * Declares the views of the activity_device_settings layout and a DeviceSettingsModel property for
 * a concrete subclass to bind to them. The constructor only stores the view references it is
 * given. The inflate and bind factories resolve the layout through ViewDataBinding, and the
 * shorter overloads supply DataBindingUtil's default component. setData is abstract, so storing a
 * new model and requesting a rebind belong to the subclass, while getData just returns mData.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.settings.DeviceSettingsModel;

public abstract class ActivityDeviceSettingsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RadioButton rbLocation1;

  @NonNull
  public final RadioButton rbLocation2;

  @NonNull
  public final RadioButton rbTemp1;

  @NonNull
  public final RadioButton rbTemp2;

  @NonNull
  public final RecyclerView recycleHum;

  @NonNull
  public final RecyclerView recycleTemp;

  @NonNull
  public final RadioGroup rgLocation;

  @NonNull
  public final RadioGroup rgTemp;

  @NonNull
  public final TextView tvHum;

  @NonNull
  public final TextView tvShowLocation;

  @NonNull
  public final TextView tvShowTemp;

  @NonNull
  public final TextView tvTemp;

  @Bindable
  protected DeviceSettingsModel mData;

  /**
   * _localFieldCount is the number of observable slots the base class tracks for the subclass.
   * Each view is stored exactly as passed, in parameter order, with no checks.
   */
  protected ActivityDeviceSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, View layoutTitle, RadioButton rbLocation1,
      RadioButton rbLocation2, RadioButton rbTemp1, RadioButton rbTemp2, RecyclerView recycleHum,
      RecyclerView recycleTemp, RadioGroup rgLocation, RadioGroup rgTemp, TextView tvHum,
      TextView tvShowLocation, TextView tvShowTemp, TextView tvTemp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutTitle = layoutTitle;
    this.rbLocation1 = rbLocation1;
    this.rbLocation2 = rbLocation2;
    this.rbTemp1 = rbTemp1;
    this.rbTemp2 = rbTemp2;
    this.recycleHum = recycleHum;
    this.recycleTemp = recycleTemp;
    this.rgLocation = rgLocation;
    this.rgTemp = rgTemp;
    this.tvHum = tvHum;
    this.tvShowLocation = tvShowLocation;
    this.tvShowTemp = tvShowTemp;
    this.tvTemp = tvTemp;
  }

  public abstract void setData(@Nullable DeviceSettingsModel Data);

  @Nullable
  public DeviceSettingsModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true, the inflated root is added to
    // root, and the binding is returned instead of the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceSettingsBinding>inflateInternal(inflater, R.layout.activity_device_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDeviceSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the inflated root stays detached until the
    // caller adds binding.getRoot() somewhere.
    return ViewDataBinding.<ActivityDeviceSettingsBinding>inflateInternal(inflater, R.layout.activity_device_settings, null, false, component);
  }

  public static ActivityDeviceSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds when view is the root of a layout inflated from
    // activity_device_settings, since bind looks the binding up by that layout id.
    return (ActivityDeviceSettingsBinding)bind(component, view, R.layout.activity_device_settings);
  }
}
