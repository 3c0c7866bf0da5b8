/*
 * Binds the views of a layout whose root is a LinearLayout to the view fields of its abstract
 * parent binding, and tracks whether a rebind is pending. A static table gives each view id a slot
 * in the array that mapBindings fills. The private constructor casts those slots into the parent's
 * fields, tags the root and marks everything dirty. A viewModel can be set, but it is only stored:
 * executeBindings writes nothing to the views and only clears the dirty flags, and no observed
 * field is registered.
 */
package com.nordator.kaier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityEnterShedBindingImpl extends ActivityEnterShedBinding {

    /**
     * The layout includes no other layouts, so null is passed to mapBindings for includes.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array: slot 0 is the root and slots 1 to 6
        // are these views, seven slots in all, which matches the size passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231733, 1);
        sViewsWithIds.put(2131231083, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(2131231906, 4);
        sViewsWithIds.put(2131231661, 5);
        sViewsWithIds.put(2131231655, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEnterShedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 7-slot array, which the private constructor
        // then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityEnterShedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed local fields. The casts follow the parent constructor's parameter
        // order, not slot order: for example, the toolbar comes from slot 1 but is the fifth
        // argument.
        super(bindingComponent, root, 0
            , (com.nordator.kaier.widget.SimpleEditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later lookup of the root finds it.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with only bit 0x2; the viewModel bit 0x1 is never set
                // anywhere in this class.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending; the all-ones starting value keeps this true until the
            // first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for variable id 28; any other id returns false and leaves state
        // unchanged.
        boolean variableSet = true;
        // 28: viewModel variable id
        if (28 == variableId) {
            setViewModel((com.nordator.kaier.ui.shed.ShedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.nordator.kaier.ui.shed.ShedViewModel ViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mViewModel = ViewModel;
    }

    /**
     * Executes the bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag under the same lock the other methods use; no view is touched.
            mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change ever triggers a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
