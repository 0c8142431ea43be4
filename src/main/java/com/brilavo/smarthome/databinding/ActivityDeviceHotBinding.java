/*
 * Declares the typed binding for the activity_device_hot layout, with nine views exposed as public
 * final fields plus a HeatingViewModel variable. Among those views are an ArcSeekBar, two
 * MaterialButtons and three TextViews. The constructor only stores views the subclass has already
 * located. The static inflate and bind methods mirror each other, and the overloads without a
 * component pass DataBindingUtil's default component to their deprecated twins.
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
import com.brilavo.smarthome.activity.device.heating.HeatingViewModel;
import com.brilavo.smarthome.view.ArcSeekBar;

public abstract class ActivityDeviceHotBinding extends ViewDataBinding {

    @NonNull
    public final ArcSeekBar arcSeekBar;

    @NonNull
    public final MaterialButton btnSwitch;

    @NonNull
    public final MaterialButton btnTiming;

    @NonNull
    public final ImageView imgCircular;

    @NonNull
    public final View layoutTitle;

    @NonNull
    public final TextView tvC;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTemp;

    @NonNull
    public final View view;

    /**
     * Holds the model from setData, and getData returns it as is, so it is null until one is set.
     */
    @Bindable
    protected HeatingViewModel mData;

    /**
     * _localFieldCount is the number of observable fields the subclass watches, and
     * ActivityDeviceHotBindingImpl passes 2.
     */
    protected ActivityDeviceHotBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ArcSeekBar arcSeekBar, MaterialButton btnSwitch, MaterialButton btnTiming,
        ImageView imgCircular, View layoutTitle, TextView tvC, TextView tvStatus, TextView tvTemp,
        View view) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arcSeekBar = arcSeekBar;
        this.btnSwitch = btnSwitch;
        this.btnTiming = btnTiming;
        this.imgCircular = imgCircular;
        this.layoutTitle = layoutTitle;
        this.tvC = tvC;
        this.tvStatus = tvStatus;
        this.tvTemp = tvTemp;
        this.view = view;
    }

    /**
     * ActivityDeviceHotBindingImpl implements this by storing the model, marking it dirty and
     * scheduling a rebind instead of updating views right away.
     */
    public abstract void setData(@Nullable HeatingViewModel Data);

    @Nullable
    public HeatingViewModel getData() {
        return mData;
    }

    @NonNull
    public static ActivityDeviceHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The boolean decides whether the inflated tree is added to root or only takes its layout
        // params from it.
        return ViewDataBinding.<ActivityDeviceHotBinding>inflateInternal(inflater, R.layout.activity_device_hot, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityDeviceHotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceHotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the caller adds getRoot() to a hierarchy
        // itself.
        return ViewDataBinding.<ActivityDeviceHotBinding>inflateInternal(inflater, R.layout.activity_device_hot, null, false, component);
    }
    @NonNull
    public static ActivityDeviceHotBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityDeviceHotBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated activity_device_hot layout.
        return (ActivityDeviceHotBinding)bind(component, view, R.layout.activity_device_hot);
    }
}
