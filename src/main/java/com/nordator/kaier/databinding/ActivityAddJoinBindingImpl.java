/*
 * Binds the activity_add_join layout and forwards a Title value into its included title bar.
 * mapBindings fills a twelve-slot array. Slot 0 is the root RelativeLayout, slot 1 the include,
 * and slots 2 to 11 the views keyed by id. setTitle and include changes only set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock,
 * pushes the Title when it or a full refresh is pending, then runs the include's bindings.
 */
package com.nordator.kaier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddJoinBindingImpl extends ActivityAddJoinBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root, the include, and ten views looked up by id. The include is
        // nested in view 0 and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {com.nordator.kaier.R.layout.view_title_layout});
        // Named and raw resource ids are mixed, but each one simply pairs a view id with a slot.
        // The indexes 2 to 11 must match the casts in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordator.kaier.R.id.coordinatorLayout, 2);
        sViewsWithIds.put(com.nordator.kaier.R.id.toplayout, 3);
        sViewsWithIds.put(2131231491, 4);
        sViewsWithIds.put(2131230829, 5);
        sViewsWithIds.put(com.nordator.kaier.R.id.tv_code, 6);
        sViewsWithIds.put(com.nordator.kaier.R.id.tv_color, 7);
        sViewsWithIds.put(com.nordator.kaier.R.id.tv_status, 8);
        sViewsWithIds.put(2131231658, 9);
        sViewsWithIds.put(2131231319, 10);
        sViewsWithIds.put(2131231528, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddJoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityAddJoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slot indexes are not
        // in sequence. For example, bindings[5] is the first argument, an ImageView. The leading 1
        // is the one observed field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's mapping tag is dropped, and setRootTag then stores this binding on root.
        this.mboundView0.setTag(null);
        // Registers the include as local field 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks everything dirty so that the first pass sends mTitle to the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x4, the full-refresh bit, which executeBindings' 0x6
                // mask accepts.
                mDirtyFlags = 0x4L;
        }
        // The include must refresh too, or its views would keep their old values.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock the writers use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include can have work pending while this binding's own flags are 0.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the same id that setTitle notifies. Any other id leaves the binding unchanged and
        // returns false.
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
            // Only a bit is set here; the push happens in executeBindings. Repeated calls before a
            // pass push only the last value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner, so its observers follow the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.nordator.kaier.databinding.ViewTitleLayoutBinding TitleLayout, int fieldId) {
        // Only the whole-object id 0 marks the include dirty; its other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 falls outside the 0x6 mask, so the pass runs without re-pushing the
                    // title: 0x1 & 0x6 = 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits together under the lock means a change made during the pass
        // is kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // 0x2 marks a new title and 0x4 a full refresh. For example, after the constructor, 0x4 &
        // 0x6 = 4, so setTitle is called.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleLayout.setTitle(title);
        }
        // Rebinds the include now, after it has been given the title.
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
