/*
 * Declares the typed binding for the schedule scene creation layout. It holds the title view and
 * the bound SchSceneViewModel, and its static inflate and bind overloads all resolve to the
 * activity_create_schedule_scene layout resource. setData is left to a subclass, while getData
 * returns whatever mData holds, which is null until a model is set.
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
import com.brilavo.smarthome.activity.smart.schscene.SchSceneViewModel;

public abstract class ActivityCreateScheduleSceneBinding extends ViewDataBinding {
  @NonNull
  public final View layoutTitle;

  /**
   * Marked bindable so a subclass can report changes to it; getData reads it directly without any
   * check.
   */
  @Bindable
  protected SchSceneViewModel mData;

  /**
   * _localFieldCount goes unchanged to ViewDataBinding, which sizes its observable tracking with
   * it; layoutTitle is the only view this type exposes.
   */
  protected ActivityCreateScheduleSceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
  }

  public abstract void setData(@Nullable SchSceneViewModel data);

  @Nullable
  public SchSceneViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCreateScheduleSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which stays null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateScheduleSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateScheduleSceneBinding>inflateInternal(inflater, R.layout.activity_create_schedule_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateScheduleSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCreateScheduleSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateScheduleSceneBinding>inflateInternal(inflater, R.layout.activity_create_schedule_scene, null, false, component);
  }

  public static ActivityCreateScheduleSceneBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_create_schedule_scene layout, because that
    // layout id is fixed in the call below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateScheduleSceneBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCreateScheduleSceneBinding)bind(component, view, R.layout.activity_create_schedule_scene);
  }
}
