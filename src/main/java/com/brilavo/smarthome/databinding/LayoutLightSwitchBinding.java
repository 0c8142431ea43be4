/*
 * Abstract binding for the layout_light_switch layout that exposes no child views, only the root
 * and a bindable LightViewModel. Its inflate overloads call ViewDataBinding's inflateInternal with
 * R.layout.layout_light_switch, and its bind overloads attach to an already inflated view of that
 * layout. Overloads without a component use DataBindingUtil's default. Any effect of the model on
 * the views is left to a concrete subclass through setData.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.light.LightViewModel;

public abstract class LayoutLightSwitchBinding extends ViewDataBinding {
  /**
   * Null until setData runs; getData returns it as is.
   */
  @Bindable
  protected LightViewModel mData;

  protected LayoutLightSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setData(@Nullable LightViewModel Data);

  @Nullable
  public LightViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutLightSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLightSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<LayoutLightSwitchBinding>inflateInternal(inflater, R.layout.layout_light_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLightSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLightSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLightSwitchBinding>inflateInternal(inflater, R.layout.layout_light_switch, null, false, component);
  }

  public static LayoutLightSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLightSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses an existing view tree of this layout instead of inflating a new one.
    return (LayoutLightSwitchBinding)bind(component, view, R.layout.layout_light_switch);
  }
}
