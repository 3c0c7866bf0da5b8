/*
 * Shows one base's visit booking for a user and lets the user pick a visit way, then pay by
 * uploading a payment voucher image. The base arrives as JSON in the intent. getVisitInfo fetches
 * the booking record into visitInfoBean, redraws the panels through changeView, and restarts the
 * paged pigeon list and count through getData. Picking a way either opens the add screen directly
 * or first checks the shed status and submits the way after a confirm dialog. Paying runs
 * getPhoto, onActivityResult, upload and updateVisitInfo in that order, and each successful change
 * is posted as a VisitStatusChangeEvent, which this activity also receives.
 */
package com.nordator.kaier.ui.activity.mine.visit;

import android.Manifest;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.UriUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.PigeonBean;
import com.nordator.kaier.bean.VisitBaseBean;
import com.nordator.kaier.bean.VisitInfoBean;
import com.nordator.kaier.bean.VisitUserBean;
import com.nordator.kaier.bean.event.VisitStatusChangeEvent;
import com.nordator.kaier.retrofit.ApiService;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.VisitPigeonAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.Glide4Engine;
import com.nordator.kaier.util.GlideUtils;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.MathUtils;
import com.nordator.kaier.util.PopupUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import flexible.xd.android_base.network.rtfhttp.RtfHelper;
import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import static com.nordator.kaier.model.constant.AppConstantsKt.VISIT_WAY_NO;
import static com.nordator.kaier.model.constant.AppConstantsKt.VISIT_WAY_SCENE;
import static com.nordator.kaier.model.constant.AppConstantsKt.VISIT_WAY_VIDEO;

public class VisitBaseDetailActivity extends KaierToolBarActivity {

    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.tv_see_detail)
    TextView tvSeeDetail;
    @BindView(R.id.tv_color)
    TextView tvColor;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.btn_no)
    Button btnNo;
    @BindView(R.id.btn_live)
    Button btnLive;
    @BindView(R.id.btn_video)
    Button btnVideo;
    @BindView(R.id.ll_btn)
    LinearLayout llBtn;
    @BindView(R.id.iv_mark)
    ImageView ivMark;
    @BindView(R.id.tv_mark_desc)
    TextView tvMarkDesc;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_no)
    TextView tvNo;

    /**
     * Base parsed from the "_k_data" extra in initData. Its id, name, status, visit types and game
     * control id feed every request, and it is serialized back to JSON when the add or finish
     * screen is opened.
     */
    private VisitBaseBean data;
    /**
     * Query map for the pigeon list and count requests, built once in initData and reused for
     * every page; only its page entry changes afterwards. getShedStatus and updateVisitInfo build
     * their own local maps named param, which shadow this field and leave it untouched.
     */
    private Map<String, Object> param;
    private VisitPigeonAdapter dataAdapter;
    /**
     * Backing list handed to dataAdapter. getData mutates it in place and then notifies the
     * adapter, so it has to stay the same list object for the adapter to see the rows.
     */
    private List<PigeonBean.RecordsBean> dataList;
    /**
     * Next page number to request. getVisitInfo resets it to 1, and getData advances it only when
     * a page comes back with at least one record.
     */
    private int page = 1;
    private VisitUserBean mVisitUserBean;
    /**
     * Ties the Matisse picker launched by the pay button to the branch in onActivityResult that
     * uploads the picked image.
     */
    private static final int REQUEST_CODE_IMG = 20001;

    /**
     * Booking record from the last successful getVisitInfo, null until then. changeView, chooseWay
     * and the detail click all treat null as having no booking yet.
     */
    private VisitInfoBean visitInfoBean;

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; without this registration change() would never
        // receive VisitStatusChangeEvent.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // Only the base is parsed and kept; the "userId" and "agencyId" extras are read from the
        // intent again at each use rather than stored.
        data = JSON.parseObject(getIntent().getStringExtra("_k_data"), VisitBaseBean.class);
        tvName.setText(data.getName());

        // This first pass uses the base's own status while visitInfoBean is still null, so for
        // statuses 3 to 9 only panel visibility changes. The booking-dependent parts are filled in
        // when getVisitInfo calls changeView again.
        changeView(data.getStatus());

        // The filters stay fixed for the life of the screen; only the page entry is rewritten
        // later, by the load-more listener and by getVisitInfo.
        param = KaierUtils.pageKey();
        param.put("baseShedId", data.getBaseId());
        param.put("sysUserId", getIntent().getStringExtra("userId"));
        param.put("refundStatus", 1);
        param.put("judge", 1);
        param.put(KaierUtils.PAGE_KEY, page);

        dataList = new ArrayList<>();
        // The adapter is created here rather than in initView, so initEvent, which attaches
        // listeners to it, depends on initData having run first.
        dataAdapter = new VisitPigeonAdapter(R.layout.item_visit_pigeon, dataList);
        dataAdapter.bindToRecyclerView(rvData);

        // No list request is made here directly. getVisitInfo triggers the first getData only
        // after the booking loads, so a failed booking call leaves the list and count empty.
        getVisitInfo();

    }

    /**
     * Redraws the button row and the check panel for a status code, taken first from the base and
     * later from the booking. Codes of zero or less change nothing, not even the icon, and codes
     * above nine only load the icon. Cases 1 and 2 filter the way buttons by the base's allowed
     * visit types. Cases 3 and 8 keep the row but grey out the ways other than the booked one.
     * Cases 4, 5 and 9 show the passed mark, and 6 and 7 show the clock mark.
     */
    private void changeView(int status) {
        if(status <= 0){
            return;
        }
        // The icon is picked from the base name and loaded before the status switch, so every
        // positive status shows it.
        GlideUtils.getRequest().load(KaierUtils.getBaseIconByName(data.getName())).into(ivIcon);
        switch (status) {
            case 1:
                // Statuses 1 and 2 behave identically: the button row is shown and then trimmed to
                // the allowed ways.
                llBtn.setVisibility(View.VISIBLE);
                llCheck.setVisibility(View.GONE);
                getOpenStatus();
                break;
            case 2:
                llBtn.setVisibility(View.VISIBLE);
                llCheck.setVisibility(View.GONE);
                getOpenStatus();
                break;
            case 3://待支付预订费
                llBtn.setVisibility(View.VISIBLE);
                llCheck.setVisibility(View.GONE);
                // Example: a booking whose way is VISIT_WAY_VIDEO greys btnNo and btnLive and
                // makes them unclickable, leaving only btnVideo usable. Nothing in this class
                // restores the normal look or clickability afterwards.
                if(KaierUtils.isNotNull(visitInfoBean)){
                    switch (visitInfoBean.getType()){
                        case VISIT_WAY_SCENE:
                            btnNo.setBackground(getResources().getDrawable(R.drawable.shape_auction_over_gray));
                            btnVideo.setBackground(getResources().getDrawable(R.drawable.shape_auction_over_gray));
                            btnNo.setClickable(false);
                            btnVideo.setClickable(false);
                            break;
                        case VISIT_WAY_VIDEO:
                            btnNo.setBackground(getResources().getDrawable(R.drawable.shape_auction_over_gray));
                            btnLive.setBackground(getResources().getDrawable(R.drawable.shape_auction_over_gray));
                            btnNo.setClickable(false);
                            btnLive.setClickable(false);
                            break;
                        case VISIT_WAY_NO:
                            btnLive.setBackground(getResources().getDrawable(R.drawable.shape_auction_over_gray));
                            btnVideo.setBackground(getResources().getDrawable(R.drawable.shape_auction_over_gray));
                            btnLive.setClickable(false);
                            btnVideo.setClickable(false);
                            break;
                    }
                }
                break;
            case 4://预订已审核
                llBtn.setVisibility(View.GONE);
                llCheck.setVisibility(View.VISIBLE);
                // The check panel replaces the button row. The way name comes from the booking,
                // and its color is picked by way: a red resource color for VISIT_WAY_SCENE and
                // fixed hex values for the other two.
                if(KaierUtils.isNotNull(visitInfoBean)){
                    tvMarkDesc.setText("后台已审核");
                    tvType.setText(visitInfoBean.getTypeName());
                    ivMark.setImageResource(R.mipmap.visit_pass);
                    switch (visitInfoBean.getType()){
                        case VISIT_WAY_SCENE:
                            tvType.setTextColor(ColorUtils.getColor(R.color.common_red));
                            break;
                        case VISIT_WAY_VIDEO:
                            tvType.setTextColor(ColorUtils.string2Int("#FFBA69"));
                            break;
                        case VISIT_WAY_NO:
                            tvType.setTextColor(ColorUtils.string2Int("#7E9BFF"));
                            break;
                    }
                }
                break;
            // Same display as status 4: passed mark and way name colored by way.
            case 5:
                llBtn.setVisibility(View.GONE);
                llCheck.setVisibility(View.VISIBLE);
                if(KaierUtils.isNotNull(visitInfoBean)){
                    tvMarkDesc.setText("后台已审核");
                    tvType.setText(visitInfoBean.getTypeName());
                    ivMark.setImageResource(R.mipmap.visit_pass);
                    switch (visitInfoBean.getType()){
                        case VISIT_WAY_SCENE:
                            tvType.setTextColor(ColorUtils.getColor(R.color.common_red)); //直播
                            break;
                        case VISIT_WAY_VIDEO:
                            tvType.setTextColor(ColorUtils.string2Int("#FFBA69"));
                            break;
                        case VISIT_WAY_NO:
                            tvType.setTextColor(ColorUtils.string2Int("#7E9BFF"));
                            break;
                    }
                }
                break;
            case 6://待后台审核
                llBtn.setVisibility(View.GONE);
                llCheck.setVisibility(View.VISIBLE);
                // Same layout as the passed statuses, but with the waiting text and the clock
                // image.
                if(KaierUtils.isNotNull(visitInfoBean)){
                    tvMarkDesc.setText("等待后台审核");
                    ivMark.setImageResource(R.mipmap.visit_clock);
                    tvType.setText(visitInfoBean.getTypeName());
                    switch (visitInfoBean.getType()){
                        case VISIT_WAY_SCENE:
                            tvType.setTextColor(ColorUtils.getColor(R.color.common_red)); //直播
                            break;
                        case VISIT_WAY_VIDEO:
                            tvType.setTextColor(ColorUtils.string2Int("#FFBA69"));
                            break;
                        case VISIT_WAY_NO:
                            tvType.setTextColor(ColorUtils.string2Int("#7E9BFF"));
                            break;
                    }
                }
                break;
            // Same display as status 6.
            case 7:
                llBtn.setVisibility(View.GONE);
                llCheck.setVisibility(View.VISIBLE);
                if(KaierUtils.isNotNull(visitInfoBean)){
                    tvMarkDesc.setText("等待后台审核");
                    tvType.setText(visitInfoBean.getTypeName());
                    ivMark.setImageResource(R.mipmap.visit_clock);
                    switch (visitInfoBean.getType()){
                        case VISIT_WAY_SCENE:
                            tvType.setTextColor(ColorUtils.getColor(R.color.common_red)); //直播
                            break;
                        case VISIT_WAY_VIDEO:
                            tvType.setTextColor(ColorUtils.string2Int("#FFBA69"));
                            break;
                        case VISIT_WAY_NO:
                            tvType.setTextColor(ColorUtils.string2Int("#7E9BFF"));
                            break;
                    }
                }
                break;
            // Same greying as status 3, so the booked way is the only button left clickable.
            case 8:
                llBtn.setVisibility(View.VISIBLE);
                llCheck.setVisibility(View.GONE);
                if(KaierUtils.isNotNull(visitInfoBean)){
                    switch (visitInfoBean.getType()){
                        case VISIT_WAY_SCENE:
                            btnNo.setBackground(getResources().getDrawable(R.drawable.shape_auction_over_gray));
                            btnVideo.setBackground(getResources().getDrawable(R.drawable.shape_auction_over_gray));
                            btnNo.setClickable(false);
                            btnVideo.setClickable(false);
                            break;
                        case VISIT_WAY_VIDEO:
                            btnNo.setBackground(getResources().getDrawable(R.drawable.shape_auction_over_gray));
                            btnLive.setBackground(getResources().getDrawable(R.drawable.shape_auction_over_gray));
                            btnNo.setClickable(false);
                            btnLive.setClickable(false);
                            break;
                        case VISIT_WAY_NO:
                            btnLive.setBackground(getResources().getDrawable(R.drawable.shape_auction_over_gray));
                            btnVideo.setBackground(getResources().getDrawable(R.drawable.shape_auction_over_gray));
                            btnLive.setClickable(false);
                            btnVideo.setClickable(false);
                            break;
                    }
                }
                break;
            // Same display as statuses 4 and 5.
            case 9://审核通过
                llBtn.setVisibility(View.GONE);
                llCheck.setVisibility(View.VISIBLE);
                if(KaierUtils.isNotNull(visitInfoBean)){
                    tvMarkDesc.setText("后台已审核");
                    tvType.setText(visitInfoBean.getTypeName());
                    ivMark.setImageResource(R.mipmap.visit_pass);
                    switch (visitInfoBean.getType()){
                        case VISIT_WAY_SCENE:
                            tvType.setTextColor(ColorUtils.getColor(R.color.common_red));
                            break;
                        case VISIT_WAY_VIDEO:
                            tvType.setTextColor(ColorUtils.string2Int("#FFBA69"));
                            break;
                        case VISIT_WAY_NO:
                            tvType.setTextColor(ColorUtils.string2Int("#7E9BFF"));
                            break;
                    }
                }
                break;
        }
    }

    /**
     * Attaches the adapter listeners. It needs dataAdapter from initData, otherwise these calls
     * fail on null.
     */
    @Override
    protected void initEvent() {

        // Item clicks are accepted but do nothing.
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        // Each load-more rewrites the page entry from the field page, which getData has already
        // advanced past the last non-empty page. It then calls getData, which also fetches the
        // count again.
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);
    }

    /**
     * Hides the way buttons that the base's visit types do not allow. visitType is JSON array
     * text: "1" keeps btnLive, "2" keeps btnVideo and "3" keeps btnNo. Entries are compared as
     * strings, so a numeric 1 in the array, which parses to an Integer, does not count as "1".
     * Empty or null text leaves all three buttons as they are. Buttons are only hidden here, never
     * shown again.
     */
    private void getOpenStatus() {
        String openStatus = data.getVisitType();
        if(!TextUtils.isEmpty(openStatus)){
            JSONArray jsonArray = JSON.parseArray(openStatus);
            if(!jsonArray.contains("1")){
                btnLive.setVisibility(View.GONE);
            }
            if(!jsonArray.contains("2")){
                btnVideo.setVisibility(View.GONE);
            }
            if(!jsonArray.contains("3")){
                btnNo.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Fires two independent requests with the same param: one for a page of pigeon records, one
     * for the pigeon count. They complete in any order, so the list and the count text update
     * separately.
     */
    private void getData() {
        RtfUtils.getRtf().visitPigeonList(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        dataAdapter.loadMoreFail();
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean result) {
                        hideLoading();
                        if (result.getCode() == 1) {
                            // This local data shadows the field of the same name only inside this
                            // callback.
                            PigeonBean data = JSON.parseObject(result.getData().toString(), PigeonBean.class);
                            List<PigeonBean.RecordsBean> list = data.getRecords();
                            // On page 1 the rows are replaced, so a refresh from getVisitInfo
                            // drops old rows; later pages are appended.
                            if (page == 1) {
                                dataList.clear();
                                dataList.addAll(list);
                                dataAdapter.notifyDataSetChanged();
                                dataAdapter.loadMoreComplete();
                            } else {
                                dataAdapter.loadMoreComplete();
                                dataList.addAll(list);
                                dataAdapter.notifyDataSetChanged();
                            }
                            // Example: page 1 returns 10 records, so page becomes 2. The next
                            // load-more asks for page 2 and gets 0 records, so loadMoreEnd stops
                            // further requests while page stays 2.
                            if (list.size() == 0) {
                                dataAdapter.loadMoreEnd();
                            } else {
                                page++;
                            }
                            // With no records at all the way buttons are hidden, even if
                            // changeView has just shown them.
                            if(dataList.size() == 0){
                                llBtn.setVisibility(View.GONE);
                            }
                        } else {
                            dataAdapter.loadMoreFail();
                            toast(result.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
        // The count request reuses the paged map, page entry included.
        RtfUtils.getRtf().byPigeonCount(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean result) {
                        hideLoading();
                        if (result.getCode() == 1) {
                            // tvNum's text is later passed as the "num" extra to the add and
                            // finish screens, so it reflects the last count that loaded.
                            tvNum.setText(result.getData().toString());
                            // A count whose text is exactly "0" hides both the button row and the
                            // check panel.
                            if(TextUtils.equals(result.getData().toString(), "0")){
                                llBtn.setVisibility(View.GONE);
                                llCheck.setVisibility(View.GONE);
                            }
                        } else {
                            toast(result.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * ButterKnife routes clicks on these four ids here. The three way buttons map to the three way
     * constants passed to chooseWay.
     */
    @OnClick({R.id.btn_no, R.id.btn_live, R.id.btn_video, R.id.tv_see_detail})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_no:
                chooseWay(VISIT_WAY_NO);
                break;
            case R.id.btn_live:
                chooseWay(VISIT_WAY_SCENE);
                break;
            case R.id.btn_video:
                chooseWay(VISIT_WAY_VIDEO);
                break;
            case R.id.tv_see_detail:
                // With no booking or a booking at status 3, the booking popup opens, and for a
                // null booking it only shows a toast. Any other booking status opens the finish
                // screen with the base, the count text and both user extras.
                if(visitInfoBean == null || visitInfoBean.getStatus() == 3){
                    showVisitInfoDialog(visitInfoBean);
                }else{
                    startActivity(VisitBaseDetailFinishActivity.class, "_k_data", JSON.toJSONString(data), "num", tvNum.getText().toString(), "userId", getIntent().getStringExtra("userId"), "agencyId", getIntent().getStringExtra("agencyId"));
                }
                break;
        }
    }

    /**
     * Routes a way button. A booking at status 3 or 8 already has a way, so the add screen opens
     * directly with the tapped way. Without such a booking, a base at status 3 gets a toast and a
     * fresh getVisitInfo. Any other base status goes through getShedStatus.
     */
    private void chooseWay(final int way) {
        if (KaierUtils.isNotNull(visitInfoBean) && (visitInfoBean.getStatus() == 3 || visitInfoBean.getStatus() == 8)) {
            startActivity(VisitBaseAddActivity.class, "_k_data", JSON.toJSONString(data), "num", tvNum.getText().toString(), "type", "" + way, "userId", getIntent().getStringExtra("userId"), "agencyId", getIntent().getStringExtra("agencyId"));
        }else{
            if (data.getStatus() == 3) {
                toast("暂无预订信息或获取预订信息失败");
                getVisitInfo();
            } else {
                getShedStatus(way);
            }
        }
    }

    /**
     * Checks the shed status for this base and user before a way is submitted, using a local map
     * so the paging field is untouched. A data value of "1" leads to a confirm dialog whose OK
     * button submits the way; any other value only shows an informational dialog and submits
     * nothing.
     */
    private void getShedStatus(final int way) {
        Map<String, Object> param = KaierUtils.simpleParam();
        param.put("baseShedId", data.getBaseId());
        param.put("sysUserId", getIntent().getStringExtra("userId"));
        RtfUtils.getRtf().shedStatus(KaierUtils.convertMapToBody(param))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean result) {
                        hideLoading();
                        if (result.getCode() == 1) {
                            // The check compares the data's string form to "1", so only that exact
                            // text opens the confirm dialog.
                            if (TextUtils.equals(result.getData().toString(), "1")) {
                                DialogUtils.okAndCancelDialog(VisitBaseDetailActivity.this)
                                        .setMessage("此操作选择后不可变更, 是否继续?")
                                        .setTitle("提示")
                                        .addAction("取消", new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog dialog, int index) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog dialog, int index) {
                                                dialog.dismiss();
                                                // The loading dialog is created after the confirm
                                                // dialog closes, and each callback cancels it if it
                                                // is non-null.
                                                final QMUITipDialog loadingDialog = DialogUtils.loadingDialog(VisitBaseDetailActivity.this);
                                                Map<String, Object> visitMap = KaierUtils.simpleParam();
                                                // The tapped way constant is sent as the type,
                                                // together with the base, user and game control ids.
                                                visitMap.put("type", way);
                                                visitMap.put("baseShedId", data.getBaseId());
                                                visitMap.put("sysUserId", getIntent().getStringExtra("userId"));
                                                visitMap.put("gameControlId", data.getGameControlId());
                                                // agencyId is sent only when the extra is non-empty,
                                                // so an empty string and a missing extra are treated
                                                // the same.
                                                if (!TextUtils.isEmpty(getIntent().getStringExtra("agencyId"))) {
                                                    visitMap.put("agencyId", getIntent().getStringExtra("agencyId"));
                                                }

                                                RtfUtils.getRtf().submitVisit(KaierUtils.convertMapToBody(visitMap))
                                                        .compose(Transformer.schedule())
                                                        .subscribe(new KaierObserver<BaseBean>() {
                                                            @Override
                                                            public void onFail(String message) {
                                                                if (loadingDialog != null)
                                                                    loadingDialog.cancel();
                                                                toast(message);
                                                            }

                                                            @Override
                                                            public void onSuccess(BaseBean result) {
                                                                if (loadingDialog != null)
                                                                    loadingDialog.cancel();
                                                                if (result.getCode() == 1) {
                                                                    // The posted event also reaches change() on this
                                                                    // activity, so the booking is fetched both through
                                                                    // the subscriber and by the direct call. The add
                                                                    // screen opens without waiting for either.
                                                                    EventBus.getDefault().post(new VisitStatusChangeEvent());
                                                                    getVisitInfo();
                                                                    startActivity(VisitBaseAddActivity.class, "_k_data", JSON.toJSONString(data), "num", tvNum.getText().toString(), "type", "" + way, "userId", getIntent().getStringExtra("userId"), "agencyId", getIntent().getStringExtra("agencyId"));
                                                                } else {
                                                                    toast(result.getMessage());
                                                                }
                                                            }

                                                            @Override
                                                            public void doOnSubscribe(Disposable d) {

                                                            }
                                                        });

                                            }
                                        })
                                        .show();
                            } else {
                                // For a status other than "1" the dialog only has an OK action; no
                                // way is submitted.
                                DialogUtils.okAndCancelDialog(VisitBaseDetailActivity.this)
                                        .setMessage("您看到的是截至目前为止的归巢数据，不是3日归巢最终数据，请耐心等待爱鸽归来。")
                                        .addAction("确定", new QMUIDialogAction.ActionListener() {
                                            @Override
                                            public void onClick(QMUIDialog dialog, int index) {
                                                dialog.dismiss();
                                            }
                                        })
                                        .show();
                            }
                        } else {
                            toast(result.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });

    }

    /**
     * Central refresh. It fetches the booking for this base and user, stores it, and redraws with
     * the booking's status, then resets paging and reloads the list and count. Every state change
     * in this screen ends here, either directly or through change(). A failed call keeps the
     * previous visitInfoBean and leaves the list as it was.
     */
    private void getVisitInfo(){
        RtfUtils.getRtf().visitInfo(data.getBaseId(), getIntent().getStringExtra("userId"))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean result) {
                        hideLoading();
                        if (result.getCode() == 1) {
                            visitInfoBean = JSON.parseObject(result.getData().toString(), VisitInfoBean.class);
                            // The booking's status now drives the view, overriding the base status
                            // used in initData.
                            changeView(visitInfoBean.getStatus());
                            // Resetting both the field and the map entry makes getData take its
                            // page-1 branch, which clears old rows before adding new ones.
                            page = 1;
                            param.put(KaierUtils.PAGE_KEY, page);
                            getData();
                        } else {
                            toast(result.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Bottom popup with the booking's way, serial number and three amounts. Statuses 3 and 8 show
     * the pay button, while 4 and 6 show the voucher button with a description. Other statuses
     * leave both buttons and the description as the layout defines them.
     */
    private void showVisitInfoDialog(VisitInfoBean infoBean){
        if(KaierUtils.isNull(infoBean)){
            toast("暂无预订信息或获取预订信息失败");
            return;
        }
        View v = LayoutInflater.from(this).inflate(R.layout.view_visit_info, null);
        ImageView ivClose = v.findViewById(R.id.iv_close);
        Button btnPay = v.findViewById(R.id.btn_pay);
        Button btnSee = v.findViewById(R.id.btn_see);
        TextView tvDesc = v.findViewById(R.id.tv_desc);
        TextView tvInfoType = v.findViewById(R.id.tv_type);
        TextView tvInfoCode = v.findViewById(R.id.tv_code);
        TextView tvInfoAmountCount = v.findViewById(R.id.tv_order_amount);
        TextView tvInfoAmount = v.findViewById(R.id.tv_order_amount_left);
        TextView tvInfoShedMargin = v.findViewById(R.id.tv_order_amount_pay);
        switch (infoBean.getStatus()){
            case 3:
                btnPay.setVisibility(View.VISIBLE);
                btnSee.setVisibility(View.GONE);
                break;
            case 4:
                btnPay.setVisibility(View.GONE);
                btnSee.setVisibility(View.VISIBLE);
                tvDesc.setText("后台已审核");
                break;
            case 6:
                btnPay.setVisibility(View.GONE);
                btnSee.setVisibility(View.VISIBLE);
                tvDesc.setText("已上传付款凭证，请等待后台审核");
                break;
            case 8:
                btnPay.setVisibility(View.VISIBLE);
                btnSee.setVisibility(View.GONE);
                break;
        }
        tvInfoType.setText(infoBean.getTypeName());
        tvInfoCode.setText(infoBean.getSerialNumber());
        // Each amount goes through MathUtils.convertData with 2 as its second argument before
        // display.
        tvInfoAmountCount.setText(MathUtils.convertData(infoBean.getAmountCount(), 2));
        tvInfoAmount.setText(MathUtils.convertData(infoBean.getAmount(), 2));
        tvInfoShedMargin.setText(MathUtils.convertData(infoBean.getShedMargin(), 2));
        // The popup is created after all texts are set. The listeners below capture it, which Java
        // allows because the local is never reassigned.
        PopupWindow popupWindow = PopupUtils.bottomPop(VisitBaseDetailActivity.this, v);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        btnSee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                // The voucher button reads urls from the field visitInfoBean, which is the same
                // object onClick passed in. Empty urls give a toast instead of the image viewer.
                if(TextUtils.isEmpty(visitInfoBean.getUrls())){
                    toast("无上传凭证");
                    return;
                }
                KaierUtils.imgSeeDialog(VisitBaseDetailActivity.this, visitInfoBean.getUrls());
            }
        });

        btnPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pay keeps the popup open and starts the photo picker. The chosen image then
                // flows through onActivityResult and upload to updateVisitInfo.
                getPhoto(REQUEST_CODE_IMG);
            }
        });
    }


    /**
     * Records the uploaded voucher on the booking by sending the booking id, the base id under the
     * key baseBillNotesId, the game control id, the uploaded address and status 6. It needs
     * visitInfoBean to be non-null, which holds because showVisitInfoDialog returns early on null,
     * so the pay button is never set up without a booking.
     */
    private void updateVisitInfo(String urls){//上传支付凭证操作
        Map<String, Object> param = KaierUtils.simpleParam();
        param.put("id", visitInfoBean.getId());
        param.put("baseBillNotesId", data.getBaseId());
        param.put("gameControlId", data.getGameControlId());
        param.put("urls", urls); //上传成功
        param.put("status", 6);       //上传后状态即为待审核
        param.put("sysUserId", getIntent().getStringExtra("userId"));
        // As in getShedStatus, agencyId is added only when the extra is non-empty.
        if(!TextUtils.isEmpty(getIntent().getStringExtra("agencyId"))){
            param.put("agencyId", getIntent().getStringExtra("agencyId"));
        }
        RtfUtils.getRtf().updateVisitInfo(KaierUtils.convertMapToBody(param))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean result) {
                        hideLoading();
                        if (result.getCode() == 1) {
                            // On success the booking is fetched again, so changeView switches to
                            // the status-6 display. The event informs other subscribers and also
                            // triggers change() here.
                            getVisitInfo();
                            EventBus.getDefault().post(new VisitStatusChangeEvent());
                        } else {
                            toast(result.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the image request code is handled. A null intent returns before super is called.
        if (requestCode == REQUEST_CODE_IMG) {
            if (data == null) {
                return;
            }
            List<Uri> uris = Matisse.obtainResult(data);
            // Only the first picked Uri is used, matching maxSelectable(1) in getPhoto.
            Uri uri = uris.get(0);
            upload(uri);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Upload step. It converts the Uri to a file and sends it as the multipart part "file" with
     * media type image/png for every file. On success it passes the "publicAddres" value from the
     * response JSON to updateVisitInfo. The showLoading here is matched by hideLoading in both
     * callbacks.
     */
    private void upload(Uri inUri) {
        showLoading();
        File file = UriUtils.uri2File(inUri);
        RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
        MultipartBody.Part body
                = MultipartBody.Part.createFormData("file", KaierUtils.getImageName(file.getName()), requestBody);
        RtfHelper.getInstance().getApiService(ApiService.class).upload(body)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                    }

                    @Override
                    public void onSuccess(BaseBean result) {
                        hideLoading();
                        if (result.getCode() == 1) {
                            toast("上传成功");
                            JSONObject object = JSON.parseObject(result.getData().toString());
                            // The response key is read as "publicAddres" exactly; the voucher
                            // address sent by updateVisitInfo depends on that key.
                            updateVisitInfo(object.getString("publicAddres")); //上传成功后执行操作
                        } else {
                            toast(result.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    /**
     * Requests camera and both storage permissions together; RxPermissions emits true only when
     * all of them are granted. It then opens Matisse for a single image with camera capture.
     * Photos are stored through the FileProvider authority formed from the package name plus
     * ".fileprovider", which has to match a provider declared for the app.
     */
    private void getPhoto(final int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(granted -> {
                    if (granted) {
                        Matisse.from(this)
                                .choose(MimeType.ofImage())
                                .countable(true)
                                .maxSelectable(1)
                                .capture(true)
                                .captureStrategy(new CaptureStrategy(true, AppUtils.getAppInfo().getPackageName() + ".fileprovider"))
                                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                .thumbnailScale(0.85f)
                                .imageEngine(new Glide4Engine())
                                .forResult(requestCode);
                    } else {
                        // On denial only this toast appears; the picker does not open and the
                        // booking is unchanged.
                        toast("您需要开启拍照、存储权限！");
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy, ending delivery of VisitStatusChangeEvent to
        // change().
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread, which getVisitInfo's view updates need. Every
     * VisitStatusChangeEvent, including those this activity posts itself, triggers a full refresh
     * of the booking, list and count.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(VisitStatusChangeEvent event){
        getVisitInfo();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_vsiit_detail;
    }
}
