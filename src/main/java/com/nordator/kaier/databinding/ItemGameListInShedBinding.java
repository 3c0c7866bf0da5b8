/*
 * Declares the binding for the item_game_list_in_shed layout. It holds one bindable GameInfoRecord
 * and offers static factories that either inflate that layout or attach to a view that is already
 * inflated. Each inflate overload ends in ViewDataBinding.inflateInternal with the same layout id,
 * and the overloads without a component pass DataBindingUtil's default component. The subclass
 * supplies setGameInfo and the view updates; this class only keeps the record and returns it
 * through getGameInfo.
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

import com.nordator.kaier.R;
import com.nordator.kaier.model.response.GameInfoRecord;

public abstract class ItemGameListInShedBinding extends ViewDataBinding {
  /**
   * The subclass setter writes this and getGameInfo returns it; it stays null until a record is
   * set.
   */
  @Bindable
  protected GameInfoRecord mGameInfo;

  protected ItemGameListInShedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setGameInfo(@Nullable GameInfoRecord gameInfo);

  @Nullable
  public GameInfoRecord getGameInfo() {
    return mGameInfo;
  }

  @NonNull
  public static ItemGameListInShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameListInShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the root only supplies layout params, and the returned binding's
    // view is not yet added to it.
    return ViewDataBinding.<ItemGameListInShedBinding>inflateInternal(inflater, R.layout.item_game_list_in_shed, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameListInShedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameListInShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view gets no layout params from a container.
    return ViewDataBinding.<ItemGameListInShedBinding>inflateInternal(inflater, R.layout.item_game_list_in_shed, null, false, component);
  }

  public static ItemGameListInShedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameListInShedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from item_game_list_in_shed, because bind picks the
    // binding class by that layout id.
    return (ItemGameListInShedBinding)bind(component, view, R.layout.item_game_list_in_shed);
  }
}
