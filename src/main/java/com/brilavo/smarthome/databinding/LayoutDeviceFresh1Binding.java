/*
 * Typed holder for the views of the layout_device_fresh_1 layout and the FreshViewModel they
 * display. The static inflate and bind entry points pass this layout id to the ViewDataBinding
 * base, which returns the concrete subclass. Subclasses implement setData to store the model and
 * schedule a view refresh. Callers inflate or bind first, then hand over a model, and reach the
 * views through the public final fields.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.fresh.FreshViewModel;
import com.brilavo.smarthome.view.ArcSeekBar;

public abstract class LayoutDeviceFresh1Binding extends ViewDataBinding {
    @NonNull
    public final ArcSeekBar arcSeekBar;
    @NonNull
    public final MaterialButton btnAuto;
    @NonNull
    public final TextView tvGear;
    @NonNull
    public final View view;
    /**
     * Current view model, assigned only through a subclass's setData; it is null until then, so
     * getData may return null.
     */
    @Bindable
    protected FreshViewModel mData;

    protected LayoutDeviceFresh1Binding(Object _bindingComponent, View _root, int _localFieldCount, ArcSeekBar arcSeekBar, MaterialButton btnAuto, TextView tvGear, View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arcSeekBar = arcSeekBar;
        this.btnAuto = btnAuto;
        this.tvGear = tvGear;
        this.view = view;
    }

    /**
     * Implementations store the model and request a rebind; passing null makes the views fall back
     * to their empty or false state on the next pass.
     */
    public abstract void setData(@Nullable FreshViewModel data);

    @Nullable
    public FreshViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutDeviceFresh1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; with attachToRoot false, the root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDeviceFresh1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutDeviceFresh1Binding)ViewDataBinding.<LayoutDeviceFresh1Binding>inflateInternal(inflater, R.layout.layout_device_fresh_1, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutDeviceFresh1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutDeviceFresh1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view stays detached and gets no parent layout
        // params.
        return (LayoutDeviceFresh1Binding)ViewDataBinding.<LayoutDeviceFresh1Binding>inflateInternal(inflater, R.layout.layout_device_fresh_1, null, false, component);
    }

    public static LayoutDeviceFresh1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutDeviceFresh1Binding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return (LayoutDeviceFresh1Binding)bind(component, view, R.layout.layout_device_fresh_1);
    }
}
