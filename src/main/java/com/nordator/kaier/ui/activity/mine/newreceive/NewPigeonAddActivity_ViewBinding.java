/*
 * Binds NewPigeonAddActivity's annotated fields to views in its layout and sends clicks on the
 * type row, the color text and the add button to onViewClicked. The one-argument constructor
 * searches the activity window's decor view. unbind clears every field and listener, and it may
 * run only once.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class NewPigeonAddActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null marks the bindings as already cleared.
   */
  private NewPigeonAddActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View view7f0901c8;

  private View view7f0903a0;

  private View view7f090087;

  public NewPigeonAddActivity_ViewBinding(NewPigeonAddActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewPigeonAddActivity_ViewBinding(final NewPigeonAddActivity target, View source) {
    this.target = target;

    View view;
    target.tvRingType = Utils.findRequiredViewAsType(source, R.id.tv_ring_type, "field 'tvRingType'", TextView.class);
    // A missing id or a view of the wrong type fails with the quoted description naming the field
    // and method.
    view = Utils.findRequiredView(source, R.id.ll_change_type, "field 'llChangeType' and method 'onViewClicked'");
    target.llChangeType = Utils.castView(view, R.id.ll_change_type, "field 'llChangeType'", LinearLayout.class);
    view7f0901c8 = view;
    // The debouncing listener drops a click that arrives right after one it just handled, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLandSecondRing = Utils.findRequiredViewAsType(source, R.id.et_land_second_ring, "field 'etLandSecondRing'", EditText.class);
    target.etLandThirdRing = Utils.findRequiredViewAsType(source, R.id.et_land_third_ring, "field 'etLandThirdRing'", EditText.class);
    target.llLand = Utils.findRequiredViewAsType(source, R.id.ll_land, "field 'llLand'", LinearLayout.class);
    target.etOtherSecondRing = Utils.findRequiredViewAsType(source, R.id.et_other_second_ring, "field 'etOtherSecondRing'", EditText.class);
    target.etOtherThirdRing = Utils.findRequiredViewAsType(source, R.id.et_other_third_ring, "field 'etOtherThirdRing'", EditText.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_color, "field 'tvColor' and method 'onViewClicked'");
    target.tvColor = Utils.castView(view, R.id.tv_color, "field 'tvColor'", TextView.class);
    view7f0903a0 = view;
    // Same routing for the color text, which opens the color menu.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.etYear = Utils.findRequiredViewAsType(source, R.id.et_year, "field 'etYear'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    view7f090087 = view;
    // Same routing for the add button, where validation and the result happen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    NewPigeonAddActivity target = this.target;
    // A second unbind throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRingType = null;
    target.llChangeType = null;
    target.etLandSecondRing = null;
    target.etLandThirdRing = null;
    target.llLand = null;
    target.etOtherSecondRing = null;
    target.etOtherThirdRing = null;
    target.llOther = null;
    target.tvColor = null;
    target.etRemark = null;
    target.etYear = null;
    target.btnAdd = null;

    // Listeners are removed before the references are dropped so the views no longer call into the
    // activity.
    view7f0901c8.setOnClickListener(null);
    view7f0901c8 = null;
    view7f0903a0.setOnClickListener(null);
    view7f0903a0 = null;
    view7f090087.setOnClickListener(null);
    view7f090087 = null;
  }
}
