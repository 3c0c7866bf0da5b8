/*
 * Exposes the views of the activity_award_search layout as typed fields and holds the Title meant
 * for its included title bar. The static inflate methods build the view tree from that layout, and
 * bind wraps a view already built from it; ViewDataBinding does the work in both cases. A caller
 * then passes a Title to setTitle, which the subclass stores and forwards to titleLayout on its
 * next binding pass.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.widget.SimpleEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityAwardSearchBinding extends ViewDataBinding {
  @NonNull
  public final SimpleEditText etKey;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final Spinner spinnerSearch;

  /**
   * This is a nested binding, not a plain view: its views receive the title only through its own
   * binding pass.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  /**
   * Holds the last value passed to setTitle, which may be null; getTitle returns this same
   * reference.
   */
  @Bindable
  protected Title mTitle;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks. The view arguments are
   * assigned by position, so their order must match the parameter list.
   */
  protected ActivityAwardSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleEditText etKey, TextView ivSearch, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout, Spinner spinner, Spinner spinnerSearch,
      ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.ivSearch = ivSearch;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.spinner = spinner;
    this.spinnerSearch = spinnerSearch;
    this.titleLayout = titleLayout;
  }

  /**
   * Left abstract so the subclass can mark the title dirty and schedule a rebind when it stores
   * the value.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAwardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only supplies layout parameters
    // for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAwardSearchBinding>inflateInternal(inflater, R.layout.activity_award_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAwardSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwardSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the new root is not attached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityAwardSearchBinding>inflateInternal(inflater, R.layout.activity_award_search, null, false, component);
  }

  public static ActivityAwardSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAwardSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_award_search.
    return (ActivityAwardSearchBinding)bind(component, view, R.layout.activity_award_search);
  }
}
