/*
 * Declares the typed view fields and the data variable for the door-share layout, leaving setData
 * and change tracking to a concrete subclass. The static inflate and bind helpers create or attach
 * a binding for R.layout.activity_door_share. Callers receive whichever subclass the data-binding
 * mapper returns for that layout, cast to this type.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.door.share.ShareViewModel;

public abstract class ActivityDoorShareBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final EditText editDate;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RadioButton rbRepeat1;

  @NonNull
  public final RadioButton rbRepeat2;

  @NonNull
  public final RadioGroup rgRepeatGroup;

  @NonNull
  public final TextView tvCountLabel;

  @NonNull
  public final TextView tvDateLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPhoneLabel;

  @Bindable
  protected ShareViewModel mData;

  /**
   * _localFieldCount sizes the table of observed fields, and the concrete binding passes 4. Each
   * view reference is assigned once here and, being final, never changes.
   */
  protected ActivityDoorShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, EditText editDate, EditText editName, EditText editPhone,
      Guideline guidelineEnd, Guideline guidelineStart, View layoutTitle, RadioButton rbRepeat1,
      RadioButton rbRepeat2, RadioGroup rgRepeatGroup, TextView tvCountLabel, TextView tvDateLabel,
      TextView tvNameLabel, TextView tvPhoneLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.editDate = editDate;
    this.editName = editName;
    this.editPhone = editPhone;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutTitle = layoutTitle;
    this.rbRepeat1 = rbRepeat1;
    this.rbRepeat2 = rbRepeat2;
    this.rgRepeatGroup = rgRepeatGroup;
    this.tvCountLabel = tvCountLabel;
    this.tvDateLabel = tvDateLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvPhoneLabel = tvPhoneLabel;
  }

  /**
   * Implemented by the generated Impl class, which stores the model, flags it dirty and schedules
   * a rebind.
   */
  public abstract void setData(@Nullable ShareViewModel data);

  @Nullable
  public ShareViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityDoorShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the application-wide default DataBindingComponent, which is null when none has been
    // set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // attachToParent follows LayoutInflater rules: when true, the inflated root is added to
    // parent.
    return ViewDataBinding.<ActivityDoorShareBinding>inflateInternal(inflater, R.layout.activity_door_share, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityDoorShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDoorShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout parameters are not resolved against any container and the
    // view stays unattached.
    return ViewDataBinding.<ActivityDoorShareBinding>inflateInternal(inflater, R.layout.activity_door_share, null, false, component);
  }

  public static ActivityDoorShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDoorShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root inflated from activity_door_share, because the lookup is keyed
    // by that layout id before the cast.
    return (ActivityDoorShareBinding)bind(component, view, R.layout.activity_door_share);
  }
}
