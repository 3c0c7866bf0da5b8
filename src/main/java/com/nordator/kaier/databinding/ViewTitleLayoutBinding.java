/*
 * Declares the typed handle for the title bar layout: a MaterialToolbar view and a Title variable.
 * Static inflate overloads create the view_title_layout layout, and bind overloads wrap a root
 * that is already inflated. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the ones that take it. Those delegate to ViewDataBinding.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ViewTitleLayoutBinding extends ViewDataBinding {
  @NonNull
  public final MaterialToolbar mToolbar;

  @Bindable
  protected Title mTitle;

  protected ViewTitleLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialToolbar mToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mToolbar = mToolbar;
  }

  /**
   * Implementations store the title and schedule the toolbar setup.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ViewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout is added to root; it must be false when root is
    // null.
    return ViewDataBinding.<ViewTitleLayoutBinding>inflateInternal(inflater, R.layout.view_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the caller places getRoot() itself.
    return ViewDataBinding.<ViewTitleLayoutBinding>inflateInternal(inflater, R.layout.view_title_layout, null, false, component);
  }

  public static ViewTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a view_title_layout layout, since the result is cast to this type.
    return (ViewTitleLayoutBinding)bind(component, view, R.layout.view_title_layout);
  }
}
