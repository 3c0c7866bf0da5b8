/*
 * Looks up each of the seventeen views PigeonDetailFragment declares with @BindView and stores it
 * in the matching field, then releases them on unbind. Each lookup checks both the id and the view
 * class, so a layout that lacks one of these ids, or holds a different class under it, fails at
 * bind time with a message naming the field. The layout must therefore contain every id listed
 * here. unbind drops the stored target first and then nulls every field.
 */
package com.nordator.kaier.ui.fg;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class PigeonDetailFragment_ViewBinding implements Unbinder {
  private PigeonDetailFragment target;

  public PigeonDetailFragment_ViewBinding(PigeonDetailFragment target, View source) {
    this.target = target;

    // Each call passes a field description so a failed lookup reports which field could not be
    // bound.
    target.tvRingType = Utils.findRequiredViewAsType(source, R.id.tv_ring_type, "field 'tvRingType'", TextView.class);
    target.llChangeType = Utils.findRequiredViewAsType(source, R.id.ll_change_type, "field 'llChangeType'", LinearLayout.class);
    target.etLandSecondRing = Utils.findRequiredViewAsType(source, R.id.et_land_second_ring, "field 'etLandSecondRing'", EditText.class);
    target.etLandThirdRing = Utils.findRequiredViewAsType(source, R.id.et_land_third_ring, "field 'etLandThirdRing'", EditText.class);
    target.llLand = Utils.findRequiredViewAsType(source, R.id.ll_land, "field 'llLand'", LinearLayout.class);
    target.etOtherSecondRing = Utils.findRequiredViewAsType(source, R.id.et_other_second_ring, "field 'etOtherSecondRing'", EditText.class);
    target.etOtherThirdRing = Utils.findRequiredViewAsType(source, R.id.et_other_third_ring, "field 'etOtherThirdRing'", EditText.class);
    target.llOther = Utils.findRequiredViewAsType(source, R.id.ll_other, "field 'llOther'", LinearLayout.class);
    target.tvMatch = Utils.findRequiredViewAsType(source, R.id.tv_match, "field 'tvMatch'", TextView.class);
    // et_name, et_birth, et_birth_address, et_eye and et_lineage are checked as TextView, so any
    // TextView subclass, an EditText included, satisfies the check.
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", TextView.class);
    target.etBirth = Utils.findRequiredViewAsType(source, R.id.et_birth, "field 'etBirth'", TextView.class);
    target.etBirthAddress = Utils.findRequiredViewAsType(source, R.id.et_birth_address, "field 'etBirthAddress'", TextView.class);
    target.tvSex = Utils.findRequiredViewAsType(source, R.id.tv_sex, "field 'tvSex'", TextView.class);
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.etEye = Utils.findRequiredViewAsType(source, R.id.et_eye, "field 'etEye'", TextView.class);
    target.etLineage = Utils.findRequiredViewAsType(source, R.id.et_lineage, "field 'etLineage'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    PigeonDetailFragment target = this.target;
    // A second unbind call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so this binder no longer holds the fragment.
    this.target = null;

    target.tvRingType = null;
    target.llChangeType = null;
    target.etLandSecondRing = null;
    target.etLandThirdRing = null;
    target.llLand = null;
    target.etOtherSecondRing = null;
    target.etOtherThirdRing = null;
    target.llOther = null;
    target.tvMatch = null;
    target.etName = null;
    target.etBirth = null;
    target.etBirthAddress = null;
    target.tvSex = null;
    target.tvColor = null;
    target.etEye = null;
    target.etLineage = null;
    target.rvImg = null;
  }
}
