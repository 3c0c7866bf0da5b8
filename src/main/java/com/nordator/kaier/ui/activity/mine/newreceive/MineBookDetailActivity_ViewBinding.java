/*
 * Connects MineBookDetailActivity's annotated fields and click handler to its inflated views. The
 * constructor looks up each view by ID under a root view, casts it to the field's type and stores
 * it on the activity. The four phone fields also get a listener that forwards clicks to the
 * activity's onClick, and their views are kept here. unbind later clears the activity's fields and
 * detaches those four listeners. A lookup whose ID is missing from the layout throws an exception
 * that names the field.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class MineBookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind call is detected.
   */
  private MineBookDetailActivity target;

  /**
   * Held only so unbind can remove this view's click listener after the activity's own field has
   * been cleared.
   */
  private View tvDoorPhoneView;
  private View tvSendPhoneView;
  private View tvGoPhoneView;
  private View tvGoLinkPhoneView;

  /**
   * Uses the window's decor view as the search root, so every bound ID must be present somewhere
   * in the activity's view tree.
   */
  public MineBookDetailActivity_ViewBinding(MineBookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MineBookDetailActivity_ViewBinding(final MineBookDetailActivity target, View source) {
    this.target = target;

    View view;
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLinkName = Utils.findRequiredViewAsType(source, R.id.tv_link_name, "field 'tvLinkName'", TextView.class);
    // Each phone field is looked up once as a plain View, then cast. The same reference serves
    // both as the activity field and as the view kept here for unbinding.
    view = Utils.findRequiredView(source, R.id.tv_door_phone, "field 'tvDoorPhone' and method 'onClick'");
    target.tvDoorPhone = Utils.castView(view, R.id.tv_door_phone, "field 'tvDoorPhone'", TextView.class);
    tvDoorPhoneView = view;
    // DebouncingOnClickListener drops a second click that arrives before the first has been
    // handled, so a quick double tap starts one dial. doClick passes the view to onClick, which
    // switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvDoorAddress = Utils.findRequiredViewAsType(source, R.id.tv_door_address, "field 'tvDoorAddress'", TextView.class);
    target.tvDoorDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_door_detail_address, "field 'tvDoorDetailAddress'", TextView.class);
    target.llDoor = Utils.findRequiredViewAsType(source, R.id.ll_door, "field 'llDoor'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_send_phone, "field 'tvSendPhone' and method 'onClick'");
    target.tvSendPhone = Utils.castView(view, R.id.tv_send_phone, "field 'tvSendPhone'", TextView.class);
    tvSendPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_go_phone, "field 'tvGoPhone' and method 'onClick'");
    target.tvGoPhone = Utils.castView(view, R.id.tv_go_phone, "field 'tvGoPhone'", TextView.class);
    tvGoPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoLink = Utils.findRequiredViewAsType(source, R.id.tv_go_link, "field 'tvGoLink'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_link_phone, "field 'tvGoLinkPhone' and method 'onClick'");
    target.tvGoLinkPhone = Utils.castView(view, R.id.tv_go_link_phone, "field 'tvGoLinkPhone'", TextView.class);
    tvGoLinkPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGoAddress = Utils.findRequiredViewAsType(source, R.id.tv_go_address, "field 'tvGoAddress'", TextView.class);
    target.tvGoDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_go_detail_address, "field 'tvGoDetailAddress'", TextView.class);
    target.llGo = Utils.findRequiredViewAsType(source, R.id.ll_go, "field 'llGo'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvNumDesc = Utils.findRequiredViewAsType(source, R.id.tv_num_desc, "field 'tvNumDesc'", TextView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
    target.llPigeon = Utils.findRequiredViewAsType(source, R.id.ll_pigeon, "field 'llPigeon'", LinearLayout.class);
    target.rvProxy = Utils.findRequiredViewAsType(source, R.id.rv_proxy, "field 'rvProxy'", RecyclerView.class);
    target.llProxy = Utils.findRequiredViewAsType(source, R.id.ll_proxy, "field 'llProxy'", LinearLayout.class);
  }

  /**
   * Valid at most once per binding. The target is read and nulled first, so a second call finds
   * null and throws IllegalStateException.
   */
  @Override
  public void unbind() {
    MineBookDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references into the view tree.
    target.btnOk = null;
    target.llBottom = null;
    target.tvName = null;
    target.tvLinkName = null;
    target.tvDoorPhone = null;
    target.tvDoorAddress = null;
    target.tvDoorDetailAddress = null;
    target.llDoor = null;
    target.tvSendPhone = null;
    target.llSend = null;
    target.tvGoPhone = null;
    target.tvGoLink = null;
    target.tvGoLinkPhone = null;
    target.tvGoAddress = null;
    target.tvGoDetailAddress = null;
    target.llGo = null;
    target.tvType = null;
    target.tvNum = null;
    target.rvData = null;
    target.rvImg = null;
    target.tvNumDesc = null;
    target.llImg = null;
    target.llPigeon = null;
    target.rvProxy = null;
    target.llProxy = null;

    // Listeners are removed through the views held here because the matching activity fields were
    // already nulled above.
    tvDoorPhoneView.setOnClickListener(null);
    tvDoorPhoneView = null;
    tvSendPhoneView.setOnClickListener(null);
    tvSendPhoneView = null;
    tvGoPhoneView.setOnClickListener(null);
    tvGoPhoneView = null;
    tvGoLinkPhoneView.setOnClickListener(null);
    tvGoLinkPhoneView = null;
  }
}
