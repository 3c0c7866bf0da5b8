/*
 * Generated ButterKnife binder for AddRacingPigeonActivity. The constructor looks up every
 * required view under a root view, stores each one in the activity's fields, and gives three of
 * them a click listener that calls the activity's single onViewClicked. unbind reverses this: it
 * clears the fields, removes the listeners, and may run only once per binder.
 */
package com.nordator.kaier.ui.activity.book.owner;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class AddRacingPigeonActivity_ViewBinding implements Unbinder {
  private AddRacingPigeonActivity target;

  /**
   * The three clickable views are also kept here, so unbind can detach their listeners after the
   * activity's own fields have been nulled.
   */
  private View llChangeTypeView;

  private View btnAddView;

  private View tvColorView;

  /**
   * With no root given, the window's decor view is used, so the lookups search the whole activity
   * layout.
   */
  public AddRacingPigeonActivity_ViewBinding(AddRacingPigeonActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddRacingPigeonActivity_ViewBinding(final AddRacingPigeonActivity target, View source) {
    this.target = target;

    View view;
    target.rvData = Utils.findRequiredViewAsType(source, R.id.rv_data, "field 'rvData'", RecyclerView.class);
    target.tvRingType = Utils.findRequiredViewAsType(source, R.id.tv_ring_type, "field 'tvRingType'", TextView.class);
    // The view is fetched untyped first and then cast, because the same instance is stored in the
    // typed field and also in llChangeTypeView for the listener.
    view = Utils.findRequiredView(source, R.id.ll_change_type, "field 'llChangeType' and method 'onViewClicked'");
    target.llChangeType = Utils.castView(view, R.id.ll_change_type, "field 'llChangeType'", LinearLayout.class);
    llChangeTypeView = view;
    // ButterKnife's debouncing listener drops a second click that arrives while an earlier one is
    // still being dispatched. The change-type row, the add button and the colour text all reach
    // the same onViewClicked, which must tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etLandSecondRing = Utils.findRequiredViewAsType(source, R.id.et_land_second_ring, "field 'etLandSecondRing'", EditText.class);
    target.etLandThirdRing = Utils.findRequiredViewAsType(source, R.id.et_land_third_ring, "field 'etLandThirdRing'", EditText.class);
    target.llLand = Utils.findRequiredViewAsType(source, R.id.ll_land, "field 'llLand'", LinearLayout.class);
    target.etOtherSecondRing = Utils.findRequiredViewAsType(source, R.id.et_other_second_ring, "field 'etOtherSecondRing'", EditText.class);
    target.etOtherThirdRing = Utils.findRequiredViewAsType(source, R.id.et_other_third_ring, "field 'etOtherThirdRing'", EditText.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_color, "field 'tvColor' and method 'onViewClicked'");
    target.tvColor = Utils.castView(view, R.id.tv_color, "field 'tvColor'", TextView.class);
    tvColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    AddRacingPigeonActivity target = this.target;
    // A second call to unbind fails here, because the reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before anything else, so even a partial unbind blocks a repeat call.
    this.target = null;

    target.rvData = null;
    target.tvRingType = null;
    target.llChangeType = null;
    target.etLandSecondRing = null;
    target.etLandThirdRing = null;
    target.llLand = null;
    target.etOtherSecondRing = null;
    target.etOtherThirdRing = null;
    target.llOther = null;
    target.btnAdd = null;
    target.tvNum = null;
    target.tvColor = null;
    target.tvName = null;

    // The listeners are removed through the saved views, because the matching activity fields were
    // nulled just above.
    llChangeTypeView.setOnClickListener(null);
    llChangeTypeView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
    tvColorView.setOnClickListener(null);
    tvColorView = null;
  }
}
