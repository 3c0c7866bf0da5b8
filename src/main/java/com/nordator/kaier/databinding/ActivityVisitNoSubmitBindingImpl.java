/*
 * Binds the activity_visit_no_submit layout: a RelativeLayout root, an included title layout and
 * 17 further views located by id. These are held in a 19-slot array that mapBindings fills and the
 * private constructor casts into the base fields. The only variable is a Title, which is handed on
 * to the included title layout. setTitle, invalidateAll and the child's change callback write
 * mDirtyFlags under the object lock. executeBindings consumes those bits in one pass that ends by
 * running the child's own bindings.
 */
package com.nordator.kaier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityVisitNoSubmitBindingImpl extends ActivityVisitNoSubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 19 covers the root in slot 0, the include in slot 1 and the 17 id-mapped views in
        // slots 2 to 18.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231319, 2);
        sViewsWithIds.put(2131230987, 3);
        sViewsWithIds.put(R.id.toplayout, 4);
        sViewsWithIds.put(2131231374, 5);
        sViewsWithIds.put(2131231491, 6);
        sViewsWithIds.put(2131231546, 7);
        sViewsWithIds.put(2131231830, 8);
        sViewsWithIds.put(R.id.tv_code, 9);
        sViewsWithIds.put(2131232010, 10);
        sViewsWithIds.put(2131232012, 11);
        sViewsWithIds.put(2131232011, 12);
        sViewsWithIds.put(2131231665, 13);
        sViewsWithIds.put(2131231664, 14);
        sViewsWithIds.put(2131230781, 15);
        sViewsWithIds.put(2131231212, 16);
        sViewsWithIds.put(R.id.et_name, 17);
        sViewsWithIds.put(2131231091, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ActivityVisitNoSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityVisitNoSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed-field count: only the title layout, watched as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than adds to pending bits, since 0x4 alone already makes the
                // next pass set the title.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any bit is still set here, or if the included binding has pending work of its
        // own.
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
        // Any id but 27, the one setTitle announces, returns false so the caller knows this layout
        // has no such variable.
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        // Stores the value, marks bit 0x2, announces id 27 and asks for a rebind; a null Title is
        // passed on to the title layout as is.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included binding gets the same lifecycle owner so its observers follow the same
        // lifecycle.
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
        // Flags are copied and zeroed in one locked step, and the rest of the pass works from the
        // copy.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // Either a new Title (0x2) or a full refresh (0x4) passes the title on; a title layout
        // change alone (0x1) does not.
        if ((dirtyFlags & 0x6L) != 0) {
                    this.titleLayout.setTitle(title);
        }
        // Runs the child's pending bindings in this same pass, after the Title has been set on it.
        executeBindingsOn(titleLayout);
    }
}
