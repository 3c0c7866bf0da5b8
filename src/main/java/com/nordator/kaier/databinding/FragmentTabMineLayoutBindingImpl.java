/*
 * Completes the mine-tab binding by mapping the inflated layout into a 14-slot array and supplying
 * the change-tracking methods. Slot 0 is the refresh layout at the root, located by its tag, and
 * slots 1 to 13 are found by id through sViewsWithIds. The view model can be set, but no step
 * reads it: setViewModel only stores it and executeBindings just clears the dirty mask, so a
 * rebind changes no view.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTabMineLayoutBindingImpl extends FragmentTabMineLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot. For instance, authStatus goes to slot 9 and
        // arrowRight to slot 10, and the constructor passes those slots on under the same names.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231691, 1);
        sViewsWithIds.put(com.nordator.kaier.R.id.iv_notice, 2);
        sViewsWithIds.put(2131231617, 3);
        sViewsWithIds.put(2131231360, 4);
        sViewsWithIds.put(2131230852, 5);
        sViewsWithIds.put(2131231491, 6);
        sViewsWithIds.put(2131231262, 7);
        sViewsWithIds.put(2131231606, 8);
        sViewsWithIds.put(com.nordator.kaier.R.id.authStatus, 9);
        sViewsWithIds.put(com.nordator.kaier.R.id.arrowRight, 10);
        sViewsWithIds.put(2131231305, 11);
        sViewsWithIds.put(2131231139, 12);
        sViewsWithIds.put(2131231376, 13);
    }

    public FragmentTabMineLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentTabMineLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable inputs are tracked, which matches onFieldChange
        // returning false for every field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // Only the refresh layout in slot 0 carried a binding tag to clear; the views found by id
        // are left as they are.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the invalidate-all bit, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // Id 28 is the only variable; other ids return false, and a value of another type fails
        // the cast.
        if (28 == variableId) {
            setViewModel((com.nordator.kaier.ui.mine.MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nordator.kaier.ui.mine.MineViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the mask under the lock turns hasPendingBindings false; nothing is read from
        // the view model and no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
    flag mapping end*/
}
