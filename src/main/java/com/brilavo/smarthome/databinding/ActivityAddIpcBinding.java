/*
 * Holds typed references to the views of the activity_add_ipc layout (an OK button, two text
 * fields, an image, the title view and a label) together with the ManualIpcViewModel bound as the
 * Data variable. The static inflate and bind methods hand the layout id to ViewDataBinding, which
 * builds the concrete subclass; that subclass implements setData and keeps the fields in step with
 * the model.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.ipc.manual.ManualIpcViewModel;

public abstract class ActivityAddIpcBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnOk;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editSn;

  @NonNull
  public final ImageView img;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final TextView tvLabel;

  /**
   * Read by getData and assigned in the subclass's setData; it stays null until setData runs, so
   * getData may return null.
   */
  @Bindable
  protected ManualIpcViewModel mData;

  /**
   * _localFieldCount is the number of observable values the base class tracks; each view argument
   * is stored once and never reassigned.
   */
  protected ActivityAddIpcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnOk, EditText editCode, EditText editSn, ImageView img, View layoutTitle,
      TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.editCode = editCode;
    this.editSn = editSn;
    this.img = img;
    this.layoutTitle = layoutTitle;
    this.tvLabel = tvLabel;
  }

  public abstract void setData(@Nullable ManualIpcViewModel Data);

  @Nullable
  public ManualIpcViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityAddIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_add_ipc and returns its binding; when attachToRoot is false, root
    // supplies only layout parameters.
    return ViewDataBinding.<ActivityAddIpcBinding>inflateInternal(inflater, R.layout.activity_add_ipc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddIpcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attachment the caller must place getRoot() in the view tree itself,
    // for example through setContentView.
    return ViewDataBinding.<ActivityAddIpcBinding>inflateInternal(inflater, R.layout.activity_add_ipc, null, false, component);
  }

  public static ActivityAddIpcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddIpcBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_add_ipc instead of inflating a new one.
    return (ActivityAddIpcBinding)bind(component, view, R.layout.activity_add_ipc);
  }
}
