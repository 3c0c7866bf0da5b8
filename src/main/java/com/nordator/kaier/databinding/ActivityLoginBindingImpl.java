/*
 * Binds the login screen: fifteen id'd views plus the binding of an included title layout.
 * setTitle marks bit 0x1 in mDirtyFlags and requests a rebind, and executeBindings reads and
 * clears the bits under the object lock before passing the title to the included binding.
 * setViewModel only stores its value; no flag, rebind or binding code reads it. invalidateAll,
 * hasPendingBindings and setLifecycleOwner also cover the included binding.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seventeen slots: 0 is the root, 1 to 15 are the id'd views below in the same order as
        // the base constructor's parameters, and 16 holds the included view_title_layout binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {16},
            new int[] {R.layout.view_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accommodationCheck, 1);
        sViewsWithIds.put(R.id.agree, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.etManagerPhone, 4);
        sViewsWithIds.put(R.id.etMenberPhone, 5);
        sViewsWithIds.put(R.id.etPassword, 6);
        sViewsWithIds.put(R.id.ivSeePwd, 7);
        sViewsWithIds.put(R.id.llManager, 8);
        sViewsWithIds.put(R.id.llMenber, 9);
        sViewsWithIds.put(R.id.login, 10);
        sViewsWithIds.put(R.id.rbManager, 11);
        sViewsWithIds.put(R.id.rbMenber, 12);
        sViewsWithIds.put(R.id.tvCode, 13);
        sViewsWithIds.put(R.id.tvForget, 14);
        sViewsWithIds.put(R.id.tvRegiter, 15);
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final com.nordator.kaier.databinding.ViewTitleLayoutBinding mboundView01;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of 17 from the two tables; the private constructor then casts
        // slots 1 to 15 into the base fields and slot 16 into the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[15]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root's tag is cleared here and then set by setRootTag to this binding, which bind()
        // relies on to find it again.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[16];
        // Makes this binding the container of the included title binding, so rebind requests from
        // the included binding go through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // The full invalidation makes the first pass send the title, null if unset, to the
        // included layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With three flags the full-rebind bit moves to 0x4, after title 0x1 and viewModel
                // 0x2; the assignment clears both of those.
                mDirtyFlags = 0x4L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 goes to setTitle and 28 to setViewModel; any other id returns false and changes
        // nothing.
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
            // Example: a fresh binding holds 0x4; setTitle makes it 0x5, which the 0x5 mask in
            // executeBindings matches.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
    /**
     * Only stores the field: no dirty bit, no property notification and no rebind, and
     * executeBindings never reads mViewModel.
     */
    public void setViewModel(@Nullable com.nordator.kaier.ui.login.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock keeps a title set during this pass for the next
            // pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;
        // 0x5 combines the title bit 0x1 and the full-rebind bit 0x4; the viewModel bit 0x2 is
        // left out of the mask, so it never causes a title update.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView01.setTitle(title);
        }
        // Runs the included binding's pending work in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
