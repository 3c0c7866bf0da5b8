/*
 * Declares the binding for the activity_elite_cheklist layout, with three views fixed at
 * construction and a bindable Title that subclasses store through setTitle. The static inflate and
 * bind overloads all lead to ViewDataBinding's inflateInternal or bind with this layout id; the
 * forms without a component argument pass DataBindingUtil's default component.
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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityEliteCheklistBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected Title mTitle;

  /**
   * The three views are final and assigned once here, so they cannot be swapped after the binding
   * is created.
   */
  protected ActivityEliteCheklistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmTv, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmTv = confirmTv;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Subclasses must store the value in mTitle and schedule a rebind; getTitle reads only the
   * stored field.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityEliteCheklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEliteCheklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout this binding inflates; passing attachToRoot true adds the
    // inflated view to root.
    return ViewDataBinding.<ActivityEliteCheklistBinding>inflateInternal(inflater, R.layout.activity_elite_cheklist, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEliteCheklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEliteCheklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the view is inflated unattached, so the caller must
    // add the root view to a container itself.
    return ViewDataBinding.<ActivityEliteCheklistBinding>inflateInternal(inflater, R.layout.activity_elite_cheklist, null, false, component);
  }

  public static ActivityEliteCheklistBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEliteCheklistBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_elite_cheklist; a view from another
    // layout would not produce this binding type.
    return (ActivityEliteCheklistBinding)bind(component, view, R.layout.activity_elite_cheklist);
  }
}
