/*
 * Abstract binding for the layout_light_rgb layout that exposes its ColorPickerView as a final
 * field and holds a LightViewModel that a subclass sets through setData. The inflate overloads
 * call ViewDataBinding's inflateInternal with R.layout.layout_light_rgb, and the bind overloads
 * wrap a view already inflated from it. The overloads without a component argument pass
 * DataBindingUtil's default component.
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

import top.defaults.colorpicker.ColorPickerView;

public abstract class LayoutLightRgbBinding extends ViewDataBinding {
  @NonNull
  public final ColorPickerView colorPicker;

  /**
   * Model returned by getData; stays null until a subclass's setData assigns it.
   */
  @Bindable
  protected LightViewModel mData;

  protected LayoutLightRgbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ColorPickerView colorPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.colorPicker = colorPicker;
  }

  public abstract void setData(@Nullable LightViewModel Data);

  @Nullable
  public LightViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutLightRgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLightRgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutLightRgbBinding>inflateInternal(inflater, R.layout.layout_light_rgb, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLightRgbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLightRgbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false: the view is created standalone, without layout parameters from a
    // parent.
    return ViewDataBinding.<LayoutLightRgbBinding>inflateInternal(inflater, R.layout.layout_light_rgb, null, false, component);
  }

  public static LayoutLightRgbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLightRgbBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding found for this layout id being a LayoutLightRgbBinding.
    return (LayoutLightRgbBinding)bind(component, view, R.layout.layout_light_rgb);
  }
}
