/*
 * Declares the binding for the `layout_ipc_cloud_control` layout: public handles to its four
 * direction buttons, background image and two labels, plus a bindable `DeviceIPCViewModel`
 * variable. The static `inflate` and `bind` methods hand the layout id to `ViewDataBinding` or
 * `DataBindingUtil` and return the result as this type. A subclass supplies `setData` and the
 * refresh logic.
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

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;

public abstract class LayoutIpcCloudControlBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnDown;
    @NonNull
    public final MaterialButton btnLeft;
    @NonNull
    public final MaterialButton btnRight;
    @NonNull
    public final MaterialButton btnUp;
    @NonNull
    public final ImageView imgControlBg;
    @NonNull
    public final TextView tvControlLabel;
    @NonNull
    public final TextView tvControlTitle;

    /**
     * Read by `getData` and written by the subclass's `setData`; it may be null, in which case the
     * view state falls back to defaults.
     */
    @Bindable
    protected com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel mData;

    /**
     * `_localFieldCount` tells the base class how many observable fields the subclass tracks by
     * id. The implementation shown passes 1, for the camera number LiveData.
     */
    protected LayoutIpcCloudControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnDown, MaterialButton btnLeft, MaterialButton btnRight, MaterialButton btnUp,
        ImageView imgControlBg, TextView tvControlLabel, TextView tvControlTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDown = btnDown;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.btnUp = btnUp;
        this.imgControlBg = imgControlBg;
        this.tvControlLabel = tvControlLabel;
        this.tvControlTitle = tvControlTitle;
    }

    /**
     * Implementations are expected to store the value in `mData`, mark it dirty and request a
     * rebind.
     */
    public abstract void setData(@Nullable com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel data);

    @Nullable
    public com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutIpcCloudControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component from `DataBindingUtil`.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutIpcCloudControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // `root` and `attachToRoot` follow `LayoutInflater` rules: with a root, the layout gets
        // its layout params, and it is added to the root only if `attachToRoot` is true.
        return ViewDataBinding.<LayoutIpcCloudControlBinding>inflateInternal(inflater, R.layout.layout_ipc_cloud_control, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutIpcCloudControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutIpcCloudControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the layout is neither attached nor given layout params from
        // a parent.
        return ViewDataBinding.<LayoutIpcCloudControlBinding>inflateInternal(inflater, R.layout.layout_ipc_cloud_control, null, false, component);
    }
    public static LayoutIpcCloudControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutIpcCloudControlBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view that is already inflated from `layout_ipc_cloud_control` instead of
        // inflating a new one.
        return (LayoutIpcCloudControlBinding)bind(component, view, R.layout.layout_ipc_cloud_control);
    }
}
