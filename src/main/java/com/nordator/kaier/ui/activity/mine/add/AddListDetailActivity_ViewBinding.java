/*
 * Assigns each of AddListDetailActivity's eleven view fields from its layout and sets them back to
 * null in unbind. No listeners are attached, so binding is only a set of lookups. The one-argument
 * constructor searches the window's decor view. unbind may run once; a second call throws.
 */
package com.nordator.kaier.ui.activity.mine.add;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class AddListDetailActivity_ViewBinding implements Unbinder {
  private AddListDetailActivity target;

  /**
   * Uses the whole window's decor view as the root for every lookup.
   */
  public AddListDetailActivity_ViewBinding(AddListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddListDetailActivity_ViewBinding(AddListDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field involved.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.tvVipPhone = Utils.findRequiredViewAsType(source, R.id.tv_vip_phone, "field 'tvVipPhone'", TextView.class);
    target.llPigeonDesc = Utils.findRequiredViewAsType(source, R.id.ll_pigeon_desc, "field 'llPigeonDesc'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
    target.llReason = Utils.findRequiredViewAsType(source, R.id.ll_reason, "field 'llReason'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AddListDetailActivity target = this.target;
    // target is set to null before the fields are cleared, so a repeated unbind throws here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to its views after unbinding.
    target.tvName = null;
    target.tvVipName = null;
    target.tvVipPhone = null;
    target.llPigeonDesc = null;
    target.rvData = null;
    target.tvMoney = null;
    target.rvImg = null;
    target.tvRemark = null;
    target.tvStatus = null;
    target.tvReason = null;
    target.llReason = null;
  }
}
