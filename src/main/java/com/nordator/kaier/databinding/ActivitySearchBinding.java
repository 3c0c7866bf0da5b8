/*
 * Declares the search screen's binding. It holds final references to an edit field, a search
 * TextView, a refresh layout, a list and a toolbar, plus a bindable SearchViewModel that
 * subclasses fill through setViewModel. The static inflate methods build a binding by inflating
 * R.layout.activity_search, and bind wraps a view that already carries that layout. The overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.nordator.kaier.R;
import com.nordator.kaier.ui.search.SearchViewModel;
import com.nordator.kaier.widget.SimpleEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  @NonNull
  public final SimpleEditText etKey;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final SmartRefreshLayout searchRefresh;

  @NonNull
  public final RecyclerView searchRv;

  @NonNull
  public final MaterialToolbar searchTitle;

  /**
   * Written only by the subclass's setViewModel and returned by getViewModel; it stays null until
   * set.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleEditText etKey, TextView ivSearch, SmartRefreshLayout searchRefresh,
      RecyclerView searchRv, MaterialToolbar searchTitle) {
    // The local field count tells the base class how many observable fields this binding may
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.ivSearch = ivSearch;
    this.searchRefresh = searchRefresh;
    this.searchRv = searchRv;
    this.searchTitle = searchTitle;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths end in the
    // same inflateInternal call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_search and returns its binding; the new view is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is returned unattached and no parent
    // layout params are applied.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast holds only when that view came from
    // activity_search.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
