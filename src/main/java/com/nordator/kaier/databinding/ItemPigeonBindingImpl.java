/*
 * Connects a PigeonRecord to the pigeon row's views. Every child view is registered by id, so
 * mapBindings places the views in slots 1 to 7 of an eight-slot array, with the root in slot 0.
 * The constructor passes slots 1 to 7 to the superclass in that order. setPigeon, also reached
 * through setVariable, stores the record under flag 0x1, and invalidateAll sets flag 0x2.
 * executeBindings reads four string getters into four text views. ivImg, ivModify and tvStatus are
 * never written here and are left to the caller.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ItemPigeonBindingImpl extends ItemPigeonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the slot the constructor reads for that view. Changing one means changing
        // the matching bindings index below, or the cast there throws.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.iv_modify, 2);
        sViewsWithIds.put(R.id.tv_date, 3);
        sViewsWithIds.put(R.id.tv_desc, 4);
        sViewsWithIds.put(R.id.tv_honor, 5);
        sViewsWithIds.put(R.id.tv_status, 6);
        sViewsWithIds.put(R.id.tv_title, 7);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ItemPigeonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemPigeonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write the texts even if setPigeon is never
        // called; with no record they get null.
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
        // Only this id is handled; any other returns false with no side effect.
        if (20 == variableId) {
            setPigeon((com.nordator.kaier.model.response.PigeonRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPigeon(@Nullable com.nordator.kaier.model.response.PigeonRecord Pigeon) {
        this.mPigeon = Pigeon;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This is the same id that setVariable maps to setPigeon, so listeners and callers use one
        // id for the record.
        notifyPropertyChanged(20);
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
            // Copying and zeroing happen under one lock, so a flag raised by setPigeon after this
            // point stays set for the next pass.
            mDirtyFlags = 0;
        }
        // Reading mPigeon once means all four texts in this pass come from the same record.
        com.nordator.kaier.model.response.PigeonRecord pigeon = mPigeon;
        java.lang.String pigeonLiveDay = null;
        java.lang.String pigeonName = null;
        java.lang.String pigeonMaxScore = null;
        java.lang.String pigeonRingNum = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null record skips the getters, so the four locals stay null and the texts are
                // cleared.
                if (pigeon != null) {
                    // read pigeon.liveDay
                    pigeonLiveDay = pigeon.getLiveDay();
                    // read pigeon.name
                    pigeonName = pigeon.getName();
                    // read pigeon.maxScore
                    pigeonMaxScore = pigeon.getMaxScore();
                    // read pigeon.ringNum
                    pigeonRingNum = pigeon.getRingNum();
                }
        }
        // liveDay goes to tvDate, name to tvDesc, maxScore to tvHonor and ringNum to tvTitle.
        // Example: flags 0x2 after invalidateAll give 0x2 & 0x3 = 2, so the texts are written even
        // without a record.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDate, pigeonLiveDay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDesc, pigeonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHonor, pigeonMaxScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, pigeonRingNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pigeon
        flag 1 (0x2L): null
    flag mapping end*/
}
