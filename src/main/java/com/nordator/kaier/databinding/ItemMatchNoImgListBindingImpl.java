/*
 * Binds item_match_no_img_list: it maps six views into slots, tracks pending work in a bit mask,
 * and on rebind copies the MatchRecord's title into the title view. setMatchRecord sets bit 0x1
 * and invalidateAll sets bit 0x2, and each is followed by requestRebind. executeBindings takes and
 * clears the mask under the object's lock and writes the title if either bit was set;
 * tvOrderMatch, status, time and image views are only exposed.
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

public class ItemMatchNoImgListBindingImpl extends ItemMatchNoImgListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Four id-mapped views sit in slots 2 to 5; slot 0 is the root layout and slot 1 is the title
    // view.
    sViewsWithIds.put(R.id.iv_img, 2);
    sViewsWithIds.put(R.id.tv_time, 3);
    sViewsWithIds.put(R.id.tv_order_match, 4);
    sViewsWithIds.put(R.id.tv_status, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * All bits stay set until the constructor's invalidateAll narrows the mask to 0x2.
   */
  private long mDirtyFlags = -1L;

  public ItemMatchNoImgListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Six slots, 0 through 5, matching the highest slot used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemMatchNoImgListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The casts follow the slot map: time is slot 3, tvOrderMatch is slot 4 and status is slot 5.
    // They are passed in the superclass's parameter order rather than slot order.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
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
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any nonzero mask, whether from a set record or an invalidation, counts as pending until
        // executeBindings clears it.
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
      // OR keeps an invalidation bit that is already pending; for example, 0x2 becomes 0x3.
      mDirtyFlags |= 0x1L;
    }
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
      // Clearing the mask here, inside the lock, lets a setter that runs during the updates below
      // schedule a new pass.
      mDirtyFlags = 0;
    }
    MatchRecord matchRecord = mMatchRecord;
    String matchRecordTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {
      if (matchRecord != null) {
        // read matchRecord.title
        matchRecordTitle = matchRecord.getTitle();
      }
    }
    // Both bits are tested together, so either a new record or a full invalidation refreshes the
    // title.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.tvTitle, matchRecordTitle);
    }
  }
  /* flag mapping
      flag 0 (0x1L): matchRecord
      flag 1 (0x2L): null
    flag mapping end*/
}
