/*
 * Concrete binding for item_booked_match. The constructor maps the tree into eleven slots, casts
 * slots 1 to 10 to the view types the base class declares, then requests a first bind. A dirty-bit
 * long, read and written under a lock on this, tracks pending work: invalidateAll sets bit 1,
 * hasPendingBindings checks for any set bit and executeBindings resets it. setShedInfo stores the
 * bean without setting a bit, and executeBindings writes nothing to the views.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ItemBookedMatchBindingImpl extends ItemBookedMatchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers 1 to 10 follow the order of the base constructor's parameters; slot 0 is
        // the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_edit_info, 1);
        sViewsWithIds.put(R.id.ll_recommit, 2);
        sViewsWithIds.put(R.id.ll_sever, 3);
        sViewsWithIds.put(R.id.playerName, 4);
        sViewsWithIds.put(R.id.reasonTv, 5);
        sViewsWithIds.put(R.id.shedImg, 6);
        sViewsWithIds.put(R.id.shedName, 7);
        sViewsWithIds.put(R.id.tv_reject_reason, 8);
        sViewsWithIds.put(R.id.tv_tag, 9);
        sViewsWithIds.put(R.id.warnTime, 10);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ItemBookedMatchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus the ten views with ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemBookedMatchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class in the layout, or construction throws
        // ClassCastException; slots 1, 2, 3, 5 and 6 need only be a View.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 0 is the root view; its tag is cleared once mapping has used it.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on root so that a later bind of the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x2, so right after construction
                // hasPendingBindings is true until executeBindings clears it.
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
        // Id 25 is the only id handled. Other ids return false with no change, and a value that is
        // not a MatchBookedResponse throws ClassCastException.
        if (25 == variableId) {
            setShedInfo((com.nordator.kaier.model.response.MatchBookedResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setShedInfo(@Nullable com.nordator.kaier.model.response.MatchBookedResponse ShedInfo) {
        // Keeps the reference only; no dirty bit is set and no rebind is scheduled.
        this.mShedInfo = ShedInfo;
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
            // Zeroing the flags under the lock makes hasPendingBindings false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shedInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
