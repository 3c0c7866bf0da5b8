/*
 * Binds a Title into a screen of two RecyclerViews, text fields and labels, and hands the title
 * area to an included title layout. The constructor maps the inflated tree into 14 slots, passes
 * slots 1 to 12 to the parent's view fields and keeps slot 13 as the included binding. Setters
 * record changes as bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the object's lock, forwards the title to the include and then runs the
 * include's own pending work; it reads only the title.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityMatchEliteBookBindingImpl extends ActivityMatchEliteBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include of view_title_layout sits inside the view in slot 4 (the app bar) and its
        // binding goes into slot 13; 14 is the total slot count, the same size passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(4, 
            new String[] {"view_title_layout"},
            new int[] {13},
            new int[] {R.layout.view_title_layout});
        // Maps each view id to its slot in the bindings array; slot 0 is the root and slot 13 the
        // include, so these ids use 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountRv, 1);
        sViewsWithIds.put(R.id.addressEt, 2);
        sViewsWithIds.put(R.id.adressTv, 3);
        sViewsWithIds.put(R.id.appbarLayout, 4);
        sViewsWithIds.put(R.id.imgRv, 5);
        sViewsWithIds.put(R.id.ll_bottom, 6);
        sViewsWithIds.put(R.id.moneyTv, 7);
        sViewsWithIds.put(R.id.name_tv, 8);
        sViewsWithIds.put(R.id.numEt, 9);
        sViewsWithIds.put(R.id.phone_et, 10);
        sViewsWithIds.put(R.id.rejectReason, 11);
        sViewsWithIds.put(R.id.submitTv, 12);
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final com.nordator.kaier.databinding.ViewTitleLayoutBinding mboundView01;

    public ActivityMatchEliteBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 14-entry array using the two tables above; the
        // private constructor then reads it by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMatchEliteBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields, which is why onFieldChange has nothing to
        // handle; the slots are passed in the order the parent constructor declares its views.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        // The root and the app bar hosting the include are located through layout tags while
        // mapping; their tags are cleared once the references are held.
        this.mboundView0.setTag(null);
        this.appbarLayout.setTag(null);
        this.mboundView01 = (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[13];
        // Links the included binding to this one as its container.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Marks everything due so the first pass pushes the title, even a null one, into the
        // include; this also replaces the field's all-ones starting value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending title bit is dropped, but 0x4 alone still
                // passes the 0x5 test in executeBindings, so the title is forwarded anyway.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, since its views are rebound only through
        // executeBindingsOn.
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
        // Pending work in the include counts as pending here, because this binding's pass flushes
        // it.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 27 and 28 are accepted; any other id returns false and changes nothing, and a
        // value of the wrong type for an accepted id throws ClassCastException at the cast.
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
            // Sets bit 0x1: flags at 0 become 0x1, and 0x1 & 0x5 is nonzero, so the next pass
            // forwards the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }
    public void setViewModel(@Nullable com.nordator.kaier.ui.match.book.MatchBookViewModel ViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings does not read it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is no change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under one lock means a setTitle arriving mid-pass sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;
        // 0x5 joins the title bit and the invalidate-all bit; a lone 0x2 would be skipped, though
        // no code here sets it.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView01.setTitle(title);
        }
        // Runs after the title handoff so the include applies the new title in this same pass.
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
