/*
 * Holds typed references to the twenty views of the activity_enter_shed_pigeon layout and a
 * bindable Title whose setter is abstract. It declares no included title binding; the header is a
 * MaterialToolbar field, so nothing in this class passes the Title to a child binding. All inflate
 * and bind overloads end in the base class with that one layout id.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.widget.SimpleEditText;

public abstract class ActivityEnterShedPigeonBinding extends ViewDataBinding {
  @NonNull
  public final TextView batchTv;

  @NonNull
  public final TextView cageTv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView editTv;

  /**
   * Typed as SimpleEditText rather than a framework widget, so callers reach that class's own
   * methods directly.
   */
  @NonNull
  public final SimpleEditText etKey;

  @NonNull
  public final TextView featherTv;

  @NonNull
  public final TextView lastText;

  @NonNull
  public final LinearLayout lastView;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout pigeonView;

  @NonNull
  public final TextView ringNumTv;

  /**
   * One of two RecyclerViews; each needs its own adapter and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView rvCollect;

  @NonNull
  public final RecyclerView rvSum;

  @NonNull
  public final TextView shedTv;

  @NonNull
  public final ImageView speechIv;

  @NonNull
  public final Spinner spinnerTitle;

  @NonNull
  public final TextView stateTv;

  @NonNull
  public final ImageView takePhoto;

  /**
   * A MaterialToolbar, not an included binding, so there is no child binding to invalidate or
   * rebind alongside this one.
   */
  @NonNull
  public final MaterialToolbar titleBar;

  @Bindable
  protected Title mTitle;

  /**
   * Twenty view parameters, all positional; a subclass must pass them in this order and with these
   * types, or a field ends up holding the wrong view.
   */
  protected ActivityEnterShedPigeonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView batchTv, TextView cageTv, TextView confirmTv, TextView editTv,
      SimpleEditText etKey, TextView featherTv, TextView lastText, LinearLayout lastView,
      LinearLayout llBottom, LinearLayout llSearch, LinearLayout pigeonView, TextView ringNumTv,
      RecyclerView rvCollect, RecyclerView rvSum, TextView shedTv, ImageView speechIv,
      Spinner spinnerTitle, TextView stateTv, ImageView takePhoto, MaterialToolbar titleBar) {
    // The local field count passed here sizes the base class's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.batchTv = batchTv;
    this.cageTv = cageTv;
    this.confirmTv = confirmTv;
    this.editTv = editTv;
    this.etKey = etKey;
    this.featherTv = featherTv;
    this.lastText = lastText;
    this.lastView = lastView;
    this.llBottom = llBottom;
    this.llSearch = llSearch;
    this.pigeonView = pigeonView;
    this.ringNumTv = ringNumTv;
    this.rvCollect = rvCollect;
    this.rvSum = rvSum;
    this.shedTv = shedTv;
    this.speechIv = speechIv;
    this.spinnerTitle = spinnerTitle;
    this.stateTv = stateTv;
    this.takePhoto = takePhoto;
    this.titleBar = titleBar;
  }

  /**
   * Implementations decide how the Title reaches the views; this class only keeps mTitle for
   * getTitle.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    // Returns the stored field directly, so it reflects the latest setTitle even before bindings
    // run.
    return mTitle;
  }

  @NonNull
  public static ActivityEnterShedPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; root supplies layout parameters, and attachToRoot
    // decides whether the tree is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterShedPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterShedPigeonBinding>inflateInternal(inflater, R.layout.activity_enter_shed_pigeon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterShedPigeonBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null root and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEnterShedPigeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEnterShedPigeonBinding>inflateInternal(inflater, R.layout.activity_enter_shed_pigeon, null, false, component);
  }

  public static ActivityEnterShedPigeonBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterShedPigeonBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the base class which binding to create for view; the result is cast to
    // this type.
    return (ActivityEnterShedPigeonBinding)bind(component, view, R.layout.activity_enter_shed_pigeon);
  }
}
