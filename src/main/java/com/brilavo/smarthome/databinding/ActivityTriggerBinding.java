/*
 * Holds typed references to the views of the activity_trigger layout and the TriggerViewModel
 * bound to it, and offers static factories that either inflate that layout or bind a view already
 * inflated from it. The constructor fixes each view reference once, while the view model sits in
 * mData and is replaced only through the abstract setData. The inflate and bind overloads without
 * a component argument pass DataBindingUtil's default component on to the overloads that take one,
 * and those hand the layout to ViewDataBinding to inflate or bind.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavo.smarthome.activity.smart.trigger.TriggerViewModel;

public abstract class ActivityTriggerBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView imgAllow1;

  @NonNull
  public final ImageView imgAllow2;

  @NonNull
  public final ImageView imgTypeMenu;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final View layoutBg1;

  @NonNull
  public final View layoutTab;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RecyclerView recycleArea;

  @NonNull
  public final RecyclerView recycleViewDevice;

  @NonNull
  public final TextView tvChooseRegion;

  @NonNull
  public final TextView tvSmartDeviceLabel;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewMenu;

  @Bindable
  protected TriggerViewModel mData;

  /**
   * Takes views that the subclass has already located and keeps them; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields the subclass watches.
   */
  protected ActivityTriggerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView img1, ImageView img2,
      ImageView imgAllow1, ImageView imgAllow2, ImageView imgTypeMenu, RelativeLayout layout1,
      RelativeLayout layout2, View layoutBg1, View layoutTab, View layoutTitle,
      RecyclerView recycleArea, RecyclerView recycleViewDevice, TextView tvChooseRegion,
      TextView tvSmartDeviceLabel, View viewBottom, View viewMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.img1 = img1;
    this.img2 = img2;
    this.imgAllow1 = imgAllow1;
    this.imgAllow2 = imgAllow2;
    this.imgTypeMenu = imgTypeMenu;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutBg1 = layoutBg1;
    this.layoutTab = layoutTab;
    this.layoutTitle = layoutTitle;
    this.recycleArea = recycleArea;
    this.recycleViewDevice = recycleViewDevice;
    this.tvChooseRegion = tvChooseRegion;
    this.tvSmartDeviceLabel = tvSmartDeviceLabel;
    this.viewBottom = viewBottom;
    this.viewMenu = viewMenu;
  }

  /**
   * The implementation stores the model and schedules a rebind, so the views pick up values from
   * the new model.
   */
  public abstract void setData(@Nullable TriggerViewModel data);

  @Nullable
  public TriggerViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityTriggerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is detached and no parent layout params are
    // applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached; the caller must add it to
    // a window or container.
    return ViewDataBinding.<ActivityTriggerBinding>inflateInternal(inflater, com.brilavo.smarthome.R.layout.activity_trigger, null, false, component);
  }

  @NonNull
  public static ActivityTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityTriggerBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    // With attachToRoot true the root is added to the given parent; with false the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityTriggerBinding>inflateInternal(inflater, com.brilavo.smarthome.R.layout.activity_trigger, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTriggerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityTriggerBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    // The view must have been inflated from activity_trigger; the cast relies on the binding found
    // for that layout being of this type.
    return (ActivityTriggerBinding)bind(component, view, com.brilavo.smarthome.R.layout.activity_trigger);
  }
}
