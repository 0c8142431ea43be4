/*
 * Abstract binding for the layout_light_k layout. It exposes a large and a small vertical seek bar
 * and the tvMan and tvMin text views as final fields, alongside a LightViewModel that a subclass
 * applies to them. All inflate and bind overloads resolve to ViewDataBinding's inflateInternal or
 * bind with R.layout.layout_light_k, and the shorter ones fill in DataBindingUtil's default
 * component. After obtaining the binding, a caller sets the model with setData.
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

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.light.LightViewModel;
import com.brilavo.smarthome.view.VerticalSeekBar;

public abstract class LayoutLightKBinding extends ViewDataBinding {
  @NonNull
  public final VerticalSeekBar seekbarKLarge;

  @NonNull
  public final VerticalSeekBar seekbarKSmall;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvMin;

  /**
   * Model read by getData; null until setData stores one.
   */
  @Bindable
  protected LightViewModel mData;

  protected LayoutLightKBinding(Object _bindingComponent, View _root, int _localFieldCount,
      VerticalSeekBar seekbarKLarge, VerticalSeekBar seekbarKSmall, TextView tvMan, TextView tvMin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekbarKLarge = seekbarKLarge;
    this.seekbarKSmall = seekbarKSmall;
    this.tvMan = tvMan;
    this.tvMin = tvMin;
  }

  /**
   * The subclass stores the model and queues a rebind that refreshes the seek bars and both
   * labels.
   */
  public abstract void setData(@Nullable LightViewModel Data);

  @Nullable
  public LightViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutLightKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLightKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only provides
    // layout parameters.
    return ViewDataBinding.<LayoutLightKBinding>inflateInternal(inflater, R.layout.layout_light_k, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLightKBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLightKBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutLightKBinding>inflateInternal(inflater, R.layout.layout_light_k, null, false, component);
  }

  public static LayoutLightKBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLightKBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view hierarchy of this layout instead of inflating a new one.
    return (LayoutLightKBinding)bind(component, view, R.layout.layout_light_k);
  }
}
