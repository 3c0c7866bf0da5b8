/*
 * Binds item_member_group_list by locating its root, tvMemberName, tvAddress and groupRecycleView
 * views, but writes no data into them. groupItem is stored on set without marking the dirty mask
 * or requesting a rebind. executeBindings only clears the mask, so hasPendingBindings turns false
 * after the first pass the constructor schedules.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.response.CreatInitResponse;

public class ItemMemberGroupListBindingImpl extends ItemMemberGroupListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // All three child views are found by id, in slots 1 to 3; slot 0 is the root layout.
    sViewsWithIds.put(R.id.tv_member_name, 1);
    sViewsWithIds.put(R.id.tv_address, 2);
    sViewsWithIds.put(R.id.groupRecycleView, 3);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  private long mDirtyFlags = -1L;

  public ItemMemberGroupListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: the root plus the three id-mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ItemMemberGroupListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets the mask to 0x2 and requests a rebind, so hasPendingBindings reports true until the
    // first executeBindings.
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
    // 11 is the binding variable id of groupItem
    if (11 == variableId) {
      setGroupItem((CreatInitResponse) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGroupItem(@Nullable CreatInitResponse GroupItem) {
    // Only stores the value. No flag, property notification or rebind follows, so
    // hasPendingBindings sees no change.
    this.mGroupItem = GroupItem;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // nothing in this layout is bound to groupItem
    synchronized(this) {
      // With no bound expressions, consuming a pass means only resetting the mask to 0.
      mDirtyFlags = 0;
    }
  }
  /* flag mapping
      flag 0 (0x1L): groupItem
      flag 1 (0x2L): null
    flag mapping end*/
}
