/*
 * Gives typed access to the fragment_air_speed_dialog layout, which holds an auto button, a status
 * image and a slider, plus an AirViewModel variable that drives them. The concrete subclass in
 * this package implements setData and rebinds the button and the image when the model or its
 * LiveData values change. The slider has no binding expression, so the caller must handle it
 * directly.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.air.AirViewModel;

/**
 * The view fields are final and are filled once by the constructor from the views the subclass
 * located; only mData changes afterwards.
 */
public abstract class FragmentAirSpeedDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAuto;

  @NonNull
  public final ImageView imgStatus;

  @NonNull
  public final Slider slider;

  /**
   * Written by setData in the subclass and read at the start of each executeBindings pass.
   */
  @Bindable
  protected AirViewModel mData;

  protected FragmentAirSpeedDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnAuto, ImageView imgStatus, Slider slider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAuto = btnAuto;
    this.imgStatus = imgStatus;
    this.slider = slider;
  }

  public abstract void setData(@Nullable AirViewModel data);

  @Nullable
  public AirViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentAirSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new views are added to root, yet the returned binding still
    // wraps the inflated layout, not root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAirSpeedDialogBinding>inflateInternal(inflater, R.layout.fragment_air_speed_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAirSpeedDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirSpeedDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAirSpeedDialogBinding>inflateInternal(inflater, R.layout.fragment_air_speed_dialog, null, false, component);
  }

  @NonNull
  public static FragmentAirSpeedDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirSpeedDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only because the layout id passed in selects this binding type, so the view
    // must come from fragment_air_speed_dialog.
    return (FragmentAirSpeedDialogBinding)bind(component, view, R.layout.fragment_air_speed_dialog);
  }
}
