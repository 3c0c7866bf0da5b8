/*
 * Connects PigeonAddActivity to its layout. The two-argument constructor looks up each required
 * view by id and stores it in the matching activity field. Six of those views also get click
 * listeners that forward to onViewClicked. unbind undoes this by clearing the fields and detaching
 * those listeners, and it may run only once.
 */
package com.nordator.kaier.ui.activity.mine.pigeon;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class PigeonAddActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, which treats a null here as a second call.
   */
  private PigeonAddActivity target;

  /**
   * Views that received click listeners, kept only so that unbind can remove those listeners.
   */
  private View btnOkView;
  private View llChangeTypeView;
  private View etBirthView;
  private View etBirthAddressView;
  private View tvSexView;
  private View tvColorView;

  @UiThread
  public PigeonAddActivity_ViewBinding(PigeonAddActivity target) {
    // Uses the window's decor view as the search root, so every bound id must exist somewhere in
    // the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PigeonAddActivity_ViewBinding(final PigeonAddActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the quoted text naming the field and method
    // goes into that error message.
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onViewClicked'");
    // castView checks that the found view has the field's type and fails with a similar message
    // otherwise.
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    btnOkView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so rapid repeated
    // taps do not each reach onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRingType = Utils.findRequiredViewAsType(source, R.id.tv_ring_type, "field 'tvRingType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_change_type, "field 'llChangeType' and method 'onViewClicked'");
    target.llChangeType = Utils.castView(view, R.id.ll_change_type, "field 'llChangeType'", LinearLayout.class);
    llChangeTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.et_birth, "field 'etBirth' and method 'onViewClicked'");
    target.etBirth = Utils.castView(view, R.id.et_birth, "field 'etBirth'", TextView.class);
    etBirthView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The birth date and address are TextViews rather than EditTexts, so they act as tap targets
    // that open pickers.
    view = Utils.findRequiredView(source, R.id.et_birth_address, "field 'etBirthAddress' and method 'onViewClicked'");
    target.etBirthAddress = Utils.castView(view, R.id.et_birth_address, "field 'etBirthAddress'", TextView.class);
    etBirthAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onViewClicked'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_color, "field 'tvColor' and method 'onViewClicked'");
    target.tvColor = Utils.castView(view, R.id.tv_color, "field 'tvColor'", TextView.class);
    tvColorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are bound without listeners; tv_match is among them, so this binding
    // gives it no click handler.
    target.etLandSecondRing = Utils.findRequiredViewAsType(source, R.id.et_land_second_ring, "field 'etLandSecondRing'", EditText.class);
    target.etLandThirdRing = Utils.findRequiredViewAsType(source, R.id.et_land_third_ring, "field 'etLandThirdRing'", EditText.class);
    target.llLand = Utils.findRequiredViewAsType(source, R.id.ll_land, "field 'llLand'", LinearLayout.class);
    target.etOtherSecondRing = Utils.findRequiredViewAsType(source, R.id.et_other_second_ring, "field 'etOtherSecondRing'", EditText.class);
    target.etOtherThirdRing = Utils.findRequiredViewAsType(source, R.id.et_other_third_ring, "field 'etOtherThirdRing'", EditText.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.etEye = Utils.findRequiredViewAsType(source, R.id.et_eye, "field 'etEye'", EditText.class);
    target.etLineage = Utils.findRequiredViewAsType(source, R.id.et_lineage, "field 'etLineage'", EditText.class);
    target.tvMatch = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'tvMatch'", TextView.class);
  }

  @Override
  public void unbind() {
    PigeonAddActivity target = this.target;
    // A second unbind fails at once instead of touching fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped first, so this binding stops holding the activity.
    this.target = null;

    target.rvImg = null;
    target.btnOk = null;
    target.tvRingType = null;
    target.llChangeType = null;
    target.etName = null;
    target.etBirth = null;
    target.etBirthAddress = null;
    target.tvSex = null;
    target.tvColor = null;
    target.etLandSecondRing = null;
    target.etLandThirdRing = null;
    target.llLand = null;
    target.etOtherSecondRing = null;
    target.etOtherThirdRing = null;
    target.llOther = null;
    target.etEye = null;
    target.etLineage = null;
    target.tvMatch = null;

    // Each listener view is detached before its reference is released, which is why these
    // references were kept.
    btnOkView.setOnClickListener(null);
    btnOkView = null;
    llChangeTypeView.setOnClickListener(null);
    llChangeTypeView = null;
    etBirthView.setOnClickListener(null);
    etBirthView = null;
    etBirthAddressView.setOnClickListener(null);
    etBirthAddressView = null;
    tvSexView.setOnClickListener(null);
    tvSexView = null;
    tvColorView.setOnClickListener(null);
    tvColorView = null;
  }
}
