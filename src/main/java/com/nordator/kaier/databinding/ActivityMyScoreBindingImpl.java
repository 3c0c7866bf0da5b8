/*
 * Binds the score screen's title and list adapter. mapBindings fills ten slots; the title layout
 * is included inside appbarLayout rather than at the root, and the list and root are typed fields.
 * setTitle and setAdapter each set their own dirty bit and request a rebind. executeBindings
 * forwards the title to the included binding and passes the adapter to the searchRecycleView. No
 * fields are observed, so onFieldChange never schedules work.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ActivityMyScoreBindingImpl extends ActivityMyScoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The ten slots are: root RelativeLayout 0, appbarLayout 1, searchRecycleView 2, included
        // title binding 3, and views found by id 4 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits in slot 1, appbarLayout, and its binding is stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"view_title_layout"},
            new int[] {3},
            new int[] {R.layout.view_title_layout});
        sViewsWithIds = new SparseIntArray();
        // Entries using named ids and entries using raw ids work the same way: each maps a view id
        // to its slot.
        sViewsWithIds.put(R.id.llSearch, 4);
        sViewsWithIds.put(R.id.searchImg, 5);
        sViewsWithIds.put(2131231734, 6);
        sViewsWithIds.put(R.id.ll_level, 7);
        sViewsWithIds.put(2131231397, 8);
        sViewsWithIds.put(2131231719, 9);
    }
    // views
    @NonNull
    private final com.nordator.kaier.databinding.ViewTitleLayoutBinding mboundView1;

    public ActivityMyScoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMyScoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, which is why onFieldChange just returns false.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.EditText) bindings[6]
            );
        this.appbarLayout.setTag(null);
        this.mboundView1 = (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[3];
        setContainedBinding(this.mboundView1);
        this.rootView.setTag(null);
        this.searchRecycleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the full-invalidation bit here, because 0x1 and 0x2 are taken by the
                // title and the adapter.
                mDirtyFlags = 0x8L;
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 27, 1 and 28 go to setTitle, setAdapter and setViewModel; any other id
        // returns false.
        if (27 == variableId) {
            setTitle((com.nordator.kaier.model.bean.Title) variable);
        }
        else if (1 == variableId) {
            setAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.nordator.kaier.ui.score.ScoreViewModel) variable);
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
            // Bit 0x1 marks the title dirty; executeBindings checks it with mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // Bit 0x2 marks the adapter dirty; executeBindings checks it with mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.nordator.kaier.ui.score.ScoreViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        androidx.recyclerview.widget.RecyclerView.Adapter adapter = mAdapter;

        // Mask 0x9 is the title bit 0x1 plus 0x8; for example, flags of 0x2 from setAdapter alone
        // skip this step.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView1.setTitle(title);
        }
        // Mask 0xa is the adapter bit 0x2 plus 0x8; after invalidateAll both steps run, so a null
        // adapter is passed on as well.
        if ((dirtyFlags & 0xaL) != 0) {
            com.lorvinix.core.binding.BindingRecycleViewKt.adapter(this.searchRecycleView, adapter);
        }
        // Runs the included title binding's pending work after its title has been updated.
        executeBindingsOn(mboundView1);
    }
    // dirty flag bits: 0x1 title, 0x2 adapter, 0x8 invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
