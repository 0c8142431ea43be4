package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.smart.icon.IconViewModel;

/**
 * Base binding for R.layout.activity_create_icon. It exposes only the title and two guidelines,
 * and mData holds the IconViewModel.
 */
public abstract class ActivityCreateIconBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View layoutTitle;

  /**
   * Stays null until setData is called, and setData is the only writer.
   */
  @Bindable
  protected IconViewModel mData;

  /**
   * guidelineEnd comes before guidelineStart, and both have the same type, so swapping the
   * arguments would still compile but mix up the fields.
   */
  protected ActivityCreateIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, View layoutTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutTitle = layoutTitle;
  }

  /**
   * The subclass decides whether a change here triggers any rebinding.
   */
  public abstract void setData(@Nullable IconViewModel data);

  @Nullable
  public IconViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCreateIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use the other one instead of this method.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view for the binding layout.
   * @param attachToRoot True to attach the layout to the root view, false otherwise.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false with a non-null root applies the parent's layout params without attaching
    // the view.
    return ViewDataBinding.<ActivityCreateIconBinding>inflateInternal(inflater, R.layout.activity_create_icon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params of the root element are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use the other one instead of this method.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateIconBinding>inflateInternal(inflater, R.layout.activity_create_icon, null, false, component);
  }

  @NonNull
  public static ActivityCreateIconBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_create_icon layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use the other one instead of this method.
   * @param view The view which contains the binding layout.
   * @param component The DataBindingComponent or null.
   * @return The binding of the given view.
   */
  @Deprecated
  @Nullable
  public static ActivityCreateIconBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns null when the view does not map to this layout's binding.
    return (ActivityCreateIconBinding)bind(component, view, R.layout.activity_create_icon);
  }
}
