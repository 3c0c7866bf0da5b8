/*
 * Connects an inflated layout to its typed view fields and keeps one included title header in step
 * with a Title value. At construction the view tree is scanned once into a 28-slot array, the
 * slots are handed to the parent class as typed views, and the binding marks itself fully dirty.
 * setTitle and change reports from the included header set bits in mDirtyFlags and request a
 * rebind. executeBindings later snapshots and clears those bits, passes the Title to the header
 * when needed, and then runs the header's own pending bindings.
 */
package com.nordator.kaier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.nordator.kaier.R;

/**
 * Dirty bits used here: 0x1 means the included header reported a change, 0x2 means a new Title was
 * set, and 0x4 means everything must be rebound. mDirtyFlags starts at -1, with all bits set,
 * until the constructor's invalidateAll replaces it with 0x4.
 */
public class ActivityAddPigeonInfoBindingImpl extends ActivityAddPigeonInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 28 is the slot count for the whole layout. Slot 0 is the root, and setIncludes puts the
        // included header's binding in slot 1 under the view at index 0.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {com.nordator.kaier.R.layout.view_title_layout});
        // Each entry maps a view id to the slot where mapBindings stores that view, and slots 2 to
        // 27 are filled this way.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout4, 2);
        sViewsWithIds.put(2131231769, 3);
        sViewsWithIds.put(R.id.line5, 4);
        sViewsWithIds.put(R.id.layout5, 5);
        sViewsWithIds.put(2131231487, 6);
        sViewsWithIds.put(R.id.line6, 7);
        sViewsWithIds.put(R.id.layout6, 8);
        sViewsWithIds.put(2131231602, 9);
        sViewsWithIds.put(R.id.line7, 10);
        sViewsWithIds.put(R.id.layout7, 11);
        sViewsWithIds.put(2131230811, 12);
        sViewsWithIds.put(2131231370, 13);
        sViewsWithIds.put(R.id.line8, 14);
        sViewsWithIds.put(R.id.layout8, 15);
        sViewsWithIds.put(2131231172, 16);
        sViewsWithIds.put(R.id.line9, 17);
        sViewsWithIds.put(R.id.layout9, 18);
        sViewsWithIds.put(2131231700, 19);
        sViewsWithIds.put(2131232027, 20);
        sViewsWithIds.put(R.id.line11, 21);
        sViewsWithIds.put(2131232046, 22);
        sViewsWithIds.put(R.id.layout11, 23);
        sViewsWithIds.put(2131231667, 24);
        sViewsWithIds.put(2131231873, 25);
        sViewsWithIds.put(2131231319, 26);
        sViewsWithIds.put(2131231966, 27);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;

    public ActivityAddPigeonInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must get the same count of 28 as sIncludes, or the slot indices read by the
        // private constructor would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ActivityAddPigeonInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; the included header is field 0, which is
        // why onFieldChange handles only that id. Each cast must match the view type found at its
        // slot, or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[16]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[24]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The tag on the root layout is cleared before setRootTag stores this binding on the root
        // view.
        this.rootLayout.setTag(null);
        // Registering the header lets its change notifications reach onFieldChange as local field
        // 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Without this first invalidation nothing is bound until a setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any earlier bits, since 0x4 alone already passes every
                // mask checked in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // The header is invalidated too, so its own views are refreshed in the same pass.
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
        // Work pending in the header counts as well, because executeBindings runs it through
        // executeBindingsOn.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the same id that setTitle reports through notifyPropertyChanged. Any other id sets
        // nothing and returns false.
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
            // OR keeps bits from other calls that have not been bound yet.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header observes with the same owner as this binding.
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
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id sets nothing and
        // returns false.
        if (fieldId == com.nordator.kaier.BR._all) {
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
        // Reading and clearing under one lock means a setTitle that runs after the snapshot sets
        // fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // Mask 0x6 covers a new Title (0x2) and a full invalidation (0x4). After setTitle on clean
        // flags, 0x2 & 0x6 = 0x2, so the Title is pushed. If only the header changed, 0x1 & 0x6 =
        // 0, so the Title is not pushed again.
        if ((dirtyFlags & 0x6L) != 0) {
                titleLayout.setTitle(title);
        }
        // This runs even when no bit matched, so the header's own pending changes are still bound.
        executeBindingsOn(titleLayout);
    }
}
