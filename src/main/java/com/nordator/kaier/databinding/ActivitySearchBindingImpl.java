/*
 * Implements the search-screen binding. The constructor collects six slots with mapBindings,
 * passes five views to the parent and keeps slot 0, the root LinearLayout, for itself. A
 * SearchViewModel can be supplied through setVariable or setViewModel, which only stores it.
 * executeBindings binds nothing and simply clears the dirty mask that invalidateAll sets.
 */
package com.nordator.kaier.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.nordator.kaier.R;
import com.nordator.kaier.ui.search.SearchViewModel;
import com.nordator.kaier.widget.SimpleEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sForm;

  @Nullable
  private static final SparseIntArray sDisplay;

  private long mDirtyFlags;

  private LinearLayout mForm;

  static {
    sForm = null;
    // Slot 0 is reserved for the root, so these five ids take slots 1 to 5 and mapBindings is
    // asked for six slots.
    sDisplay = new SparseIntArray();
    sDisplay.put(2131231732, 1);
    sDisplay.put(R.id.et_key, 2);
    sDisplay.put(R.id.iv_search, 3);
    sDisplay.put(2131231730, 4);
    sDisplay.put(2131231731, 5);
  }

  public ActivitySearchBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sForm, sDisplay));
  }

  private ActivitySearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (SimpleEditText) bindings[2]
        , (TextView) bindings[3]
        , (SmartRefreshLayout) bindings[4]
        , (RecyclerView) bindings[5]
        , (MaterialToolbar) bindings[1]
        );
    // Overwritten at once by invalidateAll, which leaves only bit 0x2.
    this.mDirtyFlags = -1;
    this.mForm = (LinearLayout) bindings[0];
    this.mForm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // While 0x2 is set, hasPendingBindings reports true; executeBindings zeroes the mask.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Stays true only when the id matches; any other id returns false with nothing changed.
    boolean variableSet = true;
    // 28: binding id of the "viewModel" variable
    if (28 == variableId) {
      setViewModel((SearchViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SearchViewModel ViewModel) {
    // No dirty bit is set and no rebind is requested; the value is only readable back through
    // getViewModel.
    this.mViewModel = ViewModel;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable is registered for this binding, so no change is ever handled here.
    return false;
  }
}
