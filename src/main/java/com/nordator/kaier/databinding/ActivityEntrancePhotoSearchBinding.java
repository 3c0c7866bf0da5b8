/*
 * Defines the abstract binding for the activity_entrance_photo_search layout. It exposes three
 * views from that layout, an edit field, a recycler and a refresh container, and holds a bindable
 * Title. The static factories inflate the layout or bind an existing root and return the concrete
 * subclass. setTitle is left to subclasses, which store the title and propagate it when bindings
 * run. getTitle only reads it back.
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
import com.nordator.kaier.widget.SimpleEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityEntrancePhotoSearchBinding extends ViewDataBinding {
  @NonNull
  public final SimpleEditText etKey;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Set only through a subclass's setTitle. It may be null.
   */
  @Bindable
  protected Title mTitle;

  protected ActivityEntrancePhotoSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleEditText etKey, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityEntrancePhotoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component and delegates to the overload that accepts one
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntrancePhotoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_entrance_photo_search, adding the result to the parent only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityEntrancePhotoSearchBinding>inflateInternal(inflater, R.layout.activity_entrance_photo_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEntrancePhotoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEntrancePhotoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag: the caller must place the returned root itself.
    return ViewDataBinding.<ActivityEntrancePhotoSearchBinding>inflateInternal(inflater, R.layout.activity_entrance_photo_search, null, false, component);
  }

  public static ActivityEntrancePhotoSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEntrancePhotoSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of this layout, or the cast to this binding type fails.
    return (ActivityEntrancePhotoSearchBinding)bind(component, view, R.layout.activity_entrance_photo_search);
  }
}
