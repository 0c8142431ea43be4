/*
 * Declares the binding contract for the activity_device_light layout. Its views are exposed as
 * final fields, and a LightViewModel is held as the bindable data variable. Static inflate and
 * bind methods create or attach an instance through ViewDataBinding. The concrete subclass
 * obtained that way supplies setData and moves model values into the views.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.light.LightViewModel;

public abstract class ActivityDeviceLightBinding extends ViewDataBinding {
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final MaterialButton tvBright;

  @NonNull
  public final MaterialButton tvNull;

  @NonNull
  public final MaterialButton tvRgb;

  @NonNull
  public final MaterialButton tvSwitch;

  @NonNull
  public final MaterialButton tvTemp;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewBottom;

  /**
   * Null until setData is called; getData returns whatever was last stored, null included.
   */
  @Bindable
  protected LightViewModel mData;

  /**
   * The base class sizes its observer slots from _localFieldCount. Every view argument is assigned
   * to its field as given.
   */
  protected ActivityDeviceLightBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutTitle, MaterialButton tvBright, MaterialButton tvNull, MaterialButton tvRgb,
      MaterialButton tvSwitch, MaterialButton tvTemp, TextView tvType, TextView tvValue,
      View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.tvBright = tvBright;
    this.tvNull = tvNull;
    this.tvRgb = tvRgb;
    this.tvSwitch = tvSwitch;
    this.tvTemp = tvTemp;
    this.tvType = tvType;
    this.tvValue = tvValue;
    this.viewBottom = viewBottom;
  }

  /**
   * Abstract here; the subclass returned by inflate or bind supplies the body.
   */
  public abstract void setData(@Nullable LightViewModel Data);

  @Nullable
  public LightViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityDeviceLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate variant ends here or in the parentless overload, and both are pinned to
    // R.layout.activity_device_light.
    return ViewDataBinding.<ActivityDeviceLightBinding>inflateInternal(inflater, R.layout.activity_device_light, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceLightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceLightBinding>inflateInternal(inflater, R.layout.activity_device_light, null, false, component);
  }

  public static ActivityDeviceLightBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceLightBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_device_light instead of inflating a new tree.
    // The cast assumes that layout.
    return (ActivityDeviceLightBinding)bind(component, view, R.layout.activity_device_light);
  }
}
