/*
 * Exposes the activity_city_list views as typed fields: two lists, a search area held as a plain
 * View, a LetterSideBar, two text views and the included title bar. inflate builds the tree from
 * that layout and bind wraps an existing one, both delegating to ViewDataBinding, which returns
 * the concrete subclass. setTitle is left to that subclass, which stores the Title in mTitle for
 * forwarding to titleLayout.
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

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.widget.LetterSideBar;

public abstract class ActivityCityListBinding extends ViewDataBinding {
  /**
   * The field name keeps the m prefix of its view id and is a public view, not a member field of
   * the usual kind.
   */
  @NonNull
  public final RecyclerView mRecycleView;

  /**
   * Typed only as View, so callers must cast it to reach any subclass methods.
   */
  @NonNull
  public final View searchLayout;

  @NonNull
  public final RecyclerView searchRecycleView;

  @NonNull
  public final LetterSideBar sideBar;

  /**
   * The only nested binding here; the other fields are plain views.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView tvCurrentCity;

  @NonNull
  public final TextView tvOverlay;

  /**
   * Holds the last title set, which may be null; getTitle returns it unchanged.
   */
  @Bindable
  protected Title mTitle;

  /**
   * The seven views are assigned by position, so the caller's argument order must follow these
   * parameters.
   */
  protected ActivityCityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecycleView, View searchLayout, RecyclerView searchRecycleView,
      LetterSideBar sideBar, ViewTitleLayoutBinding titleLayout, TextView tvCurrentCity,
      TextView tvOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecycleView = mRecycleView;
    this.searchLayout = searchLayout;
    this.searchRecycleView = searchRecycleView;
    this.sideBar = sideBar;
    this.titleLayout = titleLayout;
    this.tvCurrentCity = tvCurrentCity;
    this.tvOverlay = tvOverlay;
  }

  /**
   * The subclass stores the value and schedules a binding pass.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Creates the tree detached, with no parent.
    return ViewDataBinding.<ActivityCityListBinding>inflateInternal(inflater, R.layout.activity_city_list, null, false, component);
  }

  public static ActivityCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCityListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_city_list.
    return (ActivityCityListBinding)bind(component, view, R.layout.activity_city_list);
  }
}
