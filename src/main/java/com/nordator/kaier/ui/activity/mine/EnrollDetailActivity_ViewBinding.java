/*
 * Connects EnrollDetailActivity's view fields to the views in its layout and later disconnects
 * them. A constructor looks up each id under a source view and assigns the view, cast to the
 * field's type, to the matching field of the activity. unbind sets each of those fields back to
 * null and drops the stored activity, so a second unbind call fails.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class EnrollDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only between binding and unbind; null afterwards marks the bindings as cleared.
   */
  private EnrollDetailActivity target;

  public EnrollDetailActivity_ViewBinding(EnrollDetailActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public EnrollDetailActivity_ViewBinding(EnrollDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field from the description string when the id
    // is missing or the view has another type, so the layout must contain all fifteen ids.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvLinkName = Utils.findRequiredViewAsType(source, R.id.tv_link_name, "field 'tvLinkName'", TextView.class);
    target.tvLinkPhone = Utils.findRequiredViewAsType(source, R.id.tv_link_phone, "field 'tvLinkPhone'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAssociation = Utils.findRequiredViewAsType(source, R.id.tv_association, "field 'tvAssociation'", TextView.class);
    target.tvUrgent = Utils.findRequiredViewAsType(source, R.id.tv_urgent, "field 'tvUrgent'", TextView.class);
    target.tvUrgentPhone = Utils.findRequiredViewAsType(source, R.id.tv_urgent_phone, "field 'tvUrgentPhone'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvAllAmount = Utils.findRequiredViewAsType(source, R.id.tv_all_amount, "field 'tvAllAmount'", TextView.class);
    target.tvBankName = Utils.findRequiredViewAsType(source, R.id.tv_bank_name, "field 'tvBankName'", TextView.class);
    target.tvOwner = Utils.findRequiredViewAsType(source, R.id.tv_owner, "field 'tvOwner'", TextView.class);
    target.tvBankNo = Utils.findRequiredViewAsType(source, R.id.tv_bank_no, "field 'tvBankNo'", TextView.class);
    target.ivCert = Utils.findRequiredViewAsType(source, R.id.iv_cert, "field 'ivCert'", ImageView.class);
  }

  @Override
  public void unbind() {
    EnrollDetailActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this instance cannot unbind the same activity again.
    this.target = null;

    target.tvTime = null;
    target.tvStatus = null;
    target.tvLinkName = null;
    target.tvLinkPhone = null;
    target.tvAddress = null;
    target.tvAssociation = null;
    target.tvUrgent = null;
    target.tvUrgentPhone = null;
    target.tvNum = null;
    target.rvData = null;
    target.tvAllAmount = null;
    target.tvBankName = null;
    target.tvOwner = null;
    target.tvBankNo = null;
    target.ivCert = null;
  }
}
