/*
 * Binds the collect-pigeon layout to its views and its included title binding. mapBindings first
 * resolves the views into an 8-slot array. The constructor passes those views to the superclass,
 * keeps slot 1 as the included title binding, and schedules a first full rebind. setTitle and
 * setVariable store a Title, set a dirty bit and request a rebind. executeBindings later takes and
 * clears the bits under the lock, forwards the Title to the title binding when needed, and flushes
 * that binding.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityCollectPigeonLayoutBindingImpl extends ActivityCollectPigeonLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, and its include puts the view_title_layout binding in slot 1, so
        // view slots here start at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_title_layout});
        // Keys are view ids and values are the bindings-array slots the constructor reads; for
        // example, R.id.iv_search maps to slot 5, which becomes the TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231128, 2);
        sViewsWithIds.put(2131231728, 3);
        sViewsWithIds.put(2131231083, 4);
        sViewsWithIds.put(R.id.iv_search, 5);
        sViewsWithIds.put(2131231396, 6);
        sViewsWithIds.put(2131231395, 7);
    }
    // views
    @Nullable
    private final com.nordator.kaier.databinding.ViewTitleLayoutBinding mboundView0;

    public ActivityCollectPigeonLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCollectPigeonLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no child observables are watched, so onFieldChange has
        // nothing to report; arguments follow the superclass parameter order, not slot order.
        super(bindingComponent, root, 0
            , (com.nordator.kaier.widget.SimpleEditText) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            );
        this.mboundView0 = (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        // Clears the root's tag left from view mapping, then setRootTag attaches this binding to
        // the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Must run after mboundView0 is assigned, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 alone marks a full rebind, which the 0x3 mask in
                // executeBindings still catches.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is accepted; any other id returns false so the caller knows the
        // value was not consumed.
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0 makes the next executeBindings forward the new Title even when no full rebind
            // is pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock means a setTitle racing with this pass sets
        // a bit that the next pass sees rather than losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;
        // Example: after construction the flags are 0x2, and after setTitle they are 0x3; either
        // way, ANDing with 0x3 gives a non-zero result and the Title, even null, is forwarded.
        // With flags at 0 the forward is skipped.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setTitle(title);
        }
        // Runs whatever the bits are, so pending changes inside the included binding are flushed
        // in the same pass.
        executeBindingsOn(mboundView0);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
