/*
 * Gives typed access to the views of the activity_create_auto_scene layout (a name field, trigger
 * and task lists, a time row and guidelines) and holds the AutoSceneViewModel they show. The
 * constructor takes every view in one fixed order and stores each in a final field, so the set of
 * views never changes for the life of the binding. inflate and bind resolve that layout id through
 * ViewDataBinding. The concrete subclass implements setData and keeps the name field and the
 * model's name in step in both directions.
 */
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

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.smart.autoscene.AutoSceneViewModel;

public abstract class ActivityCreateAutoSceneBinding extends ViewDataBinding {
  /**
   * The name input; it is the only view here whose text is tied to the model, and the binding is
   * two-way.
   */
  @NonNull
  public final EditText editName;

  /**
   * Guidelines only position other views and hold no content.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final ImageView imgAddTask;

  @NonNull
  public final ImageView imgAllow;

  @NonNull
  public final ImageView imgTriggerTask;

  /**
   * Typed as plain View, so widget-specific calls need a cast.
   */
  @NonNull
  public final View layoutTask;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final View layoutTrigger;

  /**
   * Nothing in these classes sets an adapter, so this list shows nothing until one is attached.
   */
  @NonNull
  public final RecyclerView recycleCond;

  /**
   * Task list; like recycleCond, it needs an adapter before it shows anything.
   */
  @NonNull
  public final RecyclerView recycleTask;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvTaskLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeLabel;

  @NonNull
  public final TextView tvTriggerLabel;

  @NonNull
  public final View viewChooseTime;

  /**
   * Model read by the subclass on refresh; it stays null until setData is called.
   */
  @Bindable
  protected AutoSceneViewModel mData;

  /**
   * The argument order must match the order in which the subclass passes view slots. Swapping two
   * views of the same type, such as the two guidelines or the two RecyclerViews, still compiles
   * but wires the fields to the wrong views.
   */
  protected ActivityCreateAutoSceneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText editName, Guideline guidelineEnd, Guideline guidelineStart,
      ImageView imgAddTask, ImageView imgAllow, ImageView imgTriggerTask, View layoutTask,
      View layoutTitle, View layoutTrigger, RecyclerView recycleCond, RecyclerView recycleTask,
      TextView tvNameLabel, TextView tvTaskLabel, TextView tvTime, TextView tvTimeLabel,
      TextView tvTriggerLabel, View viewChooseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editName = editName;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.imgAddTask = imgAddTask;
    this.imgAllow = imgAllow;
    this.imgTriggerTask = imgTriggerTask;
    this.layoutTask = layoutTask;
    this.layoutTitle = layoutTitle;
    this.layoutTrigger = layoutTrigger;
    this.recycleCond = recycleCond;
    this.recycleTask = recycleTask;
    this.tvNameLabel = tvNameLabel;
    this.tvTaskLabel = tvTaskLabel;
    this.tvTime = tvTime;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTriggerLabel = tvTriggerLabel;
    this.viewChooseTime = viewChooseTime;
  }

  /**
   * Abstract; getData returns what the implementation stores in mData.
   */
  public abstract void setData(@Nullable AutoSceneViewModel item);

  @Nullable
  public AutoSceneViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCreateAutoSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers do not have to pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAutoSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only provides layout params, and the view is not added to it.
    return ViewDataBinding.<ActivityCreateAutoSceneBinding>inflateInternal(inflater, R.layout.activity_create_auto_scene, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateAutoSceneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateAutoSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached.
    return ViewDataBinding.<ActivityCreateAutoSceneBinding>inflateInternal(inflater, R.layout.activity_create_auto_scene, null, false, component);
  }

  public static ActivityCreateAutoSceneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateAutoSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that is the root of an activity_create_auto_scene layout.
    return (ActivityCreateAutoSceneBinding)bind(component, view, R.layout.activity_create_auto_scene);
  }
}
