/*
 * Holds direct references to the views of the activity_choose_time layout and to one TimeViewModel
 * variable, so callers reach the week-day toggles, check images and time rows without looking them
 * up. Every inflate and bind overload ends in ViewDataBinding with R.layout.activity_choose_time.
 * ActivityChooseTimeBindingImpl hands the views to the constructor and implements setData. getData
 * only reads back the model last stored in mData.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.smart.TimeViewModel;

/**
 * Abstract so that the layout-specific subclass decides how setData marks state dirty and
 * refreshes views; all view fields are final and are assigned exactly once in the constructor.
 */
public abstract class ActivityChooseTimeBinding extends ViewDataBinding {
  @NonNull
  public final ToggleButton btnFri;

  @NonNull
  public final ToggleButton btnMon;

  @NonNull
  public final ToggleButton btnSat;

  @NonNull
  public final ToggleButton btnSun;

  @NonNull
  public final ToggleButton btnThu;

  @NonNull
  public final ToggleButton btnTue;

  @NonNull
  public final ToggleButton btnWed;

  /**
   * The two guidelines only position other views; nothing here reads or writes them beyond storing
   * the reference.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * imgCheck1 to imgCheck4 pair with model type values 0 to 3, in that order, in the subclass.
   */
  @NonNull
  public final ImageView imgCheck1;

  @NonNull
  public final ImageView imgCheck2;

  @NonNull
  public final ImageView imgCheck3;

  @NonNull
  public final ImageView imgCheck4;

  /**
   * Rows that are clickable in the subclass (layoutFull, layoutDay, layoutNight) get listeners
   * there; layoutCustom and layoutTitle are only stored.
   */
  @NonNull
  public final View layoutCustom;

  @NonNull
  public final View layoutDay;

  @NonNull
  public final View layoutFull;

  @NonNull
  public final View layoutNight;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final ImageView line4;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  @NonNull
  public final TextView tv4;

  @NonNull
  public final TextView tvRepeat;

  @NonNull
  public final TextView tvTime1;

  @NonNull
  public final TextView tvTime2;

  @NonNull
  public final TextView tvTime3;

  @NonNull
  public final TextView tvTime4;

  /**
   * Null until setData runs. Subclasses assign it and then mark their own state dirty.
   */
  @Bindable
  protected TimeViewModel mData;

  protected ActivityChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToggleButton btnFri, ToggleButton btnMon, ToggleButton btnSat, ToggleButton btnSun,
      ToggleButton btnThu, ToggleButton btnTue, ToggleButton btnWed, Guideline guidelineEnd,
      Guideline guidelineStart, ImageView imgCheck1, ImageView imgCheck2, ImageView imgCheck3,
      ImageView imgCheck4, View layoutCustom, View layoutDay, View layoutFull, View layoutNight,
      View layoutTitle, ImageView line1, ImageView line2, ImageView line3, ImageView line4,
      TextView tv1, TextView tv2, TextView tv3, TextView tv4, TextView tvRepeat, TextView tvTime1,
      TextView tvTime2, TextView tvTime3, TextView tvTime4) {
    // _localFieldCount tells ViewDataBinding how many observed-field slots to reserve; the
    // subclass registers its LiveData in those slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFri = btnFri;
    this.btnMon = btnMon;
    this.btnSat = btnSat;
    this.btnSun = btnSun;
    this.btnThu = btnThu;
    this.btnTue = btnTue;
    this.btnWed = btnWed;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgCheck1 = imgCheck1;
    this.imgCheck2 = imgCheck2;
    this.imgCheck3 = imgCheck3;
    this.imgCheck4 = imgCheck4;
    this.layoutCustom = layoutCustom;
    this.layoutDay = layoutDay;
    this.layoutFull = layoutFull;
    this.layoutNight = layoutNight;
    this.layoutTitle = layoutTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tvRepeat = tvRepeat;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvTime4 = tvTime4;
  }

  /**
   * Implementations must store the model in mData and schedule a rebind so the views follow the
   * new model.
   */
  public abstract void setData(@Nullable TimeViewModel data);

  @Nullable
  public TimeViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityChooseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it, so the cast-free generic
    // call yields this type directly.
    return ViewDataBinding.<ActivityChooseTimeBinding>inflateInternal(inflater, R.layout.activity_choose_time, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChooseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityChooseTimeBinding>inflateInternal(inflater, R.layout.activity_choose_time, null, false, component);
  }

  @NonNull
  public static ActivityChooseTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChooseTimeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view really came from this layout; a tree from another layout does not
    // produce this type.
    return (ActivityChooseTimeBinding)bind(component, view, R.layout.activity_choose_time);
  }
}
