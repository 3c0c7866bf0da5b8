/*
 * Gives typed access to the fragment_my_score layout: a RecyclerView, a SmartRefreshLayout and an
 * EditText named searchView. It also holds one bindable adapter variable. Every inflate and bind
 * overload ends in this layout id, with the default component used when the caller gives none. The
 * subclass turns setAdapter into a dirty flag and applies the adapter to recycleView on the next
 * rebind.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMyScoreBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchView;

  /**
   * The adapter last given to setAdapter, possibly null; the subclass reads it when it rebinds.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  protected FragmentMyScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, SmartRefreshLayout refreshLayout, EditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
  }

  /**
   * The subclass stores the value, sets a dirty bit and schedules a rebind.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentMyScoreBinding>inflateInternal(inflater, R.layout.fragment_my_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMyScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and no attachment, so the views are not yet added to any view group.
    return ViewDataBinding.<FragmentMyScoreBinding>inflateInternal(inflater, R.layout.fragment_my_score, null, false, component);
  }

  public static FragmentMyScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_my_score.
    return (FragmentMyScoreBinding)bind(component, view, R.layout.fragment_my_score);
  }
}
