/*
 * Concrete binding for the detail layout. Construction maps a 15-slot view tree into the fields:
 * the root, the included title bar and 13 views found by id. It then marks everything dirty.
 * setTitle and changes in the title bar set bits in mDirtyFlags under the object lock and request
 * a rebind. executeBindings later takes and clears those bits, pushes the title into the title bar
 * when needed, and then runs the title bar's own pending bindings. Invalidation and the lifecycle
 * owner are also forwarded to the included binding, so both stay in step.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityVisitVideoDetailBindingImpl extends ActivityVisitVideoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are fifteen slots: slot 0 is the root, slot 1 the included title bar, and slots 2
        // to 14 the views listed below. The include is declared on the root (index 0), and its
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {com.nordator.kaier.R.layout.view_title_layout});
        // Maps each view id to its slot so mapBindings can place the views it finds. For example,
        // R.id.img_rv goes to slot 12, which the private constructor passes on as imgRv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.nordator.kaier.R.id.toplayout, 2);
        sViewsWithIds.put(com.nordator.kaier.R.id.logo_iv, 3);
        sViewsWithIds.put(com.nordator.kaier.R.id.name_tv, 4);
        sViewsWithIds.put(com.nordator.kaier.R.id.num_tv, 5);
        sViewsWithIds.put(com.nordator.kaier.R.id.status_tv, 6);
        sViewsWithIds.put(com.nordator.kaier.R.id.status, 7);
        sViewsWithIds.put(com.nordator.kaier.R.id.tv_code, 8);
        sViewsWithIds.put(com.nordator.kaier.R.id.tv_order_amount, 9);
        sViewsWithIds.put(com.nordator.kaier.R.id.tv_order_amount_security, 10);
        sViewsWithIds.put(com.nordator.kaier.R.id.tv_order_amount_left, 11);
        sViewsWithIds.put(com.nordator.kaier.R.id.img_rv, 12);
        sViewsWithIds.put(com.nordator.kaier.R.id.remark_tv, 13);
        sViewsWithIds.put(com.nordator.kaier.R.id.pigeon_rv, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVisitVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree once and returns the filled slot array that the
        // private constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVisitVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, so each index
        // must match that field's entry in sViewsWithIds. The 1 is the single observed local
        // field, which onFieldChange handles as the title bar.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's layout tag once mapping is done. setRootTag then stores this binding on
        // the root so it can be found from the view later.
        this.mboundView0.setTag(null);
        // Registers the included binding as contained, so its bindings run as part of this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Field initializers have already run by this point. This call therefore replaces the
        // all-ones start value with the single full-refresh bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and executeBindings tests 0x6. After this call the
                // title is pushed even if setTitle was never called, in which case null is pushed.
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the lock because setTitle and onChangeTitleLayout write
            // them from other calls. Pending work in the included title bar also counts as
            // pending.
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
        // Unknown ids return false, so a generic caller can tell that the variable does not belong
        // to this layout. A value of the wrong type for the title id fails at the cast.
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
            // Sets only the title bit. The OR keeps bits from other pending changes until
            // executeBindings clears them all.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding first, then schedules a rebind. The title bar itself
        // changes only when that pass runs.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included title bar observes with the same owner as this binding.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so any other id reports no change.
                return onChangeTitleLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(ViewTitleLayoutBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // any property of the included layout changed
            case 0: {
                synchronized(this) {
                        // Marks only the title bar bit, which falls outside the 0x6 mask, so the
                        // title is not pushed again. The title bar still runs its own bindings
                        // through executeBindingsOn.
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
            // Takes a snapshot and clears the flags in one locked step. A setTitle that arrives
            // during the pass then sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // Example: after setTitle alone the flags are 0x2, and 0x2 & 0x6 is 0x2, so the title is
        // pushed. After a title bar change alone they are 0x1, and 0x1 & 0x6 is 0, so the push is
        // skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleLayout.setTitle(title);
        }
        // Runs the included layout's pending bindings now, so a title pushed above appears in the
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
