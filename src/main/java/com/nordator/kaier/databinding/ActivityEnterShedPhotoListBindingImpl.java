/*
 * Binds the root of its layout, a tab layout, a pager and an included header, and forwards a
 * single Title into that header. Setters, invalidation and header changes only set bits in
 * mDirtyFlags and request a rebind; executeBindings consumes them later under the lock.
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

public class ActivityEnterShedPhotoListBindingImpl extends ActivityEnterShedPhotoListBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Four slots: root at 0, header include at 1, tab layout at 2 and view pager at 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
        new String[] {"view_title_layout"},
        new int[] {1},
        new int[] {R.layout.view_title_layout});
    sViewsWithIds = new SparseIntArray();
    // These slot numbers must equal the indices cast to CustomTabLayout and ViewPager2 in the
    // private constructor.
    sViewsWithIds.put(R.id.tab_layout, 2);
    sViewsWithIds.put(R.id.view_pager, 3);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityEnterShedPhotoListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ActivityEnterShedPhotoListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the single observed local field, the header binding, reported as local id 0.
    super(bindingComponent, root, 1
        , (com.nordator.kaier.widget.CustomTabLayout) bindings[2]
        , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
        , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Registers the header as a child before invalidateAll, so its changes call back into
    // onFieldChange from the first bind on.
    setContainedBinding(this.viewLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any bits with 0x4, which alone satisfies the 0x6 test and forces the title
        // push.
        mDirtyFlags = 0x4L;
    }
    viewLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Returns true when only the header has work pending, even if this binding's own flags are 0.
    if (viewLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Unknown ids leave state untouched and return false; a non-Title value throws
    // ClassCastException.
    boolean variableSet = true;
    // 27 is the binding id of the "title" variable
    if (27 == variableId) {
      setTitle((com.nordator.kaier.model.bean.Title) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable Title Title) {
    // Stored before the flag so the next executeBindings reads this value.
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the header on the same lifecycle owner as this binding.
    viewLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewLayout(com.nordator.kaier.databinding.ViewTitleLayoutBinding ViewLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            // Only field id 0 from the header sets bit 0x1; other ids are ignored and return
            // false.
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copy-then-clear under the lock: a title set during the bind raises a new bit for another
        // pass.
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.nordator.kaier.model.bean.Title title = mTitle;
    // Example: flags 0x3 give 0x3 & 0x6 = 0x2, so the title is pushed; flags 0x1 give 0, so only
    // the header's own work runs.
    if ((dirtyFlags & 0x6L) != 0) {

        this.viewLayout.setTitle(title);
    }
    // Called on every pass so header changes marked by bit 0x1 alone are still applied.
    executeBindingsOn(viewLayout);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewLayout
      flag 1 (0x2L): title
      flag 2 (0x4L): null
  flag mapping end*/
}
