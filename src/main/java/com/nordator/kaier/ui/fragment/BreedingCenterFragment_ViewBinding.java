/*
 * Connects BreedingCenterFragment to its layout: the constructor finds wv_content in source and
 * stores it as a WebView, and unbind clears that field and its own target reference.
 */
package com.nordator.kaier.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nordator.kaier.R;

public class BreedingCenterFragment_ViewBinding implements Unbinder {
  private BreedingCenterFragment target;

  @UiThread
  public BreedingCenterFragment_ViewBinding(BreedingCenterFragment target, View source) {
    this.target = target;

    target.wvContent = Utils.findRequiredViewAsType(source, R.id.wv_content, "field 'wvContent'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BreedingCenterFragment target = this.target;
    // unbind may run only once; a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wvContent = null;
  }
}
