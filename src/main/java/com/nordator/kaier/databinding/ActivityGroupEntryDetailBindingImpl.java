/*
 * Binds the group entry detail layout by passing its Title to an included title-bar binding.
 * Unlike the group-book binding, it tracks that child as local field 0. The mapped array has 10
 * slots: the included binding is in slot 1 and the id-mapped views are in slots 2 to 9. Dirty bits
 * are 0x1 for the child binding, 0x2 for the title and 0x4 for a full invalidate. executeBindings
 * passes the title on only when bit 0x2 or 0x4 is set, and always runs the child's own bindings
 * afterwards.
 */
package com.nordator.kaier.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public class ActivityGroupEntryDetailBindingImpl extends ActivityGroupEntryDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // setIncludes(0, ...) records that the root, slot 0, contains view_title_layout, whose binding
    // is placed in slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(0, 
        new String[] {"view_title_layout"},
        new int[] {1},
        new int[] {R.layout.view_title_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ll_match_name, 2);
    sViewsWithIds.put(R.id.name_tv, 3);
    sViewsWithIds.put(R.id.tab_layout, 4);
    sViewsWithIds.put(R.id.tv_pay_detail, 5);
    sViewsWithIds.put(R.id.view_pager, 6);
    sViewsWithIds.put(R.id.rl_bottom, 7);
    sViewsWithIds.put(R.id.tv_total_amount, 8);
    sViewsWithIds.put(R.id.tv_add, 9);
  }
  @NonNull
  private final android.widget.RelativeLayout rootLayout;

  public ActivityGroupEntryDetailBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ActivityGroupEntryDetailBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 gives onFieldChange one tracked field, id 0, which is the included
    // title binding.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.RelativeLayout) bindings[7]
        , (com.nordator.kaier.widget.CustomTabLayout) bindings[4]
        , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        , (androidx.viewpager2.widget.ViewPager2) bindings[6]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Makes this binding the container of the included title binding.
    setContainedBinding(this.titleLayout);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 falls inside the 0x6 mask, so a full invalidate passes the title to the child again.
      // The child is invalidated too.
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
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Only variable id 27, the title, is handled; any other id returns false.
    boolean variableSet = true;
    if (27 == variableId) {
      setTitle((Title) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable Title title) {
    // Bit 0x2 is the one the 0x6 mask in executeBindings picks up.
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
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
    // field id 0 stands for a change of all properties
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
    com.nordator.kaier.model.bean.Title title = mTitle;
    // Mask 0x6 leaves out bit 0x1. When only the child binding changed, the flags are 0x1 and 0x1
    // & 0x6 = 0, so setTitle is skipped but the child's bindings still run below.
    if ((dirtyFlags & 0x6L) != 0) {
      titleLayout.setTitle(title);
    }
    // Runs on every pass, so the child catches up on its own pending changes even when no bit here
    // was set.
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
