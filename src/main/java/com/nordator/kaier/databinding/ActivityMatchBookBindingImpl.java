/*
 * Binds the match-book screen's layout: the public constructor maps the inflated view tree into a
 * 39-slot array, the private constructor hands the typed views to ActivityMatchBookBinding, and
 * the included title layout is wrapped as a child binding. Only the Title variable drives the
 * views. setTitle raises a dirty bit and requests a rebind, and executeBindings later takes and
 * clears the bits and pushes the title into the included binding before running that binding's own
 * pass. The view model is stored but triggers nothing. The bit set in mDirtyFlags is shared
 * between the setters and executeBindings, and each method here reads or writes it while holding
 * this object's monitor.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityMatchBookBindingImpl extends ActivityMatchBookBinding  {

    /**
     * Slot 1 of the binding array holds the view that contains an include of view_title_layout,
     * and the included layout's own binding goes in slot 2. mapBindings uses this to build the
     * nested ViewTitleLayoutBinding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 39 is the size of the array mapBindings fills, and it must equal the count passed to
        // mapBindings in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(39);
        sIncludes.setIncludes(1, 
            new String[] {"view_title_layout"},
            new int[] {2},
            new int[] {com.nordator.kaier.R.layout.view_title_layout});
        // Maps each view id to its slot in that array. The 36 entries fill slots 3 through 38,
        // which together with the root (0), the include holder (1) and the included binding (2)
        // make the 39 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231319, 3);
        sViewsWithIds.put(2131231840, 4);
        sViewsWithIds.put(2131231664, 5);
        sViewsWithIds.put(2131231869, 6);
        sViewsWithIds.put(2131231394, 7);
        sViewsWithIds.put(2131231488, 8);
        sViewsWithIds.put(2131231603, 9);
        sViewsWithIds.put(2131230820, 10);
        sViewsWithIds.put(R.id.emergencyContactEt, 11);
        sViewsWithIds.put(R.id.emergencyContactNumEt, 12);
        sViewsWithIds.put(2131231545, 13);
        sViewsWithIds.put(2131231450, 14);
        sViewsWithIds.put(2131231451, 15);
        sViewsWithIds.put(2131231449, 16);
        sViewsWithIds.put(2131231638, 17);
        sViewsWithIds.put(R.id.idCardRb, 18);
        sViewsWithIds.put(R.id.passRb, 19);
        sViewsWithIds.put(R.id.passportRb, 20);
        sViewsWithIds.put(2131231177, 21);
        sViewsWithIds.put(2131231125, 22);
        sViewsWithIds.put(2131230855, 23);
        sViewsWithIds.put(2131231581, 24);
        sViewsWithIds.put(2131231586, 25);
        sViewsWithIds.put(2131231584, 26);
        sViewsWithIds.put(2131231583, 27);
        sViewsWithIds.put(2131231648, 28);
        sViewsWithIds.put(2131231184, 29);
        sViewsWithIds.put(2131231007, 30);
        sViewsWithIds.put(2131231006, 31);
        sViewsWithIds.put(2131230781, 32);
        sViewsWithIds.put(2131230939, 33);
        sViewsWithIds.put(2131231212, 34);
        sViewsWithIds.put(2131231670, 35);
        sViewsWithIds.put(2131231091, 36);
        sViewsWithIds.put(2131231775, 37);
        sViewsWithIds.put(2131230812, 38);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Binding of the included title layout. It is private, so the title reaches it only through
     * executeBindings.
     */
    @NonNull
    private final com.nordator.kaier.databinding.ViewTitleLayoutBinding mboundView1;

    /**
     * Fills the bindings array from the inflated tree, then delegates to the private constructor.
     * The 39 here and the slot numbers in sViewsWithIds must stay in step with the casts there.
     */
    public ActivityMatchBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private ActivityMatchBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, so onFieldChange never gets a callback.
        // Each cast reads the slot sViewsWithIds gave that view. If an id moves to another slot
        // without its cast changing here, the cast fails at run time or the wrong view is bound.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[32]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.EditText) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[36]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.EditText) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[13]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RadioButton) bindings[20]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RadioGroup) bindings[17]
            , (android.widget.EditText) bindings[28]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );

        // Clears the tags on the include holder and the root, which mapBindings read to find these
        // views.
        this.appbarLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[2];
        // Registers the included binding as a child of this one. setRootTag then stores this
        // binding on the root view so it can be found from the view.
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Replaces the all-ones starting flags with only the invalidateAll bit 0x4. The first
        // executeBindings still applies the title, because the mask 0x5 contains 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing drops a pending Title bit. That loses nothing, since 0x4 on
        // its own already forces the title to be reapplied. The included binding is invalidated
        // too, so its own expressions rerun.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 and 28 are the variable ids this layout accepts, and 27 is the same id setTitle
        // passes to notifyPropertyChanged. Any other id changes nothing and returns false, so the
        // caller can tell the variable does not belong to this layout.
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.nordator.kaier.ui.match.book.MatchBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 records that Title changed. The notification and requestRebind come after
            // the lock is released, and requestRebind asks for a later executeBindings pass
            // instead of running it here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.nordator.kaier.ui.match.book.MatchBookViewModel viewModel) {
        // Only stores the reference. It sets no dirty bit, sends no notification and requests no
        // rebind, so no view reacts to this call.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields nothing is observed, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setTitle that arrives during
        // this pass sets a fresh bit and gets another pass, instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title Title = mTitle;

        // 0x5 is Title (0x1) plus invalidateAll (0x4). After setTitle alone the flags are 0x1, and
        // 0x1 & 0x5 = 0x1, so the title is pushed. A null Title is passed on as it is.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setTitle(Title);
        }
        // Runs the included binding's pending work now, after its title was set, so the nested
        // layout shows the new title in the same pass.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Title
        flag 2 (0x4L): set by invalidateAll
    flag mapping end*/
}
