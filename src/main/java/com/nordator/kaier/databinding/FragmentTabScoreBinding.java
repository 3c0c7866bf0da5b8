/*
 * Gives typed access to the views of the score tab layout and holds one bindable RecyclerView
 * adapter. Callers get an instance from an inflate overload, which builds
 * R.layout.fragment_tab_score, or from bind, which wraps a view tree that already exists. The
 * overloads without a component argument pass DataBindingUtil's default component. setAdapter is
 * left to FragmentTabScoreBindingImpl, which stores the adapter in mAdapter and schedules the
 * rebind that hands it to searchRecycleView.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentTabScoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout appbarLayout;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final SmartRefreshLayout scoreRefreshLayout;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final RecyclerView searchRecycleView;

  @NonNull
  public final EditText searchView;

  /**
   * Lets getAdapter work from the base type; setAdapter in FragmentTabScoreBindingImpl writes it
   * and flags a rebind.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * The views arrive already resolved and cast by FragmentTabScoreBindingImpl, which passes 0 for
   * _localFieldCount.
   */
  protected FragmentTabScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout appbarLayout, ConstraintLayout llSearch, RelativeLayout rootView,
      SmartRefreshLayout scoreRefreshLayout, ImageView searchImg, RecyclerView searchRecycleView,
      EditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarLayout = appbarLayout;
    this.llSearch = llSearch;
    this.rootView = rootView;
    this.scoreRefreshLayout = scoreRefreshLayout;
    this.searchImg = searchImg;
    this.searchRecycleView = searchRecycleView;
    this.searchView = searchView;
  }

  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    // Returns the last adapter given to setAdapter, or null if none has been set.
    return mAdapter;
  }

  @NonNull
  public static FragmentTabScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated view is added to
    // root; otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTabScoreBinding>inflateInternal(inflater, R.layout.fragment_tab_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached anywhere until the caller adds
    // it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentTabScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabScoreBinding>inflateInternal(inflater, R.layout.fragment_tab_score, null, false, component);
  }

  /**
   * Wraps an already inflated fragment_tab_score view tree instead of inflating a new one.
   */
  public static FragmentTabScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the inherited bind call returns the general binding type.
    return (FragmentTabScoreBinding)bind(component, view, R.layout.fragment_tab_score);
  }
}
