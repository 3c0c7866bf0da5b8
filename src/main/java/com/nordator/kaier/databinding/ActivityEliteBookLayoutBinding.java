/*
 * Typed holder for the views of the activity_elite_book_layout layout: an edit field (etKey), two
 * text views, a RecyclerView alongside a SmartRefreshLayout, and two LinearLayouts. The static
 * factories inflate or bind that layout through ViewDataBinding, which creates the concrete
 * subclass. That subclass supplies the views to the constructor and implements setTitle, whose
 * value getTitle reads back.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.nordator.kaier.widget.SimpleEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityEliteBookLayoutBinding extends ViewDataBinding {
  @NonNull
  public final SimpleEditText etKey;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final RecyclerView matchRecycleView;

  @NonNull
  public final SmartRefreshLayout matchRefreshLayout;

  /**
   * The root LinearLayout from slot 0, the same view as getRoot() but typed as LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final TextView toatalNum;

  /**
   * Set only through the subclass's setTitle, which also forwards it to the included title layout.
   */
  @Bindable
  protected Title mTitle;

  /**
   * Views arrive already resolved by the subclass; the included title layout's binding is not a
   * field here because the subclass holds it privately.
   */
  protected ActivityEliteBookLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleEditText etKey, TextView ivSearch, RecyclerView matchRecycleView,
      SmartRefreshLayout matchRefreshLayout, LinearLayout rootView, LinearLayout searchLayout,
      TextView toatalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.ivSearch = ivSearch;
    this.matchRecycleView = matchRecycleView;
    this.matchRefreshLayout = matchRefreshLayout;
    this.rootView = rootView;
    this.searchLayout = searchLayout;
    this.toatalNum = toatalNum;
  }

  public abstract void setTitle(@Nullable Title Title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  /**
   * Default-component form; root must be non-null here.
   */
  @NonNull
  public static ActivityEliteBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_elite_book_layout and creates its binding in one step.
   */
  @NonNull
  @Deprecated
  public static ActivityEliteBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEliteBookLayoutBinding>inflateInternal(inflater, R.layout.activity_elite_book_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEliteBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the returned view is not attached anywhere.
   */
  @NonNull
  @Deprecated
  public static ActivityEliteBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityEliteBookLayoutBinding>inflateInternal(inflater, R.layout.activity_elite_book_layout, null, false, component);
  }

  public static ActivityEliteBookLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever binding ViewDataBinding returns for this layout id.
   */
  @Deprecated
  public static ActivityEliteBookLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityEliteBookLayoutBinding)bind(component, view, R.layout.activity_elite_book_layout);
  }
}
