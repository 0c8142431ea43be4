/*
 * Binds the smart-door screen's views to a SmartDoorViewModel, turning eight Boolean LiveData
 * values and one String LiveData into view visibilities and texts. setData or invalidateAll sets
 * bits in mDirtyFlags and asks for a rebind, and when an observed LiveData emits, onFieldChange
 * maps its slot to a bit as well. executeBindings then takes and clears those bits under the lock,
 * reads only the LiveData the bits call for, re-registers each one in its observer slot, and
 * pushes the results to the views. Bits 0x1 to 0x100 stand for LiveData slots 0 to 8, 0x200 for
 * the data variable and 0x400 for a full refresh.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.fragment.door.SmartDoorViewModel;

/**
 * View references live in the superclass; this class adds the dirty-bit bookkeeping and the
 * binding logic, and synchronizes on itself whenever it reads or writes mDirtyFlags.
 */
public class FragmentSmartDoorBindingImpl extends FragmentSmartDoorBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array for views that are located by id; each key
     * below goes to one slot between 18 and 28, and the private constructor casts the view found
     * there.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_space, 18);
        sViewsWithIds.put(2131296425, 19);
        sViewsWithIds.put(R.id.layout_title, 20);
        sViewsWithIds.put(2131296884, 21);
        sViewsWithIds.put(R.id.imgNoData, 22);
        sViewsWithIds.put(R.id.img_open_door, 23);
        sViewsWithIds.put(R.id.img_cloud, 24);
        sViewsWithIds.put(R.id.img_ver_code, 25);
        sViewsWithIds.put(R.id.img_qrcode, 26);
        sViewsWithIds.put(R.id.img_face, 27);
        sViewsWithIds.put(R.id.img_share, 28);
    }
    /**
     * The root ConstraintLayout from slot 0. It is not passed to the superclass, so it is kept
     * here, and its tag is cleared like those of the other bound views.
     */
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * mapBindings walks root and fills a 29-slot array: slots listed in sViewsWithIds are found by
     * id and the rest come from the views' binding tags. The filled array is handed to the private
     * constructor.
     */
    public FragmentSmartDoorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 9 as the count of observable local fields, matching slots 0 to 8 used by
     * updateLiveDataRegistration and onFieldChange. Each view is cast from a fixed slot, so the
     * slot numbers and the layout must agree or the cast throws ClassCastException.
     */
    private FragmentSmartDoorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (MaterialButton) bindings[19]
            , (Group) bindings[4]
            , (ImageView) bindings[24]
            , (ImageView) bindings[27]
            , (ImageView) bindings[1]
            , (ImageView) bindings[22]
            , (ImageView) bindings[23]
            , (ImageView) bindings[26]
            , (ImageView) bindings[28]
            , (ImageView) bindings[25]
            , (ConstraintLayout) bindings[5]
            , (ConstraintLayout) bindings[9]
            , (ConstraintLayout) bindings[13]
            , (ConstraintLayout) bindings[8]
            , (ConstraintLayout) bindings[15]
            , (View) bindings[21]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[12]
            , (ConstraintLayout) bindings[16]
            , (RelativeLayout) bindings[20]
            , (ConstraintLayout) bindings[10]
            , (View) bindings[7]
            , (View) bindings[11]
            , (View) bindings[14]
            , (TextView) bindings[17]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[18]
            );
        // Resets to null the tags that were used to locate these views, now that each view is held
        // in a field.
        this.group4.setTag(null);
        this.imgFamily.setTag(null);
        this.layout1.setTag(null);
        this.layout2.setTag(null);
        this.layout3.setTag(null);
        this.layoutCloud.setTag(null);
        this.layoutFace.setTag(null);
        this.layoutOpenDoor.setTag(null);
        this.layoutQrcode.setTag(null);
        this.layoutShare.setTag(null);
        this.layoutVerCode.setTag(null);
        // Slot 0 holds the root layout, which only this class keeps.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.space0.setTag(null);
        this.space1.setTag(null);
        this.space2.setTag(null);
        this.tvCreateFace.setTag(null);
        this.tvFamily.setTag(null);
        this.tvNoData.setTag(null);
        // Marks root as belonging to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Sets only bit 0x400 and schedules the first executeBindings. Every mask tested there
        // includes 0x400, so the first pass evaluates every expression even before setData. With
        // mData still null, every bound visibility comes out GONE.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs the flags. Bit 0x400 alone forces every branch of executeBindings to
     * run, so any bits pending before the call add nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, that is from a setData, an invalidateAll or a LiveData
     * change until the next executeBindings clears the flags.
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
     * Accepts only variable id 1 and routes it to setData; the cast throws ClassCastException if
     * the object is not a SmartDoorViewModel. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((SmartDoorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, marks bit 0x200 and requests a rebind. A null model is accepted: every
     * LiveData read in executeBindings then yields null, which unboxes to false. The old model's
     * LiveData registrations are replaced during that rebind, not here.
     */
    @Override
    public void setData(@Nullable SmartDoorViewModel Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that variable id 1 changed, before the rebind runs.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Runs when a registered LiveData in slot localFieldId emits. Each case maps its slot to the
     * bit of the same position, slot 0 to 0x1 up to slot 8 to 0x100. A true result means a rebind
     * is needed; an unknown slot returns false. The casts assume the slot numbers used by
     * updateLiveDataRegistration in executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDataIsShowDoorFace((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeDataIsShowDoorCode((MutableLiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeDataIsShowDoorQRCode((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeDataIsHasFamily((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeDataIsNoPremission((MutableLiveData<Boolean>) object, fieldId);
            case 5 :
                return onChangeDataIsHasInterphone((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeDataIsShowDoorRemote((MutableLiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeDataIsCallPhone((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeDataDefaultFamilyName((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; any other fieldId is ignored. The eight
     * handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeDataIsShowDoorFace(MutableLiveData<Boolean> dataIsShowDoorFace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowDoorCode(MutableLiveData<Boolean> dataIsShowDoorCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowDoorQRCode(MutableLiveData<Boolean> dataIsShowDoorQRCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsHasFamily(MutableLiveData<Boolean> dataIsHasFamily, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 appears in the 0x630 and 0x638 masks, so a permission change re-reads the
     * interphone flag first. The permission value itself is read only when interphone is true.
     */
    private boolean onChangeDataIsNoPremission(MutableLiveData<Boolean> dataIsNoPremission, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsHasInterphone(MutableLiveData<Boolean> dataIsHasInterphone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataIsShowDoorRemote(MutableLiveData<Boolean> dataIsShowDoorRemote, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 appears in the 0x680 and 0x6c0 masks, because the call flag drives layoutCloud and
     * also layout1 and space0 together with the remote flag.
     */
    private boolean onChangeDataIsCallPhone(MutableLiveData<Boolean> dataIsCallPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 appears only in the 0x700 mask, which reads the family name and sets tvFamily's
     * text.
     */
    private boolean onChangeDataDefaultFamilyName(MutableLiveData<String> dataDefaultFamilyName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three stages. First it reads the LiveData selected by the dirty bits and records in
     * the same local word which side each boolean took. Then it combines those booleans into
     * visibilities and strings. Last, it calls only the view setters whose masks match. Bits above
     * 0x7ff exist only in the local copy and are never written back, so they steer a single pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives while the
        // views are being set marks a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every boxed value starts null and every unboxed flag starts false, so a LiveData that is
        // not read on this pass, or whose model is null, counts as false in the expressions below
        // and maps to View.GONE.
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsCallPhoneGetValue = false;
        MutableLiveData<Boolean> dataIsShowDoorFace = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorRemoteGetValue = false;
        int dataIsShowDoorRemoteBooleanTrueDataIsCallPhoneViewVISIBLEViewGONE = 0;
        Boolean dataIsHasInterphoneGetValue = null;
        int dataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCodeViewVISIBLEViewGONE = 0;
        boolean dataIsShowDoorFaceBooleanTrueDataIsShowDoorQRCode = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsHasFamilyGetValue = false;
        int dataIsCallPhoneViewVISIBLEViewGONE = 0;
        int dataIsHasInterphoneDataIsNoPremissionViewVISIBLEViewGONEViewVISIBLE = 0;
        int dataIsShowDoorQRCodeViewVISIBLEViewGONE = 0;
        // Read once into a local, so one pass never mixes two models if setData runs during it.
        SmartDoorViewModel data = mData;
        int dataIsShowDoorCodeViewVISIBLEViewGONE = 0;
        int dataIsShowDoorFaceViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorCodeGetValue = false;
        MutableLiveData<Boolean> dataIsShowDoorCode = null;
        MutableLiveData<Boolean> dataIsShowDoorQRCode = null;
        MutableLiveData<Boolean> dataIsHasFamily = null;
        int dataIsShowDoorFaceDataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCodeBooleanFalseViewVISIBLEViewGONE = 0;
        int dataIsHasFamilyViewVISIBLEViewGONE = 0;
        int dataIsShowDoorRemoteDataIsCallPhoneBooleanFalseViewVISIBLEViewGONE = 0;
        int dataIsShowDoorCodeBooleanTrueDataIsShowDoorQRCodeViewVISIBLEViewGONE = 0;
        Boolean dataIsShowDoorRemoteGetValue = null;
        int dataIsHasFamilyDataIsHasInterphoneDataIsNoPremissionViewVISIBLEViewGONEViewVISIBLEViewGONE = 0;
        int dataIsShowDoorCodeDataIsShowDoorQRCodeBooleanFalseViewVISIBLEViewGONE = 0;
        MutableLiveData<Boolean> dataIsNoPremission = null;
        Boolean dataIsNoPremissionGetValue = null;
        MutableLiveData<Boolean> dataIsHasInterphone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorQRCodeGetValue = false;
        MutableLiveData<Boolean> dataIsShowDoorRemote = null;
        Boolean dataIsCallPhoneGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneGetValue = false;
        MutableLiveData<Boolean> dataIsCallPhone = null;
        int dataIsShowDoorRemoteViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorFaceGetValue = false;
        Boolean dataIsShowDoorCodeGetValue = null;
        String dataDefaultFamilyNameGetValue = null;
        String dataIsNoPremissionTvNoDataAndroidStringTextDoorPermissionLessTvNoDataAndroidStringTextDoorPermissionLess = null;
        MutableLiveData<String> dataDefaultFamilyName = null;
        String dataIsHasInterphoneDataIsNoPremissionTvNoDataAndroidStringTextDoorPermissionLessTvNoDataAndroidStringTextDoorPermissionLessTvNoDataAndroidStringTextDoorNo = null;
        Boolean dataIsShowDoorFaceGetValue = null;
        int dataIsNoPremissionViewVISIBLEViewGONE = 0;
        boolean dataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCode = false;
        Boolean dataIsShowDoorQRCodeGetValue = null;
        int dataIsShowDoorFaceBooleanTrueDataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCodeViewVISIBLEViewGONE = 0;
        Boolean dataIsHasFamilyGetValue = null;

        // 0x7ff covers the nine LiveData bits plus 0x200 and 0x400; when none of them is set, no
        // LiveData is read in the first stage.
        if ((dirtyFlags & 0x7ffL) != 0) {

            // 0x607 covers face, door code, QR code, data and full refresh, because the face flag
            // feeds its own views and also the combined face, QR and code expressions.
            if ((dirtyFlags & 0x607L) != 0) {

                if (data != null) {
                    // read data.isShowDoorFace
                    dataIsShowDoorFace = data.isShowDoorFace();
                }
                // Registers the current LiveData in slot 0, or drops the registration when it is
                // null, so later emissions reach onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, dataIsShowDoorFace);

                if (dataIsShowDoorFace != null) {
                    // read data.isShowDoorFace.getValue()
                    dataIsShowDoorFaceGetValue = dataIsShowDoorFace.getValue();
                }
                // safeUnbox turns a null Boolean into false, so an unset LiveData behaves as false
                // instead of throwing.
                androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorFaceGetValue = ViewDataBinding.safeUnbox(dataIsShowDoorFaceGetValue);
            // Records which side of the face condition was taken. The true-side bit
            // 0x100000000000000 and the false-side bit 0x20000 both later trigger a read of the QR
            // flag, which the face expressions need.
            if((dirtyFlags & 0x607L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorFaceGetValue) {
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x100000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000000000000L;
                }
            }
            // These two branch bits serve only the face views themselves; no later mask tests
            // them.
            if((dirtyFlags & 0x601L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorFaceGetValue) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            if((dirtyFlags & 0x601L) != 0) {
                dataIsShowDoorFaceViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorFaceGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            }

            // Reads the door-code and QR flags together, since every 0x606 expression needs both.
            // Slots 1 and 2 may be registered again in later blocks; registering the same LiveData
            // in its slot again leaves the existing observer in place.
            if ((dirtyFlags & 0x606L) != 0) {

                if (data != null) {
                    // read data.isShowDoorCode
                    dataIsShowDoorCode = data.isShowDoorCode();
                    // read data.isShowDoorQRCode
                    dataIsShowDoorQRCode = data.isShowDoorQRCode();
                }
                // Slot numbers here must match the cases in onFieldChange: 1 is door code and 2 is
                // QR code.
                updateLiveDataRegistration(1, dataIsShowDoorCode);
                updateLiveDataRegistration(2, dataIsShowDoorQRCode);

                if (dataIsShowDoorCode != null) {
                    // read data.isShowDoorCode.getValue()
                    dataIsShowDoorCodeGetValue = dataIsShowDoorCode.getValue();
                }
                if (dataIsShowDoorQRCode != null) {
                    // read data.isShowDoorQRCode.getValue()
                    dataIsShowDoorQRCodeGetValue = dataIsShowDoorQRCode.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorCodeGetValue = ViewDataBinding.safeUnbox(dataIsShowDoorCodeGetValue);
                androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorQRCodeGetValue = ViewDataBinding.safeUnbox(dataIsShowDoorQRCodeGetValue);
            // The door-code branch bits; 0x10000L and 0x8000L are not tested later, while the
            // 0x4000000000L pair only records the side.
            if((dirtyFlags & 0x606L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorCodeGetValue) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x602L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorCodeGetValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x604L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorQRCodeGetValue) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // The mask also includes the face-true bit, so the QR branch is recorded even when
            // only the face condition caused the QR read. The false-side bit 0x800000000000000
            // later triggers a read of the door-code flag.
            if((dirtyFlags & 0x100000000000606L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorQRCodeGetValue) {
                        dirtyFlags |= 0x1000000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000000L;
                }
            }
            if((dirtyFlags & 0x602L) != 0) {
                dataIsShowDoorCodeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorCodeGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if((dirtyFlags & 0x604L) != 0) {
                dataIsShowDoorQRCodeViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorQRCodeGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            }

            // Reads the family flag whenever family, permission or interphone changed, because
            // group4's visibility nests all three under it.
            if ((dirtyFlags & 0x638L) != 0) {

                if (data != null) {
                    // read data.isHasFamily
                    dataIsHasFamily = data.isHasFamily();
                }
                updateLiveDataRegistration(3, dataIsHasFamily);

                if (dataIsHasFamily != null) {
                    // read data.isHasFamily.getValue()
                    dataIsHasFamilyGetValue = dataIsHasFamily.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataIsHasFamilyGetValue = ViewDataBinding.safeUnbox(dataIsHasFamilyGetValue);
            // Family alone drives imgFamily and tvFamily, through the 0x608 value below.
            if((dirtyFlags & 0x608L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsHasFamilyGetValue) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // The true-side bit 0x400000000000 is what later makes the interphone flag count for
            // group4; on the false side group4 is simply GONE.
            if((dirtyFlags & 0x638L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsHasFamilyGetValue) {
                        dirtyFlags |= 0x400000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000L;
                }
            }
            if((dirtyFlags & 0x608L) != 0) {
                dataIsHasFamilyViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsHasFamilyGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            }

            // Reads the interphone flag for tvNoData's text and for group4. With a null model it
            // stays false, so tvNoData gets text_door_no.
            if ((dirtyFlags & 0x630L) != 0) {

                if (data != null) {
                    // read data.isHasInterphone
                    dataIsHasInterphone = data.isHasInterphone();
                }
                updateLiveDataRegistration(5, dataIsHasInterphone);

                if (dataIsHasInterphone != null) {
                    // read data.isHasInterphone.getValue()
                    dataIsHasInterphoneGetValue = dataIsHasInterphone.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneGetValue = ViewDataBinding.safeUnbox(dataIsHasInterphoneGetValue);
            // The interphone branch for group4 is recorded only when family is true. The true-side
            // bit 0x400000 later selects a read of the permission flag.
            if((dirtyFlags & 0x400000000000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneGetValue) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            // The true-side bit 0x40000000000000 later causes the permission flag to be read for
            // tvNoData's text.
            if((dirtyFlags & 0x630L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneGetValue) {
                        dirtyFlags |= 0x40000000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000000L;
                }
            }
            }

            // Reads the remote-open flag. The branch bits set below select a read of the call flag
            // on either side, since layout1 and space0 combine the two.
            if ((dirtyFlags & 0x6c0L) != 0) {

                if (data != null) {
                    // read data.isShowDoorRemote
                    dataIsShowDoorRemote = data.isShowDoorRemote();
                }
                updateLiveDataRegistration(6, dataIsShowDoorRemote);

                if (dataIsShowDoorRemote != null) {
                    // read data.isShowDoorRemote.getValue()
                    dataIsShowDoorRemoteGetValue = dataIsShowDoorRemote.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorRemoteGetValue = ViewDataBinding.safeUnbox(dataIsShowDoorRemoteGetValue);
            if((dirtyFlags & 0x6c0L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorRemoteGetValue) {
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000000L;
                }
            }
            if((dirtyFlags & 0x640L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorRemoteGetValue) {
                        dirtyFlags |= 0x4000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000L;
                }
            }
            // Remote alone drives layoutOpenDoor.
            if((dirtyFlags & 0x640L) != 0) {
                dataIsShowDoorRemoteViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorRemoteGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            }

            // Reads the call flag, which drives layoutCloud directly and also layout1 and space0.
            if ((dirtyFlags & 0x680L) != 0) {

                if (data != null) {
                    // read data.isCallPhone
                    dataIsCallPhone = data.isCallPhone();
                }
                updateLiveDataRegistration(7, dataIsCallPhone);

                if (dataIsCallPhone != null) {
                    // read data.isCallPhone.getValue()
                    dataIsCallPhoneGetValue = dataIsCallPhone.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataIsCallPhoneGetValue = ViewDataBinding.safeUnbox(dataIsCallPhoneGetValue);
            if((dirtyFlags & 0x680L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsCallPhoneGetValue) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }

                dataIsCallPhoneViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsCallPhoneGetValue) ? (View.VISIBLE) : (View.GONE));
            }

            // Reads the family name whenever it or the model changes. A null LiveData or a null
            // value leaves the name null, and that null is passed to tvFamily as is.
            if ((dirtyFlags & 0x700L) != 0) {

                if (data != null) {
                    // read data.defaultFamilyName
                    dataDefaultFamilyName = data.getDefaultFamilyName();
                }
                // Slot 8 matches the String case in onFieldChange.
                updateLiveDataRegistration(8, dataDefaultFamilyName);

                if (dataDefaultFamilyName != null) {
                    // read data.defaultFamilyName.getValue()
                    dataDefaultFamilyNameGetValue = dataDefaultFamilyName.getValue();
                }
            }
        }
        // Second round of reads: the branch bits recorded above decide which further LiveData are
        // still needed. Example: when only the face flag changed (bit 0x1), the 0x606 block is
        // skipped, yet the face branch bit makes the first inner block read the QR flag for
        // layout3 and space2.
        if((dirtyFlags & 0x100500020020000L) != 0) {

                // Entered on either side of the face condition, so the QR value is present for the
                // face-or-QR and face-and-(QR-or-code) results.
                if((dirtyFlags & 0x100000000020000L) != 0) {

                        if (data != null) {
                            // read data.isShowDoorQRCode
                            dataIsShowDoorQRCode = data.isShowDoorQRCode();
                        }
                        updateLiveDataRegistration(2, dataIsShowDoorQRCode);

                        if (dataIsShowDoorQRCode != null) {
                            // read data.isShowDoorQRCode.getValue()
                            dataIsShowDoorQRCodeGetValue = dataIsShowDoorQRCode.getValue();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorQRCodeGetValue = ViewDataBinding.safeUnbox(dataIsShowDoorQRCodeGetValue);
                    if((dirtyFlags & 0x604L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorQRCodeGetValue) {
                                dirtyFlags |= 0x1000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000L;
                        }
                    }
                    if((dirtyFlags & 0x100000000000606L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorQRCodeGetValue) {
                                dirtyFlags |= 0x1000000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x800000000000000L;
                        }
                    }
                }
                // Entered only when family is true, so group4 can test the interphone flag.
                if((dirtyFlags & 0x400000000000L) != 0) {

                        if (data != null) {
                            // read data.isHasInterphone
                            dataIsHasInterphone = data.isHasInterphone();
                        }
                        updateLiveDataRegistration(5, dataIsHasInterphone);

                        if (dataIsHasInterphone != null) {
                            // read data.isHasInterphone.getValue()
                            dataIsHasInterphoneGetValue = dataIsHasInterphone.getValue();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneGetValue = ViewDataBinding.safeUnbox(dataIsHasInterphoneGetValue);
                    if((dirtyFlags & 0x400000000000L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneGetValue) {
                                dirtyFlags |= 0x400000L;
                        }
                        else {
                                dirtyFlags |= 0x200000L;
                        }
                    }
                    if((dirtyFlags & 0x630L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneGetValue) {
                                dirtyFlags |= 0x40000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x20000000000000L;
                        }
                    }
                }
                // Entered on either side of the remote condition, so a change to the remote flag
                // alone still loads the call flag for layout1 and space0.
                if((dirtyFlags & 0x100020000000L) != 0) {

                        if (data != null) {
                            // read data.isCallPhone
                            dataIsCallPhone = data.isCallPhone();
                        }
                        updateLiveDataRegistration(7, dataIsCallPhone);

                        if (dataIsCallPhone != null) {
                            // read data.isCallPhone.getValue()
                            dataIsCallPhoneGetValue = dataIsCallPhone.getValue();
                        }
                        androidxDatabindingViewDataBindingSafeUnboxDataIsCallPhoneGetValue = ViewDataBinding.safeUnbox(dataIsCallPhoneGetValue);
                    if((dirtyFlags & 0x680L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxDataIsCallPhoneGetValue) {
                                dirtyFlags |= 0x100000L;
                        }
                        else {
                                dirtyFlags |= 0x80000L;
                        }
                    }
                }
            }
        // Partial OR of face and QR. When it is false, bit 0x20000000000 later triggers a read of
        // the door-code flag, which completes the three-way OR.
        if((dirtyFlags & 0x607L) != 0) {

                // read data.isShowDoorFace ? true : data.isShowDoorQRCode
                dataIsShowDoorFaceBooleanTrueDataIsShowDoorQRCode = ((androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorFaceGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorQRCodeGetValue));
            if((dirtyFlags & 0x607L) != 0) {
                if(dataIsShowDoorFaceBooleanTrueDataIsShowDoorQRCode) {
                        dirtyFlags |= 0x40000000000L;
                }
                else {
                        dirtyFlags |= 0x20000000000L;
                }
            }
        }
        // Example: remote true and call false give layout1 VISIBLE, since either flag is enough,
        // and space0 GONE, since it needs both. Remote false and call true also give layout1
        // VISIBLE.
        if((dirtyFlags & 0x6c0L) != 0) {

                // read data.isShowDoorRemote ? true : data.isCallPhone
                boolean dataIsShowDoorRemoteBooleanTrueDataIsCallPhone = ((androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorRemoteGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxDataIsCallPhoneGetValue));
                // read data.isShowDoorRemote ? data.isCallPhone : false
                boolean dataIsShowDoorRemoteDataIsCallPhoneBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorRemoteGetValue) ? (androidxDatabindingViewDataBindingSafeUnboxDataIsCallPhoneGetValue) : (false));
            if((dirtyFlags & 0x6c0L) != 0) {
                if(dataIsShowDoorRemoteBooleanTrueDataIsCallPhone) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6c0L) != 0) {
                if(dataIsShowDoorRemoteDataIsCallPhoneBooleanFalse) {
                        dirtyFlags |= 0x1000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000L;
                }
            }

                dataIsShowDoorRemoteBooleanTrueDataIsCallPhoneViewVISIBLEViewGONE = ((dataIsShowDoorRemoteBooleanTrueDataIsCallPhone) ? (View.VISIBLE) : (View.GONE));
                dataIsShowDoorRemoteDataIsCallPhoneBooleanFalseViewVISIBLEViewGONE = ((dataIsShowDoorRemoteDataIsCallPhoneBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // Reads the door-code flag when QR was false or face-or-QR was false, the cases in which
        // the code value decides a later OR.
        if((dirtyFlags & 0x800020000000000L) != 0) {

                if (data != null) {
                    // read data.isShowDoorCode
                    dataIsShowDoorCode = data.isShowDoorCode();
                }
                // Registers slot 1 again with the same model's LiveData read in this pass.
                updateLiveDataRegistration(1, dataIsShowDoorCode);

                if (dataIsShowDoorCode != null) {
                    // read data.isShowDoorCode.getValue()
                    dataIsShowDoorCodeGetValue = dataIsShowDoorCode.getValue();
                }
                androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorCodeGetValue = ViewDataBinding.safeUnbox(dataIsShowDoorCodeGetValue);
            if((dirtyFlags & 0x606L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorCodeGetValue) {
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x4000000000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x2000000000L;
                }
            }
            if((dirtyFlags & 0x602L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorCodeGetValue) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
        }
        // Reads the permission flag only when interphone is true, through either of the two
        // true-side bits. When interphone is false this block is skipped and the permission value
        // plays no part.
        if((dirtyFlags & 0x40000000400000L) != 0) {

                if (data != null) {
                    // read data.isNoPremission
                    dataIsNoPremission = data.isNoPremission();
                }
                // Slot 4 is the permission LiveData; this is its only registration point.
                updateLiveDataRegistration(4, dataIsNoPremission);

                if (dataIsNoPremission != null) {
                    // read data.isNoPremission.getValue()
                    dataIsNoPremissionGetValue = dataIsNoPremission.getValue();
                }
                boolean androidxDatabindingViewDataBindingSafeUnboxDataIsNoPremissionGetValue = ViewDataBinding.safeUnbox(dataIsNoPremissionGetValue);
            // Branch bits for the text and visibility uses; no later mask tests them.
            if((dirtyFlags & 0x40000000000000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsNoPremissionGetValue) {
                        dirtyFlags |= 0x10000000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000000L;
                }
            }
            if((dirtyFlags & 0x400000L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxDataIsNoPremissionGetValue) {
                        dirtyFlags |= 0x400000000000000L;
                }
                else {
                        dirtyFlags |= 0x200000000000000L;
                }
            }
            if((dirtyFlags & 0x40000000000000L) != 0) {
                dataIsNoPremissionTvNoDataAndroidStringTextDoorPermissionLessTvNoDataAndroidStringTextDoorPermissionLess = ((androidxDatabindingViewDataBindingSafeUnboxDataIsNoPremissionGetValue) ? (tvNoData.getResources().getString(R.string.text_door_permission_less)) : (tvNoData.getResources().getString(R.string.text_door_permission_less)));
            }
            if((dirtyFlags & 0x400000L) != 0) {
                dataIsNoPremissionViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsNoPremissionGetValue) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // Evaluated only with family true: interphone true gives VISIBLE or GONE from the
        // permission flag, and interphone false gives VISIBLE.
        if((dirtyFlags & 0x400000000000L) != 0) {

                dataIsHasInterphoneDataIsNoPremissionViewVISIBLEViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneGetValue) ? (dataIsNoPremissionViewVISIBLEViewGONE) : (View.VISIBLE));
        }
        // Full three-way OR for layout3. Example: face false, QR false and code true yield true,
        // so layout3 is VISIBLE.
        if((dirtyFlags & 0x607L) != 0) {

                // read data.isShowDoorFace ? true : data.isShowDoorQRCode ? true : data.isShowDoorCode
                boolean dataIsShowDoorFaceBooleanTrueDataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCode = ((dataIsShowDoorFaceBooleanTrueDataIsShowDoorQRCode) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorCodeGetValue));
            if((dirtyFlags & 0x607L) != 0) {
                if(dataIsShowDoorFaceBooleanTrueDataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCode) {
                        dirtyFlags |= 0x4000000000000000L;
                }
                else {
                        dirtyFlags |= 0x2000000000000000L;
                }
            }

                dataIsShowDoorFaceBooleanTrueDataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCodeViewVISIBLEViewGONE = ((dataIsShowDoorFaceBooleanTrueDataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCode) ? (View.VISIBLE) : (View.GONE));
        }
        // tvNoData's text: interphone true takes the string chosen above, interphone false takes
        // text_door_no. This mask does not involve family, so the text is set even while group4 is
        // GONE.
        if((dirtyFlags & 0x630L) != 0) {

                // read data.isHasInterphone ? (data.isNoPremission ? text_door_permission_less : text_door_permission_less) : text_door_no
                dataIsHasInterphoneDataIsNoPremissionTvNoDataAndroidStringTextDoorPermissionLessTvNoDataAndroidStringTextDoorPermissionLessTvNoDataAndroidStringTextDoorNo = ((androidxDatabindingViewDataBindingSafeUnboxDataIsHasInterphoneGetValue) ? (dataIsNoPremissionTvNoDataAndroidStringTextDoorPermissionLessTvNoDataAndroidStringTextDoorPermissionLess) : (tvNoData.getResources().getString(R.string.text_door_no)));
        }
        // The mask includes the face-true bit, so this QR-or-code value is ready for space2 below
        // even when only the face flag changed.
        if((dirtyFlags & 0x100000000000606L) != 0) {

                // read data.isShowDoorQRCode ? true : data.isShowDoorCode
                dataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCode = ((androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorQRCodeGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorCodeGetValue));
            if((dirtyFlags & 0x606L) != 0) {
                if(dataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCode) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x606L) != 0) {
                dataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCodeViewVISIBLEViewGONE = ((dataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCode) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // group4: family false always gives GONE, and family true defers to the interphone and
        // permission value. Example: family true, interphone true and permission false give GONE;
        // family true and interphone false give VISIBLE.
        if((dirtyFlags & 0x638L) != 0) {

                dataIsHasFamilyDataIsHasInterphoneDataIsNoPremissionViewVISIBLEViewGONEViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxDataIsHasFamilyGetValue) ? (dataIsHasInterphoneDataIsNoPremissionViewVISIBLEViewGONEViewVISIBLE) : (View.GONE));
        }
        // space2 shows only when face and at least one of QR or code are shown. Face true, QR
        // false and code true give VISIBLE; face false gives GONE whatever the other two are.
        if((dirtyFlags & 0x607L) != 0) {

                // read data.isShowDoorFace ? (data.isShowDoorQRCode ? true : data.isShowDoorCode) : false
                boolean dataIsShowDoorFaceDataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCodeBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorFaceGetValue) ? (dataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCode) : (false));
            if((dirtyFlags & 0x607L) != 0) {
                if(dataIsShowDoorFaceDataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCodeBooleanFalse) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }

                dataIsShowDoorFaceDataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCodeBooleanFalseViewVISIBLEViewGONE = ((dataIsShowDoorFaceDataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCodeBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // layout2 needs code or QR, while space1 needs both. Example: code true and QR false give
        // layout2 VISIBLE and space1 GONE.
        if((dirtyFlags & 0x606L) != 0) {

                // read data.isShowDoorCode ? true : data.isShowDoorQRCode
                boolean dataIsShowDoorCodeBooleanTrueDataIsShowDoorQRCode = ((androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorCodeGetValue) ? (true) : (androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorQRCodeGetValue));
                // read data.isShowDoorCode ? data.isShowDoorQRCode : false
                boolean dataIsShowDoorCodeDataIsShowDoorQRCodeBooleanFalse = ((androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorCodeGetValue) ? (androidxDatabindingViewDataBindingSafeUnboxDataIsShowDoorQRCodeGetValue) : (false));
            if((dirtyFlags & 0x606L) != 0) {
                if(dataIsShowDoorCodeBooleanTrueDataIsShowDoorQRCode) {
                        dirtyFlags |= 0x10000000000L;
                }
                else {
                        dirtyFlags |= 0x8000000000L;
                }
            }
            if((dirtyFlags & 0x606L) != 0) {
                if(dataIsShowDoorCodeDataIsShowDoorQRCodeBooleanFalse) {
                        dirtyFlags |= 0x1000000000000L;
                }
                else {
                        dirtyFlags |= 0x800000000000L;
                }
            }

                dataIsShowDoorCodeBooleanTrueDataIsShowDoorQRCodeViewVISIBLEViewGONE = ((dataIsShowDoorCodeBooleanTrueDataIsShowDoorQRCode) ? (View.VISIBLE) : (View.GONE));
                dataIsShowDoorCodeDataIsShowDoorQRCodeBooleanFalseViewVISIBLEViewGONE = ((dataIsShowDoorCodeDataIsShowDoorQRCodeBooleanFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // Third stage: each setter runs only when one of the bits it depends on is set, so an
        // unrelated change leaves the other views alone.
        if ((dirtyFlags & 0x638L) != 0) {

            this.group4.setVisibility(dataIsHasFamilyDataIsHasInterphoneDataIsNoPremissionViewVISIBLEViewGONEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // imgFamily and tvFamily share one value, so they are always shown or hidden together.
            this.imgFamily.setVisibility(dataIsHasFamilyViewVISIBLEViewGONE);
            this.tvFamily.setVisibility(dataIsHasFamilyViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6c0L) != 0) {

            this.layout1.setVisibility(dataIsShowDoorRemoteBooleanTrueDataIsCallPhoneViewVISIBLEViewGONE);
            this.space0.setVisibility(dataIsShowDoorRemoteDataIsCallPhoneBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x606L) != 0) {

            this.layout2.setVisibility(dataIsShowDoorCodeBooleanTrueDataIsShowDoorQRCodeViewVISIBLEViewGONE);
            // layoutShare uses the QR-or-code value, which is true exactly when layout2's
            // code-or-QR value is, though it is computed separately.
            this.layoutShare.setVisibility(dataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCodeViewVISIBLEViewGONE);
            this.space1.setVisibility(dataIsShowDoorCodeDataIsShowDoorQRCodeBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x607L) != 0) {

            // layout3 and space2 both depend on face, QR and code, so any of those three bits
            // refreshes both.
            this.layout3.setVisibility(dataIsShowDoorFaceBooleanTrueDataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCodeViewVISIBLEViewGONE);
            this.space2.setVisibility(dataIsShowDoorFaceDataIsShowDoorQRCodeBooleanTrueDataIsShowDoorCodeBooleanFalseViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.layoutCloud.setVisibility(dataIsCallPhoneViewVISIBLEViewGONE);
        }
        // layoutFace and tvCreateFace share the face value and always change together.
        if ((dirtyFlags & 0x601L) != 0) {

            this.layoutFace.setVisibility(dataIsShowDoorFaceViewVISIBLEViewGONE);
            this.tvCreateFace.setVisibility(dataIsShowDoorFaceViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.layoutOpenDoor.setVisibility(dataIsShowDoorRemoteViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.layoutQrcode.setVisibility(dataIsShowDoorQRCodeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.layoutVerCode.setVisibility(dataIsShowDoorCodeViewVISIBLEViewGONE);
        }
        // The text is set under 0x700, while tvFamily's visibility follows the family flag under
        // 0x608, so the name can be set while the view is GONE.
        if ((dirtyFlags & 0x700L) != 0) {

            TextViewBindingAdapter.setText(this.tvFamily, dataDefaultFamilyNameGetValue);
        }
        // Only tvNoData's text is bound; its visibility is not set here.
        if ((dirtyFlags & 0x630L) != 0) {

            TextViewBindingAdapter.setText(this.tvNoData, dataIsHasInterphoneDataIsNoPremissionTvNoDataAndroidStringTextDoorPermissionLessTvNoDataAndroidStringTextDoorPermissionLessTvNoDataAndroidStringTextDoorNo);
        }
    }
    /**
     * Starts as all ones, but the constructor's invalidateAll replaces it with 0x400 before the
     * first pass. After construction every read and write of it is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
