/*
 * Connects PersonalLiveActivity's view fields to the views with the matching ids, sends clicks on
 * four of those views to its onClick, and undoes all of this in unbind. Every lookup is required,
 * so a layout missing any of these ids makes the constructor throw. Each click listener is a
 * DebouncingOnClickListener, which ignores repeated clicks that arrive before the previous one has
 * been handled. The clickable views are kept in fields so unbind can remove their listeners.
 */
package com.nordator.kaier.ui.activity.live;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.nordator.kaier.otherlive.easeui.widget.EaseImageView;

public class PersonalLiveActivity_ViewBinding implements Unbinder {
    private PersonalLiveActivity target;

    private View btnStartView;
    private View rlTakePhotoView;
    private View llSessionView;
    private View llTypeView;

    /**
     * Uses the window's decor view as the root, so this must run after the content view is set, or
     * the lookups fail.
     */
    public PersonalLiveActivity_ViewBinding(PersonalLiveActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PersonalLiveActivity_ViewBinding(final PersonalLiveActivity target, View source) {
        this.target = target;

        View view;
        target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
        target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
        target.tvSession = Utils.findRequiredViewAsType(source, R.id.tv_session, "field 'tvSession'", TextView.class);
        target.ivTakePhoto = Utils.findRequiredViewAsType(source, R.id.iv_take_photo, "field 'ivTakePhoto'", ImageView.class);
        target.ivLiveCover = Utils.findRequiredViewAsType(source, R.id.iv_live_cover, "field 'ivLiveCover'", EaseImageView.class);
        // btn_start is both a field and a click target, so the view is looked up once, cast for
        // the field and kept for the listener.
        view = Utils.findRequiredView(source, R.id.btn_start, "field 'btnStart' and method 'onClick'");
        target.btnStart = Utils.castView(view, R.id.btn_start, "field 'btnStart'", Button.class);
        btnStartView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_take_photo, "field 'rlTakePhoto' and method 'onClick'");
        target.rlTakePhoto = Utils.castView(view, R.id.rl_take_photo, "field 'rlTakePhoto'", RelativeLayout.class);
        rlTakePhotoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_session, "field 'llSession' and method 'onClick'");
        target.llSession = Utils.castView(view, R.id.ll_session, "field 'llSession'", LinearLayout.class);
        llSessionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // viewSession is stored as a plain View, so no cast is needed.
        target.viewSession = Utils.findRequiredView(source, R.id.view_session, "field 'viewSession'");
        target.llLiveInfo = Utils.findRequiredViewAsType(source, R.id.ll_live_info, "field 'llLiveInfo'", LinearLayout.class);
        // ll_type has no field in the activity, only a click listener, so the view is kept only in
        // llTypeView.
        view = Utils.findRequiredView(source, R.id.ll_type, "method 'onClick'");
        llTypeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    /**
     * target is set to null before anything else, so a second call to unbind throws
     * IllegalStateException. The fields are cleared and then the listeners removed, so none of
     * these views still refers to the activity.
     */
    @Override
    public void unbind() {
        PersonalLiveActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etTitle = null;
        target.tvType = null;
        target.tvSession = null;
        target.ivTakePhoto = null;
        target.ivLiveCover = null;
        target.btnStart = null;
        target.rlTakePhoto = null;
        target.llSession = null;
        target.viewSession = null;
        target.llLiveInfo = null;

        btnStartView.setOnClickListener(null);
        btnStartView = null;
        rlTakePhotoView.setOnClickListener(null);
        rlTakePhotoView = null;
        llSessionView.setOnClickListener(null);
        llSessionView = null;
        llTypeView.setOnClickListener(null);
        llTypeView = null;
    }
}
