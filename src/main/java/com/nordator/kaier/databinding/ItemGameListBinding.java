/*
 * Binds the item_game_list layout. It keeps a CircleProgress named backScale, an ImageView named
 * shedLogo and the gameTime and shedTitle text views, and declares one GameRecord variable named
 * gameInfo. Static inflate overloads create the layout's view tree and bind attaches to an
 * existing one. Each passes the item_game_list id to ViewDataBinding, which supplies the concrete
 * subclass, and the forms without a component argument use DataBindingUtil's default.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.response.GameRecord;
import com.nordator.kaier.widget.CircleProgress;

public abstract class ItemGameListBinding extends ViewDataBinding {
  @NonNull
  public final CircleProgress backScale;

  @NonNull
  public final TextView gameTime;

  @NonNull
  public final ImageView shedLogo;

  @NonNull
  public final TextView shedTitle;

  /**
   * Written by the subclass's setGameInfo and read by getGameInfo; it stays null until a record is
   * set.
   */
  @Bindable
  protected GameRecord mGameInfo;

  /**
   * View arguments arrive in the subclass's slot order: backScale, gameTime, shedLogo, shedTitle.
   */
  protected ItemGameListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleProgress backScale, TextView gameTime, ImageView shedLogo, TextView shedTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backScale = backScale;
    this.gameTime = gameTime;
    this.shedLogo = shedLogo;
    this.shedTitle = shedTitle;
  }

  public abstract void setGameInfo(@Nullable GameRecord gameInfo);

  @Nullable
  public GameRecord getGameInfo() {
    return mGameInfo;
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout parameters, and attachToRoot true also adds the new view to root.
    return ViewDataBinding.<ItemGameListBinding>inflateInternal(inflater, R.layout.item_game_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGameListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds a detached view tree with no parent.
    return ViewDataBinding.<ItemGameListBinding>inflateInternal(inflater, R.layout.item_game_list, null, false, component);
  }

  public static ItemGameListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGameListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemGameListBinding)bind(component, view, R.layout.item_game_list);
  }
}
