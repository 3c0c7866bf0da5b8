/*
 * Implements ButterKnife's Unbinder for VipModifyActivity: it binds the button, the two layouts,
 * four text views and the name field by id, and routes btn_ok clicks to the activity's
 * onClick(View). The one-argument constructor searches the window's decor view. unbind clears
 * every field and removes the click listener.
 */
package com.nordator.kaier.ui.activity.mine.vip;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class VipModifyActivity_ViewBinding implements Unbinder {
  private VipModifyActivity target;

  private View btnOkView;

  public VipModifyActivity_ViewBinding(VipModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VipModifyActivity_ViewBinding(final VipModifyActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // Filters rapid repeated clicks, then passes the clicked view so that onClick can switch on
    // its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Each lookup fails at bind time if the id is absent from the layout or its view is not of the
    // requested type.
    target.tvBase = Utils.findRequiredViewAsType(source, R.id.tv_base, "field 'tvBase'", TextView.class);
    target.tvSeason = Utils.findRequiredViewAsType(source, R.id.tv_season, "field 'tvSeason'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.llSend = Utils.findRequiredViewAsType(source, R.id.ll_send, "field 'llSend'", LinearLayout.class);
    target.etNewName = Utils.findRequiredViewAsType(source, R.id.et_new_name, "field 'etNewName'", EditText.class);
  }

  @Override
  public void unbind() {
    VipModifyActivity target = this.target;
    // target is cleared first, so a repeated unbind reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnOk = null;
    target.llBottom = null;
    target.tvBase = null;
    target.tvSeason = null;
    target.tvName = null;
    target.tvPhone = null;
    target.llSend = null;
    target.etNewName = null;

    // Detaching the listener drops the activity reference held by its anonymous class.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
  }
}
