/*
 * Declares the binding for the item_az_city layout: it exposes the layout's RecyclerView and title
 * TextView as public fields and holds one bindable AZCityResponse. Every static inflate and bind
 * overload ends in a ViewDataBinding helper with the same R.layout.item_az_city id. A concrete
 * subclass supplies setBean.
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
import com.nordator.kaier.model.response.AZCityResponse;

public abstract class ItemAzCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView cityRecycleView;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected AZCityResponse mBean;

  /**
   * Views arrive already located by the subclass constructor; _localFieldCount is passed straight
   * to ViewDataBinding.
   */
  protected ItemAzCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView cityRecycleView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityRecycleView = cityRecycleView;
    this.tvTitle = tvTitle;
  }

  /**
   * Implemented by the subclass; getBean returns whatever it last stored in mBean, which is null
   * until a bean is set.
   */
  public abstract void setBean(@Nullable AZCityResponse bean);

  @Nullable
  public AZCityResponse getBean() {
    return mBean;
  }

  @NonNull
  public static ItemAzCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component registered on DataBindingUtil; with attachToRoot true the new
    // view is added to root, otherwise root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAzCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAzCityBinding>inflateInternal(inflater, R.layout.item_az_city, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAzCityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must add the returned root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAzCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAzCityBinding>inflateInternal(inflater, R.layout.item_az_city, null, false, component);
  }

  public static ItemAzCityBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated from item_az_city instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAzCityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_az_city.
    return (ItemAzCityBinding)bind(component, view, R.layout.item_az_city);
  }
}
