/*
 * Binds a LightViewModel to the light-device screen. It chooses which of four included control
 * panels is shown, sets the selected, enabled and visible state of the mode buttons, and fills the
 * type and value texts. Each LiveData the model exposes is observed under its own local field id,
 * and a change to one only ORs a bit into mDirtyFlags. executeBindings later takes and clears
 * those bits, recomputes just the expressions that depend on them, and pushes the results into the
 * views and included bindings. Clicks on the brightness, temperature and RGB buttons come back
 * through numbered callbacks and write a new showType into the model, which dirties bit 0x2 and
 * triggers another pass.
 */
package com.brilavo.smarthome.databinding;

import android.content.res.Resources;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.light.LightViewModel;
import com.brilavo.smarthome.utils.ViewUtils;

/**
 * The three click listeners made in the constructor carry source ids 1, 2 and 3 and call back into
 * _internalCallbackOnClick through the Listener interface implemented here.
 */
public class ActivityDeviceLightBindingImpl extends ActivityDeviceLightBinding implements com.brilavo.smarthome.generated.callback.OnClickListener.Listener {

    /**
     * Describes the layouts included inside the view at binding slot 3, so that mapBindings can
     * put their bindings into slots 10 to 13 of the 15-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that have ids but no binding expressions, mapped to slots 9 and 14 so the constructor
     * can hand them to the superclass.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 15 matches the count passed to mapBindings. Slots 0 to 14 hold the root, the
        // tagged views, the two id-only views and the four include bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The names, slot indices and layout resources are parallel arrays, and entry i of each
        // describes the same include. Reordering one array without the others would make the
        // constructor cast the wrong binding type from slots 10 to 13.
        sIncludes.setIncludes(3, 
            new String[] {"layout_light_brightness", "layout_light_rgb", "layout_light_k", "layout_light_switch"},
            new int[] {10, 11, 12, 13},
            new int[] {R.layout.layout_light_brightness,
                R.layout.layout_light_rgb,
                R.layout.layout_light_k,
                R.layout.layout_light_switch});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 9);
        sViewsWithIds.put(R.id.view_bottom, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Container at slot 3 that holds the four included panels.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView3;
    /**
     * Included panel bindings. When type is 1, executeBindings shows at most one of the
     * brightness, RGB and colour-temperature panels, because each needs a different showType value
     * (1, 3, 2). The switch panel depends on type alone.
     */
    @NonNull
    private final com.brilavo.smarthome.databinding.LayoutLightBrightnessBinding mboundView31;
    @NonNull
    private final com.brilavo.smarthome.databinding.LayoutLightRgbBinding mboundView32;
    @NonNull
    private final com.brilavo.smarthome.databinding.LayoutLightKBinding mboundView33;
    @NonNull
    private final com.brilavo.smarthome.databinding.LayoutLightSwitchBinding mboundView34;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each listener's source id picks the branch in _internalCallbackOnClick. Id 1 is attached to
     * tvBright, 2 to tvTemp and 3 to tvRgb.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks the inflated root once and fills a 15-slot array. The private constructor
     * then casts that array into typed fields.
     */
    public ActivityDeviceLightBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * The 6 passed to super is the number of observable local fields, ids 0 to 5, that
     * onFieldChange handles. Every cast relies on the slot indices set up in the static block and
     * in the layout's tags.
     */
    private ActivityDeviceLightBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (android.view.View) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[14]
            );
        // setTag(null) clears the tag that mapBindings used to locate each bound view.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (com.brilavo.smarthome.databinding.LayoutLightBrightnessBinding) bindings[10];
        // Each include is registered as a contained child binding. These fields must be assigned
        // before the invalidateAll call at the end of the constructor, because that call reaches
        // into them.
        setContainedBinding(this.mboundView31);
        this.mboundView32 = (com.brilavo.smarthome.databinding.LayoutLightRgbBinding) bindings[11];
        setContainedBinding(this.mboundView32);
        this.mboundView33 = (com.brilavo.smarthome.databinding.LayoutLightKBinding) bindings[12];
        setContainedBinding(this.mboundView33);
        this.mboundView34 = (com.brilavo.smarthome.databinding.LayoutLightSwitchBinding) bindings[13];
        setContainedBinding(this.mboundView34);
        this.tvBright.setTag(null);
        this.tvNull.setTag(null);
        this.tvRgb.setTag(null);
        this.tvSwitch.setTag(null);
        this.tvTemp.setTag(null);
        this.tvType.setTag(null);
        this.tvValue.setTag(null);
        // Links this binding to the root view so the binding can later be looked up from the view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.brilavo.smarthome.generated.callback.OnClickListener(this, 3);
        // Runs last because it touches the include fields and schedules the first full pass. Bit
        // 0x80 then forces every expression and the click listeners to be bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces whatever flags are pending with bit 0x80 alone. Every low-byte mask tested in
        // executeBindings contains 0x80, so the next pass recomputes everything. The includes are
        // invalidated as well, and requestRebind schedules the pass instead of running it inline.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView31.invalidateAll();
        mboundView32.invalidateAll();
        mboundView33.invalidateAll();
        mboundView34.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding or any of the four includes has dirty bits. The
        // flags are read under the same lock that writers take.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView31.hasPendingBindings()) {
            return true;
        }
        if (mboundView32.hasPendingBindings()) {
            return true;
        }
        if (mboundView33.hasPendingBindings()) {
            return true;
        }
        if (mboundView34.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 1 is the only one accepted here, and it is routed to setData. Any other id
        // returns false so the caller knows nothing was applied. A value of the wrong type fails
        // at the cast with ClassCastException.
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.device.light.LightViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.brilavo.smarthome.activity.device.light.LightViewModel Data) {
        // Stores the model before setting bit 0x40. Every data-dependent mask in executeBindings
        // contains 0x40, so the next pass rereads every LiveData from the new model and moves the
        // observers onto it. notifyPropertyChanged(1) tells anything observing this binding's data
        // property that it changed.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData is only observed once a lifecycle owner is set. The owner is therefore passed
        // on to each include as well, or the panels would not react to model changes.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        mboundView32.setLifecycleOwner(lifecycleOwner);
        mboundView33.setLifecycleOwner(lifecycleOwner);
        mboundView34.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id given to updateLiveDataRegistration: 0 kValue, 1
        // showType, 2 value, 3 isOpen, 4 type, 5 subType. Each handler sets the dirty bit 1 << id;
        // for example, id 3 sets 0x8. Returning true tells the caller that the binding is now
        // dirty. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeDataKValue((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeDataShowType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeDataValue((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDataIsOpen((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeDataType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeDataSubType((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the value as changed; any other id leaves the flags alone and returns
     * false. Bit 0x1 sits only in mask 0xc7, and kValue is actually read only when showType is 2.
     */
    private boolean onChangeDataKValue(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataKValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * showType feeds button selection, tvType text, tvValue text and panel visibility, so masks
     * 0xc2, 0xc7 and 0xd2 all contain bit 0x2.
     */
    private boolean onChangeDataShowType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataShowType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matters only for tvValue text, and only when showType is not 2.
     */
    private boolean onChangeDataValue(androidx.lifecycle.MutableLiveData<java.lang.String> DataValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives only the enabled and selected states applied under mask 0xc8.
     */
    private boolean onChangeDataIsOpen(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsOpen, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is covered by masks 0xd0, 0xd2 and 0xf0, which handle the switch panel, the other
     * three panels and button visibility.
     */
    private boolean onChangeDataType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is covered by 0xe0 for tvNull and by 0xf0 for the tvRgb and tvTemp buttons.
     */
    private boolean onChangeDataSubType(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataSubType, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a LiveData change that arrives while
        // views are being updated sets fresh bits for another pass instead of being wiped out.
        // Bits 0x1 to 0x80 are inputs. Bits from 0x100 upward are set only in this local copy, to
        // record which side of each conditional was taken, so later blocks read only the LiveData
        // whose value will actually be used.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local keeps its default unless a block whose mask matches overwrites it. Each
        // result is pushed to its view under the same mask that computed it.
        boolean isOpen = false;
        String typeTextFromTmp = null;
        boolean rgbSelected = false;
        int switchLayoutVisibility = 0;
        MutableLiveData<Integer> dataKValue = null;
        int tvBrightVisibility = 0;
        LightViewModel data = mData;
        Integer dataTypeValue = null;
        String typeTextFromRgb = null;
        int dataSubTypeInt2Visibility = 0;
        int dataSubTypeInt1Visibility = 0;
        boolean dataShowTypeInt2 = false;
        int dataShowTypeInt3GoneVisibility = 0;
        int tvRgbVisibility = 0;
        String dataKValueText = null;
        Integer dataShowTypeValue = null;
        boolean dataTypeInt1 = false;
        int dataSubTypeInt3Visibility = 0;
        String dataValueValue = null;
        Integer dataSubTypeValue = null;
        int tvTempVisibility = 0;
        Boolean dataIsOpenValue = null;
        boolean dataShowTypeInt1 = false;
        boolean brightSelected = false;
        String tvTypeText = null;
        MutableLiveData<Integer> dataShowType = null;
        int tvTypeVisibility = 0;
        int rgbLayoutVisibility = 0;
        MutableLiveData<String> dataValue = null;
        int dataShowTypeInt3Visibility = 0;
        int brightnessLayoutVisibility = 0;
        int dataShowTypeInt2Visibility = 0;
        Integer dataKValueValue = null;
        String tvValueText = null;
        MutableLiveData<Boolean> dataIsOpen = null;
        boolean tempSelected = false;
        int dataShowTypeInt1Visibility = 0;
        int kLayoutVisibility = 0;
        int tvValueVisibility = 0;
        MutableLiveData<Integer> dataType = null;
        MutableLiveData<Integer> dataSubType = null;

        // First pass: reads the LiveData needed by outputs whose inputs are directly dirty.
        if ((dirtyFlags & 0xffL) != 0) {
            // Mask 0xc7 covers full refresh, data, kValue, showType and value. These are
            // everything tvValue text and button selection depend on, so showType is read here
            // even when only kValue or value changed.
            if ((dirtyFlags & 0xc7L) != 0) {
                if (data != null) {
                    // read Data.showType
                    dataShowType = data.getShowType();
                }
                // Re-registering under id 1 moves the observer onto the LiveData of the current
                // model.
                updateLiveDataRegistration(1, dataShowType);
                if (dataShowType != null) {
                    // read Data.showType.getValue()
                    dataShowTypeValue = dataShowType.getValue();
                }
                // safeUnbox turns a null Integer into 0. That matches none of the cases 1, 2 or 3,
                // so no button is selected and tvType falls through to the tv_null text.
                int showTypeUnboxed = ViewDataBinding.safeUnbox(dataShowTypeValue);
                // The ==3 and ==1 results are recorded as branch bits only when selection or
                // tvType text can change (0xc2). For example, 0x1000 or 0x2000 records ==3 as
                // false or true.
                if ((dirtyFlags & 0xc2L) != 0) {
                    boolean dataShowTypeInt3 = showTypeUnboxed == 3;
                    dataShowTypeInt1 = showTypeUnboxed == 1;
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (dataShowTypeInt3) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0x400L) != 0) {
                        if (dataShowTypeInt3) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    if ((dirtyFlags & 0x80000000000000L) != 0) {
                        if (dataShowTypeInt3) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    if ((dirtyFlags & 0x8000000000L) != 0) {
                        if (dataShowTypeInt3) {
                            dirtyFlags |= 0x20000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000L;
                        }
                    }
                    // Bit 0x400000000 marks "showType is not 1". It lets tvType fall through to
                    // the temperature or RGB text, while 0x200000000 marks that the brightness
                    // label applies.
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (dataShowTypeInt1) {
                            dirtyFlags = dirtyFlags | 0x200000000L | 0x800000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x100000000L | 0x400000000L;
                        }
                    }
                    if ((dirtyFlags & 0x80000000000L) != 0) {
                        if (dataShowTypeInt1) {
                            dirtyFlags |= 0x8000000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    // Button selection follows showType: 1 selects brightness, 2 temperature, 3
                    // RGB. For example, showType 3 selects only tvRgb.
                    rgbSelected = dataShowTypeInt3;
                    brightSelected = dataShowTypeInt1;
                }
                // read Data.showType.getValue() == 2
                dataShowTypeInt2 = showTypeUnboxed == 2;
                // When showType is not 1, bit 0x800 or 0x400 records whether it is 2. Bit 0x400 is
                // what makes the third pass load the RGB or tv_null text.
                if ((dirtyFlags & 0x400000000L) != 0) {
                    if (dataShowTypeInt2) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                if ((dirtyFlags & 0x20000000000000L) != 0) {
                    if (dataShowTypeInt2) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // Bit 0x800000000000 (showType 2) asks for kValue to be read; 0x400000000000 (any
                // other value) asks for value. Either way, tvValue reads only the LiveData it will
                // show.
                if ((dirtyFlags & 0xc7L) != 0) {
                    if (dataShowTypeInt2) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (dataShowTypeInt2) {
                        dirtyFlags |= 0x2000000000000L;
                    } else {
                        dirtyFlags |= 0x1000000000000L;
                    }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                    tempSelected = dataShowTypeInt2;
                }
            }
            // isOpen is read under 0xc8. A null value counts as false, and bits 0x100 or 0x200
            // record the result.
            if ((dirtyFlags & 0xc8L) != 0) {
                if (data != null) {
                    // read Data.isOpen
                    dataIsOpen = data.isOpen();
                }
                updateLiveDataRegistration(3, dataIsOpen);
                if (dataIsOpen != null) {
                    // read Data.isOpen.getValue()
                    dataIsOpenValue = dataIsOpen.getValue();
                }
                boolean isOpenUnboxed = ViewDataBinding.safeUnbox(dataIsOpenValue);
                if ((dirtyFlags & 0xc8L) != 0) {
                    if (isOpenUnboxed) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
                isOpen = isOpenUnboxed;
            }
            // type is read under 0xf2 because panel visibility (0xd2) and button visibility (0xd0,
            // 0xf0) both branch on it. A showType or subType change therefore rereads type too.
            if ((dirtyFlags & 0xf2L) != 0) {
                if (data != null) {
                    // read Data.type
                    dataType = data.getType();
                }
                updateLiveDataRegistration(4, dataType);
                if (dataType != null) {
                    // read Data.type.getValue()
                    dataTypeValue = dataType.getValue();
                }
                int typeUnboxed = ViewDataBinding.safeUnbox(dataTypeValue);
                // The switch panel is visible only for type 0. Type 1, or any other value, hides
                // it with GONE.
                if ((dirtyFlags & 0xd0L) != 0) {
                    boolean dataTypeInt0 = typeUnboxed == 0;
                    if ((dirtyFlags & 0xd0L) != 0) {
                        if (dataTypeInt0) {
                            dirtyFlags |= 0x8000L;
                        } else {
                            dirtyFlags |= 0x4000L;
                        }
                    }
                    // read Data.type.getValue() == 0 ? View.VISIBLE : View.GONE
                    switchLayoutVisibility = dataTypeInt0 ? View.VISIBLE : View.GONE;
                }
                // read Data.type.getValue() == 1
                dataTypeInt1 = typeUnboxed == 1;
                // When type is 1, bits 0x8000000 and 0x80000000 request the subType tests for
                // tvRgb and tvTemp. Bits 0x8000000000, 0x80000000000, 0x20000000000000 and
                // 0x80000000000000 request the showType visibility tests. Any other type sets only
                // the "else" bits, so those reads are skipped.
                if ((dirtyFlags & 0xd0L) != 0) {
                    if (dataTypeInt1) {
                        dirtyFlags = dirtyFlags | 0x20000L | 0x2000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x10000L | 0x1000000000L;
                    }
                }
                if ((dirtyFlags & 0xf0L) != 0) {
                    if (dataTypeInt1) {
                        dirtyFlags = dirtyFlags | 0x8000000L | 0x80000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000L | 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0xd2L) != 0) {
                    if (dataTypeInt1) {
                        dirtyFlags = dirtyFlags | 0x8000000000L | 0x80000000000L | 0x20000000000000L | 0x80000000000000L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x4000000000L | 0x40000000000L | 0x10000000000000L | 0x40000000000000L;
                    }
                }
                // When type is not 1, tvBright becomes GONE but tvType becomes INVISIBLE, so
                // tvType still takes up its space in the layout.
                if ((dirtyFlags & 0xd0L) != 0) {
                    tvBrightVisibility = dataTypeInt1 ? View.VISIBLE : View.GONE;
                    tvTypeVisibility = dataTypeInt1 ? View.VISIBLE : View.INVISIBLE;
                }
            }
            // subType is read under 0xe0. Only ==1 is tested here, and it drives tvNull.
            if ((dirtyFlags & 0xe0L) != 0) {
                if (data != null) {
                    // read Data.subType
                    dataSubType = data.getSubType();
                }
                updateLiveDataRegistration(5, dataSubType);
                if (dataSubType != null) {
                    // read Data.subType.getValue()
                    dataSubTypeValue = dataSubType.getValue();
                }
                boolean dataSubTypeInt1 = ViewDataBinding.safeUnbox(dataSubTypeValue) == 1;
                if ((dirtyFlags & 0xe0L) != 0) {
                    if (dataSubTypeInt1) {
                        dirtyFlags |= 0x800000L;
                    } else {
                        dirtyFlags |= 0x400000L;
                    }
                }
                // read Data.subType.getValue() == 1 ? View.VISIBLE : View.GONE
                dataSubTypeInt1Visibility = dataSubTypeInt1 ? View.VISIBLE : View.GONE;
            }
        }
        // Second pass: reads the inputs whose need became known only once type was evaluated,
        // using the branch bits set above. It must come after the type block, because earlier none
        // of those bits would be set.
        if ((dirtyFlags & 0xa0088088000000L) != 0) {
            // showType is read again because the first read is skipped when only type or subType
            // changed, which would leave its value null.
            if ((dirtyFlags & 0xa0088000000000L) != 0) {
                if (data != null) {
                    // read Data.showType
                    dataShowType = data.getShowType();
                }
                updateLiveDataRegistration(1, dataShowType);
                if (dataShowType != null) {
                    // read Data.showType.getValue()
                    dataShowTypeValue = dataShowType.getValue();
                }
                int showTypeUnboxed = ViewDataBinding.safeUnbox(dataShowTypeValue);
                // Computes the showType==3 visibilities. The RGB panel shows only for 3, and
                // tvValue is GONE for 3 and VISIBLE otherwise.
                if ((dirtyFlags & 0x80008000000000L) != 0) {
                    boolean dataShowTypeInt3 = showTypeUnboxed == 3;
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (dataShowTypeInt3) {
                            dirtyFlags |= 0x2000L;
                        } else {
                            dirtyFlags |= 0x1000L;
                        }
                    }
                    if ((dirtyFlags & 0x400L) != 0) {
                        if (dataShowTypeInt3) {
                            dirtyFlags |= 0x80000L;
                        } else {
                            dirtyFlags |= 0x40000L;
                        }
                    }
                    if ((dirtyFlags & 0x80000000000000L) != 0) {
                        if (dataShowTypeInt3) {
                            dirtyFlags |= 0x2000000L;
                        } else {
                            dirtyFlags |= 0x1000000L;
                        }
                    }
                    if ((dirtyFlags & 0x8000000000L) != 0) {
                        if (dataShowTypeInt3) {
                            dirtyFlags |= 0x20000000000L;
                        } else {
                            dirtyFlags |= 0x10000000000L;
                        }
                    }
                    if ((dirtyFlags & 0x80000000000000L) != 0) {
                        // read Data.showType.getValue() == 3 ? View.GONE : View.VISIBLE
                        dataShowTypeInt3GoneVisibility = dataShowTypeInt3 ? View.GONE : View.VISIBLE;
                    }
                    if ((dirtyFlags & 0x8000000000L) != 0) {
                        // read Data.showType.getValue() == 3 ? View.VISIBLE : View.GONE
                        dataShowTypeInt3Visibility = dataShowTypeInt3 ? View.VISIBLE : View.GONE;
                    }
                }
                // showType==2 decides whether the colour-temperature panel is visible.
                if ((dirtyFlags & 0x20000000000000L) != 0) {
                    dataShowTypeInt2 = showTypeUnboxed == 2;
                    if ((dirtyFlags & 0x400000000L) != 0) {
                        if (dataShowTypeInt2) {
                            dirtyFlags |= 0x800L;
                        } else {
                            dirtyFlags |= 0x400L;
                        }
                    }
                    if ((dirtyFlags & 0x20000000000000L) != 0) {
                        if (dataShowTypeInt2) {
                            dirtyFlags |= 0x200000000000L;
                        } else {
                            dirtyFlags |= 0x100000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc7L) != 0) {
                        if (dataShowTypeInt2) {
                            dirtyFlags |= 0x800000000000L;
                        } else {
                            dirtyFlags |= 0x400000000000L;
                        }
                    }
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (dataShowTypeInt2) {
                            dirtyFlags |= 0x2000000000000L;
                        } else {
                            dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    // read Data.showType.getValue() == 2 ? View.VISIBLE : View.GONE
                    dataShowTypeInt2Visibility = dataShowTypeInt2 ? View.VISIBLE : View.GONE;
                }
                // showType==1 decides whether the brightness panel is visible.
                if ((dirtyFlags & 0x80000000000L) != 0) {
                    dataShowTypeInt1 = showTypeUnboxed == 1;
                    if ((dirtyFlags & 0xc2L) != 0) {
                        if (dataShowTypeInt1) {
                            dirtyFlags = dirtyFlags | 0x200000000L | 0x800000000L;
                        } else {
                            dirtyFlags = dirtyFlags | 0x100000000L | 0x400000000L;
                        }
                    }
                    if ((dirtyFlags & 0x80000000000L) != 0) {
                        if (dataShowTypeInt1) {
                            dirtyFlags |= 0x8000000000000L;
                        } else {
                            dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    // read Data.showType.getValue() == 1 ? View.VISIBLE : View.GONE
                    dataShowTypeInt1Visibility = dataShowTypeInt1 ? View.VISIBLE : View.GONE;
                }
            }
            // subType is reread here for tvTemp (==2) and tvRgb (==3), which happens only when
            // type is 1.
            if ((dirtyFlags & 0x88000000L) != 0) {
                if (data != null) {
                    // read Data.subType
                    dataSubType = data.getSubType();
                }
                updateLiveDataRegistration(5, dataSubType);
                if (dataSubType != null) {
                    // read Data.subType.getValue()
                    dataSubTypeValue = dataSubType.getValue();
                }
                int subTypeUnboxed = ViewDataBinding.safeUnbox(dataSubTypeValue);
                if ((dirtyFlags & 0x80000000L) != 0) {
                    boolean dataSubTypeInt2 = subTypeUnboxed == 2;
                    if ((dirtyFlags & 0x80000000L) != 0) {
                        if (dataSubTypeInt2) {
                            dirtyFlags |= 0x200000L;
                        } else {
                            dirtyFlags |= 0x100000L;
                        }
                    }
                    // read Data.subType.getValue() == 2 ? View.VISIBLE : View.GONE
                    dataSubTypeInt2Visibility = dataSubTypeInt2 ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 0x8000000L) != 0) {
                    boolean dataSubTypeInt3 = subTypeUnboxed == 3;
                    if ((dirtyFlags & 0x8000000L) != 0) {
                        if (dataSubTypeInt3) {
                            dirtyFlags |= 0x20000000L;
                        } else {
                            dirtyFlags |= 0x10000000L;
                        }
                    }
                    // read Data.subType.getValue() == 3 ? View.VISIBLE : View.GONE
                    dataSubTypeInt3Visibility = dataSubTypeInt3 ? View.VISIBLE : View.GONE;
                }
            }
        }
        // For example, type 1 with subType 3 makes tvRgb VISIBLE and tvTemp GONE. Type 0 hides
        // both, whatever subType is.
        if ((dirtyFlags & 0xf0L) != 0) {
            tvRgbVisibility = dataTypeInt1 ? dataSubTypeInt3Visibility : View.GONE;
            tvTempVisibility = dataTypeInt1 ? dataSubTypeInt2Visibility : View.GONE;
        }
        // For example, type 1 with showType 2 shows only the K panel and leaves tvValue visible.
        // Type 1 with showType 3 shows the RGB panel and makes tvValue GONE. Any type other than 1
        // hides all three panels and makes tvValue INVISIBLE.
        if ((dirtyFlags & 0xd2L) != 0) {
            rgbLayoutVisibility = dataTypeInt1 ? dataShowTypeInt3Visibility : View.GONE;
            brightnessLayoutVisibility = dataTypeInt1 ? dataShowTypeInt1Visibility : View.GONE;
            kLayoutVisibility = dataTypeInt1 ? dataShowTypeInt2Visibility : View.GONE;
            tvValueVisibility = dataTypeInt1 ? dataShowTypeInt3GoneVisibility : View.INVISIBLE;
        }
        // Third pass: loads the inputs that the showType branch bits selected for the tvValue and
        // tvType texts.
        if ((dirtyFlags & 0xc00000000400L) != 0) {
            if ((dirtyFlags & 0x800000000000L) != 0) {
                if (data != null) {
                    // read Data.kValue
                    dataKValue = data.getKValue();
                }
                // Observed under id 0, so a kValue change sets bit 0x1. The text is the Integer
                // followed by "K" through string concatenation. For example, 6500 gives "6500K",
                // and a null value gives "nullK".
                updateLiveDataRegistration(0, dataKValue);
                if (dataKValue != null) {
                    // read Data.kValue.getValue()
                    dataKValueValue = dataKValue.getValue();
                }
                // read Data.kValue.getValue() + "K"
                dataKValueText = dataKValueValue + "K";
            }
            // Reached only when showType is neither 1 nor 2. showType is read once more to pick
            // the RGB label for 3 and the tv_null string for anything else, such as 0 or a null
            // value.
            if ((dirtyFlags & 0x400L) != 0) {
                if (data != null) {
                    // read Data.showType
                    dataShowType = data.getShowType();
                }
                updateLiveDataRegistration(1, dataShowType);
                if (dataShowType != null) {
                    // read Data.showType.getValue()
                    dataShowTypeValue = dataShowType.getValue();
                }
                int showTypeUnboxed = ViewDataBinding.safeUnbox(dataShowTypeValue);
                boolean dataShowTypeInt3 = showTypeUnboxed == 3;
                if ((dirtyFlags & 0xc2L) != 0) {
                    if (dataShowTypeInt3) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                if ((dirtyFlags & 0x400L) != 0) {
                    if (dataShowTypeInt3) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x80000000000000L) != 0) {
                    if (dataShowTypeInt3) {
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0x8000000000L) != 0) {
                    if (dataShowTypeInt3) {
                        dirtyFlags |= 0x20000000000L;
                    } else {
                        dirtyFlags |= 0x10000000000L;
                    }
                }
                Resources resources;
                int stringId;
                if (dataShowTypeInt3) {
                    resources = tvType.getResources();
                    stringId = R.string.text_toplight_rgb;
                } else {
                    resources = tvType.getResources();
                    stringId = R.string.tv_null;
                }
                typeTextFromRgb = resources.getString(stringId);
            }
            // Read only when tvValue will show value rather than kValue.
            if ((dirtyFlags & 0x400000000000L) != 0) {
                if (data != null) {
                    // read Data.value
                    dataValue = data.getValue();
                }
                updateLiveDataRegistration(2, dataValue);
                if (dataValue != null) {
                    // read Data.value.getValue()
                    dataValueValue = dataValue.getValue();
                }
            }
        }
        // tvType text is resolved in two steps. showType 2 gives the temperature label; otherwise
        // the RGB or tv_null text chosen above is used.
        if ((dirtyFlags & 0x400000000L) != 0) {
            typeTextFromTmp = dataShowTypeInt2
                    ? tvType.getResources().getString(R.string.text_toplight_rgb_tmp)
                    : typeTextFromRgb;
        }
        // For example, showType 2 with kValue 4000 shows "4000K". Any other showType shows the
        // value string, or null when the model has none.
        if ((dirtyFlags & 0xc7L) != 0) {
            // read Data.showType.getValue() == 2 ? Data.kValue.getValue() + "K" : Data.value.getValue()
            if (dataShowTypeInt2) {
                tvValueText = dataKValueText;
            } else {
                tvValueText = dataValueValue;
            }
        }
        // Full tvType mapping: 1 gives the brightness label, 2 the temperature label, 3 the RGB
        // label, and anything else tv_null.
        if ((dirtyFlags & 0xc2L) != 0) {
            if (dataShowTypeInt1) {
                tvTypeText = tvType.getResources().getString(R.string.text_toplight_bright);
            } else {
                tvTypeText = typeTextFromTmp;
            }
        }
        // The visibility of the three panels and tvValue is applied together under 0xd2, the mask
        // it was computed under.
        if ((dirtyFlags & 0xd2L) != 0) {
            this.mboundView31.getRoot().setVisibility(brightnessLayoutVisibility);
            this.mboundView32.getRoot().setVisibility(rgbLayoutVisibility);
            this.mboundView33.getRoot().setVisibility(kLayoutVisibility);
            this.tvValue.setVisibility(tvValueVisibility);
        }
        // The includes get the same model only when the model is replaced or on a full refresh
        // (0xc0).
        if ((dirtyFlags & 0xc0L) != 0) {
            this.mboundView31.setData(data);
            this.mboundView32.setData(data);
            this.mboundView33.setData(data);
            this.mboundView34.setData(data);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.mboundView34.getRoot().setVisibility(switchLayoutVisibility);
            this.tvBright.setVisibility(tvBrightVisibility);
            this.tvType.setVisibility(tvTypeVisibility);
        }
        // The power state gates the three mode buttons and drives the selected state of tvSwitch.
        // For example, isOpen false passes false to each helper.
        if ((dirtyFlags & 0xc8L) != 0) {
            ViewUtils.setEnable(this.tvBright, isOpen);
            ViewUtils.setEnable(this.tvRgb, isOpen);
            ViewUtils.setSelect(this.tvSwitch, isOpen);
            ViewUtils.setEnable(this.tvTemp, isOpen);
        }
        // The listeners do not depend on data, so they are attached only on a full refresh (bit
        // 0x80), which the constructor triggers.
        if ((dirtyFlags & 0x80L) != 0) {
            this.tvBright.setOnClickListener(mCallback1);
            this.tvRgb.setOnClickListener(mCallback3);
            this.tvTemp.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewUtils.setSelect(this.tvBright, brightSelected);
            ViewUtils.setSelect(this.tvRgb, rgbSelected);
            ViewUtils.setSelect(this.tvTemp, tempSelected);
            TextViewBindingAdapter.setText(this.tvType, tvTypeText);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // tvNull is visible only when subType is 1, whatever type is.
            this.tvNull.setVisibility(dataSubTypeInt1Visibility);
        }
        if ((dirtyFlags & 0xf0L) != 0) {
            // Applied under 0xf0, the same mask that combined type with the subType tests above.
            this.tvRgb.setVisibility(tvRgbVisibility);
            this.tvTemp.setVisibility(tvTempVisibility);
        }
        if ((dirtyFlags & 0xc7L) != 0) {
            TextViewBindingAdapter.setText(this.tvValue, tvValueText);
        }
        // The includes run their pending bindings in the same pass, after the setData calls above,
        // so they show the new model together with this layout.
        executeBindingsOn(mboundView31);
        executeBindingsOn(mboundView32);
        executeBindingsOn(mboundView33);
        executeBindingsOn(mboundView34);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener. Each branch writes that same number back as
        // showType, which reselects the button and swaps the visible panel on the next pass. For
        // example, tapping tvTemp (id 2) sets showType 2. With no model set, a click does nothing.
        boolean dataNotNull = false;
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.brilavo.smarthome.activity.device.light.LightViewModel data = mData;
                dataNotNull = data!=null;
                if (dataNotNull) {
                    data.setShowType(2);
                }
                break;
            }
            case 1: {
                com.brilavo.smarthome.activity.device.light.LightViewModel data_1 = mData;
                dataNotNull = data_1!=null;
                if (dataNotNull) {
                    data_1.setShowType(1);
                }
                break;
            }
            case 3: {
                com.brilavo.smarthome.activity.device.light.LightViewModel data_2 = mData;
                dataNotNull = data_2!=null;
                if (dataNotNull) {
                    data_2.setShowType(3);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
