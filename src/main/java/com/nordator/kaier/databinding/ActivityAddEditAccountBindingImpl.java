/*
 * Binds the activity_add_edit_account layout and pushes a Title value into its included title bar.
 * mapBindings fills a thirteen-slot array. Slot 0 is the root ConstraintLayout, slot 1 the
 * include, and slots 2 to 12 the eleven views listed by id. setTitle and include changes set bits
 * in mDirtyFlags and request a rebind. executeBindings then snapshots and clears the bits under
 * the lock, forwards the Title when needed, and runs the include's bindings in the same pass.
 */
package com.nordator.kaier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityAddEditAccountBindingImpl extends ActivityAddEditAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots: the root, the include, and eleven views found by id. The include belongs
        // to view 0 and its binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {com.nordator.kaier.R.layout.view_title_layout});
        // The slot numbers here must match the indexes cast in the constructor below. For example,
        // banck_card_num_et is put at 8, and bindings[8] becomes the first EditText.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.nordator.kaier.R.id.bottom_layout, 2);
        sViewsWithIds.put(com.nordator.kaier.R.id.submit_tv, 3);
        sViewsWithIds.put(com.nordator.kaier.R.id.ll_card, 4);
        sViewsWithIds.put(com.nordator.kaier.R.id.card_font_iv, 5);
        sViewsWithIds.put(com.nordator.kaier.R.id.bank_card_iv, 6);
        sViewsWithIds.put(com.nordator.kaier.R.id.name_et, 7);
        sViewsWithIds.put(com.nordator.kaier.R.id.banck_card_num_et, 8);
        sViewsWithIds.put(com.nordator.kaier.R.id.belong_bank_et, 9);
        sViewsWithIds.put(com.nordator.kaier.R.id.ll_bank_address, 10);
        sViewsWithIds.put(com.nordator.kaier.R.id.bank_address_tv, 11);
        sViewsWithIds.put(com.nordator.kaier.R.id.bank_name_et, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityAddEditAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAddEditAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the order of the parent constructor's parameters, not the slot
        // order. That is why the slots jump about: 8, 11, 6, 12 and so on. The leading 1 is the
        // single observed field, the include.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's mapping tag is cleared once the lookup is done. setRootTag below stores this
        // binding on root instead.
        this.mboundView0.setTag(null);
        // Makes the include local field 0, so that its changes are routed to onFieldChange.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Starts with every flag relevant so that the first executeBindings pushes mTitle, even if
        // it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit, and it replaces any earlier bits. executeBindings
                // checks 0x6, so 0x4 alone is enough to re-push the title.
                mDirtyFlags = 0x4L;
        }
        // The include is refreshed as well, so that its own views are rebound in the same pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that the setters and executeBindings use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting only in the include still reports true.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 matches the property id notified in setTitle. A value that is not a Title causes a
        // ClassCastException in the cast.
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
            // Only 0x2 is added. mTitle is read when the pass runs, so a burst of calls leads to
            // one push of the newest value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both bindings share one lifecycle owner, so the include's observers stop and start along
        // with this one.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only one local field is registered, so any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.nordator.kaier.databinding.ViewTitleLayoutBinding TitleLayout, int fieldId) {
        // 0 is the whole-object id; other property ids from the include are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is not part of the 0x6 test, so it causes a pass without re-sending the
                    // title. For example, flags 0x1 & 0x6 = 0.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so no bit set by another
        // thread is lost between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // True for a new title (0x2) or a full invalidate (0x4). For example, after setTitle alone
        // the flags are 0x2, and 0x2 & 0x6 = 2.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleLayout.setTitle(title);
        }
        // Runs the include's pending bindings immediately, after it has received the title.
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
