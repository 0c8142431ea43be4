/*
 * Exposes the six views of the dialog_light_rgb_function layout as final fields and holds a
 * bindable LightFunctionViewModel in mData. The static inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, while bind attaches to a view that is already inflated.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() to their
 * component-taking twin. setData is abstract, so a subclass decides how the model is stored and
 * applied.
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
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.smart.trigger.function.light.LightFunctionViewModel;

import top.defaults.colorpicker.ColorPickerView;

public abstract class DialogLightRgbFunctionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ColorPickerView colorPicker;

  @NonNull
  public final ImageView imgDialogLine;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final TextView tvDialogLabel;

  /**
   * getData only reads this field; writes happen in the subclass's setData.
   */
  @Bindable
  protected LightFunctionViewModel mData;

  /**
   * Every view arrives already resolved from the layout; _localFieldCount tells the base class how
   * many observable fields it must track.
   */
  protected DialogLightRgbFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCancel, MaterialButton btnNext, ColorPickerView colorPicker,
      ImageView imgDialogLine, ImageView imgLine, TextView tvDialogLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnNext = btnNext;
    this.colorPicker = colorPicker;
    this.imgDialogLine = imgDialogLine;
    this.imgLine = imgLine;
    this.tvDialogLabel = tvDialogLabel;
  }

  public abstract void setData(@Nullable LightFunctionViewModel data);

  @Nullable
  public LightFunctionViewModel getData() {
    return mData;
  }

  @NonNull
  public static DialogLightRgbFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when true and root is non-null the inflated view is
    // added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLightRgbFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLightRgbFunctionBinding>inflateInternal(inflater, R.layout.dialog_light_rgb_function, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLightRgbFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLightRgbFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves the view detached, so the caller must add getRoot() to
    // a parent itself.
    return ViewDataBinding.<DialogLightRgbFunctionBinding>inflateInternal(inflater, R.layout.dialog_light_rgb_function, null, false, component);
  }

  public static DialogLightRgbFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLightRgbFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout; any other layout yields a
    // different binding type.
    return (DialogLightRgbFunctionBinding)bind(component, view, R.layout.dialog_light_rgb_function);
  }
}
