/*
 * Keeps a defence image and two text views in step with a PopularViewModel by watching four of its
 * LiveData values: title, family flag, context text and model number. Change callbacks, setData
 * and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears that mask under the lock, re-reads only the values whose bits are set, re-registers
 * their observers and writes the results into the views. Bits 0x1, 0x2, 0x4 and 0x8 stand for the
 * four LiveData slots, 0x10 for new data and 0x20 for invalidateAll; the last two fall inside
 * every group mask, so either one refreshes every view.
 */
package com.brilavo.smarthome.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.R;

/**
 * Binding for the popular defence layout; the three child view fields are held by the parent
 * class, and only the root ConstraintLayout is held here.
 */
public class LayoutPopularDefenceBindingImpl extends LayoutPopularDefenceBinding {

    /**
     * Both tables stay null, so mapBindings looks for no included layouts and no views found by id
     * alone; every view is reached through its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings gathers the 4 tagged views (the root plus three children) into an array indexed
     * by tag number, which the private constructor unpacks.
     */
    public LayoutPopularDefenceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The 4 given to super is the number of LiveData slots observed, matching the four cases in
     * onFieldChange; array slot 1 is the image, 3 the context text and 2 the type text.
     */
    private LayoutPopularDefenceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // The tags mapBindings used to find the views are cleared once the views are stored.
        this.imgDefenceBg.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvDefenceContext.setTag(null);
        this.tvDefenceType.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills every view even before any data is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs the mask; 0x20 alone is enough because it lies inside
            // every group mask tested in executeBindings.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from a change notification, setData or invalidateAll until the next executeBindings
        // clears the mask.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 (data) is recognized; any other id leaves the binding unchanged and
     * returns false, while a wrong type for id 1 fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setData((com.brilavo.smarthome.fragment.popular.PopularViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x10 is in every group mask, so the next pass reads all four LiveData from the new
     * model. With null data the views get null text, GONE and the model-0 background, since
     * safeUnbox turns a null Boolean into false and a null Integer into 0.
     */
    @Override
    public void setData(@Nullable com.brilavo.smarthome.fragment.popular.PopularViewModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        // Reports the change under id 1, the same id setVariable uses for data.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings: 0
     * title, 1 family flag, 2 context, 3 model.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeDataDefenceTitle((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1:
                return onChangeDataIsHasFamily((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2:
                return onChangeDataDefenceContext((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3:
                return onChangeDataDefenceModel((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored and returns
     * false.
     */
    private boolean onChangeDataDefenceTitle(androidx.lifecycle.MutableLiveData<java.lang.String> DataDefenceTitle, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same pattern for the family flag, using bit 0x2.
     */
    private boolean onChangeDataIsHasFamily(androidx.lifecycle.MutableLiveData<java.lang.Boolean> DataIsHasFamily, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same pattern for the context text, using bit 0x4.
     */
    private boolean onChangeDataDefenceContext(androidx.lifecycle.MutableLiveData<java.lang.String> DataDefenceContext, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
        }
        return false;
    }

    /**
     * Same pattern for the model number, using bit 0x8.
     */
    private boolean onChangeDataDefenceModel(androidx.lifecycle.MutableLiveData<java.lang.Integer> DataDefenceModel, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the mask inside one lock means a change that arrives during this
        // pass sets fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataDefenceTitleGetValue = null;
        android.graphics.drawable.Drawable imgDefenceBgAndroidDrawableIconUndefenceImgDefe = null;
        // The model is read once into a local so the whole pass works on one object even if
        // setData runs meanwhile.
        com.brilavo.smarthome.fragment.popular.PopularViewModel data = mData;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataDefenceContext = null;
        java.lang.Boolean dataIsHasFamilyGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> dataIsHasFamily = null;
        int imgDefenceBgAndroidViewVisibleImgDefenceBgAndroidViewGoneImgDefeIsDataIsHas = 0;
        android.graphics.drawable.Drawable imgDefenceBgAndroidDrawableIconDefenceOutImgDefe = null;
        java.lang.String dataDefenceContextGetValue = null;
        boolean dataDefenceModelInt0IsDataDefenceModelGet = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> dataDefenceTitle = null;
        java.lang.Integer dataDefenceModelGetValue = null;
        int isDataDefenceModelGetInt0 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> dataDefenceModel = null;
        boolean isDataIsHasFamilyGetValueGetSafeUnboxSafeUnboxIsDataIsHas = false;

        // 0x3f is the union of the six input bits; with none set, nothing is read and, since the
        // higher bits stay clear, no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            // Title group, 0x31: title change, new data or invalidateAll.
            if ((dirtyFlags & 0x31L) != 0) {
                if (data != null) {
                    // read data.defenceTitle
                    dataDefenceTitle = data.getDefenceTitle();
                }
                // Called even when data is null, so the slot's registration follows the current
                // model, including having none.
                updateLiveDataRegistration(0, dataDefenceTitle);

                if (dataDefenceTitle != null) {
                    // read data.defenceTitle.getValue()
                    dataDefenceTitleGetValue = dataDefenceTitle.getValue();
                }
            }
            // Family group, 0x32: a null flag or null LiveData unboxes to false, which gives GONE;
            // true gives VISIBLE.
            if ((dirtyFlags & 0x32L) != 0) {
                if (data != null) {
                    // read data.isHasFamily
                    dataIsHasFamily = data.isHasFamily();
                }
                updateLiveDataRegistration(1, dataIsHasFamily);

                if (dataIsHasFamily != null) {
                    // read data.isHasFamily.getValue()
                    dataIsHasFamilyGetValue = dataIsHasFamily.getValue();
                }


                // read safeUnbox(data.isHasFamily.getValue())
                isDataIsHasFamilyGetValueGetSafeUnboxSafeUnboxIsDataIsHas = androidx.databinding.ViewDataBinding.safeUnbox(dataIsHasFamilyGetValue);
                if ((dirtyFlags & 0x32L) != 0) {
                    if (isDataIsHasFamilyGetValueGetSafeUnboxSafeUnboxIsDataIsHas) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }


                // read safeUnbox(data.isHasFamily.getValue()) ? View.VISIBLE : View.GONE
                imgDefenceBgAndroidViewVisibleImgDefenceBgAndroidViewGoneImgDefeIsDataIsHas = (isDataIsHasFamilyGetValueGetSafeUnboxSafeUnboxIsDataIsHas) ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (data != null) {
                    // read data.defenceContext
                    dataDefenceContext = data.getDefenceContext();
                }
                updateLiveDataRegistration(2, dataDefenceContext);

                if (dataDefenceContext != null) {
                    // read data.defenceContext.getValue()
                    dataDefenceContextGetValue = dataDefenceContext.getValue();
                }
            }
            // Model group, 0x38: a null value unboxes to 0 before the comparison with 0.
            if ((dirtyFlags & 0x38L) != 0) {
                if (data != null) {
                    // read data.defenceModel
                    dataDefenceModel = data.getDefenceModel();
                }
                updateLiveDataRegistration(3, dataDefenceModel);

                if (dataDefenceModel != null) {
                    // read data.defenceModel.getValue()
                    dataDefenceModelGetValue = dataDefenceModel.getValue();
                }


                // read safeUnbox(data.defenceModel.getValue())
                isDataDefenceModelGetInt0 = androidx.databinding.ViewDataBinding.safeUnbox(dataDefenceModelGetValue);

                // read (safeUnbox(data.defenceModel.getValue())) == (0)
                dataDefenceModelInt0IsDataDefenceModelGet = (isDataDefenceModelGetInt0) == (0);
                // Bit 0x800 marks model 0 and 0x400 any other value; 0x400 decides whether the
                // drawable for a nonzero model is looked up below.
                if ((dirtyFlags & 0x38L) != 0) {
                    if (dataDefenceModelInt0IsDataDefenceModelGet) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
        }

        // Runs only for a nonzero model: 1 selects icon_defence_in, any other value such as 2 or 7
        // selects icon_undefence. It reuses the unboxed value from the model group, which is set
        // in the same pass because 0x400 is only ever raised there.
        if ((dirtyFlags & 0x400L) != 0) {

                // read (safeUnbox(data.defenceModel.getValue())) == (1)
                 boolean dataDefenceModelInt1IsDataDefenceModelGet = (isDataDefenceModelGetInt0) == (1);
            if ((dirtyFlags & 0x400L) != 0) {
                if (dataDefenceModelInt1IsDataDefenceModelGet) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }

                // read (safeUnbox(data.defenceModel.getValue())) == (1) ? AppCompatResources.getDrawable(imgDefenceBg.getContext(), R.drawable.icon_defence_in) : AppCompatResources.getDrawable(imgDefenceBg.getContext(), R.drawable.icon_undefence)
                imgDefenceBgAndroidDrawableIconUndefenceImgDefe = (dataDefenceModelInt1IsDataDefenceModelGet) ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgDefenceBg.getContext(), R.drawable.icon_defence_in) : androidx.appcompat.content.res.AppCompatResources.getDrawable(imgDefenceBg.getContext(), R.drawable.icon_undefence);
        }
        // Final background: model 0 gives icon_defence_out, otherwise the drawable chosen above.
        // Example: model 1 sets 0x400, the equals-1 test is true, so the image gets
        // icon_defence_in.
        if ((dirtyFlags & 0x38L) != 0) {

                // read (safeUnbox(data.defenceModel.getValue())) == (0) ? AppCompatResources.getDrawable(imgDefenceBg.getContext(), R.drawable.icon_defence_out) : (safeUnbox(data.defenceModel.getValue())) == (1) ? AppCompatResources.getDrawable(imgDefenceBg.getContext(), R.drawable.icon_defence_in) : AppCompatResources.getDrawable(imgDefenceBg.getContext(), R.drawable.icon_undefence)
                imgDefenceBgAndroidDrawableIconDefenceOutImgDefe = dataDefenceModelInt0IsDataDefenceModelGet ? androidx.appcompat.content.res.AppCompatResources.getDrawable(imgDefenceBg.getContext(), R.drawable.icon_defence_out) : imgDefenceBgAndroidDrawableIconUndefenceImgDefe;
        }
        // One visibility value goes to the image and both texts, so the three show or hide
        // together.
        if ((dirtyFlags & 0x32L) != 0) {
            // api target 1

            this.imgDefenceBg.setVisibility(imgDefenceBgAndroidViewVisibleImgDefenceBgAndroidViewGoneImgDefeIsDataIsHas);
            this.tvDefenceContext.setVisibility(imgDefenceBgAndroidViewVisibleImgDefenceBgAndroidViewGoneImgDefeIsDataIsHas);
            this.tvDefenceType.setVisibility(imgDefenceBgAndroidViewVisibleImgDefenceBgAndroidViewGoneImgDefeIsDataIsHas);
        }
        // setBackground needs API 16; on older builds the background is left unchanged.
        if ((dirtyFlags & 0x38L) != 0) {
            // api target 16

            if (getBuildSdkInt() >= 16) {
                this.imgDefenceBg.setBackground(imgDefenceBgAndroidDrawableIconDefenceOutImgDefe);
            }
        }
        // A null context value is passed on to setText as null.
        if ((dirtyFlags & 0x34L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDefenceContext, dataDefenceContextGetValue);
        }
        // The title goes to tvDefenceType, so that view shows defenceTitle.
        if ((dirtyFlags & 0x31L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDefenceType, dataDefenceTitleGetValue);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
