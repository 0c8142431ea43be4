/*
 * Abstract binding for the layout_light_brightness layout. It exposes the plus and reduce images
 * and two vertical seek bars as final fields, and it carries a LightViewModel for a subclass to
 * apply to them. Every static inflate and bind overload ends in ViewDataBinding's inflateInternal
 * or bind with R.layout.layout_light_brightness, and the shorter forms supply DataBindingUtil's
 * default component. A caller gets the binding through one of these, then calls setData so the
 * views follow the model.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.light.LightViewModel;
import com.brilavo.smarthome.view.VerticalSeekBar;

public abstract class LayoutLightBrightnessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgReduce;

  @NonNull
  public final VerticalSeekBar seekbarBrightLarge;

  @NonNull
  public final VerticalSeekBar seekbarBrightSmall;

  /**
   * Current model, null until setData is called; only the subclass's setData writes it, and
   * getData reads it back.
   */
  @Bindable
  protected LightViewModel mData;

  protected LayoutLightBrightnessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPlus, ImageView imgReduce, VerticalSeekBar seekbarBrightLarge,
      VerticalSeekBar seekbarBrightSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPlus = imgPlus;
    this.imgReduce = imgReduce;
    this.seekbarBrightLarge = seekbarBrightLarge;
    this.seekbarBrightSmall = seekbarBrightSmall;
  }

  /**
   * Implementations must store the model in mData and schedule a rebind so the views pick it up.
   */
  public abstract void setData(@Nullable LightViewModel Data);

  @Nullable
  public LightViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutLightBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLightBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the returned view is left
    // unattached.
    return ViewDataBinding.<LayoutLightBrightnessBinding>inflateInternal(inflater, R.layout.layout_light_brightness, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLightBrightnessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLightBrightnessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<LayoutLightBrightnessBinding>inflateInternal(inflater, R.layout.layout_light_brightness, null, false, component);
  }

  public static LayoutLightBrightnessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLightBrightnessBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutLightBrightnessBinding)bind(component, view, R.layout.layout_light_brightness);
  }
}
