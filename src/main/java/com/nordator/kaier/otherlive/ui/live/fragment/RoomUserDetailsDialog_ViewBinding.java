/*
 * Connects a RoomUserDetailsDialog to its inflated layout. The constructor looks up each required
 * view in source, stores the typed ones in the dialog's fields, and attaches debounced click
 * listeners that pass taps to the dialog's handler methods. The six clickable views are also kept
 * in this object's own fields so that unbind can detach their listeners later. unbind may run only
 * once after construction; it clears the dialog's view fields and every listener this binding set.
 */
package com.nordator.kaier.otherlive.ui.live.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.nordator.kaier.otherlive.easeui.widget.EaseImageView;

public class RoomUserDetailsDialog_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind, so null means the bindings are already cleared
   * and a second unbind throws.
   */
  private RoomUserDetailsDialog target;

  /**
   * These six view fields exist only so unbind can remove the click listeners. For the no-talk,
   * whitelist and kick layouts, which have no field on the dialog, they are the only reference
   * kept.
   */
  private View mSetAdminView;

  private View mCloseView;

  private View mAttentionView;

  private View mNoTalkView;

  private View mWhitelistView;

  private View mKickView;

  public RoomUserDetailsDialog_ViewBinding(RoomUserDetailsDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has a different
    // type. The quoted description is used only in that error message.
    target.usernameView = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'usernameView'", TextView.class);
    View view;
    // A single lookup serves both the field and the click method. castView then checks the found
    // view against Button.
    view = Utils.findRequiredView(source, R.id.btn_set_admin, "field 'setAdminButton' and method 'setToAdmin'");
    target.setAdminButton = Utils.castView(view, R.id.btn_set_admin, "field 'setAdminButton'", Button.class);
    mSetAdminView = view;
    // The debouncing listener collapses rapid repeated taps, so setToAdmin runs once per burst
    // rather than once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setToAdmin();
      }
    });
    target.managementLayout = Utils.findRequiredViewAsType(source, R.id.layout_management, "field 'managementLayout'", Group.class);
    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", EaseImageView.class);
    target.tvFanNum = Utils.findRequiredViewAsType(source, R.id.tv_fan_num, "field 'tvFanNum'", TextView.class);
    target.tvAttentionNum = Utils.findRequiredViewAsType(source, R.id.tv_attention_num, "field 'tvAttentionNum'", TextView.class);
    target.tvGiftNum = Utils.findRequiredViewAsType(source, R.id.tv_gift_num, "field 'tvGiftNum'", TextView.class);
    target.tvMuteStatus = Utils.findRequiredViewAsType(source, R.id.tv_mute_status, "field 'tvMuteStatus'", TextView.class);
    target.tvWhiteStatus = Utils.findRequiredViewAsType(source, R.id.tv_white_status, "field 'tvWhiteStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'closeDialog'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    mCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.closeDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_attention, "field 'btnAttention' and method 'attention'");
    target.btnAttention = Utils.castView(view, R.id.btn_attention, "field 'btnAttention'", Button.class);
    mAttentionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.attention();
      }
    });
    // This layout is bound only for its click handler; the dialog gets no field for it.
    view = Utils.findRequiredView(source, R.id.layout_live_no_talk, "method 'mute'");
    mNoTalkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mute();
      }
    });
    // Taps on the whitelist layout are sent to addToBlacklist.
    view = Utils.findRequiredView(source, R.id.layout_live_add_whitelist, "method 'addToBlacklist'");
    mWhitelistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToBlacklist();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_live_kick, "method 'kickMember'");
    mKickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.kickMember();
      }
    });
  }

  @Override
  public void unbind() {
    RoomUserDetailsDialog target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.usernameView = null;
    target.setAdminButton = null;
    target.managementLayout = null;
    target.ivAvatar = null;
    target.tvFanNum = null;
    target.tvAttentionNum = null;
    target.tvGiftNum = null;
    target.tvMuteStatus = null;
    target.tvWhiteStatus = null;
    target.ivClose = null;
    target.btnAttention = null;

    // The anonymous listeners capture target. Clearing them stops the views from keeping the
    // dialog reachable after unbind.
    mSetAdminView.setOnClickListener(null);
    mSetAdminView = null;
    mCloseView.setOnClickListener(null);
    mCloseView = null;
    mAttentionView.setOnClickListener(null);
    mAttentionView = null;
    mNoTalkView.setOnClickListener(null);
    mNoTalkView = null;
    mWhitelistView.setOnClickListener(null);
    mWhitelistView = null;
    mKickView.setOnClickListener(null);
    mKickView = null;
  }
}
