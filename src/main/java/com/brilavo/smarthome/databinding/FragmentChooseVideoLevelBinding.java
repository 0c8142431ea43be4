/*
 * Gives typed access to the fragment_choose_video_level layout, with an ImageView, a RecyclerView
 * and a TextView, plus a DeviceIPCViewModel variable that layout expressions read. Instances come
 * from inflate, which creates the views, or from bind, which wraps a view already inflated from
 * that layout; the model is supplied through the abstract setData.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel;

/**
 * Kept abstract so that a subclass implements setData; the layout id
 * R.layout.fragment_choose_video_level ties every factory method here to this type.
 */
public abstract class FragmentChooseVideoLevelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView line2;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the last model passed to setData; getData returns it, or null before any call.
   */
  @Bindable
  protected DeviceIPCViewModel mData;

  protected FragmentChooseVideoLevelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView line2, RecyclerView recycleView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line2 = line2;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable DeviceIPCViewModel data);

  @Nullable
  public DeviceIPCViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentChooseVideoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseVideoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil and returns the binding for its
    // root, passing component on.
    return ViewDataBinding.<FragmentChooseVideoLevelBinding>inflateInternal(inflater, R.layout.fragment_choose_video_level, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseVideoLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseVideoLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseVideoLevelBinding>inflateInternal(inflater, R.layout.fragment_choose_video_level, null, false, component);
  }

  @NonNull
  public static FragmentChooseVideoLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseVideoLevelBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view whose layout is fragment_choose_video_level, since the result is cast
    // to this type.
    return (FragmentChooseVideoLevelBinding)bind(component, view, R.layout.fragment_choose_video_level);
  }
}
