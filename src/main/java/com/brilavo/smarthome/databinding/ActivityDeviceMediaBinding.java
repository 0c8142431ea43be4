/*
 * Declares the binding contract for the activity_device_media layout. Its buttons, slider,
 * background image and other views are exposed as final fields, and a MediaViewModel is held as
 * the bindable data variable. Static inflate and bind methods create or attach an instance through
 * ViewDataBinding with R.layout.activity_device_media. The concrete subclass obtained that way
 * supplies setData and carries model values into the views.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.slider.Slider;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.media.MediaViewModel;

public abstract class ActivityDeviceMediaBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnModel;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPlay;

  @NonNull
  public final MaterialButton btnPre;

  @NonNull
  public final MaterialButton btnReduce;

  @NonNull
  public final MaterialButton btnVolume;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final Slider slider;

  @NonNull
  public final View view;

  /**
   * Null until setData is called; getData hands back whatever was last stored, null included.
   */
  @Bindable
  protected MediaViewModel mData;

  /**
   * The base class sizes its observer slots from _localFieldCount. The eleven view arguments are
   * stored in their fields without checks.
   */
  protected ActivityDeviceMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAdd, MaterialButton btnModel, MaterialButton btnNext,
      MaterialButton btnPlay, MaterialButton btnPre, MaterialButton btnReduce,
      MaterialButton btnVolume, ImageView imgBg, View layoutTitle, Slider slider, View view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnModel = btnModel;
    this.btnNext = btnNext;
    this.btnPlay = btnPlay;
    this.btnPre = btnPre;
    this.btnReduce = btnReduce;
    this.btnVolume = btnVolume;
    this.imgBg = imgBg;
    this.layoutTitle = layoutTitle;
    this.slider = slider;
    this.view = view;
  }

  /**
   * Abstract here; the subclass returned by inflate or bind supplies the body.
   */
  public abstract void setData(@Nullable MediaViewModel Data);

  @Nullable
  public MediaViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityDeviceMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a root with attachToRoot false lets the root view take layout params from that
    // parent without being added to it.
    return ViewDataBinding.<ActivityDeviceMediaBinding>inflateInternal(inflater, R.layout.activity_device_media, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the inflated root is returned detached, and the caller must add it to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityDeviceMediaBinding>inflateInternal(inflater, R.layout.activity_device_media, null, false, component);
  }

  public static ActivityDeviceMediaBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from activity_device_media instead of inflating a new tree.
    // The cast assumes that layout.
    return (ActivityDeviceMediaBinding)bind(component, view, R.layout.activity_device_media);
  }
}
