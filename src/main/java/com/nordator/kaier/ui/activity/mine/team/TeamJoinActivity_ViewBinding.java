/*
 * Finds the views of a TeamJoinActivity in a view tree and writes them into the activity's fields,
 * then links the save and choose buttons to its onClick through debouncing listeners. unbind
 * reverses the work: every field it set goes back to null, both listeners are removed and the
 * activity reference is dropped, so a binding can be unbound only once.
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

public class TeamJoinActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind; a later unbind sees null and throws.
   */
  private TeamJoinActivity target;

  /**
   * Save button, stored so unbind can clear its listener.
   */
  private View view7f0800b2;

  /**
   * Choose button, stored for the same reason.
   */
  private View view7f080067;

  public TeamJoinActivity_ViewBinding(TeamJoinActivity target) {
    // Searches from the decor view, so the content view holding these ids must already be set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a view of the wrong type throws here; the quoted text names the field in the
   * error.
   */
  public TeamJoinActivity_ViewBinding(final TeamJoinActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    view7f0800b2 = view;
    // Repeated clicks arriving while one click is still being handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both buttons share onClick, which switches on the view id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_choose, "field 'btnChoose' and method 'onClick'");
    target.btnChoose = Utils.castView(view, R.id.btn_choose, "field 'btnChoose'", Button.class);
    view7f080067 = view;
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
    TeamJoinActivity target = this.target;
    // Stops a second unbind before it touches fields that are already cleared.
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

    // Clearing the listeners drops the buttons' hold on the listeners, which reference the
    // activity.
    view7f0800b2.setOnClickListener(null);
    view7f0800b2 = null;
    view7f080067.setOnClickListener(null);
    view7f080067 = null;
  }
}
