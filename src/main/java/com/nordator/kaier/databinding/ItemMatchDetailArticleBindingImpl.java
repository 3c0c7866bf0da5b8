/*
 * Binds the article item layout: it locates the views once, keeps a bit mask of pending work, and
 * copies the record's title into the title view when a rebind runs. setArticleRecord sets bit 0x1
 * and invalidateAll sets bit 0x2, and each is followed by requestRebind. executeBindings takes and
 * clears the mask under the object's lock and refreshes the title when either bit was set; only
 * the title view receives data here.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nordator.kaier.R;
import com.nordator.kaier.model.response.SelectRecord;

public class ItemMatchDetailArticleBindingImpl extends ItemMatchDetailArticleBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Gives the bindings-array slot for each view found by id. Slot 0 is the root layout and slot
    // 1 is the title view, and neither is listed in this map.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_img, 2);
    sViewsWithIds.put(R.id.tv_comment, 3);
    sViewsWithIds.put(R.id.tv_time, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces it with 0x2, so the
   * first pass is always pending.
   */
  private long mDirtyFlags = -1L;

  public ItemMatchDetailArticleBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMatchDetailArticleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero observed fields, so onFieldChange has nothing to watch. The casts follow the slots in
    // sViewsWithIds: for example, slot 3 is the comment view and slot 1 is the title.
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[2]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is assignment, not OR, so any pending 0x1 is replaced, but 0x2 alone still passes
        // the 0x3 test in executeBindings.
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
    // 4 is the binding variable id of articleRecord
    if (4 == variableId) {
      setArticleRecord((SelectRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArticleRecord(@Nullable SelectRecord ArticleRecord) {
    this.mArticleRecord = ArticleRecord;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Uses property id 4, the same id setVariable accepts, before scheduling the rebind.
    notifyPropertyChanged(4);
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
      // Snapshot and reset happen inside the lock, so a setter running during the view updates
      // below marks a fresh pass instead of being lost.
      mDirtyFlags = 0;
    }
    String articleRecordTitle = null;
    SelectRecord articleRecord = mArticleRecord;

    // After setArticleRecord the mask is 0x1, and 0x1 & 0x3 is 1, so the title is read. With a
    // null record the title stays null, and null is passed to the text adapter.
    if ((dirtyFlags & 0x3L) != 0) {
      if (articleRecord != null) {
        // read articleRecord.title
        articleRecordTitle = articleRecord.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, articleRecordTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): articleRecord
      flag 1 (0x2L): null
    flag mapping end*/
}
