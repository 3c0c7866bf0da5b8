/*
 * Gives typed access to the views of the activity_group_join layout and to a Title value bound
 * into it. Every static inflate and bind method ends in ViewDataBinding, which inflates or maps
 * the layout and returns the concrete subclass. That subclass fills the three view fields through
 * the constructor and implements setTitle. Callers read views from the public fields and push data
 * with setTitle, which the subclass turns into a rebind.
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

public abstract class ActivityGroupJoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final RecyclerView rvShowData;

  /**
   * Holds the last value passed to setTitle; getTitle reads it back, and it stays null until
   * setTitle is first called.
   */
  @Bindable
  protected Title mTitle;

  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes
   * 0.
   */
  protected ActivityGroupJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameTv, RecyclerView rvGroup, RecyclerView rvShowData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.rvGroup = rvGroup;
    this.rvShowData = rvShowData;
  }

  /**
   * Implemented by the subclass, which stores the value in mTitle and requests a rebind so the
   * change reaches the views.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_group_join; when attachToRoot is false, root only supplies layout
    // parameters and the view stays detached.
    return ViewDataBinding.<ActivityGroupJoinBinding>inflateInternal(inflater, R.layout.activity_group_join, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGroupJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add getRoot() to a view hierarchy itself.
    return ViewDataBinding.<ActivityGroupJoinBinding>inflateInternal(inflater, R.layout.activity_group_join, null, false, component);
  }

  public static ActivityGroupJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_group_join layout, otherwise the cast does
    // not hold.
    return (ActivityGroupJoinBinding)bind(component, view, R.layout.activity_group_join);
  }
}
