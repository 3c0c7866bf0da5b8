/*
 * Declares the binding for item_guid_layout. It exposes a single ImageView and holds a bindable
 * LaunchImagesData. The subclass constructor supplies the image view. The static inflate overloads
 * go through inflateInternal with this layout id, and bind wraps a view that already holds this
 * layout; the overloads without a component use DataBindingUtil's default component.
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
import com.nordator.kaier.model.response.LaunchImagesData;

public abstract class ItemGuidLayoutBinding extends ViewDataBinding {
  /**
   * The binding never loads an image into this view; any image has to be set through this field.
   */
  @NonNull
  public final ImageView ivImg;

  /**
   * The subclass setter stores this and getLaunchImagesData returns it; it is null until set.
   */
  @Bindable
  protected LaunchImagesData mLaunchImagesData;

  /**
   * ivImg comes from binding slot 1 in the subclass constructor.
   */
  protected ItemGuidLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
  }

  public abstract void setLaunchImagesData(@Nullable LaunchImagesData launchImagesData);

  @Nullable
  public LaunchImagesData getLaunchImagesData() {
    return mLaunchImagesData;
  }

  @NonNull
  public static ItemGuidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the row is not added to it.
    return ViewDataBinding.<ItemGuidLayoutBinding>inflateInternal(inflater, R.layout.item_guid_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGuidLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemGuidLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated root has no container layout params.
    return ViewDataBinding.<ItemGuidLayoutBinding>inflateInternal(inflater, R.layout.item_guid_layout, null, false, component);
  }

  public static ItemGuidLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGuidLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from item_guid_layout, because the lookup is keyed by that
    // layout id before the cast.
    return (ItemGuidLayoutBinding)bind(component, view, R.layout.item_guid_layout);
  }
}
