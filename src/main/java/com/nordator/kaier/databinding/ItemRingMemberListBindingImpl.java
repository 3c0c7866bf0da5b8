/*
 * Shows a MemberPigeonBean in the ring-member row: the bean's ring number goes into tvRing and its
 * color into tvColor. setBean, reached directly or through setVariable, stores the bean, sets a
 * dirty bit, notifies listeners and asks for a rebind. Later, executeBindings takes and clears the
 * dirty bits in one step and pushes both strings into the views. The constructor finds the three
 * views through their binding tags, clears those tags and forces a first full bind. The dirty mask
 * is the only state that the setter and the bind pass share, and every access to it synchronizes
 * on this.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemRingMemberListBindingImpl extends ItemRingMemberListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id table: every view this code needs is found through its
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // bit 0: bean changed, bit 1: full rebind
    private long mDirtyFlags = -1L;

    public ItemRingMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the size of the view array. Slot 0 is the root LinearLayout, slot 1 the ring
        // text view and slot 2 the color text view, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemRingMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags that were used to find these views leaves each tag free for other
        // uses.
        this.mboundView0.setTag(null);
        this.tvColor.setTag(null);
        this.tvRing.setTag(null);
        setRootTag(root);
        // The first pass then fills both views even if setBean is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because a full rebind already covers any pending
                // bean change.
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
        // 5 is the id of the "bean" variable
        if (5 == variableId) {
            setBean((com.nordator.kaier.model.response.MemberPigeonBean) variable);
        }
        else {
            // Any other id is left alone and reported back as not handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.nordator.kaier.model.response.MemberPigeonBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners registered for property id 5 hear of the change before the views are rebound.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This binding watches no observable fields (its local field count is 0), so no field
        // change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setBean that lands during this pass sets
            // a fresh bit and gets its own rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanRingNum = null;
        com.nordator.kaier.model.response.MemberPigeonBean bean = mBean;
        java.lang.String beanRingNumColor = null;

        // The mask 0x3 covers both the bean bit and the full-rebind bit, so either one causes the
        // bean to be read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (bean != null) {
                    // read bean.ringNum
                    beanRingNum = bean.getRingNum();
                    // read bean.color
                    beanRingNumColor = bean.getColor();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null bean reaches this point with both strings null, so both views are cleared.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvColor, beanRingNumColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRing, beanRingNum);
        }
    }
}
