/*
 * Binds the item_collect_sum layout. It keeps the shedname text view plus completeTv and
 * uncompleteTv, which are typed as plain View so only View methods are available on them, and one
 * ShedsBean variable named sum. Static inflate overloads build the view tree from the layout and
 * bind wraps an existing one, each delegating to ViewDataBinding with the item_collect_sum layout
 * id; overloads lacking a component use DataBindingUtil's default.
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
import com.nordator.kaier.model.response.ShedsBean;

public abstract class ItemCollectSumBinding extends ViewDataBinding {
  @NonNull
  public final View completeTv;

  @NonNull
  public final TextView shedname;

  @NonNull
  public final View uncompleteTv;

  /**
   * Set by the subclass's setSum and returned unchanged by getSum; null when no bean was given.
   */
  @Bindable
  protected ShedsBean mSum;

  protected ItemCollectSumBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View completeTv, TextView shedname, View uncompleteTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.completeTv = completeTv;
    this.shedname = shedname;
    this.uncompleteTv = uncompleteTv;
  }

  /**
   * Implemented by the concrete class, which also reaches it through setVariable.
   */
  public abstract void setSum(@Nullable ShedsBean sum);

  @Nullable
  public ShedsBean getSum() {
    return mSum;
  }

  @NonNull
  public static ItemCollectSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCollectSumBinding>inflateInternal(inflater, R.layout.item_collect_sum, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCollectSumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCollectSumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the returned root must be added to a container by the caller.
    return ViewDataBinding.<ItemCollectSumBinding>inflateInternal(inflater, R.layout.item_collect_sum, null, false, component);
  }

  public static ItemCollectSumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCollectSumBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCollectSumBinding)bind(component, view, R.layout.item_collect_sum);
  }
}
