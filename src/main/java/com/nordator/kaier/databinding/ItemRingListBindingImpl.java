/*
 * Shows an AvailablePigeons item's ring number and color in two unnamed text views. setItem stores
 * the item, sets bit 0x1, notifies observers with id 31 and requests a rebind. executeBindings
 * takes a snapshot of the flags and, when bit 0x1 or 0x2 is set, reads both values and writes
 * them. invalidateAll sets 0x2 so the constructor's first pass fills both views, with null when no
 * item is set.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ItemRingListBindingImpl extends ItemRingListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemRingListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root and the two text views, read back as indices 0, 1 and 2 in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRingListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after both text views are assigned, since the first pass writes to them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR drops any pending 0x1, which is harmless: 0x2 alone
                // passes the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 matches the id that setItem announces; any other id returns false and nothing is
        // stored.
        if (31 == variableId) {
            setItem((com.nordator.kaier.model.response.AvailablePigeons) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.nordator.kaier.model.response.AvailablePigeons Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The item and the bit are set before observers hear of the change, so a rebind they
        // trigger sees the new item.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reset under the lock; a setItem call after this point schedules its own pass.
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.response.AvailablePigeons item = mItem;
        java.lang.String itemRingNum = null;
        java.lang.String itemColor = null;

        // Example: after setItem, the flags are 0x1, and 0x1 & 0x3 = 1, so both getters are read.
        // With a null item both strings stay null and both views are cleared.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.ringNum
                    itemRingNum = item.getRingNum();
                    // read item.color
                    itemColor = item.getColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The two values are written together and under the same mask, so ring number and
            // color always come from the same item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemRingNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemColor);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
