/*
 * Concrete binding for the refund account screen. It has no includes and binds its Title straight
 * onto the toolbar. mapBindings fills seven slots: the root plus six id-mapped views. setTitle
 * sets bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags under the
 * lock. When the title bit or the full-invalidate bit is set and a title exists, it passes the
 * title's text, icon and action to BindingToolbarKt.init for mToolbar.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityRefundAccountBindingImpl extends ActivityRefundAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes, so no nested bindings are created.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.addAccount, 1);
        sViewsWithIds.put(R.id.recycleViewAccount, 2);
        sViewsWithIds.put(R.id.recycleViewMatch, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.submitTv, 5);
        // mToolbar sits in slot 6 although it is the superclass's second argument. The constructor
        // casts follow these slots.
        sViewsWithIds.put(R.id.mToolbar, 6);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityRefundAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityRefundAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and replaces any pending bits.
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
        // 27 is the title's variable id. Other ids return false.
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
            // The OR keeps other pending bits, so after invalidateAll the flags become 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist (local field count 0).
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
        com.nordator.kaier.model.bean.Title title = mTitle;
        // Mask 0x3 covers the title bit and the full-invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title is skipped, so clearing the title leaves the toolbar as it was last
            // configured.
            if (title != null) {
                com.lorvinix.core.binding.BindingToolbarKt.init(this.mToolbar, title.getTitle(), title.getIcon(), title.getAction());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
