/*
 * Connects a DriverPigeonDetailActivity to its layout's views. The constructor finds each view by
 * resource id under a root view, casts it and stores it in the activity's fields. Five of these
 * views are wired to the activity's single onClick method through debounced listeners. Those five
 * are also kept in this object's own fields, so that unbind can detach their listeners after the
 * activity's references are cleared. Binding is one-shot: unbind clears everything, and a second
 * call throws.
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

public class DriverPigeonDetailActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a repeated unbind is detected.
   */
  private DriverPigeonDetailActivity target;

  /**
   * Own references to the clickable views, needed because unbind nulls the activity's fields
   * before it removes the listeners.
   */
  private View btnOkView;
  private View tvLinkPhoneView;
  private View tvGoView;
  private View btnAddView;
  private View tvAllChooseView;

  public DriverPigeonDetailActivity_ViewBinding(DriverPigeonDetailActivity target) {
    // Uses the window's decor view as the search root, so every id must exist somewhere in the
    // activity's window hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  public DriverPigeonDetailActivity_ViewBinding(final DriverPigeonDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Required lookup: if the id is absent, the library throws with this description, so a layout
    // without btn_ok fails here at bind time rather than later with a null field.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    // castView checks that the found view is a Button and reports the field name if it is not.
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // Every click listener forwards the clicked view to the same onClick, which must tell the five
    // views apart by id; the debouncing base class filters rapid repeat taps before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Fields with no handler use findRequiredViewAsType, which does the required lookup and the
    // cast in one call.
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
    // Same pattern as btn_ok: the found view is stored both in the activity field and in tvGoView
    // so that its listener can be removed on unbind.
    view = Utils.findRequiredView(source, R.id.tv_go, "field 'tvGo' and method 'onClick'");
    target.tvGo = Utils.castView(view, R.id.tv_go, "field 'tvGo'", TextView.class);
    tvGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onClick'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all_choose, "field 'tvAllChoose' and method 'onClick'");
    target.tvAllChoose = Utils.castView(view, R.id.tv_all_choose, "field 'tvAllChoose'", TextView.class);
    tvAllChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPigeon = Utils.findRequiredViewAsType(source, R.id.ll_pigeon, "field 'llPigeon'", LinearLayout.class);
    target.rvProxy = Utils.findRequiredViewAsType(source, R.id.rv_proxy, "field 'rvProxy'", RecyclerView.class);
    target.llProxy = Utils.findRequiredViewAsType(source, R.id.ll_proxy, "field 'llProxy'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DriverPigeonDetailActivity target = this.target;
    // Throws on a repeated call; target is cleared at once, so any later call hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the activity's references to the views, so they no longer keep the layout reachable
    // through the activity.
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
    target.tvGo = null;
    target.btnAdd = null;
    target.tvAllChoose = null;
    target.llPigeon = null;
    target.rvProxy = null;
    target.llProxy = null;

    // Listener removal goes through the saved views, since target.btnOk and the others are already
    // null here; each listener holds the activity, so leaving them set would keep it reachable
    // from the views.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    tvLinkPhoneView.setOnClickListener(null);
    tvLinkPhoneView = null;
    tvGoView.setOnClickListener(null);
    tvGoView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    tvAllChooseView.setOnClickListener(null);
    tvAllChooseView = null;
  }
}
