/*
 * Gives typed access to the views of the activity_level_game_list layout and to a title value that
 * callers set. The static inflate and bind methods pass the layout resource to ViewDataBinding,
 * which builds the concrete binding. setTitle is abstract, so the subclass stores the value and
 * schedules a rebind, while getTitle only reads the stored field.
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

public abstract class ActivityLevelGameListBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned once in the constructor, so they refer to the same
   * views for the binding's whole life.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final TextView tvAdd;

  /**
   * Written by the subclass's setTitle and returned as is by getTitle, so it stays null until a
   * title is set.
   */
  @Bindable
  protected Title mTitle;

  protected ActivityLevelGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recycleView, TextView tvAdd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.tvAdd = tvAdd;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Uses the default binding component; the root and attachToRoot pair is passed straight to
   * ViewDataBinding.inflateInternal together with this layout's resource id.
   */
  @NonNull
  public static ActivityLevelGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLevelGameListBinding>inflateInternal(inflater, R.layout.activity_level_game_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ActivityLevelGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLevelGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLevelGameListBinding>inflateInternal(inflater, R.layout.activity_level_game_list, null, false, component);
  }

  /**
   * Binds to a view that is already inflated; the cast in the two-argument form assumes the view
   * came from activity_level_game_list.
   */
  public static ActivityLevelGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLevelGameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityLevelGameListBinding)bind(component, view, R.layout.activity_level_game_list);
  }
}
