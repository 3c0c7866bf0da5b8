/*
 * Generated ButterKnife binder for the search screen: it fills the edit text, toolbar and result
 * list fields and routes clicks on the search icon to onViewClicked. It keeps the icon view so
 * unbind can detach that listener.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class MangeGetPigeonSearchActivity_ViewBinding implements Unbinder {
  private MangeGetPigeonSearchActivity target;

  /**
   * Kept only so unbind can remove the click listener from the search icon.
   */
  private View view7f090191;

  public MangeGetPigeonSearchActivity_ViewBinding(MangeGetPigeonSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MangeGetPigeonSearchActivity_ViewBinding(final MangeGetPigeonSearchActivity target,
      View source) {
    this.target = target;

    View view;
    target.etKey = Utils.findRequiredViewAsType(source, R.id.et_key, "field 'etKey'", EditText.class);
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", Toolbar.class);
    target.rvMatch = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvMatch'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "method 'onViewClicked'");
    view7f090191 = view;
    // DebouncingOnClickListener drops extra clicks that arrive while one click is still being
    // handled, so a quick double tap triggers a single search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  /**
   * Besides nulling the fields, this removes the icon's listener so the view no longer refers back
   * to the activity.
   */
  @Override
  public void unbind() {
    MangeGetPigeonSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etKey = null;
    target.tbTitle = null;
    target.rvMatch = null;

    view7f090191.setOnClickListener(null);
    view7f090191 = null;
  }
}
