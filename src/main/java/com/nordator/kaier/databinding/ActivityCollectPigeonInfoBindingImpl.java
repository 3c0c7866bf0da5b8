/*
 * Binds the activity_collect_pigeon_info layout, whose root RelativeLayout holds an included title
 * layout and twenty-three other views. The only data passed on is a Title, forwarded to the nested
 * title binding. The constructor maps 25 slots, casts them into the superclass fields in parameter
 * order, links the nested binding and invalidates. setTitle marks bit 0x2, nested changes mark
 * 0x1, and invalidateAll sets 0x4. executeBindings clears the flags under the lock, forwards the
 * title when 0x2 or 0x4 is present and then always executes the nested binding.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordator.kaier.R;

public class ActivityCollectPigeonInfoBindingImpl extends ActivityCollectPigeonInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 25 slots in total: slot 0 is the root RelativeLayout, slot 1 is the included title
        // binding, and the 23 id entries below fill slots 2 through 24.
        sIncludes = new ViewDataBinding.IncludedLayouts(25);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {R.layout.view_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot the constructor reads for that field. For example, addTv is the
        // first view argument and is cast from slot 23, the slot registered here.
        sViewsWithIds.put(R.id.addTv, 23);
        sViewsWithIds.put(R.id.allSelectTv, 21);
        sViewsWithIds.put(R.id.titleTv, 4);
        sViewsWithIds.put(R.id.typeTv, 18);
        sViewsWithIds.put(R.id.pigeonNumTv, 20);
        sViewsWithIds.put(R.id.sendPhoneTv, 11);
        sViewsWithIds.put(R.id.sendLayout, 10);
        sViewsWithIds.put(R.id.contactNameTv, 5);
        sViewsWithIds.put(R.id.doorPhoneTv, 7);
        sViewsWithIds.put(R.id.doorAdressTv, 8);
        sViewsWithIds.put(R.id.doorDetailAddressTv, 9);
        sViewsWithIds.put(R.id.doorLayout, 6);
        sViewsWithIds.put(R.id.mailContactTv, 14);
        sViewsWithIds.put(R.id.mailContactPhoneTv, 15);
        sViewsWithIds.put(R.id.mailAddressTv, 16);
        sViewsWithIds.put(R.id.maildetailAddressTv, 17);
        sViewsWithIds.put(R.id.mailPhoneTv, 13);
        sViewsWithIds.put(R.id.bottomLayout, 2);
        sViewsWithIds.put(R.id.ll_pigeon, 19);
        sViewsWithIds.put(R.id.imgRv, 24);
        sViewsWithIds.put(R.id.pigeonRv, 22);
        sViewsWithIds.put(R.id.mailLayout, 12);
        sViewsWithIds.put(R.id.collectPigeonTv, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityCollectPigeonInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 25-element array from the root view using the include and id tables
        // above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityCollectPigeonInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is titleLayout, at local id 0. The casts follow the
        // superclass parameter order, not slot order; titleTv, for instance, is the 23rd argument
        // and comes from slot 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag on the root RelativeLayout now that the view has been mapped.
        this.mboundView0.setTag(null);
        // Registers the nested title binding so it takes part in this binding's rebind cycle.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Ensures the first executeBindings runs with the title bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 discards the all-ones initial value while still meeting the 0x6
                // test, so the title is resent on the next pass.
                mDirtyFlags = 0x4L;
        }
        // Invalidating the nested binding as well means both bindings redo all their work on the
        // next pass.
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any local bit is set. The nested check below catches work pending only in
            // the title layout.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27 is the variable id of title
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else {
            // Ids other than 27 are rejected, and the false result signals that nothing was
            // stored.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setTitle(@Nullable com.nordator.kaier.model.bean.Title Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Setting the bit under the lock pairs with the copy-and-clear in executeBindings, so
            // the change is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Listeners observing id 27 hear about the new title before the rebind is requested.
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
                // Local id 0 is titleLayout, the only observed field, so every other id falls
                // through to false.
                return onChangeTitleLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.nordator.kaier.databinding.ViewTitleLayoutBinding TitleLayout, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 is not part of the 0x6 mask, so this schedules a pass that only runs the
                    // nested binding.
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
            // After this point, new bits belong to the next pass, not the current one.
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;

        // Example: setTitle then invalidateAll gives 0x2 | 0x4 = 0x6, which passes; a nested
        // change alone gives 0x1 & 0x6 = 0, which skips the forwarding.
        if ((dirtyFlags & 0x6L) != 0) {

            titleLayout.setTitle(title);
        }
        // Always runs the nested binding, so its own dirty state is applied even when the title
        // was not resent.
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
