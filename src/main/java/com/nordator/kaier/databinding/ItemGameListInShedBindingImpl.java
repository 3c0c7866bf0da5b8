/*
 * Concrete binding for the shed game row; it copies the game's name into a TextView. setGameInfo
 * marks dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. The framework later
 * calls executeBindings, which clears the flags under the lock and then writes the text. Because
 * any nonzero flag only schedules the same single text write, the exact bits matter for
 * hasPendingBindings and not for what gets drawn.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ItemGameListInShedBindingImpl extends ItemGameListInShedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Neither table is needed here: there are no included layouts and no views looked up by id
        // alone. mapBindings finds both bound views through their binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemGameListInShedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count: the root goes in slot 0 and the name TextView in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemGameListInShedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The tag used to locate each view during mapping is cleared once the view is captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so any pending bits are replaced by 0x2 alone.
                // executeBindings ignores which bits are set, so the result is still a full
                // rewrite of the text.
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
        // 10 is gameInfo's variable id. Any other id returns false, which tells the caller that
        // this layout has no such variable.
        if (10 == variableId) {
            setGameInfo((com.nordator.kaier.model.response.GameInfoRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGameInfo(@Nullable com.nordator.kaier.model.response.GameInfoRecord GameInfo) {
        this.mGameInfo = GameInfo;
        // The OR keeps other pending bits; for example, right after invalidateAll the flags go
        // from 0x2 to 0x3.
        synchronized(this) { mDirtyFlags |= 0x1L; }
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
            // Copying and clearing under the lock means a setter that runs during this bind sets
            // fresh bits and queues another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A null record gives null text. getName is called again on every rebind, so changes
        // inside the record show up only after the next setGameInfo or invalidateAll.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView1, mGameInfo != null ? mGameInfo.getName() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gameInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
