/*
 * Gives typed access to the message layout's title view and TabLayout and holds the
 * MessageViewModel set as its data variable. Inflate and bind overloads fill in the default
 * binding component and pass the layout id to the data binding library, which creates the concrete
 * subclass. setData is left for that subclass to implement.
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
import com.brilavo.smarthome.activity.message.MessageViewModel;

public abstract class ActivityMessageBinding extends ViewDataBinding {

    @NonNull
    public final View layoutTitle;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabLayout;

    @Bindable
    protected MessageViewModel mData;

    /**
     * Called by the subclass with views already found by id. Its local field count is zero because
     * no LiveData is observed.
     */
    protected ActivityMessageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View layoutTitle, com.google.android.material.tabs.TabLayout tabLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.tabLayout = tabLayout;
    }

    public abstract void setData(@Nullable MessageViewModel data);
    @Nullable
    public MessageViewModel getData() {
        return mData;
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityMessageBinding>inflateInternal(inflater, R.layout.activity_message, null, false, component);
    }

    @NonNull
    public static ActivityMessageBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMessageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from the message layout, since the layout id picks the binder.
        return (ActivityMessageBinding)bind(component, view, R.layout.activity_message);
    }
}
