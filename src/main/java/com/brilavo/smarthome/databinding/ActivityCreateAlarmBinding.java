/*
 * Gives typed access to the activity_create_alarm layout and holds the AlarmViewModel shown in it.
 * inflate and bind pass that layout id to ViewDataBinding and return the concrete binding it
 * produces. That subclass implements setData and the view refresh, while mData here is what
 * getData returns.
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
import com.brilavo.smarthome.activity.smart.alarm.AlarmViewModel;

public abstract class ActivityCreateAlarmBinding extends ViewDataBinding {
  /**
   * Title view from the layout, assigned once by the constructor.
   */
  @NonNull
  public final View layoutTitle;

  /**
   * Stays null until setData is called; the subclass reads it when it refreshes views.
   */
  @Bindable
  protected AlarmViewModel mData;

  protected ActivityCreateAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
  }

  /**
   * Abstract; getData returns whatever the implementation stores in mData.
   */
  public abstract void setData(@Nullable AlarmViewModel item);

  @Nullable
  public AlarmViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCreateAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and the view is not added to it.
    return ViewDataBinding.<ActivityCreateAlarmBinding>inflateInternal(inflater, R.layout.activity_create_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and has no parent layout params.
    return ViewDataBinding.<ActivityCreateAlarmBinding>inflateInternal(inflater, R.layout.activity_create_alarm, null, false, component);
  }

  public static ActivityCreateAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_create_alarm layout, because the
    // lookup uses that layout id.
    return (ActivityCreateAlarmBinding)bind(component, view, R.layout.activity_create_alarm);
  }
}
