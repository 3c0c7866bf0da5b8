/*
 * Connects a layout whose root is a RelativeLayout to an included title sub-layout, and forwards
 * one Title value into that child binding. The static tables tell mapBindings where each view and
 * the include sit in a twelve-slot array, and the private constructor hands those slots to the
 * base class. Setting the title, invalidating, or a change reported by the child only ORs a bit
 * into mDirtyFlags and asks for a rebind. executeBindings later copies and clears the bits under
 * the lock, pushes the title down only when bit 0x2 or 0x4 is set, and then runs the child's
 * pending bindings.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityEnterShedInfoBindingImpl extends ActivityEnterShedInfoBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: slot 0 is the root, slot 1 the included title layout, and slots 2 to 11
        // the ten id-mapped views below, so 1 + 1 + 10 = 12.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Under the view at slot 0, view_title_layout is inflated into slot 1 as a binding object
        // of its own, not a plain view.
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array; the private constructor
        // casts each slot to a widget type, so a slot number here must match the cast there.
        sViewsWithIds.put(2131231772, 2);
        sViewsWithIds.put(2131231387, 3);
        sViewsWithIds.put(2131231301, 4);
        sViewsWithIds.put(2131231302, 5);
        sViewsWithIds.put(2131231546, 6);
        sViewsWithIds.put(2131231100, 7);
        sViewsWithIds.put(2131231098, 8);
        sViewsWithIds.put(2131230817, 9);
        sViewsWithIds.put(2131231210, 10);
        sViewsWithIds.put(2131231669, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEnterShedInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityEnterShedInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, the included title binding, which comes
        // back as local id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the child so its changes reach onFieldChange; this runs before invalidateAll
        // so the first rebind already covers it.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops any earlier bits, and 0x4 alone still passes the 0x6 test
                // in executeBindings, so the title is always pushed after a full invalidate.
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
        // Work may be pending only in the child, e.g. own flags 0 but the title layout still
        // dirty, which still returns true.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false and changes nothing; a non-null value that is not a Title
        // throws ClassCastException in the cast below.
        boolean variableSet = true;
        // 27 is the binding id of the "title" variable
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
        // The field is written before the flag is set, so executeBindings, which reads mTitle
        // after taking the flags, sees the new value.
        this.mTitle = Title;
        synchronized(this) {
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
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.nordator.kaier.databinding.ViewTitleLayoutBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true; any other id leaves the flags alone
            // and returns false.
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
        synchronized(this) {
            // Copying and clearing inside the lock means a setTitle arriving mid-bind sets a fresh
            // bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.nordator.kaier.model.bean.Title title = mTitle;
        // 0x6 is title (0x2) plus full invalidate (0x4). Example: flags 0x1 from a child change
        // give 0x1 & 0x6 = 0, so the title is not re-sent; flags 0x2 give 0x2, so it is.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleLayout.setTitle(title);
        }
        // Runs whatever the flags were, so the child's own pending changes are applied in this
        // same pass.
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
