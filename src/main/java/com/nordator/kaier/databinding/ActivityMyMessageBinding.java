/*
 * Exposes the activity_my_message layout's RecyclerView and its included title bar binding, plus a
 * Title variable that getTitle reads back. The inflate overloads create the view tree and the
 * binding together, and the bind overloads wrap a tree already inflated from that layout. Every
 * path reaches ViewDataBinding with the same layout id, and putting the title into the views is
 * left to the abstract setTitle.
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

public abstract class ActivityMyMessageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * A nested binding for the included title bar, so it keeps its own variables and dirty state.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  /**
   * Null until a title is set through setTitle.
   */
  @Bindable
  protected Title mTitle;

  /**
   * recyclerView and titleLayout are stored from the arguments in that order.
   */
  protected ActivityMyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, ViewTitleLayoutBinding titleLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
  }

  /**
   * Implementations store the value and defer the view update to a later binding pass.
   */
  public abstract void setTitle(@Nullable Title Title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Uses the default component; attachToRoot decides whether root receives the tree or only
   * supplies layout parameters.
   */
  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityMyMessageBinding)ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach; the caller places the root view.
   */
  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ActivityMyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityMyMessageBinding)ViewDataBinding.<ActivityMyMessageBinding>inflateInternal(inflater, R.layout.activity_my_message, null, false, component);
  }

  /**
   * For a view already inflated from activity_my_message.
   */
  public static ActivityMyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityMyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMyMessageBinding)bind(component, view, R.layout.activity_my_message);
  }
}
