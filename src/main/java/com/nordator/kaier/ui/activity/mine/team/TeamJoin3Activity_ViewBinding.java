/*
 * Finds the views of a TeamJoin3Activity in a view tree, stores them in the activity's fields, and
 * sends clicks on the save and choose buttons to the activity's onClick through debouncing
 * listeners. unbind undoes this: it nulls every field it set, detaches both click listeners and
 * drops its own reference to the activity, so it can run only once per binding.
 */
package com.nordator.kaier.ui.activity.mine.team;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class TeamJoin3Activity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; set to null by unbind, which is how a second unbind call
   * is detected.
   */
  private TeamJoin3Activity target;

  /**
   * Save button, kept so unbind can remove the click listener attached to it.
   */
  private View view7f0800b5;

  /**
   * Choose button, kept for the same reason as view7f0800b5.
   */
  private View view7f08006a;

  /**
   * Uses the window's decor view as the search root, so the activity's content must already hold
   * every listed id when this runs.
   */
  public TeamJoin3Activity_ViewBinding(TeamJoin3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws an IllegalStateException when the id is missing, or a cast error
   * when the view has another type; the quoted text names the field in that message.
   */
  public TeamJoin3Activity_ViewBinding(final TeamJoin3Activity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f0800b5 = view;
    // The debouncing listener drops further clicks that arrive before the current click has
    // finished being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons call the same onClick, which tells them apart by view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose, "field 'btnChoose' and method 'onClick'");
    target.btnChoose = Utils.castView(view, R.id.btn_choose, "field 'btnChoose'", Button.class);
    view7f08006a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.cbCheck = Utils.findRequiredViewAsType(source, R.id.cb_check, "field 'cbCheck'", CheckBox.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.llChoose = Utils.findRequiredViewAsType(source, R.id.ll_choose, "field 'llChoose'", LinearLayout.class);
    target.rvShowData = Utils.findRequiredViewAsType(source, R.id.rv_show_data, "field 'rvShowData'", RecyclerView.class);
    target.llShow = Utils.findRequiredViewAsType(source, R.id.ll_show, "field 'llShow'", LinearLayout.class);
    target.rvGroup = Utils.findRequiredViewAsType(source, R.id.rv_group, "field 'rvGroup'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeamJoin3Activity target = this.target;
    // A second call fails here instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.llTop = null;
    target.btnSave = null;
    target.btnChoose = null;
    target.llBottom = null;
    target.cbCheck = null;
    target.tvCode = null;
    target.tvColor = null;
    target.tvStatus = null;
    target.rvData = null;
    target.llChoose = null;
    target.rvShowData = null;
    target.llShow = null;
    target.rvGroup = null;

    // Removing the listeners stops the buttons from holding the anonymous listeners, which
    // reference the activity.
    view7f0800b5.setOnClickListener(null);
    view7f0800b5 = null;
    view7f08006a.setOnClickListener(null);
    view7f08006a = null;
  }
}
