/*
 * Links MoneyActivity's etPrice and btnOk fields to the views under a root view, sends btn_ok
 * clicks to onViewClicked, and reverses both in unbind. With one argument, the root is the
 * activity window's decor view.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class MoneyActivity_ViewBinding implements Unbinder {
  private MoneyActivity target;

  /**
   * Held so that unbind can detach the click listener.
   */
  private View view2131296405;

  public MoneyActivity_ViewBinding(MoneyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MoneyActivity_ViewBinding(final MoneyActivity target, View source) {
    this.target = target;

    View view;
    target.etPrice = Utils.findRequiredViewAsType(source, R.id.et_price, "field 'etPrice'", EditText.class);
    // One lookup serves both the field and the click handler, which is why the error message names
    // both.
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296405 = view;
    // Debounced: repeat taps that arrive before the first click has been handled are dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MoneyActivity target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPrice = null;
    target.btnOk = null;

    view2131296405.setOnClickListener(null);
    // Clearing the reference lets the view go once the activity is done.
    view2131296405 = null;
  }
}
