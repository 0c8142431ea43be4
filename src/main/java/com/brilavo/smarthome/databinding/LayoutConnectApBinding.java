/*
 * Typed access to the views of the layout_connect_ap layout: two ImageViews and four TextViews
 * held as final fields, plus a bindable ConnectWiFiViewModel. Subclasses implement setData and
 * decide which views the model drives. The static inflate and bind overloads create or attach a
 * binding for this layout, filling in DataBindingUtil's default component when none is given.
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
import com.brilavo.smarthome.activity.ipc.connect.ConnectWiFiViewModel;

public abstract class LayoutConnectApBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgLoad;

  @NonNull
  public final ImageView imgStep3;

  @NonNull
  public final TextView tvApLabel;

  @NonNull
  public final TextView tvApName;

  /**
   * LayoutConnectApBindingImpl writes the model's connect status into this view; the other views
   * are left for callers to drive.
   */
  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvLoading;

  /**
   * Set through setData; getData returns it as is, and it is null before the first set.
   */
  @Bindable
  protected ConnectWiFiViewModel mData;

  /**
   * The parameter order must match the casts the subclass makes from its bindings array, since
   * swapped views of the same type would still type-check.
   */
  protected LayoutConnectApBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgLoad, ImageView imgStep3, TextView tvApLabel, TextView tvApName,
      TextView tvConnectStatus, TextView tvLoading) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgLoad = imgLoad;
    this.imgStep3 = imgStep3;
    this.tvApLabel = tvApLabel;
    this.tvApName = tvApName;
    this.tvConnectStatus = tvConnectStatus;
    this.tvLoading = tvLoading;
  }

  public abstract void setData(@Nullable ConnectWiFiViewModel data);

  @Nullable
  public ConnectWiFiViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutConnectApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConnectApBinding>inflateInternal(inflater, R.layout.layout_connect_ap, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConnectApBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConnectApBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller places the returned root itself.
    return ViewDataBinding.<LayoutConnectApBinding>inflateInternal(inflater, R.layout.layout_connect_ap, null, false, component);
  }

  public static LayoutConnectApBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConnectApBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_connect_ap tree.
    return (LayoutConnectApBinding)bind(component, view, R.layout.layout_connect_ap);
  }
}
