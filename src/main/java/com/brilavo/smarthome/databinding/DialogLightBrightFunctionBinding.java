/*
 * Holds typed references to the views of the dialog_light_bright_function layout, among them a
 * toggle group, a slider and five buttons, together with the LightFunctionViewModel bound to it.
 * The constructor fixes each view reference once, while the model lives in mData and changes only
 * through the abstract setData. The static inflate and bind overloads without a component argument
 * forward DataBindingUtil's default component to the overloads that take one. Those overloads pass
 * the layout to ViewDataBinding, either to inflate it or to bind an existing view.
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
import com.brilavo.smarthome.activity.smart.trigger.function.light.LightFunctionViewModel;

public abstract class DialogLightBrightFunctionBinding extends ViewDataBinding {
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

  @Bindable
  protected LightFunctionViewModel mData;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields the subclass
   * watches; the views arrive already located by that subclass.
   */
  protected DialogLightBrightFunctionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCancel, MaterialButton btnEqual,
      MaterialButton btnGreater, MaterialButton btnLess, MaterialButton btnNext,
      ImageView imgDialogLine, ImageView imgLine, MaterialButtonToggleGroup layoutGroup,
      Slider slider, TextView tvDialogLabel, TextView tvMax, TextView tvMin, TextView tvValue) {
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
   * Abstract, so the subclass that knows which views depend on the model decides how a new one is
   * applied.
   */
  public abstract void setData(@Nullable LightFunctionViewModel data);

  @Nullable
  public LightFunctionViewModel getData() {
    return mData;
  }

  @NonNull
  public static DialogLightBrightFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root comes back detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLightBrightFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached; the caller must add it to
    // the dialog itself.
    return ViewDataBinding.<DialogLightBrightFunctionBinding>inflateInternal(inflater, com.brilavo.smarthome.R.layout.dialog_light_bright_function, null, false, component);
  }

  @NonNull
  public static DialogLightBrightFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static DialogLightBrightFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout params.
    return ViewDataBinding.<DialogLightBrightFunctionBinding>inflateInternal(inflater, com.brilavo.smarthome.R.layout.dialog_light_bright_function, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLightBrightFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static DialogLightBrightFunctionBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must have been inflated from dialog_light_bright_function; the cast relies on the
    // binding found for that layout being of this type.
    return (DialogLightBrightFunctionBinding)bind(component, view, com.brilavo.smarthome.R.layout.dialog_light_bright_function);
  }
}
