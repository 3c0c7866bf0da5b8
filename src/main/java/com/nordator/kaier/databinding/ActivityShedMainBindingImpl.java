/*
 * Concrete binding for activity_shed_main in which no view expression reads any variable. The
 * constructor maps fifteen slots into the parent's view fields and schedules one bind. That bind
 * only clears mDirtyFlags, so hasPendingBindings turns false after the first pass. setTitle keeps
 * the value for getTitle and schedules nothing. There is no included layout and no observed field,
 * so onFieldChange always returns false.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public class ActivityShedMainBindingImpl extends ActivityShedMainBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings has only the id table to go on.
        sIncludes = null;
        // The ids take slots 1 to 14, with slot 0 reserved for the root CoordinatorLayout; that
        // makes the count of 15 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerCl, 1);
        sViewsWithIds.put(R.id.bgImg, 2);
        sViewsWithIds.put(R.id.ivBack, 3);
        sViewsWithIds.put(R.id.logoImg, 4);
        sViewsWithIds.put(R.id.addressTv, 5);
        sViewsWithIds.put(R.id.areaTv, 6);
        sViewsWithIds.put(R.id.nameTv, 7);
        sViewsWithIds.put(R.id.locationImg, 8);
        sViewsWithIds.put(R.id.phoneTv, 9);
        sViewsWithIds.put(R.id.maxPigeonNum, 10);
        sViewsWithIds.put(R.id.introduceTitleTv, 11);
        sViewsWithIds.put(R.id.divider, 12);
        sViewsWithIds.put(R.id.tabLayout, 13);
        sViewsWithIds.put(R.id.viewpager, 14);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ActivityShedMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array comes back indexed by the slots above, and the private constructor casts each
        // entry to the parent field's type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityShedMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since there is nothing this binding observes.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[13]
            , (androidx.viewpager2.widget.ViewPager2) bindings[14]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the root's tag before setRootTag marks the root as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-invalidate mark. Any non-zero value only means a pass is
                // pending.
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
        // There are no child bindings, so only this object's own flags decide the result.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: id of the "title" variable
        if (27 == variableId) {
            // Id 27 is accepted and stored. A value of the wrong type throws ClassCastException,
            // and other ids return false.
            setTitle((Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable Title Title) {
        // Only stores the value, because executeBindings reads nothing from it, so there is
        // nothing to rebind.
        this.mTitle = Title;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields means there is never a field to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // A bind here just resets the flags under the lock; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
