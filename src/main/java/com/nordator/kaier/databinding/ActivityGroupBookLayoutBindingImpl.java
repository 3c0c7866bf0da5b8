/*
 * Binds the group-book layout. Its only variable is a Title, which it passes to an included
 * title-bar binding. The mapped array has 7 slots: slot 1 holds the included view_title_layout
 * binding under the root, and slots 2 to 6 hold views found by id. Setting the title sets bit 0x1
 * and requests a rebind. executeBindings then gives the title to the child binding and runs the
 * child's pending work every time. Invalidation, the pending-bindings check and the lifecycle
 * owner are all passed on to the child as well.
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

public class ActivityGroupBookLayoutBindingImpl extends ActivityGroupBookLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The include table is sized to the same 7 slots as the mapped array. setIncludes(0, ...)
    // records that slot 0, the root, contains view_title_layout, whose binding goes into slot 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"view_title_layout"},
        new int[] {1},
        new int[] {R.layout.view_title_layout});
    sViewsWithIds = new android.util.SparseIntArray();
    // The view found by R.id.refreshLayout goes to slot 2, which the constructor passes on as the
    // searchLayout LinearLayout.
    sViewsWithIds.put(R.id.refreshLayout, 2);
    sViewsWithIds.put(R.id.et_key, 3);
    sViewsWithIds.put(R.id.iv_search, 4);
    sViewsWithIds.put(R.id.matchRefreshLayout, 5);
    sViewsWithIds.put(R.id.matchRecycleView, 6);
  }
  @NonNull
  private final ViewTitleLayoutBinding titleLayout;

  public ActivityGroupBookLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ActivityGroupBookLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 0 means the included binding is not tracked as a field here, so its
    // changes never reach onFieldChange.
    super(bindingComponent, root, 0
        , (com.nordator.kaier.widget.SimpleEditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[6]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        );
    this.rootView.setTag(null);
    this.titleLayout = (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1];
    // Makes this binding the container of the title binding, so the child is handled as part of
    // this one.
    setContainedBinding(this.titleLayout);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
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
    // The value is stored before bit 0x1 is set, so the next executeBindings passes the new title
    // to the child.
    this.mTitle = title;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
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
    // Mask 0x3 is either the title bit or the full-invalidate bit. For example, flags of 0x2 after
    // invalidateAll give 0x2 & 0x3 = 0x2, so the child gets the title.
    if ((dirtyFlags & 0x3L) != 0) {
      titleLayout.setTitle(title);
    }
    // Runs even when no bit here was set, so changes made directly on the child still reach its
    // views.
    executeBindingsOn(titleLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): title
      flag 1 (0x2L): null
  flag mapping end*/
}
