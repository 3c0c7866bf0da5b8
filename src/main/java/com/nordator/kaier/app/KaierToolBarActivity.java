/*
 * A base toolbar activity that keeps the font scale at 1.0, turns off swipe-back, re-applies
 * 375-wide density adaptation on resume, and turns network Resource results into callback calls.
 * parseResource branches on the status: success hides loading and passes on the data; error moves
 * to the main thread to hide loading, optionally toast, and report the code and message; loading
 * only calls onLoading.
 */
package com.nordator.kaier.app;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.nordator.kaier.R;
import com.nordator.kaier.otherlive.common.OnResourceParseCallback;
import com.nordator.kaier.otherlive.common.ThreadManager;
import com.nordator.kaier.otherlive.common.enums.Status;
import com.nordator.kaier.otherlive.common.reponsitories.Resource;

import flexible.xd.android_base.base.ToolBarActivity;
import flexible.xd.android_base.mvpBase.IBaseView;

import me.jessyan.autosize.AutoSize;

public abstract class KaierToolBarActivity extends ToolBarActivity implements IBaseView {
    @Override
    public Resources getResources() {
        // Ignores the system font-size setting: any scale other than 1.0 is reset in place before
        // the resources are returned, so text keeps its laid-out size.
        Resources resources = super.getResources();
        if (resources != null && resources.getConfiguration().fontScale != 1.0f) {
            Configuration configuration = resources.getConfiguration();
            configuration.fontScale = 1.0f;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setSwipeBackEnable(false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Same density adaptation as the fragment base; it runs on every resume, not just once.
        AutoSize.autoConvertDensity(this, 375f, true);
    }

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


    /**
     * Shows or hides the toolbar divider. The null check lets layouts without that view call this
     * without failing.
     */
    public void showToobarDeviler(boolean show) {
        if(findViewById(R.id.toolbar_deliver)!=null) {
            findViewById(R.id.toolbar_deliver).setVisibility(show?View.VISIBLE:View.GONE);
        }
    }


    /**
     * 处理网络请求结果
     * @param input
     * @param <T>
     */
    public <T> void parseResource(Resource<T> input, OnResourceParseCallback<T> callback){
        // A null result is dropped and no callback runs at all.
        if(input==null){
            return;
        }
        if (input.status == Status.SUCCESS) {
            // On success the callbacks run on whatever thread called parseResource, unlike in the
            // error branch.
            callback.hideLoading();//取消加载层
            callback.onSuccess(input.data);
        } else if (input.status == Status.ERROR){
            // Hiding the loader, the toast and onError are posted to the main thread so that UI
            // work happens there.
            ThreadManager.getInstance().runOnMainThread(() -> {
                callback.hideLoading();//取消加载层
                if (!callback.hideErrorMsg) {//未要求隐藏时提示错误信息
                    this.toast(input.getMessage());
                }
                callback.onError(input.errorCode, input.getMessage());
            });
        } else if (input.status == Status.LOADING) {
            // Any status other than these three falls through and no callback runs.
            callback.onLoading();
        }
    }


}
