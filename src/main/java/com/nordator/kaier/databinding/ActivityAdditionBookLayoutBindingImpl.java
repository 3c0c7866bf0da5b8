/*
 * Concrete binding for the activity_addition_book_layout layout that finds its views and passes a
 * Title to an included header. The view tree is scanned into 8 slots, the typed views go to the
 * parent, and the header's binding is kept in this class. The binding then invalidates itself.
 * Only the Title variable is tracked: setTitle sets a bit and requests a rebind, and
 * executeBindings consumes the bits, hands the Title to the header and runs the header's bindings.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

/**
 * Bits of mDirtyFlags here: 0x1 means a Title was set and 0x2 means a full rebind. There is no bit
 * for header changes, because the header is not an observed field.
 */
public class ActivityAdditionBookLayoutBindingImpl extends ActivityAdditionBookLayoutBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 8 slots: the root LinearLayout at 0, the header's binding at 1, and ids mapped below to 2 to
    // 7.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0, 
        new String[] {"view_title_layout"},
        new int[] {1},
        new int[] {R.layout.view_title_layout});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.search_layout, 2);
    sViewsWithIds.put(R.id.et_key, 3);
    sViewsWithIds.put(R.id.iv_search, 4);
    sViewsWithIds.put(R.id.toatal_num, 5);
    sViewsWithIds.put(R.id.match_refresh_layout, 6);
    sViewsWithIds.put(R.id.match_recycle_view, 7);
  }

  // views
  @NonNull
  private final ViewTitleLayoutBinding titleLayout;

  // variables
  private long mDirtyFlags = -1L;

  public ActivityAdditionBookLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count given to mapBindings must match the 8 used for sIncludes.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private ActivityAdditionBookLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 observed local fields, so the header is contained but its change reports are not handled
    // by this class.
    super(bindingComponent, root, 0
        , (com.nordator.kaier.widget.SimpleEditText) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    // The header is kept here because the parent class declares no field for it. Registering it
    // with setContainedBinding makes it a child of this binding.
    this.titleLayout = (ViewTitleLayoutBinding) bindings[1];
    setContainedBinding(this.titleLayout);
    // Clears the layout's tag on the root LinearLayout before setRootTag records this binding on
    // the root.
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 replaces any other bits, because it alone passes the 0x3 check.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
  public void setTitle(@Nullable Title Title) {
    this.mTitle = Title;
    synchronized(this) {
      // Title uses bit 0x1 here, not 0x2 as in the other bindings.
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
    // With no observed local fields this always reports the change as unhandled.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under one lock, so a setTitle after this point sets new bits for the
      // next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Title title = mTitle;

    // Mask 0x3 covers both bits. From the constructor, 0x2 & 0x3 = 0x2 and the Title, possibly
    // null, is pushed; after setTitle, 0x1 & 0x3 = 0x1, so it is pushed again.
    if ((dirtyFlags & 0x3L) != 0) {
      titleLayout.setTitle(title);
    }
    // Runs on every pass so the header applies its own pending changes.
    executeBindingsOn(titleLayout);
  }
}
