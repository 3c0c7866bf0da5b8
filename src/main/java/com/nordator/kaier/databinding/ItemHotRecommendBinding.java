/*
 * Exposes the item_hot_recommend layout as a typed binding that carries one SelectRecord. The
 * static inflate and bind methods all pass that layout id to ViewDataBinding, and the shorter
 * forms add the default component. The abstract setHotRecommend leaves storing the record and
 * requesting a rebind to the concrete subclass. Callers use ivImg directly and read the current
 * record back through getHotRecommend.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.response.SelectRecord;

public abstract class ItemHotRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @Bindable
  protected SelectRecord mHotRecommend;

  protected ItemHotRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setHotRecommend(@Nullable SelectRecord hotRecommend);

  @Nullable
  public SelectRecord getHotRecommend() {
    return mHotRecommend;
  }

  @NonNull
  public static ItemHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ItemHotRecommendBinding>inflateInternal(inflater, R.layout.item_hot_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHotRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHotRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached.
    return ViewDataBinding.<ItemHotRecommendBinding>inflateInternal(inflater, R.layout.item_hot_recommend, null, false, component);
  }

  public static ItemHotRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHotRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_hot_recommend layout, and the result is cast
    // to this type.
    return (ItemHotRecommendBinding)bind(component, view, R.layout.item_hot_recommend);
  }
}
