/*
 * Concrete binding for the query-score screen. It has no includes, ten id-mapped views handed to
 * the superclass in slot order, and two variables: a ScoreViewModel and a RecyclerView adapter.
 * Only the adapter drives view updates. setAdapter sets bit 0x2 and requests a rebind, while
 * setViewModel just stores its value. On a rebind, executeBindings attaches the adapter to
 * searchRecycleView through BindingRecycleViewKt.adapter when the adapter bit or the
 * full-invalidate bit 0x4 is set and both the adapter and the view are non-null.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityQueryScoreBindingImpl extends ActivityQueryScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no include tags, so mapBindings creates no nested bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 follow the superclass constructor's argument order. Slot 0 is the root,
        // which is why the array size is 11.
        sViewsWithIds.put(R.id.appbarLayout, 1);
        sViewsWithIds.put(R.id.ll_level, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.matchnameTv, 4);
        sViewsWithIds.put(R.id.rootView, 5);
        sViewsWithIds.put(R.id.score_refresh_layout, 6);
        sViewsWithIds.put(R.id.searchImg, 7);
        sViewsWithIds.put(R.id.searchRecycleView, 8);
        sViewsWithIds.put(R.id.search_view, 9);
        sViewsWithIds.put(R.id.tab_layout, 10);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityQueryScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityQueryScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (com.google.android.material.tabs.TabLayout) bindings[10]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit. The mask 0x6 in executeBindings picks it up
                // together with the adapter bit.
                mDirtyFlags = 0x4L;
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
        // Id 28 routes to the view model and id 1 to the adapter. Unknown ids return false, so a
        // caller can tell the layout lacks that variable.
        if (28 == variableId) {
            setViewModel((com.nordator.kaier.ui.score.ScoreViewModel) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nordator.kaier.ui.score.ScoreViewModel ViewModel) {
        // Only stores the value: no dirty bit, no notification and no rebind. Changing the view
        // model alone therefore never refreshes any view.
        this.mViewModel = ViewModel;
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter. For example, setAdapter right after invalidateAll leaves
            // the flags at 0x6.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observed field can report a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and clear happen together under the lock, so a set that arrives during
            // this pass is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        // Mask 0x6 covers the adapter bit and the full-invalidate bit. The view-model bit 0x1 is
        // never acted on.
        if ((dirtyFlags & 0x6L) != 0) {
            // A null adapter is skipped rather than cleared, so setting null leaves the previous
            // adapter on the RecyclerView.
            if (adapter != null && this.searchRecycleView != null) {
                com.lorvinix.core.binding.BindingRecycleViewKt.adapter(this.searchRecycleView, adapter);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
