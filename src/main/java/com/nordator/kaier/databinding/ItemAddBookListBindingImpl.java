/*
 * Binds the add-book list item by locating its views only. The layout has no variables, so
 * executeBindings does nothing but clear the dirty flags. The constructor maps the six slots once
 * through sViewsWithIds, clears the root card's tag, and stores this binding on the root.
 * invalidateAll then marks the single refresh bit, which the first binding pass consumes.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;

public class ItemAddBookListBindingImpl extends ItemAddBookListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 is the root card; the ids listed here fill slots 1 to 5, matching the casts in the
    // private constructor.
    sViewsWithIds.put(R.id.memberName, 1);
    sViewsWithIds.put(R.id.visitType, 2);
    sViewsWithIds.put(R.id.divider, 3);
    sViewsWithIds.put(R.id.area_tv, 4);
    sViewsWithIds.put(R.id.cageNum, 5);
  }

  public ItemAddBookListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 6 is the array size, covering slots 0 through 5.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemAddBookListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (com.google.android.material.textview.MaterialTextView) bindings[5]
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.view.View) bindings[3]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // Clears the root's tag and stores this binding on it, so bind on the same view returns this
    // instance.
    this.cardView.setTag(null);
    setRootTag(root);
  invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1 is the only flag. Any nonzero value keeps hasPendingBindings true until
        // executeBindings runs.
        mDirtyFlags = 0x1L;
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

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing observable is bound, so field changes never matter here.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view depends on data, so clearing the flags is the whole binding pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
