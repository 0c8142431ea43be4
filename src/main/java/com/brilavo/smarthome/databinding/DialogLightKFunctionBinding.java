/*
 * Declares the views of the dialog_light_k_function layout, its LightFunctionViewModel variable,
 * and static factories that inflate that layout or bind an existing view to it. Each view field is
 * final and is set once by the constructor, which a subclass calls with the views it found. The
 * inflate and bind overloads pass R.layout.dialog_light_k_function to
 * ViewDataBinding.inflateInternal or bind and cast the result to this type. The component-less
 * overloads forward to them with DataBindingUtil.getDefaultComponent().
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
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.slider.Slider;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.smart.trigger.function.light.LightFunctionViewModel;

public abstract class DialogLightKFunctionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnEqual;

  @NonNull
  public final MaterialButton btnGreater;

  @NonNull
  public final MaterialButton btnLess;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView imgDialogLine;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final MaterialButtonToggleGroup layoutGroup;

  @NonNull
  public final Slider slider;

  @NonNull
  public final TextView tvDialogLabel;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvValue;

  /**
   * Holds the bound view model, which is null until setData runs. getData returns it, and the
   * subclass reads it during its binding pass.
   */
  @Bindable
  protected LightFunctionViewModel mData;

  /**
   * _localFieldCount tells the base class how many observed values to reserve slots for. The
   * thirteen views must be passed in exactly this parameter order, because each one is assigned to
   * the field of the same name.
   */
  protected DialogLightKFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnEqual, MaterialButton btnGreater,
      MaterialButton btnLess, MaterialButton btnNext, ImageView imgDialogLine, ImageView imgLine,
      MaterialButtonToggleGroup layoutGroup, Slider slider, TextView tvDialogLabel, TextView tvMax,
      TextView tvMin, TextView tvValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnEqual = btnEqual;
    this.btnGreater = btnGreater;
    this.btnLess = btnLess;
    this.btnNext = btnNext;
    this.imgDialogLine = imgDialogLine;
    this.imgLine = imgLine;
    this.layoutGroup = layoutGroup;
    this.slider = slider;
    this.tvDialogLabel = tvDialogLabel;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvValue = tvValue;
  }

  /**
   * Implemented by the subclass, which stores the value in mData and schedules a rebind.
   */
  public abstract void setData(@Nullable LightFunctionViewModel Data);

  @Nullable
  public LightFunctionViewModel getData() {
    return mData;
  }

  @NonNull
  public static DialogLightKFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil currently holds as its default.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLightKFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and without attaching. LayoutInflater therefore does not apply
    // parent-based layout params to the dialog's root view.
    return (DialogLightKFunctionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_light_k_function, null, false, component);
  }

  @NonNull
  public static DialogLightKFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through. With attachToRoot true, the inflated root is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLightKFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogLightKFunctionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_light_k_function, root, attachToRoot, component);
  }

  /**
   * Wraps a view that was already inflated from dialog_light_k_function, rather than inflating a
   * new one.
   */
  public static DialogLightKFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLightKFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id so the base bind can produce the binding that matches the view.
    return (DialogLightKFunctionBinding)bind(component, view, R.layout.dialog_light_k_function);
  }
}
