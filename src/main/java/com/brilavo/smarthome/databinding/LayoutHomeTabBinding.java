/*
 * Declares typed view handles and static factory methods for the home tab layout,
 * R.layout.layout_home_tab. Every inflate and bind overload ends in a ViewDataBinding call that
 * yields a concrete subclass, whose final fields expose the image, list, text and menu views. A
 * nullable HomeViewModel is kept in a bindable field. setData is abstract, so a subclass decides
 * how a new model becomes view updates, while getData only returns the stored field.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.fragment.home.HomeViewModel;

public abstract class LayoutHomeTabBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTypeMenu;

  @NonNull
  public final RecyclerView recycleArea;

  @NonNull
  public final TextView tvChooseRegion;

  @NonNull
  public final View viewMenu;

  /**
   * Protected so the subclass's setData can write it directly; it stays null until setData runs,
   * and getData returns it unchanged.
   */
  @Bindable
  protected HomeViewModel mData;

  /**
   * The views must arrive in the parameter order shown, since each is stored in the matching final
   * field exactly once.
   */
  protected LayoutHomeTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTypeMenu, RecyclerView recycleArea, TextView tvChooseRegion, View viewMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTypeMenu = imgTypeMenu;
    this.recycleArea = recycleArea;
    this.tvChooseRegion = tvChooseRegion;
    this.viewMenu = viewMenu;
  }

  public abstract void setData(@Nullable HomeViewModel Data);

  @Nullable
  public HomeViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Overloads without a component use DataBindingUtil's default component, so the overloads that
    // take a component do the real work.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_home_tab, root, attachToRoot
   * , component)
   */
  @NonNull
  @Deprecated
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated root detached, so the caller must add it to a
    // view hierarchy itself.
    return ViewDataBinding.<LayoutHomeTabBinding>inflateInternal(inflater, R.layout.layout_home_tab, null, false, component);
  }

  @NonNull
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   *
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.layout_home_tab, root, attachToRoot
   * , component)
   */
  @NonNull
  @Deprecated
  public static LayoutHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeTabBinding>inflateInternal(inflater, R.layout.layout_home_tab, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeTabBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new views, using the default
    // component.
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
  public static LayoutHomeTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on layout_home_tab resolving to a LayoutHomeTabBinding subtype.
    return (LayoutHomeTabBinding)bind(component, view, R.layout.layout_home_tab);
  }
}
