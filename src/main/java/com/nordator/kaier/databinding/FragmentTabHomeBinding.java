/*
 * Gives typed access to each view of the fragment_tab_home layout that has a binding slot,
 * including the nested view_top_search binding. It also holds five bindable inputs: a
 * HomeViewModel and four RecyclerView adapters. The protected constructor only copies views a
 * subclass has already located; each input is read through its getter here but written through an
 * abstract setter, leaving change tracking and view updates to the subclass. The static inflate
 * and bind methods all resolve to fragment_tab_home and differ only in whether they take a parent,
 * an attach flag or an explicit binding component.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.ui.home.HomeViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public abstract class FragmentTabHomeBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView advRv;

  @NonNull
  public final Banner banner;

  @NonNull
  public final SmartRefreshLayout homeRefreshLayout;

  @NonNull
  public final RecyclerView homeRv;

  @NonNull
  public final TextView hotMore;

  @NonNull
  public final RecyclerView hotRv;

  @NonNull
  public final TextView hotTitle;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final RecyclerView menuRv;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final TextView point;

  @NonNull
  public final RelativeLayout rlHot;

  @NonNull
  public final RelativeLayout rlNotice;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * This is a binding of the included view_top_search layout rather than a plain view, so it
   * carries its own views and pending-binding state.
   */
  @NonNull
  public final ViewTopSearchBinding searchLayout;

  @NonNull
  public final CardView serverFab;

  /**
   * Null until setViewModel stores one; getViewModel returns it as stored.
   */
  @Bindable
  protected HomeViewModel mViewModel;

  /**
   * The four adapter inputs stay null until their setters run, and each getter returns its field
   * as stored.
   */
  @Bindable
  protected RecyclerView.Adapter mRecommendArticleAdapter;

  @Bindable
  protected RecyclerView.Adapter mRecommendAdapter;

  @Bindable
  protected RecyclerView.Adapter mMenuAdapter;

  @Bindable
  protected RecyclerView.Adapter mAdvBannerAdapter;

  /**
   * _localFieldCount tells the base class how many observable inputs it tracks for change
   * callbacks. The views must already be located and cast and must arrive in the parameter order
   * shown, because they are copied as given with no null checks.
   */
  protected FragmentTabHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView advRv, Banner banner, SmartRefreshLayout homeRefreshLayout,
      RecyclerView homeRv, TextView hotMore, RecyclerView hotRv, TextView hotTitle,
      ImageView ivNotice, RecyclerView menuRv, TextView newsTitle, TextView point,
      RelativeLayout rlHot, RelativeLayout rlNotice, RelativeLayout rootView,
      ViewTopSearchBinding searchLayout, CardView serverFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.advRv = advRv;
    this.banner = banner;
    this.homeRefreshLayout = homeRefreshLayout;
    this.homeRv = homeRv;
    this.hotMore = hotMore;
    this.hotRv = hotRv;
    this.hotTitle = hotTitle;
    this.ivNotice = ivNotice;
    this.menuRv = menuRv;
    this.newsTitle = newsTitle;
    this.point = point;
    this.rlHot = rlHot;
    this.rlNotice = rlNotice;
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.serverFab = serverFab;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);

  @Nullable
  public HomeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Kept abstract so the subclass can store the adapter and schedule the view update in one call.
   */
  public abstract void setRecommendArticleAdapter(@Nullable RecyclerView.Adapter recyclerView);

  @Nullable
  public RecyclerView.Adapter getRecommendArticleAdapter() {
    return mRecommendArticleAdapter;
  }

  public abstract void setRecommendAdapter(@Nullable RecyclerView.Adapter recyclerView);

  @Nullable
  public RecyclerView.Adapter getRecommendAdapter() {
    return mRecommendAdapter;
  }

  public abstract void setMenuAdapter(@Nullable RecyclerView.Adapter recyclerView);

  @Nullable
  public RecyclerView.Adapter getMenuAdapter() {
    return mMenuAdapter;
  }

  public abstract void setAdvBannerAdapter(@Nullable RecyclerView.Adapter recyclerView);

  @Nullable
  public RecyclerView.Adapter getAdvBannerAdapter() {
    return mAdvBannerAdapter;
  }

  /**
   * Uses the app-wide default component. With attachToRoot false, the inflated layout takes its
   * layout parameters from root but is not added to it.
   */
  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads accept an explicit component in place of the default one.
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Because there is no parent, layout parameters on the layout's root element are ignored until
    // the caller adds the view to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabHomeBinding>inflateInternal(inflater, R.layout.fragment_tab_home, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from fragment_tab_home instead of inflating a
   * new one.
   */
  public static FragmentTabHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabHomeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabHomeBinding)bind(component, view, R.layout.fragment_tab_home);
  }
}
