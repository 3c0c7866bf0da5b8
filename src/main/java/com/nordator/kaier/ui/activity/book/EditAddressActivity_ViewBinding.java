/*
 * ButterKnife binding for EditAddressActivity: it finds the area label, the recycler and the
 * address field in the given root and assigns them to the activity, wires the area label's click
 * to onClick, and unbind undoes both. The label view is kept in tvAreaView so its listener can be
 * removed later.
 */
package com.nordator.kaier.ui.activity.book;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class EditAddressActivity_ViewBinding implements Unbinder {
  private EditAddressActivity target;

  private View tvAreaView;

  public EditAddressActivity_ViewBinding(EditAddressActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditAddressActivity_ViewBinding(final EditAddressActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the tvArea field and the click binding, so the view is looked up as
    // required first and cast separately.
    view = Utils.findRequiredView(source, R.id.tv_area, "field 'tvArea' and method 'onClick'");
    target.tvArea = Utils.castView(view, R.id.tv_area, "field 'tvArea'", TextView.class);
    tvAreaView = view;
    // The debouncing listener drops a second click that comes before the first has been handled,
    // so a double tap opens the picker once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.et_address, "field 'etAddress'", EditText.class);
  }

  @Override
  public void unbind() {
    EditAddressActivity target = this.target;
    // Calling unbind a second time throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvArea = null;
    target.rvData = null;
    target.etAddress = null;

    // The anonymous listener holds the activity, so it is detached before the view reference is
    // dropped.
    tvAreaView.setOnClickListener(null);
    tvAreaView = null;
  }
}
