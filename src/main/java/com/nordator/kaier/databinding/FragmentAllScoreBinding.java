/*
 * Declares the public binding for the all-score fragment layout: five view fields, two bindable
 * values (a list adapter and a ScheduleBean), and static factories that inflate or bind
 * R.layout.fragment_all_score and return the concrete binding. Values go in through the abstract
 * setters, and the concrete class applies them to the views on its next binding pass.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.ScheduleBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentAllScoreBinding extends ViewDataBinding {
  @NonNull
  public final TextView rateText;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final EditText searchView;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Read by getAdapter; written only by the concrete setAdapter.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Holds the bean whose collect and back counts the concrete binding shows as text.
   */
  @Bindable
  protected ScheduleBean mBean;

  protected FragmentAllScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rateText, RecyclerView recycleView, SmartRefreshLayout refreshLayout,
      EditText searchView, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rateText = rateText;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.searchView = searchView;
    this.topLayout = topLayout;
  }

  /**
   * Implementations record the adapter and schedule a rebind; the list is updated then, not during
   * this call.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  /**
   * A null bean is allowed; the concrete binding then shows both counts as 0.
   */
  public abstract void setBean(@Nullable ScheduleBean bean);

  @Nullable
  public ScheduleBean getBean() {
    return mBean;
  }

  @NonNull
  public static FragmentAllScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAllScoreBinding>inflateInternal(inflater, R.layout.fragment_all_score, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAllScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAllScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must place the root view.
    return ViewDataBinding.<FragmentAllScoreBinding>inflateInternal(inflater, R.layout.fragment_all_score, null, false, component);
  }

  public static FragmentAllScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAllScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_all_score for the cast to hold.
    return (FragmentAllScoreBinding)bind(component, view, R.layout.fragment_all_score);
  }
}
