/*
 * Gives typed access to the fragment_pigeon_news layout: a RecyclerView and a SmartRefreshLayout,
 * with no variables. The inflate overloads and the bind overloads all resolve to this layout id,
 * and the default component is used when the caller gives none. Callers set the list's adapter and
 * the refresh handling on these fields themselves.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentPigeonNewsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The local field count and the two views come from the subclass that maps this layout.
   */
  protected FragmentPigeonNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static FragmentPigeonNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPigeonNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<FragmentPigeonNewsBinding>inflateInternal(inflater, R.layout.fragment_pigeon_news, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPigeonNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPigeonNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the views are not attached.
    return ViewDataBinding.<FragmentPigeonNewsBinding>inflateInternal(inflater, R.layout.fragment_pigeon_news, null, false, component);
  }

  public static FragmentPigeonNewsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPigeonNewsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_pigeon_news.
    return (FragmentPigeonNewsBinding)bind(component, view, R.layout.fragment_pigeon_news);
  }
}
