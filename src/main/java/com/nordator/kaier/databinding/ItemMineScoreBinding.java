/*
 * Declares the binding for the score row layout, which holds the ScoreBean to show and offers
 * static factories for it. The factories either inflate R.layout.item_mine_score or attach to a
 * view already inflated from it. The non-deprecated inflate and bind overloads add
 * DataBindingUtil's default component and hand off to the deprecated ones. Those call
 * ViewDataBinding's inflateInternal or bind with the layout id. A subclass supplies setBean, so
 * storing a bean also schedules the view update.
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
import com.nordator.kaier.model.response.ScoreBean;

public abstract class ItemMineScoreBinding extends ViewDataBinding {
  /**
   * getBean and the subclass's bind pass read this field; it stays null until setBean runs.
   */
  @Bindable
  protected ScoreBean mBean;

  protected ItemMineScoreBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The implementation must also mark the binding dirty; otherwise the text views keep showing the
   * old bean.
   */
  public abstract void setBean(@Nullable ScoreBean bean);

  @Nullable
  public ScoreBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemMineScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMineScoreBinding>inflateInternal(inflater, R.layout.item_mine_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMineScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMineScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back unattached, and the caller adds
    // it to a container.
    return ViewDataBinding.<ItemMineScoreBinding>inflateInternal(inflater, R.layout.item_mine_score, null, false, component);
  }

  public static ItemMineScoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMineScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from this layout, so that bind returns a
    // binding of this type.
    return (ItemMineScoreBinding)bind(component, view, R.layout.item_mine_score);
  }
}
