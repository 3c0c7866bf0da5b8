/*
 * Wires IntoShedAddActivity's views to its fields and its onClick method. The constructor finds
 * each view by id in the source view, casts it to the field's type and assigns it to the target.
 * Four of these views, the OK button and the agent, color and region rows, also get a debouncing
 * click listener that forwards to target.onClick. unbind reverses all of this, and a second call
 * is rejected.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class IntoShedAddActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses the null value to detect a second call.
   */
  private IntoShedAddActivity target;

  /**
   * The four clickable views are kept so unbind can remove their listeners after the target's
   * fields are cleared.
   */
  private View btnOkView;

  private View sendProxyView;

  private View colorView;

  private View addressView;

  /**
   * Binds against the activity's decor view, so every id is looked up in the whole window content.
   */
  public IntoShedAddActivity_ViewBinding(IntoShedAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The order of lookups does not matter, but every id must be in the layout: findRequiredView and
   * findRequiredViewAsType fail with the quoted description when the view is not found.
   */
  public IntoShedAddActivity_ViewBinding(final IntoShedAddActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the onClick method, because this view feeds both.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // DebouncingOnClickListener filters rapid repeat clicks before doClick forwards them, so a
    // double tap is less likely to reach submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // Bound as TextView to match the activity field's declared type.
    target.etSendName = Utils.findRequiredViewAsType(source, R.id.et_send_name, "field 'etSendName'", TextView.class);
    target.etSendPhone = Utils.findRequiredViewAsType(source, R.id.et_send_phone, "field 'etSendPhone'", TextView.class);
    target.tvSendProxy = Utils.findRequiredViewAsType(source, R.id.tv_send_proxy, "field 'tvSendProxy'", TextView.class);
    // Found and then cast in two steps, so the same View can be stored for unbind and given a
    // listener.
    view = Utils.findRequiredView(source, R.id.ll_send_proxy, "field 'llSendProxy' and method 'onClick'");
    target.llSendProxy = Utils.castView(view, R.id.ll_send_proxy, "field 'llSendProxy'", LinearLayout.class);
    sendProxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.etRingNum = Utils.findRequiredViewAsType(source, R.id.et_ring_num, "field 'etRingNum'", EditText.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_color, "field 'llColor' and method 'onClick'");
    target.llColor = Utils.castView(view, R.id.ll_color, "field 'llColor'", LinearLayout.class);
    colorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onClick'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.etEye = Utils.findRequiredViewAsType(source, R.id.et_eye, "field 'etEye'", EditText.class);
    target.tvRingType = Utils.findRequiredViewAsType(source, R.id.tv_ring_type, "field 'tvRingType'", TextView.class);
    target.llChangeType = Utils.findRequiredViewAsType(source, R.id.ll_change_type, "field 'llChangeType'", LinearLayout.class);
    target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", EditText.class);
    target.etLandSecondRing = Utils.findRequiredViewAsType(source, R.id.et_land_second_ring, "field 'etLandSecondRing'", EditText.class);
    target.etLandThirdRing = Utils.findRequiredViewAsType(source, R.id.et_land_third_ring, "field 'etLandThirdRing'", EditText.class);
    target.llLand = Utils.findRequiredViewAsType(source, R.id.ll_land, "field 'llLand'", LinearLayout.class);
    target.etOtherSecondRing = Utils.findRequiredViewAsType(source, R.id.et_other_second_ring, "field 'etOtherSecondRing'", EditText.class);
    target.etOtherThirdRing = Utils.findRequiredViewAsType(source, R.id.et_other_third_ring, "field 'etOtherThirdRing'", EditText.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
  }

  /**
   * Clears every bound field and detaches the four listeners, so the views no longer hold the
   * activity through their click handlers.
   */
  @Override
  public void unbind() {
    IntoShedAddActivity target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.llBottom = null;
    target.tvName = null;
    target.etSendName = null;
    target.etSendPhone = null;
    target.tvSendProxy = null;
    target.llSendProxy = null;
    target.llSend = null;
    target.etRingNum = null;
    target.tvColor = null;
    target.llColor = null;
    target.llAddress = null;
    target.etRemark = null;
    target.tvAddress = null;
    target.etEye = null;
    target.tvRingType = null;
    target.llChangeType = null;
    target.etYear = null;
    target.etLandSecondRing = null;
    target.etLandThirdRing = null;
    target.llLand = null;
    target.etOtherSecondRing = null;
    target.etOtherThirdRing = null;
    target.llOther = null;

    // The stored views are used here because the matching target fields were set to null above.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    sendProxyView.setOnClickListener(null);
    sendProxyView = null;
    colorView.setOnClickListener(null);
    colorView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
