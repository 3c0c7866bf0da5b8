/*
 * Main screen with four tab fragments in a ViewPager, switched by a bottom navigation bar.
 * initView builds the bar and pager, loads all areas and asks the server whether a newer app build
 * exists. initData binds a push alias for a logged-in user, and initEvent offers a dialog when
 * notifications are disabled. The activity listens on EventBus only between onStart and onStop. A
 * LoginEvent, posted by KaierObserver on HTTP 401, removes the alias, wipes stored user data and
 * restarts this activity in a fresh task.
 */
package com.nordator.kaier.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ashokvarma.bottomnavigation.BottomNavigationBar;
import com.ashokvarma.bottomnavigation.BottomNavigationItem;
import com.ashokvarma.bottomnavigation.ShapeBadgeItem;
import com.blankj.utilcode.util.AppUtils;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierBaseActivity;
import com.nordator.kaier.bean.event.WebLoginEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.login.activity.LoginActivity;
import com.nordator.kaier.ui.fragment.tab.HomeFragment;
import com.nordator.kaier.ui.fragment.tab.MatchFragment;
import com.nordator.kaier.ui.fragment.tab.MineFragment;
import com.nordator.kaier.ui.fragment.tab.ResultSearchFragment;
import com.nordator.kaier.util.DataKeeper;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.NotifyManagerUtils;
import com.nordator.kaier.util.PickTimeUtils;
import com.nordator.kaier.util.UserKeeper;
import com.nordator.kaier.widget.CommonConfirmDialog;
import com.nordator.kaier.widget.VpMainAdapter;

import flexible.xd.android_base.base.AppManager;
import flexible.xd.android_base.model.event.LoginEvent;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;

import listener.UpdateDownloadListener;

import me.jessyan.autosize.internal.CancelAdapt;

import model.UiConfig;
import model.UpdateConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import update.UpdateAppUtils;

public class MainActivity extends KaierBaseActivity implements BottomNavigationBar.OnTabSelectedListener, View.OnClickListener, CancelAdapt {

    @BindView(R.id.bnb_main_bottom_bar)
    BottomNavigationBar bnbMainBottomBar;
    @BindView(R.id.activity_main)
    RelativeLayout activityMain;
    @BindView(R.id.main_content)
    ViewPager mainContent;
    private ShapeBadgeItem shapeBadgeItem;
    private ArrayList<Fragment> fragments;
    private FragmentManager fm;

    @Override
    protected int layoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        //实现沉浸式状态栏
        QMUIStatusBarHelper.translucent(this);
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        bnbMainBottomBar.setMode(BottomNavigationBar.MODE_FIXED);
        bnbMainBottomBar.setBackgroundStyle(BottomNavigationBar.BACKGROUND_STYLE_STATIC);
        bnbMainBottomBar.setBackgroundColor(getResources().getColor(R.color.white));
        shapeBadgeItem = new ShapeBadgeItem();
        shapeBadgeItem.setShape(ShapeBadgeItem.SHAPE_OVAL);
        shapeIsShow();
        // The tab order must match getFragments: 0 home, 1 match, 2 result search, 3 mine.
        // onTabSelected uses the position directly as the pager index.
        bnbMainBottomBar
                .addItem(new BottomNavigationItem(R.mipmap.main_home_choose, "首页").setInactiveIconResource(R.mipmap.main_home))
                .addItem(new BottomNavigationItem(R.mipmap.main_match_choose, "赛事").setInactiveIconResource(R.mipmap.main_match))
                .addItem(new BottomNavigationItem(R.mipmap.main_search_choose, "成绩查询").setInactiveIconResource(R.mipmap.main_search))
                .addItem(new BottomNavigationItem(R.mipmap.main_mine_choose, "我的").setInactiveIconResource(R.mipmap.main_mine)).initialise();
        fm = getSupportFragmentManager();
        fragments = getFragments();
        bnbMainBottomBar.setTabSelectedListener(this);
        // A limit of 5 is above the four pages, so every fragment stays alive as the user switches
        // tabs.
        mainContent.setOffscreenPageLimit(5);
        VpMainAdapter vpMainAdapter = new VpMainAdapter(fm, fragments);
        mainContent.setAdapter(vpMainAdapter);
        //获取所有区域
        PickTimeUtils.getAllAreas();
        version();
    }

    @Override
    protected void initData() {
        initOtherLoginInfo();
    }

    private void initOtherLoginInfo() {
        //这里做别名绑定
        if (UserKeeper.getInstance().getLoginInfo() != null) {
            // The stored user id is parsed as an int. A non-numeric id throws
            // NumberFormatException.
            KaierUtils.handleAlias(Integer.parseInt(UserKeeper.getInstance().getLoginInfo().getUserId()), KaierUtils.tagType_set);
        }
    }

    @Override
    protected void initEvent() {
        if (!NotifyManagerUtils.isNotifyEnabled(this)) {
            showDialog();
        }
    }


    /**
     * The list order is the pager order and has to line up with the bar items added in initView.
     */
    public ArrayList<Fragment> getFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new HomeFragment());
        fragments.add(new MatchFragment());
        fragments.add(new ResultSearchFragment());
        fragments.add(new MineFragment());
        return fragments;
    }


    @Override
    public void onTabSelected(int position) {
        // With four tabs, only position 3 (mine) needs a login. Without one, the bar goes back to
        // the last allowed tab without firing the listener again, and the login screen opens
        // instead.
        if (position > 2 && UserKeeper.getInstance().getLoginInfo() == null) {
            bnbMainBottomBar.selectTab(oldPosition, false);
            startActivity(LoginActivity.class);
            return;
        }
        // oldPosition starts at 0, so the first fallback returns to the home tab.
        oldPosition = position;
        mainContent.setCurrentItem(position);
    }

    @Override
    public void onTabUnselected(int position) {

    }

    @Override
    public void onTabReselected(int position) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {

    }

    private void shapeIsShow() {

    }

    long lastTime = 0;

    @Override
    public void onBackPressed() {
        long currentTime = System.currentTimeMillis();
        // Two presses within 2000 ms exit the app. For example, a press at 10000 ms stores
        // lastTime, and a second at 11500 ms (gap 1500) exits. A second press at 12500 ms (gap
        // 2500) shows the toast again and resets lastTime. Because lastTime starts at 0, the first
        // press always shows the toast.
        if ((currentTime - lastTime) > 2000) {
            lastTime = currentTime;
            toast("再按一次退出");
        } else {
            AppManager.getAppManager().appExit(this);
            super.onBackPressed();
        }
    }

    private int oldPosition;

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with unregister in onStop, so events posted while the activity is stopped are not
        // delivered here.
        EventBus.getDefault().register(this);
    }

    private CommonConfirmDialog confirmDialog;

    private void showDialog() {
        // A call while the dialog is showing only dismisses it and does not build a new one.
        if (confirmDialog != null && confirmDialog.isShowing()) {
            confirmDialog.dismiss();
            return;
        }
        confirmDialog = new CommonConfirmDialog(MainActivity.this, getString(R.string.string_notice_ask), getString(R.string.string_notice_content));
        confirmDialog.setClickListner(new CommonConfirmDialog.ClickListner() {
            @Override
            public void onConfirmClick() {
                NotifyManagerUtils.openNotificationSettingsForApp(MainActivity.this);
            }

            @Override
            public void onCancleClick() {

            }
        });
        confirmDialog.show();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(LoginEvent event) {
        // The alias is deleted before clearAll, because clearAll removes the login info that
        // supplies the user id.
        if (null != UserKeeper.getInstance().getLoginInfo()) {
            KaierUtils.handleAlias(Integer.parseInt(UserKeeper.getInstance().getLoginInfo().getUserId()), KaierUtils.tagType_del);
        }
        Intent intent = new Intent(this, MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops the whole back stack, so the restarted MainActivity is
        // the only screen left.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        UserKeeper.getInstance().clearAll();
        DataKeeper.getInstance().clearAll();
        startActivity(intent);
        finish();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(WebLoginEvent event) {
        // A login completed in the web view only refreshes the user info, without restarting the
        // activity.
        KaierUtils.initUserInfo();
    }

    private void version() {
        // Sends the installed version code. The reply is handled on the thread chosen by
        // Transformer.schedule.
        RtfUtils.getRtf().version(AppUtils.getAppVersionCode()).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                MainActivity.this.hideLoading();
                // Only code 1 with non-null data can trigger an update prompt. Every other code is
                // ignored.
                switch (baseBean.getCode()) {
                    case 1:
                        if (baseBean.getData() != null) {
                            //有数据 isUpdate（1强制更新）  fileUrl（apk下载路径） build (版本号)
                            JSONObject object = JSON.parseObject(baseBean.getData().toString());
                            //版本号不高于当前，不用升级
                            if (object.getInteger("build") <= AppUtils.getAppVersionCode()) {
                                return;
                            }
                            // An isUpdate value of 1 makes the update forced. Any other value lets
                            // the user decline.
                            int isUpgrade = object.getInteger("isUpdate");
                            UiConfig uiConfig = new UiConfig();
                            uiConfig.setUiType("PLENTIFUL");
//自定义配置
                            UpdateConfig updateConfig = new UpdateConfig();
                            updateConfig.setCheckWifi(false);
                            updateConfig.setNeedCheckMd5(false);
                            updateConfig.setShowNotification(true);
//强制更新
                            updateConfig.setForce(isUpgrade == 1);
                            updateConfig.setNotifyImgRes(R.mipmap.notify_icon);
//参数配置
                            UpdateAppUtils
                                    .getInstance()
                                    .uiConfig(uiConfig)
                                    .updateConfig(updateConfig)
                                    .apkUrl(object.getString("fileUrl"))
                                    .updateTitle("检测到新版本，是否更新？")
                                    .updateContent("版本有更新")
                                    .setUpdateDownloadListener(new UpdateDownloadListener() {
                                        @Override
                                        public void onStart() {
                                            MainActivity.this.toast("正在后台下载！");
                                        }

                                        @Override
                                        public void onDownload(int progress) {

                                        }

                                        @Override
                                        public void onError(Throwable e) {

                                        }

                                        @Override
                                        public void onFinish() {

                                        }
                                    })
                                    .update();
                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void doOnSubscribe(Disposable d) {
            }

            // Failures, including the messages from KaierObserver, are dropped, so a failed
            // version check shows nothing to the user.
            @Override
            public void onFail(String error) {
            }
        });
    }


}
