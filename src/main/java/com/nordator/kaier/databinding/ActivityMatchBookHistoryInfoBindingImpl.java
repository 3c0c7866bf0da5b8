/*
 * Implements the history detail binding. mapBindings fills a 20-slot array in which the root
 * RelativeLayout holds the title include directly, and the private constructor passes the typed
 * views on. Unlike the other two implementations, it observes the included title binding as local
 * field 0, so a change that binding reports reaches onFieldChange and sets bit 0x1. Title uses bit
 * 0x2 and invalidateAll uses bit 0x4. executeBindings takes and clears the bits under the lock,
 * copies Title into titleLayout when 0x2 or 0x4 is set, and then runs titleLayout's bindings.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityMatchBookHistoryInfoBindingImpl extends ActivityMatchBookHistoryInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 20 slots: root 0, the included title binding 1, and the 18 ids below in slots 2 to 19.
        // The count must match the 20 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Index 0 means the include sits directly under the root, so no separate holder view needs
        // its tag cleared.
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {com.nordator.kaier.R.layout.view_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231319, 2);
        sViewsWithIds.put(2131231839, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(2131231772, 5);
        sViewsWithIds.put(2131231301, 6);
        sViewsWithIds.put(2131231302, 7);
        sViewsWithIds.put(2131231611, 8);
        sViewsWithIds.put(2131230840, 9);
        sViewsWithIds.put(2131231649, 10);
        sViewsWithIds.put(2131231182, 11);
        sViewsWithIds.put(2131231178, 12);
        sViewsWithIds.put(2131231309, 13);
        sViewsWithIds.put(2131230925, 14);
        sViewsWithIds.put(2131231995, 15);
        sViewsWithIds.put(2131230926, 16);
        sViewsWithIds.put(2131231996, 17);
        sViewsWithIds.put(2131231775, 18);
        sViewsWithIds.put(2131231034, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMatchBookHistoryInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMatchBookHistoryInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for titleLayout, which onFieldChange handles.
        // Each cast must match the slot given above: slot 1 is the included binding and slot 4 is
        // the plain View named line.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );

        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleLayout as a child binding. setRootTag then stores this binding on the
        // root view.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Narrows the all-ones starting flags to 0x4, which the 0x6 mask in executeBindings treats
        // as a title update.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment clears both the titleLayout bit and the Title bit, but 0x4 alone
                // still makes the title be reapplied.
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
        // Only the Title id is accepted. Any other id, 28 included, returns false and changes
        // nothing.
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
            // Title is bit 0x2 here because bit 0x1 belongs to the observed titleLayout field.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleLayout. Any other local field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.nordator.kaier.databinding.ViewTitleLayoutBinding TitleLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true. Other field ids report no change.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change that arrives during this pass sets a new bit
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title Title = mTitle;

        // 0x6 is Title (0x2) plus invalidateAll (0x4), so the titleLayout bit 0x1 alone does not
        // reapply the title. With flags 0x1, 0x1 & 0x6 = 0, and only executeBindingsOn below runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleLayout.setTitle(Title);
        }
        // Runs titleLayout's pending bindings after the title was set, in the same pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): Title
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}
