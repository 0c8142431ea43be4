/*
 * Binds a media-control screen's views to a MediaViewModel. It observes five LiveData values of
 * the model and writes them into the mode button's text and icon, the play and volume button
 * icons, a volume label and the slider's enabled state. setData, invalidateAll and onFieldChange
 * each record what changed as a bit in mDirtyFlags. executeBindings later takes and clears those
 * bits under the lock and refreshes only the views whose bits are set. Clicks on four buttons go
 * through shared listener objects into _internalCallbackOnClick, which forwards them to the model
 * when one is set.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brilavo.smarthome.BR;
import com.brilavo.smarthome.R;

public class ActivityDeviceMediaBindingImpl extends ActivityDeviceMediaBinding implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 8 to 12 of the bindings array for views found by id; slots 0 to 7 are
     * the tagged views that receive values or listeners.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(2131296702, 10);
        sViewsWithIds.put(2131296417, 11);
        sViewsWithIds.put(2131296375, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Label that shows the volume value with a percent sign appended.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Each listener holds a source id that _internalCallbackOnClick switches on: mCallback50 has
     * id 1, mCallback51 id 2, mCallback52 id 3 and mCallback53 id 4.
     */
    private final android.view.View.OnClickListener mCallback50;
    private final android.view.View.OnClickListener mCallback53;
    private final android.view.View.OnClickListener mCallback51;

    /**
     * mapBindings walks the root view and fills a 13-slot array, so the private constructor can
     * read indices 0 to 12.
     */
    public ActivityDeviceMediaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityDeviceMediaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData fields, local ids 0 to 4, and matches the cases
        // in onFieldChange.
        super(bindingComponent, root, 5
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[8]
            , (com.google.android.material.slider.Slider) bindings[4]
            , (android.view.View) bindings[9]
            );
        // The tags used to locate these views are cleared once the views sit in the array, and
        // setRootTag then ties the root to this binding.
        this.btnModel.setTag(null);
        this.btnNext.setTag(null);
        this.btnPlay.setTag(null);
        this.btnPre.setTag(null);
        this.btnVolume.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.slider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback52 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 3);
        mCallback50 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 1);
        mCallback53 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 4);
        mCallback51 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones initial flags with 0x40, so the first executeBindings reads every
        // value and attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so any pending bits are replaced by 0x40. Every mask in
        // executeBindings includes 0x40, so one pass refreshes all views.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit from a model change, a new data object or invalidateAll still
            // waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // BR.data is the only variable this binding takes; any other id returns false so the
        // caller knows it was not handled.
        if (com.brilavo.smarthome.BR.data == variableId) {
            setData((com.brilavo.smarthome.activity.device.media.MediaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.device.media.MediaViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x20 is part of every field mask, so a new model makes all five LiveData values
            // get re-read and re-registered against it on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.brilavo.smarthome.BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration: 0 mode image, 1 volume,
        // 2 mode text, 3 playing, 4 mute; unknown ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeDataCurrentModelImg((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataShowVolume((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeDataCurrentModelString((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataIsPlay((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataIsMute((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataCurrentModelImg(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataCurrentModelImg, int fieldId) {
        // A LiveData change arrives with BR._all; setting bit 0x1 and returning true lets the base
        // class schedule a rebind, while other field ids are ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives only the volume label.
     */
    private boolean onChangeDataShowVolume(androidx.lifecycle.MutableLiveData<java.lang.String> DataShowVolume, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives only the mode button's text.
     */
    private boolean onChangeDataCurrentModelString(androidx.lifecycle.MutableLiveData<java.lang.String> DataCurrentModelString, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the play icon and the slider's enabled state.
     */
    private boolean onChangeDataIsPlay(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsPlay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives only the volume button's icon.
     */
    private boolean onChangeDataIsMute(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsMute, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change that arrives during the
        // refresh sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxDataCurrentModelImgGetValue = 0;
        java.lang.String dataCurrentModelStringGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataShowVolume = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataCurrentModelImg = null;
        java.lang.String dataShowVolumeGetValue = null;
        boolean dataIsPlayBooleanTrueBooleanFalse = false;
        java.lang.Boolean dataIsPlayGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataCurrentModelString = null;
        java.lang.Integer dataCurrentModelImgGetValue = null;
        java.lang.String dataShowVolumeChar = null;
        java.lang.Boolean dataIsMuteGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsMuteGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsPlay = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsMute = null;
        android.graphics.drawable.Drawable dataIsPlayBtnPlayAndroidDrawableIconStopBtnPlayAndroidDrawableIconMusicPlay = null;
        com.brilavo.smarthome.activity.device.media.MediaViewModel data = mData;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsPlayGetValue = false;
        android.graphics.drawable.Drawable dataIsMuteBtnVolumeAndroidDrawableIconMusicVolumeMuteBtnVolumeAndroidDrawableIconMusicVolume = null;

        // 0x7f covers bits 0x1 through 0x40, which are all the bits any setter or observer can
        // raise.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is mode image bit 0x1 plus new-data bit 0x20 plus invalidate bit 0x40. For
            // example, setData leaves 0x20, and 0x20 & 0x61 is nonzero, so the image is re-read.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (data != null) {
                        // read data.currentModelImg
                        dataCurrentModelImg = data.getCurrentModelImg();
                    }
                    // Moves the observer for local id 0 onto the current LiveData, or drops it
                    // when that is null, so later changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, dataCurrentModelImg);


                    // With no model, no LiveData or a null value, the boxed value stays null and
                    // safeUnbox yields 0.
                    if (dataCurrentModelImg != null) {
                        // read data.currentModelImg.getValue()
                        dataCurrentModelImgGetValue = dataCurrentModelImg.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.currentModelImg.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataCurrentModelImgGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataCurrentModelImgGetValue);
            }
            // 0x62 covers the volume bit 0x2 with the shared 0x20 and 0x40 bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (data != null) {
                        // read data.showVolume
                        dataShowVolume = data.getShowVolume();
                    }
                    updateLiveDataRegistration(1, dataShowVolume);


                    // If the model, LiveData or value is null, string concatenation makes the
                    // label read null%.
                    if (dataShowVolume != null) {
                        // read data.showVolume.getValue()
                        dataShowVolumeGetValue = dataShowVolume.getValue();
                    }


                    // read data.showVolume.getValue() + "%"
                    dataShowVolumeChar = (dataShowVolumeGetValue) + ("%");
            }
            // 0x64 is the mode-text mask; a null value reaches setText as null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (data != null) {
                        // read data.currentModelString
                        dataCurrentModelString = data.getCurrentModelString();
                    }
                    updateLiveDataRegistration(2, dataCurrentModelString);


                    if (dataCurrentModelString != null) {
                        // read data.currentModelString.getValue()
                        dataCurrentModelStringGetValue = dataCurrentModelString.getValue();
                    }
            }
            // 0x68 is the playing mask; null falls back to false through safeUnbox, which gives
            // the play icon and a disabled slider.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (data != null) {
                        // read data.isPlay
                        dataIsPlay = data.isPlay();
                    }
                    updateLiveDataRegistration(3, dataIsPlay);


                    if (dataIsPlay != null) {
                        // read data.isPlay.getValue()
                        dataIsPlayGetValue = dataIsPlay.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isPlay.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataIsPlayGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsPlayGetValue);
                if((dirtyFlags & 0x68L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataIsPlayGetValue) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isPlay.getValue()) ? true : false
                dataIsPlayBooleanTrueBooleanFalse = androidxDatabindingViewDataBindingSafeUnboxDataIsPlayGetValue;
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isPlay.getValue()) ? @drawable/icon_stop : @drawable/icon_music_play
                dataIsPlayBtnPlayAndroidDrawableIconStopBtnPlayAndroidDrawableIconMusicPlay = androidxDatabindingViewDataBindingSafeUnboxDataIsPlayGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPlay.getContext(), R.drawable.icon_stop) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPlay.getContext(), R.drawable.icon_music_play);
            }
            // 0x70 is the mute mask; null falls back to false, which gives the normal volume icon.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (data != null) {
                        // read data.isMute
                        dataIsMute = data.isMute();
                    }
                    updateLiveDataRegistration(4, dataIsMute);


                    if (dataIsMute != null) {
                        // read data.isMute.getValue()
                        dataIsMuteGetValue = dataIsMute.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.isMute.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxDataIsMuteGetValue = androidx.databinding.ViewDataBinding.safeUnbox(dataIsMuteGetValue);
                if((dirtyFlags & 0x70L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxDataIsMuteGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(data.isMute.getValue()) ? @drawable/icon_music_volume_mute : @drawable/icon_music_volume
                dataIsMuteBtnVolumeAndroidDrawableIconMusicVolumeMuteBtnVolumeAndroidDrawableIconMusicVolume = androidxDatabindingViewDataBindingSafeUnboxDataIsMuteGetValue ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnVolume.getContext(), R.drawable.icon_music_volume_mute) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnVolume.getContext(), R.drawable.icon_music_volume);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Each view is written only when one of its own bits or the shared 0x20 or 0x40 bits
            // is set; for example, a change to mute alone touches only btnVolume.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnModel, dataCurrentModelStringGetValue);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // Receives 0 when the model, LiveData or value is null.
            com.brilavo.smarthome.utils.ViewUtils.setIcon(this.btnModel, androidxDatabindingViewDataBindingSafeUnboxDataCurrentModelImgGetValue);
        }
        // Only invalidateAll raises 0x40, so listeners are attached on the first pass and after
        // later invalidateAll calls, not on setData.
        if ((dirtyFlags & 0x40L) != 0) {

            this.btnNext.setOnClickListener(mCallback53);
            this.btnPlay.setOnClickListener(mCallback52);
            this.btnPre.setOnClickListener(mCallback51);
            // btnVolume uses id 1 (mute), btnPre id 2 (up), btnPlay id 3 (switch) and btnNext id 4
            // (down).
            this.btnVolume.setOnClickListener(mCallback50);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.btnPlay.setIcon(dataIsPlayBtnPlayAndroidDrawableIconStopBtnPlayAndroidDrawableIconMusicPlay);
            // The slider is enabled only while the playing value is true.
            com.brilavo.smarthome.utils.ViewUtils.setEnable(this.slider, dataIsPlayBooleanTrueBooleanFalse);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.btnVolume.setIcon(dataIsMuteBtnVolumeAndroidDrawableIconMusicVolumeMuteBtnVolumeAndroidDrawableIconMusicVolume);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, dataShowVolumeChar);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor; unknown ids fall through
        // and do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.device.media.MediaViewModel data = mData;



                // mData is read once into a local, so a concurrent setData cannot change it
                // between the null check and the call; a click with no model does nothing.
                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    data.setVolumeMute();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.device.media.MediaViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // Up direction for btnPre.
                    data.sendUpDown(true);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.device.media.MediaViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // Play button toggles through the model; the icon follows later when isPlay
                    // changes.
                    data.setSwitch();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // data != null
                boolean dataJavaLangObjectNull = false;
                // data
                com.brilavo.smarthome.activity.device.media.MediaViewModel data = mData;



                dataJavaLangObjectNull = (data) != (null);
                if (dataJavaLangObjectNull) {


                    // Down direction for btnNext.
                    data.sendUpDown(false);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
