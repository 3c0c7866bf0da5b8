/*
 * Connects AddPayActivity's view fields to their layout ids and sends clicks on btn_ok and iv_img
 * to its onClick; unbind later undoes all of it. The constructor finds each required view by id,
 * casts it to the field's type and stores it on the activity. The two clickable views are also
 * kept here, so unbind can detach their listeners after the activity's fields are nulled. Each
 * lookup throws if the view is missing or has the wrong type, with a message naming the field.
 */
package com.nordator.kaier.ui.activity.mine.add;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class AddPayActivity_ViewBinding implements Unbinder {
  private AddPayActivity target;

  private View btnOkClickView;

  private View ivImgClickView;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set when
   * this runs.
   */
  public AddPayActivity_ViewBinding(AddPayActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddPayActivity_ViewBinding(final AddPayActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkClickView = view;
    // The debouncing listener drops rapid repeat clicks, which guards against a double tap on
    // btn_ok sending the batch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_img, "field 'ivImg' and method 'onClick'");
    target.ivImg = Utils.castView(view, R.id.iv_img, "field 'ivImg'", ImageView.class);
    ivImgClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.tvOrderAmountLeft = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_left, "field 'tvOrderAmountLeft'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.tvOrderAmountSecurity = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_security, "field 'tvOrderAmountSecurity'", TextView.class);
  }

  @Override
  public void unbind() {
    AddPayActivity target = this.target;
    // Unbinding is allowed once; a second call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llTop = null;
    target.btnOk = null;
    target.llBottom = null;
    target.tvType = null;
    target.tvCode = null;
    target.tvOrderAmount = null;
    target.rvAccount = null;
    target.rvImg = null;
    target.ivImg = null;
    target.etRemark = null;
    target.tvOrderAmountLeft = null;
    target.etName = null;
    target.tvOrderAmountSecurity = null;

    // Listeners are removed through the views saved here, since the activity's own fields were set
    // to null above.
    btnOkClickView.setOnClickListener(null);
    btnOkClickView = null;
    ivImgClickView.setOnClickListener(null);
    ivImgClickView = null;
  }
}
