/*
 * Connects AuthenticationActivity's view fields to a layout and routes clicks on the face row and
 * the submit button into its onClick. Both clickable views are also kept here, so unbind can
 * remove their listeners after clearing the activity's fields.
 */
package com.nordator.kaier.ui.activity.live;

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

public class AuthenticationActivity_ViewBinding implements Unbinder {
    private AuthenticationActivity target;

    /**
     * Held only so that unbind can detach the listener from this view.
     */
    private View llFaceView;
    private View btnSubmitView;

    public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
        this.target = target;

        target.llName = Utils.findRequiredViewAsType(source, R.id.ll_name, "field 'llName'", LinearLayout.class);
        target.llIcard = Utils.findRequiredViewAsType(source, R.id.ll_icard, "field 'llIcard'", LinearLayout.class);
        target.ivAut = Utils.findRequiredViewAsType(source, R.id.iv_aut, "field 'ivAut'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        View view;
        // Lookup and cast are split so the same view can be typed into the field, stored here and
        // given a listener. The description names both the field and onClick for the error
        // message.
        view = Utils.findRequiredView(source, R.id.ll_face, "field 'llFace' and method 'onClick'");
        target.llFace = Utils.castView(view, R.id.ll_face, "field 'llFace'", LinearLayout.class);
        llFaceView = view;
        // The debouncing listener forwards to onClick, which switches on the view id to tell the
        // face row from the submit button.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
        target.etIdcard = Utils.findRequiredViewAsType(source, R.id.et_idcard, "field 'etIdcard'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onClick'");
        target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        btnSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        AuthenticationActivity target = this.target;
        // A second unbind throws, because the first cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llName = null;
        target.llIcard = null;
        target.ivAut = null;
        target.tvStatus = null;
        target.llFace = null;
        target.etName = null;
        target.etIdcard = null;
        target.btnSubmit = null;

        // Removing the listeners drops their references to the activity, which each anonymous
        // listener captures as the final target.
        llFaceView.setOnClickListener(null);
        llFaceView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
