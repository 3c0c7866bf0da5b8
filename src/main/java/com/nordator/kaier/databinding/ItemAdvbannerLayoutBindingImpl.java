/*
 * Binds the banner item. The constructor maps two slots, the root LinearLayout and the image,
 * stores this binding on the root, and schedules a first pass. setAdvbanner only stores the bean,
 * and executeBindings clears the dirty flags without touching any view.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.response.BannerResponseBean;

public class ItemAdvbannerLayoutBindingImpl extends ItemAdvbannerLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // iv_img fills slot 1; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.iv_img, 1);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ItemAdvbannerLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 2 slots: the root plus ivImg.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemAdvbannerLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        );
    // The root is kept here because the base class has no field for it; its tag is cleared after
    // mapping.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
  invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the refresh bit; hasPendingBindings reports true until executeBindings clears it.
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
      // This is the only id accepted; any other id returns false and stores nothing.
      if (3 == variableId) {
      setAdvbanner((BannerResponseBean) variable);
      }
      else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAdvbanner(@Nullable BannerResponseBean Advbanner) {
    // Stores the bean for getAdvbanner. executeBindings reads no variable, so no dirty bit is set.
    this.mAdvbanner = Advbanner;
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
