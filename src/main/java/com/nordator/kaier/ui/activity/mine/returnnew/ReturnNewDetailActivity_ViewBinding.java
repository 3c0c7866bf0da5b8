/*
 * Binds the views of a ReturnNewDetailActivity layout to the activity's fields and routes taps on
 * five card and bank images to the activity's onClick. The constructor looks up each view by id in
 * a source hierarchy and writes it into the target; unbind later clears those fields and detaches
 * the listeners. The five raw View fields are kept only so unbind can still reach the clickable
 * views after the target's fields are nulled. An instance is meant to be unbound exactly once.
 */
package com.nordator.kaier.ui.activity.mine.returnnew;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class ReturnNewDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as already cleared.
   */
  private ReturnNewDetailActivity target;

  /**
   * Untyped copies of the clickable image views, kept so unbind can remove their listeners.
   */
  private View ivVipCardFrontView;

  private View ivVipCardBackView;

  private View ivCardFrontView;

  private View ivCardBackView;

  private View ivBankView;

  /**
   * Looks views up from the window's decor view, so the activity's content view must already be
   * set or the required lookups fail.
   */
  public ReturnNewDetailActivity_ViewBinding(ReturnNewDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws if the id is absent or the view has the wrong type, with the
   * quoted field name in the message.
   */
  public ReturnNewDetailActivity_ViewBinding(final ReturnNewDetailActivity target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvShed = Utils.findRequiredViewAsType(source, R.id.tv_shed, "field 'tvShed'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    View view;
    // Lookup and cast are split so the same view is stored both as the typed target field and as
    // the raw view used for listener removal.
    view = Utils.findRequiredView(source, R.id.iv_vip_card_front, "field 'ivVipCardFront' and method 'onClick'");
    target.ivVipCardFront = Utils.castView(view, R.id.iv_vip_card_front, "field 'ivVipCardFront'", ImageView.class);
    ivVipCardFrontView = view;
    // The debouncing listener drops rapid repeat clicks; all five images share target.onClick,
    // which must tell them apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Delete icons are bound as plain fields with no listener attached here.
    target.ivVipCardFrontDelete = Utils.findRequiredViewAsType(source, R.id.iv_vip_card_front_delete, "field 'ivVipCardFrontDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_vip_card_back, "field 'ivVipCardBack' and method 'onClick'");
    target.ivVipCardBack = Utils.castView(view, R.id.iv_vip_card_back, "field 'ivVipCardBack'", ImageView.class);
    ivVipCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivVipCardBackDelete = Utils.findRequiredViewAsType(source, R.id.iv_vip_card_back_delete, "field 'ivVipCardBackDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onClick'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    ivCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCardFrontDelete = Utils.findRequiredViewAsType(source, R.id.iv_card_front_delete, "field 'ivCardFrontDelete'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_back, "field 'ivCardBack' and method 'onClick'");
    target.ivCardBack = Utils.castView(view, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    ivCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ivCardBackDelete = Utils.findRequiredViewAsType(source, R.id.iv_card_back_delete, "field 'ivCardBackDelete'", ImageView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bank, "field 'ivBank' and method 'onClick'");
    target.ivBank = Utils.castView(view, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    ivBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReturnNewDetailActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvShed = null;
    target.tvMoney = null;
    target.rvImg = null;
    target.ivVipCardFront = null;
    target.ivVipCardFrontDelete = null;
    target.ivVipCardBack = null;
    target.ivVipCardBackDelete = null;
    target.ivCardFront = null;
    target.ivCardFrontDelete = null;
    target.ivCardBack = null;
    target.ivCardBackDelete = null;
    target.llCard = null;
    target.ivBank = null;
    target.tvRemark = null;
    target.tvStatus = null;
    target.tvReason = null;
    target.llReason = null;

    // Listeners are removed through the saved raw views, since the target's image fields were
    // already nulled above.
    ivVipCardFrontView.setOnClickListener(null);
    ivVipCardFrontView = null;
    ivVipCardBackView.setOnClickListener(null);
    ivVipCardBackView = null;
    ivCardFrontView.setOnClickListener(null);
    ivCardFrontView = null;
    ivCardBackView.setOnClickListener(null);
    ivCardBackView = null;
    ivBankView.setOnClickListener(null);
    ivBankView = null;
  }
}
