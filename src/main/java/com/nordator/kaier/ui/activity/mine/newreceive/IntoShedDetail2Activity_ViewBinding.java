/*
 * Binds IntoShedDetail2Activity's thirteen view fields to their layout IDs and wires a tap on the
 * image view to the activity's onClick. The constructor fills the fields and attaches the
 * listener. unbind reverses both, nulling every field and detaching the listener from the image
 * view it saved, so that view no longer holds the activity. Each lookup is required and fails at
 * bind time if an ID is absent or its view has another type.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class IntoShedDetail2Activity_ViewBinding implements Unbinder {
  private IntoShedDetail2Activity target;

  /**
   * Kept only so that unbind can remove the click listener from the same view it was attached to.
   */
  private View ivImgView;

  public IntoShedDetail2Activity_ViewBinding(IntoShedDetail2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IntoShedDetail2Activity_ViewBinding(final IntoShedDetail2Activity target, View source) {
    this.target = target;

    View view;
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLinkName = Utils.findRequiredViewAsType(source, R.id.tv_link_name, "field 'tvLinkName'", TextView.class);
    target.tvLinkPhone = Utils.findRequiredViewAsType(source, R.id.tv_link_phone, "field 'tvLinkPhone'", TextView.class);
    target.tvSendProxy = Utils.findRequiredViewAsType(source, R.id.tv_send_proxy, "field 'tvSendProxy'", TextView.class);
    target.llSendProxy = Utils.findRequiredViewAsType(source, R.id.ll_send_proxy, "field 'llSendProxy'", LinearLayout.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.tvRingNum = Utils.findRequiredViewAsType(source, R.id.tv_ring_num, "field 'tvRingNum'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvEye = Utils.findRequiredViewAsType(source, R.id.tv_eye, "field 'tvEye'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // The image view is fetched untyped first so that the same View can be cast into the field and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    // ButterKnife's debouncing listener ignores further clicks that arrive before the next frame,
    // so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    IntoShedDetail2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.llBottom = null;
    target.tvName = null;
    target.tvLinkName = null;
    target.tvLinkPhone = null;
    target.tvSendProxy = null;
    target.llSendProxy = null;
    target.llSend = null;
    target.tvRingNum = null;
    target.tvColor = null;
    target.tvEye = null;
    target.tvAddress = null;
    target.ivImg = null;

    // Detaching the listener drops the anonymous listener's captured reference to the activity.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
  }
}
