/*
 * Connects VisitBaseAddActivity's annotated fields to views in a given root and sends taps on
 * btn_ok and iv_img to the activity's onClick. unbind clears those fields and listeners once; a
 * second call throws.
 */
package com.nordator.kaier.ui.activity.mine.visit;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

/**
 * Holds the activity and the two clickable views so unbind can undo exactly what the constructor
 * set up.
 */
public class VisitBaseAddActivity_ViewBinding implements Unbinder {
  private VisitBaseAddActivity target;

  private View btnOkView;
  private View ivImgView;

  /**
   * Uses the window's decor view as the root, so the activity's content must already be set before
   * this runs.
   */
  public VisitBaseAddActivity_ViewBinding(VisitBaseAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup fails with an exception naming the field if the view is missing or has the wrong
   * type, so a layout change surfaces at bind time.
   */
  public VisitBaseAddActivity_ViewBinding(final VisitBaseAddActivity target, View source) {
    this.target = target;

    View view;
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // One lookup serves both the field and the click handler; the view is kept so unbind can
    // remove the listener.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener drops a rapid repeat click, giving onClick a second guard against
    // double submits.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.tvOrderAmountPay = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_pay, "field 'tvOrderAmountPay'", TextView.class);
    target.tvOrderAmountLeft = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_left, "field 'tvOrderAmountLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    // The image button goes through the same handler, where its id selects the picker branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
  }

  /**
   * Nulls the activity's fields, then detaches both listeners so the views stop calling into the
   * activity.
   */
  @Override
  public void unbind() {
    VisitBaseAddActivity target = this.target;
    // A cleared target marks bindings already undone, so calling unbind twice fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvNum = null;
    target.llTop = null;
    target.btnOk = null;
    target.llBottom = null;
    target.tvType = null;
    target.tvCode = null;
    target.tvOrderAmount = null;
    target.tvOrderAmountPay = null;
    target.tvOrderAmountLeft = null;
    target.ivImg = null;
    target.etRemark = null;
    target.rvAccount = null;
    target.rvImg = null;

    btnOkView.setOnClickListener(null);
    btnOkView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
  }
}
