/*
 * Declares the binding for the item_breed_article layout: it exposes an ImageView and two
 * TextViews as public fields and holds one bindable BreedRecord named breed. Every static inflate
 * and bind overload ends in a ViewDataBinding helper with R.layout.item_breed_article. The
 * concrete subclass implements setBreed.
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
import com.nordator.kaier.model.response.BreedRecord;

public abstract class ItemBreedArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected BreedRecord mBreed;

  /**
   * The subclass passes in the views it has already located; _localFieldCount is handed to
   * ViewDataBinding unchanged.
   */
  protected ItemBreedArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvComment, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
  }

  /**
   * getBreed returns what the subclass last stored, or null before any call.
   */
  public abstract void setBreed(@Nullable BreedRecord breed);

  @Nullable
  public BreedRecord getBreed() {
    return mBreed;
  }

  @NonNull
  public static ItemBreedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; attachToRoot decides whether the view joins root
    // or only borrows its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBreedArticleBinding>inflateInternal(inflater, R.layout.item_breed_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBreedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBreedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBreedArticleBinding>inflateInternal(inflater, R.layout.item_breed_article, null, false, component);
  }

  public static ItemBreedArticleBinding bind(@NonNull View view) {
    // Binds an existing item_breed_article view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBreedArticleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBreedArticleBinding)bind(component, view, R.layout.item_breed_article);
  }
}
