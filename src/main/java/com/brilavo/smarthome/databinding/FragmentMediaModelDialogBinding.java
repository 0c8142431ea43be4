/*
 * Declares the binding for the media model dialog layout, exposing the layout's single
 * RecyclerView and a bindable MediaViewModel. Static helpers either inflate the layout or attach
 * to an existing view through DataBindingUtil's default component. The concrete subclass
 * implements setData, which decides how the model reaches the views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.media.MediaViewModel;

public abstract class FragmentMediaModelDialogBinding extends ViewDataBinding {

    /**
     * getData returns this field as-is; it is protected so the concrete binding can store the
     * model it receives.
     */
    @Bindable
    protected MediaViewModel mData;

    @NonNull
    public final RecyclerView recycleViewModel;

    /**
     * _localFieldCount is the number of observable slots the concrete binding tracks, and the
     * RecyclerView is the one already found in the inflated layout.
     */
    protected FragmentMediaModelDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycleViewModel
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycleViewModel = recycleViewModel;
    }
    public abstract void setData(@Nullable MediaViewModel Data);
    @Nullable
    public MediaViewModel getData() {
        return mData;
    }
    @NonNull
    public static FragmentMediaModelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaModelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view comes back unattached and no
        // container supplies its layout params.
        return (FragmentMediaModelDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_model_dialog, null, false, component);
    }
    @NonNull
    public static FragmentMediaModelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMediaModelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing a parent lets the inflater build layout params for that parent; attachToRoot
        // true also adds the root view to it.
        return (FragmentMediaModelDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_media_model_dialog, root, attachToRoot, component);
    }
    public static FragmentMediaModelDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMediaModelDialogBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from fragment_media_model_dialog; the layout id tells
        // the component which concrete binding to create.
        return (FragmentMediaModelDialogBinding)bind(component, view, R.layout.fragment_media_model_dialog);
    }
}
