/*
 * Exposes typed references to fourteen views of fragment_tab_mine_layout: two RecyclerViews, a
 * SmartRefreshLayout, a CircleImageView and several text, image and layout views. It also holds
 * one bindable MineViewModel input. The constructor only stores views a subclass has already
 * located, and the view model is read here but written through the abstract setViewModel. The
 * static inflate and bind methods all target fragment_tab_mine_layout, so a view passed to bind
 * must come from that layout.
 */
package com.nordator.kaier.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.nordator.kaier.R;
import com.nordator.kaier.ui.mine.MineViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentTabMineLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final TextView authStatus;

  /**
   * A CircleImageView from the de.hdodenhof library, held as a plain view reference.
   */
  @NonNull
  public final CircleImageView avatarIV;

  @NonNull
  public final RecyclerView gridRecycleView;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivVerified;

  @NonNull
  public final RecyclerView listRecycleView;

  @NonNull
  public final LinearLayout llTopInfo;

  @NonNull
  public final TextView logoutTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView phoneTv;

  @NonNull
  public final TextView point;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlNotice;

  /**
   * Null until setViewModel stores one; getViewModel returns it as stored.
   */
  @Bindable
  protected MineViewModel mViewModel;

  /**
   * The views must already be located and cast and arrive in the parameter order shown; they are
   * copied as given, with no null checks.
   */
  protected FragmentTabMineLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView arrowRight, TextView authStatus, CircleImageView avatarIV,
      RecyclerView gridRecycleView, ImageView ivNotice, ImageView ivVerified,
      RecyclerView listRecycleView, LinearLayout llTopInfo, TextView logoutTv, TextView nameTv,
      TextView phoneTv, TextView point, SmartRefreshLayout refreshLayout,
      RelativeLayout rlNotice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowRight = arrowRight;
    this.authStatus = authStatus;
    this.avatarIV = avatarIV;
    this.gridRecycleView = gridRecycleView;
    this.ivNotice = ivNotice;
    this.ivVerified = ivVerified;
    this.listRecycleView = listRecycleView;
    this.llTopInfo = llTopInfo;
    this.logoutTv = logoutTv;
    this.nameTv = nameTv;
    this.phoneTv = phoneTv;
    this.point = point;
    this.refreshLayout = refreshLayout;
    this.rlNotice = rlNotice;
  }

  public abstract void setViewModel(@Nullable MineViewModel viewModel);

  @Nullable
  public MineViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentTabMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component. attachToRoot decides whether the inflated root is added
    // to root or only takes its layout parameters from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overloads accept an explicit component in place of the default one.
    return ViewDataBinding.<FragmentTabMineLayoutBinding>inflateInternal(inflater, R.layout.fragment_tab_mine_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTabMineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters on the layout's root element are ignored until the view is
    // added to one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTabMineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTabMineLayoutBinding>inflateInternal(inflater, R.layout.fragment_tab_mine_layout, null, false, component);
  }

  public static FragmentTabMineLayoutBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTabMineLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTabMineLayoutBinding)bind(component, view, R.layout.fragment_tab_mine_layout);
  }
}
