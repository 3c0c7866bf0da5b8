/*
 * Implements the home-tab binding by mapping the inflated views into a 17-slot array, recording
 * changed inputs as bits in a mask, and on rebind handing each changed adapter to its list. Each
 * adapter setter sets one bit and schedules a rebind. executeBindings takes and clears the mask
 * under the instance lock, then tests each list's bit together with the invalidate-all bit 0x40.
 * Invalidation, pending checks, lifecycle owner and rebinds are also passed on to the included
 * view_top_search binding.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentTabHomeBindingImpl extends FragmentTabHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The LinearLayout in slot 1 contains an included view_top_search layout, and that
        // layout's binding is stored in slot 6 of the 17-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"view_top_search"},
            new int[] {6},
            new int[] {com.nordator.kaier.R.layout.view_top_search});
        // Views that have an id but no binding tag are found by id and placed in the slot given as
        // the value. For example, iv_notice goes to slot 9, which the constructor passes on as
        // ivNotice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231159, 7);
        sViewsWithIds.put(2131231691, 8);
        sViewsWithIds.put(com.nordator.kaier.R.id.iv_notice, 9);
        sViewsWithIds.put(2131231617, 10);
        sViewsWithIds.put(com.nordator.kaier.R.id.banner, 11);
        sViewsWithIds.put(2131231685, 12);
        sViewsWithIds.put(com.nordator.kaier.R.id.hot_title, 13);
        sViewsWithIds.put(2131231165, 14);
        sViewsWithIds.put(com.nordator.kaier.R.id.news_title, 15);
        sViewsWithIds.put(2131231765, 16);
    }
    /**
     * Slot 1 container of the included layout; it is kept privately so its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout boundLinearLayout;

    public FragmentTabHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentTabHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local id 0 for the searchLayout binding, which matches the
        // single case in onFieldChange. Slot 0 is the root RelativeLayout, which is passed as
        // rootView.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.youth.banner.Banner) bindings[11]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.nordator.kaier.databinding.ViewTopSearchBinding) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[16]
            );
        // Clears the binding tags of the views in slots 0 to 5, which are the ones located by tag
        // rather than by id.
        this.advRv.setTag(null);
        this.homeRv.setTag(null);
        this.hotRv.setTag(null);
        this.boundLinearLayout = (android.widget.LinearLayout) bindings[1];
        this.boundLinearLayout.setTag(null);
        this.menuRv.setTag(null);
        this.rootView.setTag(null);
        // Links the included binding to this one, so its rebind requests are routed through this
        // binding.
        setContainedBinding(this.searchLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 is part of every mask tested in executeBindings, so all four lists are
                // refreshed on the next pass. The included binding is invalidated too, so its
                // views are redone in the same pass.
                mDirtyFlags = 0x40L;
        }
        searchLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so a caller waiting for settled views
        // waits for both bindings.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 18, 2, 22, 21 and 28 are the only variables here, and each adapter setter passes its
        // own id to notifyPropertyChanged. Any other id returns false, and a value of the wrong
        // type fails the cast.
        if (18 == variableId) {
            setMenuAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (2 == variableId) {
            setAdvBannerAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (22 == variableId) {
            setRecommendArticleAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (21 == variableId) {
            setRecommendAdapter((androidx.recyclerview.widget.RecyclerView.Adapter) variable);
        }
        else if (28 == variableId) {
            setViewModel((com.nordator.kaier.ui.home.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMenuAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter MenuAdapter) {
        this.mMenuAdapter = MenuAdapter;
        synchronized(this) {
            // The OR runs under the lock, so a concurrent executeBindings cannot clear the mask
            // between the read and the write.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setAdvBannerAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter AdvBannerAdapter) {
        this.mAdvBannerAdapter = AdvBannerAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public void setRecommendArticleAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter RecommendArticleAdapter) {
        this.mRecommendArticleAdapter = RecommendArticleAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    public void setRecommendAdapter(@Nullable androidx.recyclerview.widget.RecyclerView.Adapter RecommendAdapter) {
        this.mRecommendAdapter = RecommendAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    /**
     * Only stores the view model. It sets no dirty bit, notifies no listener and schedules no
     * rebind, and executeBindings never reads the field.
     */
    public void setViewModel(@Nullable com.nordator.kaier.ui.home.HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included binding observes with the same lifecycle.
        searchLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSearchLayout((com.nordator.kaier.databinding.ViewTopSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchLayout(com.nordator.kaier.databinding.ViewTopSearchBinding SearchLayout, int fieldId) {
        // Field id 0 from the included binding sets bit 0x1 and returns true to report a change;
        // any other field id is ignored.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.recyclerview.widget.RecyclerView.Adapter menuAdapter = mMenuAdapter;
        androidx.recyclerview.widget.RecyclerView.Adapter advBannerAdapter = mAdvBannerAdapter;
        androidx.recyclerview.widget.RecyclerView.Adapter recommendArticleAdapter = mRecommendArticleAdapter;
        androidx.recyclerview.widget.RecyclerView.Adapter recommendAdapter = mRecommendAdapter;
        // Each test pairs one adapter bit with 0x40. After setAdvBannerAdapter alone, the mask is
        // 0x4, so 0x44 matches while 0x48, 0x50 and 0x42 do not, and only advRv receives its
        // adapter.
        if ((dirtyFlags & 0x44L) != 0) {
            com.lorvinix.core.binding.BindingRecycleViewKt.adapter(this.advRv, advBannerAdapter);
        }
        if ((dirtyFlags & 0x48L) != 0) {
            com.lorvinix.core.binding.BindingRecycleViewKt.adapter(this.homeRv, recommendArticleAdapter);
        }
        if ((dirtyFlags & 0x50L) != 0) {
            com.lorvinix.core.binding.BindingRecycleViewKt.adapter(this.hotRv, recommendAdapter);
        }
        if ((dirtyFlags & 0x42L) != 0) {
            com.lorvinix.core.binding.BindingRecycleViewKt.adapter(this.menuRv, menuAdapter);
        }
        // The included binding is run on every pass, after the four lists.
        executeBindingsOn(searchLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchLayout
        flag 1 (0x2L): menuAdapter
        flag 2 (0x4L): advBannerAdapter
        flag 3 (0x8L): recommendArticleAdapter
        flag 4 (0x10L): recommendAdapter
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
