/*
 * Holds the views of the item_notice_list layout as final fields set once in the constructor: a
 * rounded image and texts for comment, time and title. It also keeps a bindable NoticeBean. Every
 * static inflate and bind overload ends in ViewDataBinding, which inflates or attaches
 * R.layout.item_notice_list and casts the result to this type. DataBindingUtil's default component
 * is filled in when none is passed. Subclasses implement setBean, which in the implementing class
 * also triggers a rebind of the title.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.nordator.kaier.R;
import com.nordator.kaier.model.response.NoticeBean;

public abstract class ItemNoticeListBinding extends ViewDataBinding {
  public final RoundedImageView ivImg;

  public final TextView tvComment;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * Current notice as last stored; getBean returns it unchanged and it may be null.
   */
  @Bindable
  protected NoticeBean mBean;

  protected ItemNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedImageView ivImg, TextView tvComment, TextView tvTime, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImg = ivImg;
    this.tvComment = tvComment;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  public abstract void setBean(NoticeBean bean);

  public NoticeBean getBean() {
    return mBean;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the inflated view is not
   * added to it.
   */
  public static ItemNoticeListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeListBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ItemNoticeListBinding>inflateInternal(inflater, R.layout.item_notice_list, root, attachToRoot, component);
  }

  public static ItemNoticeListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeListBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<ItemNoticeListBinding>inflateInternal(inflater, R.layout.item_notice_list, null, false, component);
  }

  public static ItemNoticeListBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNoticeListBinding bind(View view, Object component) {
    return (ItemNoticeListBinding)bind(component, view, R.layout.item_notice_list);
  }
}
