/*
 * Gives typed access to the fragment_match_elite_book_list layout. Four views are exposed as final
 * public fields: etKey, matchRecycleView, matchRefreshLayout and remaindNum. The subclass finds
 * them by id and passes them to the protected constructor in that order. The static inflate and
 * bind overloads either supply DataBindingUtil.getDefaultComponent() and delegate, or call
 * ViewDataBinding with this layout id.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class FragmentMatchEliteBookListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKey;

  /**
   * Declared as a plain View, so list-specific methods need a cast by the caller.
   */
  @NonNull
  public final View matchRecycleView;

  @NonNull
  public final SmartRefreshLayout matchRefreshLayout;

  @NonNull
  public final TextView remaindNum;

  /**
   * _localFieldCount goes to ViewDataBinding; the four views are stored before any caller can
   * reach them.
   */
  protected FragmentMatchEliteBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKey, View matchRecycleView, SmartRefreshLayout matchRefreshLayout,
      TextView remaindNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.matchRecycleView = matchRecycleView;
    this.matchRefreshLayout = matchRefreshLayout;
    this.remaindNum = remaindNum;
  }

  @NonNull
  public static FragmentMatchEliteBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchEliteBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false leaves the view unattached while root still shapes its layout parameters.
    return ViewDataBinding.<FragmentMatchEliteBookListBinding>inflateInternal(inflater, R.layout.fragment_match_elite_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchEliteBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchEliteBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false gives a detached view with no parent-derived parameters.
    return ViewDataBinding.<FragmentMatchEliteBookListBinding>inflateInternal(inflater, R.layout.fragment_match_elite_book_list, null, false, component);
  }

  public static FragmentMatchEliteBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchEliteBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that bind returns for a view inflated from this layout.
    return (FragmentMatchEliteBookListBinding)bind(component, view, R.layout.fragment_match_elite_book_list);
  }
}
