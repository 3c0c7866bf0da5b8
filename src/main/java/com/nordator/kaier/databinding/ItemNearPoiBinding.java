/*
 * Holds the views of the item_near_poi layout as final fields set once in the constructor: an icon
 * image and title and snippet texts. It also keeps a bindable PoiPositionBean. The static inflate
 * and bind overloads all pass through ViewDataBinding, which inflates or attaches
 * R.layout.item_near_poi and casts the result to this type. DataBindingUtil's default component is
 * used when none is given. Subclasses implement setBean; getBean returns whatever was last stored.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.nordator.kaier.R;
import com.nordator.kaier.model.bean.PoiPositionBean;

public abstract class ItemNearPoiBinding extends ViewDataBinding {
  public final ImageView ivIcon;

  public final TextView tvSnippet;

  public final TextView tvTitle;

  /**
   * Bean backing the bean layout variable; it is null until a subclass setter stores one.
   */
  @Bindable
  protected PoiPositionBean mBean;

  protected ItemNearPoiBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, TextView tvSnippet, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvSnippet = tvSnippet;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(PoiPositionBean bean);

  public PoiPositionBean getBean() {
    return mBean;
  }

  public static ItemNearPoiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearPoiBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemNearPoiBinding>inflateInternal(inflater, R.layout.item_near_poi, root, attachToRoot, component);
  }

  public static ItemNearPoiBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearPoiBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemNearPoiBinding>inflateInternal(inflater, R.layout.item_near_poi, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than creating a new one.
   */
  public static ItemNearPoiBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNearPoiBinding bind(View view, Object component) {
    return (ItemNearPoiBinding)bind(component, view, R.layout.item_near_poi);
  }
}
