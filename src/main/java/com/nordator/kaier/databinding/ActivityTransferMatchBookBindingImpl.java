/*
 * Implements the match-book transfer binding over a 25-entry slot array: slot 0 is the root, slots
 * 1 to 23 are the id-mapped views handed to the parent, and slot 24 is the included title binding.
 * Three dirty bits are used: 0x1 for the title, 0x2 for the view model and 0x4 for a full
 * invalidate. Only the title is pushed anywhere; executeBindings copies it to the included binding
 * when bit 0x1 or 0x4 is set and then flushes that binding.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityTransferMatchBookBindingImpl extends ActivityTransferMatchBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots: the root, 23 mapped views and the include in slot 24, the last index.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {24},
            new int[] {R.layout.view_title_layout});
        // Slot numbers here fix the cast order in the private constructor; for example, iv_del at
        // slot 9 becomes the parent's ivDel View.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.accountRv, 1);
        sViewsWithIds.put(R.id.address, 2);
        sViewsWithIds.put(R.id.area, 3);
        sViewsWithIds.put(R.id.editText, 4);
        sViewsWithIds.put(R.id.idNo, 5);
        sViewsWithIds.put(R.id.imgRv, 6);
        sViewsWithIds.put(R.id.inGameName, 7);
        sViewsWithIds.put(R.id.inMarginAmt, 8);
        sViewsWithIds.put(R.id.iv_del, 9);
        sViewsWithIds.put(R.id.ll_collection_account, 10);
        sViewsWithIds.put(R.id.ll_pay_amt, 11);
        sViewsWithIds.put(R.id.ll_pay_voucher, 12);
        sViewsWithIds.put(R.id.mobile, 13);
        sViewsWithIds.put(R.id.name, 14);
        sViewsWithIds.put(R.id.nameEt, 15);
        sViewsWithIds.put(R.id.outGameName, 16);
        sViewsWithIds.put(R.id.outPaidAmt, 17);
        sViewsWithIds.put(R.id.payText, 18);
        sViewsWithIds.put(R.id.realName, 19);
        sViewsWithIds.put(R.id.recArea, 20);
        sViewsWithIds.put(R.id.shouldPayAmt, 21);
        sViewsWithIds.put(R.id.submitTv, 22);
        sViewsWithIds.put(R.id.tv_tips, 23);
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final com.nordator.kaier.databinding.ViewTitleLayoutBinding mboundView01;

    public ActivityTransferMatchBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills the 25-entry array from the include and
        // id tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityTransferMatchBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.EditText) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[24];
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Sets the flags to 0x4, so the first pass pushes the title into the title layout; the
        // title is still null unless it has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-invalidate bit here is 0x4, not 0x2 as in the layouts without a view
                // model, because 0x2 belongs to the view model.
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
        // Id 27 routes to setTitle and id 28 to setViewModel; any other id returns false, and a
        // value of the wrong type fails its cast.
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.nordator.kaier.ui.mine.myaccount.TransferViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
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
    public void setViewModel(@Nullable com.nordator.kaier.ui.mine.myaccount.TransferViewModel ViewModel) {
        // Stores the reference only, with no dirty bit, no notifyPropertyChanged and no rebind, so
        // setting a view model alone does not start a binding pass.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;
        // Mask 0x5 joins the title bit 0x1 and the invalidate bit 0x4 and leaves out the
        // view-model bit 0x2; for example, flags of 0x5 or 0x4 push the title, while 0x2 alone
        // would not.
        if ((dirtyFlags & 0x5L) != 0) {
            mboundView01.setTitle(title);
        }
        // Runs the included binding's own pending work in this pass whether or not the title was
        // pushed.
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
