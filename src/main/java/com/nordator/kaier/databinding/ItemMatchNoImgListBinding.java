/*
 * Exposes the five views of the item_match_no_img_list layout, including tvOrderMatch, and a
 * nullable MatchRecord. A subclass applies the record through setMatchRecord, and getMatchRecord
 * returns what was stored. The static inflate and bind helpers target this layout's resource id.
 * The overloads lacking a component argument delegate with DataBindingUtil's default component.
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
 * Each of the five view fields is set once in the constructor, from views the subclass has already
 * located.
 */
public abstract class ItemMatchNoImgListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final TextView tvOrderMatch;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set by the subclass setter, returned by getMatchRecord, and allowed to be null.
   */
  @Bindable
  protected MatchRecord mMatchRecord;

  protected ItemMatchNoImgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, TextView tvOrderMatch, TextView tvStatus, TextView tvTime,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvOrderMatch = tvOrderMatch;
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
  public static ItemMatchNoImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchNoImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ItemMatchNoImgListBinding>inflateInternal(inflater, R.layout.item_match_no_img_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMatchNoImgListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMatchNoImgListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must attach the returned root itself.
    return ViewDataBinding.<ItemMatchNoImgListBinding>inflateInternal(inflater, R.layout.item_match_no_img_list, null, false, component);
  }

  public static ItemMatchNoImgListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMatchNoImgListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of this same layout, since the lookup uses its id and the result
    // is cast to this type.
    return (ItemMatchNoImgListBinding)bind(component, view, R.layout.item_match_no_img_list);
  }
}
