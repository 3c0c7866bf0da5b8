/*
 * Concrete binding for activity_award_account: it locates the 21 view slots once, forwards the
 * Title to the included title layout and tracks pending work in a bit mask. The public constructor
 * calls mapBindings with the static include and id tables, and the private one casts each slot
 * into the parent's fields. setTitle and changes in the included binding set bits in mDirtyFlags
 * and request a rebind; executeBindings later reads and clears the bits and pushes the Title down.
 * invalidateAll, setLifecycleOwner and hasPendingBindings act on this binding and then on
 * titleLayout, so both stay in step.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordator.kaier.R;

public class ActivityAwardAccountBindingImpl extends ActivityAwardAccountBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes view_title_layout, whose binding lands in slot 2 of the
        // 21-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {2},
            new int[] {R.layout.view_title_layout});
        // Maps view ids to slots; slot 0 is the root and slot 2 the include, so the ids fill slots
        // 1 and 3 to 20.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.empty_view, 1);
        sViewsWithIds.put(R.id.ll_award_account, 3);
        sViewsWithIds.put(R.id.tv_award_title, 4);
        sViewsWithIds.put(R.id.tv_award_desc, 5);
        sViewsWithIds.put(R.id.ll_info, 6);
        sViewsWithIds.put(R.id.game_name, 7);
        sViewsWithIds.put(R.id.belong_bank, 8);
        sViewsWithIds.put(R.id.card_no, 9);
        sViewsWithIds.put(R.id.name, 10);
        sViewsWithIds.put(R.id.area, 11);
        sViewsWithIds.put(R.id.bank_name, 12);
        sViewsWithIds.put(R.id.see_card_pic, 13);
        sViewsWithIds.put(R.id.see_bank_pic, 14);
        sViewsWithIds.put(R.id.create_time, 15);
        sViewsWithIds.put(R.id.refresh_layout, 16);
        sViewsWithIds.put(R.id.recycle_view_account, 17);
        sViewsWithIds.put(R.id.add_account, 18);
        sViewsWithIds.put(R.id.ll_bottom, 19);
        sViewsWithIds.put(R.id.submit_tv, 20);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityAwardAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns an array of 21 entries indexed by these
        // slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAwardAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count for the single observed field, titleLayout, registered
        // below as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[20]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers titleLayout so its changes reach onFieldChange with localFieldId 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Runs after the field initializer set mDirtyFlags to all ones, replacing it with only the
        // full-rebind bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: the full-rebind bit alone already passes the 0x6 test
                // in executeBindings.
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
        // The included binding's pending work counts too, even when this binding's flags are
        // clear.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the id this binding matches to setTitle; any other id returns false so the caller
        // knows it was not consumed, and a value not of type Title throws ClassCastException.
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Observers of this binding are told of id 27 at once; the views themselves update only in
        // the scheduled executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(ViewTitleLayoutBinding TitleLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 from titleLayout sets 0x1; since 0x1 & 0x6 is 0, executeBindings
                    // does not call setTitle for it but still runs executeBindingsOn(titleLayout).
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
            // Snapshot and clear under the lock, so a setTitle arriving during binding sets fresh
            // bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // Example: after setTitle alone the flags are 0x2, and 0x2 & 0x6 = 0x2, so the Title is
        // forwarded; after invalidateAll they are 0x4 and it is forwarded as well, even if still
        // null.
        if ((dirtyFlags & 0x6L) != 0) {
                titleLayout.setTitle(title);
        }
        // Runs the included binding's pending work on every pass, whatever bits were set.
        executeBindingsOn(titleLayout);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): title
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
