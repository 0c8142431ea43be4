/*
 * Abstract binding for the incoming call layout, holding its seven views as final fields and an
 * InCallViewModel variable. Static inflate and bind factories build it from
 * R.layout.layout_incoming. The plain overloads hand the default DataBindingUtil component to the
 * deprecated ones, which take it as an Object. Storing the model and rebinding are left to a
 * subclass's setData.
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

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.inCall.InCallViewModel;

public abstract class LayoutIncomingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgAnswer;

  @NonNull
  public final ImageView imgHangup;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final TextView tvAnswer;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvUser;

  /**
   * Holds the model stored by the subclass's setData; getData returns it, and it is null until
   * setData is called.
   */
  @Bindable
  protected InCallViewModel mData;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers. The
   * views come from the subclass's mapped bindings array and are set once here.
   */
  protected LayoutIncomingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAnswer, ImageView imgHangup, ImageView imgHead, TextView tvAnswer,
      TextView tvHangup, TextView tvLabel, TextView tvUser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAnswer = imgAnswer;
    this.imgHangup = imgHangup;
    this.imgHead = imgHead;
    this.tvAnswer = tvAnswer;
    this.tvHangup = tvHangup;
    this.tvLabel = tvLabel;
    this.tvUser = tvUser;
  }

  public abstract void setData(@Nullable InCallViewModel Data);

  @Nullable
  public InCallViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static LayoutIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_incoming and returns its binding. With attachToRoot
    // false, root only supplies layout parameters.
    return ViewDataBinding.<LayoutIncomingBinding>inflateInternal(inflater, R.layout.layout_incoming, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIncomingBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through a null parent and false, so the new view is never attached; the caller must add
    // the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static LayoutIncomingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutIncomingBinding>inflateInternal(inflater, R.layout.layout_incoming, null, false, component);
  }

  @NonNull
  public static LayoutIncomingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static LayoutIncomingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated layout_incoming root; the base bind's result is cast to this
    // type.
    return (LayoutIncomingBinding)bind(component, view, R.layout.layout_incoming);
  }
}
