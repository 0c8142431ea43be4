/*
 * Declares typed view handles and static factory methods for R.layout.layout_icp_control_land.
 * Inflating or binding yields a concrete binding whose final fields expose five MaterialButtons, a
 * ConstraintLayout Group, two images, a title text and two plain views. A nullable
 * DeviceIPCViewModel is held in a bindable field, which subclasses fill through the abstract
 * setData; getData returns it unchanged.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel;

public abstract class LayoutIcpControlLandBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnControlLand;

  @NonNull
  public final MaterialButton btnDownLand;

  @NonNull
  public final MaterialButton btnLeftLand;

  @NonNull
  public final MaterialButton btnRightLand;

  @NonNull
  public final MaterialButton btnUpLand;

  /**
   * A ConstraintLayout Group: setting its visibility applies to every view it references in the
   * layout.
   */
  @NonNull
  public final Group group5;

  @NonNull
  public final ImageView imgControlLandBg;

  @NonNull
  public final ImageView imgLand;

  @NonNull
  public final TextView tvCommonTitleLand;

  @NonNull
  public final View viewCommonBackLand;

  @NonNull
  public final View viewLandTitleBg;

  /**
   * Protected so the subclass's setData can assign it; it is null until setData is called.
   */
  @Bindable
  protected DeviceIPCViewModel mData;

  /**
   * Views arrive in alphabetical field-name order, and each is stored once in its final field;
   * _localFieldCount tells the base class how many observable slots the subclass tracks.
   */
  protected LayoutIcpControlLandBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnControlLand, MaterialButton btnDownLand,
      MaterialButton btnLeftLand, MaterialButton btnRightLand, MaterialButton btnUpLand,
      Group group5, ImageView imgControlLandBg, ImageView imgLand, TextView tvCommonTitleLand,
      View viewCommonBackLand, View viewLandTitleBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnControlLand = btnControlLand;
    this.btnDownLand = btnDownLand;
    this.btnLeftLand = btnLeftLand;
    this.btnRightLand = btnRightLand;
    this.btnUpLand = btnUpLand;
    this.group5 = group5;
    this.imgControlLandBg = imgControlLandBg;
    this.imgLand = imgLand;
    this.tvCommonTitleLand = tvCommonTitleLand;
    this.viewCommonBackLand = viewCommonBackLand;
    this.viewLandTitleBg = viewLandTitleBg;
  }

  public abstract void setData(@Nullable DeviceIPCViewModel Data);

  @Nullable
  public DeviceIPCViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutIcpControlLandBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a component, DataBindingUtil's default component is used and the work is passed to
    // the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_icp_control_land, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutIcpControlLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return a root that is not attached to any view hierarchy; the caller
    // must add it.
    return ViewDataBinding.<LayoutIcpControlLandBinding>inflateInternal(inflater, R.layout.layout_icp_control_land, null, false, component);
  }

  @NonNull
  public static LayoutIcpControlLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The attachToRoot flag is only meaningful when root is non-null; the default component is
    // added before delegating.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_icp_control_land, root,
   * attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static LayoutIcpControlLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutIcpControlLandBinding>inflateInternal(inflater, R.layout.layout_icp_control_land, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutIcpControlLandBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout, so no new views are created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @NonNull
  @Deprecated
  public static LayoutIcpControlLandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on layout_icp_control_land resolving to a LayoutIcpControlLandBinding
    // subtype.
    return (LayoutIcpControlLandBinding)bind(component, view, R.layout.layout_icp_control_land);
  }
}
