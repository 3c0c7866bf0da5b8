/*
 * Implements the score info 2 binding, where the included title sits inside an app bar rather than
 * directly under the root. mapBindings fills five slots: the CoordinatorLayout in slot 0, the
 * AppBarLayout in slot 1, the nested title binding in slot 2, and the tab and pager views in slots
 * 3 and 4. Nothing is observed, so onFieldChange never reports a change. Only two flag bits exist,
 * one for the title and one for a full refresh, and both lead executeBindings to pass the title
 * into the nested binding.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public class ActivityScoreInfo2BindingImpl extends ActivityScoreInfo2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 the root, 1 the AppBarLayout, 2 the included title binding, and 3 and 4
        // the tab layout and view pager.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The include hangs off slot 1, the app bar, so its binding is stored in slot 2 rather
        // than slot 1.
        sIncludes.setIncludes(1, 
            new String[] {"view_title_layout"},
            new int[] {2},
            new int[] {R.layout.view_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    private final com.nordator.kaier.databinding.ViewTitleLayoutBinding titleLayout;

    public ActivityScoreInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityScoreInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, which matches the empty switch in onFieldChange: the title
        // binding is contained, not observed.
        super(bindingComponent, root, 0
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.nordator.kaier.widget.CustomTabLayout) bindings[3]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.appBarLayout = (com.google.android.material.appbar.AppBarLayout) bindings[1];
        this.appBarLayout.setTag(null);
        this.titleLayout = (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[2];
        // Makes this binding the nested binding's container, so its rebind requests go through
        // this one.
        setContainedBinding(this.titleLayout);
        // rootView is bindings[0], so this clears the lookup tag on the root before setRootTag
        // stores this binding there.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here 0x2 is the full-refresh bit; it falls inside the 0x3 mask used in
                // executeBindings.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 27 is the only one handled; any other id returns false.
        if (27 == variableId) {
            setTitle((Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Title uses bit 0x1 in this class, not 0x2 as in the bindings with an observed
            // include.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock before reading the title.
            mDirtyFlags = 0;
        }
        Title title = mTitle;

        // Example: after only setTitle the mask is 0x1, and 0x1 & 0x3 = 0x1, so the title is
        // pushed; after invalidateAll it is 0x2, and 0x2 & 0x3 = 0x2, so it is pushed as well.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleLayout.setTitle(title);
        }
        // Flushes the nested binding's pending work in the same pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
