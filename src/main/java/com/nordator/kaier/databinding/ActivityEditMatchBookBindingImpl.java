/*
 * Binds the edit-match-book layout, with a ConstraintLayout root and a title layout included
 * inside the app bar. mapBindings fills a 25-slot array, and the constructor passes 23 views to
 * the superclass in name order. It keeps the root and the included title binding itself, clears
 * mapping tags, and schedules a full rebind. Of the two bindable values, only the Title drives the
 * views. setTitle sets a dirty bit and requests a rebind, and executeBindings forwards the Title
 * to the included binding, then flushes it. The view model is stored without any rebind.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityEditMatchBookBindingImpl extends ActivityEditMatchBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots: root at 0, the app bar hosting the include at 1, the include's binding at 2,
        // and 22 views at 3 to 24, looked up by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(1, 
            new String[] {"view_title_layout"},
            new int[] {2},
            new int[] {R.layout.view_title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_bottom, 3);
        sViewsWithIds.put(R.id.submitTv, 4);
        sViewsWithIds.put(R.id.nameEt, 5);
        sViewsWithIds.put(R.id.phoneEt, 6);
        sViewsWithIds.put(R.id.adressTv, 7);
        sViewsWithIds.put(R.id.radioGroup, 8);
        sViewsWithIds.put(R.id.idCardRb, 9);
        sViewsWithIds.put(R.id.passRb, 10);
        sViewsWithIds.put(R.id.passportRb, 11);
        sViewsWithIds.put(R.id.idCardLayout, 12);
        sViewsWithIds.put(R.id.frontCardIv, 13);
        sViewsWithIds.put(R.id.backCardIv, 14);
        sViewsWithIds.put(R.id.passLayout, 15);
        sViewsWithIds.put(R.id.passtImg, 16);
        sViewsWithIds.put(R.id.passportLayout, 17);
        sViewsWithIds.put(R.id.passportImg, 18);
        sViewsWithIds.put(R.id.realNameEt, 19);
        sViewsWithIds.put(R.id.idNumEt, 20);
        sViewsWithIds.put(R.id.countryCodeLayout, 21);
        sViewsWithIds.put(R.id.countryCodeEt, 22);
        sViewsWithIds.put(R.id.shoppingAddressTv, 23);
        sViewsWithIds.put(R.id.addressEt, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.nordator.kaier.databinding.ViewTitleLayoutBinding mboundView1;

    public ActivityEditMatchBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityEditMatchBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no child observables are watched, so onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[24]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.EditText) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.EditText) bindings[20]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.EditText) bindings[6]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.EditText) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            );
        // The app bar and root are bound by position rather than by id, so their mapping tags are
        // cleared here.
        this.appbarLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The included title binding is slot 2, nested in the app bar at slot 1, as set by
        // setIncludes(1, …).
        this.mboundView1 = (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[2];
        setContainedBinding(this.mboundView1);
        setRootTag(root);
        // Must follow the assignment of mboundView1, because invalidateAll dereferences it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind bit 0x4, which the 0x5 mask in executeBindings catches,
                // so the first pass forwards the Title.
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
        // Pending if this binding has dirty bits or the included title binding has unflushed
        // changes.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 27 maps to the Title and id 28 to the view model; any other id returns false.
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
            // Bit 0 makes the next executeBindings forward the Title even when no full rebind is
            // pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    public void setViewModel(@Nullable com.nordator.kaier.ui.match.book.MatchBookViewModel ViewModel) {
        // Only stores the reference: it sets no dirty bit, sends no notification and requests no
        // rebind, and executeBindings never reads it.
        this.mViewModel = ViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing together under the lock keeps a concurrent setTitle's bit for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;
        // The mask is the title bit 0x1 plus the full-rebind bit 0x4. After construction the flags
        // are 0x4, and 0x4 & 0x5 = 0x4, so the Title, null until set, is forwarded.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView1.setTitle(title);
        }
        // Runs whatever the bits are, so changes pending inside the included binding are flushed
        // in the same pass.
        executeBindingsOn(mboundView1);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
