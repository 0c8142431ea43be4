/*
 * Connects the activity_member_details layout to Java code. Each public final field holds one view
 * from that layout, and mData holds the MemberDetailsViewModel that the layout's expressions read.
 * Callers get an instance only through the static inflate or bind methods. Those methods pass
 * R.layout.activity_member_details to ViewDataBinding, which builds the concrete subclass. That
 * subclass fills every field through the protected constructor and implements setData.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.family.details.MemberDetailsViewModel;

public abstract class ActivityMemberDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnConfirm;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialButton btnRevoke;

  @NonNull
  public final CheckBox ckPermission1;

  @NonNull
  public final CheckBox ckPermission2;

  @NonNull
  public final CheckBox ckPermission3;

  @NonNull
  public final CheckBox ckPermission4;

  @NonNull
  public final CheckBox ckPermission5;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final RecyclerView recycleRemarks;

  @NonNull
  public final View space1;

  @NonNull
  public final TextView tvPermission;

  @NonNull
  public final TextView tvPermissionLabel;

  @NonNull
  public final TextView tvRecommondLabel;

  @NonNull
  public final EditText tvRemarks;

  @NonNull
  public final TextView tvRemarksLabel;

  @NonNull
  public final EditText tvUserAccount;

  @NonNull
  public final TextView tvUserLabel;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewRight;

  @Bindable
  protected MemberDetailsViewModel mData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable values the concrete subclass
   * tracks. The views arrive already found in the inflated hierarchy and are stored once, so the
   * final fields point at the same views for the binding's whole life.
   */
  protected ActivityMemberDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnConfirm, MaterialButton btnDelete, MaterialButton btnRevoke,
      CheckBox ckPermission1, CheckBox ckPermission2, CheckBox ckPermission3,
      CheckBox ckPermission4, CheckBox ckPermission5, Guideline guidelineEnd,
      Guideline guidelineStart, View layoutTitle, ImageView line1, RecyclerView recycleRemarks,
      View space1, TextView tvPermission, TextView tvPermissionLabel, TextView tvRecommondLabel,
      EditText tvRemarks, TextView tvRemarksLabel, EditText tvUserAccount, TextView tvUserLabel,
      View viewLeft, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.btnRevoke = btnRevoke;
    this.ckPermission1 = ckPermission1;
    this.ckPermission2 = ckPermission2;
    this.ckPermission3 = ckPermission3;
    this.ckPermission4 = ckPermission4;
    this.ckPermission5 = ckPermission5;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutTitle = layoutTitle;
    this.line1 = line1;
    this.recycleRemarks = recycleRemarks;
    this.space1 = space1;
    this.tvPermission = tvPermission;
    this.tvPermissionLabel = tvPermissionLabel;
    this.tvRecommondLabel = tvRecommondLabel;
    this.tvRemarks = tvRemarks;
    this.tvRemarksLabel = tvRemarksLabel;
    this.tvUserAccount = tvUserAccount;
    this.tvUserLabel = tvUserLabel;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
  }

  /**
   * The concrete subclass implements this: it stores the model in mData and schedules a rebind, so
   * the views pick up the new model on the next frame rather than at once. Null is accepted.
   */
  public abstract void setData(@Nullable MemberDetailsViewModel Data);

  @Nullable
  public MemberDetailsViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil.getDefaultComponent returns whatever component was set app-wide, which is
    // null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns the binding created for it. When
    // attachToRoot is false, root only supplies layout parameters and the caller must add the
    // view.
    return ViewDataBinding.<ActivityMemberDetailsBinding>inflateInternal(inflater, R.layout.activity_member_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view of the layout is not attached anywhere, and the caller must
    // place binding.getRoot() itself, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberDetailsBinding>inflateInternal(inflater, R.layout.activity_member_details, null, false, component);
  }

  public static ActivityMemberDetailsBinding bind(@NonNull View view) {
    // Use this for a view already inflated from activity_member_details without binding. If that
    // view already carries a binding, the library returns that binding rather than a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class. The cast assumes the view really
    // came from this layout.
    return (ActivityMemberDetailsBinding)bind(component, view, R.layout.activity_member_details);
  }
}
