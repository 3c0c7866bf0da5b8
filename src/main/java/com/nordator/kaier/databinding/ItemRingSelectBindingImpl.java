/*
 * Connects the views of the item_ring_select layout to this binding and keeps the ring number
 * variable. All four child views have ids, so the constructor finds them through the id-to-slot
 * table built in the static block rather than through binding tags. Setting the ring number,
 * either directly or through setVariable with its id, only stores the value. The bind pass clears
 * the dirty mask and writes nothing to the views.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ItemRingSelectBindingImpl extends ItemRingSelectBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the view array; slot 0 is reserved for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_list_title, 1);
        sViewsWithIds.put(R.id.checkBox, 2);
        sViewsWithIds.put(R.id.tv_ring, 3);
        sViewsWithIds.put(R.id.tv_color, 4);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ItemRingSelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root plus the four ids above. Slot 2 holds the check box,
        // slot 1 the title row, slot 4 tvColor and slot 3 tvRing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRingSelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root's tag is cleared, because the other views were found by id, not by tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so that hasPendingBindings reports true until the first pass
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 24 is the id of the "ringNum" variable
        if (24 == variableId) {
            // A value that is not a String makes this cast throw ClassCastException.
            setRingNum((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRingNum(@Nullable java.lang.String RingNum) {
        // Only stores the value: no dirty bit is set and no rebind is requested, so getRingNum
        // sees the value but no view changes.
        this.mRingNum = RingNum;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No variable is bound to a view, so the pass only clears the mask and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
}
