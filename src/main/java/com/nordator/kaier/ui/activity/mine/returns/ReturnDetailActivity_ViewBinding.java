/*
 * Fills the view fields of ReturnDetailActivity by id from a root view, and nulls them again on
 * unbind. The one-argument constructor uses the activity's decor view, so the content view must be
 * set first; the two-argument one accepts any root that contains these ids. Each lookup must
 * succeed before the next runs, so a layout without one of the ids stops binding at that field.
 */
package com.nordator.kaier.ui.activity.mine.returns;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class ReturnDetailActivity_ViewBinding implements Unbinder {
  private ReturnDetailActivity target;

  public ReturnDetailActivity_ViewBinding(ReturnDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnDetailActivity_ViewBinding(ReturnDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class;
    // the quoted field name is used in that error message.
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    // ll_num, ll_card and ll_refuse are looked up as LinearLayout, so changing any of them to
    // another container type breaks binding here.
    target.llNum = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    target.etRefuse = Utils.findRequiredViewAsType(source, R.id.et_refuse, "field 'etRefuse'", TextView.class);
    target.llRefuse = Utils.findRequiredViewAsType(source, R.id.ll_refuse, "field 'llRefuse'", LinearLayout.class);
    // Each of the four card photos has a paired delete icon; all eight are bound as ImageView,
    // each photo followed by its delete icon.
    target.ivCardFront = Utils.findRequiredViewAsType(source, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    target.ivCardFrontDelete = Utils.findRequiredViewAsType(source, R.id.iv_card_front_delete, "field 'ivCardFrontDelete'", ImageView.class);
    target.ivCardBack = Utils.findRequiredViewAsType(source, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    target.ivCardBackDelete = Utils.findRequiredViewAsType(source, R.id.iv_card_back_delete, "field 'ivCardBackDelete'", ImageView.class);
    target.ivVipCardFront = Utils.findRequiredViewAsType(source, R.id.iv_vip_card_front, "field 'ivVipCardFront'", ImageView.class);
    target.ivVipCardFrontDelete = Utils.findRequiredViewAsType(source, R.id.iv_vip_card_front_delete, "field 'ivVipCardFrontDelete'", ImageView.class);
    target.ivVipCardBack = Utils.findRequiredViewAsType(source, R.id.iv_vip_card_back, "field 'ivVipCardBack'", ImageView.class);
    target.ivVipCardBackDelete = Utils.findRequiredViewAsType(source, R.id.iv_vip_card_back_delete, "field 'ivVipCardBackDelete'", ImageView.class);
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ReturnDetailActivity target = this.target;
    // Guards against a second unbind: target is cleared right after this check, so only the first
    // call reaches the field resets.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Resetting every field drops the activity's references to its views; any access to them after
    // unbind sees null.
    target.tvMoney = null;
    target.tvStatus = null;
    target.tvNum = null;
    target.llNum = null;
    target.etRemark = null;
    target.etName = null;
    target.tvBank = null;
    target.tvBankNo = null;
    target.etRefuse = null;
    target.llRefuse = null;
    target.ivCardFront = null;
    target.ivCardFrontDelete = null;
    target.ivCardBack = null;
    target.ivCardBackDelete = null;
    target.ivVipCardFront = null;
    target.ivVipCardFrontDelete = null;
    target.ivVipCardBack = null;
    target.ivVipCardBackDelete = null;
    target.llCard = null;
  }
}
