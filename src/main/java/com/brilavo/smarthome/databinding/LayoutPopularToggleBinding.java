/*
 * Declares the view holder for the popular toggle layout: three ToggleButton fields and a bindable
 * PopularViewModel, plus static inflate and bind helpers that all pass
 * R.layout.layout_popular_toggle to ViewDataBinding. The overloads without a component fill in the
 * one from DataBindingUtil.getDefaultComponent, and a subclass supplies setData and the logic that
 * updates the buttons.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.fragment.popular.PopularViewModel;

/**
 * getData only returns mData, so a subclass must store the model in setData for it to be seen
 * here.
 */
public abstract class LayoutPopularToggleBinding extends ViewDataBinding {
    @NonNull
    public final ToggleButton btnDefenceIn;
    @NonNull
    public final ToggleButton btnDefenceOut;
    @NonNull
    public final ToggleButton btnUndefence;
    @Bindable
    protected PopularViewModel mData;

    /**
     * _localFieldCount is the number of LiveData slots the subclass observes; the three buttons
     * arrive already looked up by the subclass.
     */
    protected LayoutPopularToggleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ToggleButton btnDefenceIn
            , ToggleButton btnDefenceOut
            , ToggleButton btnUndefence
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDefenceIn = btnDefenceIn;
        this.btnDefenceOut = btnDefenceOut;
        this.btnUndefence = btnUndefence;
    }

    public abstract void setData(@Nullable PopularViewModel data);

    @Nullable
    public PopularViewModel getData() {
        return mData;
    }

    /**
     * Inflates layout_popular_toggle under root using the default binding component.
     */
    @NonNull
    public static LayoutPopularToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPopularToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LayoutPopularToggleBinding>inflateInternal(inflater, R.layout.layout_popular_toggle, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutPopularToggleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutPopularToggleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the returned root view has no parent.
        return ViewDataBinding.<LayoutPopularToggleBinding>inflateInternal(inflater, R.layout.layout_popular_toggle, null, false, component);
    }

    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static LayoutPopularToggleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutPopularToggleBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutPopularToggleBinding) bind(component, view, R.layout.layout_popular_toggle);
    }
}
