/*
 * Declares the typed handle for the activity_elite_join layout. It exposes a select-all image, a
 * next button and next text, an other-number container, a name text, a recycler view and book,
 * other and pay number text views, plus a bindable Title. The inflate overloads and bind resolve
 * the binding through ViewDataBinding with this layout id and the default DataBindingComponent
 * unless one is given. A subclass supplies setTitle and the view lookup.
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
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityEliteJoinBinding extends ViewDataBinding {
  @NonNull
  public final ImageView allSelectImg;

  /**
   * Typed only as View, so a caller that needs a more specific widget type must cast it.
   */
  @NonNull
  public final View btnNext;

  /**
   * Also a plain View, holding the area around the other-number text.
   */
  @NonNull
  public final View llOtherNum;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvBookNum;

  @NonNull
  public final TextView tvOtherNum;

  @NonNull
  public final TextView tvPayNum;

  /**
   * Stores the Title last passed to setTitle; getTitle returns it, and it is null before the first
   * call.
   */
  @Bindable
  protected Title mTitle;

  /**
   * The subclass passes the views in this exact order, taken from its array slots 1 to 9.
   */
  protected ActivityEliteJoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView allSelectImg, View btnNext, View llOtherNum, TextView nameTv, TextView nextTv,
      RecyclerView recyclerView, TextView tvBookNum, TextView tvOtherNum, TextView tvPayNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelectImg = allSelectImg;
    this.btnNext = btnNext;
    this.llOtherNum = llOtherNum;
    this.nameTv = nameTv;
    this.nextTv = nextTv;
    this.recyclerView = recyclerView;
    this.tvBookNum = tvBookNum;
    this.tvOtherNum = tvOtherNum;
    this.tvPayNum = tvPayNum;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityEliteJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; attachToRoot controls whether root receives the new
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEliteJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEliteJoinBinding>inflateInternal(inflater, R.layout.activity_elite_join, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEliteJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEliteJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the result is detached and sized without parent layout params.
    return ViewDataBinding.<ActivityEliteJoinBinding>inflateInternal(inflater, R.layout.activity_elite_join, null, false, component);
  }

  /**
   * Wraps an existing root view of this layout with the default component.
   */
  public static ActivityEliteJoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEliteJoinBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so the view must be the root of
    // activity_elite_join.
    return (ActivityEliteJoinBinding)bind(component, view, R.layout.activity_elite_join);
  }
}
