/*
 * Connects ReturnAddActivity to its layout. The constructor looks up every bound view by id in a
 * source view, stores it in the activity's fields, and gives the ten clickable views a debouncing
 * listener that forwards to the activity's onClick. Each clickable view is also kept in a field
 * here so unbind can later detach its listener; unbind then nulls the activity's fields and may
 * run only once.
 */
package com.nordator.kaier.ui.activity.mine.returns;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class ReturnAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and a null value here marks that the bindings have already been undone.
   */
  private ReturnAddActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view; the nine fields after it do the
   * same for the other clickable views.
   */
  private View btnOkView;
  private View llNumView;
  private View ivCardFrontView;
  private View ivCardFrontDeleteView;
  private View ivCardBackView;
  private View ivCardBackDeleteView;
  private View ivVipCardFrontView;
  private View ivVipCardFrontDeleteView;
  private View ivVipCardBackView;
  private View ivVipCardBackDeleteView;

  /**
   * Binds against the activity's window decor view, which holds the whole content layout, so every
   * id can be found from it.
   */
  public ReturnAddActivity_ViewBinding(ReturnAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnAddActivity_ViewBinding(final ReturnAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, naming the field and method in
    // the message, so a layout that lacks any of these views fails at bind time rather than on
    // first use.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // DebouncingOnClickListener ignores further clicks on any view that uses this listener type
    // until the current click's frame has passed, so a quick double tap does not reach onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views with no click handler are only looked up and cast to their type.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_num, "field 'llNum' and method 'onClick'");
    target.llNum = Utils.castView(view, R.id.ll_num, "field 'llNum'", LinearLayout.class);
    llNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    // castView and findRequiredViewAsType throw if the layout view is of another type, so tv_bank
    // and tv_bank_no must be editable fields to match the EditText fields in the activity.
    target.tvBank = Utils.findRequiredViewAsType(source, R.id.tv_bank, "field 'tvBank'", EditText.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onClick'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    ivCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_front_delete, "field 'ivCardFrontDelete' and method 'onClick'");
    target.ivCardFrontDelete = Utils.castView(view, R.id.iv_card_front_delete, "field 'ivCardFrontDelete'", ImageView.class);
    ivCardFrontDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_back, "field 'ivCardBack' and method 'onClick'");
    target.ivCardBack = Utils.castView(view, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    ivCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_back_delete, "field 'ivCardBackDelete' and method 'onClick'");
    target.ivCardBackDelete = Utils.castView(view, R.id.iv_card_back_delete, "field 'ivCardBackDelete'", ImageView.class);
    ivCardBackDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_card_front, "field 'ivVipCardFront' and method 'onClick'");
    target.ivVipCardFront = Utils.castView(view, R.id.iv_vip_card_front, "field 'ivVipCardFront'", ImageView.class);
    ivVipCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_card_front_delete, "field 'ivVipCardFrontDelete' and method 'onClick'");
    target.ivVipCardFrontDelete = Utils.castView(view, R.id.iv_vip_card_front_delete, "field 'ivVipCardFrontDelete'", ImageView.class);
    ivVipCardFrontDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_card_back, "field 'ivVipCardBack' and method 'onClick'");
    target.ivVipCardBack = Utils.castView(view, R.id.iv_vip_card_back, "field 'ivVipCardBack'", ImageView.class);
    ivVipCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_card_back_delete, "field 'ivVipCardBackDelete' and method 'onClick'");
    target.ivVipCardBackDelete = Utils.castView(view, R.id.iv_vip_card_back_delete, "field 'ivVipCardBackDelete'", ImageView.class);
    ivVipCardBackDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so a second call finds null and throws
    // instead of clearing twice.
    ReturnAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields lets the views be released along with the layout while the
    // activity object itself lives on.
    target.btnOk = null;
    target.llBottom = null;
    target.tvMoney = null;
    target.tvNum = null;
    target.llNum = null;
    target.etRemark = null;
    target.etName = null;
    target.tvBank = null;
    target.tvBankNo = null;
    target.ivCardFront = null;
    target.ivCardFrontDelete = null;
    target.ivCardBack = null;
    target.ivCardBackDelete = null;
    target.ivVipCardFront = null;
    target.ivVipCardFrontDelete = null;
    target.ivVipCardBack = null;
    target.ivVipCardBackDelete = null;
    target.llCard = null;

    // Each listener is detached before its stored view is dropped, because the listener still
    // holds the activity and would otherwise keep forwarding clicks to it.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    llNumView.setOnClickListener(null);
    llNumView = null;
    ivCardFrontView.setOnClickListener(null);
    ivCardFrontView = null;
    ivCardFrontDeleteView.setOnClickListener(null);
    ivCardFrontDeleteView = null;
    ivCardBackView.setOnClickListener(null);
    ivCardBackView = null;
    ivCardBackDeleteView.setOnClickListener(null);
    ivCardBackDeleteView = null;
    ivVipCardFrontView.setOnClickListener(null);
    ivVipCardFrontView = null;
    ivVipCardFrontDeleteView.setOnClickListener(null);
    ivVipCardFrontDeleteView = null;
    ivVipCardBackView.setOnClickListener(null);
    ivVipCardBackView = null;
    ivVipCardBackDeleteView.setOnClickListener(null);
    ivVipCardBackDeleteView = null;
  }
}
