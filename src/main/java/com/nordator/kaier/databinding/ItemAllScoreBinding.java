/*
 * Declares the binding for item_all_score: a grade image, four text views under the ids tv_color,
 * tv_grade, tv_nick_name and tv_ring_num, and a bindable ScoreBean. getBean returns the stored
 * bean, and setBean is left to the subclass. The static inflate and bind overloads create or
 * attach an instance; the short forms supply DataBindingUtil's default component.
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
import com.nordator.kaier.model.response.ScoreBean;

public abstract class ItemAllScoreBinding extends ViewDataBinding {
  /**
   * Image view under the id iv_grade, from slot 1.
   */
  @NonNull
  public final ImageView ivGrade;

  /**
   * Text view under the id tv_color, from slot 2.
   */
  @NonNull
  public final TextView tvColor;

  /**
   * Text view under the id tv_grade, from slot 3.
   */
  @NonNull
  public final TextView tvGrade;

  /**
   * Text view under the id tv_nick_name, from slot 4.
   */
  @NonNull
  public final TextView tvNickName;

  /**
   * Text view under the id tv_ring_num, from slot 5.
   */
  @NonNull
  public final TextView tvRingNum;

  @Bindable
  protected ScoreBean mBean;

  /**
   * The parameter order matches the cast order in ItemAllScoreBindingImpl: image, then the four
   * text views in slot order.
   */
  protected ItemAllScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivGrade, TextView tvColor, TextView tvGrade, TextView tvNickName,
      TextView tvRingNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivGrade = ivGrade;
    this.tvColor = tvColor;
    this.tvGrade = tvGrade;
    this.tvNickName = tvNickName;
    this.tvRingNum = tvRingNum;
  }

  /**
   * ItemAllScoreBindingImpl implements this by storing the bean only.
   */
  public abstract void setBean(@Nullable ScoreBean bean);

  @Nullable
  public ScoreBean getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAllScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.item_all_score; with attachToRoot false, root only supplies layout params.
    return ViewDataBinding.<ItemAllScoreBinding>inflateInternal(inflater, R.layout.item_all_score, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAllScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless form, forwarded with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAllScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the row detached.
    return ViewDataBinding.<ItemAllScoreBinding>inflateInternal(inflater, R.layout.item_all_score, null, false, component);
  }

  public static ItemAllScoreBinding bind(@NonNull View view) {
    // Wraps an existing row view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAllScoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding the base bind creates; the cast expects it to yield this
    // type.
    return (ItemAllScoreBinding)bind(component, view, R.layout.item_all_score);
  }
}
