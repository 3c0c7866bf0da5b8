/*
 * Connects the activity's views and click handlers to a root view, and disconnects them again. The
 * constructor finds each required view by id and assigns it to the activity's field. For each of
 * the five clickable ids it adds a listener that passes the click to target.onClick. It keeps
 * those clickable views in its own fields so that unbind can remove their listeners, and unbind
 * also sets every bound field to null.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class IntoShedDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  private IntoShedDetailActivity target;

  /**
   * The clickable views are kept only so that unbind can remove their listeners later.
   */
  private View btnOkView;
  private View llSendProxyView;
  private View ivImgView;
  private View btnDeleteView;
  private View llColorView;

  public IntoShedDetailActivity_ViewBinding(IntoShedDetailActivity target) {
    // Uses the window's decor view as the root, so this constructor works only after the activity
    // has set its content layout.
    this(target, target.getWindow().getDecorView());
  }

  public IntoShedDetailActivity_ViewBinding(final IntoShedDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the text describes the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // Each click is wrapped in ButterKnife's DebouncingOnClickListener, which drops rapid repeat
    // clicks before calling onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLinkName = Utils.findRequiredViewAsType(source, R.id.tv_link_name, "field 'tvLinkName'", TextView.class);
    target.tvLinkPhone = Utils.findRequiredViewAsType(source, R.id.tv_link_phone, "field 'tvLinkPhone'", TextView.class);
    target.tvSendProxy = Utils.findRequiredViewAsType(source, R.id.tv_send_proxy, "field 'tvSendProxy'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_send_proxy, "field 'llSendProxy' and method 'onClick'");
    target.llSendProxy = Utils.castView(view, R.id.ll_send_proxy, "field 'llSendProxy'", LinearLayout.class);
    llSendProxyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.etEye = Utils.findRequiredViewAsType(source, R.id.et_eye, "field 'etEye'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    // btn_delete and ll_color are bound only for clicks, so the activity has no field for them and
    // unbind has no field to set to null.
    view = Utils.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    btnDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_color, "method 'onClick'");
    llColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IntoShedDetailActivity target = this.target;
    // A second call to unbind throws, because target was set to null by the first call.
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
    target.etNum = null;
    target.tvColor = null;
    target.etEye = null;
    target.tvAddress = null;
    target.ivImg = null;
    target.etRemark = null;

    // Removing the listeners breaks the link from these views back to the activity through the
    // anonymous listener classes.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    llSendProxyView.setOnClickListener(null);
    llSendProxyView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    btnDeleteView.setOnClickListener(null);
    btnDeleteView = null;
    llColorView.setOnClickListener(null);
    llColorView = null;
  }
}
