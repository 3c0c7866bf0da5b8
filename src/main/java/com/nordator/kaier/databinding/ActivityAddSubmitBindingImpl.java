/*
 * Concrete binding for the activity_add_submit layout that finds its views and keeps an included
 * title header in step with a Title value. The constructor scans the view tree once into 14 slots,
 * hands the typed views to the parent, registers the header as an observed child and marks
 * everything dirty. Setters and header change reports only set bits and request a rebind.
 * executeBindings consumes those bits, pushes the Title into the header when required, and then
 * lets the header bind itself.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

/**
 * Bits of mDirtyFlags: 0x1 means the header changed, 0x2 means a Title was set, and 0x4 means a
 * full rebind. The field's initial -1 is overwritten by invalidateAll in the constructor.
 */
public class ActivityAddSubmitBindingImpl extends ActivityAddSubmitBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // 14 slots: the root at 0, the header's binding at 1 (declared by setIncludes), and the views
    // listed below at 2 to 13.
    sIncludes = new ViewDataBinding.IncludedLayouts(14);
    sIncludes.setIncludes(0, 
        new String[] {"view_title_layout"},
        new int[] {1},
        new int[] {R.layout.view_title_layout});
    // Each view id is paired with the array index where mapBindings places that view; the
    // constructor reads the views back by those indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_bottom, 2);
    sViewsWithIds.put(R.id.confirm_tv, 3);
    sViewsWithIds.put(R.id.toplayout, 4);
    sViewsWithIds.put(R.id.name_tv, 5);
    sViewsWithIds.put(R.id.status_tv, 6);
    sViewsWithIds.put(R.id.tv_code, 7);
    sViewsWithIds.put(R.id.tv_order_amount, 8);
    sViewsWithIds.put(R.id.tv_order_amount_left, 9);
    sViewsWithIds.put(R.id.account_rv, 10);
    sViewsWithIds.put(R.id.img_rv, 11);
    sViewsWithIds.put(R.id.et_name, 12);
    sViewsWithIds.put(R.id.et_remark, 13);
  }

  // views
  @NonNull
  private final RelativeLayout rootLayout;

  // variables
  private long mDirtyFlags = -1L;

  public ActivityAddSubmitBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count passed here must equal the 14 in sIncludes so that every index read in the private
    // constructor exists.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private ActivityAddSubmitBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // One observed local field, the header at id 0. The argument order must follow the parent
    // constructor's parameter order, since several arguments share a type and a swap would still
    // compile.
    super(bindingComponent, root, 1
        , (androidx.recyclerview.widget.RecyclerView) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.EditText) bindings[12]
        , (android.widget.EditText) bindings[13]
        , (androidx.recyclerview.widget.RecyclerView) bindings[11]
        , (android.widget.LinearLayout) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (com.nordator.kaier.databinding.ViewTitleLayoutBinding) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        );
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout's tag on the root before setRootTag records this binding on the root view.
    this.rootLayout.setTag(null);
    // Without this, header changes would not call onFieldChange.
    setContainedBinding(this.titleLayout);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 replaces any other bits because it already satisfies the 0x6 check in
        // executeBindings.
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
    // The header's pending state counts because this binding drives its execution.
    if (titleLayout.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // Only id 27, the id that setTitle notifies, is accepted; others return false with nothing
    // stored.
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
      // The bit is ORed in so that earlier unbound changes survive.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the header on the same lifecycle owner as this binding.
    titleLayout.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeTitleLayout((ViewTitleLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeTitleLayout(ViewTitleLayoutBinding TitleLayout, int fieldId) {
    // Only BR._all marks the header as changed. Other ids are ignored and reported as unhandled.
    if (fieldId == com.nordator.kaier.BR._all) {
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
    // Taking and zeroing the bits in one locked step means changes made during binding set new
    // bits and trigger another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Title title = mTitle;

    // Example: with flags 0x4 from the constructor, 0x4 & 0x6 is non-zero and the current Title,
    // possibly null, is passed on. With flags 0x1 alone the test fails and the header keeps its
    // Title.
    if ((dirtyFlags & 0x6L) != 0) {
      titleLayout.setTitle(title);
    }
    // This always runs, so header changes flagged by 0x1 are still applied.
    executeBindingsOn(titleLayout);
  }
}
