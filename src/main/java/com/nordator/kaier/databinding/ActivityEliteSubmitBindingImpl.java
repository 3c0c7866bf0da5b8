/*
 * Binds the submit layout: eight views found by id plus an included title layout under the root,
 * with one Title value handed to the include. mapBindings fills a ten-slot array from the static
 * tables, and the private constructor casts slots 1 to 8 into the superclass fields and keeps slot
 * 9 as the child binding. setTitle records the value, sets a dirty bit and requests a rebind.
 * executeBindings clears the flags under the lock, forwards the title and runs the include's
 * bindings.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

/**
 * Apart from the title passed to the include, none of the eight id'd views is written here.
 */
public class ActivityEliteSubmitBindingImpl extends ActivityEliteSubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: root at 0, eight id'd views at 1 to 8 and the include at 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The root includes view_title_layout, and that binding is placed in slot 9.
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {9},
            new int[] {R.layout.view_title_layout});
        // Slots 1 to 8 follow the superclass constructor's argument order; a mismatch would assign
        // views to the wrong fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountRv, 1);
        sViewsWithIds.put(R.id.confirmTv, 2);
        sViewsWithIds.put(R.id.et_remark, 3);
        sViewsWithIds.put(R.id.imgRv, 4);
        sViewsWithIds.put(R.id.iv_del, 5);
        sViewsWithIds.put(R.id.nameTv, 6);
        sViewsWithIds.put(R.id.tv_order_amount_left, 7);
        sViewsWithIds.put(R.id.tv_order_amount_security, 8);
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final com.nordator.kaier.databinding.ViewTitleLayoutBinding mboundView01;

    public ActivityEliteSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 matches the size given to IncludedLayouts above; the two must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityEliteSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[9];
        // Makes the include a child of this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Puts the flags at 0x2 so the first pass forwards the title even if setTitle was never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-rebind bit; any title bit is covered by it.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the include as well so its own views are rebound.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include keeps this binding reported as pending even when its own flags are
        // zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 is routed to setTitle; every other id is refused with false.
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
            // The OR adds the title bit without clearing a pending full-rebind bit.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told about id 27, the same id setVariable accepts.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the include the same lifecycle owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so false is returned for every change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen in one locked block, so a change made during this pass is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;
        // Example: after invalidateAll the flags are 0x2, 0x2 & 0x3 = 0x2, so the title, possibly
        // null, is forwarded.
        if ((dirtyFlags & 0x3L) != 0) {
            mboundView01.setTitle(title);
        }
        // Forces the include to bind now, so it shows the forwarded title in the same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
