/*
 * Declares the view holder for the success layout: a MaterialButton, a TextView and a bindable
 * CreateFaceViewModel, plus static inflate and bind helpers that all pass R.layout.layout_success
 * to ViewDataBinding. The overloads without a component use DataBindingUtil.getDefaultComponent,
 * and a subclass supplies setData and the code that fills the views.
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
import com.brilavo.smarthome.activity.door.face.create.CreateFaceViewModel;

/**
 * The view fields are final and set once in the constructor; mData changes only through the
 * subclass's setData, and getData just returns it.
 */
public abstract class LayoutSuccessBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnFinish;
    @NonNull
    public final TextView tvSuccess;
    @Bindable
    protected CreateFaceViewModel mData;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes; both views arrive
     * already looked up.
     */
    protected LayoutSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
            , MaterialButton btnFinish
            , TextView tvSuccess
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.tvSuccess = tvSuccess;
    }

    public abstract void setData(@Nullable CreateFaceViewModel data);

    @Nullable
    public CreateFaceViewModel getData() {
        return mData;
    }

    /**
     * Inflates layout_success under root using the default binding component.
     */
    @NonNull
    public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutSuccessBinding>inflateInternal(inflater, R.layout.layout_success, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the returned root view has no parent.
        return ViewDataBinding.<LayoutSuccessBinding>inflateInternal(inflater, R.layout.layout_success, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutSuccessBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutSuccessBinding) bind(component, view, R.layout.layout_success);
    }
}
