/*
 * Declares the typed view fields and the bindable SmartViewModel for the fragment_smart layout and
 * leaves setData to a subclass. Each static inflate and bind method reaches the data binding
 * library with R.layout.fragment_smart, using the default DataBindingComponent when none is
 * passed, and returns the concrete binding created for that layout.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.fragment.smart.SmartViewModel;

public abstract class FragmentSmartBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flSmart;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgFamily;

  @NonNull
  public final View layoutFamily;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvFamily;

  /**
   * Holds the model last passed to setData; getData returns it, and it can be null before any set.
   */
  @Bindable
  protected SmartViewModel mData;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the views are stored as
   * given and, being final, are never reassigned.
   */
  protected FragmentSmartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flSmart, ImageView imgAdd, ImageView imgFamily, View layoutFamily,
      RelativeLayout layoutTitle, TabLayout tabLayout, TextView tvFamily) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flSmart = flSmart;
    this.imgAdd = imgAdd;
    this.imgFamily = imgFamily;
    this.layoutFamily = layoutFamily;
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.tvFamily = tvFamily;
  }

  public abstract void setData(@Nullable SmartViewModel data);

  @Nullable
  public SmartViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartBinding>inflateInternal(inflater, R.layout.fragment_smart, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent passed, the layout is inflated without being attached to anything.
    return ViewDataBinding.<FragmentSmartBinding>inflateInternal(inflater, R.layout.fragment_smart, null, false, component);
  }

  @NonNull
  public static FragmentSmartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds when view is the root of a fragment_smart layout.
    return (FragmentSmartBinding)bind(component, view, R.layout.fragment_smart);
  }
}
