/*
 * Gives typed access to the RecyclerView of the activity_hot_tools layout and to a Title value
 * bound into it. Every inflate and bind method ends in ViewDataBinding, which builds the concrete
 * subclass for R.layout.activity_hot_tools. That subclass fills recyclerView through this
 * constructor and implements setTitle, storing the value in mTitle and requesting a rebind.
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
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityHotToolsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Null until setTitle is called; getTitle returns whatever was last set, including null.
   */
  @Bindable
  protected Title mTitle;

  protected ActivityHotToolsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * Callers set the title through this method rather than writing mTitle directly, so the change
   * is flagged and reaches the views.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityHotToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view stays
    // detached.
    return ViewDataBinding.<ActivityHotToolsBinding>inflateInternal(inflater, R.layout.activity_hot_tools, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHotToolsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHotToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<ActivityHotToolsBinding>inflateInternal(inflater, R.layout.activity_hot_tools, null, false, component);
  }

  public static ActivityHotToolsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHotToolsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_hot_tools layout, otherwise the cast does
    // not hold.
    return (ActivityHotToolsBinding)bind(component, view, R.layout.activity_hot_tools);
  }
}
