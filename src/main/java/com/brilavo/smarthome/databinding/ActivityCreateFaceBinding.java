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
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.door.face.create.CreateFaceViewModel;
import com.brilavo.smarthome.view.CircleView;

/**
 * Base binding for R.layout.activity_create_face. Each public final field is one view from that
 * layout, fixed once in the constructor, so the binding must not outlive its root view.
 */
public abstract class ActivityCreateFaceBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnSubmit;

  @NonNull
  public final MaterialButton btnTakephoto;

  @NonNull
  public final PreviewView cameraPreview;

  @NonNull
  public final View editBg;

  @NonNull
  public final EditText editEndDate;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editStartDate;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineMid;

  @NonNull
  public final Guideline guidelineStart;

  @NonNull
  public final CircleView layoutCameraBg;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RadioButton rbRepeat1;

  @NonNull
  public final RadioButton rbRepeat2;

  @NonNull
  public final RadioGroup rgRepeatGroup;

  @NonNull
  public final TextView tvCameraLabel;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final TextView tvTempLabel;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvValidLabel;

  @NonNull
  public final View viewMiddle;

  @NonNull
  public final View viewSpace;

  /**
   * Bindable variable for the layout. Only the concrete subclass's setData writes it, so getData
   * returns null until setData has been called.
   */
  @Bindable
  protected CreateFaceViewModel mData;

  /**
   * Called by the concrete subclass. The view arguments arrive in the order of this parameter
   * list, so reordering them would swap fields that share a type, such as the three EditTexts or
   * the two RadioButtons.
   */
  protected ActivityCreateFaceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnSubmit, MaterialButton btnTakephoto, PreviewView cameraPreview, View editBg,
      EditText editEndDate, EditText editName, EditText editStartDate, Group group2, Group group3,
      Guideline guidelineEnd, Guideline guidelineMid, Guideline guidelineStart,
      CircleView layoutCameraBg, View layoutTitle, RadioButton rbRepeat1, RadioButton rbRepeat2,
      RadioGroup rgRepeatGroup, TextView tvCameraLabel, TextView tvNameLabel, TextView tvTempLabel,
      TextView tvTo, TextView tvValidLabel, View viewMiddle, View viewSpace) {
    // _localFieldCount is the number of observable fields the subclass tracks, and the base class
    // sizes its listener storage from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.btnTakephoto = btnTakephoto;
    this.cameraPreview = cameraPreview;
    this.editBg = editBg;
    this.editEndDate = editEndDate;
    this.editName = editName;
    this.editStartDate = editStartDate;
    this.group2 = group2;
    this.group3 = group3;
    this.guidelineEnd = guidelineEnd;
    this.guidelineMid = guidelineMid;
    this.guidelineStart = guidelineStart;
    this.layoutCameraBg = layoutCameraBg;
    this.layoutTitle = layoutTitle;
    this.rbRepeat1 = rbRepeat1;
    this.rbRepeat2 = rbRepeat2;
    this.rgRepeatGroup = rgRepeatGroup;
    this.tvCameraLabel = tvCameraLabel;
    this.tvNameLabel = tvNameLabel;
    this.tvTempLabel = tvTempLabel;
    this.tvTo = tvTo;
    this.tvValidLabel = tvValidLabel;
    this.viewMiddle = viewMiddle;
    this.viewSpace = viewSpace;
  }

  /**
   * Abstract because the subclass decides which dirty flags to set and whether to request a
   * rebind.
   */
  public abstract void setData(@Nullable CreateFaceViewModel data);

  @Nullable
  public CreateFaceViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCreateFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null when none has been set.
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
  public static ActivityCreateFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the returned root view is left
    // unattached.
    return ViewDataBinding.<ActivityCreateFaceBinding>inflateInternal(inflater, R.layout.activity_create_face, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCreateFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params of the root element are not applied.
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
  public static ActivityCreateFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateFaceBinding>inflateInternal(inflater, R.layout.activity_create_face, null, false, component);
  }

  @NonNull
  public static ActivityCreateFaceBinding bind(@NonNull View view) {
    // Expects a view that was inflated from activity_create_face.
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
  public static ActivityCreateFaceBinding bind(@NonNull View view, @Nullable Object component) {
    // Marked Nullable because the generic bind looks the binding up by layout id. A view from
    // another layout does not give a binding of this type.
    return (ActivityCreateFaceBinding)bind(component, view, R.layout.activity_create_face);
  }
}
