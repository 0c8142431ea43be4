/*
 * Typed access to the views of the layout_device_fresh_0 layout: an ImageView and a TextView held
 * as final fields, plus a bindable FreshViewModel. LayoutDeviceFresh0BindingImpl implements
 * setData and drives both views from the model's open state. The static inflate and bind overloads
 * create or attach a binding for this layout, with DataBindingUtil's default component when none
 * is given.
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

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.fresh.FreshViewModel;

public abstract class LayoutDeviceFresh0Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgExhaust;

  @NonNull
  public final TextView tvGear;

  /**
   * Null until setData runs; the concrete click handler checks for null before using it.
   */
  @Bindable
  protected FreshViewModel mData;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; the two views are stored as given.
   */
  protected LayoutDeviceFresh0Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgExhaust, TextView tvGear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgExhaust = imgExhaust;
    this.tvGear = tvGear;
  }

  public abstract void setData(@Nullable FreshViewModel data);

  @Nullable
  public FreshViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutDeviceFresh0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceFresh0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDeviceFresh0Binding>inflateInternal(inflater, R.layout.layout_device_fresh_0, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDeviceFresh0Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDeviceFresh0Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching.
    return ViewDataBinding.<LayoutDeviceFresh0Binding>inflateInternal(inflater, R.layout.layout_device_fresh_0, null, false, component);
  }

  public static LayoutDeviceFresh0Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDeviceFresh0Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_device_fresh_0 tree.
    return (LayoutDeviceFresh0Binding)bind(component, view, R.layout.layout_device_fresh_0);
  }
}
