/*
 * Declares typed handles to the weather card's views and a HomeViewModel variable, and leaves
 * writing values into the views to a subclass that implements setData. Every inflate and bind
 * overload ends in the data binding library's inflateInternal or bind with the layout_weather
 * resource, so callers get an instance whose fields already point into the inflated tree. The
 * overloads without a component argument pass DataBindingUtil's default component and otherwise
 * behave like the deprecated ones.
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
import com.brilavo.smarthome.fragment.home.HomeViewModel;

public abstract class LayoutWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCircular;

  @NonNull
  public final ImageView imgHum;

  @NonNull
  public final ImageView imgTemp;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView tvC;

  @NonNull
  public final TextView tvHumLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final TextView tvOutTempLabel;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvText;

  /**
   * Last view model given to setData; it stays null until one is set, and getData returns it
   * unchanged.
   */
  @Bindable
  protected HomeViewModel mData;

  /**
   * The views arrive already resolved from the inflated layout, in the order the subclass casts
   * them out of its bindings array; _localFieldCount tells the parent how many observable slots to
   * track.
   */
  protected LayoutWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCircular, ImageView imgHum, ImageView imgTemp, ImageView imgWeather,
      TextView tvC, TextView tvHumLabel, TextView tvName, TextView tvNodata,
      TextView tvOutTempLabel, TextView tvTemp, TextView tvText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCircular = imgCircular;
    this.imgHum = imgHum;
    this.imgTemp = imgTemp;
    this.imgWeather = imgWeather;
    this.tvC = tvC;
    this.tvHumLabel = tvHumLabel;
    this.tvName = tvName;
    this.tvNodata = tvNodata;
    this.tvOutTempLabel = tvOutTempLabel;
    this.tvTemp = tvTemp;
    this.tvText = tvText;
  }

  public abstract void setData(@Nullable HomeViewModel Data);

  @Nullable
  public HomeViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so this overload inflates exactly like the deprecated one below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWeatherBinding>inflateInternal(inflater, R.layout.layout_weather, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view and without attaching, so the caller must add the returned root
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWeatherBinding>inflateInternal(inflater, R.layout.layout_weather, null, false, component);
  }

  public static LayoutWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from layout_weather, since the library
    // resolves the binding class from that layout id.
    return (LayoutWeatherBinding)bind(component, view, R.layout.layout_weather);
  }
}
