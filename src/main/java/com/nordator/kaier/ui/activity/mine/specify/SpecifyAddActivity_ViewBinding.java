/*
 * Wires a SpecifyAddActivity's layout to its fields, and routes clicks on btn_ok and iv_img to the
 * activity's onClick, which picks the action by view id. Views are looked up in the given root and
 * cast to the field type; a missing or wrongly typed view throws during construction. unbind nulls
 * every field, removes the two click listeners, and may be called only once.
 */
package com.nordator.kaier.ui.activity.mine.specify;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class SpecifyAddActivity_ViewBinding implements Unbinder {
    private SpecifyAddActivity target;

    /**
     * References are kept so unbind can detach the listeners after the activity's fields have been
     * cleared.
     */
    private View btnOkView;
    private View ivImgView;

    @UiThread
    public SpecifyAddActivity_ViewBinding(SpecifyAddActivity target) {
        // The window's decor view is the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SpecifyAddActivity_ViewBinding(final SpecifyAddActivity target, View source) {
        this.target = target;

        View view;
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        // A plain view lookup followed by castView, rather than a typed lookup, because the same
        // view also needs a listener attached below.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        btnOkView = view;
        // DebouncingOnClickListener drops rapid repeat clicks across views, which adds to the
        // button disabling in onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the clicked view through, so onClick's switch on its id decides between
                // submitting and picking an image.
                target.onClick(p0);
            }
        });
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.tvOrderAmount = Utils.findRequiredViewAsType(source, R.id.tv_order_amount, "field 'tvOrderAmount'", TextView.class);
        target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
        target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
        // iv_img is bound the same way as btn_ok, and both lead to the single onClick handler.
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
        target.tvOrderAmountLeft = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_left, "field 'tvOrderAmountLeft'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SpecifyAddActivity target = this.target;
        // A second unbind throws because target is already null.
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

        // Listeners are removed so the views no longer hold references back to the activity
        // through the anonymous listeners.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        ivImgView.setOnClickListener(null);
        ivImgView = null;
    }
}
