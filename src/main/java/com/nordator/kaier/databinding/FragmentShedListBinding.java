/*
 * Holds typed references to the two views of the fragment_shed_list layout, a SmartRefreshLayout
 * and the RecyclerView inside it, plus one bindable adapter value. The static inflate and bind
 * methods create or attach an instance for that layout, and every one of them passes the same
 * layout resource to the androidx inflateInternal or bind helpers. The adapter is read here but
 * written only through the abstract setAdapter, so a subclass decides how a new adapter reaches
 * the list.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentShedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Last adapter given to setAdapter and null until one is set; getAdapter returns it without
   * touching the view.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  protected FragmentShedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter recycleViewAdapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentShedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default binding component, which is null unless one has been
    // registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads take an explicit component in place of the default one, with the same
    // layout resource.
    return ViewDataBinding.<FragmentShedListBinding>inflateInternal(inflater, R.layout.fragment_shed_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShedListBinding>inflateInternal(inflater, R.layout.fragment_shed_list, null, false, component);
  }

  public static FragmentShedListBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_shed_list instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShedListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentShedListBinding)bind(component, view, R.layout.fragment_shed_list);
  }
}
