/*
 * Gives typed access to the single image view of the banner item layout and holds one bindable
 * BannerResponseBean. The bean lives in mAdvbanner; getAdvbanner reads it and setAdvbanner in
 * ItemAdvbannerLayoutBindingImpl writes it. Instances come from an inflate overload, which builds
 * R.layout.item_advbanner_layout, or from bind on an existing view tree. The overloads without a
 * component use DataBindingUtil's default component.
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
import com.nordator.kaier.model.response.BannerResponseBean;

public abstract class ItemAdvbannerLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * Holds the last bean passed to setAdvbanner, and is null until one is set.
   */
  @Bindable
  protected BannerResponseBean mAdvbanner;

  /**
   * ivImg arrives resolved from slot 1 of the subclass's bindings array.
   */
  protected ItemAdvbannerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setAdvbanner(@Nullable BannerResponseBean advbanner);

  @Nullable
  public BannerResponseBean getAdvbanner() {
    // Returns the stored bean, or null if none has been set.
    return mAdvbanner;
  }

  @NonNull
  public static ItemAdvbannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the item is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvbannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds R.layout.item_advbanner_layout and returns the binding attached to it.
    return ViewDataBinding.<ItemAdvbannerLayoutBinding>inflateInternal(inflater, R.layout.item_advbanner_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAdvbannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent view, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAdvbannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAdvbannerLayoutBinding>inflateInternal(inflater, R.layout.item_advbanner_layout, null, false, component);
  }

  public static ItemAdvbannerLayoutBinding bind(@NonNull View view) {
    // Wraps an existing banner item view tree instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAdvbannerLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the inherited bind result to this binding type.
    return (ItemAdvbannerLayoutBinding)bind(component, view, R.layout.item_advbanner_layout);
  }
}
