/*
 * Connects TempShedActivity's annotated view fields to views found under a root view, and sends
 * clicks on the next button to its onClick; unbind undoes both. Every lookup is required, so a
 * layout that lacks one of these ids fails at bind time instead of leaving a null field.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class TempShedActivity_ViewBinding implements Unbinder {
  private TempShedActivity target;

  /**
   * Kept so that unbind can detach the click listener installed here.
   */
  private View btnNextView;

  public TempShedActivity_ViewBinding(TempShedActivity target) {
    // Uses the window's decor view as the root, so the activity's content must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public TempShedActivity_ViewBinding(final TempShedActivity target, View source) {
    this.target = target;

    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnNext' and method 'onClick'");
    target.btnNext = Utils.castView(view, R.id.btn_next, "field 'btnNext'", Button.class);
    btnNextView = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a double tap on
    // next does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    TempShedActivity target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvData = null;
    target.srlRefresh = null;
    target.btnNext = null;
    target.llBottom = null;
    target.etKey = null;
    target.llSearch = null;

    // The listener is removed through the saved view because btnNext in the target has already
    // been nulled above.
    btnNextView.setOnClickListener(null);
    btnNextView = null;
  }
}
