/*
 * Gives typed access to the views of the activity_specify_group_select layout (a pay button, a
 * name label, a list and a money label) and carries a bindable Title. inflate and bind resolve
 * that layout and let ViewDataBinding build the concrete subclass. That subclass supplies the
 * views to the constructor and implements setTitle. Screen code reads the public fields and sets
 * the Title, and getTitle returns the last value stored.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

/**
 * The base type that callers hold. Only the abstract setTitle is left to the concrete subclass.
 */
public abstract class ActivitySpecifyGroupSelectBinding extends ViewDataBinding {
  /**
   * btnPay is typed as TextView, so only TextView methods are available on it without a cast.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final TextView tvMoney;

  @Bindable
  protected Title mTitle;

  /**
   * The four views must be passed in the declared order. Each is stored once in a final field.
   */
  protected ActivitySpecifyGroupSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnPay, TextView nameTv, RecyclerView rvData, TextView tvMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPay = btnPay;
    this.nameTv = nameTv;
    this.rvData = rvData;
    this.tvMoney = tvMoney;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivitySpecifyGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecifyGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing root with attachToRoot false still gives the root view layout params from that
    // parent without adding it.
    return ViewDataBinding.<ActivitySpecifyGroupSelectBinding>inflateInternal(inflater, R.layout.activity_specify_group_select, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySpecifyGroupSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySpecifyGroupSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<ActivitySpecifyGroupSelectBinding>inflateInternal(inflater, R.layout.activity_specify_group_select, null, false, component);
  }

  public static ActivitySpecifyGroupSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySpecifyGroupSelectBinding bind(@NonNull View view, @Nullable Object component) {
    // Casting assumes the view was inflated from activity_specify_group_select.
    return (ActivitySpecifyGroupSelectBinding)bind(component, view, R.layout.activity_specify_group_select);
  }
}
