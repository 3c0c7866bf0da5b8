/*
 * Binds the pigeon detail layout to a Title. The static tables tell mapBindings how to fill a
 * 14-slot array with the root, the included title binding and twelve views found by id, and the
 * private constructor passes those slots to the superclass fields. setTitle or setVariable stores
 * the title, sets a dirty bit and requests a rebind. executeBindings then takes and clears the
 * bits under the object lock and forwards the title to the included title binding. Invalidation,
 * pending checks, the lifecycle owner and execution are all passed on to that included binding.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityMyPigeonDetailBindingImpl extends ActivityMyPigeonDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 14 slots are the root (0), the include (1) and the twelve id-mapped views (2 to 13);
        // the count must match the 14 given to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Slot 0, the root LinearLayout, includes view_title_layout, and its binding is stored in
        // slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_title_layout});
        // Each entry maps a view id to its slot in the bindings array, and the private constructor
        // casts each slot to the type the superclass expects.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231258, 2);
        sViewsWithIds.put(2131232041, 3);
        sViewsWithIds.put(2131231958, 4);
        sViewsWithIds.put(2131232031, 5);
        sViewsWithIds.put(2131231976, 6);
        sViewsWithIds.put(2131231975, 7);
        sViewsWithIds.put(2131232038, 8);
        sViewsWithIds.put(2131231947, 9);
        sViewsWithIds.put(2131232025, 10);
        sViewsWithIds.put(2131231980, 11);
        sViewsWithIds.put(2131231345, 12);
        sViewsWithIds.put(2131231959, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyPigeonDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves the view tree into the slot array first, then hands the array to the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMyPigeonDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the title layout is the one observed field, and it
        // arrives as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Starts with everything dirty, so the first binding pass pushes the current title even if
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x4 alone already makes every branch in
                // executeBindings run.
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
        // 27 is the only variable id accepted here; any other id returns false so the caller knows
        // the value was not used.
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
            // Bit 0x2 marks the title dirty; executeBindings tests mask 0x6, so either this bit or
            // a full invalidation forwards the title.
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
        // Only fieldId 0 sets bit 0x1 and returns true; any other field id is ignored and triggers
        // no rebind.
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
            // Taking and clearing the flags under the lock means a setter that runs during the
            // pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // Example: after setTitle alone the flags are 0x2, and 0x2 & 0x6 is nonzero, so the title
        // is forwarded; a child-only change (0x1) skips this step and only runs the child.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleLayout.setTitle(title);
        }
        // Runs the included binding's pending work in the same pass, after its title has been set.
        executeBindingsOn(titleLayout);
    }
    // dirty flag bits: 0x1 titleLayout, 0x2 title, 0x4 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
