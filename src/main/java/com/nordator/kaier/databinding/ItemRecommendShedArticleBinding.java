/*
 * Declares the view handles (one ImageView and two TextViews) and the bindable SelectRecord slot
 * for the item_recommend_shed_article layout. A concrete subclass supplies setArticleRecord. The
 * static inflate overloads differ only in parent and component, and each one reaches
 * ViewDataBinding.inflateInternal with R.layout.item_recommend_shed_article. bind wraps a view
 * that has already been inflated.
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
import com.nordator.kaier.model.response.SelectRecord;

public abstract class ItemRecommendShedArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the record last given to the subclass setter; getArticleRecord returns it and gives null
   * before any set.
   */
  @Bindable
  protected SelectRecord mArticleRecord;

  protected ItemRecommendShedArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvComment, TextView tvTime) {
    // The views are located by the subclass and passed in ready to use; this constructor only
    // stores them.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
  }

  public abstract void setArticleRecord(@Nullable SelectRecord articleRecord);

  @Nullable
  public SelectRecord getArticleRecord() {
    return mArticleRecord;
  }

  @NonNull
  public static ItemRecommendShedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. attachToRoot true adds the inflated view to root, and
    // false only uses root for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendShedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendShedArticleBinding>inflateInternal(inflater, R.layout.item_recommend_shed_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecommendShedArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with root null and attachToRoot false; the caller places the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendShedArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendShedArticleBinding>inflateInternal(inflater, R.layout.item_recommend_shed_article, null, false, component);
  }

  public static ItemRecommendShedArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendShedArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns a generic binding, and the cast requires it to be an
    // ItemRecommendShedArticleBinding for this layout.
    return (ItemRecommendShedArticleBinding)bind(component, view, R.layout.item_recommend_shed_article);
  }
}
