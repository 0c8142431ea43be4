/*
 * Binds the mine screen layout to a MineViewModel, whose six LiveData fields drive the avatar, the
 * nickname and phone texts, the family count text and the visibility of several views. Changes
 * come in through setData, invalidateAll and onFieldChange. Each of these only ORs a bit into
 * mDirtyFlags under the instance lock and asks for a rebind. executeBindings later takes and
 * clears those bits and touches only the views whose bits are set. Bits 0x1 to 0x20 stand for the
 * six LiveData fields in onFieldChange order, 0x40 for a new model and 0x80 for a full refresh, so
 * each view's mask is its own bit plus 0xc0.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null because no included layouts are mapped into the bindings array here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots of the 34-entry array that mapBindings fills. Slots 7 to
        // 33 are found by id. Slots 0 to 6 have no entry here and are found through their binding
        // tags in the layout; slot 0 is the root ConstraintLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_head, 7);
        sViewsWithIds.put(R.id.guideline111, 8);
        sViewsWithIds.put(R.id.guidelineStart, 9);
        sViewsWithIds.put(R.id.guidelineEnd, 10);
        sViewsWithIds.put(R.id.layout_bg_1, 11);
        sViewsWithIds.put(R.id.family_share, 12);
        sViewsWithIds.put(R.id.img_2, 13);
        sViewsWithIds.put(R.id.img_allow_family, 14);
        sViewsWithIds.put(R.id.layout_bg_2, 15);
        sViewsWithIds.put(R.id.layout_voice, 16);
        sViewsWithIds.put(R.id.img_voice, 17);
        sViewsWithIds.put(R.id.clear_cache, 18);
        sViewsWithIds.put(R.id.img_6, 19);
        sViewsWithIds.put(R.id.layout_bg_3, 20);
        sViewsWithIds.put(R.id.img_3, 21);
        sViewsWithIds.put(R.id.password_modify, 22);
        sViewsWithIds.put(R.id.img_4, 23);
        sViewsWithIds.put(R.id.layout_bg_4, 24);
        sViewsWithIds.put(R.id.register_family, 25);
        sViewsWithIds.put(R.id.customer_service, 26);
        sViewsWithIds.put(R.id.settings, 27);
        sViewsWithIds.put(R.id.img_5, 28);
        sViewsWithIds.put(R.id.layout_bg_5, 29);
        sViewsWithIds.put(R.id.privacy_policy, 30);
        sViewsWithIds.put(R.id.img_agreement, 31);
        sViewsWithIds.put(R.id.guideline112, 32);
        sViewsWithIds.put(R.id.img_privacy, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Collects the views under root into a 34-slot array, using sViewsWithIds for the slots mapped
     * by id, and hands that array to the private constructor.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 6 as the count of observed local fields, which matches ids 0 to 5 used by
     * onFieldChange and updateLiveDataRegistration. Each view comes from its slot in the bindings
     * array, and a slot whose view does not match its cast throws ClassCastException.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the tags that mapping relied on from the bound views and the root container.
        this.layoutRepair.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvFamilyCount.setTag(null);
        this.userHead.setTag(null);
        this.userName.setTag(null);
        this.userPhone.setTag(null);
        this.userPhone1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // By this point the field initializer has already set mDirtyFlags to all ones.
        // invalidateAll narrows it to 0x80, so the first executeBindings reads every field and
        // writes every view.
        invalidateAll();
    }

    /**
     * Assigns 0x80 instead of ORing it in, which drops any pending bits. That is enough because
     * every section mask in executeBindings includes 0x80.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * Reports true while any bit waits for executeBindings, which zeroes mDirtyFlags when it runs.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 1, the same id setData announces through notifyPropertyChanged. Any
     * other id returns false and changes nothing, and a value for id 1 that is not a MineViewModel
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.brilavo.smarthome.fragment.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.fragment.mine.MineViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Called when a LiveData registered under localFieldId changes, with ids 0 to 5 in the same
     * order as the sections of executeBindings. An unknown id returns false, so no rebind follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataCountFamily((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataIsShowNick((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataUserPhone((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataIsHasFamily((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataNickName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDataHeadUrl((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the six handlers sets its own bit, 0x1 through 0x20, only when fieldId is 0, the id
     * a LiveData change arrives with. Returning true lets the caller schedule a rebind.
     */
    private boolean onChangeDataCountFamily(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCountFamily, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowNick(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowNick, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataUserPhone(androidx.lifecycle.MutableLiveData<java.lang.String> DataUserPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsHasFamily(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsHasFamily, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataNickName(androidx.lifecycle.MutableLiveData<java.lang.String> DataNickName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * 0x20 is the only bit that leads to a userHead update. Example: a new headUrl value gives
     * 0x20, which matches mask 0xe0 and no other section.
     */
    private boolean onChangeDataHeadUrl(androidx.lifecycle.MutableLiveData<java.lang.String> DataHeadUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the dirty bits in one locked step, so a change that arrives during this
     * pass sets fresh bits and gets its own pass instead of being lost. For each set bit, and
     * always for 0x40 and 0x80, it reads the current LiveData, moves the registration to it and
     * computes view values. It then writes only the views whose masks match. Example: countFamily
     * alone emits, so dirtyFlags is 0x1. 0x1 & 0xc1 is nonzero while 0xc2 through 0xe0 give zero,
     * so only tvFamilyCount is rewritten.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.brilavo.smarthome.fragment.mine.MineViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCountFamily = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowNick = null;
        java.lang.Integer dataCountFamilyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataUserPhone = null;
        java.lang.String tvFamilyCountAndroidStringTextFamilyCount1DataCountFamily = null;
        java.lang.String dataUserPhoneGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsHasFamily = null;
        int dataIsShowNickViewVISIBLEViewGONE = 0;
        int dataIsHasFamilyViewVISIBLEViewGONE = 0;
        int dataIsShowNickViewGONEViewVISIBLE = 0;
        java.lang.Boolean dataIsShowNickGetValue = null;
        java.lang.String dataNickNameGetValue = null;
        java.lang.Boolean dataIsHasFamilyGetValue = null;
        java.lang.String dataHeadUrlGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataNickName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataHeadUrl = null;

        // 0xff covers all eight request bits. When none is set, nothing is read, and every write
        // below is skipped too, because each write mask lies inside 0xff.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.countFamily
                        dataCountFamily = data.getCountFamily();
                    }
                    // Runs even when data is null, so the observer moves from the previous model's
                    // LiveData to the current one, or is dropped when there is none.
                    updateLiveDataRegistration(0, dataCountFamily);


                    if (dataCountFamily != null) {
                        // read data.countFamily.getValue()
                        dataCountFamilyGetValue = dataCountFamily.getValue();
                    }
                // Formats R.string.text_family_count_1 with the Integer value, which is null when
                // the model or LiveData is missing or holds no value.
                if((dirtyFlags & 0xc1L) != 0) {
                    // read @{@string/text_family_count_1(data.countFamily)}
                    tvFamilyCountAndroidStringTextFamilyCount1DataCountFamily = tvFamilyCount.getResources().getString(R.string.text_family_count_1, dataCountFamilyGetValue);
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (data != null) {
                        // read data.isShowNick
                        dataIsShowNick = data.isShowNick();
                    }
                    updateLiveDataRegistration(1, dataIsShowNick);


                    if (dataIsShowNick != null) {
                        // read data.isShowNick.getValue()
                        dataIsShowNickGetValue = dataIsShowNick.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowNick.getValue())
                    boolean dataIsShowNickAndroidxDatabindingViewDataBindingSafeUnboxDataIsShowNickGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsShowNickGetValue);
                // Records which branch the boolean took, but only in the local dirtyFlags copy;
                // these higher bits are never written back to mDirtyFlags.
                if((dirtyFlags & 0xc2L) != 0) {
                    // safeUnbox turns null into false, so a missing model or an empty LiveData
                    // shows userName and userPhone gone and userPhone1 visible.
                    if(dataIsShowNickAndroidxDatabindingViewDataBindingSafeUnboxDataIsShowNickGetValue) {
                            dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowNick.getValue()) ? View.VISIBLE : View.GONE
                    dataIsShowNickViewVISIBLEViewGONE = ((dataIsShowNickAndroidxDatabindingViewDataBindingSafeUnboxDataIsShowNickGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isShowNick.getValue()) ? View.GONE : View.VISIBLE
                    dataIsShowNickViewGONEViewVISIBLE = ((dataIsShowNickAndroidxDatabindingViewDataBindingSafeUnboxDataIsShowNickGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The phone value is not converted: the raw String, or null, goes to both userPhone
            // and userPhone1, and isShowNick keeps exactly one of them visible.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (data != null) {
                        // read data.userPhone
                        dataUserPhone = data.getUserPhone();
                    }
                    updateLiveDataRegistration(2, dataUserPhone);


                    if (dataUserPhone != null) {
                        // read data.userPhone.getValue()
                        dataUserPhoneGetValue = dataUserPhone.getValue();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (data != null) {
                        // read data.isHasFamily
                        dataIsHasFamily = data.isHasFamily();
                    }
                    updateLiveDataRegistration(3, dataIsHasFamily);


                    if (dataIsHasFamily != null) {
                        // read data.isHasFamily.getValue()
                        dataIsHasFamilyGetValue = dataIsHasFamily.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isHasFamily.getValue())
                    boolean dataIsHasFamilyAndroidxDatabindingViewDataBindingSafeUnboxDataIsHasFamilyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsHasFamilyGetValue);
                if((dirtyFlags & 0xc8L) != 0) {
                    // A null isHasFamily also unboxes to false, so layoutRepair is gone until the
                    // value is true.
                    if(dataIsHasFamilyAndroidxDatabindingViewDataBindingSafeUnboxDataIsHasFamilyGetValue) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isHasFamily.getValue()) ? View.VISIBLE : View.GONE
                    dataIsHasFamilyViewVISIBLEViewGONE = ((dataIsHasFamilyAndroidxDatabindingViewDataBindingSafeUnboxDataIsHasFamilyGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (data != null) {
                        // read data.nickName
                        dataNickName = data.getNickName();
                    }
                    updateLiveDataRegistration(4, dataNickName);


                    if (dataNickName != null) {
                        // read data.nickName.getValue()
                        dataNickNameGetValue = dataNickName.getValue();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (data != null) {
                        // read data.headUrl
                        dataHeadUrl = data.getHeadUrl();
                    }
                    updateLiveDataRegistration(5, dataHeadUrl);


                    if (dataHeadUrl != null) {
                        // read data.headUrl.getValue()
                        dataHeadUrlGetValue = dataHeadUrl.getValue();
                    }
            }
        }
        // The write phase uses the same masks as the read phase, so a view is written only when
        // its value was just computed. Locals of sections that did not run still hold their
        // defaults and must not reach the views.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.layoutRepair.setVisibility(dataIsHasFamilyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFamilyCount, tvFamilyCountAndroidStringTextFamilyCount1DataCountFamily);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // Passes the current URL, possibly null, to ViewUtils.setImgResources together with
            // the icon_default_head drawable resolved from userHead's context.
            com.brilavo.smarthome.utils.ViewUtils.setImgResources(this.userHead, dataHeadUrlGetValue, androidx.appcompat.content.res.AppCompatResources.getDrawable(userHead.getContext(), R.drawable.icon_default_head));
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userName, dataNickNameGetValue);
        }
        // userPhone1 gets the inverse of the visibility given to userName and userPhone. Example:
        // isShowNick true gives VISIBLE, VISIBLE and GONE.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.userName.setVisibility(dataIsShowNickViewVISIBLEViewGONE);
            this.userPhone.setVisibility(dataIsShowNickViewVISIBLEViewGONE);
            this.userPhone1.setVisibility(dataIsShowNickViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone, dataUserPhoneGetValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userPhone1, dataUserPhoneGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
