/*
 * Binds the activity_collect_pigeon layout, whose root LinearLayout contains an included title
 * layout, a tab layout and a ViewPager2. It forwards a Title value to the nested title binding.
 * Construction maps four slots, assigns the superclass fields, links the nested binding and
 * invalidates everything. setTitle and nested-binding changes set bits in mDirtyFlags.
 * executeBindings consumes those bits under the lock, pushes the title to the nested binding when
 * needed and always runs the nested binding afterwards.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordator.kaier.R;

public class ActivityCollectPigeonBindingImpl extends ActivityCollectPigeonBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the included view_title_layout binding, and 2 and 3 come
        // from the id table below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the private constructor: tabLayout is
        // read from slot 2 and viewPager from slot 3.
        sViewsWithIds.put(R.id.tabLayout, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCollectPigeonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCollectPigeonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, titleLayout with local id 0. The casts follow the superclass
        // parameter order: tab layout, title binding, pager.
        super(bindingComponent, root, 1
            , (com.nordator.kaier.widget.CustomTabLayout) bindings[2]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Ties the included title binding to this binding so rebinds and lifecycle handling reach
        // it.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Starts with all bits set so the first pass forwards the title, which is null if setTitle
        // was never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones value. 0x4 is enough to satisfy the 0x6 test and
                // re-forward the title on the next pass.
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
        // A pending nested binding counts as pending here, even when this binding's own flags are
        // zero.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the variable id of title
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else {
            // Returning false for unknown ids lets a generic caller know the variable does not
            // belong to this layout.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies property listeners of id 27 before the rebind is queued.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Only bit 0x1 is set, which executeBindings does not test, so a nested change
                    // triggers a pass without re-sending the title.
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
            // Zeroing inside the lock hands this pass a consistent snapshot, while concurrent
            // setters mark bits for a later pass.
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // Example: flags 0x4 after invalidateAll give 0x4 & 0x6 = 4, so the title is sent; flags
        // 0x1 give 0, so it is not.
        if ((dirtyFlags & 0x6L) != 0) {

            titleLayout.setTitle(title);
        }
        // Executes the nested binding every pass, regardless of which bits were set.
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
