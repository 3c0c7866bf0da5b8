/*
 * Declares the typed handle for the welfare article item layout: an image view, a time text view,
 * a title text view and a WelfareRecord variable. Static inflate overloads create the layout, and
 * bind overloads wrap an existing root. The versions without a component use DataBindingUtil's
 * default component and forward to the component-taking ones. Those call ViewDataBinding with the
 * item_welfare_article layout id.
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
import com.nordator.kaier.model.response.WelfareRecord;

public abstract class ItemWelfareArticleBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected WelfareRecord mWelfare;

  protected ItemWelfareArticleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations decide what storing a record does to the views.
   */
  public abstract void setWelfare(@Nullable WelfareRecord welfare);

  @Nullable
  public WelfareRecord getWelfare() {
    return mWelfare;
  }

  @NonNull
  public static ItemWelfareArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated layout is added to root; without a parent it must
    // be false.
    return ViewDataBinding.<ItemWelfareArticleBinding>inflateInternal(inflater, R.layout.item_welfare_article, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWelfareArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWelfareArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the caller adds getRoot() to a parent itself.
    return ViewDataBinding.<ItemWelfareArticleBinding>inflateInternal(inflater, R.layout.item_welfare_article, null, false, component);
  }

  public static ItemWelfareArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWelfareArticleBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an item_welfare_article layout, because the result is cast straight
    // to this type.
    return (ItemWelfareArticleBinding)bind(component, view, R.layout.item_welfare_article);
  }
}
