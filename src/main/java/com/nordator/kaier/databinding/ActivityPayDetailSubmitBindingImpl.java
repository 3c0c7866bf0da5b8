/*
 * Concrete binding for activity_pay_detail_submit. It looks up the views by slot, passes them to
 * the abstract parent, and tracks pending work in a long of dirty bits. setTitle, invalidateAll
 * and title bar changes set bits and request a rebind. executeBindings clears the bits under the
 * lock, sends the title to the include only when its bits call for it, and always runs the
 * include's own bindings.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public class ActivityPayDetailSubmitBindingImpl extends ActivityPayDetailSubmitBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Marks the root, slot 0, as including view_title_layout, whose binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_title_layout});
        // Assigns view ids to slots 2 through 8, and the private constructor casts exactly these
        // slots, so both sides must agree.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 2);
        sViewsWithIds.put(R.id.confirmTv, 3);
        sViewsWithIds.put(R.id.name_tv, 4);
        sViewsWithIds.put(R.id.tv_order_amount_left, 5);
        sViewsWithIds.put(R.id.account_rv, 6);
        sViewsWithIds.put(R.id.img_rv, 7);
        sViewsWithIds.put(R.id.etRemark, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPayDetailSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated view tree and fills 9 slots before delegating to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityPayDetailSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class there is one observed local field, the title bar include.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Sets the dirty bits to 0x4 so the first pass sends the title, null at that point, to the
        // include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits. 0x4 by itself still satisfies the 0x6 check in
                // executeBindings.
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
        // Counts as pending when the include has unfinished work, even if this binding's own bits
        // are all clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 is the only variable this layout accepts. For other ids the method returns false
        // without side effects.
        if (27 == variableId) {
            setTitle((Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable Title Title) {
        // The field is written before the lock is taken. The bit that makes executeBindings read
        // the field is set inside the lock.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included binding follows the same lifecycle.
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
    private boolean onChangeTitleLayout(ViewTitleLayoutBinding TitleLayout, int fieldId) {
        // Only field id 0 marks the include dirty; any other id returns false.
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
            // Taking and clearing the bits in one locked step means a change made during this pass
            // sets a new bit and is picked up by the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Title title = mTitle;

        // With bits 0x6 from invalidateAll followed by setTitle, 0x6 & 0x6 is nonzero, so the
        // title is sent. With bit 0x1 alone it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            titleLayout.setTitle(title);
        }
        // Always executed, so the include's own pending work is done in this same pass.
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
