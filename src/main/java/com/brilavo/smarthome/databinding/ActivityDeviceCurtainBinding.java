/*
 * Declares the typed binding for the curtain device screen. Its public final fields hold thirteen
 * views from the activity_device_curtain layout, each assigned once in the constructor, and mData
 * holds the CurtainViewModel that the layout's expressions read. Instances come from inflate or
 * bind, all of which pass the activity_device_curtain layout id to ViewDataBinding. The model is
 * supplied through setData, which is declared here and implemented by a subclass, and is read back
 * through getData.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.curtain.CurtainViewModel;
import com.brilavo.smarthome.view.SlideLeftView;
import com.brilavo.smarthome.view.SlideRotationView;
import com.brilavo.smarthome.view.SlideUpView;

public abstract class ActivityDeviceCurtainBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnClose;

  @NonNull
  public final MaterialButton btnMiddle;

  @NonNull
  public final MaterialButton btnOpen;

  @NonNull
  public final MaterialButton btnPause;

  /**
   * The three shutter views have different custom classes, so each field keeps its own type and
   * callers can use class-specific methods without a cast.
   */
  @NonNull
  public final SlideRotationView imgShutterEle;

  @NonNull
  public final SlideLeftView imgShutterLeft;

  @NonNull
  public final SlideUpView imgShutterUp;

  /**
   * Typed as RelativeLayout, unlike the plain View fields, so callers can use its layout methods
   * directly.
   */
  @NonNull
  public final RelativeLayout layoutCurtain;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvValue;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewRod;

  /**
   * Starts null; getData returns it without any check.
   */
  @Bindable
  protected CurtainViewModel mData;

  /**
   * The four buttons, the two text views and the three plain View arguments share types within
   * each group, so the order must match the subclass's call exactly; a swap would compile but bind
   * the wrong view to the field.
   */
  protected ActivityDeviceCurtainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnClose, MaterialButton btnMiddle,
      MaterialButton btnOpen, MaterialButton btnPause, SlideRotationView imgShutterEle,
      SlideLeftView imgShutterLeft, SlideUpView imgShutterUp, RelativeLayout layoutCurtain,
      View layoutTitle, TextView text, TextView tvValue, View viewMiddle, View viewRod) {
    // _localFieldCount goes to ViewDataBinding, which sizes its observable tracking with it before
    // any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnMiddle = btnMiddle;
    this.btnOpen = btnOpen;
    this.btnPause = btnPause;
    this.imgShutterEle = imgShutterEle;
    this.imgShutterLeft = imgShutterLeft;
    this.imgShutterUp = imgShutterUp;
    this.layoutCurtain = layoutCurtain;
    this.layoutTitle = layoutTitle;
    this.text = text;
    this.tvValue = tvValue;
    this.viewMiddle = viewMiddle;
    this.viewRod = viewRod;
  }

  public abstract void setData(@Nullable CurtainViewModel data);

  @Nullable
  public CurtainViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityDeviceCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which stays null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so with attachToRoot true the new
    // hierarchy is added to root.
    return ViewDataBinding.<ActivityDeviceCurtainBinding>inflateInternal(inflater, R.layout.activity_device_curtain, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceCurtainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceCurtainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied to
    // the root.
    return ViewDataBinding.<ActivityDeviceCurtainBinding>inflateInternal(inflater, R.layout.activity_device_curtain, null, false, component);
  }

  public static ActivityDeviceCurtainBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_device_curtain layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceCurtainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only because the layout id passed on is activity_device_curtain.
    return (ActivityDeviceCurtainBinding)bind(component, view, R.layout.activity_device_curtain);
  }
}
