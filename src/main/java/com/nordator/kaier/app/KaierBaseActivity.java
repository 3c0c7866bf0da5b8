package com.nordator.kaier.app;

import com.blankj.utilcode.util.ToastUtils;

import flexible.xd.android_base.base.ToolBarActivity;
import flexible.xd.android_base.mvpBase.IBaseView;

/** Base of the legacy home and search screens: IBaseView feedback through the loading layer and toasts. */
public abstract class KaierBaseActivity extends ToolBarActivity implements IBaseView {
    @Override
    public void showLoading() {
        isLoad(true);
    }

    @Override
    public void hideLoading() {
        isLoad(false);
    }

    @Override
    public void onError(String msg) {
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
