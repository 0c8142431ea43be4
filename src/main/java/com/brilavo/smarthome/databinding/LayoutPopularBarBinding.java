/*
 * Declares the typed binding for the layout_popular_bar layout: public references to its family
 * image, settings image, family container and family text view, plus a bindable PopularViewModel.
 * The static inflate and bind methods create or attach the binding through ViewDataBinding, and
 * the generated subclass supplies setData and the view updates.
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

public abstract class LayoutPopularBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgFamily;

  @NonNull
  public final ImageView imgSettings;

  @NonNull
  public final View layoutFamily;

  @NonNull
  public final TextView tvFamily;

  /**
   * Holds the model most recently passed to setData; getData returns this value.
   */
  @Bindable
  protected PopularViewModel mData;

  protected LayoutPopularBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgFamily, ImageView imgSettings, View layoutFamily, TextView tvFamily) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgFamily = imgFamily;
    this.imgSettings = imgSettings;
    this.layoutFamily = layoutFamily;
    this.tvFamily = tvFamily;
  }

  /**
   * Implementations store the model, mark the binding dirty and schedule a rebind.
   */
  public abstract void setData(@Nullable PopularViewModel data);

  @Nullable
  public PopularViewModel getData() {
    return mData;
  }

  @NonNull
  public static LayoutPopularBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopularBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.layout_popular_bar under root, attaching it only when
    // attachToRoot is true, and returns the matching binding.
    return ViewDataBinding.<LayoutPopularBarBinding>inflateInternal(inflater, R.layout.layout_popular_bar, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPopularBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopularBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<LayoutPopularBarBinding>inflateInternal(inflater, R.layout.layout_popular_bar, null, false, component);
  }

  @NonNull
  public static LayoutPopularBarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPopularBarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view already inflated from R.layout.layout_popular_bar.
    return (LayoutPopularBarBinding)bind(component, view, R.layout.layout_popular_bar);
  }
}
