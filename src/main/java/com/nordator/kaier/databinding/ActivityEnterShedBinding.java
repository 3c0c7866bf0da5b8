/*
 * Defines the abstract binding for the activity_enter_shed layout. It holds typed references to
 * six views from that layout and a bindable ShedViewModel. The static inflate and bind factories
 * turn a LayoutInflater, or an already inflated view, into a concrete instance through
 * ViewDataBinding. A subclass receives the view references through the constructor and must
 * implement setViewModel, which is where mViewModel gets written. getViewModel only reads that
 * field back.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;
import com.nordator.kaier.ui.shed.ShedViewModel;
import com.nordator.kaier.widget.SimpleEditText;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ActivityEnterShedBinding extends ViewDataBinding {
  @NonNull
  public final SimpleEditText etKey;

  @NonNull
  public final TextView ivSearch;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MaterialToolbar searchToolbar;

  @NonNull
  public final TabLayout tlTab;

  /**
   * Only subclasses write this, through their setViewModel. getViewModel returns whatever was last
   * stored, which may be null.
   */
  @Bindable
  protected ShedViewModel mViewModel;

  protected ActivityEnterShedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleEditText etKey, TextView ivSearch, RecyclerView recycleView,
      SmartRefreshLayout refreshLayout, MaterialToolbar searchToolbar, TabLayout tlTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.ivSearch = ivSearch;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
    this.searchToolbar = searchToolbar;
    this.tlTab = tlTab;
  }

  public abstract void setViewModel(@Nullable ShedViewModel viewModel);

  @Nullable
  public ShedViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityEnterShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_enter_shed against the optional parent. When attachToRoot is
    // true, the inflated root is also added to that parent.
    return ViewDataBinding.<ActivityEnterShedBinding>inflateInternal(inflater, R.layout.activity_enter_shed, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityEnterShedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument inflate with a parent, but with no parent at all.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityEnterShedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is detached. The caller must
    // place it, for example as an activity's content view.
    return ViewDataBinding.<ActivityEnterShedBinding>inflateInternal(inflater, R.layout.activity_enter_shed, null, false, component);
  }

  public static ActivityEnterShedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEnterShedBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflated activity_enter_shed layout, because the
    // result is cast to this binding type.
    return (ActivityEnterShedBinding)bind(component, view, R.layout.activity_enter_shed);
  }
}
