/*
 * Concrete binding for activity_award_search: it pulls the views out of an index array, registers
 * the included title bar as an observed child, and tracks pending changes as bits in mDirtyFlags.
 * setTitle and invalidateAll set bits and request a rebind. executeBindings later reads and clears
 * the bits under the object lock, passes the Title to the child when the title bit or the
 * invalidate-all bit is set, and then runs the child's own pass. A change reported by the child
 * only marks its bit, so the child is rebound without the title being sent again.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityAwardSearchBindingImpl extends ActivityAwardSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 the included title bar, and 2 to 7 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits under the root (slot 0), and its binding is stored in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_title_layout});
        // Maps each view id to its slot; for example, R.id.et_key goes to slot 5, which the
        // private constructor passes as etKey.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.spinner, 3);
        sViewsWithIds.put(R.id.spinner_search, 4);
        sViewsWithIds.put(R.id.et_key, 5);
        sViewsWithIds.put(R.id.iv_search, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityAwardSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAwardSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked: the included title bar, as field id 0.
        super(bindingComponent, root, 1
            , (com.nordator.kaier.widget.SimpleEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.Spinner) bindings[4]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers titleLayout as local field 0 so that its change reports reach onFieldChange.
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass pushes the initial title even if it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, because bit 0x4 alone already forces every expression. The
        // child is invalidated as well, since only its own pass refreshes its views.
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        // The field is written before the bit is set, so a pass that sees the bit reads the new
        // value.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 27 changed, then schedules
        // executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the child the same owner so both bindings follow one lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true, which requests a rebind. Any other field id is
     * ignored.
     */
    private boolean onChangeTitleLayout(ViewTitleLayoutBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing inside the lock means changes made during this pass set new bits
        // and schedule another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // The mask 0x6 tests the title and invalidate-all bits. After setTitle the flags are 0x2,
        // and 0x2 & 0x6 is nonzero, so the title is pushed. When only the child reported a change
        // the flags are 0x1, and 0x1 & 0x6 = 0, so the title is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                this.titleLayout.setTitle(title);
        }
        // The child's pass runs every time, after it has received any new title.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
