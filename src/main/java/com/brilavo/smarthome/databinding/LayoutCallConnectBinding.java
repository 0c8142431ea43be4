/*
 * Holds typed, non-null references to the views of the in-call connection layout and the
 * InCallViewModel it shows. It exposes the local WebRTC preview as a SurfaceViewRenderer, while
 * the remote and background surfaces are plain Views. The inflate overloads build the tree from
 * R.layout.layout_call_connect, and the bind overloads wrap an existing one, with the
 * non-deprecated forms passing the default component. The model is set through the abstract
 * setData and read back from mData by getData.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.inCall.InCallViewModel;

import org.webrtc.SurfaceViewRenderer;

public abstract class LayoutCallConnectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCamera;

  @NonNull
  public final ImageView imgHangup1;

  @NonNull
  public final ImageView imgLand;

  @NonNull
  public final ImageView imgLock;

  @NonNull
  public final ImageView imgPortrait;

  @NonNull
  public final ImageView imgSound;

  @NonNull
  public final View layout;

  @NonNull
  public final ConstraintLayout layoutCamera;

  @NonNull
  public final ConstraintLayout layoutHangup;

  @NonNull
  public final ConstraintLayout layoutLock;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final ConstraintLayout layoutSound;

  @NonNull
  public final View surfaceBg;

  /**
   * Only a plain View here, unlike surfaceSelf, so renderer methods cannot be reached through this
   * field without a cast.
   */
  @NonNull
  public final View surfaceRemote;

  /**
   * Typed as WebRTC's SurfaceViewRenderer, which draws video frames and must be initialized before
   * frames are sent to it.
   */
  @NonNull
  public final SurfaceViewRenderer surfaceSelf;

  @NonNull
  public final TextView tvCamera;

  @NonNull
  public final TextView tvHangup;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvSound;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUser1;

  @Bindable
  protected InCallViewModel mData;

  /**
   * Stores each view found in the inflated tree in its final field, after super has recorded the
   * binding component, the root view and the count of observable fields.
   */
  protected LayoutCallConnectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCamera, ImageView imgHangup1, ImageView imgLand, ImageView imgLock,
      ImageView imgPortrait, ImageView imgSound, View layout, ConstraintLayout layoutCamera,
      ConstraintLayout layoutHangup, ConstraintLayout layoutLock, ConstraintLayout layoutRoot,
      ConstraintLayout layoutSound, View surfaceBg, View surfaceRemote,
      SurfaceViewRenderer surfaceSelf, TextView tvCamera, TextView tvHangup, TextView tvLock,
      TextView tvSound, TextView tvTime, TextView tvUser1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCamera = imgCamera;
    this.imgHangup1 = imgHangup1;
    this.imgLand = imgLand;
    this.imgLock = imgLock;
    this.imgPortrait = imgPortrait;
    this.imgSound = imgSound;
    this.layout = layout;
    this.layoutCamera = layoutCamera;
    this.layoutHangup = layoutHangup;
    this.layoutLock = layoutLock;
    this.layoutRoot = layoutRoot;
    this.layoutSound = layoutSound;
    this.surfaceBg = surfaceBg;
    this.surfaceRemote = surfaceRemote;
    this.surfaceSelf = surfaceSelf;
    this.tvCamera = tvCamera;
    this.tvHangup = tvHangup;
    this.tvLock = tvLock;
    this.tvSound = tvSound;
    this.tvTime = tvTime;
    this.tvUser1 = tvUser1;
  }

  /**
   * Implemented by a subclass and accepts null.
   */
  public abstract void setData(@Nullable InCallViewModel data);

  @Nullable
  public InCallViewModel getData() {
    return mData;
  }

  /**
   * Uses the default component. With attachToRoot true, the tree joins root; otherwise root only
   * shapes the layout parameters.
   */
  @NonNull
  public static LayoutCallConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload for callers that supply their own binding component.
   */
  @NonNull
  @Deprecated
  public static LayoutCallConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutCallConnectBinding>inflateInternal(inflater, R.layout.layout_call_connect, root, attachToRoot, component);
  }

  /**
   * Builds the tree with no parent and without attaching it, leaving placement to the caller.
   */
  @NonNull
  public static LayoutCallConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCallConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutCallConnectBinding>inflateInternal(inflater, R.layout.layout_call_connect, null, false, component);
  }

  /**
   * Binds an already inflated view of this layout by using the default component.
   */
  public static LayoutCallConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCallConnectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base class's ViewDataBinding result to this layout's binding type.
    return (LayoutCallConnectBinding)bind(component, view, R.layout.layout_call_connect);
  }
}
