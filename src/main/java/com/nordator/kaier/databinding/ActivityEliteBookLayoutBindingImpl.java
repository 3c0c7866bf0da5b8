/*
 * Concrete binding for the elite-book layout: mapBindings fills an 8-slot array from the included
 * title layout and the view-id table, and the constructor passes those slots upward. mDirtyFlags,
 * locked on this, records a title change in bit 0x1 and an invalidate-all in bit 0x2.
 * executeBindings clears it and forwards the title to the included title binding whenever either
 * bit is set.
 */
package com.nordator.kaier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityEliteBookLayoutBindingImpl extends ActivityEliteBookLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root LinearLayout that also holds the include, 1 the included
        // title binding, and 2 to 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_title_layout});
        // Each entry maps a view id to its slot; lookup is by value, so the R.id.iv_search
        // constant and the literal ids are handled alike.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231728, 2);
        sViewsWithIds.put(2131231083, 3);
        sViewsWithIds.put(R.id.iv_search, 4);
        sViewsWithIds.put(2131231907, 5);
        sViewsWithIds.put(2131231396, 6);
        sViewsWithIds.put(2131231395, 7);
    }
    // views
    @NonNull
    private final com.nordator.kaier.databinding.ViewTitleLayoutBinding mboundView0;

    /**
     * 8 must equal the slot count given to IncludedLayouts.
     */
    public ActivityEliteBookLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * rootView is slot 0, the same view that hosts the include, which is why the included binding
     * sits in slot 1.
     */
    private ActivityEliteBookLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.nordator.kaier.widget.SimpleEditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Clears the mapping tag on the root before setRootTag attaches this binding to it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets bit 0x2, which executeBindings tests with mask 0x3, so the title is re-sent even when
     * unchanged; the included binding is invalidated as well.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 27 is known here and goes to setTitle; every other id returns false with
     * nothing changed.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Order: store, set bit 0x1, notify property 27, then request a rebind, so observers and the
     * next pass both see the new value.
     */
    @Override
    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * No observable fields are registered (local field count 0), so there is nothing to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Example: after setTitle and then invalidateAll, the copied flags are 0x3; 0x3 & 0x3 is
     * non-zero, so the title is pushed once and the flags restart at 0.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        if ((dirtyFlags & 0x3L) != 0) {
            mboundView0.setTitle(title);
        }
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
