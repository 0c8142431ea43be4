/*
 * Gives an activity typed access to the views of the activity_face_details layout, and holds the
 * FaceDetailsViewModel that the layout's expressions read. A caller gets an instance from an
 * inflate overload, which builds a new view tree, or from bind, which wraps a tree that already
 * exists. Either way the result comes from ViewDataBinding, and each view reaches the protected
 * constructor. The caller then passes the view model to setData, and getData hands back whatever
 * sits in mData. The view fields are final and set once in the constructor, so they keep pointing
 * at the same widgets for the life of the binding.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.door.face.details.FaceDetailsViewModel;

/**
 * Abstract: the view fields and lookup helpers live here, but setData has no body, so a concrete
 * subclass decides how a new view model reaches the views.
 */
public abstract class ActivityFaceDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnEnable;

  @NonNull
  public final MaterialButton btnNopass;

  @NonNull
  public final MaterialButton btnPass;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ConstraintLayout layoutBottom;

  /**
   * layoutContext and layoutTitle are typed only as View, so reaching anything past View methods
   * needs a cast by the caller.
   */
  @NonNull
  public final View layoutContext;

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
  public final ImageView line5;

  @NonNull
  public final ImageView line6;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final TextView tvCommunityLabel;

  @NonNull
  public final TextView tvHouse;

  @NonNull
  public final TextView tvHouseLabel;

  @NonNull
  public final TextView tvMember;

  @NonNull
  public final TextView tvMemberLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvValid;

  @NonNull
  public final TextView tvValidLabel;

  @NonNull
  public final View viewSpace;

  @Bindable
  protected FaceDetailsViewModel mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will watch.
   * Java requires super to run before the fields are assigned. Each view argument is stored as
   * given, so a view passed into the wrong slot binds the wrong widget without any error.
   */
  protected ActivityFaceDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnDelete, MaterialButton btnEnable, MaterialButton btnNopass,
      MaterialButton btnPass, MaterialButton btnUpdate, Guideline guidelineEnd,
      Guideline guidelineStart, ConstraintLayout layoutBottom, View layoutContext, View layoutTitle,
      ImageView line1, ImageView line2, ImageView line3, ImageView line4, ImageView line5,
      ImageView line6, TextView tvCommunity, TextView tvCommunityLabel, TextView tvHouse,
      TextView tvHouseLabel, TextView tvMember, TextView tvMemberLabel, TextView tvName,
      TextView tvNameLabel, TextView tvPhone, TextView tvPhoneLabel, TextView tvTime,
      TextView tvTimeLabel, TextView tvValid, TextView tvValidLabel, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.btnEnable = btnEnable;
    this.btnNopass = btnNopass;
    this.btnPass = btnPass;
    this.btnUpdate = btnUpdate;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutBottom = layoutBottom;
    this.layoutContext = layoutContext;
    this.layoutTitle = layoutTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.tvCommunity = tvCommunity;
    this.tvCommunityLabel = tvCommunityLabel;
    this.tvHouse = tvHouse;
    this.tvHouseLabel = tvHouseLabel;
    this.tvMember = tvMember;
    this.tvMemberLabel = tvMemberLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvValid = tvValid;
    this.tvValidLabel = tvValidLabel;
    this.viewSpace = viewSpace;
  }

  /**
   * Takes the view model the layout's expressions read. The annotation allows null, and what null
   * does to the views is up to the subclass.
   */
  public abstract void setData(@Nullable FaceDetailsViewModel Data);

  @Nullable
  public FaceDetailsViewModel getData() {
    // Returns the stored reference itself, so the caller shares the same view model instance the
    // binding uses.
    return mData;
  }

  /**
   * Builds a fresh tree from activity_face_details using the default binding component. When
   * attachToRoot is false, root only supplies layout parameters, following the usual
   * LayoutInflater rule.
   */
  @NonNull
  public static ActivityFaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_face_details and returns the binding for it; the
    // explicit generic argument gives the result this class's type.
    return ViewDataBinding.<ActivityFaceDetailsBinding>inflateInternal(inflater, R.layout.activity_face_details, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent (root null, attachToRoot false), so the caller must add getRoot() to a
   * parent or set it as the content view itself.
   */
  @NonNull
  public static ActivityFaceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceDetailsBinding>inflateInternal(inflater, R.layout.activity_face_details, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from activity_face_details instead of creating one. The
   * cast in the component overload assumes the view really came from that layout.
   */
  public static ActivityFaceDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceDetailsBinding)bind(component, view, R.layout.activity_face_details);
  }
}
