/*
 * Connects ElitePayActivity's annotated fields to the views in its layout by id. Taps on btn_ok
 * and iv_img are routed to the activity's onClick through debouncing listeners. unbind nulls every
 * field and detaches both listeners, and it can only be called once.
 */
package com.nordator.kaier.ui.activity.mine.elite;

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

public class ElitePayActivity_ViewBinding implements Unbinder
{
    /**
     * Set until unbind runs; a null value shows that the bindings were already cleared.
     */
    private ElitePayActivity target;

    /**
     * The two clickable views are kept so that unbind can remove their listeners.
     */
    private View ivImgView;
    private View btnOkView;

    @UiThread
    public ElitePayActivity_ViewBinding(ElitePayActivity activity)
    {
        // Uses the window's decor view as the root, so the lookups cover the whole activity
        // layout.
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ElitePayActivity_ViewBinding(final ElitePayActivity target, View source)
    {
        this.target = target;

        View view;
        // Required lookups fail with an exception naming the field if the id is missing or the
        // view has a different type.
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        btnOkView = view;
        // Debouncing drops taps that come too close together, so a fast double tap on the button
        // does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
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
        ivImgView = view;
        view.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.onClick(v);
            }
        });
        target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
        target.tvOrderAmountLeft = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_left, "field 'tvOrderAmountLeft'", TextView.class);
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.tvOrderAmountSecurity = Utils.findRequiredViewAsType(source, R.id.tv_order_amount_security, "field 'tvOrderAmountSecurity'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind()
    {
        ElitePayActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields releases the views that the activity was holding.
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

        // Listeners are detached so the views no longer call back into the activity after
        // unbinding.
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        ivImgView.setOnClickListener(null);
        ivImgView = null;
    }
}
