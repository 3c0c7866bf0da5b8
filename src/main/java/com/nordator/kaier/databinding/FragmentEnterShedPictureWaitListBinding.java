/*
 * Gives typed access to the fragment_enter_shed_picture_wait_list layout, exposing its
 * matchRecycleView and matchRefreshLayout as final public fields. The subclass finds both views by
 * id and passes them to the protected constructor, which stores them before anything else can read
 * them. Each static inflate or bind overload either supplies DataBindingUtil.getDefaultComponent()
 * and delegates, or calls ViewDataBinding directly with this layout id.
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

public abstract class FragmentEnterShedPictureWaitListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView matchRecycleView;

  @NonNull
  public final SmartRefreshLayout matchRefreshLayout;

  /**
   * The RecyclerView comes first and the SmartRefreshLayout second, matching slots 1 and 2 of the
   * subclass's mapped array.
   */
  protected FragmentEnterShedPictureWaitListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView matchRecycleView, SmartRefreshLayout matchRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.matchRecycleView = matchRecycleView;
    this.matchRefreshLayout = matchRefreshLayout;
  }

  @NonNull
  public static FragmentEnterShedPictureWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is added; the root and attach flag reach the four-argument overload
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterShedPictureWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root still shapes layout parameters but the view is not added to
    // it.
    return ViewDataBinding.<FragmentEnterShedPictureWaitListBinding>inflateInternal(inflater, R.layout.fragment_enter_shed_picture_wait_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEnterShedPictureWaitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEnterShedPictureWaitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a view with no parent, which the caller must attach itself.
    return ViewDataBinding.<FragmentEnterShedPictureWaitListBinding>inflateInternal(inflater, R.layout.fragment_enter_shed_picture_wait_list, null, false, component);
  }

  public static FragmentEnterShedPictureWaitListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEnterShedPictureWaitListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from this layout for bind to return a binding of this type; the cast
    // narrows the result.
    return (FragmentEnterShedPictureWaitListBinding)bind(component, view, R.layout.fragment_enter_shed_picture_wait_list);
  }
}
