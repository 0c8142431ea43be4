/*
 * Gives typed access to the activity_connect_wi_fi layout and holds the ConnectWiFiViewModel shown
 * in it. Callers get an instance through inflate or bind, which pass that layout id to
 * ViewDataBinding and return the concrete binding it builds. That subclass implements setData and
 * the view refresh, and this class keeps the model in mData so getData can return it.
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
import com.brilavo.smarthome.activity.ipc.connect.ConnectWiFiViewModel;

public abstract class ActivityConnectWiFiBinding extends androidx.databinding.ViewDataBinding {
  /**
   * Title view found by id in the layout; final and assigned once in the constructor.
   */
  @NonNull
  public final View layoutTitle;

  /**
   * Model read by the subclass during each refresh; it stays null until setData is called.
   */
  @Bindable
  protected ConnectWiFiViewModel mData;

  protected ActivityConnectWiFiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
  }

  /**
   * Abstract; the concrete binding stores the item in mData and schedules a refresh, so passing
   * null clears the model the views read.
   */
  public abstract void setData(@Nullable ConnectWiFiViewModel item);

  @Nullable
  public ConnectWiFiViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityConnectWiFiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectWiFiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params, and the returned view is not
    // added to it.
    return ViewDataBinding.<ActivityConnectWiFiBinding>inflateInternal(inflater, R.layout.activity_connect_wi_fi, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityConnectWiFiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityConnectWiFiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<ActivityConnectWiFiBinding>inflateInternal(inflater, R.layout.activity_connect_wi_fi, null, false, component);
  }

  public static ActivityConnectWiFiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityConnectWiFiBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_connect_wi_fi layout, because bind
    // looks the binding up by that layout id.
    return (ActivityConnectWiFiBinding)bind(component, view, R.layout.activity_connect_wi_fi);
  }
}
