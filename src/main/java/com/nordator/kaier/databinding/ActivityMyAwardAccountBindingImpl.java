/*
 * Binds the award account screen by locating its views once and keeping the included title bar in
 * step with the Title variable. The static tables tell mapBindings which slot each id-bearing view
 * and the included view_title_layout go into, and the constructor hands those slots to the base
 * class. setTitle and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, passes the title to titleLayout when needed,
 * and then runs the title bar's own pending bindings.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityMyAwardAccountBindingImpl extends ActivityMyAwardAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 17 binding slots in all: slot 0 is the root, and the view_title_layout it
        // includes gets its binding stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_title_layout});
        // Maps view ids to slots 2 through 16; each slot number must match the cast at that index
        // in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bottomLayout, 2);
        sViewsWithIds.put(2131231840, 3);
        sViewsWithIds.put(2131231530, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.nameEt, 6);
        sViewsWithIds.put(R.id.banckCardNumEt, 7);
        sViewsWithIds.put(R.id.belongBankEt, 8);
        sViewsWithIds.put(R.id.ll_bank_address, 9);
        sViewsWithIds.put(R.id.bankAddressTv, 10);
        sViewsWithIds.put(R.id.bankNameEt, 11);
        sViewsWithIds.put(R.id.ll_card, 12);
        sViewsWithIds.put(R.id.cardFontIv, 13);
        sViewsWithIds.put(R.id.cardFontIvDelete, 14);
        sViewsWithIds.put(R.id.bankCardIv, 15);
        sViewsWithIds.put(R.id.bankCardIvDelete, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root and returns a 17-entry array filled according to the
     * two static tables.
     */
    public ActivityMyAwardAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityMyAwardAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, because titleLayout is the only observed field and is
        // known as local field 0 in onFieldChange. The casts follow the base constructor's
        // parameter order: for example, slot 7 becomes banckCardNumEt and slot 1 becomes the
        // titleLayout binding.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.view.View) bindings[5]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleLayout as a child, so rebinds it requests are routed through this
        // binding.
        setContainedBinding(this.titleLayout);
        // Tags root with this binding so later lookups on that view return it.
        setRootTag(root);
        // Forces a first pass, which sends the still-null title to titleLayout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets 0x1 and reports a change. That bit is outside the 0x6 mask, so on its
     * own it leads to executeBindingsOn(titleLayout) without sending the title again.
     */
    private boolean onChangeTitleLayout(com.nordator.kaier.databinding.ViewTitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;
        if ((dirtyFlags & 0x6L) != 0) {

            this.titleLayout.setTitle(title);
        }
        // Runs unconditionally after any title push, so the title bar binds with the value it has
        // just received.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
