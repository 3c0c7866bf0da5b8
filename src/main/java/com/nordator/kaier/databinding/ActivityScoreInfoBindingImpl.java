/*
 * Maps the score-info layout onto the parent binding's view fields. The constructor walks the root
 * once with mapBindings, which uses sDisplay to put each view id in a fixed slot, and then casts
 * those slots into the parent constructor in the parent's argument order. The Title variable
 * arrives through setVariable or setTitle and is only stored. mDirtyFlags is the pending-work mask
 * that invalidateAll, hasPendingBindings and executeBindings share under the object's lock.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.widget.SimpleEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityScoreInfoBindingImpl extends ActivityScoreInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sForm;
    @Nullable
    private static final SparseIntArray sDisplay;

    private long mDirtyFlags;
    private LinearLayout mForm;

    static {
        sForm = null;
        // Slot 0 is kept for the root LinearLayout, so these fourteen ids fill slots 1 to 14, and
        // the array size passed to mapBindings below is 15.
        sDisplay = new SparseIntArray();
        sDisplay.put(2131231732, 1);
        sDisplay.put(R.id.et_key, 2);
        sDisplay.put(R.id.iv_search, 3);
        sDisplay.put(2131231912, 4);
        sDisplay.put(2131231639, 5);
        sDisplay.put(R.id.rateTextTitle, 6);
        sDisplay.put(R.id.backNumTexttitle, 7);
        sDisplay.put(2131230856, 8);
        sDisplay.put(2131230968, 9);
        sDisplay.put(R.id.collectNumTexttitle, 10);
        sDisplay.put(2131230976, 11);
        sDisplay.put(R.id.arrowRight, 12);
        sDisplay.put(2131231730, 13);
        sDisplay.put(2131231731, 14);
    }

    public ActivityScoreInfoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sForm, sDisplay));
    }

    private ActivityScoreInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[12]
                , (TextView) bindings[8]
                , (TextView) bindings[7]
                , (View) bindings[9]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (SimpleEditText) bindings[2]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (SmartRefreshLayout) bindings[13]
                , (RecyclerView) bindings[14]
                , (MaterialToolbar) bindings[1]
                , (ConstraintLayout) bindings[4]
                );
        // Set to all ones here, then narrowed straight away to the single 0x2 bit by invalidateAll
        // at the end of this constructor.
        this.mDirtyFlags = -1;
        this.mForm = (LinearLayout) bindings[0];
        this.mForm.setTag(null);
        // Stores this binding on the root view so the view can be mapped back to its binding
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings, whose only work in this class is to clear mDirtyFlags.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 27: binding id of the "title" variable
        if (27 == variableId) {
            setTitle((Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable Title Title) {
        // Sets no dirty bit and requests no rebind, and executeBindings never reads mTitle, so a
        // new Title changes no view.
        this.mTitle = Title;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
