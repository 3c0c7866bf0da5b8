/*
 * Binds the views shared by live-room fragments. The constructor looks up twenty-five views by id
 * in the inflated source and stores each one into a field of the LiveBaseFragment, and unbind sets
 * all of them back to null. Subclass bindings call this constructor first and this unbind last, so
 * their own code can rely on these fields while bound. No listeners are attached here; clicks on
 * shared views such as bottom_sell, ll_shop and like_image are wired by subclass bindings.
 */
package com.nordator.kaier.otherlive.ui.live.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.nordator.kaier.otherlive.easeui.widget.EaseImageView;
import com.nordator.kaier.otherlive.ui.widget.PeriscopeLayout;
import com.nordator.kaier.otherlive.ui.widget.RoomMessagesView;
import com.nordator.kaier.otherlive.ui.widget.ShowGiveGiftView;
import com.nordator.kaier.otherlive.ui.widget.SingleBarrageView;

public class LiveBaseFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; null afterward, which marks the binding as released.
   */
  private LiveBaseFragment target;

  public LiveBaseFragment_ViewBinding(LiveBaseFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source, so a layout lacking any of these views
    // fails at bind time rather than later with a null field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", EaseImageView.class);
    target.messageView = Utils.findRequiredViewAsType(source, R.id.message_view, "field 'messageView'", RoomMessagesView.class);
    target.periscopeLayout = Utils.findRequiredViewAsType(source, R.id.periscope_layout, "field 'periscopeLayout'", PeriscopeLayout.class);
    // bottomBar, layoutAttention, bottomSell, llSell and llShop are looked up without a type
    // check, so they stay plain View and accept any widget class the layout uses for those ids.
    target.bottomBar = Utils.findRequiredView(source, R.id.bottom_bar, "field 'bottomBar'");
    target.barrageLayout = Utils.findRequiredViewAsType(source, R.id.show_gift_view, "field 'barrageLayout'", ShowGiveGiftView.class);
    target.horizontalRecyclerView = Utils.findRequiredViewAsType(source, R.id.horizontal_recycle_view, "field 'horizontalRecyclerView'", RecyclerView.class);
    target.audienceNumView = Utils.findRequiredViewAsType(source, R.id.audience_num, "field 'audienceNumView'", TextView.class);
    target.userManagerView = Utils.findRequiredViewAsType(source, R.id.user_manager_image, "field 'userManagerView'", ImageView.class);
    target.switchCameraView = Utils.findRequiredViewAsType(source, R.id.switch_camera_image, "field 'switchCameraView'", ImageView.class);
    // like_image is also the view that LiveAudienceFragment's binding gives a click listener
    // calling Praise, so this field and that handler refer to one view.
    target.likeImageView = Utils.findRequiredViewAsType(source, R.id.like_image, "field 'likeImageView'", ImageView.class);
    target.liveIdView = Utils.findRequiredViewAsType(source, R.id.txt_live_id, "field 'liveIdView'", TextView.class);
    target.usernameView = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'usernameView'", TextView.class);
    target.tvMemberNum = Utils.findRequiredViewAsType(source, R.id.tv_member_num, "field 'tvMemberNum'", TextView.class);
    target.liveReceiveGift = Utils.findRequiredViewAsType(source, R.id.live_receive_gift, "field 'liveReceiveGift'", ImageView.class);
    target.barrageView = Utils.findRequiredViewAsType(source, R.id.barrageView, "field 'barrageView'", SingleBarrageView.class);
    target.layoutAttention = Utils.findRequiredView(source, R.id.layout_attention, "field 'layoutAttention'");
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", TextView.class);
    target.tvAttention = Utils.findRequiredViewAsType(source, R.id.tv_attention, "field 'tvAttention'", TextView.class);
    target.bottomSell = Utils.findRequiredView(source, R.id.bottom_sell, "field 'bottomSell'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceInfo = Utils.findRequiredViewAsType(source, R.id.tv_price_info, "field 'tvPriceInfo'", TextView.class);
    target.ivImg = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivImg'", ImageView.class);
    // The field llSell is filled from the id ll_btn, not from an id of the same name; renaming
    // either side must keep them paired.
    target.llSell = Utils.findRequiredView(source, R.id.ll_btn, "field 'llSell'");
    target.llShop = Utils.findRequiredView(source, R.id.ll_shop, "field 'llShop'");
  }

  @Override
  public void unbind() {
    LiveBaseFragment target = this.target;
    // Guards against a double unbind: after the first call target is null, and a repeat call
    // throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment outlive its view hierarchy without keeping the old
    // views reachable through these fields; any code touching them after unbind sees null.
    target.ivIcon = null;
    target.messageView = null;
    target.periscopeLayout = null;
    target.bottomBar = null;
    target.barrageLayout = null;
    target.horizontalRecyclerView = null;
    target.audienceNumView = null;
    target.userManagerView = null;
    target.switchCameraView = null;
    target.likeImageView = null;
    target.liveIdView = null;
    target.usernameView = null;
    target.tvMemberNum = null;
    target.liveReceiveGift = null;
    target.barrageView = null;
    target.layoutAttention = null;
    target.ivAdd = null;
    target.tvAttention = null;
    target.bottomSell = null;
    target.tvTitle = null;
    target.tvPrice = null;
    target.tvPriceInfo = null;
    target.ivImg = null;
    target.llSell = null;
    target.llShop = null;
  }
}
