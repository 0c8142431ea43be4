/*
 * Gives typed access to the add-camera layout's views and holds the AddCameraViewModel they are
 * bound to. The views are the button, the name field, the click-area and click-floor views, the
 * title and the two texts. setData is left abstract so the concrete subclass can mark its dirty
 * flags and rebind when the model changes, while getData just returns the stored model. Inflate
 * and bind overloads supply the default binding component and pass the layout id to the data
 * binding library, which creates the concrete subclass.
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
import com.brilavo.smarthome.activity.ipc.add.AddCameraViewModel;

public abstract class ActivityAddCameraBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton btnNext;
    @NonNull
    public final android.widget.EditText editName;
    @NonNull
    public final View layoutClickArea;
    @NonNull
    public final View layoutClickFloor;
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final android.widget.TextView tvArea;
    @NonNull
    public final android.widget.TextView tvFloor;

    @Bindable
    protected AddCameraViewModel mData;

    /**
     * The subclass passes a local field count of four, one for each LiveData of the model that it
     * observes.
     */
    protected ActivityAddCameraBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton btnNext, android.widget.EditText editName
        , View layoutClickArea, View layoutClickFloor, View layoutTitle
        , android.widget.TextView tvArea, android.widget.TextView tvFloor
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.editName = editName;
        this.layoutClickArea = layoutClickArea;
        this.layoutClickFloor = layoutClickFloor;
        this.layoutTitle = layoutTitle;
        this.tvArea = tvArea;
        this.tvFloor = tvFloor;
    }

    public abstract void setData(@Nullable AddCameraViewModel data);
    @Nullable
    public AddCameraViewModel getData() {
        return mData;
    }

    @NonNull
    public static ActivityAddCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ActivityAddCameraBinding>inflateInternal(inflater, R.layout.activity_add_camera, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityAddCameraBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddCameraBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Leaves the inflated root detached from any parent, so attaching it is up to the caller.
        return androidx.databinding.ViewDataBinding.<ActivityAddCameraBinding>inflateInternal(inflater, R.layout.activity_add_camera, null, false, component);
    }

    @NonNull
    public static ActivityAddCameraBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddCameraBinding bind(@NonNull View view, @Nullable Object component) {
        // Only valid for a view tree inflated from the add-camera layout, since the library picks
        // the binder by that layout id.
        return (ActivityAddCameraBinding)bind(component, view, R.layout.activity_add_camera);
    }
}
