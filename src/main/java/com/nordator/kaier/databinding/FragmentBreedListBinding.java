/*
 * Declares the public binding for the breed-list fragment layout: a list view, a refresh view
 * typed only as View, one bindable adapter, and static factories that inflate or bind
 * R.layout.fragment_breed_list and return the concrete binding.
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

public abstract class FragmentBreedListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recycleView;

  /**
   * Typed as plain View, so callers need a cast to use any methods of a specific container.
   */
  @NonNull
  public final View refreshLayout;

  /**
   * Read by getAdapter; written only by the concrete setAdapter.
   */
  @Bindable
  protected RecyclerView.Adapter mAdapter;

  protected FragmentBreedListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, View refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Implementations store the adapter and schedule a rebind that hands it to the list.
   */
  public abstract void setAdapter(@Nullable RecyclerView.Adapter adapter);

  @Nullable
  public RecyclerView.Adapter getAdapter() {
    return mAdapter;
  }

  @NonNull
  public static FragmentBreedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Goes through the deprecated overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBreedListBinding>inflateInternal(inflater, R.layout.fragment_breed_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBreedListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBreedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Not attached to any parent, so the caller must add the root view.
    return ViewDataBinding.<FragmentBreedListBinding>inflateInternal(inflater, R.layout.fragment_breed_list, null, false, component);
  }

  public static FragmentBreedListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBreedListBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_breed_list.
    return (FragmentBreedListBinding)bind(component, view, R.layout.fragment_breed_list);
  }
}
