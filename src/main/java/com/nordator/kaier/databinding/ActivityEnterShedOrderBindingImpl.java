/*
 * Wires the views of its layout into the abstract handle and keeps one Title flowing into the
 * included header binding. A fourteen-slot array is filled once from the static tables and split
 * into typed fields through the base constructor. Updates are lazy: setters and child notices only
 * set bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits
 * atomically, re-sends the title only for bit 0x2 or 0x4, and always lets the header apply its own
 * pending work.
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

public class ActivityEnterShedOrderBindingImpl extends ActivityEnterShedOrderBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    // Fourteen slots: root at 0, included header at 1, and twelve id-mapped views at 2 to 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"view_title_layout"},
        new int[] {1},
        new int[] {R.layout.view_title_layout});
    sViewsWithIds = new SparseIntArray();
    // Entries mix symbolic and raw ids; either way the value is a slot index whose cast in the
    // private constructor must match the widget. Example: R.id.rl_batch maps to 4, cast to
    // RelativeLayout and passed as rlBatch.
    sViewsWithIds.put(R.id.ll_popwindow, 2);
    sViewsWithIds.put(2131231798, 3);
    sViewsWithIds.put(R.id.rl_batch, 4);
    sViewsWithIds.put(R.id.last_text, 5);
    sViewsWithIds.put(R.id.lastBatch_tv, 6);
    sViewsWithIds.put(R.id.check_more, 7);
    sViewsWithIds.put(2131231213, 8);
    sViewsWithIds.put(2131231690, 9);
    sViewsWithIds.put(R.id.handtext, 10);
    sViewsWithIds.put(2131231147, 11);
    sViewsWithIds.put(R.id.ll_bottom, 12);
    sViewsWithIds.put(2131230987, 13);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ActivityEnterShedOrderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root once, filling the array from sIncludes and sViewsWithIds before the
    // private constructor reads it.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private ActivityEnterShedOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots go out of index order to match the base parameters: slot 7 comes first as checkMore,
    // slot 1 last as titleLayout.
    super(bindingComponent, root, 1
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (androidx.recyclerview.widget.RecyclerView) bindings[8]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.RelativeLayout) bindings[4]
        , (android.widget.RelativeLayout) bindings[9]
        , (android.widget.Spinner) bindings[3]
        , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    // Runs after setContainedBinding and setRootTag so the first scheduled bind sees a fully wired
    // object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, dropping leftover bits; 0x4 alone is enough to force the
        // title push.
        mDirtyFlags = 0x4L;
    }
    // The child is invalidated too, because its own flags decide whether executeBindingsOn does
    // any work there.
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
    // The binding counts as pending if either it or the header still has unapplied changes.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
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
    this.mTitle = Title;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Listeners on property 27 hear of the change now; the header itself is updated only in the
    // later executeBindings pass.
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Passes the same owner down so parent and header share one lifecycle owner.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local id 0 is the only observed field, the included header; any other id returns false.
        return onChangeTitleLayout((com.nordator.kaier.databinding.ViewTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLayout(com.nordator.kaier.databinding.ViewTitleLayoutBinding TitleLayout, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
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
        // Clearing while still holding the lock keeps a concurrent setTitle from being wiped after
        // its bit was set.
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.nordator.kaier.model.bean.Title title = mTitle;
    // Example: after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4, so the header gets the
    // title even if setTitle was never called, in which case it receives null.
    if ((dirtyFlags & 0x6L) != 0) {

        this.titleLayout.setTitle(title);
    }
    // Always called, so changes raised inside the header alone (bit 0x1) are still applied.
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
