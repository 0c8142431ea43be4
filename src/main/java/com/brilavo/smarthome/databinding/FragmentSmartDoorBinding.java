/*
 * Holds typed, non-null references to the views of the smart-door fragment layout, plus the
 * SmartDoorViewModel that the layout displays, so fragment code reads views through fields instead
 * of lookups. The static inflate methods build the view tree from R.layout.fragment_smart_door,
 * and the bind methods wrap a tree that is already inflated. The non-deprecated overloads all pass
 * DataBindingUtil's default component to their deprecated partners. The model goes in through the
 * abstract setData, and getData hands back whatever mData holds, which is null until something
 * assigns it.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.fragment.door.SmartDoorViewModel;

public abstract class FragmentSmartDoorBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnScanFamily;

  /**
   * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
   * together, not just one view.
   */
  @NonNull
  public final Group group4;

  @NonNull
  public final ImageView imgCloud;

  @NonNull
  public final ImageView imgFace;

  @NonNull
  public final ImageView imgFamily;

  @NonNull
  public final ImageView imgNoData;

  @NonNull
  public final ImageView imgOpenDoor;

  @NonNull
  public final ImageView imgQrcode;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ImageView imgVerCode;

  @NonNull
  public final ConstraintLayout layout1;

  @NonNull
  public final ConstraintLayout layout2;

  @NonNull
  public final ConstraintLayout layout3;

  @NonNull
  public final ConstraintLayout layoutCloud;

  @NonNull
  public final ConstraintLayout layoutFace;

  /**
   * Typed only as View, unlike the other layout fields, so only View methods are reachable through
   * it without a cast.
   */
  @NonNull
  public final View layoutFamily;

  @NonNull
  public final ConstraintLayout layoutOpenDoor;

  @NonNull
  public final ConstraintLayout layoutQrcode;

  @NonNull
  public final ConstraintLayout layoutShare;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final ConstraintLayout layoutVerCode;

  @NonNull
  public final View space0;

  @NonNull
  public final View space1;

  @NonNull
  public final View space2;

  @NonNull
  public final TextView tvCreateFace;

  @NonNull
  public final TextView tvFamily;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final View viewSpace;

  @Bindable
  protected SmartDoorViewModel mData;

  /**
   * Receives views already located in the inflated tree and pins each one to a final field.
   * _localFieldCount tells the base class how many observable fields the layout tracks, and Java
   * requires the super call to run before any field is set.
   */
  protected FragmentSmartDoorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnScanFamily, Group group4, ImageView imgCloud, ImageView imgFace,
      ImageView imgFamily, ImageView imgNoData, ImageView imgOpenDoor, ImageView imgQrcode,
      ImageView imgShare, ImageView imgVerCode, ConstraintLayout layout1, ConstraintLayout layout2,
      ConstraintLayout layout3, ConstraintLayout layoutCloud, ConstraintLayout layoutFace,
      View layoutFamily, ConstraintLayout layoutOpenDoor, ConstraintLayout layoutQrcode,
      ConstraintLayout layoutShare, RelativeLayout layoutTitle, ConstraintLayout layoutVerCode,
      View space0, View space1, View space2, TextView tvCreateFace, TextView tvFamily,
      TextView tvNoData, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnScanFamily = btnScanFamily;
    this.group4 = group4;
    this.imgCloud = imgCloud;
    this.imgFace = imgFace;
    this.imgFamily = imgFamily;
    this.imgNoData = imgNoData;
    this.imgOpenDoor = imgOpenDoor;
    this.imgQrcode = imgQrcode;
    this.imgShare = imgShare;
    this.imgVerCode = imgVerCode;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.layout3 = layout3;
    this.layoutCloud = layoutCloud;
    this.layoutFace = layoutFace;
    this.layoutFamily = layoutFamily;
    this.layoutOpenDoor = layoutOpenDoor;
    this.layoutQrcode = layoutQrcode;
    this.layoutShare = layoutShare;
    this.layoutTitle = layoutTitle;
    this.layoutVerCode = layoutVerCode;
    this.space0 = space0;
    this.space1 = space1;
    this.space2 = space2;
    this.tvCreateFace = tvCreateFace;
    this.tvFamily = tvFamily;
    this.tvNoData = tvNoData;
    this.viewSpace = viewSpace;
  }

  /**
   * Left to a subclass to implement, and it accepts null.
   */
  public abstract void setData(@Nullable SmartDoorViewModel data);

  @Nullable
  public SmartDoorViewModel getData() {
    return mData;
  }

  /**
   * Inflates with the default component. When attachToRoot is true, the new tree is added to root;
   * when it is false, root only supplies layout parameters and may be null.
   */
  @NonNull
  public static FragmentSmartDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form that takes an explicit binding component and hands the fixed layout id to
   * ViewDataBinding.inflateInternal.
   */
  @NonNull
  @Deprecated
  public static FragmentSmartDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartDoorBinding>inflateInternal(inflater, R.layout.fragment_smart_door, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root element's layout attributes are not applied until the
   * caller adds the view to a container.
   */
  @NonNull
  public static FragmentSmartDoorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSmartDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSmartDoorBinding>inflateInternal(inflater, R.layout.fragment_smart_door, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, for example one returned by a fragment, instead of
   * building a new tree.
   */
  public static FragmentSmartDoorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSmartDoorBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, which is cast here to this layout's type.
    return (FragmentSmartDoorBinding)bind(component, view, R.layout.fragment_smart_door);
  }
}
