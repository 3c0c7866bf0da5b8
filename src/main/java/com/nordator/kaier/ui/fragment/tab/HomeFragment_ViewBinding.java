/*
 * Connects HomeFragment's annotated fields and click method to the views under a given root view,
 * and later undoes that. The constructor looks up each view by id and stores it in the fragment's
 * field. For the four clickable views it also sets a listener that forwards to onViewClicked and
 * keeps its own reference to each view. unbind uses those references to detach the listeners,
 * nulls the fragment's fields and may only be called once.
 */
package com.nordator.kaier.ui.fragment.tab;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private HomeFragment target;

  /**
   * Held only so unbind can detach this view's click listener; the same holds for the three view
   * fields below.
   */
  private View llSearchView;

  private View tvMoreView;

  private View ivSeverView;

  private View ivBannerView;

  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has the wrong type.
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    llSearchView = view;
    // The debouncing listener ignores clicks that arrive right after another one, so a quick
    // double tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvMenu = Utils.findRequiredViewAsType(source, R.id.rv_menu, "field 'rvMenu'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_more, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_more, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvMedia = Utils.findRequiredViewAsType(source, R.id.rv_media, "field 'rvMedia'", RecyclerView.class);
    target.activityMain = Utils.findRequiredViewAsType(source, R.id.activity_main, "field 'activityMain'", NestedScrollView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.cbBanner = Utils.findRequiredViewAsType(source, R.id.cb_banner, "field 'cbBanner'", ConvenientBanner.class);
    view = Utils.findRequiredView(source, R.id.iv_sever, "field 'ivSever' and method 'onViewClicked'");
    target.ivSever = Utils.castView(view, R.id.iv_sever, "field 'ivSever'", ImageView.class);
    ivSeverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // iv_banner has no matching field in HomeFragment, so only its listener is set.
    view = Utils.findRequiredView(source, R.id.iv_banner, "method 'onViewClicked'");
    ivBannerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.llSearch = null;
    target.rvMenu = null;
    target.tvMore = null;
    target.rvMedia = null;
    target.activityMain = null;
    target.srlRefresh = null;
    target.cbBanner = null;
    target.ivSever = null;

    // Detaching the listeners keeps a late click from calling onViewClicked on a fragment whose
    // view fields are now null.
    llSearchView.setOnClickListener(null);
    llSearchView = null;
    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
    ivSeverView.setOnClickListener(null);
    ivSeverView = null;
    ivBannerView.setOnClickListener(null);
    ivBannerView = null;
  }
}
