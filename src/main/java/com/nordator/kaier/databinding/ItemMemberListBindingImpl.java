/*
 * Binds a MemberInfoBean to a member list row. The constructor finds the root and three
 * MaterialTextViews by id and hands the text views to the superclass. setMemberInfo stores the
 * bean, sets bit 0x1, notifies property listeners for id 16 and requests a rebind. executeBindings
 * then writes the member name and season year whenever bit 0x1 or 0x2 is set. mDirtyFlags is
 * shared between these methods and is read or written only under this object's lock.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ItemMemberListBindingImpl extends ItemMemberListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 1 to 3 must match the order in which the super constructor takes its three text
        // views; moving an index here means moving the matching cast below.
        sViewsWithIds.put(R.id.memberName, 1);
        sViewsWithIds.put(R.id.phomeNum, 2);
        sViewsWithIds.put(R.id.seasonYear, 3);
    }
    @NonNull
    private final android.view.View mboundView0;

    public ItemMemberListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests four slots: the root at 0 and the three id-mapped text views at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMemberListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.textview.MaterialTextView) bindings[1]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        // Only the root is kept locally; the text views live in the superclass fields.
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks all bindings dirty, and because executeBindings tests the mask 0x3,
                // this alone forces both texts to be written.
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
        // 16 selects the memberInfo variable, and the setter reports the same id to property
        // listeners.
        if (16 == variableId) {
            setMemberInfo((com.nordator.kaier.model.bean.MemberInfoBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMemberInfo(@Nullable com.nordator.kaier.model.bean.MemberInfoBean MemberInfo) {
        this.mMemberInfo = MemberInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered property callbacks that variable 16 changed, and does so before the
        // rebind request.
        notifyPropertyChanged(16);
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
        com.nordator.kaier.model.bean.MemberInfoBean memberInfo = mMemberInfo;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so the texts
        // are written. A pass that finds 0 leaves both texts as they are.
        if ((dirtyFlags & 0x3L) != 0) {
            if (memberInfo != null) {
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, memberInfo.getMemberName());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonYear, memberInfo.getSeasonYear());
            } else {
                // A null bean clears both texts instead of leaving the values of a previously
                // bound member.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberName, null);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.seasonYear, null);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): memberInfo
        flag 1 (0x2L): null
    flag mapping end*/
}
