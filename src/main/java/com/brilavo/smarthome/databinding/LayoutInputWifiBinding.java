/*
 * Abstract binding for the Wi-Fi entry layout, holding its seven views and a ConnectWiFiViewModel
 * variable. The views include the SSID and password fields, the password toggle and the next
 * button. Static inflate and bind factories build it from R.layout.layout_input_wifi, the plain
 * overloads handing the default DataBindingUtil component to the deprecated ones. Storing the
 * model and rebinding are left to a subclass's setData.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.ipc.connect.ConnectWiFiViewModel;

public abstract class LayoutInputWifiBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editWifiSsid;

  @NonNull
  public final ImageView imgStep2;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View layoutPwd;

  @NonNull
  public final ToggleButton tbPwd;

  @NonNull
  public final TextView tvLabel;

  /**
   * Holds the model stored by the subclass's setData; getData returns it, null until setData is
   * called.
   */
  @Bindable
  protected ConnectWiFiViewModel mData;

  /**
   * _localFieldCount is the number of observable fields the subclass registers. Each view is
   * assigned once and never replaced.
   */
  protected LayoutInputWifiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext, EditText editPassword, EditText editWifiSsid, ImageView imgStep2,
      View layoutPwd, ToggleButton tbPwd, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.editPassword = editPassword;
    this.editWifiSsid = editWifiSsid;
    this.imgStep2 = imgStep2;
    this.layoutPwd = layoutPwd;
    this.tbPwd = tbPwd;
    this.tvLabel = tvLabel;
  }

  public abstract void setData(@Nullable ConnectWiFiViewModel Data);

  @Nullable
  public ConnectWiFiViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutInputWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static LayoutInputWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_input_wifi; with attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<LayoutInputWifiBinding>inflateInternal(inflater, R.layout.layout_input_wifi, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInputWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static LayoutInputWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false mean the view is never attached; the caller adds the root view itself.
    return ViewDataBinding.<LayoutInputWifiBinding>inflateInternal(inflater, R.layout.layout_input_wifi, null, false, component);
  }

  @NonNull
  public static LayoutInputWifiBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @deprecated
   */
  @Deprecated
  @NonNull
  public static LayoutInputWifiBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be an inflated layout_input_wifi root; the base bind's result is cast to this
    // type.
    return (LayoutInputWifiBinding)bind(component, view, R.layout.layout_input_wifi);
  }
}
