/*
 * Looks up every view of the finished-visit detail screen inside a root view and stores each in
 * the activity's matching field, cast to the widget type that field expects. Clicks on five of
 * those views (btn_hotel, btn_see, btn_hotel_see, ll_address and btn_refresh) all go to the
 * activity's single onClick(View), each through a debouncing listener. The one-argument
 * constructor uses the window's decor view as the root. The binding keeps the target and each
 * clickable view so that unbind can null every field and detach every listener. Unbind may run
 * only once: a second call throws.
 */
package com.nordator.kaier.ui.activity.mine.visit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.jzvd.JzvdStd;

import com.nordator.kaier.R;

public class VisitBaseDetailFinishActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind. Null here means the bindings are already cleared, and unbind
   * uses that as its guard.
   */
  private VisitBaseDetailFinishActivity target;

  /**
   * Each clickable view is also kept in its own field, so unbind can still remove its listener
   * after it has nulled the activity's fields.
   */
  private View btnHotelView;

  private View btnSeeView;

  private View btnHotelSeeView;

  private View llAddressView;

  private View btnRefreshView;

  public VisitBaseDetailFinishActivity_ViewBinding(VisitBaseDetailFinishActivity target) {
    // The decor view is the root of the whole window, so any id inside the activity's content
    // layout can be found from it.
    this(target, target.getWindow().getDecorView());
  }

  public VisitBaseDetailFinishActivity_ViewBinding(final VisitBaseDetailFinishActivity target,
      View source) {
    this.target = target;

    View view;
    // If the id is absent or the view is not an ImageView, ButterKnife's Utils throws, and the
    // quoted text names the field in the message. So a layout that does not match fails at bind
    // time rather than later with a null field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // Clickable views are first found as a plain View and then cast. The same instance fills the
    // activity field and receives the listener.
    view = Utils.findRequiredView(source, R.id.btn_hotel, "field 'btnHotel' and method 'onClick'");
    target.btnHotel = Utils.castView(view, R.id.btn_hotel, "field 'btnHotel'", Button.class);
    btnHotelView = view;
    // The debouncing listener ignores a second tap that arrives before its re-enable runs, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is passed on, so the activity's one onClick can tell the five clickable
        // views apart, for example by id.
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_see, "field 'btnSee' and method 'onClick'");
    target.btnSee = Utils.castView(view, R.id.btn_see, "field 'btnSee'", Button.class);
    btnSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderAmountPay = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_pay, "field 'tvOrderAmountPay'", TextView.class);
    target.tvOrderAmountLeft = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_left, "field 'tvOrderAmountLeft'", TextView.class);
    target.ivQrcode = Utils.findRequiredViewAsType(source, R.id.iv_qrcode, "field 'ivQrcode'", ImageView.class);
    target.llQrcode = Utils.findRequiredViewAsType(source, R.id.ll_qrcode, "field 'llQrcode'", LinearLayout.class);
    target.llSee = Utils.findRequiredViewAsType(source, R.id.ll_see, "field 'llSee'", LinearLayout.class);
    // vdData is a JzvdStd video player view. It is bound the same way as the plain widgets.
    target.vdData = Utils.findRequiredViewAsType(source, R.id.vd_data, "field 'vdData'", JzvdStd.class);
    view = Utils.findRequiredView(source, R.id.btn_hotel_see, "field 'btnHotelSee' and method 'onClick'");
    target.btnHotelSee = Utils.castView(view, R.id.btn_hotel_see, "field 'btnHotelSee'", Button.class);
    btnHotelSeeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    llAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvSeeNo = Utils.findRequiredViewAsType(source, R.id.tv_see_no, "field 'tvSeeNo'", TextView.class);
    target.tvSeeStatus = Utils.findRequiredViewAsType(source, R.id.tv_see_status, "field 'tvSeeStatus'", TextView.class);
    target.llOrder = Utils.findRequiredViewAsType(source, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvCheckDesc = Utils.findRequiredViewAsType(source, R.id.tv_check_desc, "field 'tvCheckDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_refresh, "field 'btnRefresh' and method 'onClick'");
    target.btnRefresh = Utils.castView(view, R.id.btn_refresh, "field 'btnRefresh'", Button.class);
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    VisitBaseDetailFinishActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before any other work, so a repeated unbind hits the exception above
    // instead of nulling fields twice.
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvNum = null;
    target.llTop = null;
    target.btnHotel = null;
    target.llBottom = null;
    target.tvType = null;
    target.btnSee = null;
    target.tvCode = null;
    target.tvOrderAmount = null;
    target.tvOrderAmountPay = null;
    target.tvOrderAmountLeft = null;
    target.ivQrcode = null;
    target.llQrcode = null;
    target.llSee = null;
    target.vdData = null;
    target.btnHotelSee = null;
    target.tvDesc = null;
    target.tvRemark = null;
    target.llAddress = null;
    target.tvVipName = null;
    target.tvSeeNo = null;
    target.tvSeeStatus = null;
    target.llOrder = null;
    target.tvAddress = null;
    target.rvData = null;
    target.tvCheckDesc = null;
    target.btnRefresh = null;

    // Removing each listener drops the anonymous class that captures the activity, so a view that
    // outlives the binding no longer keeps the activity reachable.
    btnHotelView.setOnClickListener(null);
    btnHotelView = null;
    btnSeeView.setOnClickListener(null);
    btnSeeView = null;
    btnHotelSeeView.setOnClickListener(null);
    btnHotelSeeView = null;
    llAddressView.setOnClickListener(null);
    llAddressView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
  }
}
