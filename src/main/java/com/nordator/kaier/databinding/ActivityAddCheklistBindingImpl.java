/*
 * Binds the checklist layout's views and passes a Title value down to an included title-bar
 * binding. The static tables tell mapBindings where each view goes in a six-slot array. Slot 0 is
 * the root RelativeLayout, slot 1 the included title binding, and slots 2 to 5 the views found by
 * id. Setters and change callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later reads and clears those bits under the object lock and pushes the Title
 * into the include, which is invalidated, checked and rebound together with this binding.
 */
package com.nordator.kaier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddCheklistBindingImpl extends ActivityAddCheklistBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root, the include, and the four views looked up by id. The include sits
        // inside view 0 and its binding is stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {com.nordator.kaier.R.layout.view_title_layout});
        // Each raw resource id is paired with the array slot its view lands in. The constructor
        // casts slots 2 to 5 to a text view, a linear layout, a recycler view and a refresh
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231319, 2);
        sViewsWithIds.put(2131230987, 3);
        sViewsWithIds.put(2131231661, 4);
        sViewsWithIds.put(2131231658, 5);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityAddCheklistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and fills the six-slot array that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddCheklistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Only field 0, the included title binding,
        // is watched, which is why onFieldChange handles only case 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag has served its purpose during mapping, so it is cleared. setRootTag then
        // stores this binding on root.
        this.mboundView0.setTag(null);
        // Registers the include as local field 0, so that its changes reach onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks everything dirty so the first pass pushes mTitle even if setTitle is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment to 0x4, the catch-all bit. executeBindings tests 0x6, so a full
                // invalidate still re-pushes the title.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so a full rebind also refreshes the title-bar views.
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
        // Work that is pending only inside the include still counts, even when this binding's own
        // flags are 0.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the same id setTitle hands to notifyPropertyChanged. Any other id returns false,
        // telling the caller this layout has no such variable.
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
            // Only a bit is set here; mTitle is read later in executeBindings. Several setTitle
            // calls before one pass therefore push just the last value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same owner, so its observations follow the same lifecycle.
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
        // Field id 0 is the library's whole-object id (BR._all). Other property ids from the
        // include are ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    // Flag 0x1 alone only triggers a pass and does not re-push the title. For
                    // example, 0x1 & 0x6 = 0, so setTitle is skipped but executeBindingsOn still
                    // runs.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so any change that arrives during the
        // pass sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // 0x6 covers a new title (0x2) or a full invalidate (0x4). After the constructor the flags
        // are 0x4, and 0x4 & 0x6 = 4, so the title is pushed.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleLayout.setTitle(title);
        }
        // Runs the include's pending bindings in this same pass instead of on its own schedule.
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
