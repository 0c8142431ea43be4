/*
 * Gives typed access to the fragment_custom_choosetime layout and holds a TimeViewModel variable.
 * The layout contains four TextColorNumberPicker views for the start and end hour and minute,
 * seven TextViews, two ImageViews and an OK MaterialButton. The constructor receives each view
 * from a subclass and stores it in a final field, so callers can reach the pickers and the button
 * directly. Instances come from inflate or bind, and setData is left to a subclass.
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
import com.brilavo.smarthome.activity.smart.TimeViewModel;
import com.brilavo.smarthome.view.TextColorNumberPicker;

/**
 * Abstract because setData must come from a subclass, which decides how the TimeViewModel drives
 * these views.
 */
public abstract class FragmentCustomChoosetimeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final TextColorNumberPicker pickerEndHour;

  @NonNull
  public final TextColorNumberPicker pickerEndMin;

  @NonNull
  public final TextColorNumberPicker pickerStartHour;

  @NonNull
  public final TextColorNumberPicker pickerStartMin;

  @NonNull
  public final TextView tvEndDay;

  @NonNull
  public final TextView tvEndDayLabel;

  @NonNull
  public final TextView tvStartDay;

  @NonNull
  public final TextView tvStartDayLabel;

  @NonNull
  public final TextView tvSymbol1;

  @NonNull
  public final TextView tvSymbol2;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected TimeViewModel mData;

  /**
   * The views are assigned by position, in alphabetical order of their names, so a subclass must
   * pass them in exactly this order. Swapping two views of the same type, such as pickerEndHour
   * and pickerStartHour, would still compile but would wire the wrong picker to each field.
   */
  protected FragmentCustomChoosetimeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnOk, ImageView line1, ImageView line2,
      TextColorNumberPicker pickerEndHour, TextColorNumberPicker pickerEndMin,
      TextColorNumberPicker pickerStartHour, TextColorNumberPicker pickerStartMin,
      TextView tvEndDay, TextView tvEndDayLabel, TextView tvStartDay, TextView tvStartDayLabel,
      TextView tvSymbol1, TextView tvSymbol2, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.line1 = line1;
    this.line2 = line2;
    this.pickerEndHour = pickerEndHour;
    this.pickerEndMin = pickerEndMin;
    this.pickerStartHour = pickerStartHour;
    this.pickerStartMin = pickerStartMin;
    this.tvEndDay = tvEndDay;
    this.tvEndDayLabel = tvEndDayLabel;
    this.tvStartDay = tvStartDay;
    this.tvStartDayLabel = tvStartDayLabel;
    this.tvSymbol1 = tvSymbol1;
    this.tvSymbol2 = tvSymbol2;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable TimeViewModel data);

  @Nullable
  public TimeViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentCustomChoosetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomChoosetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomChoosetimeBinding>inflateInternal(inflater, R.layout.fragment_custom_choosetime, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCustomChoosetimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomChoosetimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCustomChoosetimeBinding>inflateInternal(inflater, R.layout.fragment_custom_choosetime, null, false, component);
  }

  @NonNull
  public static FragmentCustomChoosetimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCustomChoosetimeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_custom_choosetime.
    return (FragmentCustomChoosetimeBinding)bind(component, view, R.layout.fragment_custom_choosetime);
  }
}
