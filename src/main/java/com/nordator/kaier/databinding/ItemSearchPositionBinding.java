/*
 * Gives callers direct access to the title and snippet text views of the item_search_position
 * layout and holds a SearchPositionBean. Every static inflate and bind path calls ViewDataBinding
 * with the item_search_position layout id. That call builds the concrete subclass and passes it
 * the two views, snippet first. The subclass implements setBean, and getBean returns the value
 * stored last.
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

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.SearchPositionBean;

public abstract class ItemSearchPositionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSnippet;

  @NonNull
  public final TextView tvTitle;

  /**
   * The bean last passed to setBean, or null until one is set.
   */
  @Bindable
  protected SearchPositionBean mBean;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The views arrive
   * snippet first, then title.
   */
  protected ItemSearchPositionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvSnippet, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSnippet = tvSnippet;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(@Nullable SearchPositionBean bean);

  @Nullable
  public SearchPositionBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemSearchPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to root. The returned binding is the same
    // either way.
    return ViewDataBinding.<ItemSearchPositionBinding>inflateInternal(inflater, R.layout.item_search_position, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root stays unattached.
    return ViewDataBinding.<ItemSearchPositionBinding>inflateInternal(inflater, R.layout.item_search_position, null, false, component);
  }

  public static ItemSearchPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchPositionBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that was inflated from item_search_position.
    return (ItemSearchPositionBinding)bind(component, view, R.layout.item_search_position);
  }
}
