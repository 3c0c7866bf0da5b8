/*
 * Binds the view fields of VisitBaseDetailActivity to views found by id under one root view, and
 * sends clicks on four of those views to the activity's onClick. The constructor must run after
 * the activity's layout is set. Each lookup is required, so it fails if an id is missing or the
 * view has the wrong type. unbind undoes this work: it clears each field it set, removes the four
 * click listeners and drops the activity reference, so a second call throws.
 */
package com.nordator.kaier.ui.activity.mine.visit;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class VisitBaseDetailActivity_ViewBinding implements Unbinder {
  private VisitBaseDetailActivity target;

  /**
   * The views that carry click listeners are kept here so that unbind can remove those listeners
   * later.
   */
  private View liveView;

  private View videoView;

  private View noView;

  private View seeDetailView;

  /**
   * Uses the window's decor view as the root, so each id is searched across the whole activity
   * window. The activity must already have a window.
   */
  public VisitBaseDetailActivity_ViewBinding(VisitBaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VisitBaseDetailActivity_ViewBinding(final VisitBaseDetailActivity target, View source) {
    this.target = target;

    View view;
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    // The view is looked up once and then cast, so one instance serves as both the field and the
    // click source. The message names both uses for the error text.
    view = Utils.findRequiredView(source, R.id.btn_live, "field 'btnLive' and method 'onClick'");
    target.btnLive = Utils.castView(view, R.id.btn_live, "field 'btnLive'", Button.class);
    liveView = view;
    // A debounced listener that forwards to the activity's single onClick, which must tell the
    // views apart by their id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_video, "field 'btnVideo' and method 'onClick'");
    target.btnVideo = Utils.castView(view, R.id.btn_video, "field 'btnVideo'", Button.class);
    videoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_no, "field 'btnNo' and method 'onClick'");
    target.btnNo = Utils.castView(view, R.id.btn_no, "field 'btnNo'", Button.class);
    noView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.llBtn = Utils.findRequiredViewAsType(source, R.id.ll_btn, "field 'llBtn'", LinearLayout.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.ivMark = Utils.findRequiredViewAsType(source, R.id.iv_mark, "field 'ivMark'", ImageView.class);
    target.tvMarkDesc = Utils.findRequiredViewAsType(source, R.id.tv_mark_desc, "field 'tvMarkDesc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_see_detail, "field 'tvSeeDetail' and method 'onClick'");
    target.tvSeeDetail = Utils.castView(view, R.id.tv_see_detail, "field 'tvSeeDetail'", TextView.class);
    seeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llCheck = Utils.findRequiredViewAsType(source, R.id.ll_check, "field 'llCheck'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VisitBaseDetailActivity target = this.target;
    // target also serves as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvNum = null;
    target.llTop = null;
    target.btnLive = null;
    target.btnVideo = null;
    target.btnNo = null;
    target.llBottom = null;
    target.tvNo = null;
    target.tvCode = null;
    target.tvColor = null;
    target.tvStatus = null;
    target.llBtn = null;
    target.tvType = null;
    target.ivMark = null;
    target.tvMarkDesc = null;
    target.tvSeeDetail = null;
    target.llCheck = null;

    // Removing the listeners stops these views from holding the anonymous listeners, which capture
    // the activity.
    liveView.setOnClickListener(null);
    liveView = null;
    videoView.setOnClickListener(null);
    videoView = null;
    noView.setOnClickListener(null);
    noView = null;
    seeDetailView.setOnClickListener(null);
    seeDetailView = null;
  }
}
