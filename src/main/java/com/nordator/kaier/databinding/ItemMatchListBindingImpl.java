/*
 * Binds the match list item layout: it maps views into slots, keeps a bit mask of pending work,
 * and on each rebind writes the MatchRecord's title into the title view. setMatchRecord marks bit
 * 0x1 and invalidateAll marks bit 0x2, and both are followed by requestRebind. executeBindings
 * consumes the mask under the object's lock, and the status, time and image views are located but
 * never given data by this class.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.nordator.kaier.R;
import com.nordator.kaier.model.response.MatchRecord;

public class ItemMatchListBindingImpl extends ItemMatchListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These slot numbers decide which array entry each constructor cast reads. Slot 0 is the root
    // and slot 1 is the title, and neither is listed.
    sViewsWithIds.put(R.id.iv_img, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.tv_status, 4);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemMatchListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots: the root, the title and the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemMatchListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Status is slot 4 and time is slot 3, so the argument order differs from the map's listing
    // order. Swapping them would put the wrong TextView in each field.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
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
        // Replaces the whole mask with 0x2, which is enough for executeBindings to refresh the
        // title even when no record was set.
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
    // 15 is the binding variable id of matchRecord
    if (15 == variableId) {
      setMatchRecord((MatchRecord) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setMatchRecord(@Nullable MatchRecord MatchRecord) {
    this.mMatchRecord = MatchRecord;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Property id 15 matches the id setVariable accepts for this record.
    notifyPropertyChanged(15);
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
      mDirtyFlags = 0;
    }
    MatchRecord matchRecord = mMatchRecord;
    String matchRecordTitle = null;

    // For example, a mask of 0x2 from invalidateAll with a null record still passes this test, so
    // the title view is set to null.
    if ((dirtyFlags & 0x3L) != 0) {
      if (matchRecord != null) {
        // read matchRecord.title
        matchRecordTitle = matchRecord.getTitle();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, matchRecordTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): matchRecord
      flag 1 (0x2L): null
    flag mapping end*/
}
