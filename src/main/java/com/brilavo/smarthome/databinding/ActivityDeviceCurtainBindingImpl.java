/*
 * Binds a CurtainViewModel's LiveData fields to the curtain device screen: open, close, pause and
 * middle buttons, the shutter images, the curtain and rod views, the label and value text, and an
 * included angle layout that receives the same model. Each of eight LiveData fields has its own
 * observer slot, and a change in one sets one bit in mDirtyFlags; setData and invalidateAll set
 * bits that cover every view. executeBindings takes and clears those bits, reads only the LiveData
 * the affected views need, and records which side of each conditional was chosen in higher bits of
 * a local copy. The views are written last, and the included binding is updated in the same pass.
 */
package com.brilavo.smarthome.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.brilavo.smarthome.BR;
import com.brilavo.smarthome.R;
import com.brilavo.smarthome.activity.device.curtain.CurtainViewModel;
import com.brilavo.smarthome.utils.ViewUtils;
import com.brilavo.smarthome.view.SlideLeftView;
import com.brilavo.smarthome.view.SlideRotationView;
import com.brilavo.smarthome.view.SlideUpView;

/**
 * Adds change tracking to the view references held by ActivityDeviceCurtainBinding; the bound
 * model is the single variable mData.
 */
public class ActivityDeviceCurtainBindingImpl extends ActivityDeviceCurtainBinding {

    // Including Layouts
    private final LayoutCurtainAngleBinding mLayoutCurtainAngle;
    /**
     * Slot 0 of the bindings array is the layout root, which also hosts the included angle layout.
     */
    private final ConstraintLayout mRootLayout;
    // Binding Map
    private static final ViewDataBinding.IncludedLayouts includes;
    /**
     * Maps ids of views found by id rather than by binding tag to their slots in the bindings
     * array.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        // 15 slots, matching the indices 0 to 14 that the constructor reads from the bindings
        // array.
        includes = new ViewDataBinding.IncludedLayouts(15);
        // The root in slot 0 includes layout_curtain_angle, and that layout's binding is placed in
        // slot 13, which the constructor casts to LayoutCurtainAngleBinding.
        includes.setIncludes(
                0, new String[] {"layout_curtain_angle"},
                new int[] {13},
                new int[] {R.layout.layout_curtain_angle});
        viewsWithIds = new SparseIntArray();
        // layout_title and view_middle land in slots 12 and 14 and reach the superclass as plain
        // Views.
        viewsWithIds.put(R.id.layout_title, 12);
        viewsWithIds.put(R.id.view_middle, 14);
    }

    // Dirty Flags
    private long mDirtyFlags = -1L;
    /**
     * mapBindings walks the view tree under root and fills a 15-entry array using includes and
     * viewsWithIds.
     */
    public ActivityDeviceCurtainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, includes, viewsWithIds));
    }

    private ActivityDeviceCurtainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable field slots, equal to the localFieldId values 0 to 7
        // handled in onFieldChange. Each cast must match the view type at that slot in the layout.
        super(bindingComponent, root, 8, (MaterialButton)bindings[9]
                , (MaterialButton)bindings[8]
                , (MaterialButton)bindings[11]
                , (MaterialButton)bindings[10]
                , (SlideRotationView)bindings[5]
                , (SlideLeftView)bindings[6]
                , (SlideUpView)bindings[4]
                , (RelativeLayout)bindings[3]
                , (View)bindings[12]
                , (TextView)bindings[7]
                , (TextView)bindings[1]
                , (View)bindings[14]
                , (View)bindings[2]
        );
        // Clears the tags used to locate these views while the bindings array was built.
        this.btnClose.setTag(null);
        this.btnMiddle.setTag(null);
        this.btnOpen.setTag(null);
        this.btnPause.setTag(null);
        this.imgShutterEle.setTag(null);
        this.imgShutterLeft.setTag(null);
        this.imgShutterUp.setTag(null);
        this.layoutCurtain.setTag(null);
        mRootLayout = (ConstraintLayout) bindings[0];
        this.mRootLayout.setTag(null);
        // The included binding was created during mapping; setContainedBinding links it to this
        // binding as its container.
        mLayoutCurtainAngle = (LayoutCurtainAngleBinding) bindings[13];
        Object childBinding_13 = mLayoutCurtainAngle;
        setContainedBinding((ViewDataBinding) childBinding_13);
        this.text.setTag(null);
        this.tvValue.setTag(null);
        this.viewRod.setTag(null);
        // Lets this binding be found again from the root view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this is the only bit left set. Every section mask in
                // executeBindings includes 0x200, so all values are recomputed.
                mDirtyFlags = 0x200L;
        }
        // The included layout keeps its own flags, so it must be invalidated separately.
        mLayoutCurtainAngle.invalidateAll();
        // Schedules executeBindings rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are written from observer callbacks and setters, so they are read under the
        // same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout also counts as pending here.
        if (mLayoutCurtainAngle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts, the same id setData passes to
        // notifyPropertyChanged.
        if (1 == variableId) {
            setData((CurtainViewModel) variable);
        }
        else {
            // Returning false tells the caller this binding does not handle that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable CurtainViewModel Data) {
        // The model is stored before the bit is set, so the next pass reads the new model.
        this.mData = Data;
        synchronized(this) {
            // Bit 0x100 is in every section mask. The next pass therefore re-reads all eight
            // LiveData fields of the new model and moves the observers onto them.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included layout observes its own LiveData, so it needs the same owner to receive
        // updates.
        super.setLifecycleOwner(lifecycleOwner);
        mLayoutCurtainAngle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // showType, 1 course, 2 isStopFunction, 3 isHasCourse, 4 angle, 5 isHasAngle, 6 status, 7
        // type. Renumbering a slot means changing both places.
        switch (localFieldId) {
            case 0 :
                return onChangeDataShowType((MutableLiveData<Integer>) object, fieldId);
            case 1 :
                return onChangeDataCourse((MutableLiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeDataIsStopFunction((MutableLiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeDataIsHasCourse((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeDataAngle((MutableLiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeDataIsHasAngle((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeDataStatus((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeDataType((MutableLiveData<Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets only bit 0x1 and only for BR._all; any other field id leaves the flags alone. Bit 0x1
     * appears in masks 0x35b (value text), 0x301 (label, middle icon, curtain and angle layouts),
     * 0x381 (open and close visibility) and 0x385 (pause visibility).
     */
    private boolean onChangeDataShowType(MutableLiveData<Integer> DataShowType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 appears only in the value-text mask 0x35b, so a course change only rewrites tvValue.
     */
    private boolean onChangeDataCourse(MutableLiveData<Integer> DataCourse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 appears only in mask 0x385, so it only affects pause button visibility.
     */
    private boolean onChangeDataIsStopFunction(MutableLiveData<Boolean> DataIsStopFunction, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 is in 0x35b and 0x308: the value text and the enabled state of the three shutter
     * images.
     */
    private boolean onChangeDataIsHasCourse(MutableLiveData<Boolean> DataIsHasCourse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 is only in 0x35b, so an angle change only rewrites tvValue.
     */
    private boolean onChangeDataAngle(MutableLiveData<Integer> DataAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is in 0x3a0, which covers visibility of the middle button and its label.
     */
    private boolean onChangeDataIsHasAngle(MutableLiveData<Boolean> DataIsHasAngle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 is only in 0x35b, because status is shown only as value text.
     */
    private boolean onChangeDataStatus(MutableLiveData<String> DataStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 is in 0x380, 0x381, 0x385 and 0x3a0: button icons and texts, shutter images and
     * every control visibility.
     */
    private boolean onChangeDataType(MutableLiveData<Integer> DataType, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int angleVisibility = 0;
        String tvValueText = null;
        int btnPauseVisibility = 0;
        boolean typeIsZero = false;
        boolean courseIsZero = false;
        int shutterUpVisibility = 0;
        Integer courseValue = null;
        String labelText = null;
        int curtainVisibility = 0;
        Integer showTypeValue = null;
        Boolean hasCourseValue = null;
        String openText = null;
        Drawable openIcon = null;
        String angleString = null;
        MutableLiveData<Integer> showType = null;
        boolean typeIsTwo = false;
        Drawable openIconByType = null;
        MutableLiveData<Integer> course = null;
        Boolean hasAngleValue = null;
        Boolean stopFunctionValue = null;
        String courseText = null;
        int controlVisibility = 0;
        int angleLayoutVisibility = 0;
        MutableLiveData<Boolean> isStopFunction = null;
        String courseOrStatusText = null;
        boolean stopFunction = false;
        Drawable middleIcon = null;
        String closeTextByType = null;
        String angleText = null;
        int shutterLeftVisibility = 0;
        // The model is read once, so one pass uses a single model throughout.
        CurtainViewModel data = mData;
        Integer typeValue = null;
        int shutterEleVisibility = 0;
        Drawable closeIconByType = null;
        MutableLiveData<Boolean> isHasCourse = null;
        // true when data.showType.getValue() != 0
        boolean showTypeNotZero = false;
        boolean hasCourseEnabled = false;
        String courseOrCloseText = null;
        boolean typeIsOne = false;
        MutableLiveData<Integer> angle = null;
        String courseString = null;
        boolean hasCourse = false;
        Integer angleValue = null;
        String openTextByType = null;
        boolean typeIsThree = false;
        MutableLiveData<Boolean> isHasAngle = null;
        MutableLiveData<String> status = null;
        int middleVisibility = 0;
        Drawable closeIcon = null;
        String statusValue = null;
        MutableLiveData<Integer> type = null;
        String closeText = null;

        // 0x3ff covers the ten source bits. Bits above 0x200 are set only in this local copy, each
        // recording which branch of a conditional was taken, so later blocks fetch only the values
        // the chosen branch uses.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // 0x35b is every input of the tvValue text (showType, course, hasCourse, angle,
            // status, model, all). showType is read first because it decides which of the others
            // matter.
            if ((dirtyFlags & 0x35bL) != 0) {
                    if (data != null) {
                        // read data.showType
                        showType = data.getShowType();
                    }
                    // Keeps the slot 0 observer on the current model's showType; when the model is
                    // null, null is registered and the earlier observer is dropped.
                    updateLiveDataRegistration(0, showType);

                    if (showType != null) {
                        // read data.showType.getValue()
                        showTypeValue = showType.getValue();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(data.showType.getValue())
                    int showTypeUnboxed = ViewDataBinding.safeUnbox(showTypeValue);
                    showTypeNotZero = showTypeUnboxed != 0;
                if((dirtyFlags & 0x35bL) != 0) {
                    // 0x2000 sends tvValue down the course or status path, which the 519 block
                    // reads via hasCourse. 0x1000 selects the angle text, read at 551.
                    if(showTypeNotZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                // 0x301 covers the values that depend on showType alone.
                if((dirtyFlags & 0x301L) != 0) {

                        // read androidx.databinding.ViewDataBinding.safeUnbox(data.showType.getValue()) == 0
                        boolean showTypeIsZero = showTypeUnboxed == 0;
                    if((dirtyFlags & 0x301L) != 0) {
                        if(showTypeIsZero) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x80000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x40000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if((dirtyFlags & 0x20000301L) != 0) {
                        if(showTypeIsZero) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }

                        // Example: showType 0 gives the angle label, the curtain and rod INVISIBLE
                        // with their space kept, the angle layout VISIBLE and
                        // icon_device_shutters_normal. Any other value gives the course label,
                        // curtain visible, angle layout GONE and icon_shutter_angle.
                        labelText = ((showTypeIsZero) ? (text.getResources().getString(R.string.text_curtain_angle_label)) : (text.getResources().getString(R.string.text_curtain_course_label)));
                        curtainVisibility = ((showTypeIsZero) ? (View.INVISIBLE) : (View.VISIBLE));
                        angleLayoutVisibility = ((showTypeIsZero) ? (View.VISIBLE) : (View.GONE));
                        middleIcon = AppCompatResources.getDrawable(this.btnMiddle.getContext(),
                                (showTypeIsZero) ? (R.drawable.icon_device_shutters_normal) : (R.drawable.icon_shutter_angle));
                }
            }
            // 0x385 covers the pause button inputs; isStopFunction is read only here.
            if((dirtyFlags & 0x385L) != 0) {

                    if (data != null) {
                        // read data.isStopFunction
                        isStopFunction = data.isStopFunction();
                    }
                    updateLiveDataRegistration(2, isStopFunction);

                    if (isStopFunction != null) {
                        // read data.isStopFunction.getValue()
                        stopFunctionValue = isStopFunction.getValue();
                    }

                    stopFunction = ViewDataBinding.safeUnbox(stopFunctionValue);
                if((dirtyFlags & 0x385L) != 0) {
                    // 0x8000 means pause follows controlVisibility, which needs typeIsTwo, so the
                    // 569 block reads type even when only isStopFunction changed.
                    if(stopFunction) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }
            }
            if((dirtyFlags & 0x308L) != 0) {

                    if (data != null) {
                        // read data.isHasCourse
                        isHasCourse = data.isHasCourse();
                    }
                    updateLiveDataRegistration(3, isHasCourse);

                    if (isHasCourse != null) {
                        // read data.isHasCourse.getValue()
                        hasCourseValue = isHasCourse.getValue();
                    }

                    hasCourse = ViewDataBinding.safeUnbox(hasCourseValue);
                // Only on the course/status path (0x2000) does hasCourse choose between course
                // (0x200000000, read at 656) and status (0x100000000, read at 706).
                if((dirtyFlags & 0x2000L) != 0) {
                    if(hasCourse) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x308L) != 0) {
                    if(hasCourse) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
                    // The same flag enables or disables the shutter images at 773.
                    hasCourseEnabled = hasCourse;
            }
            // 0x3a1 covers every section that uses a type-derived value.
            if((dirtyFlags & 0x3a1L) != 0) {

                    if (data != null) {
                        // read data.type
                        type = data.getType();
                    }
                    updateLiveDataRegistration(7, type);

                    if (type != null) {
                        // read data.type.getValue()
                        typeValue = type.getValue();
                    }

                    int typeUnboxed = ViewDataBinding.safeUnbox(typeValue);
                // 0x380 holds the values that depend on type and the model alone.
                if((dirtyFlags & 0x380L) != 0) {
                    typeIsZero = (typeUnboxed == 0);
                    typeIsOne = (typeUnboxed == 1);
                    typeIsThree = (typeUnboxed == 3);
                if((dirtyFlags & 0x380L) != 0) {
                    // When type is not 0, 0x1000000000000 makes the 569 block compute typeIsTwo
                    // for typeIsZeroOrTwo.
                    if(typeIsZero) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }
                if((dirtyFlags & 0x1000000L) != 0) {
                    if(typeIsOne) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }
                if((dirtyFlags & 0x100000000000000L) != 0) {
                    if(typeIsOne) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }
                if((dirtyFlags & 0x380L) != 0) {
                    if(typeIsOne) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }
                if((dirtyFlags & 0x40000000000000L) != 0) {
                    if(typeIsOne) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }
                if((dirtyFlags & 0x400000L) != 0) {
                    if(typeIsOne) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }
                // Type 3 uses the angle texts and icons at 609 to 613. Every other type sets the
                // bits that make 512, 516, 601 and 605 fetch the open/close or up/down resources.
                if((dirtyFlags & 0x380L) != 0) {
                    if(typeIsThree) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x20000000000L;
                            dirtyFlags |= 0x80000000000000L;
                            dirtyFlags |= 0x200000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000000L;
                            dirtyFlags |= 0x40000000000000L;
                            dirtyFlags |= 0x100000000000000L;
                    }
                }

                    // Example: type 1 shows only the left shutter image and type 3 only the
                    // electric one; other types hide both.
                    shutterLeftVisibility = ((typeIsOne) ? (View.VISIBLE) : (View.GONE));
                    shutterEleVisibility = ((typeIsThree) ? (View.VISIBLE) : (View.GONE));
                }
                    // Computed whenever this block runs, including when only isHasAngle or
                    // showType changed and the 0x380 section was skipped.
                    typeIsTwo = (typeUnboxed == 2);
                // 0x8381 covers the inputs of controlVisibility. 0x20000000 (type 2) makes the 625
                // block compute curtainVisibility.
                if((dirtyFlags & 0x8381L) != 0) {
                    if(typeIsTwo) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                // 0x20000000000000 (type 2 inside 0x3a0) makes the 682 block read isHasAngle for
                // the middle button.
                if((dirtyFlags & 0x3a0L) != 0) {
                    if(typeIsTwo) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
        }
        // Example: type 1 gives icon_allow_open; any other type that is not 3 gives icon_allow_up.
        if((dirtyFlags & 0x1000000L) != 0) {
                openIconByType = AppCompatResources.getDrawable(this.btnOpen.getContext(),
                        (typeIsOne) ? (R.drawable.icon_allow_open) : (R.drawable.icon_allow_up));
        }
        if((dirtyFlags & 0x100000000000000L) != 0) {
                closeTextByType = this.btnClose.getResources().getString((typeIsOne) ? (R.string.close) : (R.string.down));
        }
        // Second stage, run only for chosen branches: 0x2000 needs hasCourse, 0x1000 the angle
        // text, and 0x8000 or 0x1000000000000 need typeIsTwo.
        if((dirtyFlags & 0x100000000b000L) != 0) {
            // Repeats the read from the 375 block for the case where only showType triggered the
            // course/status path. Registering the same LiveData again keeps its observer.
            if((dirtyFlags & 0x2000L) != 0) {

                    if (data != null) {
                        // read data.isHasCourse
                        isHasCourse = data.isHasCourse();
                    }
                    updateLiveDataRegistration(3, isHasCourse);

                    if (isHasCourse != null) {
                        // read data.isHasCourse.getValue()
                        hasCourseValue = isHasCourse.getValue();
                    }

                    hasCourse = ViewDataBinding.safeUnbox(hasCourseValue);
                if((dirtyFlags & 0x2000L) != 0) {
                    if(hasCourse) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }
                if((dirtyFlags & 0x308L) != 0) {
                    if(hasCourse) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }
            }
            // Angle is read only when showType is 0, because only then does tvValue show it.
            if((dirtyFlags & 0x1000L) != 0) {

                    if (data != null) {
                        // read data.angle
                        angle = data.getAngle();
                    }
                    updateLiveDataRegistration(4, angle);

                    if (angle != null) {
                        // read data.angle.getValue()
                        angleValue = angle.getValue();
                    }

                    if (angleValue != null) {
                        angleString = angleValue.toString();
                    }
                    // Example: angle 30 yields "30°".
                    angleText = angleString + "\u00b0";
            }
            // typeIsTwo is needed for pause visibility (0x8000) and, when type is not 0, for
            // typeIsZeroOrTwo.
            if((dirtyFlags & 0x1000000008000L) != 0) {

                    if (data != null) {
                        // read data.type
                        type = data.getType();
                    }
                    updateLiveDataRegistration(7, type);

                    if (type != null) {
                        // read data.type.getValue()
                        typeValue = type.getValue();
                    }

                    typeIsTwo = (ViewDataBinding.safeUnbox(typeValue) == 2);
                if((dirtyFlags & 0x8381L) != 0) {
                    if(typeIsTwo) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if((dirtyFlags & 0x3a0L) != 0) {
                    if(typeIsTwo) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }
            }
        }
        // Example: type 1 gives icon_allow_pull; others give icon_allow_down_device.
        if((dirtyFlags & 0x40000000000000L) != 0) {
                closeIconByType = AppCompatResources.getDrawable(this.btnClose.getContext(),
                        (typeIsOne) ? (R.drawable.icon_allow_pull) : (R.drawable.icon_allow_down_device));
        }
        // Example: type 1 gives the open string; others give up.
        if((dirtyFlags & 0x400000L) != 0) {
                openTextByType = this.btnOpen.getResources().getString((typeIsOne) ? (R.string.open) : (R.string.up));
        }
        // Example: type 3 gives cur_open and cur_close with the angle icons. Types 0 and 2 give up
        // and down and show the upward shutter image.
        if((dirtyFlags & 0x380L) != 0) {
                openText = ((typeIsThree) ? (this.btnOpen.getResources().getString(R.string.cur_open)) : (openTextByType));
                openIcon = ((typeIsThree) ? (AppCompatResources.getDrawable(this.btnOpen.getContext(), R.drawable.icon_angle_open)) : (openIconByType));
                // The conditional consults typeIsTwo only when type is not 0, which is why that
                // value was fetched lazily.
                boolean typeIsZeroOrTwo = (typeIsZero) ? (true) : (typeIsTwo);
                closeIcon = ((typeIsThree) ? (AppCompatResources.getDrawable(this.btnClose.getContext(), R.drawable.icon_angle_close)) : (closeIconByType));
                closeText = ((typeIsThree) ? (this.btnClose.getResources().getString(R.string.cur_close)) : (closeTextByType));
            if((dirtyFlags & 0x380L) != 0) {
                if(typeIsZeroOrTwo) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
                shutterUpVisibility = ((typeIsZeroOrTwo) ? (View.VISIBLE) : (View.GONE));
        }
        // Third stage: 0x20000000 needs curtainVisibility for type 2, 0x200000000 needs course,
        // 0x100000000 needs status, and 0x20000000000000 needs hasAngle.
        if((dirtyFlags & 0x20000320000000L) != 0) {
            if((dirtyFlags & 0x20000000L) != 0) {

                    if (data != null) {
                        // read data.showType
                        showType = data.getShowType();
                    }
                    updateLiveDataRegistration(0, showType);

                    // When showType is null, the value read earlier in this pass is reused; null
                    // unboxes to 0.
                    boolean showTypeIsZero = ViewDataBinding.safeUnbox((showType != null) ? (showType.getValue()) : (showTypeValue)) == 0;
                if((dirtyFlags & 0x301L) != 0) {
                    if(showTypeIsZero) {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x80000000L;
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x40000000L;
                            dirtyFlags |= 0x400000000L;
                    }
                }
                if((dirtyFlags & 0x20000301L) != 0) {
                    if(showTypeIsZero) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                    // For type 2 this lets the open and close buttons hide together with the
                    // curtain when showType is 0.
                    curtainVisibility = ((showTypeIsZero) ? (View.INVISIBLE) : (View.VISIBLE));
            }
            if((dirtyFlags & 0x200000000L) != 0) {

                    if (data != null) {
                        // read data.course
                        course = data.getCourse();
                    }
                    // Starts true, so a null model or an empty course counts as zero.
                    courseIsZero = true;
                    updateLiveDataRegistration(1, course);

                    if (course != null) {
                        // read data.course.getValue()
                        courseValue = course.getValue();
                    }

                    if (ViewDataBinding.safeUnbox(courseValue) != 0) {
                        courseIsZero = false;
                    }
                if((dirtyFlags & 0x200000000L) != 0) {
                    if(courseIsZero) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }
            }
            if((dirtyFlags & 0x20000000000000L) != 0) {

                    if (data != null) {
                        // read data.isHasAngle
                        isHasAngle = data.isHasAngle();
                    }
                    updateLiveDataRegistration(5, isHasAngle);

                    if (isHasAngle != null) {
                        // read data.isHasAngle.getValue()
                        hasAngleValue = isHasAngle.getValue();
                    }

                    boolean hasAngle = ViewDataBinding.safeUnbox(hasAngleValue);
                if((dirtyFlags & 0x20000000000000L) != 0) {
                    if(hasAngle) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // hasAngle only matters for type 2, where it drives middleVisibility.
                    angleVisibility = ((hasAngle) ? (View.VISIBLE) : (View.GONE));
            }
            // Status is read only when showType is not 0 and hasCourse is false, the one case
            // where tvValue shows it.
            if((dirtyFlags & 0x100000000L) != 0) {

                    if (data != null) {
                        // read data.status
                        status = data.getStatus();
                    }
                    updateLiveDataRegistration(6, status);

                    if (status != null) {
                        // read data.status.getValue()
                        statusValue = status.getValue();
                    }
            }
        }
        if((dirtyFlags & 0x8381L) != 0) {
                // Example: type 2 with showType 0 makes the open and close buttons INVISIBLE;
                // every other type keeps them VISIBLE.
                controlVisibility = ((typeIsTwo) ? (curtainVisibility) : (View.VISIBLE));
        }
        if((dirtyFlags & 0x3a0L) != 0) {
                // The middle button and its label are visible only for type 2 with hasAngle true.
                middleVisibility = ((typeIsTwo) ? (angleVisibility) : (View.GONE));
        }
        if((dirtyFlags & 0x385L) != 0) {
                // Example: with stopFunction false the pause button is GONE; when true it matches
                // the open and close buttons.
                btnPauseVisibility = ((stopFunction) ? (controlVisibility) : (View.GONE));
        }
        if((dirtyFlags & 0x400000000000L) != 0) {
                if (courseValue != null) {
                    courseString = courseValue.toString();
                }
                // Example: course 45 yields "45%".
                courseText = courseString + "%";
        }
        if((dirtyFlags & 0x200000000L) != 0) {
                // A course of 0 shows the close string instead of "0%".
                courseOrCloseText = ((courseIsZero) ? (tvValue.getResources().getString(R.string.close)) : (courseText));
        }
        if((dirtyFlags & 0x2000L) != 0) {
                courseOrStatusText = ((hasCourse) ? (courseOrCloseText) : (statusValue));
        }
        if((dirtyFlags & 0x35bL) != 0) {
                // Example: showType 1, hasCourse true and course 0 give the close string. showType
                // 1 with hasCourse false gives status. showType 0 with angle 90 gives "90°".
                tvValueText = ((showTypeNotZero) ? (courseOrStatusText) : (angleText));
        }

        // Views are written in groups keyed by the same masks, so each view is touched only when
        // one of its inputs changed.
        if ((dirtyFlags & 0x380L) != 0) {
            this.btnClose.setIcon(closeIcon);
            TextViewBindingAdapter.setText(this.btnClose, closeText);
            this.btnOpen.setIcon(openIcon);
            TextViewBindingAdapter.setText(this.btnOpen, openText);
            this.imgShutterEle.setVisibility(shutterEleVisibility);
            this.imgShutterLeft.setVisibility(shutterLeftVisibility);
            this.imgShutterUp.setVisibility(shutterUpVisibility);
        }
        // 0x381 includes showType because for type 2 controlVisibility copies curtainVisibility.
        if ((dirtyFlags & 0x381L) != 0) {
            this.btnClose.setVisibility(controlVisibility);
            this.btnOpen.setVisibility(controlVisibility);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            this.btnMiddle.setIcon(middleIcon);
            this.layoutCurtain.setVisibility(curtainVisibility);
            // Only the included layout's root visibility is set here; its contents are bound by
            // its own binding.
            this.mLayoutCurtainAngle.getRoot().setVisibility(angleLayoutVisibility);
            TextViewBindingAdapter.setText(this.text, labelText);
            this.viewRod.setVisibility(curtainVisibility);
        }
        if ((dirtyFlags & 0x3a0L) != 0) {
            this.btnMiddle.setVisibility(middleVisibility);
            this.text.setVisibility(middleVisibility);
        }
        if ((dirtyFlags & 0x385L) != 0) {
            this.btnPause.setVisibility(btnPauseVisibility);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The three shutter images are enabled only when the model reports a course.
            ViewUtils.setEnable(this.imgShutterEle, hasCourseEnabled);
            ViewUtils.setEnable(this.imgShutterLeft, hasCourseEnabled);
            ViewUtils.setEnable(this.imgShutterUp, hasCourseEnabled);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The included layout gets the same model whenever the model changes or everything is
            // invalidated, and observes its own fields from then on.
            this.mLayoutCurtainAngle.setData(data);
        }
        if ((dirtyFlags & 0x35bL) != 0) {
            TextViewBindingAdapter.setText(this.tvValue, tvValueText);
        }
        // Runs the included binding's pending work now, so both layouts reflect the same state
        // after this pass.
        executeBindingsOn(mLayoutCurtainAngle);
    }
}
