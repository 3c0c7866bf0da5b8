/*
 * Binds the score tab layout by locating its views once, then passing the current adapter to
 * searchRecycleView whenever the adapter or the whole binding is marked dirty. State lives in
 * mDirtyFlags, a bit set guarded by synchronized(this). setAdapter and invalidateAll set bits and
 * request a rebind, and executeBindings reads and clears the bits in one locked step before
 * applying them. Bit 0x1 means the adapter changed and 0x2 means a full refresh; either one
 * triggers the adapter call.
 */
package com.nordator.kaier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nordator.kaier.R;

public class FragmentTabScoreBindingImpl extends FragmentTabScoreBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array. Slot 0 is the root, and slot 1 is
        // searchRecycleView, which has no entry here and has its tag cleared in the constructor
        // like the root.
        sViewsWithIds.put(R.id.appbarLayout, 2);
        sViewsWithIds.put(R.id.llSearch, 3);
        sViewsWithIds.put(R.id.searchImg, 4);
        sViewsWithIds.put(R.id.searchView, 5);
        sViewsWithIds.put(R.id.scoreRefreshLayout, 6);
    }

    public FragmentTabScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the bindings array, one slot for each index 0 through 6 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentTabScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the view type the base constructor expects. The argument order must
        // match that constructor, whatever the slot numbers are.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.EditText) bindings[5]
            );
        // Clears the tags on the two tagged views, then stores this binding on root so a later
        // bind on the same view returns it. invalidateAll schedules the first binding pass.
        this.rootView.setTag(null);
        this.searchRecycleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are replaced, not ORed. 0x2 alone already passes the 0x3 test in
                // executeBindings, so a pending 0x1 bit need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; only executeBindings clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the only id accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows the value was not applied.
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        // Example: with flags at 0, this sets them to 0x1. Since 0x1 & 0x3 is nonzero, the next
        // pass applies the new adapter.
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners using the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setAdapter call that arrives during a
            // pass sets a fresh bit and gets its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;

        // Example: after invalidateAll the flags are 0x2, and 0x2 & 0x3 is 0x2, so the adapter is
        // passed on even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {
                com.lorvinix.core.binding.BindingRecycleViewKt.adapter(this.searchRecycleView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): null
    flag mapping end*/
}
