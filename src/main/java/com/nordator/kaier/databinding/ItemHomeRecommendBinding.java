/*
 * Exposes the item_home_recommend layout as a typed binding that carries one RecommendBean. Every
 * static inflate and bind entry point passes that layout id to ViewDataBinding, and the
 * two-argument forms also supply the default component. The abstract setHomeRecommend leaves
 * storing the bean and scheduling a rebind to the concrete subclass. Callers reach the image view
 * directly through ivImg and read the bound bean back through getHomeRecommend.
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
import com.nordator.kaier.model.response.RecommendBean;

public abstract class ItemHomeRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @Bindable
  protected RecommendBean mHomeRecommend;

  protected ItemHomeRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setHomeRecommend(@Nullable RecommendBean homeRecommend);

  @Nullable
  public RecommendBean getHomeRecommend() {
    return mHomeRecommend;
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, so this gives the same result as the four-argument form
    // called with that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root and attachToRoot pass through unchanged; when attachToRoot is false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ItemHomeRecommendBinding>inflateInternal(inflater, R.layout.item_home_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemHomeRecommendBinding>inflateInternal(inflater, R.layout.item_home_recommend, null, false, component);
  }

  public static ItemHomeRecommendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of an item_home_recommend layout, and the result is cast
    // to this type.
    return (ItemHomeRecommendBinding)bind(component, view, R.layout.item_home_recommend);
  }
}
