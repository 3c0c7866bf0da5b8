/*
 * Fills the member detail binding from an inflated tree and applies a Title to its toolbar. The
 * constructor maps 18 slots, hands slots 1 to 17 to the parent's view fields, keeps slot 0 as the
 * root and then invalidates everything. setTitle sets a dirty bit and requests a rebind.
 * executeBindings takes and clears the bits under the lock and, when the title bit or the
 * invalidate bit is set and a title exists, calls BindingToolbarKt.init with the title's text,
 * icon and action.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityMemberInfoDetailBindingImpl extends ActivityMemberInfoDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no includes, so every view comes from the id table below.
        sIncludes = null;
        // Ids fill slots 1 to 17 and slot 0 is the root, giving the 18 used by the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.areaTv, 1);
        sViewsWithIds.put(R.id.cerLayout, 2);
        sViewsWithIds.put(R.id.detailAddress, 3);
        sViewsWithIds.put(R.id.idCardTv, 4);
        sViewsWithIds.put(R.id.imgRv, 5);
        sViewsWithIds.put(R.id.iv_img, 6);
        sViewsWithIds.put(R.id.linkNameTv, 7);
        sViewsWithIds.put(R.id.linkPhoneTv, 8);
        sViewsWithIds.put(R.id.llBottom, 9);
        sViewsWithIds.put(R.id.pigeonNumTv, 10);
        sViewsWithIds.put(R.id.realNameTv, 11);
        sViewsWithIds.put(R.id.remarkTv, 12);
        sViewsWithIds.put(R.id.remitterLayout, 13);
        sViewsWithIds.put(R.id.shedNameTv, 14);
        sViewsWithIds.put(R.id.submitBtn, 15);
        sViewsWithIds.put(R.id.typeTv, 16);
        sViewsWithIds.put(R.id.mToolbar, 17);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ActivityMemberInfoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMemberInfoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: the toolbar is read
        // from slot 17 and placed between the bottom layout and slot 10.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass runs; the field's all-ones initial value is
        // overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test; assignment clears a pending title bit, which does
                // no harm because the pass reads mTitle directly.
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
        // Any id other than 27 returns false; a non-Title argument throws ClassCastException.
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
            // Flags at 0 become 0x1, which satisfies the 0x3 test on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Uses id 27, the same id setVariable routes to setTitle, so observers of this property
        // are told.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields, there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setTitle during the pass leaves its bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null title leaves the toolbar as it was; the flags are already consumed, so
            // nothing is retried until the next setTitle or invalidateAll.
            if (title != null) {
                com.lorvinix.core.binding.BindingToolbarKt.init(this.mToolbar, title.getTitle(), title.getIcon(), title.getAction());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
