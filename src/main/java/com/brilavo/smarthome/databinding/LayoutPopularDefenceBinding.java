/*
 * Declares the typed binding for the layout_popular_defence layout: a background image, a context
 * text view and a type text view, plus a bindable PopularViewModel. The static inflate and bind
 * methods create the binding from the layout or attach it to an existing view, and a generated
 * subclass implements setData and the view updates.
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

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.fragment.popular.PopularViewModel;

public abstract class LayoutPopularDefenceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgDefenceBg;

  @NonNull
  public final TextView tvDefenceContext;

  @NonNull
  public final TextView tvDefenceType;

  /**
   * Set by setData and returned by getData; the layout's expressions read from it.
   */
  @Bindable
  protected PopularViewModel mData;

  protected LayoutPopularDefenceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgDefenceBg, TextView tvDefenceContext, TextView tvDefenceType) {
    // The subclass passes how many observable fields it tracks; the base class sizes its listener
    // slots from that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgDefenceBg = imgDefenceBg;
    this.tvDefenceContext = tvDefenceContext;
    this.tvDefenceType = tvDefenceType;
  }

  /**
   * Implementations store the model, mark it dirty and request a rebind.
   */
  public abstract void setData(@Nullable PopularViewModel data);

  @Nullable
  public PopularViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutPopularDefenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopularDefenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_popular_defence under root, attaching it only if attachToRoot is
    // true.
    return ViewDataBinding.<LayoutPopularDefenceBinding>inflateInternal(inflater, R.layout.layout_popular_defence, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopularDefenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopularDefenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attachment, the caller must place the root view.
    return ViewDataBinding.<LayoutPopularDefenceBinding>inflateInternal(inflater, R.layout.layout_popular_defence, null, false, component);
  }

  @NonNull
  public static LayoutPopularDefenceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopularDefenceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from R.layout.layout_popular_defence for this cast to hold.
    return (LayoutPopularDefenceBinding)bind(component, view, R.layout.layout_popular_defence);
  }
}
