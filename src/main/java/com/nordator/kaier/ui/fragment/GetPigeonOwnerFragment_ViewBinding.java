/*
 * Attaches GetPigeonOwnerFragment's drop-down menu: the constructor looks up ddm_choose in source
 * as a DropDownMenu for the fragment, and unbind clears that field and the stored target.
 */
package com.nordator.kaier.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.nordator.kaier.widget.DropDownMenu;

public class GetPigeonOwnerFragment_ViewBinding implements Unbinder {
  private GetPigeonOwnerFragment target;

  @UiThread
  public GetPigeonOwnerFragment_ViewBinding(GetPigeonOwnerFragment target, View source) {
    this.target = target;

    target.ddmChoose = Utils.findRequiredViewAsType(source, R.id.ddm_choose, "field 'ddmChoose'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetPigeonOwnerFragment target = this.target;
    // Repeating unbind throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddmChoose = null;
  }
}
