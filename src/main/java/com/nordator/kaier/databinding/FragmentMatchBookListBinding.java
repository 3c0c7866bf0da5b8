/*
 * Gives typed access to the fragment_match_book_list layout. Three views are exposed as final
 * public fields: etKey, matchRefreshLayout and toatalNum. The subclass finds them by id and passes
 * them to the protected constructor in that order. The static inflate and bind overloads either
 * add DataBindingUtil.getDefaultComponent() and delegate, or call ViewDataBinding with this layout
 * id.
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

public abstract class FragmentMatchBookListBinding extends ViewDataBinding {
  @NonNull
  public final EditText etKey;

  @NonNull
  public final SmartRefreshLayout matchRefreshLayout;

  @NonNull
  public final TextView toatalNum;

  /**
   * The argument order matches slots 1, 2 and 3 of the subclass's mapped array: EditText, then
   * SmartRefreshLayout, then TextView.
   */
  protected FragmentMatchBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etKey, SmartRefreshLayout matchRefreshLayout, TextView toatalNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etKey = etKey;
    this.matchRefreshLayout = matchRefreshLayout;
    this.toatalNum = toatalNum;
  }

  @NonNull
  public static FragmentMatchBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the component is filled in; root and attachToRoot pass through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only shapes layout parameters and the caller adds the view.
    return ViewDataBinding.<FragmentMatchBookListBinding>inflateInternal(inflater, R.layout.fragment_match_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMatchBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMatchBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root returns a detached view with no parent-derived layout parameters.
    return ViewDataBinding.<FragmentMatchBookListBinding>inflateInternal(inflater, R.layout.fragment_match_book_list, null, false, component);
  }

  public static FragmentMatchBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMatchBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // For a view already inflated from this layout, bind returns its binding; the cast narrows it
    // to this type.
    return (FragmentMatchBookListBinding)bind(component, view, R.layout.fragment_match_book_list);
  }
}
