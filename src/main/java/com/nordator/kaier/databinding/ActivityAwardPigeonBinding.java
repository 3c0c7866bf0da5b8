/*
 * Exposes the views of activity_award_pigeon as typed final fields, including the included title
 * layout's binding, and holds one bindable Title. The static inflate and bind methods pass this
 * layout id to ViewDataBinding, which creates the concrete subclass; overloads without a component
 * use DataBindingUtil.getDefaultComponent().
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;

public abstract class ActivityAwardPigeonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final TextView pictureTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout tabLayout;

  /**
   * Binding of the included title layout, not a view; the subclass passes the Title on to it.
   */
  @NonNull
  public final ViewTitleLayoutBinding titleLayout;

  @NonNull
  public final TextView videoTv;

  /**
   * Null until setTitle runs; getTitle returns it as stored.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Views arrive in the order the subclass reads them from its bindings array, so parameter order
   * must match those casts.
   */
  protected ActivityAwardPigeonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageLeft, ImageView imageRight, TextView pictureTv, RecyclerView recyclerView,
      LinearLayout tabLayout, ViewTitleLayoutBinding titleLayout, TextView videoTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.pictureTv = pictureTv;
    this.recyclerView = recyclerView;
    this.tabLayout = tabLayout;
    this.titleLayout = titleLayout;
    this.videoTv = videoTv;
  }

  /**
   * Left abstract so the subclass can flag the change and request a rebind along with storing the
   * value.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityAwardPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwardPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAwardPigeonBinding>inflateInternal(inflater, R.layout.activity_award_pigeon, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller adds the root view itself.
   */
  @NonNull
  public static ActivityAwardPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAwardPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAwardPigeonBinding>inflateInternal(inflater, R.layout.activity_award_pigeon, null, false, component);
  }

  /**
   * Binds an already inflated view; the library chooses the binding class by
   * activity_award_pigeon's id and the result is cast to this type.
   */
  public static ActivityAwardPigeonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAwardPigeonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAwardPigeonBinding)bind(component, view, R.layout.activity_award_pigeon);
  }
}
