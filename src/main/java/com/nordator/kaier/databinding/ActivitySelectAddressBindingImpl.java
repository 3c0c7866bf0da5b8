/*
 * Implements the select-address binding, and beyond holding views its one job is passing the Title
 * into the included title layout. The constructor maps eight slots, registers the include as local
 * field 0 and marks everything dirty. The dirty bits are 0x1 for a change inside the include, 0x2
 * for a new Title and 0x4 for invalidate-all; each is set under the lock, and executeBindings
 * takes a copy and clears them before acting. Invalidation, pending checks, the lifecycle owner
 * and execution are each passed on to the include as well.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps2d.MapView;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public class ActivitySelectAddressBindingImpl extends ActivitySelectAddressBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sForm;

  @Nullable
  private static final SparseIntArray sDisplay;

  private long mDirtyFlags;

  private LinearLayout mForm;

  private LinearLayout mForm1;

  static {
    sForm = new ViewDataBinding.IncludedLayouts(8);
    // Registers one view_title_layout include whose binding is stored in slot 3, which the
    // constructor casts to ViewTitleLayoutBinding.
    sForm.setIncludes(0, new String[]{"view_title_layout"}, new int[]{3}, new int[]{R.layout.view_title_layout});
    sDisplay = new SparseIntArray();
    sDisplay.put(R.id.search_layout, 2);
    sDisplay.put(R.id.mMapView, 4);
    sDisplay.put(R.id.currentPosition, 5);
    sDisplay.put(R.id.mRecycleView, 6);
    sDisplay.put(R.id.searchRecycleView, 7);
  }

  public ActivitySelectAddressBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sForm, sDisplay));
  }

  private ActivitySelectAddressBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 1 reserves the one observable slot that setContainedBinding uses for
    // titleLayout.
    super(bindingComponent, root, 1
        , (ImageView) bindings[5]
        , (MapView) bindings[4]
        , (RecyclerView) bindings[6]
        , (View) bindings[2]
        , (RecyclerView) bindings[7]
        , (ViewTitleLayoutBinding) bindings[3]
        );
    this.mDirtyFlags = -1;
    this.mForm = (LinearLayout) bindings[0];
    this.mForm.setTag(null);
    this.mForm1 = (LinearLayout) bindings[1];
    this.mForm1.setTag(null);
    // Registers the include as local field 0, so a change inside it reaches onFieldChange and sets
    // bit 0x1.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    // Invalidating the include too means the next pass redraws its views even if it had nothing
    // pending.
    titleLayout.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending change inside the include counts as pending here, even when this binding's own
    // mask is 0.
    if (titleLayout.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 27: binding id of the "title" variable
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
    synchronized (this) {
      // Bit 0x2 makes the next executeBindings hand this Title to the include.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The include gets the same owner, so any LiveData it observes follows the same lifecycle.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  private boolean onChangeTitleLayout(ViewTitleLayoutBinding TitleLayout, int fieldId) {
    // 0: change of the whole included binding
    if (fieldId == 0) {
      synchronized (this) {
        // Records the include's change; 0x1 lies outside the 0x6 mask, so on its own it does not
        // resend the Title.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLayout((ViewTitleLayoutBinding) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // The mask is copied and cleared in one locked step, so a flag set during the pass is kept
      // for the next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Title title = mTitle;
    // 0x6 covers a new Title (0x2) and invalidate-all (0x4). After setTitle, dirtyFlags is 0x2 and
    // 0x2 & 0x6 is 2, so the Title is passed on; with only 0x1 set, 0x1 & 0x6 is 0 and this is
    // skipped.
    if ((dirtyFlags & 0x6L) != 0) {
      this.titleLayout.setTitle(title);
    }
    // Runs the include's pending bindings in the same pass, so its views pick up the Title set
    // just above.
    executeBindingsOn(titleLayout);
  }
}
