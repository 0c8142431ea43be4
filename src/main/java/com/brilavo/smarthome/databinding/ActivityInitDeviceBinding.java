/*
 * Declares the typed view references and the model variable for the init device layout, and the
 * static entry points that inflate or bind that layout. The constructor receives each view and
 * stores it in a public final field. setData is left to a subclass, while getData returns the
 * stored model. Each inflate and bind variant either supplies DataBindingUtil's default component
 * and delegates to its deprecated overload, or calls ViewDataBinding directly with
 * R.layout.activity_init_device.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;

public abstract class ActivityInitDeviceBinding extends ViewDataBinding {

    /**
     * These view fields are set once by the constructor and never reassigned, so references held
     * by callers stay valid for the binding's life.
     */
    public final com.google.android.material.button.MaterialButton btnNext;
    public final android.view.View deviceBg;
    public final android.widget.ImageView imgCamera;
    public final android.widget.ImageView imgCheck;
    public final android.widget.ImageView imgStep;
    public final android.view.View layoutTitle;
    public final android.widget.TextView tvLabel;
    public final android.widget.TextView tvLightLabel;
    public final android.widget.TextView tvNextLabel;
    public final android.widget.TextView tvReset;
    @Bindable
    protected com.brilavo.smarthome.activity.ipc.init.InitDeviceViewModel mData;
    protected ActivityInitDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnNext, android.view.View deviceBg, android.widget.ImageView imgCamera, android.widget.ImageView imgCheck, android.widget.ImageView imgStep, android.view.View layoutTitle, android.widget.TextView tvLabel, android.widget.TextView tvLightLabel, android.widget.TextView tvNextLabel, android.widget.TextView tvReset) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.deviceBg = deviceBg;
        this.imgCamera = imgCamera;
        this.imgCheck = imgCheck;
        this.imgStep = imgStep;
        this.layoutTitle = layoutTitle;
        this.tvLabel = tvLabel;
        this.tvLightLabel = tvLightLabel;
        this.tvNextLabel = tvNextLabel;
        this.tvReset = tvReset;
    }
    /**
     * Left to a subclass; the annotation allows null, which clears the model.
     */
    public abstract void setData(@Nullable com.brilavo.smarthome.activity.ipc.init.InitDeviceViewModel Data);
    @Nullable
    public com.brilavo.smarthome.activity.ipc.init.InitDeviceViewModel getData() {
        return mData;
    }

    @NonNull
    public static ActivityInitDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever default component DataBindingUtil holds at call time, so any change to
        // that default must come before inflating.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * Use DataBindingUtil.setDefaultComponent or make sure that it is an instance of DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityInitDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_init_device with root as parent; attachToRoot decides whether the new
        // view is also added to root.
        return androidx.databinding.ViewDataBinding.<ActivityInitDeviceBinding>inflateInternal(inflater, R.layout.activity_init_device, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityInitDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * Use DataBindingUtil.setDefaultComponent or make sure that it is an instance of DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityInitDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attaching, layout parameters on the layout file's root are not
        // resolved against any parent.
        return androidx.databinding.ViewDataBinding.<ActivityInitDeviceBinding>inflateInternal(inflater, R.layout.activity_init_device, null, false, component);
    }
    @NonNull
    public static ActivityInitDeviceBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * Use DataBindingUtil.setDefaultComponent or make sure that it is an instance of DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityInitDeviceBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_init_device layout, and the cast
        // assumes the returned binding is of this type.
        return (ActivityInitDeviceBinding)bind(component, view, R.layout.activity_init_device);
    }
}
