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
import com.brilavo.smarthome.activity.smart.schedule.ScheduleViewModel;

/**
 * Base binding for R.layout.activity_create_schedule. Its only field is the title view, and mData
 * holds the ScheduleViewModel.
 */
public abstract class ActivityCreateScheduleBinding extends ViewDataBinding {
  @NonNull
  public final View layoutTitle;

  /**
   * Stays null until setData is called on the implementation.
   */
  @Bindable
  protected ScheduleViewModel mData;

  /**
   * _localFieldCount sets how many observable fields the implementation can register.
   */
  protected ActivityCreateScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
  }

  /**
   * The implementation decides whether setting the model triggers a rebind.
   */
  public abstract void setData(@Nullable ScheduleViewModel data);

  @Nullable
  public ScheduleViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCreateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use the other one instead of this method.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view for the binding layout.
   * @param attachToRoot True to attach the layout to the root view, false otherwise.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is false, root only supplies the layout params and the view is not added to
    // it.
    return ViewDataBinding.<ActivityCreateScheduleBinding>inflateInternal(inflater, R.layout.activity_create_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params of the root element are lost.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use the other one instead of this method.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateScheduleBinding>inflateInternal(inflater, R.layout.activity_create_schedule, null, false, component);
  }

  @NonNull
  public static ActivityCreateScheduleBinding bind(@NonNull View view) {
    // The view has to be the root of an inflated activity_create_schedule layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use the other one instead of this method.
   * @param view The view which contains the binding layout.
   * @param component The DataBindingComponent or null.
   * @return The binding of the given view.
   */
  @Deprecated
  @Nullable
  public static ActivityCreateScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns null when the view does not map to this layout's binding.
    return (ActivityCreateScheduleBinding)bind(component, view, R.layout.activity_create_schedule);
  }
}
