/*
 * Binds the drop-down menu of GetPigeonDataFragment: the constructor finds ddm_choose in source as
 * a DropDownMenu and stores it in the fragment, and unbind nulls that field along with its own
 * target.
 */
package com.nordator.kaier.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;
import com.nordator.kaier.widget.DropDownMenu;

public class GetPigeonDataFragment_ViewBinding implements Unbinder {
  private GetPigeonDataFragment target;

  @UiThread
  public GetPigeonDataFragment_ViewBinding(GetPigeonDataFragment target, View source) {
    this.target = target;

    target.ddmChoose = Utils.findRequiredViewAsType(source, R.id.ddm_choose, "field 'ddmChoose'", DropDownMenu.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GetPigeonDataFragment target = this.target;
    // unbind may run only once; calling it again throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ddmChoose = null;
  }
}
