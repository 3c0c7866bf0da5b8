/*
 * Shows the signed-in user's profile header and a menu of rows, and opens a screen for each row
 * tapped. onResume redraws the header from the cached UserInfo and asks for the unread comment
 * count, while initData and WebLoginEvent fetch fresh user info, cache it through UserKeeper and
 * redraw. The mineViewType of that info picks which menu sections are visible. The scan row asks
 * for camera and storage permissions and starts the scanner for a result; onActivityResult hands
 * the scanned text to goAgentAction, which sends it to scanVisitInfo before ScanSeeActivity opens.
 * EventBus delivers WebLoginEvent and MsgEvent only between onStart and onStop.
 */
package com.nordator.kaier.ui.fragment.tab;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.Config;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.UserInfo;
import com.nordator.kaier.bean.event.MsgEvent;
import com.nordator.kaier.bean.event.WebLoginEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.book.BookActivity;
import com.nordator.kaier.ui.web.WebViewActivity;
import com.nordator.kaier.ui.login.activity.ForgetPasswordActivity;
import com.nordator.kaier.ui.mine.abount.AboutActivity;
import com.nordator.kaier.ui.activity.mine.CommentActivity;
import com.nordator.kaier.ui.activity.mine.EnrollActivity;
import com.nordator.kaier.ui.activity.mine.ManageGetPigeonActivity;
import com.nordator.kaier.ui.activity.mine.MatchActivity;
import com.nordator.kaier.ui.activity.mine.NoticeActivity;
import com.nordator.kaier.ui.activity.mine.ProxyBaseActivity;
import com.nordator.kaier.ui.activity.mine.QrCodeActivity;
import com.nordator.kaier.ui.activity.mine.ScanCodeActivity;
import com.nordator.kaier.ui.activity.mine.ScanSeeActivity;
import com.nordator.kaier.ui.activity.mine.UserInfoActivity;
import com.nordator.kaier.ui.activity.mine.account.AccountBaseActivity;
import com.nordator.kaier.ui.activity.mine.add.AddActivity;
import com.nordator.kaier.ui.activity.mine.back.BackBaseActivity;
import com.nordator.kaier.ui.activity.mine.elite.EliteActivity;
import com.nordator.kaier.ui.activity.mine.newreceive.DriverPigeonActivity;
import com.nordator.kaier.ui.activity.mine.newreceive.IntoShedListActivity;
import com.nordator.kaier.ui.activity.mine.pigeon.PigeonBaseActivity;
import com.nordator.kaier.ui.activity.mine.returnnew.ReturnNewActivity;
import com.nordator.kaier.ui.activity.mine.specify.SpecifyActivity;
import com.nordator.kaier.ui.activity.mine.team.TeamActivity;
import com.nordator.kaier.ui.activity.mine.vip.VipShedActivity;
import com.nordator.kaier.ui.activity.mine.visit.VisitBaseActivity;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.UserKeeper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import flexible.xd.android_base.model.event.LoginEvent;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Every view field below is injected by ButterKnife.bind in initView and stays null until then, so
 * no method that touches views may run earlier. Some click ids in onViewClicked, such as
 * ll_manage_vip, ll_vip_info and ll_proxy_vip, have no field and are reached only through the
 * click handler.
 */
public class MineFragment extends KaierBaseFg {


    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    @BindView(R.id.ll_manage_pigeon)
    LinearLayout llManagePigeon;
    @BindView(R.id.ll_manage_reservation)
    LinearLayout llManageReservation;
    @BindView(R.id.ll_manage_qrcode)
    LinearLayout llManageQrcode;
    @BindView(R.id.ll_manage_about)
    LinearLayout llManageAbout;
    @BindView(R.id.ll_qrcode)
    LinearLayout llQrcode;
    @BindView(R.id.ll_proxy_reservation)
    LinearLayout llProxyReservation;
    @BindView(R.id.ll_proxy_qrcode)
    LinearLayout llProxyQrcode;
    @BindView(R.id.ll_proxy_about)
    LinearLayout llProxyAbout;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.view_auction)
    View viewAuction;
    @BindView(R.id.ll_manage)
    LinearLayout llManage;
    @BindView(R.id.ll_proxy)
    LinearLayout llProxy;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_see)
    LinearLayout llSee;
    @BindView(R.id.view_see)
    View viewSee;
    @BindView(R.id.ll_proxy_info)
    LinearLayout llProxyInfo;
    @BindView(R.id.ll_manage_info)
    LinearLayout llManageInfo;
    @BindView(R.id.ll_top_info)
    LinearLayout llTopInfo;
    /**
     * Request code used to start the scanner and matched again in onActivityResult; both places
     * must use this same value for the scan result to be handled.
     */
    int REQUEST_CODE = 10001;
    @BindView(R.id.ll_manage_temp)
    LinearLayout llManageTemp;
    @BindView(R.id.view_manage_temp)
    View viewManageTemp;
    @BindView(R.id.ll_auction)
    LinearLayout llAuction;
    @BindView(R.id.ll_proxy_do)
    LinearLayout llProxyDo;
    @BindView(R.id.ll_elite)
    LinearLayout llElite;

    @BindView(R.id.view_manage_pigeon)
    View viewManagePigeon;
    @BindView(R.id.ll_pigeon)
    LinearLayout llPigeon;
    @BindView(R.id.ll_account)
    LinearLayout llAccount;
    @BindView(R.id.ll_proxy_account)
    LinearLayout llProxyAccount;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_proxy_back)
    LinearLayout llProxyBack;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.ll_proxy_pwd)
    LinearLayout llProxyPwd;
    @BindView(R.id.ll_visit)
    LinearLayout llVisit;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_specify)
    LinearLayout llSpecify;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_team)
    LinearLayout llTeam;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_enroll)
    LinearLayout llEnroll;


    @Override
    protected void initView() {
        // Binds both the view fields and the @OnClick handler to the inflated layout; without this
        // call every field is null and no row responds to taps.
        ButterKnife.bind(this, getContentView());

    }

    @Override
    protected void initEvent() {


    }

    @Override
    public void onResume() {
        super.onResume();
        UserInfo userInfo = UserKeeper.getInstance().getUserInfo();
        if (userInfo != null) {
            changView(userInfo);
            count();
        }
    }

    @Override
    protected void initData() {
    // Asks the server for fresh user info once data loading starts; onResume relies on the cached
    // copy that this call refreshes.
    getUserInfo();
    }

    @Override
    protected int layoutId() {
        return R.layout.fg_mine;
    }


    /**
     * One handler for every listed id, which routes by view id to the matching screen. Several ids
     * share a case, such as ll_account and ll_proxy_account, so the rows in different role
     * sections open the same screen. Cases that pass a "userId" extra read it from the cached
     * UserInfo and turn it into text by concatenation, so an id of 42 travels as "42"; these rows
     * assume cached user info exists.
     */
    @OnClick({R.id.ll_see, R.id.ll_qrcode, R.id.ll_manage_reservation, R.id.ll_manage_qrcode, R.id.ll_manage_vip, R.id.ll_manage_about, R.id.ll_proxy_reservation,
            R.id.ll_proxy_qrcode, R.id.ll_proxy_about, R.id.tv_logout, R.id.ll_auction, R.id.ll_top_info, R.id.ll_proxy_info, R.id.ll_manage_info, R.id.ll_manage_temp,
            R.id.ll_specify, R.id.ll_enroll, R.id.ll_comment, R.id.ll_about, R.id.ll_vip_info, R.id.ll_manage_contact, R.id.ll_manage_pigeon, R.id.ll_proxy_vip,
            R.id.ll_elite, R.id.ll_pigeon, R.id.ll_account, R.id.ll_proxy_account, R.id.ll_back, R.id.ll_proxy_back, R.id.ll_return, R.id.ll_proxy_pwd, R.id.ll_visit,
            R.id.ll_add, R.id.ll_service, R.id.ll_team, R.id.ll_match, R.id.ll_notice, R.id.ll_pwd
            , R.id.ll_proxy_do
    })
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_qrcode:
                startActivity(QrCodeActivity.class);
                break;
            case R.id.tv_logout:
                // Logout only announces a LoginEvent on the EventBus; this class does no sign-out
                // work itself.
                EventBus.getDefault().post(new LoginEvent());
                break;
            case R.id.ll_see:
                // The permission request is tied to this fragment. RxPermissions emits a single
                // true only when all three permissions are granted, and false otherwise, which
                // shows a message instead.
                RxPermissions rxPermissions = new RxPermissions(this);
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                // Started for a result with REQUEST_CODE so that the scanner's
                                // answer comes back to onActivityResult in this fragment.
                                startActivityForResult(new Intent(getActivity(), ScanCodeActivity.class), REQUEST_CODE);
                            } else {
                                toast("您需要开启拍照！");
                            }
                        });

                break;
            case R.id.ll_proxy_account:
            case R.id.ll_account:
                startActivity(AccountBaseActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;
            case R.id.ll_manage_reservation:
                startActivity(ManageGetPigeonActivity.class);
                break;
            case R.id.ll_manage_pigeon:
                startActivity(DriverPigeonActivity.class);
                break;
            case R.id.ll_manage_temp:
                startActivity(IntoShedListActivity.class);
                break;
            case R.id.ll_manage_qrcode:
                startActivity(QrCodeActivity.class);
                break;
            case R.id.ll_manage_vip:
            case R.id.ll_vip_info:
            case R.id.ll_proxy_vip:
                startActivity(VipShedActivity.class);
                break;
            case R.id.ll_proxy_reservation:
                startActivity(BookActivity.class);
                break;
            case R.id.ll_proxy_back:
            case R.id.ll_back:
                startActivity(BackBaseActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;
            case R.id.ll_proxy_qrcode:
                startActivity(QrCodeActivity.class);
                break;
            case R.id.ll_proxy_about:
            case R.id.ll_manage_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.ll_elite:
                startActivity(EliteActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;
            case R.id.ll_service:

                // The service row opens the web view on the Config.SERVICE address, with the
                // isViewPort extra set to the text "0".
                startActivity(WebViewActivity.class, "url", Config.SERVICE, "isViewPort", "0");
                break;
            case R.id.ll_proxy_do:
                startActivity(ProxyBaseActivity.class);
                break;
            case R.id.ll_manage_info:
            case R.id.ll_proxy_info:
            case R.id.ll_top_info:
                startActivity(UserInfoActivity.class);
                break;
            case R.id.ll_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.ll_pigeon:
                startActivity(PigeonBaseActivity.class);
                break;
            case R.id.ll_proxy_pwd:
            case R.id.ll_pwd:
                // Both password rows open ForgetPasswordActivity on an explicit Intent because the
                // TYPE extra is the int 1, set with putExtra.
                startActivity(new Intent(getActivity(), ForgetPasswordActivity.class).putExtra(ForgetPasswordActivity.TYPE, 1));
                break;
            case R.id.ll_return:
                startActivity(ReturnNewActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;
            case R.id.ll_visit:
                startActivity(VisitBaseActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;
            case R.id.ll_enroll:
                startActivity(EnrollActivity.class);
                break;
            case R.id.ll_comment:
                startActivity(CommentActivity.class);
                break;
            case R.id.ll_add:
                startActivity(AddActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;

            case R.id.ll_specify:
                startActivity(SpecifyActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;
            case R.id.ll_team:
                startActivity(TeamActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;

            case R.id.ll_match:
                startActivity(MatchActivity.class);
                break;

            case R.id.ll_notice:
                startActivity(NoticeActivity.class);
                break;
        }
    }


    /**
     * Turns a scanned string into request parameters and asks the server to check it. Text that
     * throws while parsing and text that parses to null are both reported as an invalid code, and
     * no request is sent. For example, the text {"a":1} becomes the map {a=1}, which is posted to
     * scanVisitInfo.
     */
    private void goAgentAction(String result) {

        JSONObject json;
        try {
            json = JSON.parseObject(result);
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null) {
            toast("无效的二维码");
            return;
        }
        // getInnerMap passes the parsed keys and values directly as the request parameters.
        RtfUtils.getRtf().scanVisitInfo(json.getInnerMap())
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        // The loading indicator is hidden on both failure and success, so each
                        // outcome ends with it dismissed.
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        // Only a code of -1 counts as a rejection here, unlike getUserInfo and
                        // count, which need code 1; any other code still opens ScanSeeActivity.
                        if (bean.getCode() == -1) {
                            toast(bean.getMessage());
                            return;
                        }
                        // The raw scanned text, not the parsed map, is passed on under the "data"
                        // key.
                        startActivity(ScanSeeActivity.class, "data", result);
                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }

                });


    }

    /**
     * 改变视图
     */
    private void changeRoleView(int mineViewType) {
        // Only mine view types 1 to 4 are handled, and any other value leaves every section as it
        // was. Each case sets the three section containers, and the rows hidden in cases 4 and 1
        // are made visible again first, so a previous role does not leave them hidden.
        llSee.setVisibility(View.VISIBLE);
        viewSee.setVisibility(View.VISIBLE);
        llManageTemp.setVisibility(View.VISIBLE);
        viewManageTemp.setVisibility(View.VISIBLE);
        llManagePigeon.setVisibility(View.VISIBLE);
        viewManagePigeon.setVisibility(View.VISIBLE);
        switch (mineViewType) {
            case 4:
                llVip.setVisibility(View.GONE);
                llManage.setVisibility(View.VISIBLE);
                llProxy.setVisibility(View.GONE);
                llSee.setVisibility(View.GONE);
                viewSee.setVisibility(View.GONE);
                llManageTemp.setVisibility(View.GONE);
                viewManageTemp.setVisibility(View.GONE);
                break;
            case 3:
                llVip.setVisibility(View.VISIBLE);
                llManage.setVisibility(View.GONE);
                llProxy.setVisibility(View.GONE);
                break;
            case 2:
                llVip.setVisibility(View.GONE);
                llManage.setVisibility(View.GONE);
                llProxy.setVisibility(View.VISIBLE);
                break;
            case 1:
                llVip.setVisibility(View.GONE);
                llManage.setVisibility(View.VISIBLE);
                llProxy.setVisibility(View.GONE);
                llManagePigeon.setVisibility(View.GONE);
                viewManagePigeon.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * 用户信息
     */
    private void getUserInfo() {

        // Without login info no request is made and the header keeps whatever it showed before.
        if (UserKeeper.getInstance().getLoginInfo() == null)
            return;

        RtfUtils.getRtf().userInfo()
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    // Failures are silent, so the header keeps its cached or default contents.
                    @Override
                    public void onFail(String message) {

                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        // Any code other than 1 is ignored, leaving both the header and the cache
                        // unchanged.
                        if (bean.getCode() != 1)
                            return;

                        // The data is parsed into UserInfo for the redraw below and stored as JSON
                        // text through keepUserInfo, the cache that onResume and the click handler
                        // read.
                        UserInfo userInfo = JSON.parseObject(bean.getData().toString(), UserInfo.class);
                        UserKeeper.getInstance().keepUserInfo(bean.getData().toString());

                        changView(userInfo);

                    }


                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });

    }

    /**
     * Fills the header from one UserInfo and then applies its role layout. The name falls back to
     * the Chinese name when the nickname is null or empty, because TextUtils.isEmpty covers both;
     * a nickname of "" with a Chinese name "Li" shows "Li". The avatar is loaded last through
     * GlideUtils.circleImg.
     */
    private void changView(UserInfo userInfo) {
        if (TextUtils.isEmpty(userInfo.getNickName()))
            tvName.setText(userInfo.getChineseName());
        else
            tvName.setText(userInfo.getNickName());
        tvPhone.setText(userInfo.getPhone());

        // The mineViewType decides which menu sections changeRoleView shows, so a refetch that
        // changes it reshapes the menu.
        changeRoleView(userInfo.getMineViewType());


        GlideUtils.circleImg(ivAvatar, userInfo.getAvatar());
    }


    @Override
    public void onStart() {
        // Registering here and unregistering in onStop means events are received only while the
        // fragment is started; events posted while it is stopped are missed, although onResume
        // redraws from the cache and recounts.
        super.onStart();   //用来注册订阅eventBus
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();   //不用再监听，那么去掉订阅
        EventBus.getDefault().unregister(this);
    }


    /**
     * A WebLoginEvent triggers a fresh user info fetch. It is delivered on the main thread, where
     * the view updates in changView have to run.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(WebLoginEvent event) {
        getUserInfo();
    }


    /**
     * A MsgEvent refreshes only the unread count badge. Both handlers are named login and are told
     * apart by their event type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(MsgEvent event) {
        count();
    }

    /**
     * Requests the unread comment count and shows it in the tvNum badge; failures and non-1 codes
     * leave the badge as it was.
     */
    private void count() {
        RtfUtils.getRtf().countComment()
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {

                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean.getCode() != 1)
                            return;

                        // The payload is cast to Integer, so the count endpoint's data must arrive
                        // as an integer. An empty result from getMsgNum hides the badge; any other
                        // text is shown as is.
                        String msgNum = KaierUtils.getMsgNum((Integer) bean.getData());
                        if (TextUtils.isEmpty(msgNum)) {
                            tvNum.setVisibility(View.GONE);
                        } else {
                            tvNum.setVisibility(View.VISIBLE);
                            tvNum.setText(msgNum);
                        }


                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only answers to the scanner request that carry data are handled. The result code is not
        // checked, so a returned Intent is read whatever result code comes with it.
        if (requestCode == REQUEST_CODE && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle == null)
                return;
            // result_type 1 carries the scanned text
            if (bundle.getInt("result_type") == 1) {
                // Any result_type other than 1 is ignored, and no toast is shown for it.
                goAgentAction(bundle.getString("result_string"));
            }
        }
        // The super call runs for every request code, so results meant for other requests still
        // reach the base handling.
        super.onActivityResult(requestCode, resultCode, data);
    }

}
