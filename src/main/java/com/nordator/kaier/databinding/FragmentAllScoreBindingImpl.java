/*
 * Binds the all-score layout. mapBindings fills eight slots: five views with ids for the base
 * class, plus the root and two text views with no id. executeBindings writes the bean's collect
 * and back counts into those two text views and hands the adapter to the list. Setters and
 * invalidateAll record changes in mDirtyFlags while synchronized on the binding (0x1 adapter, 0x2
 * bean, 0x4 full rebind), and executeBindings touches only the views whose bits are set.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class FragmentAllScoreBindingImpl extends FragmentAllScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts.
        sIncludes = null;
        // Slots 1 to 5 hold the views with ids; slots 6 and 7 have no entry here and are found by
        // mapBindings through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rateText, 1);
        sViewsWithIds.put(R.id.recycleView, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.searchView, 4);
        sViewsWithIds.put(R.id.topLayout, 5);
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;

    public FragmentAllScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: 0 is the root, 1 to 5 the views with ids, and 6 and 7 the text views bound
        // to the bean counts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAllScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // These two text views show the bean counts; their tags are cleared now that mapping is
        // done.
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes the counts and applies any adapter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits; both masks in executeBindings include 0x4, so
                // every view is still redone.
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
        // Id 1 is the adapter and id 5 the bean, the same ids their setters report to listeners;
        // any other id returns false.
        if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (5 == variableId) {
            setBean((com.nordator.kaier.model.bean.ScheduleBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setBean(@Nullable com.nordator.kaier.model.bean.ScheduleBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * With zero local fields passed to super, nothing is observed, so there is no change to
     * report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing the flags under the lock lets a setter racing this pass keep
        // its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        com.nordator.kaier.model.bean.ScheduleBean bean = mBean;
        int beanCollectNum = 0;
        int beanBackNum = 0;
        java.lang.String stringValueOfBeanCollectNum = null;
        java.lang.String stringValueOfBeanBackNum = null;

        if ((dirtyFlags & 0x6L) != 0) {
                // With a null bean both counts stay 0, so both views read "0"; a bean with
                // collectNum 12 and backNum 3 yields "12" and "3".
                if (bean != null) {
                    // read bean.collectNum
                    beanCollectNum = bean.getCollectNum();
                    // read bean.backNum
                    beanBackNum = bean.getBackNum();
                }
                // read String.valueOf(bean.collectNum)
                stringValueOfBeanCollectNum = String.valueOf(beanCollectNum);
                // read String.valueOf(bean.backNum)
                stringValueOfBeanBackNum = String.valueOf(beanBackNum);
        }
        // Runs on a bean change (0x2) or a full rebind (0x4); a new adapter alone (0x1) leaves the
        // text untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, stringValueOfBeanCollectNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, stringValueOfBeanBackNum);
        }
        // Runs on a new adapter (0x1) or a full rebind (0x4).
        if ((dirtyFlags & 0x5L) != 0) {
            // A null adapter is skipped, so setAdapter(null) never reaches the list and the list
            // keeps the adapter it had.
            if (adapter != null && this.recycleView != null) {
                com.lorvinix.core.binding.BindingRecycleViewKt.adapter(this.recycleView, adapter);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): adapter
        flag 1 (0x2L): bean
        flag 2 (0x4L): null
    flag mapping end*/
}
