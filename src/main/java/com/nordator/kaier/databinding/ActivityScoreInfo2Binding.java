/*
 * Gives typed access to the activity_score_info2 layout: a CoordinatorLayout root, a
 * CustomTabLayout and a ViewPager2, plus one bindable Title. The included title binding is not a
 * public field here. The subclass keeps it privately and passes the title to it when setTitle is
 * called. The static inflate and bind overloads without a component supply DataBindingUtil's
 * default one and forward to the overloads that resolve the layout.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.Title;
import com.nordator.kaier.widget.CustomTabLayout;

public abstract class ActivityScoreInfo2Binding extends ViewDataBinding {
  /**
   * The layout's root view, stored as its own field; the implementing subclass fills it from slot
   * 0.
   */
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final CustomTabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Returned by getTitle; the subclass's setTitle assigns it and schedules the push into the title
   * binding.
   */
  @Bindable
  protected Title mTitle;

  protected ActivityScoreInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout rootView, CustomTabLayout tabLayout, ViewPager2 viewPager) {
    // The implementing subclass passes 0 as _localFieldCount because it observes no child objects.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * The implementation flags the title as changed and requests a rebind.
   */
  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static ActivityScoreInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component; root and attachToRoot are forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_score_info2, root, attachToRoot, component)
   */
  @Deprecated
  @NonNull
  public static ActivityScoreInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Adds the result to root only when attachToRoot is true.
    return ViewDataBinding.<ActivityScoreInfo2Binding>inflateInternal(inflater, R.layout.activity_score_info2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScoreInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_score_info2, null, false, component)
   */
  @Deprecated
  @NonNull
  public static ActivityScoreInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the result detached, so the caller must attach it.
    return ViewDataBinding.<ActivityScoreInfo2Binding>inflateInternal(inflater, R.layout.activity_score_info2, null, false, component);
  }

  @NonNull
  public static ActivityScoreInfo2Binding bind(@NonNull View view) {
    // Binds an existing view from this layout with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  @NonNull
  public static ActivityScoreInfo2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind call's general return type.
    return (ActivityScoreInfo2Binding)bind(component, view, R.layout.activity_score_info2);
  }
}
