/*
 * Declares the binding for the `layout_ipc_control_bottom` layout: public handles to its five
 * buttons and a bindable `DeviceIPCViewModel` variable. The static `inflate` and `bind` methods
 * give the layout id to `ViewDataBinding` or `DataBindingUtil` and cast the result to this type. A
 * subclass provides `setData` and the bindings.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;

public abstract class LayoutIpcControlBottomBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnControl;
    @NonNull
    public final MaterialButton btnDefinition;
    @NonNull
    public final MaterialButton btnMore;
    @NonNull
    public final MaterialButton btnRotate;
    @NonNull
    public final MaterialButton btnScreenshot;

    /**
     * Written by the subclass's `setData` and returned by `getData`. It can be null, and the
     * subclass checks for that before use.
     */
    @Bindable
    protected com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel mData;

    /**
     * The subclass passes 1 here, for its single observed LiveData (the camera number).
     */
    protected LayoutIpcControlBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnControl, MaterialButton btnDefinition, MaterialButton btnMore, MaterialButton btnRotate,
        MaterialButton btnScreenshot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnControl = btnControl;
        this.btnDefinition = btnDefinition;
        this.btnMore = btnMore;
        this.btnRotate = btnRotate;
        this.btnScreenshot = btnScreenshot;
    }

    /**
     * Implementations store the view model, flag it dirty and request a rebind so the button
     * states follow it.
     */
    public abstract void setData(@Nullable com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel data);

    @Nullable
    public com.brilavo.smarthome.activity.device.ipc.DeviceIPCViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutIpcControlBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component held by `DataBindingUtil`.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutIpcControlBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates `layout_ipc_control_bottom` with the usual `LayoutInflater` meaning of `root`
        // and `attachToRoot`.
        return ViewDataBinding.<LayoutIpcControlBottomBinding>inflateInternal(inflater, R.layout.layout_ipc_control_bottom, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutIpcControlBottomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutIpcControlBottomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is used, so the inflated view is not attached and gets no parent layout
        // params.
        return ViewDataBinding.<LayoutIpcControlBottomBinding>inflateInternal(inflater, R.layout.layout_ipc_control_bottom, null, false, component);
    }
    public static LayoutIpcControlBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutIpcControlBottomBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated `layout_ipc_control_bottom` view instead of inflating it
        // again.
        return (LayoutIpcControlBottomBinding)bind(component, view, R.layout.layout_ipc_control_bottom);
    }
}
