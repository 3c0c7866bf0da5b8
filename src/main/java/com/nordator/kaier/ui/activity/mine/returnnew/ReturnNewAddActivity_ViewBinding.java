/*
 * Binds the views of ReturnNewAddActivity's layout to the activity's fields using ButterKnife's
 * Utils lookups, and wires fourteen of those views to the activity's single onClick method. The
 * constructor runs once per binding: it finds each required view by id, casts it to the field's
 * type and assigns it into the target activity. For every clickable view it also keeps its own
 * reference and attaches a DebouncingOnClickListener. unbind reverses this: it nulls the
 * activity's fields, detaches each listener and drops the kept references. It may be called only
 * once per binding.
 */
package com.nordator.kaier.ui.activity.mine.returnnew;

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
 * Holds the target and every view that got a listener, so unbind can undo exactly what the
 * constructor attached.
 */
public class ReturnNewAddActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; unbind treats a null here as a second call.
   */
  private ReturnNewAddActivity target;

  /**
   * Each of these fourteen fields keeps a view that received a click listener, only so unbind can
   * detach it later; views bound without a listener are not kept here.
   */
  private View btnOkView;

  private View llChooseShedView;

  private View llTypeView;

  private View llMatchView;

  private View ivAddVideoView;

  private View ivVipCardFrontView;

  private View ivVipCardFrontDeleteView;

  private View ivVipCardBackView;

  private View ivVipCardBackDeleteView;

  private View ivCardFrontView;

  private View ivCardFrontDeleteView;

  private View ivCardBackView;

  private View ivCardBackDeleteView;

  private View ivBankView;

  /**
   * Looks views up under the window's decor view, so this must run after the activity has set its
   * content view; otherwise the required lookups below find nothing and throw.
   */
  public ReturnNewAddActivity_ViewBinding(ReturnNewAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ReturnNewAddActivity_ViewBinding(final ReturnNewAddActivity target, View source) {
    this.target = target;

    // view is reused for each clickable item: found as a plain View, cast to the field's type,
    // stored for unbind, then given a listener.
    View view;
    // If an id is missing from source, findRequiredView throws and the quoted description names
    // the field in the message; fields assigned before that point stay set on the target.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before its re-enable step has run
    // on the main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener here forwards to the same target.onClick, so that method must tell the
        // fourteen views apart by the clicked view it receives.
        target.onClick(clickedView);
      }
    });
    // Views without a click handler are found and cast in one call, and the binding keeps no
    // reference to them.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvChooseShed = Utils.findRequiredViewAsType(source, R.id.tv_choose_shed, "field 'tvChooseShed'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_choose_shed, "field 'llChooseShed' and method 'onClick'");
    target.llChooseShed = Utils.castView(view, R.id.ll_choose_shed, "field 'llChooseShed'", LinearLayout.class);
    llChooseShedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_type, "field 'llType' and method 'onClick'");
    target.llType = Utils.castView(view, R.id.ll_type, "field 'llType'", LinearLayout.class);
    llTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvMatch = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'tvMatch'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_match, "field 'llMatch' and method 'onClick'");
    target.llMatch = Utils.castView(view, R.id.ll_match, "field 'llMatch'", LinearLayout.class);
    llMatchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The edit fields are only bound here; reading or checking their text is left to the activity.
    target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
    target.tvRingType = Utils.findRequiredViewAsType(source, R.id.tv_ring_type, "field 'tvRingType'", TextView.class);
    target.llChangeType = Utils.findRequiredViewAsType(source, R.id.ll_change_type, "field 'llChangeType'", LinearLayout.class);
    target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", EditText.class);
    target.etLandSecondRing = Utils.findRequiredViewAsType(source, R.id.et_land_second_ring, "field 'etLandSecondRing'", EditText.class);
    target.etLandThirdRing = Utils.findRequiredViewAsType(source, R.id.et_land_third_ring, "field 'etLandThirdRing'", EditText.class);
    target.llLand = Utils.findRequiredViewAsType(source, R.id.ll_land, "field 'llLand'", LinearLayout.class);
    target.etOtherSecondRing = Utils.findRequiredViewAsType(source, R.id.et_other_second_ring, "field 'etOtherSecondRing'", EditText.class);
    target.etOtherThirdRing = Utils.findRequiredViewAsType(source, R.id.et_other_third_ring, "field 'etOtherThirdRing'", EditText.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    // The add-video icon is the only clickable view between the ring inputs and the image list,
    // and it shares the same onClick as the card images.
    view = Utils.findRequiredView(source, R.id.iv_add_video, "field 'ivAddVideo' and method 'onClick'");
    target.ivAddVideo = Utils.castView(view, R.id.iv_add_video, "field 'ivAddVideo'", ImageView.class);
    ivAddVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llHurtInfo = Utils.findRequiredViewAsType(source, R.id.ll_hurt_info, "field 'llHurtInfo'", LinearLayout.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.llAddMore = Utils.findRequiredViewAsType(source, R.id.ll_add_more, "field 'llAddMore'", LinearLayout.class);
    // Each card image and its delete icon are separate click targets with their own ids, so
    // onClick can treat choosing and removing an image differently.
    view = Utils.findRequiredView(source, R.id.iv_vip_card_front, "field 'ivVipCardFront' and method 'onClick'");
    target.ivVipCardFront = Utils.castView(view, R.id.iv_vip_card_front, "field 'ivVipCardFront'", ImageView.class);
    ivVipCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_card_front_delete, "field 'ivVipCardFrontDelete' and method 'onClick'");
    target.ivVipCardFrontDelete = Utils.castView(view, R.id.iv_vip_card_front_delete, "field 'ivVipCardFrontDelete'", ImageView.class);
    ivVipCardFrontDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_card_back, "field 'ivVipCardBack' and method 'onClick'");
    target.ivVipCardBack = Utils.castView(view, R.id.iv_vip_card_back, "field 'ivVipCardBack'", ImageView.class);
    ivVipCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_vip_card_back_delete, "field 'ivVipCardBackDelete' and method 'onClick'");
    target.ivVipCardBackDelete = Utils.castView(view, R.id.iv_vip_card_back_delete, "field 'ivVipCardBackDelete'", ImageView.class);
    ivVipCardBackDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_front, "field 'ivCardFront' and method 'onClick'");
    target.ivCardFront = Utils.castView(view, R.id.iv_card_front, "field 'ivCardFront'", ImageView.class);
    ivCardFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_front_delete, "field 'ivCardFrontDelete' and method 'onClick'");
    target.ivCardFrontDelete = Utils.castView(view, R.id.iv_card_front_delete, "field 'ivCardFrontDelete'", ImageView.class);
    ivCardFrontDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_back, "field 'ivCardBack' and method 'onClick'");
    target.ivCardBack = Utils.castView(view, R.id.iv_card_back, "field 'ivCardBack'", ImageView.class);
    ivCardBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_card_back_delete, "field 'ivCardBackDelete' and method 'onClick'");
    target.ivCardBackDelete = Utils.castView(view, R.id.iv_card_back_delete, "field 'ivCardBackDelete'", ImageView.class);
    ivCardBackDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llCard = Utils.findRequiredViewAsType(source, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_bank, "field 'ivBank' and method 'onClick'");
    target.ivBank = Utils.castView(view, R.id.iv_bank, "field 'ivBank'", ImageView.class);
    ivBankView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Last lookup; once it returns, every field listed in unbind is non-null.
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
  }

  @Override
  public void unbind() {
    // Copying target to a local and nulling the field before clearing means a repeated call hits
    // the null check and throws IllegalStateException.
    ReturnNewAddActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields drops its references to the view tree; any code that
    // reads them after unbind sees null.
    target.btnOk = null;
    target.llBottom = null;
    target.tvChooseShed = null;
    target.llChooseShed = null;
    target.tvType = null;
    target.llType = null;
    target.tvMatch = null;
    target.llMatch = null;
    target.etMoney = null;
    target.tvRingType = null;
    target.llChangeType = null;
    target.etYear = null;
    target.etLandSecondRing = null;
    target.etLandThirdRing = null;
    target.llLand = null;
    target.etOtherSecondRing = null;
    target.etOtherThirdRing = null;
    target.llOther = null;
    target.ivAddVideo = null;
    target.llHurtInfo = null;
    target.rvImg = null;
    target.llAddMore = null;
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
    target.etRemark = null;

    // Each anonymous listener captures target, so removing the listeners stops the views from
    // keeping the activity reachable.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    llChooseShedView.setOnClickListener(null);
    llChooseShedView = null;
    llTypeView.setOnClickListener(null);
    llTypeView = null;
    llMatchView.setOnClickListener(null);
    llMatchView = null;
    ivAddVideoView.setOnClickListener(null);
    ivAddVideoView = null;
    ivVipCardFrontView.setOnClickListener(null);
    ivVipCardFrontView = null;
    ivVipCardFrontDeleteView.setOnClickListener(null);
    ivVipCardFrontDeleteView = null;
    ivVipCardBackView.setOnClickListener(null);
    ivVipCardBackView = null;
    ivVipCardBackDeleteView.setOnClickListener(null);
    ivVipCardBackDeleteView = null;
    ivCardFrontView.setOnClickListener(null);
    ivCardFrontView = null;
    ivCardFrontDeleteView.setOnClickListener(null);
    ivCardFrontDeleteView = null;
    ivCardBackView.setOnClickListener(null);
    ivCardBackView = null;
    ivCardBackDeleteView.setOnClickListener(null);
    ivCardBackDeleteView = null;
    ivBankView.setOnClickListener(null);
    ivBankView = null;
  }
}
