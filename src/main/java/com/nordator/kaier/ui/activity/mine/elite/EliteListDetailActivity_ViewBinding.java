/*
 * Fills each of EliteListDetailActivity's eleven view fields with the view found by its id under a
 * root view, which defaults to the window's decor view. Each lookup must find a view of the
 * declared type. unbind clears the fields again and may run only once.
 */
package com.nordator.kaier.ui.activity.mine.elite;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class EliteListDetailActivity_ViewBinding implements Unbinder {
  private EliteListDetailActivity target;

  /**
   * Uses the activity window's decor view as the root for all the lookups.
   */
  public EliteListDetailActivity_ViewBinding(EliteListDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * If an id is missing from the layout or its view has another type, the lookup fails and the
   * binding is not created.
   */
  public EliteListDetailActivity_ViewBinding(EliteListDetailActivity target, View source) {
    this.target = target;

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
    EliteListDetailActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting each field to null drops the activity's references to the views once bindings are
    // cleared.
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
