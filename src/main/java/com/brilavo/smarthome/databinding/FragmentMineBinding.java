/*
 * Declares the binding for the mine fragment layout. It holds final references to the layout's
 * views (guidelines, icons, background views, row containers, and the user name, phone and family
 * count text) plus a bindable MineViewModel. The constructor receives every view already looked up
 * and only assigns it to its field, so a concrete binding must pass the views in the declared
 * order. Static inflate and bind helpers create the binding for fragment_mine or attach it through
 * the default component, and setData is left to the subclass.
 */
package com.brilavo.smarthome.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.fragment.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {

    /**
     * getData returns this field as-is; it is protected so the concrete binding can store the
     * model it receives.
     */
    @Bindable
    protected MineViewModel mData;

    /**
     * Guidelines only mark positions for ConstraintLayout and are not drawn, but they are exposed
     * the same way as the visible views.
     */
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final ImageView img2;
    @NonNull
    public final ImageView img3;
    @NonNull
    public final ImageView img4;
    @NonNull
    public final ImageView img5;
    @NonNull
    public final ImageView img6;
    @NonNull
    public final ImageView imgAgreement;
    @NonNull
    public final ImageView imgAllowFamily;
    @NonNull
    public final ImageView imgPrivacy;
    @NonNull
    public final ImageView imgSettings;
    @NonNull
    public final ImageView imgVoice;
    @NonNull
    public final RelativeLayout layoutAbout;
    @NonNull
    public final RelativeLayout layoutAgreement;
    /**
     * The five background entries are typed as plain View, so only View methods are available on
     * them without a cast.
     */
    @NonNull
    public final View layoutBg1;
    @NonNull
    public final View layoutBg2;
    @NonNull
    public final View layoutBg3;
    @NonNull
    public final View layoutBg4;
    @NonNull
    public final View layoutBg5;
    @NonNull
    public final RelativeLayout layoutFamily;
    @NonNull
    public final RelativeLayout layoutHead;
    @NonNull
    public final RelativeLayout layoutHelp;
    @NonNull
    public final RelativeLayout layoutLan;
    @NonNull
    public final RelativeLayout layoutPersonal;
    @NonNull
    public final RelativeLayout layoutPrivacy;
    @NonNull
    public final RelativeLayout layoutRepair;
    @NonNull
    public final RelativeLayout layoutSettings;
    @NonNull
    public final RelativeLayout layoutVoice;
    @NonNull
    public final TextView tvFamilyCount;
    @NonNull
    public final ImageView userHead;
    @NonNull
    public final TextView userName;
    @NonNull
    public final TextView userPhone;
    @NonNull
    public final TextView userPhone1;

    /**
     * Parameters match the field order exactly. Many of them share a type, so swapped arguments
     * still compile and point a field at the wrong view.
     */
    protected FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline guidelineEnd
        , Guideline guidelineStart
        , ImageView img2
        , ImageView img3
        , ImageView img4
        , ImageView img5
        , ImageView img6
        , ImageView imgAgreement
        , ImageView imgAllowFamily
        , ImageView imgPrivacy
        , ImageView imgSettings
        , ImageView imgVoice
        , RelativeLayout layoutAbout
        , RelativeLayout layoutAgreement
        , View layoutBg1
        , View layoutBg2
        , View layoutBg3
        , View layoutBg4
        , View layoutBg5
        , RelativeLayout layoutFamily
        , RelativeLayout layoutHead
        , RelativeLayout layoutHelp
        , RelativeLayout layoutLan
        , RelativeLayout layoutPersonal
        , RelativeLayout layoutPrivacy
        , RelativeLayout layoutRepair
        , RelativeLayout layoutSettings
        , RelativeLayout layoutVoice
        , TextView tvFamilyCount
        , ImageView userHead
        , TextView userName
        , TextView userPhone
        , TextView userPhone1
        ) {
        // The component, root and observable slot count go to ViewDataBinding before any view
        // field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineEnd = guidelineEnd;
        this.guidelineStart = guidelineStart;
        this.img2 = img2;
        this.img3 = img3;
        this.img4 = img4;
        this.img5 = img5;
        this.img6 = img6;
        this.imgAgreement = imgAgreement;
        this.imgAllowFamily = imgAllowFamily;
        this.imgPrivacy = imgPrivacy;
        this.imgSettings = imgSettings;
        this.imgVoice = imgVoice;
        this.layoutAbout = layoutAbout;
        this.layoutAgreement = layoutAgreement;
        this.layoutBg1 = layoutBg1;
        this.layoutBg2 = layoutBg2;
        this.layoutBg3 = layoutBg3;
        this.layoutBg4 = layoutBg4;
        this.layoutBg5 = layoutBg5;
        this.layoutFamily = layoutFamily;
        this.layoutHead = layoutHead;
        this.layoutHelp = layoutHelp;
        this.layoutLan = layoutLan;
        this.layoutPersonal = layoutPersonal;
        this.layoutPrivacy = layoutPrivacy;
        this.layoutRepair = layoutRepair;
        this.layoutSettings = layoutSettings;
        this.layoutVoice = layoutVoice;
        this.tvFamilyCount = tvFamilyCount;
        this.userHead = userHead;
        this.userName = userName;
        this.userPhone = userPhone;
        this.userPhone1 = userPhone1;
    }
    /**
     * The concrete binding implements this and decides how a new model, or null, reaches the
     * views.
     */
    public abstract void setData(@Nullable MineViewModel Data);
    @Nullable
    public MineViewModel getData() {
        return mData;
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default component registered with DataBindingUtil; the deprecated overloads
        // take the component explicitly instead.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root view is returned unattached and no
        // container supplies its layout params.
        return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
    }
    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null parent lets the inflater create matching layout params; attachToRoot true
        // also adds the root view to that parent.
        return (FragmentMineBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
    }
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMineBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view tree already inflated from fragment_mine instead of inflating a new one;
        // the layout id selects the concrete binding to create.
        return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
    }
}
