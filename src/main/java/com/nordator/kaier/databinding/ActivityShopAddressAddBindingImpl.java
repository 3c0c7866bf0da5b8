/*
 * Binds the shop-address form layout to a Title and forwards that title into the included title
 * bar binding. The constructor maps the inflated view tree into an 11-slot array: the root, the
 * included title layout and nine views with ids. It hands those views to the base class, then
 * calls invalidateAll so the first binding pass runs. setTitle sets bits in mDirtyFlags and
 * requests a rebind, and executeBindings later reads and clears those bits under the same lock
 * before pushing the title into the included binding.
 */
package com.nordator.kaier.databinding;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.nordator.kaier.R;

public class ActivityShopAddressAddBindingImpl extends ActivityShopAddressAddBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and its include takes slot 1, so views with ids start at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a view id to its slot in the bindings array. The constructor casts by
        // these slot numbers, so moving an entry means changing the matching cast.
        sViewsWithIds.put(R.id.nameTitle, 2);
        sViewsWithIds.put(2131231648, 3);
        sViewsWithIds.put(2131231604, 4);
        sViewsWithIds.put(2131230813, 5);
        sViewsWithIds.put(2131230840, 6);
        sViewsWithIds.put(R.id.addressTitle, 7);
        sViewsWithIds.put(2131231035, 8);
        sViewsWithIds.put(2131230815, 9);
        sViewsWithIds.put(2131231840, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @Nullable
    private final com.nordator.kaier.databinding.ViewTitleLayoutBinding titleLayoutBinding;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x4 before
     * any pass reads it.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopAddressAddBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    @SuppressLint("RestrictedApi")
    private ActivityShopAddressAddBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.Switch) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.titleLayoutBinding = (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1];
        // Registers the included title binding as a child of this binding.
        setContainedBinding(this.titleLayoutBinding);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means refresh everything, and executeBindings tests mask 0x5, so the
                // title is pushed again on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated separately because this binding's flags do not cover
        // its views.
        titleLayoutBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding also counts as pending here.
        if (titleLayoutBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 routes to setTitle and id 28 to setViewModel. A value of the wrong type throws
        // ClassCastException at the cast, and any other id returns false.
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.nordator.kaier.ui.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x1 marks the title. After setTitle alone the flags are 0x1, and 0x1 & 0x5 is
            // non-zero, so the next pass pushes it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.nordator.kaier.ui.login.LoginViewModel ViewModel) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayoutBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a local field count of 0, so no observable slot exists that could
        // report a change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setter that runs during the
            // pass sets fresh bits for the next rebind instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        if ((dirtyFlags & 0x5L) != 0) {
            this.titleLayoutBinding.setTitle(title);
        }
        // Runs the included binding's own pending work after its title may have been replaced.
        executeBindingsOn(titleLayoutBinding);
    }
}
