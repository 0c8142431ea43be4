/*
 * Declares the view fields of the light-function layout, holds its LightFunctionViewModel in mData
 * and provides static factories, while leaving setData to a concrete subclass. A binding comes
 * either from inflate, which builds R.layout.activity_light_function, or from bind, which wraps a
 * view already inflated from that layout. Each overload without a component forwards to the
 * matching deprecated overload with DataBindingUtil's default component.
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
import com.brilavo.smarthome.activity.smart.trigger.function.light.LightFunctionViewModel;

public abstract class ActivityLightFunctionBinding extends ViewDataBinding {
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
  protected LightFunctionViewModel mData;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observed fields; each view argument
   * is stored unchanged in the field of the same name.
   */
  protected ActivityLightFunctionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, ImageView imgAllowBright,
      ImageView imgAllowK, ImageView imgCheckClose, ImageView imgCheckOpen, ImageView imgLine1,
      ImageView imgLine2, View layout1, View layout2, RelativeLayout layoutBright,
      RelativeLayout layoutOther, View layoutTitle, TextView tvClose, TextView tvOpen) {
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
   * The concrete subclass implements this; getData returns whatever is then in mData.
   */
  public abstract void setData(@Nullable LightFunctionViewModel Data);

  @Nullable
  public LightFunctionViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityLightFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, component) with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the inflated root is left detached for the caller to
    // place.
    return ViewDataBinding.<ActivityLightFunctionBinding>inflateInternal(inflater, R.layout.activity_light_function, null, false, component);
  }

  @NonNull
  public static ActivityLightFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given, it supplies the layout params, and attachToRoot decides whether the new
    // view is also added to it.
    return ViewDataBinding.<ActivityLightFunctionBinding>inflateInternal(inflater, R.layout.activity_light_function, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLightFunctionBinding bind(@NonNull View view) {
    // Same as bind(view, component) with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLightFunctionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for this view, and the result is
    // cast to this type.
    return (ActivityLightFunctionBinding)bind(component, view, R.layout.activity_light_function);
  }
}
