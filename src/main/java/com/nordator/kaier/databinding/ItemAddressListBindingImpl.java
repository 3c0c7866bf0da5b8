/*
 * Binds the address list item. The constructor resolves ten slots: slot 0, the root card, is kept
 * as mboundView0, and the rest go to the base class. It then stores this binding on the root and
 * schedules a first binding pass. setShedInfo only stores the bean, and executeBindings writes
 * nothing to the views; it just clears the dirty flags.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.ShedInfoBean;

public class ItemAddressListBindingImpl extends ItemAddressListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // These ids fill slots 1 to 9; slot 0 is the root.
    sViewsWithIds.put(R.id.addressName, 1);
    sViewsWithIds.put(R.id.phomeNum, 2);
    sViewsWithIds.put(R.id.addressDetail, 3);
    sViewsWithIds.put(R.id.divider, 4);
    sViewsWithIds.put(R.id.addressSwitch, 5);
    sViewsWithIds.put(R.id.ivEdit, 6);
    sViewsWithIds.put(R.id.addressEdit, 7);
    sViewsWithIds.put(R.id.ivDel, 8);
    sViewsWithIds.put(R.id.addressDelete, 9);
  }

  @NonNull
  private final androidx.cardview.widget.CardView mboundView0;

  public ItemAddressListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 10 slots: the root plus the nine mapped ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ItemAddressListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (android.widget.TextView) bindings[7]
        , (com.google.android.material.textview.MaterialTextView) bindings[1]
        , (android.widget.Switch) bindings[5]
        , (android.view.View) bindings[4]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (com.google.android.material.textview.MaterialTextView) bindings[2]
        );
    // The root card is held here because the base class has no field for it; its tag is cleared
    // after mapping.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
  invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the refresh bit. Any nonzero value keeps hasPendingBindings true until
        // executeBindings clears it.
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

  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
      // This is the only id accepted; any other id returns false without storing anything.
      if (25 == variableId) {
      setShedInfo((ShedInfoBean) variable);
      }
      else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setShedInfo(@Nullable ShedInfoBean ShedInfo) {
    // Stores the bean for getShedInfo. executeBindings reads no variable, so no dirty bit or
    // rebind is involved here.
    this.mShedInfo = ShedInfo;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is tracked, so this never reports a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // No view depends on data, so clearing the flags completes the pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
