/*
 * Exposes the views of the item_match_detail_article layout as final fields, along with a nullable
 * SelectRecord variable. A concrete subclass applies the record through setArticleRecord, and
 * getArticleRecord returns whatever was last stored. Every static inflate and bind factory ends in
 * a ViewDataBinding call keyed by this layout's resource id. The overloads without a component
 * argument fill in DataBindingUtil's default component.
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

import com.makeramen.roundedimageview.RoundedImageView;
import com.nordator.kaier.R;
import com.nordator.kaier.model.response.SelectRecord;

/**
 * Concrete subclasses find the views and pass them to the constructor, so each view field is
 * assigned once and cannot be swapped later.
 */
public abstract class ItemMatchDetailArticleBinding extends ViewDataBinding {
  @NonNull
  public final RoundedImageView ivImg;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Written only by the subclass setter and returned as is by getArticleRecord; null is accepted.
   */
  @Bindable
  protected SelectRecord mArticleRecord;

  protected ItemMatchDetailArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivImg, TextView tvComment, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setArticleRecord(@Nullable SelectRecord articleRecord);

  @Nullable
  public SelectRecord getArticleRecord() {
    return mArticleRecord;
  }

  @NonNull
  public static ItemMatchDetailArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchDetailArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters; with true, the inflated
    // view is added to it.
    return ViewDataBinding.<ItemMatchDetailArticleBinding>inflateInternal(inflater, R.layout.item_match_detail_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchDetailArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchDetailArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root carries no parent layout parameters until a caller
    // attaches it.
    return ViewDataBinding.<ItemMatchDetailArticleBinding>inflateInternal(inflater, R.layout.item_match_detail_article, null, false, component);
  }

  public static ItemMatchDetailArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchDetailArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout's id, so the view should be the root of that layout for
    // the cast to hold.
    return (ItemMatchDetailArticleBinding)bind(component, view, R.layout.item_match_detail_article);
  }
}
