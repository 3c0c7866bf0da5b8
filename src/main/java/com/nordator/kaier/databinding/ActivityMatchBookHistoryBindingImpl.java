/*
 * Implements the match-book history binding. mapBindings places the root, the app bar that holds
 * the title include, the included title binding and the history list into a four-slot array, and
 * the private constructor hands those to the superclass. Setting Title raises bit 0x1 and requests
 * a rebind. executeBindings then takes and clears the flags under the lock, pushes the title into
 * the included binding when bit 0x1 or the invalidateAll bit 0x4 is set, and runs that binding.
 * The view model is only stored.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityMatchBookHistoryBindingImpl extends ActivityMatchBookHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: root 0, include holder 1 (cast to the AppBarLayout), included binding 2 and
        // the list 3. This count must match the 4 passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"view_title_layout"},
            new int[] {2},
            new int[] {com.nordator.kaier.R.layout.view_title_layout});
        sViewsWithIds = new SparseIntArray();
        // The history list's view id goes to slot 3, which the constructor casts to RecyclerView.
        sViewsWithIds.put(2131231156, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.nordator.kaier.databinding.ViewTitleLayoutBinding mboundView1;

    public ActivityMatchBookHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityMatchBookHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, so onFieldChange is never called with a change to react to.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );

        // Clears the tags on the app bar and the root, which mapBindings read to find them.
        this.appbarLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x4, so the first pass still applies the title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending Title bit, but 0x4 also selects the title update, so
                // nothing is lost.
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than 27 or 28 changes nothing and returns false.
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.nordator.kaier.ui.match.book.MatchBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.nordator.kaier.ui.match.book.MatchBookViewModel viewModel) {
        // No dirty bit, notification or rebind, so the view model has no effect on the views.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
            // Clearing the flags inside the lock lets a setTitle that runs during this pass set a
            // fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title Title = mTitle;

        // 0x5 = 0x1 (Title) | 0x4 (invalidateAll). After only invalidateAll, 0x4 & 0x5 = 0x4, so
        // the current title, possibly null, is pushed.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setTitle(Title);
        }
        // Runs the nested binding at once, so its views show the new title in this pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}
