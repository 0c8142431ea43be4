/*
 * Declares the view references and the model slot for the popular screen layout, and offers static
 * factories for the binding. inflate builds the views from R.layout.fragment_popular, while bind
 * attaches to an existing view tree, and both return a concrete subclass that implements setData.
 * The overloads without a component pass the default data binding component, and the deprecated
 * ones take it explicitly. getData returns whatever the subclass stored in mData, or null before
 * any model is set.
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
import com.brilavo.smarthome.fragment.popular.PopularViewModel;

public abstract class FragmentPopularBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView imgNodata;
    /**
     * A binding of its own, so the views of that bar are reached through it rather than as fields
     * here.
     */
    @NonNull
    public final com.brilavo.smarthome.databinding.LayoutPopularBarBinding layoutBar;
    @NonNull
    public final View layoutBg;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleViewDevice;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleViewScene;
    @NonNull
    public final android.widget.TextView tvDevice;
    @NonNull
    public final android.widget.TextView tvNo;
    @NonNull
    public final android.widget.TextView tvSecne;

    @Bindable
    protected PopularViewModel mData;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, passed unchanged to
     * ViewDataBinding.
     */
    protected FragmentPopularBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imgNodata, com.brilavo.smarthome.databinding.LayoutPopularBarBinding layoutBar
        , View layoutBg, androidx.recyclerview.widget.RecyclerView recycleViewDevice
        , androidx.recyclerview.widget.RecyclerView recycleViewScene, android.widget.TextView tvDevice
        , android.widget.TextView tvNo, android.widget.TextView tvSecne
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgNodata = imgNodata;
        this.layoutBar = layoutBar;
        this.layoutBg = layoutBg;
        this.recycleViewDevice = recycleViewDevice;
        this.recycleViewScene = recycleViewScene;
        this.tvDevice = tvDevice;
        this.tvNo = tvNo;
        this.tvSecne = tvSecne;
    }

    public abstract void setData(@Nullable PopularViewModel data);
    @Nullable
    public PopularViewModel getData() {
        return mData;
    }

    @NonNull
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated views are added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentPopularBinding>inflateInternal(inflater, R.layout.fragment_popular, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPopularBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent, so the views get no layout parameters from a container and
        // are not attached to one.
        return androidx.databinding.ViewDataBinding.<FragmentPopularBinding>inflateInternal(inflater, R.layout.fragment_popular, null, false, component);
    }

    @NonNull
    public static FragmentPopularBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentPopularBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for view, and the result is
        // cast to this type.
        return (FragmentPopularBinding)bind(component, view, R.layout.fragment_popular);
    }
}
