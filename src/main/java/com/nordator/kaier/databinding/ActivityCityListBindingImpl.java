/*
 * Binds a screen layout whose root LinearLayout holds one included title layout plus several
 * lists, text views and a side bar, and passes a Title value down to the nested title binding. The
 * constructor maps the inflated tree into an 8-slot array and casts the slots into the superclass
 * fields. It then registers the nested binding and marks everything dirty. setTitle and changes
 * reported by the nested binding set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the lock, forwards the title when its bits are set, and
 * then runs the nested binding's own pending work.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordator.kaier.R;

public class ActivityCityListBindingImpl extends ActivityCityListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table size 8 equals the slot count: slot 0 is the root, slot 2 receives the included
        // view_title_layout binding, and the six entries below fill slots 1 and 3 through 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {2},
            new int[] {R.layout.view_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a key to the slot in the bindings array that the private constructor
        // casts. A slot moved here must be moved in the cast list too.
        sViewsWithIds.put(2131231728, 1);
        sViewsWithIds.put(2131231928, 3);
        sViewsWithIds.put(2131231379, 4);
        sViewsWithIds.put(2131231781, 5);
        sViewsWithIds.put(2131231933, 6);
        sViewsWithIds.put(2131231729, 7);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityCityListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and fills an 8-element array, which is handed to
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCityListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only titleLayout, at local id 0, which is
        // the single case handled in onFieldChange. Arguments must stay in the superclass
        // parameter order; two TextViews and two RecyclerViews sit side by side, so swapping them
        // still compiles but binds the wrong views.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.view.View) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.nordator.kaier.widget.LetterSideBar) bindings[5]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registering the nested binding lets the base class drive its rebinds together with this
        // one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks all bits so the first executeBindings forwards the current title, which is null
        // until setTitle runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so it replaces the all-ones initial
                // value. The 0x4 bit alone still passes the 0x6 test in executeBindings, so a full
                // invalidation re-forwards the title.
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
        // Pending work is reported if either this binding or the nested title binding has dirty
        // state.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the variable id of title
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else {
            // Any id other than 27 is left unset, and false tells the caller this binding has no
            // such variable.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // The OR keeps bits already set by other paths until the next executeBindings clears
            // them all.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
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
    private boolean onChangeTitleLayout(com.nordator.kaier.databinding.ViewTitleLayoutBinding TitleLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies outside the 0x6 mask, so a change in the nested binding alone
                    // does not re-forward the title. The nested binding is still executed through
                    // executeBindingsOn.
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
            // Copying and zeroing the flags inside the lock means a setTitle arriving during the
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // After setTitle the flags are 0x2, and 0x2 & 0x6 = 2, so the title is forwarded. After
        // only a nested change they are 0x1, and 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {

            titleLayout.setTitle(title);
        }
        // Runs unconditionally, so the nested binding applies its own pending changes even when no
        // title bit was set.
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
