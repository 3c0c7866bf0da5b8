/*
 * Declares typed handles for a scrolling game-details screen: text fields, a header image, a
 * toolbar, a refresh layout and a searchable list. It also declares three bindable values: a
 * Title, a ScoreViewModel and a RecyclerView adapter. Each value has an abstract setter for a
 * concrete subclass and a getter that returns the stored field. The protected constructor stores
 * the views it is given, and the static inflate and bind methods create or attach instances for
 * R.layout.activity_game_info, using DataBindingUtil's default component when none is passed.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.ui.score.ScoreViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityGameInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final CardView appbarLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final MaterialTextView createTime;

  @NonNull
  public final ImageView headerBg;

  @NonNull
  public final MaterialTextView homingNum;

  @NonNull
  public final MaterialTextView instance;

  @NonNull
  public final ConstraintLayout llSearch;

  @NonNull
  public final MaterialToolbar mToolbar;

  @NonNull
  public final SmartRefreshLayout scoreRefreshLayout;

  @NonNull
  public final ImageView searchImg;

  @NonNull
  public final RecyclerView searchRecycleView;

  @NonNull
  public final EditText searchView;

  /**
   * Holds the title given to setTitle, which getTitle returns.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Holds the view model given to setViewModel, which getViewModel returns.
   */
  @Bindable
  protected ScoreViewModel mViewModel;

  /**
   * This is declared with the raw Adapter type, so any adapter can be bound whatever its view
   * holder type.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  /**
   * Unlike the feedback and password layouts, no included binding is passed in, only plain views
   * and containers.
   */
  protected ActivityGameInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialTextView address, CardView appbarLayout, CoordinatorLayout coordinatorLayout,
      MaterialTextView createTime, ImageView headerBg, MaterialTextView homingNum,
      MaterialTextView instance, ConstraintLayout llSearch, MaterialToolbar mToolbar,
      SmartRefreshLayout scoreRefreshLayout, ImageView searchImg, RecyclerView searchRecycleView,
      EditText searchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.address = address;
    this.appbarLayout = appbarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.createTime = createTime;
    this.headerBg = headerBg;
    this.homingNum = homingNum;
    this.instance = instance;
    this.llSearch = llSearch;
    this.mToolbar = mToolbar;
    this.scoreRefreshLayout = scoreRefreshLayout;
    this.searchImg = searchImg;
    this.searchRecycleView = searchRecycleView;
    this.searchView = searchView;
  }

  public abstract void setTitle(@Nullable Title title);

  public abstract void setViewModel(@Nullable ScoreViewModel viewModel);

  /**
   * The subclass stores the adapter. Whether the list receives it depends on that subclass's
   * binding pass.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @Nullable
  public ScoreViewModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    // Returns the adapter last stored, or null if none was set.
    return mAdapter;
  }

  @NonNull
  public static ActivityGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the hierarchy is added to root.
    return ViewDataBinding.<ActivityGameInfoBinding>inflateInternal(inflater, R.layout.activity_game_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the result is detached.
    return ViewDataBinding.<ActivityGameInfoBinding>inflateInternal(inflater, R.layout.activity_game_info, null, false, component);
  }

  public static ActivityGameInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a hierarchy inflated from activity_game_info.
    return (ActivityGameInfoBinding)bind(component, view, R.layout.activity_game_info);
  }
}
