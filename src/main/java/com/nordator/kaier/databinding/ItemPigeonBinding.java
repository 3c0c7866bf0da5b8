/*
 * Declares the binding for a pigeon list row. It exposes seven views from the layout as public
 * final fields and holds the PigeonRecord being shown. A subclass resolves the views and hands
 * them to the constructor, which stores them so callers can reach any view directly, for example
 * to set listeners on ivModify. Static inflate and bind factories load or attach
 * R.layout.item_pigeon. The shorter overloads pass DataBindingUtil's default component on to the
 * deprecated ones.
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
import com.nordator.kaier.model.response.PigeonRecord;

public abstract class ItemPigeonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImg;

  /**
   * This is typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View ivModify;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvHonor;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  /**
   * It stays null until setPigeon runs, and getPigeon returns it unchanged.
   */
  @Bindable
  protected PigeonRecord mPigeon;

  /**
   * The view arguments must come in the same order as the subclass reads its bindings slots, 1 to
   * 7.
   */
  protected ItemPigeonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImg, View ivModify, TextView tvDate, TextView tvDesc, TextView tvHonor,
      TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.ivModify = ivModify;
    this.tvDate = tvDate;
    this.tvDesc = tvDesc;
    this.tvHonor = tvHonor;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation stores the record, marks the binding dirty and schedules the text update.
   */
  public abstract void setPigeon(@Nullable PigeonRecord pigeon);

  @Nullable
  public PigeonRecord getPigeon() {
    return mPigeon;
  }

  @NonNull
  public static ItemPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPigeonBinding>inflateInternal(inflater, R.layout.item_pigeon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed and attachToRoot is false, so the root is returned unattached.
    return ViewDataBinding.<ItemPigeonBinding>inflateInternal(inflater, R.layout.item_pigeon, null, false, component);
  }

  public static ItemPigeonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPigeonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.item_pigeon.
    return (ItemPigeonBinding)bind(component, view, R.layout.item_pigeon);
  }
}
