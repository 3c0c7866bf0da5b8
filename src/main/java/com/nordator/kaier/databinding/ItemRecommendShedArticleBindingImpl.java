/*
 * Binds a SelectRecord's title to the unnamed text view at index 4 of item_recommend_shed_article.
 * The root and the title view are kept here, and the three id-mapped views go to the base class.
 * setArticleRecord stores the record, sets bit 0x1 and requests a rebind. On each pass,
 * executeBindings clears the flags and writes the title without checking which bit caused the
 * pass.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ItemRecommendShedArticleBindingImpl extends ItemRecommendShedArticleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These ids fill indices 1 to 3 of the bindings array. Index 4, the title view, has no id
        // entry.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.tv_comment, 2);
        sViewsWithIds.put(R.id.tv_time, 3);
    }
    @NonNull
    private final android.view.View mboundView0;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ItemRecommendShedArticleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at index 0, indices 1 to 3 by id, and the title view at index 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRecommendShedArticleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.view.View) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Called last, so the first pass has mboundView4 ready and writes the current title, which
        // is null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the only variable accepted; others return false with no change.
        if (4 == variableId) {
            setArticleRecord((com.nordator.kaier.model.response.SelectRecord) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setArticleRecord(@Nullable com.nordator.kaier.model.response.SelectRecord ArticleRecord) {
        this.mArticleRecord = ArticleRecord;
        // Sets bit 0x1 so hasPendingBindings reports true until the pass runs. No property-change
        // notification is sent.
        synchronized(this) { mDirtyFlags |= 0x1L; }
        super.requestRebind();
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
            // Taking and zeroing the flags under the lock keeps a setter racing with this pass
            // from losing its bit.
            mDirtyFlags = 0;
        }
        // A null record passes null to setText, which empties the view. Otherwise the title is
        // written as returned.
        androidx.databinding.adapters.TextViewBindingAdapter.setText(mboundView4, mArticleRecord != null ? mArticleRecord.getTitle() : null);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleRecord
        flag 1 (0x2L): null
    flag mapping end*/
}
