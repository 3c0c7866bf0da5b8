/*
 * Declares the toolbar and list references and a bindable Title for the activity_member_list
 * layout, with static factories that inflate or bind that layout. The factories pass the layout id
 * to ViewDataBinding, which builds the concrete subclass. That subclass fills the two final fields
 * through the constructor and implements setTitle.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityMemberListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar mToolbar;

  @NonNull
  public final RecyclerView recycleView;

  /**
   * Written by the subclass's setTitle and returned by getTitle.
   */
  @Bindable
  protected Title mTitle;

  protected ActivityMemberListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar mToolbar, RecyclerView recycleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolbar = mToolbar;
    this.recycleView = recycleView;
  }

  /**
   * Implementations apply the title to mToolbar on the next binding pass; null is accepted.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMemberListBinding>inflateInternal(inflater, R.layout.activity_member_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMemberListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent with attach false: the caller must place the returned root itself.
    return ViewDataBinding.<ActivityMemberListBinding>inflateInternal(inflater, R.layout.activity_member_list, null, false, component);
  }

  public static ActivityMemberListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMemberListBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_member_list, using the given component.
    return (ActivityMemberListBinding)bind(component, view, R.layout.activity_member_list);
  }
}
