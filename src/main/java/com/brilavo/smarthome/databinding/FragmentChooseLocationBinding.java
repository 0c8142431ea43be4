/*
 * Gives typed access to the fragment_choose_location layout, with an ImageView, a RecyclerView and
 * a TextView, plus an AddCameraViewModel variable for layout expressions. inflate creates the
 * views and bind wraps views already inflated from that layout, while setData, left abstract here,
 * supplies the model.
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
import com.brilavo.smarthome.activity.ipc.add.AddCameraViewModel;

/**
 * The views are passed in through a subclass's constructor and are never reassigned; only mData
 * varies.
 */
public abstract class FragmentChooseLocationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView line2;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AddCameraViewModel mData;

  protected FragmentChooseLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView line2, RecyclerView recycleView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.line2 = line2;
    this.recycleView = recycleView;
    this.tvTitle = tvTitle;
  }

  public abstract void setData(@Nullable AddCameraViewModel data);

  @Nullable
  public AddCameraViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChooseLocationBinding>inflateInternal(inflater, R.layout.fragment_choose_location, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root has no layout params from a
    // container and the caller must add it to a view tree.
    return ViewDataBinding.<FragmentChooseLocationBinding>inflateInternal(inflater, R.layout.fragment_choose_location, null, false, component);
  }

  @NonNull
  public static FragmentChooseLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChooseLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentChooseLocationBinding)bind(component, view, R.layout.fragment_choose_location);
  }
}
