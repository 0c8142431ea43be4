package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import com.bitvale.switcher.SwitcherX;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.smart.manual.ManualSceneViewModel;

/**
 * Base binding for R.layout.activity_create_manual_scene. Of these views only editName is driven
 * by expressions.
 */
public abstract class ActivityCreateManualSceneBinding extends ViewDataBinding {
  @NonNull
  public final EditText editName;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imgAddtask;

  @NonNull
  public final ImageView imgAllow;

  @NonNull
  public final View layoutIcon;

  @NonNull
  public final View layoutTask;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final SwitcherX popularSwitch;

  @NonNull
  public final RecyclerView recycleScene;

  @NonNull
  public final TextView tvIconLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvPopularContextLabel;

  @NonNull
  public final TextView tvPopularLabel;

  @NonNull
  public final TextView tvTaskLabel;

  /**
   * Stays null until setData is called. The implementation then rebinds editName from it.
   */
  @Bindable
  protected ManualSceneViewModel mData;

  /**
   * The arguments are assigned by position, and many of them are TextView or View. A reordering at
   * the call site would silently swap labels and containers.
   */
  protected ActivityCreateManualSceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editName, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView imgAddtask, ImageView imgAllow, View layoutIcon, View layoutTask, View layoutTitle,
      SwitcherX popularSwitch, RecyclerView recycleScene, TextView tvIconLabel, TextView tvNameLabel,
      TextView tvPopularContextLabel, TextView tvPopularLabel, TextView tvTaskLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgAddtask = imgAddtask;
    this.imgAllow = imgAllow;
    this.layoutIcon = layoutIcon;
    this.layoutTask = layoutTask;
    this.layoutTitle = layoutTitle;
    this.popularSwitch = popularSwitch;
    this.recycleScene = recycleScene;
    this.tvIconLabel = tvIconLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvPopularContextLabel = tvPopularContextLabel;
    this.tvPopularLabel = tvPopularLabel;
    this.tvTaskLabel = tvTaskLabel;
  }

  public abstract void setData(@Nullable ManualSceneViewModel data);

  @Nullable
  public ManualSceneViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCreateManualSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use the other one instead of this method.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root The root view for the binding layout.
   * @param attachToRoot True to attach the layout to the root view, false otherwise.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateManualSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies the layout params.
    return ViewDataBinding.<ActivityCreateManualSceneBinding>inflateInternal(inflater, R.layout.activity_create_manual_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateManualSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the root element are ignored.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use the other one instead of this method.
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param component The DataBindingComponent or null.
   * @return The inflated binding.
   */
  @Deprecated
  @NonNull
  public static ActivityCreateManualSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateManualSceneBinding>inflateInternal(inflater, R.layout.activity_create_manual_scene, null, false, component);
  }

  @NonNull
  public static ActivityCreateManualSceneBinding bind(@NonNull View view) {
    // The view must come from activity_create_manual_scene.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type, Deprecated.
   * Use the other one instead of this method.
   * @param view The view which contains the binding layout.
   * @param component The DataBindingComponent or null.
   * @return The binding of the given view.
   */
  @Deprecated
  @Nullable
  public static ActivityCreateManualSceneBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns null when the view was not inflated from this layout.
    return (ActivityCreateManualSceneBinding)bind(component, view, R.layout.activity_create_manual_scene);
  }
}
