/*
 * Concrete binding for activity_breed_center that maps four slots into fields, observes the
 * included title bar as its only local field, and records pending work in mDirtyFlags. setTitle,
 * invalidateAll and change reports from viewLayout each set a bit and request a rebind.
 * executeBindings takes and clears the bits atomically. It hands the Title to viewLayout only when
 * the title bit or the invalidate-all bit is present, and it runs viewLayout's own pass every
 * time.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityBreedCenterBindingImpl extends ActivityBreedCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root, the included title bar, refreshLayout and recyclerView, in that
        // order.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_title_layout});
        // Only refreshLayout (slot 2) and recyclerView (slot 3) are found by id; slot 1 comes from
        // the include entry above.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityBreedCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBreedCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 1 covers viewLayout, which becomes local field 0 when setContainedBinding
        // runs below.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Without this registration, changes inside viewLayout would never reach onFieldChange.
        setContainedBinding(this.viewLayout);
        setRootTag(root);
        // Resets the flags from all-ones to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone makes the next pass push every value, so no other bit needs to be
                // kept.
                mDirtyFlags = 0x4L;
        }
        viewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock guards only this binding's own bits; the child keeps its own state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (viewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 27. A value of another type fails the cast with
        // ClassCastException.
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Sets the title bit on top of any bits already pending, so earlier work is not lost.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        viewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is viewLayout; any other id returns false and schedules nothing.
                return onChangeViewLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLayout(ViewTitleLayoutBinding ViewLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Marks viewLayout dirty. Because 0x1 is outside the mask used in
                        // executeBindings, this alone does not re-send the title.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and clearing the flags in one locked step keeps updates that
            // arrive during this pass from being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // For example, flags of 0x4 after invalidateAll give 0x4 & 0x6 = 0x4, so viewLayout
        // receives the title even when it is null.
        if ((dirtyFlags & 0x6L) != 0) {
                this.viewLayout.setTitle(title);
        }
        // Runs after setTitle so the child binds the title it has just been given.
        executeBindingsOn(viewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
