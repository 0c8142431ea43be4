/*
 * Gives typed access to the views of activity_family_details, among them swipeRefresh and two
 * RecyclerViews. It also holds the FamilyDetailsViewModel its layout expressions read. The inflate
 * overloads build a new view tree, while bind wraps one already inflated. Either way the result
 * comes from ViewDataBinding, which passes each view into the protected constructor. setData is
 * abstract, so storing the view model and refreshing the views depend on the subclass. getData
 * hands back mData unchanged.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.family.details.FamilyDetailsViewModel;

/**
 * Abstract: it declares setData without a body, so the logic that reacts to a new view model lives
 * in a subclass.
 */
public abstract class ActivityFamilyDetailsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnExit;

  @NonNull
  public final MaterialButton btnTransfer;

  @NonNull
  public final MaterialButton btnUnbound;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView iconAllowCode;

  @NonNull
  public final ImageView imgAllowDevice;

  /**
   * layoutTitle and space1 are typed only as View, so anything past View methods needs a cast by
   * the caller.
   */
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final RecyclerView recycleViewJoinMember;

  @NonNull
  public final RecyclerView recycleViewMember;

  @NonNull
  public final View space1;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvAddMember;

  @NonNull
  public final TextView tvCodeLabel;

  @NonNull
  public final TextView tvDeviceCount;

  @NonNull
  public final TextView tvDeviceLabel;

  @NonNull
  public final TextView tvFamilyMember;

  @NonNull
  public final TextView tvJoinMember;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvLocationLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  /**
   * Observable view model slot read by getData. It is never assigned in this class, so when it is
   * set depends on the subclass's setData.
   */
  @Bindable
  protected FamilyDetailsViewModel mData;

  /**
   * super must run first, as Java requires. It receives _localFieldCount, the number of observable
   * fields the subclass will watch. Each view argument is stored as given, and the final fields
   * never change afterwards.
   */
  protected ActivityFamilyDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnExit, MaterialButton btnTransfer,
      MaterialButton btnUnbound, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView iconAllowCode, ImageView imgAllowDevice, View layoutTitle, ImageView line1,
      ImageView line2, ImageView line3, RecyclerView recycleViewJoinMember,
      RecyclerView recycleViewMember, View space1, SwipeRefreshLayout swipeRefresh,
      TextView tvAddMember, TextView tvCodeLabel, TextView tvDeviceCount, TextView tvDeviceLabel,
      TextView tvFamilyMember, TextView tvJoinMember, TextView tvLocation, TextView tvLocationLabel,
      TextView tvName, TextView tvNameLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnTransfer = btnTransfer;
    this.btnUnbound = btnUnbound;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.iconAllowCode = iconAllowCode;
    this.imgAllowDevice = imgAllowDevice;
    this.layoutTitle = layoutTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.recycleViewJoinMember = recycleViewJoinMember;
    this.recycleViewMember = recycleViewMember;
    this.space1 = space1;
    this.swipeRefresh = swipeRefresh;
    this.tvAddMember = tvAddMember;
    this.tvCodeLabel = tvCodeLabel;
    this.tvDeviceCount = tvDeviceCount;
    this.tvDeviceLabel = tvDeviceLabel;
    this.tvFamilyMember = tvFamilyMember;
    this.tvJoinMember = tvJoinMember;
    this.tvLocation = tvLocation;
    this.tvLocationLabel = tvLocationLabel;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
  }

  /**
   * Accepts null per its annotation. The effect on the views is defined by the subclass.
   */
  public abstract void setData(@Nullable FamilyDetailsViewModel Data);

  @Nullable
  public FamilyDetailsViewModel getData() {
    // Returns the stored reference itself, so caller and binding share one view model instance.
    return mData;
  }

  @NonNull
  public static ActivityFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. When attachToRoot is false, root only provides
    // layout parameters, following the LayoutInflater rule.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_family_details; the explicit generic argument
    // types the returned binding as this class.
    return ViewDataBinding.<ActivityFamilyDetailsBinding>inflateInternal(inflater, R.layout.activity_family_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with root null and attachToRoot false, so the caller must
    // place getRoot() in the hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFamilyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same inflation as the overload above with no parent view, using the caller's component
    // instead of the default.
    return ViewDataBinding.<ActivityFamilyDetailsBinding>inflateInternal(inflater, R.layout.activity_family_details, null, false, component);
  }

  public static ActivityFamilyDetailsBinding bind(@NonNull View view) {
    // Wraps a tree already inflated from activity_family_details instead of creating a new one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFamilyDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for this view and layout id. The cast assumes the view
    // really came from activity_family_details.
    return (ActivityFamilyDetailsBinding)bind(component, view, R.layout.activity_family_details);
  }
}
