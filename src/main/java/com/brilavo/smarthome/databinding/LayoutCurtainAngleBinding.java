/*
 * Typed access to the views of the layout_curtain_angle layout: three ImageViews and two
 * VerticalSeekBars, a large one and a small one, held as final fields, plus a bindable
 * CurtainViewModel. setData is left abstract for a concrete binding to implement. The static
 * factories either inflate layout_curtain_angle through ViewDataBinding.inflateInternal or attach
 * to an existing view with bind, using DataBindingUtil's default component when none is passed.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.curtain.CurtainViewModel;
import com.brilavo.smarthome.view.VerticalSeekBar;

public abstract class LayoutCurtainAngleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAngle;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgReduce;

  @NonNull
  public final VerticalSeekBar seekbarAngleLarge;

  @NonNull
  public final VerticalSeekBar seekbarAngleSmall;

  /**
   * Protected so the concrete setData can write it; getData returns it unchanged, or null before
   * any set.
   */
  @Bindable
  protected CurtainViewModel mData;

  /**
   * Views are assigned in parameter order. The three ImageViews share a type, so swapped arguments
   * would still type-check.
   */
  protected LayoutCurtainAngleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAngle, ImageView imgPlus, ImageView imgReduce,
      VerticalSeekBar seekbarAngleLarge, VerticalSeekBar seekbarAngleSmall) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAngle = imgAngle;
    this.imgPlus = imgPlus;
    this.imgReduce = imgReduce;
    this.seekbarAngleLarge = seekbarAngleLarge;
    this.seekbarAngleSmall = seekbarAngleSmall;
  }

  public abstract void setData(@Nullable CurtainViewModel data);

  @Nullable
  public CurtainViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutCurtainAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCurtainAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new tree is added to root; root may be null.
    return ViewDataBinding.<LayoutCurtainAngleBinding>inflateInternal(inflater, R.layout.layout_curtain_angle, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCurtainAngleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCurtainAngleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root itself.
    return ViewDataBinding.<LayoutCurtainAngleBinding>inflateInternal(inflater, R.layout.layout_curtain_angle, null, false, component);
  }

  public static LayoutCurtainAngleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCurtainAngleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a layout_curtain_angle tree.
    return (LayoutCurtainAngleBinding)bind(component, view, R.layout.layout_curtain_angle);
  }
}
