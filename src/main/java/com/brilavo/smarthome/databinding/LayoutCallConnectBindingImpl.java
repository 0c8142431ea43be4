/*
 * Binds an in-call screen layout to an InCallViewModel whose six MutableLiveData fields drive the
 * views: display name, lock, portrait, camera shown, video enabled and sound enabled. These fields
 * set the text, icons, visibility, sizes and margins of the views. setData and onFieldChange only
 * OR a bit into mDirtyFlags and ask for a rebind. executeBindings later takes and clears those
 * bits under the lock, reads only the LiveData whose bits are set, re-registers observers on them
 * and writes just the affected views. The flag table at the end maps bits to sources; bit 0x80
 * forces every block to run and is the only bit that attaches the camera icon's click listener,
 * which calls changeEnableVideo on the view model.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;

/**
 * Acts as the Listener for the click callback built in the constructor; _internalCallbackOnClick
 * is the method that listener interface gives it.
 */
public class LayoutCallConnectBindingImpl extends LayoutCallConnectBinding implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    /**
     * The layout includes no other layouts, so mapBindings gets null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 15 to 21 of the bindings
     * array; with slots 0 to 14 for views the layout tags, this gives the 22 slots the public
     * constructor asks mapBindings to fill.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.surface_bg, 15);
        sViewsWithIds.put(R.id.surface_user_remote, 16);
        sViewsWithIds.put(R.id.surface_user_local, 17);
        sViewsWithIds.put(R.id.tvAppName, 18);
        sViewsWithIds.put(R.id.layout_sound, 19);
        sViewsWithIds.put(R.id.tv_hangup, 20);
        sViewsWithIds.put(R.id.tv_lock, 21);
    }
    // views
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView1;
    /**
     * Click listener for the camera icon, built once with source id 1; executeBindings attaches it
     * only on a pass where bit 0x80 is set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    /**
     * mapBindings walks the inflated root and returns 22 views indexed by layout tag or by the
     * sViewsWithIds table; the private constructor then casts each slot to its view type.
     */
    public LayoutCallConnectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutCallConnectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observable slots, matching localFieldId 0 to 5 in onFieldChange
        // and the indexes given to updateLiveDataRegistration. The order of the casts must follow
        // the base class constructor's parameters: a wrong index would throw ClassCastException or
        // bind the wrong view.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[16]
            , (org.webrtc.SurfaceViewRenderer) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the binding markers the layout put on these views, freeing
        // their tag for other use.
        this.imgCamera.setTag(null);
        this.imgHangup1.setTag(null);
        this.imgLand.setTag(null);
        this.imgLock.setTag(null);
        this.imgPortrait.setTag(null);
        this.imgSound.setTag(null);
        this.layout.setTag(null);
        this.layoutCamera.setTag(null);
        this.layoutHangup.setTag(null);
        this.layoutLock.setTag(null);
        this.layoutRoot.setTag(null);
        // The button in slot 1 has no field in the base class, so it is held here; executeBindings
        // only sets its bottom margin.
        this.mboundView1 = (com.google.android.material.button.MaterialButton) bindings[1];
        this.mboundView1.setTag(null);
        this.tvCamera.setTag(null);
        this.tvSound.setTag(null);
        this.tvUser1.setTag(null);
        // Links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback42 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 1);
        // Runs after every field and the listener exist, so the first pass can write all views and
        // attach mCallback42.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits still pending are folded into one full
                // pass. Every block in executeBindings tests a mask that contains 0x80, so this
                // single bit makes each of them run; for example 0xc1 & 0x80 = 0x80, which is
                // non-zero.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending work, including the initial -1 before the
            // constructor's invalidateAll replaces it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted. The cast means a non-null value of another type throws
        // ClassCastException; any other id returns false, telling the caller the variable is not
        // part of this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.inCall.InCallViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable com.brilavo.smarthome.activity.inCall.InCallViewModel Data) {
        // Null is allowed: every LiveData is then read as null, each Boolean unboxes to false, and
        // the name text becomes null.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x40 marks the view model itself as replaced. Every per-field mask (0xc1, 0xc2,
            // 0xc4, 0xc8, 0xd0, 0xe0) contains 0x40, so the next pass rereads all six LiveData
            // from the new object and moves the observers onto them.
            mDirtyFlags |= 0x40L;
        }
        // Tells any observer of this binding that property id 1 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index used in updateLiveDataRegistration, so slot 2 is always
        // the portrait LiveData; an unknown slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeDataDisplayName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDataIsShowlock((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDataPortrait((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeDataIsShowCamera((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataIsEnableVideo((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeDataIsEnableSound((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataDisplayName(androidx.lifecycle.MutableLiveData<java.lang.String> DataDisplayName, int fieldId) {
        // Only field id 0, meaning the observed object as a whole changed, sets a bit; the true
        // result tells the caller a rebind is needed. Example: the display name LiveData gets a
        // new value, onFieldChange(0, liveData, 0) sets bit 0x1 and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowlock(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowlock, int fieldId) {
        // Same pattern with bit 0x2, which makes the next pass rerun only the lock visibility
        // block.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataPortrait(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataPortrait, int fieldId) {
        // Bit 0x4 reruns the portrait block, which updates nine view properties at once.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowCamera(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsShowCamera, int fieldId) {
        // Bit 0x8 reruns only the camera section visibility.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsEnableVideo(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsEnableVideo, int fieldId) {
        // Bit 0x10 reruns the camera icon and camera label together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsEnableSound(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsEnableSound, int fieldId) {
        // Bit 0x20 reruns the sound icon and sound label together.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and zeroed inside the lock. A change that lands while views are
        // being written therefore sets a fresh bit and causes another pass instead of being lost,
        // and all later tests use the local copy.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are written to a view only under the same mask that computes them, so a
        // skipped block never pushes a default onto a view.
        float dataImgCameraAndroidDimenDp70ImgCameraAndroidDimenDp50 = 0.0f;
        float dataImgHangup1AndroidDimenDp70ImgHangup1AndroidDimenDp50 = 0.0f;
        float dataImgSoundAndroidDimenDp70ImgSoundAndroidDimenDp50 = 0.0f;
        float dataImgLockAndroidDimenDp70ImgLockAndroidDimenDp50 = 0.0f;
        float dataTvUser1AndroidDimenDp48TvUser1AndroidDimenDp25 = 0.0f;
        float dataLayoutHangupAndroidDimenDp50LayoutHangupAndroidDimenDp20 = 0.0f;
        float boundViewAndroidDimenDp0BoundViewAndroidDimenDp60 = 0.0f;
        java.lang.String tvSoundAndroidStringTvSoundOpenTvSoundAndroidStringTvSoundClose = null;
        java.lang.String tvCameraAndroidStringTvCameraOpenTvCameraAndroidStringTvCameraClose = null;
        android.graphics.drawable.Drawable dataIsEnableVideoImgCameraAndroidDrawableIconOpenCameraImgCameraAndroidDrawableIconCloseCamera = null;
        android.graphics.drawable.Drawable dataIsEnableSoundImgSoundAndroidDrawableIconOpenSoundImgSoundAndroidDrawableIconCloseSound = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataDisplayName = null;
        java.lang.String dataDisplayNameGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowlock = null;
        java.lang.Boolean dataIsShowlockGetValue = null;
        int dataIsShowlockViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataPortrait = null;
        java.lang.Boolean dataPortraitGetValue = null;
        int dataPortraitViewGoneViewVisible = 0;
        int dataPortraitViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsShowCamera = null;
        java.lang.Boolean dataIsShowCameraGetValue = null;
        int dataIsShowCameraViewVisibleViewGone = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsEnableVideo = null;
        java.lang.Boolean dataIsEnableVideoGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsEnableSound = null;
        java.lang.Boolean dataIsEnableSoundGetValue = null;
        // Reading mData once means the whole pass works on one object even if setData runs on
        // another thread meanwhile.
        com.brilavo.smarthome.activity.inCall.InCallViewModel data = mData;

        // 0xff covers bits 0 to 7, that is every source plus the invalidate bit; bits added to the
        // local copy below lie above 0xff.
        if ((dirtyFlags & 0xffL) != 0) {

                // 0xc1 = 0x80 | 0x40 | 0x1: runs on a full invalidate, a new view model, or a
                // display name change.
                if ((dirtyFlags & 0xc1L) != 0) {

                    if (data != null) {
                        // read data.displayName
                        dataDisplayName = data.getDisplayName();
                    }
                    // Points observer slot 0 at the current LiveData, or at none when it is null,
                    // so later value changes come back through onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, dataDisplayName);


                    if (dataDisplayName != null) {
                        // read data.displayName.getValue()
                        dataDisplayNameGetValue = dataDisplayName.getValue();
                    }
                }
                // 0xc2 = 0x80 | 0x40 | 0x2, the lock flag.
                if ((dirtyFlags & 0xc2L) != 0) {

                    if (data != null) {
                        // read data.isShowlock
                        dataIsShowlock = data.isShowlock();
                    }
                    updateLiveDataRegistration(1, dataIsShowlock);


                    if (dataIsShowlock != null) {
                        // read data.isShowlock.getValue()
                        dataIsShowlockGetValue = dataIsShowlock.getValue();
                    }


                    // read safeUnbox(data.isShowlock.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxDataIsShowlockGetValue = ViewDataBinding.safeUnbox(dataIsShowlockGetValue);
                    // safeUnbox turns a null Boolean into false, so a missing view model, missing
                    // LiveData or unset value all hide the lock section with View.GONE.
                    if((dirtyFlags & 0xc2L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowlockGetValue) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    // read safeUnbox(data.isShowlock.getValue()) ? View.VISIBLE : View.GONE
                    dataIsShowlockViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxDataIsShowlockGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // With portrait true, the icons get dp_70, the hang-up bottom margin dp_50, the
                // name top margin dp_48 and the button bottom margin dp_0, with imgPortrait and
                // layout visible and imgLand gone. False or null picks dp_50, dp_20, dp_25 and
                // dp_60, with the reverse visibilities.
                if ((dirtyFlags & 0xc4L) != 0) {

                    if (data != null) {
                        // read data.portrait
                        dataPortrait = data.getPortrait();
                    }
                    // Slot 2 must match case 2 in onFieldChange, which sets bit 0x4 for this
                    // block.
                    updateLiveDataRegistration(2, dataPortrait);


                    if (dataPortrait != null) {
                        // read data.portrait.getValue()
                        dataPortraitGetValue = dataPortrait.getValue();
                    }


                    // read safeUnbox(data.portrait.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxDataPortraitGetValue = ViewDataBinding.safeUnbox(dataPortraitGetValue);
                    // read safeUnbox(data.portrait.getValue()) ? R.dimen.dp_0 : R.dimen.dp_60
                    boundViewAndroidDimenDp0BoundViewAndroidDimenDp60 = ((androidxDatabindingViewDataBindingSafeUnboxDataPortraitGetValue) ? (mboundView1.getResources().getDimension(R.dimen.dp_0)) : (mboundView1.getResources().getDimension(R.dimen.dp_60)));
                    // read safeUnbox(data.portrait.getValue()) ? View.GONE : View.VISIBLE
                    dataPortraitViewGoneViewVisible = ((androidxDatabindingViewDataBindingSafeUnboxDataPortraitGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read safeUnbox(data.portrait.getValue()) ? R.dimen.dp_70 : R.dimen.dp_50
                    dataImgHangup1AndroidDimenDp70ImgHangup1AndroidDimenDp50 = ((androidxDatabindingViewDataBindingSafeUnboxDataPortraitGetValue) ? (imgHangup1.getResources().getDimension(R.dimen.dp_70)) : (imgHangup1.getResources().getDimension(R.dimen.dp_50)));
                    // read safeUnbox(data.portrait.getValue()) ? R.dimen.dp_50 : R.dimen.dp_20
                    dataLayoutHangupAndroidDimenDp50LayoutHangupAndroidDimenDp20 = ((androidxDatabindingViewDataBindingSafeUnboxDataPortraitGetValue) ? (layoutHangup.getResources().getDimension(R.dimen.dp_50)) : (layoutHangup.getResources().getDimension(R.dimen.dp_20)));
                    // read safeUnbox(data.portrait.getValue()) ? View.VISIBLE : View.GONE
                    dataPortraitViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxDataPortraitGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read safeUnbox(data.portrait.getValue()) ? R.dimen.dp_70 : R.dimen.dp_50
                    dataImgSoundAndroidDimenDp70ImgSoundAndroidDimenDp50 = ((androidxDatabindingViewDataBindingSafeUnboxDataPortraitGetValue) ? (imgSound.getResources().getDimension(R.dimen.dp_70)) : (imgSound.getResources().getDimension(R.dimen.dp_50)));
                    // read safeUnbox(data.portrait.getValue()) ? R.dimen.dp_70 : R.dimen.dp_50
                    dataImgLockAndroidDimenDp70ImgLockAndroidDimenDp50 = ((androidxDatabindingViewDataBindingSafeUnboxDataPortraitGetValue) ? (imgLock.getResources().getDimension(R.dimen.dp_70)) : (imgLock.getResources().getDimension(R.dimen.dp_50)));
                    // read safeUnbox(data.portrait.getValue()) ? R.dimen.dp_48 : R.dimen.dp_25
                    dataTvUser1AndroidDimenDp48TvUser1AndroidDimenDp25 = ((androidxDatabindingViewDataBindingSafeUnboxDataPortraitGetValue) ? (tvUser1.getResources().getDimension(R.dimen.dp_48)) : (tvUser1.getResources().getDimension(R.dimen.dp_25)));
                    // read safeUnbox(data.portrait.getValue()) ? R.dimen.dp_70 : R.dimen.dp_50
                    dataImgCameraAndroidDimenDp70ImgCameraAndroidDimenDp50 = ((androidxDatabindingViewDataBindingSafeUnboxDataPortraitGetValue) ? (imgCamera.getResources().getDimension(R.dimen.dp_70)) : (imgCamera.getResources().getDimension(R.dimen.dp_50)));
                    if((dirtyFlags & 0xc4L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataPortraitGetValue) {
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x8000L;
                                dirtyFlags |= 0x20000L;
                                dirtyFlags |= 0x200000L;
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x20000000L;
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x200000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x4000L;
                                dirtyFlags |= 0x10000L;
                                dirtyFlags |= 0x100000L;
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x10000000L;
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x100000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                }
                // 0xc8 = 0x80 | 0x40 | 0x8: the camera section is shown only when isShowCamera
                // holds true.
                if ((dirtyFlags & 0xc8L) != 0) {

                    if (data != null) {
                        // read data.isShowCamera
                        dataIsShowCamera = data.isShowCamera();
                    }
                    updateLiveDataRegistration(3, dataIsShowCamera);


                    if (dataIsShowCamera != null) {
                        // read data.isShowCamera.getValue()
                        dataIsShowCameraGetValue = dataIsShowCamera.getValue();
                    }


                    // read safeUnbox(data.isShowCamera.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxDataIsShowCameraGetValue = ViewDataBinding.safeUnbox(dataIsShowCameraGetValue);
                    // read safeUnbox(data.isShowCamera.getValue()) ? View.VISIBLE : View.GONE
                    dataIsShowCameraViewVisibleViewGone = ((androidxDatabindingViewDataBindingSafeUnboxDataIsShowCameraGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    if((dirtyFlags & 0xc8L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowCameraGetValue) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                }
                // The video flag picks both the camera drawable and the camera label, so icon and
                // text always change together; AppCompatResources loads the drawable with the
                // image view's context.
                if ((dirtyFlags & 0xd0L) != 0) {

                    if (data != null) {
                        // read data.isEnableVideo
                        dataIsEnableVideo = data.isEnableVideo();
                    }
                    updateLiveDataRegistration(4, dataIsEnableVideo);


                    if (dataIsEnableVideo != null) {
                        // read data.isEnableVideo.getValue()
                        dataIsEnableVideoGetValue = dataIsEnableVideo.getValue();
                    }


                    // read safeUnbox(data.isEnableVideo.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxDataIsEnableVideoGetValue = ViewDataBinding.safeUnbox(dataIsEnableVideoGetValue);
                    // read safeUnbox(data.isEnableVideo.getValue()) ? R.string.tv_camera_open : R.string.tv_camera_close
                    tvCameraAndroidStringTvCameraOpenTvCameraAndroidStringTvCameraClose = ((androidxDatabindingViewDataBindingSafeUnboxDataIsEnableVideoGetValue) ? (tvCamera.getResources().getString(R.string.tv_camera_open)) : (tvCamera.getResources().getString(R.string.tv_camera_close)));
                    // read safeUnbox(data.isEnableVideo.getValue()) ? R.drawable.icon_open_camera : R.drawable.icon_close_camera
                    dataIsEnableVideoImgCameraAndroidDrawableIconOpenCameraImgCameraAndroidDrawableIconCloseCamera = ((androidxDatabindingViewDataBindingSafeUnboxDataIsEnableVideoGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgCamera.getContext(), R.drawable.icon_open_camera)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgCamera.getContext(), R.drawable.icon_close_camera)));
                    if((dirtyFlags & 0xd0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataIsEnableVideoGetValue) {
                                dirtyFlags |= 0x2000L;
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                                dirtyFlags |= 0x40000L;
                        }
                    }
                }
                // Same scheme as video, for the sound icon and sound label, under mask 0xe0.
                if ((dirtyFlags & 0xe0L) != 0) {

                    if (data != null) {
                        // read data.isEnableSound
                        dataIsEnableSound = data.isEnableSound();
                    }
                    updateLiveDataRegistration(5, dataIsEnableSound);


                    if (dataIsEnableSound != null) {
                        // read data.isEnableSound.getValue()
                        dataIsEnableSoundGetValue = dataIsEnableSound.getValue();
                    }


                    // read safeUnbox(data.isEnableSound.getValue())
                    boolean androidxDatabindingViewDataBindingSafeUnboxDataIsEnableSoundGetValue = ViewDataBinding.safeUnbox(dataIsEnableSoundGetValue);
                    // read safeUnbox(data.isEnableSound.getValue()) ? R.string.tv_sound_open : R.string.tv_sound_close
                    tvSoundAndroidStringTvSoundOpenTvSoundAndroidStringTvSoundClose = ((androidxDatabindingViewDataBindingSafeUnboxDataIsEnableSoundGetValue) ? (tvSound.getResources().getString(R.string.tv_sound_open)) : (tvSound.getResources().getString(R.string.tv_sound_close)));
                    // read safeUnbox(data.isEnableSound.getValue()) ? R.drawable.icon_open_sound : R.drawable.icon_close_sound
                    dataIsEnableSoundImgSoundAndroidDrawableIconOpenSoundImgSoundAndroidDrawableIconCloseSound = ((androidxDatabindingViewDataBindingSafeUnboxDataIsEnableSoundGetValue) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgSound.getContext(), R.drawable.icon_open_sound)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(imgSound.getContext(), R.drawable.icon_close_sound)));
                    if((dirtyFlags & 0xe0L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataIsEnableSoundGetValue) {
                                dirtyFlags |= 0x800L;
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                                dirtyFlags |= 0x400000L;
                        }
                    }
                }
        }
        // Each icon gets one value for both width and height; portrait and landscape views swap
        // visibility in the same step.
        if ((dirtyFlags & 0xc4L) != 0) {

            com.brilavo.smarthome.utils.ViewUtils.setLayoutWidth(this.imgCamera, dataImgCameraAndroidDimenDp70ImgCameraAndroidDimenDp50);
            com.brilavo.smarthome.utils.ViewUtils.setLayoutHeight(this.imgCamera, dataImgCameraAndroidDimenDp70ImgCameraAndroidDimenDp50);
            com.brilavo.smarthome.utils.ViewUtils.setLayoutWidth(this.imgHangup1, dataImgHangup1AndroidDimenDp70ImgHangup1AndroidDimenDp50);
            com.brilavo.smarthome.utils.ViewUtils.setLayoutHeight(this.imgHangup1, dataImgHangup1AndroidDimenDp70ImgHangup1AndroidDimenDp50);
            this.imgLand.setVisibility(dataPortraitViewGoneViewVisible);
            com.brilavo.smarthome.utils.ViewUtils.setLayoutWidth(this.imgLock, dataImgLockAndroidDimenDp70ImgLockAndroidDimenDp50);
            com.brilavo.smarthome.utils.ViewUtils.setLayoutHeight(this.imgLock, dataImgLockAndroidDimenDp70ImgLockAndroidDimenDp50);
            this.imgPortrait.setVisibility(dataPortraitViewVisibleViewGone);
            com.brilavo.smarthome.utils.ViewUtils.setLayoutWidth(this.imgSound, dataImgSoundAndroidDimenDp70ImgSoundAndroidDimenDp50);
            com.brilavo.smarthome.utils.ViewUtils.setLayoutHeight(this.imgSound, dataImgSoundAndroidDimenDp70ImgSoundAndroidDimenDp50);
            this.layout.setVisibility(dataPortraitViewVisibleViewGone);
            com.brilavo.smarthome.utils.ViewUtils.setViewMarginBottom(this.layoutHangup, dataLayoutHangupAndroidDimenDp50LayoutHangupAndroidDimenDp20);
            com.brilavo.smarthome.utils.ViewUtils.setViewMarginBottom(this.mboundView1, boundViewAndroidDimenDp0BoundViewAndroidDimenDp60);
            com.brilavo.smarthome.utils.ViewUtils.setViewMarginTop(this.tvUser1, dataTvUser1AndroidDimenDp48TvUser1AndroidDimenDp25);
        }
        // Only a pass with 0x80 attaches the listener. setData alone (0x40) does not need to,
        // because the click handler reads mData at click time.
        if ((dirtyFlags & 0x80L) != 0) {

            this.imgCamera.setOnClickListener(mCallback42);
        }
        // Icon and label come from the same flag value read above, so they are written together.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgCamera, dataIsEnableVideoImgCameraAndroidDrawableIconOpenCameraImgCameraAndroidDrawableIconCloseCamera);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCamera, tvCameraAndroidStringTvCameraOpenTvCameraAndroidStringTvCameraClose);
        }
        // Applies the sound icon and label chosen in the 0xe0 read block.
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSound, dataIsEnableSoundImgSoundAndroidDrawableIconOpenSoundImgSoundAndroidDrawableIconCloseSound);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSound, tvSoundAndroidStringTvSoundOpenTvSoundAndroidStringTvSoundClose);
        }
        // Applies the camera section visibility computed under the same 0xc8 mask.
        if ((dirtyFlags & 0xc8L) != 0) {

            this.layoutCamera.setVisibility(dataIsShowCameraViewVisibleViewGone);
        }
        // Applies the lock section visibility computed under 0xc2.
        if ((dirtyFlags & 0xc2L) != 0) {

            this.layoutLock.setVisibility(dataIsShowlockViewVisibleViewGone);
        }
        // Sets the name text read under 0xc1; a null view model or unset value passes null.
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUser1, dataDisplayNameGetValue);
        }
    }
    /**
     * Called with the source id the callback was built with; this layout has only id 1, so
     * sourceId is not checked. A click after setData(null) does nothing, and a click after a new
     * view model goes to that model.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data
        com.brilavo.smarthome.activity.inCall.InCallViewModel data = mData;
        // data != null
        dataJavaLangObjectNull = (data) != (null);
        if (dataJavaLangObjectNull) {
            data.changeEnableVideo();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): data.displayName
        flag 1 (0x2L): data.isShowlock
        flag 2 (0x4L): data.portrait
        flag 3 (0x8L): data.isShowCamera
        flag 4 (0x10L): data.isEnableVideo
        flag 5 (0x20L): data.isEnableSound
        flag 6 (0x40L): data
        flag 7 (0x80L): null
    flag mapping end*/
}
