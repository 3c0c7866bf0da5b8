/*
 * Finds each view the activity marks with @BindView inside the given root and assigns it to the
 * matching activity field. It also wires four clickable views to the activity's onClick through
 * debounced listeners. The one-argument constructor uses the window's decor view as the root.
 * unbind reverses this: it clears the target, nulls every bound field and detaches each listener,
 * and it may run only once.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class ProxyBookDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a second unbind finds null and throws.
   */
  private ProxyBookDetailActivity target;

  /**
   * Kept only so unbind can detach the listeners from these four clickable views.
   */
  private View btnOkView;
  private View tvLinkPhoneView;
  private View tvAllChooseView;
  private View btnAddView;

  public ProxyBookDetailActivity_ViewBinding(ProxyBookDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ProxyBookDetailActivity_ViewBinding(final ProxyBookDetailActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the description names the field
    // and method for that error message.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The AsType lookups also check the view's class, so an id bound to the wrong widget type
    // fails here instead of at first use.
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvLinkName = Utils.findRequiredViewAsType(source, R.id.tv_link_name, "field 'tvLinkName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_link_phone, "field 'tvLinkPhone' and method 'onClick'");
    target.tvLinkPhone = Utils.castView(view, R.id.tv_link_phone, "field 'tvLinkPhone'", TextView.class);
    tvLinkPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", TextView.class);
    target.tvVipName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvVipName'", TextView.class);
    target.etLandSecondRing = Utils.findRequiredViewAsType(source, R.id.et_land_second_ring, "field 'etLandSecondRing'", EditText.class);
    target.etLandThirdRing = Utils.findRequiredViewAsType(source, R.id.et_land_third_ring, "field 'etLandThirdRing'", EditText.class);
    target.llLand = Utils.findRequiredViewAsType(source, R.id.ll_land, "field 'llLand'", LinearLayout.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    // These two views get no field, only the click listener.
    view = Utils.findRequiredView(source, R.id.tv_all_choose, "method 'onClick'");
    tvAllChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onClick'");
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ProxyBookDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.llBottom = null;
    target.tvName = null;
    target.tvLinkName = null;
    target.tvLinkPhone = null;
    target.tvAddress = null;
    target.tvDetailAddress = null;
    target.tvTime = null;
    target.tvType = null;
    target.etNum = null;
    target.tvVipName = null;
    target.etLandSecondRing = null;
    target.etLandThirdRing = null;
    target.llLand = null;
    target.rvData = null;
    target.rvImg = null;

    // Removing the listeners drops their reference to the activity, so views kept past unbind no
    // longer reach it.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvLinkPhoneView.setOnClickListener(null);
    tvLinkPhoneView = null;
    tvAllChooseView.setOnClickListener(null);
    tvAllChooseView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
