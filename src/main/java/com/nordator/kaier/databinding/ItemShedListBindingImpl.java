/*
 * Concrete binding for the shed list row. It collects eight views: the root plus seven found by
 * id, which go to the base class as three TextViews, a plain View, a MaterialTextView, an
 * ImageView and another MaterialTextView. setShedInfo only stores the ShedInfoBean reference, and
 * executeBindings only clears the flags, so no view is written from the bean here. invalidateAll
 * and hasPendingBindings track the 0x2 bit.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ItemShedListBindingImpl extends ItemShedListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's value is the array slot that the private constructor casts: admissionsNumTv at
        // 1 through shedNameTv at 7, in the same order as the base-class arguments.
        sViewsWithIds.put(R.id.admissionsNumTv, 1);
        sViewsWithIds.put(R.id.championBonus, 2);
        sViewsWithIds.put(R.id.contactNameTv, 3);
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.entryFree, 5);
        sViewsWithIds.put(R.id.logoImg, 6);
        sViewsWithIds.put(R.id.shedNameTv, 7);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ItemShedListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root at index 0 plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemShedListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root keeps no tag once it is held in mboundView0.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and schedules a pass, which only resets them to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 25 goes to setShedInfo; other ids return false with nothing stored.
        if (25 == variableId) {
            setShedInfo((com.nordator.kaier.model.bean.ShedInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShedInfo(@Nullable com.nordator.kaier.model.bean.ShedInfoBean ShedInfo) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, so this call
        // leaves hasPendingBindings unchanged.
        this.mShedInfo = ShedInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags is the whole effect of the pass; afterwards hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shedInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
