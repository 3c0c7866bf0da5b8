/*
 * Concrete binding for the book layout. It maps the inflated view tree into an array by index,
 * wires those entries into the parent's fields, and forwards the Title value into the binding of
 * the included title layout. setTitle sets a dirty bit under a lock and requests a rebind.
 * executeBindings later clears the bits, pushes the title into the included binding, then runs
 * that binding's own pending work. invalidateAll and hasPendingBindings cover both this binding
 * and the included one.
 */
package com.nordator.kaier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVisitBookLayoutBindingImpl extends ActivityVisitBookLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, index 1 the included title layout, and indexes 2 to 6
        // the views keyed below; mapBindings fills the array in this numbering.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Declares that the root, index 0, contains view_title_layout, stored at index 1 as its
        // own binding.
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {com.nordator.kaier.R.layout.view_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordator.kaier.R.id.search_layout, 2);
        sViewsWithIds.put(com.nordator.kaier.R.id.et_key, 3);
        sViewsWithIds.put(com.nordator.kaier.R.id.iv_search, 4);
        sViewsWithIds.put(com.nordator.kaier.R.id.match_refresh_layout, 5);
        sViewsWithIds.put(com.nordator.kaier.R.id.matchRecycleView, 6);
    }
    // views
    @NonNull
    private final com.nordator.kaier.databinding.ViewTitleLayoutBinding mboundView01;

    public ActivityVisitBookLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVisitBookLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange returns false. The casts must
        // use the numbers put into sViewsWithIds; for example, et_key maps to 3 and etKey is cast
        // from bindings[3].
        super(bindingComponent, root, 0
            , (com.nordator.kaier.widget.SimpleEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            );
        // Drops the tag the root carried for mapping; setRootTag below then links the root to this
        // binding.
        this.rootView.setTag(null);
        this.mboundView01 = (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so only the 0x2 bit remains. That is enough because
                // executeBindings tests the mask 0x3 and still pushes the title.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full refresh reaches its views.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work when the included layout has dirty state of
        // its own.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the only id this binding accepts; any other id returns false, so the caller can
        // tell the variable was not set here.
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
            // Set under the lock because executeBindings reads and clears mDirtyFlags under the
            // same lock.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 27 before scheduling the rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included layout observes with the same lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a setTitle arriving during a
            // binding pass sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // 0x3 covers the title bit and the full-invalidate bit. For example, after invalidateAll
        // the flags are 0x2, 0x2 & 0x3 is nonzero, and the title, possibly null, is pushed.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView01.setTitle(title);
        }
        // Runs regardless of the flags, so the included binding applies its own pending changes in
        // the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
