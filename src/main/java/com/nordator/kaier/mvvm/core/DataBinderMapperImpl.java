/*
 * Supplies a data-binding mapper that handles nothing. Both getDataBinder overloads return null
 * for any layout id, getLayoutId returns 0 for any tag and convertBrIdToString returns null, so
 * asking this mapper for a binding always yields none.
 */
package com.nordator.kaier.mvvm.core;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Mapper of the com.nordator.kaier.mvvm.core module, which has no data-binding layouts.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
