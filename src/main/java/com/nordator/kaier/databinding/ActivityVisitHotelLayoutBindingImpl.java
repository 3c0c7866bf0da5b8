/*
 * Concrete binding for the hotel layout. It maps the view tree into 22 indexed slots, passes them
 * to the parent's fields, and keeps the included title layout's binding as an observed local
 * field. A dirty-flag word, guarded by synchronized(this), records which inputs changed. setTitle,
 * invalidateAll and change callbacks from titleLayout set bits, and executeBindings clears them in
 * one step and pushes the title into titleLayout when needed. Bit 0 is titleLayout, bit 1 the
 * title and bit 2 a full invalidate.
 */
package com.nordator.kaier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityVisitHotelLayoutBindingImpl extends ActivityVisitHotelLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 22 slots: 0 is the RelativeLayout root, 1 the included title layout, and 2 to 21 the
        // views keyed below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(22);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {com.nordator.kaier.R.layout.view_title_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // This entry and the next use raw numeric resource ids instead of R.id names; their slots
        // 2 and 3 become bottomLayout and confirmTv in the constructor.
        sViewsWithIds.put(2131230892, 2);
        sViewsWithIds.put(2131230987, 3);
        sViewsWithIds.put(com.nordator.kaier.R.id.hotelTitleLayout, 4);
        sViewsWithIds.put(com.nordator.kaier.R.id.selfDriveType, 5);
        sViewsWithIds.put(com.nordator.kaier.R.id.selfDriveType_yes, 6);
        sViewsWithIds.put(com.nordator.kaier.R.id.selfDriveType_no, 7);
        sViewsWithIds.put(com.nordator.kaier.R.id.hotelContentLayout, 8);
        sViewsWithIds.put(com.nordator.kaier.R.id.accommodationType, 9);
        sViewsWithIds.put(com.nordator.kaier.R.id.accommodation_yes, 10);
        sViewsWithIds.put(com.nordator.kaier.R.id.accommodation_no, 11);
        sViewsWithIds.put(com.nordator.kaier.R.id.hotelBottomLayout, 12);
        sViewsWithIds.put(com.nordator.kaier.R.id.roomType, 13);
        sViewsWithIds.put(com.nordator.kaier.R.id.bigbedRb, 14);
        sViewsWithIds.put(com.nordator.kaier.R.id.standerRb, 15);
        sViewsWithIds.put(com.nordator.kaier.R.id.phone_et, 16);
        sViewsWithIds.put(com.nordator.kaier.R.id.arrive_time_tv, 17);
        sViewsWithIds.put(com.nordator.kaier.R.id.check_in_tv, 18);
        sViewsWithIds.put(com.nordator.kaier.R.id.leave_time_tv, 19);
        sViewsWithIds.put(com.nordator.kaier.R.id.check_out_tv, 20);
        sViewsWithIds.put(com.nordator.kaier.R.id.hotelRv, 21);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVisitHotelLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private ActivityVisitHotelLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 declares one observable local field, id 0, which onFieldChange treats as titleLayout.
        super(bindingComponent, root, 1
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.EditText) bindings[16]
            , (android.widget.RadioGroup) bindings[13]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[15]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            );
        // Kept privately because the parent exposes no field for the root.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag; setRootTag below links the root to this binding.
        this.mboundView0.setTag(null);
        // Registers titleLayout as a child binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 clears the title and titleLayout bits. executeBindings' mask 0x6
                // includes 0x4, so the title is still pushed.
                mDirtyFlags = 0x4L;
        }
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
        // Pending work in titleLayout counts as pending for this binding.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 27 is handled; other ids return false.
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
            // Taken under the lock so it cannot interleave with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner down so titleLayout observes with the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is titleLayout; any other id returns false, so that change triggers
        // nothing here.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.nordator.kaier.databinding.ViewTitleLayoutBinding TitleLayout, int fieldId) {
        // Only field id 0 from titleLayout sets the 0x1 bit and returns true, which tells the
        // library to rebind; any other field id is ignored.
        if (fieldId == 0) {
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
            // Snapshots and clears the flags in one locked step, so changes made during the pass
            // are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // 0x6 is the title bit plus the full-invalidate bit. The titleLayout bit alone, flags 0x1,
        // gives 0x1 & 0x6 = 0 and skips setTitle.
        if ((dirtyFlags & 0x6L) != 0) {
            titleLayout.setTitle(title);
        }
        // Always runs, so titleLayout applies its own pending changes in this pass.
        executeBindingsOn(titleLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
