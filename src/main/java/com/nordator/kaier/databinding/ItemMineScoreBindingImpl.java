/*
 * Fills the five text views of a score row from a ScoreBean. No view ids are registered, so
 * mapBindings finds the root and the five text views through their binding tags and returns a
 * six-slot array. Slots 1 to 5 go into mboundTexts in order. setBean stores the bean, raises 0x1,
 * notifies property 5 and requests a rebind; invalidateAll raises 0x2. executeBindings takes and
 * clears the flags under the lock. When either bit is set, it copies the five getters into the
 * views, or null into all of them when there is no bean.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ItemMineScoreBindingImpl extends ItemMineScoreBinding {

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
    private final android.widget.TextView[] mboundTexts = new android.widget.TextView[5];

    public ItemMineScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMineScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < 5; i++) {
            mboundTexts[i] = (android.widget.TextView) bindings[i + 1];
            mboundTexts[i].setTag(null);
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer runs before the constructor calls this. Assigning here
                // drops that all-ones start value and leaves only 0x2.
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
        if (5 == variableId) {
            setBean((com.nordator.kaier.model.response.ScoreBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.nordator.kaier.model.response.ScoreBean Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 5 hear of the change at once; the views change only when the
        // requested rebind runs.
        notifyPropertyChanged(5);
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
            mDirtyFlags = 0;
        }
        // rank, ring number, colour, speed and return time of one of the user's pigeons
        com.nordator.kaier.model.response.ScoreBean bean = mBean;
        // Example: after setBean alone the flags are 0x1, and 0x1 & 0x3 = 1, so the views refresh.
        // After invalidateAll they are 0x2, and 0x2 & 0x3 = 2, which also refreshes them.
        if ((dirtyFlags & 0x3L) != 0) {
            // new String[5] holds five nulls, so a null bean clears every text view rather than
            // leaving old values.
            String[] values = bean == null ? new String[5] : new String[] {bean.getRank(), bean.getRingNum(), bean.getColor(), bean.getSpeed(), bean.getBackTime()};
            for (int i = 0; i < 5; i++) androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundTexts[i], values[i]);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
