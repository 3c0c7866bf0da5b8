/*
 * Binds the feedback screen: a ConstraintLayout root, one included title layout and eleven id-only
 * views, and forwards a Title into the include. Thirteen slots are filled by mapBindings, and the
 * private constructor casts each slot into the superclass field that matches it. State lives in
 * mDirtyFlags: 0x1 marks a change reported by the include, 0x2 a new title, and 0x4 a full
 * invalidate. executeBindings drains those bits, sends the title down only for 0x2 or 0x4, and
 * then always runs the include. Lifecycle owner, invalidation and pending checks all cascade into
 * the include.
 */
package com.nordator.kaier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityFeedbackLayoutBindingImpl extends ActivityFeedbackLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: 0 is the root, 1 is the title include, and 2 to 12 are the views mapped
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {com.nordator.kaier.R.layout.view_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordator.kaier.R.id.category_rv, 2);
        sViewsWithIds.put(com.nordator.kaier.R.id.phone_et, 3);
        sViewsWithIds.put(com.nordator.kaier.R.id.feedback_content, 4);
        sViewsWithIds.put(com.nordator.kaier.R.id.tv_sum, 5);
        sViewsWithIds.put(com.nordator.kaier.R.id.img_size, 6);
        sViewsWithIds.put(com.nordator.kaier.R.id.img_rv, 7);
        sViewsWithIds.put(com.nordator.kaier.R.id.video_size, 8);
        sViewsWithIds.put(com.nordator.kaier.R.id.video_rv, 9);
        sViewsWithIds.put(com.nordator.kaier.R.id.ll_bottom, 10);
        sViewsWithIds.put(com.nordator.kaier.R.id.ll_call1, 11);
        sViewsWithIds.put(com.nordator.kaier.R.id.ll_call2, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityFeedbackLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves all thirteen slots in one walk of root using the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityFeedbackLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order. For example,
        // feedbackContent comes from slot 4 while phoneEt comes from slot 3.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[3]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registering the include lets its changes come back through onFieldChange as local field
        // 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Starts with every relevant bit set, so the first pass pushes the title even when it is
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops earlier bits, but 0x4 alone satisfies the 0x6 check in
                // executeBindings.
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
        // Pending work inside the include counts as pending here too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 matches the id that setTitle notifies. Unknown ids return false and change nothing.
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
            // Setting bit 0x2 makes the next executeBindings forward the new title.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner as this binding.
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
    private boolean onChangeTitleLayout(com.nordator.kaier.databinding.ViewTitleLayoutBinding TitleLayout, int fieldId) {
        // Only field id 0 is treated as a change, and it sets 0x1. That bit does not cause the
        // title to be forwarded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared together under the lock, so updates made during the pass are
        // kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 is non-zero, so setTitle
        // runs on the include.
        if ((dirtyFlags & 0x6L) != 0) {
                titleLayout.setTitle(title);
        }
        // Runs the include's own pass after it has the title, so it shows the new value at once.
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
