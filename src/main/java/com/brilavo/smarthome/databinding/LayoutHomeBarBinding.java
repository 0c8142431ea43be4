/*
 * Typed holder for the views of the layout_home_bar layout and the HomeViewModel they show. The
 * static inflate and bind entry points pass this layout id to the ViewDataBinding base, which
 * returns the concrete subclass, and subclasses implement setData. Once the layout is inflated or
 * bound, the views are reached through the public final fields.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.fragment.home.HomeViewModel;

public abstract class LayoutHomeBarBinding extends ViewDataBinding {
    @NonNull
    public final Group group1;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgFamily;
    @NonNull
    public final ImageView imgMessage;
    @NonNull
    public final ImageView imgSettings;
    @NonNull
    public final View layoutFamily;
    @NonNull
    public final TextView tvFamily;
    /**
     * The view model last passed to setData; it is null before that.
     */
    @Bindable
    protected HomeViewModel mData;

    protected LayoutHomeBarBinding(Object _bindingComponent, View _root, int _localFieldCount, Group group1, ImageView imgAdd, ImageView imgFamily, ImageView imgMessage, ImageView imgSettings, View layoutFamily, TextView tvFamily) {
        super(_bindingComponent, _root, _localFieldCount);
        this.group1 = group1;
        this.imgAdd = imgAdd;
        this.imgFamily = imgFamily;
        this.imgMessage = imgMessage;
        this.imgSettings = imgSettings;
        this.layoutFamily = layoutFamily;
        this.tvFamily = tvFamily;
    }

    /**
     * Implementations store the model and schedule a rebind that re-reads its family name and
     * family flag.
     */
    public abstract void setData(@Nullable HomeViewModel data);

    @Nullable
    public HomeViewModel getData() {
        return mData;
    }

    @NonNull
    public static LayoutHomeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; with attachToRoot false, the view stays detached but
        // still takes the root's layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutHomeBarBinding)ViewDataBinding.<LayoutHomeBarBinding>inflateInternal(inflater, R.layout.layout_home_bar, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutHomeBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LayoutHomeBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the view is detached and has no parent layout params.
        return (LayoutHomeBarBinding)ViewDataBinding.<LayoutHomeBarBinding>inflateInternal(inflater, R.layout.layout_home_bar, null, false, component);
    }

    public static LayoutHomeBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutHomeBarBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view of this layout instead of inflating a new one.
        return (LayoutHomeBarBinding)bind(component, view, R.layout.layout_home_bar);
    }
}
