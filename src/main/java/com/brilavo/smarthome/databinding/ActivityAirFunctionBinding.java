/*
 * Holds typed references to the views of the activity_air_function layout (two guidelines, six
 * image views, two RelativeLayout containers, three plain views and the open and close labels)
 * together with the AirFunctionViewModel bound as the Data variable. Every field is set once in
 * the constructor. The static inflate and bind methods pass the layout id to ViewDataBinding,
 * which returns the concrete subclass that implements setData.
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

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.smart.trigger.function.air.AirFunctionViewModel;

public abstract class ActivityAirFunctionBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imgAllowBright;

  @NonNull
  public final ImageView imgAllowK;

  @NonNull
  public final ImageView imgCheckClose;

  @NonNull
  public final ImageView imgCheckOpen;

  @NonNull
  public final ImageView imgLine1;

  @NonNull
  public final ImageView imgLine2;

  /**
   * layout1, layout2 and layoutTitle are typed only as View, so reaching anything inside them
   * needs a cast or a findViewById on that view.
   */
  @NonNull
  public final View layout1;

  @NonNull
  public final View layout2;

  @NonNull
  public final RelativeLayout layoutBright;

  @NonNull
  public final RelativeLayout layoutOther;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvOpen;

  @Bindable
  protected AirFunctionViewModel mData;

  /**
   * Argument order must match what the subclass passes. Swapping two views of the same type, such
   * as guidelineEnd and guidelineStart, would still compile but would store the wrong view in each
   * field.
   */
  protected ActivityAirFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView imgAllowBright, ImageView imgAllowK,
      ImageView imgCheckClose, ImageView imgCheckOpen, ImageView imgLine1, ImageView imgLine2,
      View layout1, View layout2, RelativeLayout layoutBright, RelativeLayout layoutOther,
      View layoutTitle, TextView tvClose, TextView tvOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgAllowBright = imgAllowBright;
    this.imgAllowK = imgAllowK;
    this.imgCheckClose = imgCheckClose;
    this.imgCheckOpen = imgCheckOpen;
    this.imgLine1 = imgLine1;
    this.imgLine2 = imgLine2;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layoutBright = layoutBright;
    this.layoutOther = layoutOther;
    this.layoutTitle = layoutTitle;
    this.tvClose = tvClose;
    this.tvOpen = tvOpen;
  }

  /**
   * Until the subclass's implementation runs, mData stays null and getData returns null.
   */
  public abstract void setData(@Nullable AirFunctionViewModel Data);

  @Nullable
  public AirFunctionViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityAirFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent registered through DataBindingUtil, passing root and
    // attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root supplies only layout parameters and the returned root view is
    // left detached.
    return ViewDataBinding.<ActivityAirFunctionBinding>inflateInternal(inflater, R.layout.activity_air_function, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAirFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAirFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must place getRoot() in the view tree itself.
    return ViewDataBinding.<ActivityAirFunctionBinding>inflateInternal(inflater, R.layout.activity_air_function, null, false, component);
  }

  public static ActivityAirFunctionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAirFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_air_function rather than inflating a new one.
    return (ActivityAirFunctionBinding)bind(component, view, R.layout.activity_air_function);
  }
}
