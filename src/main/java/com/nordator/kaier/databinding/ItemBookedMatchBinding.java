/*
 * Declares the binding for the item_booked_match layout: ten views from it are exposed as public
 * fields, six as TextView and four as plain View, and one bindable MatchBookedResponse named
 * shedInfo is held. Each static inflate and bind overload calls a ViewDataBinding helper with
 * R.layout.item_booked_match. The concrete subclass implements setShedInfo.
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

import com.nordator.kaier.R;
import com.nordator.kaier.model.response.MatchBookedResponse;

public abstract class ItemBookedMatchBinding extends ViewDataBinding {
  @NonNull
  public final View llEditInfo;

  @NonNull
  public final View llRecommit;

  @NonNull
  public final View llSever;

  @NonNull
  public final TextView playerName;

  @NonNull
  public final View reasonTv;

  @NonNull
  public final View shedImg;

  @NonNull
  public final TextView shedName;

  @NonNull
  public final TextView tvRejectReason;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView warnTime;

  @Bindable
  protected MatchBookedResponse mShedInfo;

  /**
   * Parameter order matches the slot order the subclass builds from its id table, so the two lists
   * must change together.
   */
  protected ItemBookedMatchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View llEditInfo, View llRecommit, View llSever, TextView playerName, View reasonTv,
      View shedImg, TextView shedName, TextView tvRejectReason, TextView tvTag, TextView warnTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llEditInfo = llEditInfo;
    this.llRecommit = llRecommit;
    this.llSever = llSever;
    this.playerName = playerName;
    this.reasonTv = reasonTv;
    this.shedImg = shedImg;
    this.shedName = shedName;
    this.tvRejectReason = tvRejectReason;
    this.tvTag = tvTag;
    this.warnTime = warnTime;
  }

  /**
   * getShedInfo returns the last value the subclass stored here, or null if none has been set.
   */
  public abstract void setShedInfo(@Nullable MatchBookedResponse shedInfo);

  @Nullable
  public MatchBookedResponse getShedInfo() {
    return mShedInfo;
  }

  @NonNull
  public static ItemBookedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBookedMatchBinding>inflateInternal(inflater, R.layout.item_booked_match, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBookedMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; the caller must attach the returned root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBookedMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBookedMatchBinding>inflateInternal(inflater, R.layout.item_booked_match, null, false, component);
  }

  public static ItemBookedMatchBinding bind(@NonNull View view) {
    // Wraps an existing item_booked_match view instead of inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBookedMatchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from item_booked_match.
    return (ItemBookedMatchBinding)bind(component, view, R.layout.item_booked_match);
  }
}
