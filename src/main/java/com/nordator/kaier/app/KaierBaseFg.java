/*
 * A base fragment that re-applies screen-density adaptation on every resume and maps the loading
 * callbacks onto the base class's isLoad and the error callback onto a short toast.
 */
package com.nordator.kaier.app;

import com.blankj.utilcode.util.ToastUtils;

import flexible.xd.android_base.base.BaseFragment;
import flexible.xd.android_base.mvpBase.IBaseView;

import me.jessyan.autosize.AutoSize;

public abstract class KaierBaseFg extends BaseFragment implements IBaseView {
    @Override
    public void onResume() {
        super.onResume();
        // Rescales against a design 375 units wide on each resume, because another screen may have
        // changed the density meanwhile; true makes width the basis.
        AutoSize.autoConvertDensity(getActivity(), 375f, true);
    }
    @Override
    public void showLoading() {
       isLoad( true);
    }

    @Override
    public void hideLoading() {
        isLoad( false);
    }

    @Override
    public void onError(String msg) {
        // An error is only shown as a toast; no other state changes.
        toast(msg);
    }

    @Override
    public void toast(String content) {
       ToastUtils.showShort(content);
    }

    @Override
    public void toast(int contentId) {
       ToastUtils.showShort(contentId);
    }
}
