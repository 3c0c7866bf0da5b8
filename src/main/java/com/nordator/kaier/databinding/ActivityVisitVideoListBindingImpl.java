/*
 * Concrete binding for the list layout. The constructor asks mapBindings to fill 15 slots: the
 * root, the included title bar and 13 views found by id. It hands the slots to the parent fields
 * and then invalidates everything. Title changes and title bar changes set bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings drains those bits, passes the title
 * to the title bar when the title or full-refresh bit is set, and then runs the title bar's own
 * bindings. Lifecycle owner and invalidation reach the included binding too.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVisitVideoListBindingImpl extends ActivityVisitVideoListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which includes the title bar layout; that binding is stored in slot
        // 1. Slots 2 to 14 come from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {com.nordator.kaier.R.layout.view_title_layout});
        // Ties each id to a slot. For example, R.id.et_key lands in slot 6 and becomes etKey, and
        // R.id.recyclerView lands in slot 14 and becomes recyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordator.kaier.R.id.dividerX, 2);
        sViewsWithIds.put(com.nordator.kaier.R.id.toplayout, 3);
        sViewsWithIds.put(com.nordator.kaier.R.id.name_tv, 4);
        sViewsWithIds.put(com.nordator.kaier.R.id.search_layout, 5);
        sViewsWithIds.put(com.nordator.kaier.R.id.et_key, 6);
        sViewsWithIds.put(com.nordator.kaier.R.id.refresh_layout, 7);
        sViewsWithIds.put(com.nordator.kaier.R.id.videoTitleLayout, 8);
        sViewsWithIds.put(com.nordator.kaier.R.id.tv_num, 9);
        sViewsWithIds.put(com.nordator.kaier.R.id.tv_code, 10);
        sViewsWithIds.put(com.nordator.kaier.R.id.tv_color, 11);
        sViewsWithIds.put(com.nordator.kaier.R.id.tv_status, 12);
        sViewsWithIds.put(com.nordator.kaier.R.id.tv_operate, 13);
        sViewsWithIds.put(com.nordator.kaier.R.id.recyclerView, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVisitVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot array from mapBindings is the only source of the view references the private
        // constructor sets.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVisitVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's field order, not slot order, so changing
        // either the id table or this list means keeping the indices paired. The 1 is the one
        // observed local field, which onFieldChange handles as the title bar.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[2]
            , (com.nordator.kaier.widget.SimpleEditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's layout tag after mapping. setRootTag then stores this binding on the
        // root so the view can lead back to it.
        this.mboundView0.setTag(null);
        // Marks titleLayout as contained in this binding, so it is executed from here.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Initializers have run by now, so this replaces the all-ones default with bit 0x4 and
        // queues the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is inside the 0x6 mask tested by executeBindings, so the next pass
                // always hands the title bar the current title, even a null one.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock matches the writers in setTitle and onChangeTitleLayout. A title bar with
            // its own pending work also makes this return true.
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
        // Ids other than the title's return false, which tells generic callers the variable is not
        // declared here. A non-Title value for the title id throws at the cast.
        boolean variableSet = true;
        // 27 is the variable id of "title"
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
        this.mTitle = Title;
        synchronized(this) {
            // ORs in the title bit so bits already pending are kept until the next pass clears
            // them.
            mDirtyFlags |= 0x2L;
        }
        // Observers learn of the change now, but the title bar gets the new title only in the
        // scheduled pass.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar then observes with the same lifecycle owner as this screen.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is observed, so any other slot reports nothing changed.
                return onChangeTitleLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(ViewTitleLayoutBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // any property of the included layout changed
            case 0: {
                synchronized(this) {
                        // Bit 0x1 is outside the 0x6 mask, so a title bar change alone does not
                        // push the title again. It still causes a pass in which executeBindingsOn
                        // runs the title bar's bindings.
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
        synchronized(this) {
            // Reading and zeroing together under the lock means bits set while the pass runs are
            // kept for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is 0x4, so the title is
        // pushed. After only a title bar change they are 0x1, and 0x1 & 0x6 is 0, so the push is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleLayout.setTitle(title);
        }
        // Executes the title bar's pending bindings within this pass, so a new title shows without
        // waiting for another frame.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
