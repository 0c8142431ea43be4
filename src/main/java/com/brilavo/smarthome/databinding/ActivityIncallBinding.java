package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.inCall.InCallViewModel;

public abstract class ActivityIncallBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected InCallViewModel mData;
    /**
     * Base type for the in-call screen binding; it holds only the view model, all views live in
     * included layouts.
     */
    protected ActivityIncallBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setData(@Nullable InCallViewModel Data);
    @Nullable
    public InCallViewModel getData() {
        return mData;
    }

    @NonNull
    public static ActivityIncallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component set through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * Use DataBindingUtil.setDefaultComponent or make sure that it is an instance of DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityIncallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_incall; attachToRoot decides whether the view is added to root.
        return androidx.databinding.ViewDataBinding.<ActivityIncallBinding>inflateInternal(inflater, R.layout.activity_incall, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityIncallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * Use DataBindingUtil.setDefaultComponent or make sure that it is an instance of DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityIncallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the root view is returned unattached.
        return androidx.databinding.ViewDataBinding.<ActivityIncallBinding>inflateInternal(inflater, R.layout.activity_incall, null, false, component);
    }
    @NonNull
    public static ActivityIncallBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object.
     * Use DataBindingUtil.setDefaultComponent or make sure that it is an instance of DataBindingComponent.
     */
    @Deprecated
    @NonNull
    public static ActivityIncallBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from activity_incall; the cast fails if the view came from
        // another layout.
        return (ActivityIncallBinding)bind(component, view, R.layout.activity_incall);
    }
}
