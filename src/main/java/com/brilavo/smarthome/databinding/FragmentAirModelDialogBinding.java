/*
 * Gives typed access to the fragment_air_model_dialog layout, exposing its RecyclerView and an
 * AirViewModel variable that layout expressions read. Callers get an instance from inflate, which
 * creates new views, or from bind, which wraps a view already inflated from that layout; either
 * way setData supplies the model.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.air.AirViewModel;

/**
 * Abstract because setData, which must record the change and schedule a rebind, is left to a
 * subclass; getData only reads the stored field.
 */
public abstract class FragmentAirModelDialogBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleViewModel;

  @Bindable
  protected AirViewModel mData;

  protected FragmentAirModelDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recycleViewModel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleViewModel = recycleViewModel;
  }

  public abstract void setData(@Nullable AirViewModel data);

  @Nullable
  public AirViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentAirModelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, which is null unless one was registered through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirModelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAirModelDialogBinding>inflateInternal(inflater, R.layout.fragment_air_model_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAirModelDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached, so the
    // caller must add it to a view tree.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirModelDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAirModelDialogBinding>inflateInternal(inflater, R.layout.fragment_air_model_dialog, null, false, component);
  }

  @NonNull
  public static FragmentAirModelDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAirModelDialogBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentAirModelDialogBinding)bind(component, view, R.layout.fragment_air_model_dialog);
  }
}
