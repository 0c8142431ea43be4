/*
 * Gives typed access to the views of activity_face_list, and holds the FaceListViewModel its
 * expressions read. ActivityFaceListBindingImpl extends this class. Its constructor feeds every
 * view into the protected constructor here, and its setData stores the view model and schedules a
 * rebind. That rebind shows or hides the member and other sections. Callers obtain an instance
 * through inflate, which builds a new tree, or bind, which wraps an existing one.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.brilavo.smarthome.activity.door.face.FaceListViewModel;

public abstract class ActivityFaceListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnFinish;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RecyclerView recycleViewMember;

  @NonNull
  public final RecyclerView recycleViewOther;

  @NonNull
  public final TextView tvMemberLabel;

  @NonNull
  public final TextView tvOtherLabel;

  @NonNull
  public final View viewSpace;

  /**
   * Written by ActivityFaceListBindingImpl.setData. Read by getData and by the rebind that decides
   * whether each list section is visible.
   */
  @Bindable
  protected FaceListViewModel mData;

  /**
   * ActivityFaceListBindingImpl passes 2 as _localFieldCount, one observer slot for each LiveData
   * list it watches.
   */
  protected ActivityFaceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnFinish, Guideline guidelineEnd, Guideline guidelineStart,
      View layoutTitle, RecyclerView recycleViewMember, RecyclerView recycleViewOther,
      TextView tvMemberLabel, TextView tvOtherLabel, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.layoutTitle = layoutTitle;
    this.recycleViewMember = recycleViewMember;
    this.recycleViewOther = recycleViewOther;
    this.tvMemberLabel = tvMemberLabel;
    this.tvOtherLabel = tvOtherLabel;
    this.viewSpace = viewSpace;
  }

  /**
   * ActivityFaceListBindingImpl implements this. Passing null there leaves both list sizes at 0,
   * so the next rebind hides both lists and their labels.
   */
  public abstract void setData(@Nullable FaceListViewModel Data);

  @Nullable
  public FaceListViewModel getData() {
    // Returns the same instance last stored, not a copy.
    return mData;
  }

  @NonNull
  public static ActivityFaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component. When attachToRoot is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceListBinding>inflateInternal(inflater, R.layout.activity_face_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFaceListBinding>inflateInternal(inflater, R.layout.activity_face_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_face_list; the component overload casts the
   * looked-up binding to this type.
   */
  public static ActivityFaceListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFaceListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFaceListBinding)bind(component, view, R.layout.activity_face_list);
  }
}
