/*
 * Maps the booked detail layout into 27 binding slots and keeps its included title bar in step
 * with the Title variable. Slot 0 is the root LinearLayout, slot 1 the included binding, and slots
 * 2 to 26 hold views found by id. The private constructor passes these up in the base class's
 * parameter order. Title changes and full invalidations set bits in mDirtyFlags under a lock and
 * request a rebind. executeBindings consumes those bits and forwards the title before rebinding
 * the child.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.BR;
import com.nordator.kaier.R;

public class ActivityMatchBookedDetailBindingImpl extends ActivityMatchBookedDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 27 slots; the title layout is included inside slot 0 and bound into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_title_layout});
        // Views that have an id but no expressions; each value is the slot mapBindings stores the
        // view in, e.g. the refresh layout goes to slot 23.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.infoLayout, 2);
        sViewsWithIds.put(R.id.titleTv, 3);
        sViewsWithIds.put(R.id.shedNameTv, 4);
        sViewsWithIds.put(R.id.createTime, 5);
        sViewsWithIds.put(R.id.bookedLayout, 6);
        sViewsWithIds.put(R.id.tvBook, 7);
        sViewsWithIds.put(R.id.tvEliteBook, 8);
        sViewsWithIds.put(R.id.ivBg1, 9);
        sViewsWithIds.put(R.id.ivBg2, 10);
        sViewsWithIds.put(R.id.ivBg3, 11);
        sViewsWithIds.put(R.id.radioGroup, 12);
        sViewsWithIds.put(R.id.rb1, 13);
        sViewsWithIds.put(R.id.rb2, 14);
        sViewsWithIds.put(R.id.rb3, 15);
        sViewsWithIds.put(R.id.payCardLayout, 16);
        sViewsWithIds.put(R.id.payRecyclerView, 17);
        sViewsWithIds.put(R.id.shedCardLayout, 18);
        sViewsWithIds.put(R.id.shedRecyclerView, 19);
        sViewsWithIds.put(R.id.scheduleLayout, 20);
        sViewsWithIds.put(R.id.scheduleRecyclerView, 21);
        sViewsWithIds.put(R.id.noticeCardLayout, 22);
        sViewsWithIds.put(R.id.refreshLayout, 23);
        sViewsWithIds.put(R.id.noticeRecyclerView, 24);
        sViewsWithIds.put(R.id.gameCardLayout, 25);
        sViewsWithIds.put(R.id.gameRecyclerView, 26);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMatchBookedDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityMatchBookedDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered here to match the alphabetical parameter list, e.g. bookedLayout
        // from slot 6 comes first; the 1 is the single observed field, the included binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.textview.MaterialTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared once it has been mapped into slot 0.
        this.mboundView0.setTag(null);
        // Registers the included binding as observed field 0, so its changes arrive through
        // onFieldChange.
        setContainedBinding(this.viewLayout);
        // Attaches this binding to the root so it can be looked up again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so a full refresh of this screen also redraws the
        // title bar.
        viewLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending here, because this binding runs the child's
        // rebind in executeBindings.
        if (viewLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
            mDirtyFlags |= 0x2L;
        }
        // Notifies property 27, the same id setVariable accepts, before scheduling the rebind.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so observed values in the title bar follow the same lifecycle.
        viewLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Field 0 is the included binding; any other id reports no change.
                return onChangeViewLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewLayout(com.nordator.kaier.databinding.ViewTitleLayoutBinding ViewLayout, int fieldId) {
        if (fieldId == BR._all) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;
        // 0x6 is title bit 0x2 plus invalidate bit 0x4: after setTitle the flags are 0x2, 0x2 &
        // 0x6 = 0x2, so the title is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {

            viewLayout.setTitle(title);
        }
        // Runs after the forward so the child binds the new title in this same pass.
        executeBindingsOn(viewLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
