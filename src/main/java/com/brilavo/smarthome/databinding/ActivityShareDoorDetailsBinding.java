/*
 * Declares the views of the shared-door details screen as public final fields, together with a
 * bindable RecordDetailsViewModel. Static factories either inflate
 * R.layout.activity_share_door_details or bind a view that already exists. The concrete subclass
 * supplies setData, and getData only reads back what was stored. The factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which hand
 * the layout id to ViewDataBinding.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.door.record.RecordDetailsViewModel;

public abstract class ActivityShareDoorDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imgCode;

  @NonNull
  public final ImageView imgValidCodeType;

  @NonNull
  public final ImageView imgValidQrcodeType;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RadioButton rbRepeat1;

  @NonNull
  public final RadioButton rbRepeat2;

  @NonNull
  public final RadioGroup rgRepeatGroup;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCountLabel;

  @NonNull
  public final TextView tvCreatePerson;

  @NonNull
  public final TextView tvCreatePersonLabel;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvValidTime;

  @NonNull
  public final TextView tvValidTimeLabel;

  @Bindable
  protected RecordDetailsViewModel mData;

  /**
   * The views arrive already located and cast by the subclass. _localFieldCount is the number of
   * observable slots that subclass watches and goes straight to ViewDataBinding.
   */
  protected ActivityShareDoorDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guidelineEnd, Guideline guidelineStart, ImageView imgCode,
      ImageView imgValidCodeType, ImageView imgValidQrcodeType, View layoutTitle,
      RadioButton rbRepeat1, RadioButton rbRepeat2, RadioGroup rgRepeatGroup, TextView tvCode,
      TextView tvCountLabel, TextView tvCreatePerson, TextView tvCreatePersonLabel,
      TextView tvCreateTime, TextView tvCreateTimeLabel, TextView tvName, TextView tvNameLabel,
      TextView tvPhone, TextView tvPhoneLabel, TextView tvValidTime, TextView tvValidTimeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgCode = imgCode;
    this.imgValidCodeType = imgValidCodeType;
    this.imgValidQrcodeType = imgValidQrcodeType;
    this.layoutTitle = layoutTitle;
    this.rbRepeat1 = rbRepeat1;
    this.rbRepeat2 = rbRepeat2;
    this.rgRepeatGroup = rgRepeatGroup;
    this.tvCode = tvCode;
    this.tvCountLabel = tvCountLabel;
    this.tvCreatePerson = tvCreatePerson;
    this.tvCreatePersonLabel = tvCreatePersonLabel;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeLabel = tvCreateTimeLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvValidTime = tvValidTime;
    this.tvValidTimeLabel = tvValidTimeLabel;
  }

  /**
   * This method is abstract, so the concrete binding decides how a new model is stored and
   * rebound; null is accepted.
   */
  public abstract void setData(@Nullable RecordDetailsViewModel Data);

  @Nullable
  public RecordDetailsViewModel getData() {
    // Returns the last model stored, or null if setData has not been called or was last given
    // null.
    return mData;
  }

  @NonNull
  public static ActivityShareDoorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated root is added to root; root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDoorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding typed to this class;
    // component replaces the default binding component.
    return ViewDataBinding.<ActivityShareDoorDetailsBinding>inflateInternal(inflater, R.layout.activity_share_door_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShareDoorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShareDoorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityShareDoorDetailsBinding>inflateInternal(inflater, R.layout.activity_share_door_details, null, false, component);
  }

  public static ActivityShareDoorDetailsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShareDoorDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_share_door_details, since the layout id
    // selects which binding is built.
    return (ActivityShareDoorDetailsBinding)bind(component, view, R.layout.activity_share_door_details);
  }
}
