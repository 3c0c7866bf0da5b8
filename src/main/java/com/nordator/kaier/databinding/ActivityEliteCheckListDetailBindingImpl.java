/*
 * Binds the elite check-list detail layout, which includes a view_title_layout at binding slot 1
 * inside the root at slot 0, with eleven other views mapped to slots 2 to 12. The only variable is
 * a Title, which is passed down to the included title binding. The static tables feed mapBindings,
 * which fills a 13-slot array that the private constructor casts into the typed view fields.
 * Changes are tracked in mDirtyFlags under synchronized blocks: setTitle and invalidateAll set
 * bits and request a rebind, and executeBindings takes and clears them, then pushes the title into
 * the included binding and runs its pending bindings.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

/**
 * Tracks one local field, the included title binding, as local field id 0, which is how its
 * changes reach onFieldChange.
 */
public class ActivityEliteCheckListDetailBindingImpl extends ActivityEliteCheckListDetailBinding {

    /**
     * Declares one include, on root slot 0: layout view_title_layout bound into slot 1, with 13
     * slots in all.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_title_layout});
        // Maps each view id to its slot in the bindings array; the slot numbers must match the
        // order of the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imgRv, 2);
        sViewsWithIds.put(R.id.ll_pigeon_desc, 3);
        sViewsWithIds.put(R.id.llReason, 4);
        sViewsWithIds.put(R.id.nameTv, 5);
        sViewsWithIds.put(R.id.pigeonRv, 6);
        sViewsWithIds.put(R.id.tvMoney, 7);
        sViewsWithIds.put(R.id.tvReason, 8);
        sViewsWithIds.put(R.id.tvRemark, 9);
        sViewsWithIds.put(R.id.tvStatus, 10);
        sViewsWithIds.put(R.id.tvVipName, 11);
        sViewsWithIds.put(R.id.tvVipPhone, 12);
    }
    /**
     * The root view from slot 0; it has no id of its own, so it is kept here only to clear its
     * tag.
     */
    @NonNull
    private final android.view.View mboundView0;

    /**
     * mapBindings walks the view tree once, using the two static tables, and returns the slot
     * array that the private constructor unpacks.
     */
    public ActivityEliteCheckListDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEliteCheckListDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single titleLayout case in
        // onFieldChange; each cast relies on the slot numbers in sViewsWithIds.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the tag that marked the root for mapping, so the tag is not treated as binding
        // data later.
        this.mboundView0.setTag(null);
        // Registers the included binding so its invalidations report back through onFieldChange
        // with local field id 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x4, so the first executeBindings
        // still passes the title down even when it is null.
        invalidateAll();
    }

    /**
     * Sets only bit 0x4, which executeBindings' 0x6 mask still catches, and also invalidates the
     * included binding so both redraw on the next pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding has dirty bits or the included title binding has pending work;
     * the child is checked outside the lock.
     */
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

    /**
     * Accepts only variable id 27, the same id setTitle announces, and returns false for any other
     * id so the caller knows the value was not used.
     */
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

    /**
     * Stores the title before the dirty bit is set, so an executeBindings that sees bit 0x2 also
     * reads the new value.
     */
    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title as changed; for example mDirtyFlags 0x0 becomes 0x2, and 0x2
            // & 0x6 is non-zero, so the next pass calls titleLayout.setTitle.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    /**
     * Passes the same owner to the included binding so any lifecycle-aware values inside the title
     * layout follow this screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Only local field 0, the title binding, is observed; any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.nordator.kaier.databinding.ViewTitleLayoutBinding TitleLayout, int fieldId) {
        // Reacts only to BR._all; any narrower field change from the title binding returns false
        // and sets no bit.
        if (fieldId == com.nordator.kaier.BR._all) {
            synchronized(this) {
                    // Bit 0x1 does not fall inside the 0x6 mask, so a title-layout change alone
                    // skips setTitle, while executeBindingsOn below still runs the child's own
                    // bindings.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setTitle that races with this pass
        // sets its bit after the clear and triggers another rebind, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;
        // Runs when bit 0x2 (title set) or bit 0x4 (full invalidate) is present; for example flags
        // 0x5 give 0x5 & 0x6 = 0x4, so the title is pushed down.
        if ((dirtyFlags & 0x6L) != 0) {
                titleLayout.setTitle(title);
        }
        // Always runs the included binding's pending work, whatever the dirty bits were.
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
