/*
 * Connects the activity_personal layout to Java code. The layout holds buttons, a head image, a
 * row of RelativeLayout sections and text views, and mData holds the PersonalViewModel read by the
 * layout's expressions. The static inflate and bind methods hand R.layout.activity_personal to
 * ViewDataBinding. ViewDataBinding then constructs ActivityPersonalBindingImpl, which passes the
 * located views into the protected constructor and implements setData.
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

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.personal.PersonalViewModel;

public abstract class ActivityPersonalBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnUnregister;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final RelativeLayout layoutCode;

  @NonNull
  public final RelativeLayout layoutHead;

  @NonNull
  public final RelativeLayout layoutModify;

  @NonNull
  public final RelativeLayout layoutNick;

  @NonNull
  public final RelativeLayout layoutNumber;

  @NonNull
  public final RelativeLayout layoutRegion;

  @NonNull
  public final RelativeLayout layoutTime;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvRegist;

  /**
   * Null until setData is called. getData returns this field directly, so callers must check it
   * before use.
   */
  @Bindable
  protected PersonalViewModel mData;

  /**
   * ActivityPersonalBindingImpl passes 5 as _localFieldCount, one slot for each LiveData it
   * observes. Every view argument is stored once in a final field.
   */
  protected ActivityPersonalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnLogout, MaterialButton btnUnregister, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView imgHead, RelativeLayout layoutCode,
      RelativeLayout layoutHead, RelativeLayout layoutModify, RelativeLayout layoutNick,
      RelativeLayout layoutNumber, RelativeLayout layoutRegion, RelativeLayout layoutTime,
      TextView tvCode, TextView tvNick, TextView tvPhone, TextView tvRegion, TextView tvRegist) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogout = btnLogout;
    this.btnUnregister = btnUnregister;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgHead = imgHead;
    this.layoutCode = layoutCode;
    this.layoutHead = layoutHead;
    this.layoutModify = layoutModify;
    this.layoutNick = layoutNick;
    this.layoutNumber = layoutNumber;
    this.layoutRegion = layoutRegion;
    this.layoutTime = layoutTime;
    this.tvCode = tvCode;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
    this.tvRegion = tvRegion;
    this.tvRegist = tvRegist;
  }

  /**
   * ActivityPersonalBindingImpl stores the model, marks it dirty and requests a rebind. The text
   * views change on the next rebind, not inside this call.
   */
  public abstract void setData(@Nullable PersonalViewModel Data);

  @Nullable
  public PersonalViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_personal under root through inflateInternal. With attachToRoot
    // false, root only provides layout parameters.
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the returned binding's root must be
    // attached by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPersonalBinding>inflateInternal(inflater, R.layout.activity_personal, null, false, component);
  }

  public static ActivityPersonalBinding bind(@NonNull View view) {
    // Attaches a binding to a view that was inflated from activity_personal by other means, using
    // the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPersonalBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, which holds only when the view was inflated from
    // R.layout.activity_personal.
    return (ActivityPersonalBinding)bind(component, view, R.layout.activity_personal);
  }
}
