/*
 * Declares the typed binding for the activity_device_fresh layout, which exposes one title view
 * and a FreshViewModel variable. Its static factories either inflate that layout or attach to a
 * view that is already inflated. Each overload without a component passes DataBindingUtil's
 * default component to its deprecated twin, and that twin does the work through
 * ViewDataBinding.inflateInternal or bind.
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

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.fresh.FreshViewModel;

public abstract class ActivityDeviceFreshBinding extends ViewDataBinding {

    @NonNull
    public final View layoutTitle;

    /**
     * Holds the model passed to setData, and getData returns it as is, so it stays null until a
     * model is set.
     */
    @Bindable
    protected FreshViewModel mData;

    protected ActivityDeviceFreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View layoutTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
    }

    /**
     * ActivityDeviceFreshBindingImpl implements this by storing the model, marking it dirty and
     * requesting a rebind rather than updating views at once.
     */
    public abstract void setData(@Nullable FreshViewModel Data);

    @Nullable
    public FreshViewModel getData() {
        return mData;
    }

    @NonNull
    public static ActivityDeviceFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated tree is added to root or only takes its layout
        // params from it.
        return ViewDataBinding.<ActivityDeviceFreshBinding>inflateInternal(inflater, R.layout.activity_device_fresh, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceFreshBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceFreshBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // hierarchy itself.
        return ViewDataBinding.<ActivityDeviceFreshBinding>inflateInternal(inflater, R.layout.activity_device_fresh, null, false, component);
    }
    @NonNull
    public static ActivityDeviceFreshBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceFreshBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_device_fresh layout.
        return (ActivityDeviceFreshBinding)bind(component, view, R.layout.activity_device_fresh);
    }
}
