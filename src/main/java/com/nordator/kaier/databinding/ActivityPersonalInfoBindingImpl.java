/*
 * Concrete binding for activity_personal_info. It collects the layout's views by slot and gives
 * them to the abstract parent. A long of dirty bits records what needs redoing; setTitle,
 * invalidateAll and changes from the included title bar each set bits and schedule a rebind.
 * executeBindings swaps the bits for zero under the lock, forwards the title when its bits are
 * set, and always executes the include's bindings.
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

public class ActivityPersonalInfoBindingImpl extends ActivityPersonalInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares that the root in slot 0 includes view_title_layout, with that include's binding
        // stored in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_title_layout});
        // Places the remaining views in slots 2 through 10; the private constructor casts the same
        // slot numbers, so both must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.saveLayout, 2);
        sViewsWithIds.put(R.id.saveTv, 3);
        sViewsWithIds.put(R.id.avatarIV, 4);
        sViewsWithIds.put(R.id.memberLayout, 5);
        sViewsWithIds.put(R.id.memberName, 6);
        sViewsWithIds.put(R.id.phoneTv, 7);
        sViewsWithIds.put(R.id.addressLayout, 8);
        sViewsWithIds.put(R.id.addressTv, 9);
        sViewsWithIds.put(R.id.birthTv, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityPersonalInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the inflated tree into an 11-slot array, then the private constructor
        // runs on it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityPersonalInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the count of observed local fields, the included title bar being number 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Leaves 0x4 as the only dirty bit, so the first executeBindings pushes the still null
        // title to the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so previous bits vanish; 0x4 alone still passes the 0x6
                // test.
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
        // Also reports pending work when only the include has something left to bind.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is handled here. Others return false and leave everything as it was.
        if (27 == variableId) {
            setTitle((Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable Title Title) {
        // Written outside the lock, while the dirty bit that makes executeBindings use it is set
        // inside.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the include shares this binding's lifecycle.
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
        // Any field id other than 0 returns false and sets no bit.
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
            // Reading and zeroing the bits together means work requested mid-pass sets a new bit
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Title title = mTitle;

        // setTitle gives bits 0x2, and 0x2 & 0x6 = 0x2, so the title goes to the include. A bare
        // title bar change gives 0x1, and 0x1 & 0x6 = 0, so it does not.
        if ((dirtyFlags & 0x6L) != 0) {
            titleLayout.setTitle(title);
        }
        // Runs on every pass so the include finishes its own pending bindings together with this
        // one.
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
