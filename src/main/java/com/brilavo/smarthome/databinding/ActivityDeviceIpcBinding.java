/*
 * Declares the binding contract for the activity_device_ipc layout. The views a caller needs are
 * exposed as final fields, and one DeviceIPCViewModel is held as the bindable data variable. The
 * static inflate and bind methods create or attach an instance. Both paths go through
 * ViewDataBinding with R.layout.activity_device_ipc, which returns the concrete subclass that
 * implements setData and pushes model values into these views.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel;

public abstract class ActivityDeviceIpcBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgEncrypt;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final View layout;

  /**
   * This is the binding of an included layout, not a plain view. Its data is handed over and its
   * bindings are run by the subclass whenever this binding's model changes.
   */
  @NonNull
  public final LayoutIpcControlBottomBinding layoutBottom;

  @NonNull
  public final View layoutTitle;

  @NonNull
  public final ContentLoadingProgressBar progress;

  @NonNull
  public final TextureView textureIcp;

  @NonNull
  public final TextView tvEncrypt;

  /**
   * Null until setData is called; getData returns whatever was last stored, null included.
   */
  @Bindable
  protected DeviceIPCViewModel mData;

  /**
   * The base class sizes its observer slots from _localFieldCount. The view arguments are stored
   * as given, without checks.
   */
  protected ActivityDeviceIpcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEncrypt, ImageView imgPortrait, View layout,
      LayoutIpcControlBottomBinding layoutBottom, View layoutTitle,
      ContentLoadingProgressBar progress, TextureView textureIcp, TextView tvEncrypt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgEncrypt = imgEncrypt;
    this.imgPortrait = imgPortrait;
    this.layout = layout;
    this.layoutBottom = layoutBottom;
    this.layoutTitle = layoutTitle;
    this.progress = progress;
    this.textureIcp = textureIcp;
    this.tvEncrypt = tvEncrypt;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so the views change on
   * the next binding pass rather than inside this call.
   */
  public abstract void setData(@Nullable DeviceIPCViewModel Data);

  @Nullable
  public DeviceIPCViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityDeviceIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceIpcBinding>inflateInternal(inflater, R.layout.activity_device_ipc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDeviceIpcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root comes back detached and the caller must add it to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDeviceIpcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDeviceIpcBinding>inflateInternal(inflater, R.layout.activity_device_ipc, null, false, component);
  }

  public static ActivityDeviceIpcBinding bind(@NonNull View view) {
    // Attaches a binding to a view already inflated from activity_device_ipc instead of inflating
    // a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDeviceIpcBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is activity_device_ipc.
    return (ActivityDeviceIpcBinding)bind(component, view, R.layout.activity_device_ipc);
  }
}
