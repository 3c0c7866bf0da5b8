/*
 * Binds a screen's views to three variables, but only two of them reach the views: a Title sets up
 * the toolbar and an adapter is attached to the search RecyclerView, while the view model is just
 * stored. The constructor maps the inflated hierarchy into a 14-slot array and hands the typed
 * views to the superclass. It then clears the tags on the bound views and schedules a full rebind.
 * Each setter sets a bit in mDirtyFlags under the object's lock and requests a rebind. Later,
 * executeBindings takes the flags and pushes only the values whose bits are set.
 */
package com.nordator.kaier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityGameInfoBindingImpl extends ActivityGameInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to their slots in the mapped array. Slots 0, 1 and 2 are not listed here: they
     * hold the root, the toolbar and the search list, the three views whose tags the constructor
     * clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.headerBg, 3);
        sViewsWithIds.put(R.id.matchStatus, 4);
        sViewsWithIds.put(R.id.coordinatorLayout, 5);
        sViewsWithIds.put(R.id.appbarLayout, 6);
        sViewsWithIds.put(R.id.gameName, 7);
        sViewsWithIds.put(R.id.instance, 8);
        sViewsWithIds.put(R.id.titleEn, 9);
        sViewsWithIds.put(R.id.homingNum, 10);
        sViewsWithIds.put(R.id.llSearch, 11);
        sViewsWithIds.put(R.id.searchImg, 12);
        sViewsWithIds.put(R.id.searchKey, 13);
    }
    /**
     * Held here rather than in the superclass; it comes from slot 0 of the mapped array.
     */
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityGameInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 14 is one more than the highest slot used, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityGameInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false. Each slot is cast to the view type the superclass
        // constructor expects.
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[5]
            , (com.google.android.material.textview.MaterialTextView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.textview.MaterialTextView) bindings[10]
            , (com.google.android.material.textview.MaterialTextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[13]
            );
        this.mToolbar.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.searchRecycleView.setTag(null);
        // Associates the root view with this binding, after the views have been taken from the
        // mapped array.
        setRootTag(root);
        // Starts with every binding dirty, so the first executeBindings fills the toolbar and the
        // list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.nordator.kaier.ui.score.ScoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value before setting bit 0x1, so a rebind that sees the bit also sees the new
     * title. notifyPropertyChanged(27) tells listeners on this binding that the title changed.
     */
    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the field: no dirty bit, no notification and no rebind. executeBindings never
     * reads mViewModel.
     */
    public void setViewModel(@Nullable com.nordator.kaier.ui.score.ScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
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
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;
        int iconTitle = 0;
        java.lang.String stringTitleTitle = null;
        kotlin.jvm.functions.Function0 funTitle = null;

        // Mask 0x9 covers the title bit 0x1 and the full-invalidate bit 0x8. A null title leaves
        // the defaults of 0, null and null, and those are still passed to the toolbar.
        if ((dirtyFlags & 0x9L) != 0) {
                if (title != null) {
                    // read title.icon
                    iconTitle = title.getIcon();
                    // read title.title
                    stringTitleTitle = title.getTitle();
                    // read title.action
                    funTitle = title.getAction();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.lorvinix.core.binding.BindingToolbarKt.init(this.mToolbar, stringTitleTitle, iconTitle, funTitle);
        }
        // Mask 0xa covers the adapter bit 0x2 and the full-invalidate bit 0x8. A null adapter is
        // passed through as is.
        if ((dirtyFlags & 0xaL) != 0) {
            com.lorvinix.core.binding.BindingRecycleViewKt.adapter(this.searchRecycleView, adapter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): adapter
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
