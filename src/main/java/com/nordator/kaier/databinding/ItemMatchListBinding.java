/*
 * Holds the image, status, time and title views of the item_match_list layout and a nullable
 * MatchRecord. A subclass applies the record through setMatchRecord, and getMatchRecord returns
 * the stored value. Each inflate overload resolves to one inflateInternal call, and the bind
 * overloads look the binding up by this layout's id. The variants without a component substitute
 * DataBindingUtil's default one.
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
import com.nordator.kaier.model.response.MatchRecord;

/**
 * Views arrive already located through the constructor; subclasses decide which of them the record
 * updates.
 */
public abstract class ItemMatchListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stored by the subclass setter and returned unchanged by getMatchRecord; may be null.
   */
  @Bindable
  protected MatchRecord mMatchRecord;

  protected ItemMatchListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvStatus, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setMatchRecord(@Nullable MatchRecord matchRecord);

  @Nullable
  public MatchRecord getMatchRecord() {
    return mMatchRecord;
  }

  @NonNull
  public static ItemMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMatchListBinding>inflateInternal(inflater, R.layout.item_match_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so attachToRoot is necessarily false here.
    return ViewDataBinding.<ItemMatchListBinding>inflateInternal(inflater, R.layout.item_match_list, null, false, component);
  }

  public static ItemMatchListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only when the view is the root of item_match_list, because the lookup uses
    // that layout id.
    return (ItemMatchListBinding)bind(component, view, R.layout.item_match_list);
  }
}
