/*
 * Gives typed access to the views of the dialog_update layout and holds the UpdateViewModel bound
 * to it. The static inflate overloads inflate that layout, and the bind overloads attach to a view
 * that is already inflated. Both hand the work to ViewDataBinding, which resolves the concrete
 * binding for the layout id. That concrete binding fills the final view fields through the
 * protected constructor and implements setData, while getData reads the shared mData field.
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
import com.brilavo.smarthome.fragment.update.UpdateViewModel;

public abstract class DialogUpdateBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnBackground;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnCancel;
    @NonNull
    public final com.google.android.material.button.MaterialButton btnConfirm;
    @NonNull
    public final androidx.appcompat.widget.AppCompatCheckBox checkbox;
    @NonNull
    public final android.widget.ImageView line1;
    @NonNull
    public final com.google.android.material.progressindicator.LinearProgressIndicator progress;
    @NonNull
    public final android.widget.TextView tvContext;
    @NonNull
    public final android.widget.TextView tvDelay;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.widget.TextView tvTitle;

    @Bindable
    protected UpdateViewModel mData;

    /**
     * _localFieldCount is handed to ViewDataBinding, which sizes its tracking of observable fields
     * from it; every view argument is stored in a final field and cannot be replaced later.
     */
    protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnBackground
        , com.google.android.material.button.MaterialButton btnCancel
        , com.google.android.material.button.MaterialButton btnConfirm
        , androidx.appcompat.widget.AppCompatCheckBox checkbox, android.widget.ImageView line1
        , com.google.android.material.progressindicator.LinearProgressIndicator progress
        , android.widget.TextView tvContext, android.widget.TextView tvDelay
        , android.widget.TextView tvProgress, android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBackground = btnBackground;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
        this.checkbox = checkbox;
        this.line1 = line1;
        this.progress = progress;
        this.tvContext = tvContext;
        this.tvDelay = tvDelay;
        this.tvProgress = tvProgress;
        this.tvTitle = tvTitle;
    }

    /**
     * Abstract so the concrete binding decides how a new model reaches the views; null is
     * accepted.
     */
    public abstract void setData(@Nullable UpdateViewModel data);
    @Nullable
    public UpdateViewModel getData() {
        return mData;
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.getDefaultComponent returns null when no default component has been set,
        // which the component overload accepts.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout params and the inflated view is not
        // added to it; the caller adds it, for example as a dialog's content.
        return androidx.databinding.ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, root, attachToRoot, component);
    }

    @NonNull
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUpdateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the layout root gets no layout params from a container and is
        // never attached.
        return androidx.databinding.ViewDataBinding.<DialogUpdateBinding>inflateInternal(inflater, R.layout.dialog_update, null, false, component);
    }

    @NonNull
    public static DialogUpdateBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogUpdateBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from an inflated dialog_update layout, since the binding is looked up
        // for that layout id before the cast.
        return (DialogUpdateBinding)bind(component, view, R.layout.dialog_update);
    }
}
