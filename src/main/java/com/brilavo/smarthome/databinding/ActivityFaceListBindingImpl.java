/*
 * Binds activity_face_list, showing recycleViewMember with tvMemberLabel, and recycleViewOther
 * with tvOtherLabel, only while the matching LiveData list of FaceListViewModel is non-empty. Each
 * change source sets bits in mDirtyFlags under a lock: LiveData updates through onFieldChange,
 * setData and invalidateAll. Each source then requests a rebind. executeBindings later takes and
 * clears those bits and updates only the views they cover. Each pass that reads a list also
 * re-registers its LiveData observer, so swapping the view model moves observation onto the new
 * lists.
 */
package com.brilavo.smarthome.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brilavo.smarthome.BR;
import com.brilavo.smarthome.R;

public class ActivityFaceListBindingImpl extends ActivityFaceListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no expressions to their slot in the bindings array (5 to 9).
     * Slots 0 to 4 hold the root and the four views with expressions, which this map does not
     * list.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.view_space, 6);
        sViewsWithIds.put(R.id.guidelineStart, 7);
        sViewsWithIds.put(R.id.guidelineEnd, 8);
        sViewsWithIds.put(R.id.btnFinish, 9);
    }
    /**
     * Root RelativeLayout taken from slot 0, kept so its tag can be cleared in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityFaceListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree into a 10-slot array and fills slots 5 to 9 by view id
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFaceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 2 reserves observer slot 0 for listMember and slot 1 for listOther.
        // These slots match updateLiveDataRegistration and onFieldChange. Each array index must
        // match the slot given in sViewsWithIds; for example, btnFinish is slot 9.
        super(bindingComponent, root, 2
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.view.View) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tags that marked these views for mapBindings. setRootTag then links this
        // binding to the root view so it can be retrieved from that view later.
        this.mboundView0.setTag(null);
        this.recycleViewMember.setTag(null);
        this.recycleViewOther.setTag(null);
        this.tvMemberLabel.setTag(null);
        this.tvOtherLabel.setTag(null);
        setRootTag(root);
        // Forces a first pass so visibility is set even if setData is never called. With mData
        // null, both sections end up GONE.
        invalidateAll();
    }

    /**
     * Bits in mDirtyFlags: 0x1 is a listMember change, 0x2 a listOther change, 0x4 a new view
     * model and 0x8 a full invalidation. Assigning 0x8 rather than OR-ing it is enough, because
     * both section masks, 0xd and 0xe, contain it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change is waiting for executeBindings to consume it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this binding accepts, and it is routed to setData. Any other
        // id returns false and changes nothing. A wrong object type for id 1 fails at the cast.
        if (1 == variableId) {
            setData((com.brilavo.smarthome.activity.door.face.FaceListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.brilavo.smarthome.activity.door.face.FaceListViewModel Data) {
        this.mData = Data;
        synchronized(this) {
                // Bit 0x4 lies in both 0xd and 0xe, so the next pass re-reads both lists from the
                // new view model and re-registers their observers. notifyPropertyChanged(1) then
                // tells this binding's own listeners.
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 is listMember and 1 is
        // listOther. Unknown slots return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeDataListMember((androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.FaceMemberBean>>) object, fieldId);
            case 1 :
                return onChangeDataListOther((androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.FaceMemberBean>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDataListMember(androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.FaceMemberBean>> DataListMember, int fieldId) {
        // Only BR._all counts as a change. Returning true makes the base class schedule a rebind
        // that touches just the member section (bit 0x1).
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDataListOther(androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.FaceMemberBean>> DataListOther, int fieldId) {
        // Same rule for listOther, which marks bit 0x2 so only the other section is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change arriving during the pass then sets fresh
        // bits and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<com.brilavo.smarthome.entity.FaceMemberBean> dataListMemberGetValue = null;
        int dataListMemberSize = 0;
        java.util.List<com.brilavo.smarthome.entity.FaceMemberBean> dataListOtherGetValue = null;
        int dataListOtherSizeInt0ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.FaceMemberBean>> dataListMember = null;
        int dataListOtherSize = 0;
        com.brilavo.smarthome.activity.door.face.FaceListViewModel data = mData;
        int dataListMemberSizeInt0ViewGONEViewVISIBLE = 0;
        androidx.lifecycle.MutableLiveData<java.util.List<com.brilavo.smarthome.entity.FaceMemberBean>> dataListOther = null;

        // 0xf covers all four cause bits. 0xd (listMember, setData, invalidateAll) selects the
        // member section, and 0xe (listOther, setData, invalidateAll) selects the other section.
        // Example: a post to listOther alone gives 0x2; 0x2 & 0xd is 0 and 0x2 & 0xe is 0x2, so
        // only recycleViewOther and tvOtherLabel are touched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                if (data != null) {
                    // read Data.listMember
                    dataListMember = data.getListMember();
                }
                // Called even with null, so the observer on a previous list is dropped when the
                // view model is cleared or its listMember is null.
                updateLiveDataRegistration(0, dataListMember);


                if (dataListMember != null) {
                    // read Data.listMember.getValue()
                    dataListMemberGetValue = dataListMember.getValue();
                }


                // A null view model, null LiveData or null value all leave the size at 0. Each of
                // these hides the section exactly like an empty list.
                if (dataListMemberGetValue != null) {
                    // read Data.listMember.getValue().size()
                    dataListMemberSize = dataListMemberGetValue.size();
                }


                // read Data.listMember.getValue().size() == 0
                boolean dataListMemberSizeInt0 = (dataListMemberSize) == (0);

            if((dirtyFlags & 0xdL) != 0) {
                if(dataListMemberSizeInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read Data.listMember.getValue().size() == 0 ? View.GONE : View.VISIBLE
                dataListMemberSizeInt0ViewGONEViewVISIBLE = ((dataListMemberSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (data != null) {
                    // read Data.listOther
                    dataListOther = data.getListOther();
                }
                // Same registration rule for slot 1: a null listOther removes any earlier
                // observer.
                updateLiveDataRegistration(1, dataListOther);


                if (dataListOther != null) {
                    // read Data.listOther.getValue()
                    dataListOtherGetValue = dataListOther.getValue();
                }


                if (dataListOtherGetValue != null) {
                    // read Data.listOther.getValue().size()
                    dataListOtherSize = dataListOtherGetValue.size();
                }


                // read Data.listOther.getValue().size() == 0
                boolean dataListOtherSizeInt0 = (dataListOtherSize) == (0);

            if((dirtyFlags & 0xeL) != 0) {
                if(dataListOtherSizeInt0) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read Data.listOther.getValue().size() == 0 ? View.GONE : View.VISIBLE
                dataListOtherSizeInt0ViewGONEViewVISIBLE = ((dataListOtherSizeInt0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: listMember holding 3 items gives size 3, which is not 0, so both views get
            // VISIBLE; an empty list gives GONE to both.
            this.recycleViewMember.setVisibility(dataListMemberSizeInt0ViewGONEViewVISIBLE);
            this.tvMemberLabel.setVisibility(dataListMemberSizeInt0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            this.recycleViewOther.setVisibility(dataListOtherSizeInt0ViewGONEViewVISIBLE);
            this.tvOtherLabel.setVisibility(dataListOtherSizeInt0ViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
