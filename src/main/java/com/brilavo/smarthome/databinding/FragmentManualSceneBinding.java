/*
 * Declares the binding for the fragment_manual_scene layout: public view fields set once in the
 * constructor, a bindable ManualViewModel slot, and factories that inflate the layout or bind an
 * existing view. setData is left to a subclass. getData returns whatever mData holds, which is
 * null until something is stored there. Each inflate and bind overload without a component
 * delegates to the matching one that takes DataBindingUtil's default component.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.fragment.smart.manual.ManualViewModel;
import com.brilavo.smarthome.view.WrapContentHeightViewPager;

public abstract class FragmentManualSceneBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgNodata;

  @NonNull
  public final LinearLayout pagerDot;

  @NonNull
  public final RecyclerView recycleViewScene;

  @NonNull
  public final TextView tvCustom;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvSystem;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final WrapContentHeightViewPager viewpage;

  /**
   * Holds the model for this layout. It is protected so that the subclass implementing setData can
   * store into it.
   */
  @Bindable
  protected ManualViewModel mData;

  /**
   * _localFieldCount is the number of observed fields the implementing class tracks. Each view
   * argument is stored as given in the public field of the same name.
   */
  protected FragmentManualSceneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgNodata, LinearLayout pagerDot, RecyclerView recycleViewScene, TextView tvCustom,
      TextView tvNo, TextView tvSelect, TextView tvSystem, View viewBottom,
      WrapContentHeightViewPager viewpage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgNodata = imgNodata;
    this.pagerDot = pagerDot;
    this.recycleViewScene = recycleViewScene;
    this.tvCustom = tvCustom;
    this.tvNo = tvNo;
    this.tvSelect = tvSelect;
    this.tvSystem = tvSystem;
    this.viewBottom = viewBottom;
    this.viewpage = viewpage;
  }

  public abstract void setData(@Nullable ManualViewModel data);

  @Nullable
  public ManualViewModel getData() {
    return mData;
  }

  @NonNull
  public static FragmentManualSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters to the inflated view, which is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so the inflated view tree must come from fragment_manual_scene for
    // the result to be this binding type.
    return ViewDataBinding.<FragmentManualSceneBinding>inflateInternal(inflater, R.layout.fragment_manual_scene, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualSceneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualSceneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManualSceneBinding>inflateInternal(inflater, R.layout.fragment_manual_scene, null, false, component);
  }

  @NonNull
  public static FragmentManualSceneBinding bind(@NonNull View view) {
    // view must be the root of an inflated fragment_manual_scene layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentManualSceneBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding for the given layout id, and the result is cast to this type.
    return (FragmentManualSceneBinding) bind(component, view, R.layout.fragment_manual_scene);
  }
}
