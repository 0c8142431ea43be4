/*
 * Gives typed access to the views of the fragment_home layout and holds the HomeViewModel it
 * binds. Besides plain views, it exposes the included bar as a nested LayoutHomeBarBinding, and
 * layoutBg is typed only as View. The static inflate and bind overloads route through
 * ViewDataBinding, which resolves the concrete binding for the layout id and fills these final
 * fields through the protected constructor. That concrete binding implements setData, and getData
 * reads the shared mData field.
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
import com.brilavo.smarthome.fragment.home.HomeViewModel;

public abstract class FragmentHomeBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnnewfamily;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnsetfamily;
    @NonNull
    public final android.widget.ImageView imgNodata;
    /**
     * Binding of an included layout, so its own views are reached through this field rather than
     * directly on this class.
     */
    @NonNull
    public final com.brilavo.smarthome.databinding.LayoutHomeBarBinding layoutBar;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View layoutBg;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutControlNodata;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recycleViewDevice;
    @NonNull
    public final android.widget.TextView tvNo;

    @Bindable
    protected HomeViewModel mData;

    /**
     * _localFieldCount is passed to ViewDataBinding to size its observable-field tracking; every
     * view, including the nested bar binding, is fixed for the binding's lifetime.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnnewfamily
        , com.google.android.material.button.MaterialButton btnsetfamily
        , android.widget.ImageView imgNodata, com.brilavo.smarthome.databinding.LayoutHomeBarBinding layoutBar
        , View layoutBg, androidx.constraintlayout.widget.ConstraintLayout layoutControlNodata
        , androidx.recyclerview.widget.RecyclerView recycleViewDevice, android.widget.TextView tvNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnnewfamily = btnnewfamily;
        this.btnsetfamily = btnsetfamily;
        this.imgNodata = imgNodata;
        this.layoutBar = layoutBar;
        this.layoutBg = layoutBg;
        this.layoutControlNodata = layoutControlNodata;
        this.recycleViewDevice = recycleViewDevice;
        this.tvNo = tvNo;
    }

    /**
     * Implemented by the concrete binding, which decides whether setting a model schedules a
     * rebind; null is accepted.
     */
    public abstract void setData(@Nullable HomeViewModel data);
    @Nullable
    public HomeViewModel getData() {
        return mData;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent, which is null unless one has been
        // registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root is used only for layout params, as a fragment's
        // onCreateView needs, since the fragment adds the view itself.
        return androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, this overload suits callers that attach the view themselves and need
        // no container layout params.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent means the layout root receives no parent layout params.
        return androidx.databinding.ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated fragment_home layout for the lookup by layout
        // id to yield this binding type.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
