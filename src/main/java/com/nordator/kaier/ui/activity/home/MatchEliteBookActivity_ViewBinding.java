/*
 * Wires MatchEliteBookActivity's bound fields and its onClick handler to views found under a root
 * view. Each field is looked up by id and cast to its declared type. The five clickable views also
 * get a DebouncingOnClickListener that forwards to target.onClick, and those views are kept so
 * unbind can remove the listeners. unbind nulls every bound field and listener; it also nulls
 * target, so a second call throws.
 */
package com.nordator.kaier.ui.activity.home;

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

public class MatchEliteBookActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; set to null by unbind.
   */
  private MatchEliteBookActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners.
   */
  private View btnOkView;
  private View tvAddressView;
  private View ivCardFrontView;
  private View ivCardBackView;
  private View ivImgView;

  public MatchEliteBookActivity_ViewBinding(MatchEliteBookActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public MatchEliteBookActivity_ViewBinding(final MatchEliteBookActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The description string, naming
    // the field and method, is only used in that error message.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener collapses rapid repeat taps before calling the activity's single
    // onClick, which then switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvMatchName = Utils.findRequiredViewAsType(source, R.id.tv_match_name, "field 'tvMatchName'", TextView.class);
    // etName is bound as a TextView even though its id is et_name, which matches the field's
    // declared type in the activity.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onClick'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etLinkName = Utils.findRequiredViewAsType(source, R.id.et_link_name, "field 'etLinkName'", EditText.class);
    target.etLinkPhone = Utils.findRequiredViewAsType(source, R.id.et_link_phone, "field 'etLinkPhone'", EditText.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", EditText.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onClick'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    ivCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_back, "field 'ivCardBack' and method 'onClick'");
    target.ivCardBack = Utils.castView(view, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    ivCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.etHobby = Utils.findRequiredViewAsType(source, R.id.et_hobby, "field 'etHobby'", EditText.class);
  }

  @Override
  public void unbind() {
    MatchEliteBookActivity target = this.target;
    // target is nulled below, so a repeated unbind throws IllegalStateException instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing each field drops the activity's references to the views.
    target.btnOk = null;
    target.llBottom = null;
    target.tvMatchName = null;
    target.etName = null;
    target.etPhone = null;
    target.tvAddress = null;
    target.etLinkName = null;
    target.etLinkPhone = null;
    target.tvNum = null;
    target.tvMoney = null;
    target.ivCardFront = null;
    target.ivCardBack = null;
    target.rvAccount = null;
    target.rvImg = null;
    target.ivImg = null;
    target.etRemark = null;
    target.etHobby = null;

    // Removes each listener before dropping the view, so the views no longer call back into the
    // activity.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    ivCardFrontView.setOnClickListener(null);
    ivCardFrontView = null;
    ivCardBackView.setOnClickListener(null);
    ivCardBackView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
  }
}
