/*
 * Typed access to the views of the layout_config_network layout: a CircleProgressBar and a
 * TextView held as final fields, plus a bindable ConnectWiFiViewModel that concrete subclasses
 * store through setData. The static inflate overloads build a new view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing one. Overloads
 * that take no component fill in DataBindingUtil's default component.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.ipc.connect.ConnectWiFiViewModel;
import com.brilavo.smarthome.view.CircleProgressBar;

public abstract class LayoutConfigNetworkBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgressBar progress;

  @NonNull
  public final TextView tvApLabel;

  /**
   * Protected so the concrete setData can write it; getData returns it unchanged, so it is null
   * until a model is set.
   */
  @Bindable
  protected ConnectWiFiViewModel mData;

  /**
   * The views arrive already looked up by the subclass; _localFieldCount tells ViewDataBinding how
   * many observable fields the subclass watches.
   */
  protected LayoutConfigNetworkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgressBar progress, TextView tvApLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.tvApLabel = tvApLabel;
  }

  public abstract void setData(@Nullable ConnectWiFiViewModel data);

  @Nullable
  public ConnectWiFiViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutConfigNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutConfigNetworkBinding>inflateInternal(inflater, R.layout.layout_config_network, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutConfigNetworkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutConfigNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller adds the returned root to a
    // container itself.
    return ViewDataBinding.<LayoutConfigNetworkBinding>inflateInternal(inflater, R.layout.layout_config_network, null, false, component);
  }

  public static LayoutConfigNetworkBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutConfigNetworkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_config_network tree.
    return (LayoutConfigNetworkBinding)bind(component, view, R.layout.layout_config_network);
  }
}
