/*
 * Shows the signed-in user's name, phone and avatar above a menu whose sections depend on the
 * user's role, and turns taps on menu rows into screen launches. Profile data comes from two
 * places: the UserKeeper cache on every onResume, and a server fetch in initData and after each
 * WebLoginEvent. Each fetch writes its result back into UserKeeper before updating the views, so
 * the next onResume shows the fresh copy. The unread comment count is fetched on resume and on
 * every MsgEvent. The scan row asks for permissions, opens a scanner for a result, and sends a
 * decoded JSON payload to the server before opening a details screen.
 */
package com.nordator.kaier.ui.fg;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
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
import com.nordator.kaier.ui.activity.live.MyAuctionActivity;
import com.nordator.kaier.ui.login.activity.ForgetPasswordActivity;
import com.nordator.kaier.ui.mine.abount.AboutActivity;
import com.nordator.kaier.ui.activity.mine.CommentActivity;
import com.nordator.kaier.ui.activity.mine.EnrollActivity;
import com.nordator.kaier.ui.activity.mine.GetPigeonActivity;
import com.nordator.kaier.ui.activity.mine.ManageGetPigeonActivity;
import com.nordator.kaier.ui.activity.mine.MatchActivity;
import com.nordator.kaier.ui.activity.mine.NoticeActivity;
import com.nordator.kaier.ui.activity.mine.pigeon.PigeonBaseActivity;
import com.nordator.kaier.ui.activity.mine.ProxyBaseActivity;
import com.nordator.kaier.ui.activity.mine.ProxyGetPigeonActivity;
import com.nordator.kaier.ui.activity.mine.QrCodeActivity;
import com.nordator.kaier.ui.activity.mine.ScanCodeActivity;
import com.nordator.kaier.ui.activity.mine.ScanSeeActivity;
import com.nordator.kaier.ui.activity.mine.TempShedActivity;
import com.nordator.kaier.ui.activity.mine.UserInfoActivity;
import com.nordator.kaier.ui.activity.mine.account.AccountBaseActivity;
import com.nordator.kaier.ui.activity.mine.add.AddActivity;
import com.nordator.kaier.ui.activity.mine.back.BackBaseActivity;
import com.nordator.kaier.ui.activity.mine.elite.EliteActivity;
import com.nordator.kaier.ui.activity.mine.specify.SpecifyActivity;
import com.nordator.kaier.ui.activity.mine.team.TeamActivity;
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

public class MineFragment extends KaierBaseFg {
    @BindView(R.id.iv_avatar)
    ImageView ivAvatar;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.ll_see)
    LinearLayout llSee;
    @BindView(R.id.ll_auction)
    LinearLayout llAuction;
    @BindView(R.id.view_see)
    View viewSee;
    @BindView(R.id.view_auction)
    View viewAuction;
    @BindView(R.id.ll_vip)
    LinearLayout llVip;
    @BindView(R.id.ll_pigeon)
    LinearLayout llPigeon;
    @BindView(R.id.ll_reservation)
    LinearLayout llReservation;
    @BindView(R.id.ll_qrcode)
    LinearLayout llQrcode;
    @BindView(R.id.ll_specify)
    LinearLayout llSpecify;
    @BindView(R.id.ll_visit)
    LinearLayout llVisit;
    @BindView(R.id.ll_manage)
    LinearLayout llManage;
    @BindView(R.id.ll_enroll)
    LinearLayout llEnroll;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    @BindView(R.id.ll_manage_pigeon)
    LinearLayout llManagePigeon;
    @BindView(R.id.ll_manage_reservation)
    LinearLayout llManageReservation;
    @BindView(R.id.ll_manage_qrcode)
    LinearLayout llManageQrcode;
    @BindView(R.id.ll_service)
    LinearLayout llService;
    @BindView(R.id.ll_about)
    LinearLayout llAbout;
    @BindView(R.id.tv_logout)
    TextView tvLogout;
    @BindView(R.id.ll_proxy)
    LinearLayout llProxy;
    @BindView(R.id.ll_proxy_pigeon)
    LinearLayout llProxyPigeon;
    @BindView(R.id.ll_proxy_reservation)
    LinearLayout llProxyReservation;
    @BindView(R.id.ll_proxy_qrcode)
    LinearLayout llProxyQrcode;
    @BindView(R.id.ll_proxy_about)
    LinearLayout llProxyAbout;
    @BindView(R.id.ll_proxy_do)
    LinearLayout llProxyDo;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.ll_manage_about)
    LinearLayout llManageAbout;
    @BindView(R.id.ll_manage_temp)
    LinearLayout llManageTemp;
    @BindView(R.id.ll_manage_info)
    LinearLayout llManageInfo;
    @BindView(R.id.ll_notice)
    LinearLayout llNotice;
    @BindView(R.id.ll_top_info)
    LinearLayout llTopInfo;
    @BindView(R.id.ll_proxy_info)
    LinearLayout llProxyInfo;
    @BindView(R.id.ll_pwd)
    LinearLayout llPwd;
    /**
     * Tags the scanner launch in onViewClicked so onActivityResult can recognise its reply; both
     * places read this one field, so changing it keeps them in step.
     */
    int REQUEST_CODE = 10001;

    @Override
    protected void initView() {
        // Binds against getContentView(), so the layout from layoutId must already be inflated
        // when this runs.
        ButterKnife.bind(this, getContentView());
    }

    @Override
    protected void initEvent() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reads only the cached profile, with no network call. When nobody is cached (null), the
        // views keep whatever they last showed and the comment count is not requested.
        UserInfo userInfo = UserKeeper.getInstance().getUserInfo();
        if (userInfo != null) {
            changView(userInfo);
            count();
        }
    }

    @Override
    protected void initData() {
        // The fetch is skipped inside getUserInfo when UserKeeper has no login info, so a
        // signed-out start makes no request.
        getUserInfo();
    }

    /**
     * A single handler serves every listed id and switches on the clicked view's id. Rows for
     * different roles often lead to the same screen; for example ll_qrcode, ll_manage_qrcode and
     * ll_proxy_qrcode all open QrCodeActivity. An id with no matching case falls through the
     * switch and does nothing.
     */
    @OnClick({R.id.ll_reservation, R.id.ll_notice, R.id.ll_enroll, R.id.ll_qrcode, R.id.ll_specify, R.id.ll_account, R.id.ll_proxy_qrcode,
            R.id.ll_back, R.id.ll_proxy_reservation, R.id.ll_proxy_back, R.id.ll_about, R.id.ll_proxy_about, R.id.ll_proxy_account,
            R.id.ll_see, R.id.ll_elite, R.id.ll_visit, R.id.ll_pigeon, R.id.ll_manage_pigeon, R.id.ll_manage_reservation,
            R.id.ll_match, R.id.ll_manage_temp, R.id.ll_comment, R.id.ll_add, R.id.tv_logout, R.id.ll_top_info, R.id.ll_manage_info
            , R.id.ll_auction, R.id.ll_team, R.id.ll_manage_qrcode, R.id.ll_manage_about, R.id.ll_service, R.id.ll_proxy_do, R.id.ll_pwd
            , R.id.ll_proxy_info, R.id.ll_proxy_pwd, R.id.ll_proxy_pigeon, 2131296857})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_pigeon:
                startActivity(PigeonBaseActivity.class);
                break;
            case R.id.ll_reservation:
                startActivity(BookActivity.class);
                break;
            case R.id.ll_qrcode:
                startActivity(QrCodeActivity.class);
                break;
            case R.id.ll_specify:
                // The user id is turned into a string by concatenation, so an id of 42 is sent as
                // the extra "userId" = "42". The same pattern is used for back, account, elite,
                // visit, add and team. These lines read the cached UserInfo directly, with no null
                // check.
                startActivity(SpecifyActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;
            case R.id.ll_back:
                startActivity(BackBaseActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;
            case R.id.ll_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.ll_account:
                startActivity(AccountBaseActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;
            case R.id.ll_enroll:
                startActivity(EnrollActivity.class);
                break;
            case R.id.ll_elite:
                startActivity(EliteActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;
            case R.id.ll_visit:
                startActivity(VisitBaseActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;
            case R.id.ll_match:
                startActivity(MatchActivity.class);
                break;
            case R.id.ll_manage_pigeon:
                startActivity(GetPigeonActivity.class);
                break;
            case R.id.ll_manage_qrcode:
                startActivity(QrCodeActivity.class);
                break;
            case R.id.ll_manage_reservation:
                startActivity(ManageGetPigeonActivity.class);
                break;
            case R.id.ll_proxy_pigeon:
                startActivity(ProxyGetPigeonActivity.class);
                break;
            case R.id.ll_proxy_qrcode:
                startActivity(QrCodeActivity.class);
                break;
            case R.id.ll_proxy_reservation:
                startActivity(BookActivity.class);
                break;
            case R.id.ll_proxy_back:
                startActivity(BackBaseActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;
            case R.id.ll_proxy_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.ll_proxy_do:
                startActivity(ProxyBaseActivity.class);
                break;
            case R.id.ll_proxy_account:
                startActivity(AccountBaseActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;
            case R.id.ll_comment:
                startActivity(CommentActivity.class);
                break;
            case R.id.ll_add:
                startActivity(AddActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;
            case R.id.ll_manage_about:
                startActivity(AboutActivity.class);
                break;
            case R.id.ll_notice:
                startActivity(NoticeActivity.class);
                break;
            case R.id.ll_manage_temp:
                // The temp-shed screen is opened with the string extra "type" = "1", not a number.
                startActivity(TempShedActivity.class, "type", "1");
                break;
            case R.id.tv_logout:
                // Logout clears nothing in this fragment. It only posts a LoginEvent on the
                // default bus for whichever subscriber handles it.
                EventBus.getDefault().post(new LoginEvent());
                break;
            case R.id.ll_top_info:
                startActivity(UserInfoActivity.class);
                break;
            case R.id.ll_manage_info:
                startActivity(UserInfoActivity.class);
                break;
            case R.id.ll_proxy_info:
                startActivity(UserInfoActivity.class);
                break;
            case R.id.ll_auction:
                startActivity(MyAuctionActivity.class);
                break;
            case R.id.ll_team:
                startActivity(TeamActivity.class, "userId", UserKeeper.getInstance().getUserInfo().getId() + "");
                break;
            case R.id.ll_service:
                // Opens the in-app web view on Config.SERVICE and passes "isViewPort" as the
                // string "0".
                startActivity(WebViewActivity.class, "url", Config.SERVICE, "isViewPort", "0");
                break;
            case R.id.ll_pwd:
                // The password row and the proxy password row build the same Intent, with
                // ForgetPasswordActivity.TYPE set to the int 1.
                startActivity(new Intent(getActivity(), ForgetPasswordActivity.class).putExtra(ForgetPasswordActivity.TYPE, 1));
                break;
            case R.id.ll_proxy_pwd:
                startActivity(new Intent(getActivity(), ForgetPasswordActivity.class).putExtra(ForgetPasswordActivity.TYPE, 1));
                break;
            case R.id.ll_see:
                RxPermissions rxPermissions = new RxPermissions(this);
                // With rxpermissions2, asking for several permissions in one request emits one
                // boolean, which is true only if all three are granted. One refusal therefore
                // shows the toast and the scanner is not opened. The scanner is started for a
                // result, so its output comes back through onActivityResult with REQUEST_CODE.
                rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        .subscribe(granted -> {
                            if (granted) {
                                Intent intent = new Intent(getActivity(), ScanCodeActivity.class);
                                startActivityForResult(intent, REQUEST_CODE);
                            } else {
                                toast("您需要开启拍照！");
                            }
                        });
                break;
        }
    }

    /**
     * Handles the text read by the scanner. It parses the text as a JSON object, sends the
     * object's fields as a map to scanVisitInfo, and on an accepted reply opens ScanSeeActivity
     * with the raw, unparsed text under the key "data".
     */
    private void goAgentAction(String result) {
        JSONObject json;
        // A parse exception is caught and treated the same as a null result. Both end in the
        // invalid-code toast, and no request is made.
        try {
            json = JSON.parseObject(result);
        } catch (RuntimeException e) {
            json = null;
        }
        if (json == null) {
            toast("二维码无效！");
            return;
        }
        // getInnerMap hands the parsed fields to the request as a plain map, so the server
        // receives the same keys that the QR payload held.
        RtfUtils.getRtf().scanVisitInfo(json.getInnerMap())
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();
                        // Only a code of -1 counts as a rejection and shows the server's message.
                        // Every other code, 0 included, goes on to open the details screen.
                        if (data.getCode() == -1) {
                            toast(data.getMessage());
                            return;
                        }

                        startActivity(ScanSeeActivity.class, "data", result);
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Types 1 and 4 show the manager section, 2 the proxy section, and 3 the vip section. Any
     * other value leaves the sections unchanged. Type 4 also hides the scan entry and its divider,
     * which are shown again first, so a later role does not keep them hidden.
     */
    private void changeRoleView(int mineViewType) {
        llSee.setVisibility(View.VISIBLE);
        viewSee.setVisibility(View.VISIBLE);
        switch (mineViewType) {
            case 1:
                llVip.setVisibility(View.GONE);
                llManage.setVisibility(View.VISIBLE);
                llProxy.setVisibility(View.GONE);
                break;
            case 2:
                llVip.setVisibility(View.GONE);
                llManage.setVisibility(View.GONE);
                llProxy.setVisibility(View.VISIBLE);
                break;
            case 3:
                llVip.setVisibility(View.VISIBLE);
                llManage.setVisibility(View.GONE);
                llProxy.setVisibility(View.GONE);
                break;
            case 4:
                llVip.setVisibility(View.GONE);
                llManage.setVisibility(View.VISIBLE);
                llProxy.setVisibility(View.GONE);
                llSee.setVisibility(View.GONE);
                viewSee.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Fetches the profile from the server. Only a response code of 1 is used; any other code, and
     * any failure, leaves the views and the cache as they were.
     */
    private void getUserInfo() {
        if (UserKeeper.getInstance().getLoginInfo() == null) {
            return;
        }
        RtfUtils.getRtf().userInfo().compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() != 1) {
                            return;
                        }
                        // The data field is turned into a string once for parsing into UserInfo,
                        // and the same string is then stored in UserKeeper. This keeps the cached
                        // copy read by onResume equal to what is shown now.
                        UserInfo userInfo = JSON.parseObject(baseBean.getData().toString(), UserInfo.class);
                        UserKeeper.getInstance().keepUserInfo(baseBean.getData().toString());

                        changView(userInfo);
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String message) {

                    }
                });
    }

    /**
     * Copies the profile into the header and applies the role layout through changeRoleView.
     * GlideUtils.circleImg loads the avatar URL into ivAvatar.
     */
    private void changView(UserInfo userInfo) {
        tvName.setText(userInfo.getChineseName());
        tvPhone.setText(userInfo.getPhone());
        changeRoleView(userInfo.getMineViewType());
        GlideUtils.circleImg(ivAvatar, userInfo.getAvatar());
    }

    @Override
    protected int layoutId() {
        // The layout resource inflated for this fragment; all bound ids must exist in it.
        return R.layout.fg_mine;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration here is paired with the unregister in onStop, which keeps it balanced over
        // repeated start/stop cycles. Events posted while the fragment is stopped are not
        // delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Both subscriber methods are named login, but EventBus picks between them by parameter type.
     * MAIN thread mode lets them update views directly. A web login triggers a full profile
     * refetch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(WebLoginEvent event) {
        getUserInfo();
    }

    /**
     * A MsgEvent only refreshes the unread comment badge; the profile is left as it is.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void login(MsgEvent event) {
        count();
    }

    /**
     * Fetches the unread comment total and shows it in tvNum. Only code 1 updates the badge, and
     * failures leave the previous text in place.
     */
    private void count() {
        RtfUtils.getRtf().countComment().compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        if (baseBean.getCode() != 1) {
                            return;
                        }

                        // The data field is cast straight to int, so the server's value must
                        // arrive as an integer. KaierUtils.getMsgNum then turns the total into the
                        // displayed text.
                        int total = (int) baseBean.getData();
                        tvNum.setText(KaierUtils.getMsgNum(total));
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String message) {

                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only replies to the scanner launch are handled here, and resultCode is not checked. The
        // decision rests on the extras: a result_type of 1 passes result_string to goAgentAction.
        if (requestCode == REQUEST_CODE) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle == null) {
                    // A null extras bundle returns at once, so for that reply the super call below
                    // is not reached.
                    return;
                }
                if (bundle.getInt("result_type") == 1) {
                    goAgentAction(bundle.getString("result_string"));
                } else if (bundle.getInt("result_type") == 2) {

                }
            }
        }
        // Every other request code, and every scanner reply that has extras, still goes to the
        // base fragment's handling.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
