/*
 * Concrete binding for activity_enter_shed_edit. It maps 19 view slots into the parent's fields
 * and pushes the Title variable into the included title layout's own binding. setTitle stores the
 * value, sets flag 0x2 and requests a rebind. executeBindings then takes and clears the flags
 * under the lock, forwards the title to titleLayout when the title bit or the full-refresh bit is
 * set, and finally runs the child's pending bindings. The child is registered as local field 0, so
 * a change it reports with field id 0 sets flag 0x1. invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach into the child.
 */
package com.nordator.kaier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityEnterShedEditBindingImpl extends ActivityEnterShedEditBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nineteen slots. The include entry for slot 0 says the view_title_layout include goes
        // into slot 1 as a binding object, not a raw view.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"view_title_layout"},
            new int[] {1},
            new int[] {com.nordator.kaier.R.layout.view_title_layout});
        // Fills slots 2 to 18. With the root in slot 0 and the include in slot 1, that makes the
        // 19 slots mapBindings allocates.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131231319, 2);
        sViewsWithIds.put(2131231080, 3);
        sViewsWithIds.put(R.id.btn_delete, 4);
        sViewsWithIds.put(2131231772, 5);
        sViewsWithIds.put(2131231387, 6);
        sViewsWithIds.put(2131231301, 7);
        sViewsWithIds.put(2131231302, 8);
        sViewsWithIds.put(R.id.ll_send_proxy, 9);
        sViewsWithIds.put(2131231750, 10);
        sViewsWithIds.put(2131231546, 11);
        sViewsWithIds.put(R.id.ll_color, 12);
        sViewsWithIds.put(2131231100, 13);
        sViewsWithIds.put(2131231097, 14);
        sViewsWithIds.put(2131230820, 15);
        sViewsWithIds.put(2131232064, 16);
        sViewsWithIds.put(2131231210, 17);
        sViewsWithIds.put(2131231668, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityEnterShedEditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 19 must match the highest slot index plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityEnterShedEditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the contained titleLayout, watched as field 0. Arguments follow the
        // parent constructor's order, so adressTv comes first from slot 15 and titleLayout near
        // the end from slot 1.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.EditText) bindings[18]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
            , (android.widget.ImageView) bindings[16]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding as the child's container, so its changes reach onFieldChange as
        // field 0.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. It replaces any earlier flags rather than being
                // ORed in.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its own views refresh on the next pass.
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
        // A rebind is also pending when only the child has work left.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 27: title variable id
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
            // Sets bit 0x2 under the lock, because executeBindings reads and clears the flags
            // concurrently.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 27, then schedules executeBindings.
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner as this binding, so both follow the same lifecycle.
        titleLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title layout, exists; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.nordator.kaier.databinding.ViewTitleLayoutBinding TitleLayout, int fieldId) {
        // Only field id 0 from the child sets 0x1 and returns true; any other id returns false, so
        // the base class requests no rebind.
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
        // Copies the flags and clears them in one locked step, so a setTitle that arrives while
        // the rest of the method runs sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.nordator.kaier.model.bean.Title title = mTitle;
        // 0x6 means the title bit 0x2 or the full-refresh bit 0x4. After construction the flags
        // are 0x4, so the title is pushed; after only a child change the flags are 0x1, and 0x1 &
        // 0x6 = 0, so setTitle is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
            this.titleLayout.setTitle(title);
        }
        // Runs the child's own pending bindings on every pass, even when the title was not pushed.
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
