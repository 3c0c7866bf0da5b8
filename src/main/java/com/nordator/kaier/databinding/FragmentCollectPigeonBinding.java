/*
 * Declares the public binding for the collect-pigeon fragment layout: five view fields (a list, a
 * refresh layout and three views typed only as View), one bindable adapter, and static factories
 * that inflate or bind R.layout.fragment_collect_pigeon and return the concrete binding.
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

public abstract class FragmentCollectPigeonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView mRecycleView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * These three fields are typed as plain View, so callers must cast before using any methods of a
   * specific view type.
   */
  @NonNull
  public final View tvAdd;

  @NonNull
  public final View tvCommitAgain;

  @NonNull
  public final View tvProgress;

  /**
   * Read by getAdapter; only the concrete setAdapter writes it.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  protected FragmentCollectPigeonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView mRecycleView, SmartRefreshLayout mRefreshLayout, View tvAdd, View tvCommitAgain,
      View tvProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecycleView = mRecycleView;
    this.mRefreshLayout = mRefreshLayout;
    this.tvAdd = tvAdd;
    this.tvCommitAgain = tvCommitAgain;
    this.tvProgress = tvProgress;
  }

  /**
   * Implementations store the adapter and schedule the rebind that hands it to mRecycleView.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentCollectPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; the layout is attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCollectPigeonBinding>inflateInternal(inflater, R.layout.fragment_collect_pigeon, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated without a parent, so the caller must attach the root view.
    return ViewDataBinding.<FragmentCollectPigeonBinding>inflateInternal(inflater, R.layout.fragment_collect_pigeon, null, false, component);
  }

  public static FragmentCollectPigeonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectPigeonBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_collect_pigeon.
    return (FragmentCollectPigeonBinding)bind(component, view, R.layout.fragment_collect_pigeon);
  }
}
