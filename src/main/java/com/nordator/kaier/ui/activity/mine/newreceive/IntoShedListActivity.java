/*
 * Shows a paged, searchable list of child records and lets the user submit the day's entry into
 * the shed after a confirmation dialog. One shared query map holds the filters, and the list is
 * split into two tabs by liveStatus. initData builds the map and adapter and loads the first page.
 * initEvent wires item taps, load-more and keyboard search, and each of these edits the map and
 * calls getData. The page field is shared by every reload path: resetting it to 1 makes getData
 * replace the list, and any other value appends. An EventBus registration lets a NewReceiveEvent
 * force a reload of the first page.
 */
package com.nordator.kaier.ui.activity.mine.newreceive;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.qmuiteam.qmui.widget.dialog.QMUIDialogAction;
import com.qmuiteam.qmui.widget.dialog.QMUITipDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.MineBookBean;
import com.nordator.kaier.bean.event.NewReceiveEvent;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.IntoShedListAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntoShedListActivity extends KaierToolBarActivity {
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.view_start)
    View viewStart;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.view_live)
    View viewLive;
    @BindView(R.id.ll_live)
    LinearLayout llLive;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.btn_ok)
    Button btnOk;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;

    /**
     * Backing list owned by dataAdapter; getData changes it in place and then notifies the
     * adapter, so assigning a new list would detach it from what is shown.
     */
    private List<MineBookBean.ChildEntitiesBean> dataList;
    private IntoShedListAdapter dataAdapter;
    /**
     * Query map sent on every getData call; filters put here (liveStatus, selectKey, page) stay in
     * effect for all later loads until overwritten.
     */
    private Map<String, Object> param;
    private QMUITipDialog loadingDialog;
    /**
     * Next page to request: it starts at 1 and onSuccess raises it only after a non-empty page, so
     * after page 1 returns records it is 2, which load-more then sends.
     */
    private int page = 1;

    @Override
    protected void initView() {
        // Paired with the unregister in onDestroy; without this registration notify would never
        // receive NewReceiveEvent.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        rvData.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {

        // Starts on the first tab's filter (liveStatus 0) so the first load matches the tab shown
        // first, and confirmStatus 1 stays for every request.
        param = KaierUtils.pageKey();
        param.put("liveStatus", 0);
        param.put("confirmStatus", 1);
        param.put("pageNum", 1);
        dataList = new ArrayList<>();
        dataAdapter = new IntoShedListAdapter(R.layout.item_new_into_shed_list, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // Shown by the adapter whenever dataList has no rows, for example when the first page
        // comes back empty.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);

        getData();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Records with liveStatus 0 open the first detail screen; any other value opens
                // the second, which also gets this screen's TB_TITLE extra as name. The record
                // itself goes along as JSON under _k_data.
                if (dataList.get(position).getLiveStatus() == 0){
                    //跳详情1
                    startActivity(IntoShedDetailActivity.class,"_k_data",JSON.toJSONString(dataList.get(position)));
                }else {
                    //跳详情2
                    startActivity(IntoShedDetail2Activity.class,"_k_data",JSON.toJSONString(dataList.get(position)),"name",getIntent().getStringExtra("TB_TITLE"));
                }
            }
        });

        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page already holds the number after the last non-empty page, so it is sent
                // unchanged.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvData);

        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etKey.getText().toString();
                    // An empty keyword only shows a toast, keeping the previous selectKey and the
                    // rows already listed.
                    if (TextUtils.isEmpty(key)) {
                        toast("请输入搜索关键字");
                        return false;
                    }
                    // Going back to page 1 makes getData replace the list instead of appending;
                    // selectKey then stays in param for later tab switches and load-more.
                    page = 1;
                    param.put(KaierUtils.PAGE_KEY, page);
                    param.put("selectKey", key);
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Requests the page described by param, and the page field decides how the result is used: 1
     * replaces the rows, anything higher appends.
     */
    private void getData() {
        RtfUtils.getRtf()
                .chargepigeonchild(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                        // Load-more failure state only matters for appended pages; a failed
                        // first-page load just shows the message.
                        if (page > 1) {
                            dataAdapter.loadMoreFail();
                        }
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        // Code 1 means success; data is an object whose records array holds this
                        // page's rows.
                        if (baseBean.getCode() == 1) {
                            JSONObject pageData = JSON.parseObject(baseBean.getData().toString());
                            List<MineBookBean.ChildEntitiesBean> pageList = pageData.getJSONArray("records").toJavaList(MineBookBean.ChildEntitiesBean.class);

                            // First page replaces the contents, so after a search or tab switch
                            // the old rows are cleared instead of kept above the new ones.
                            if (page == 1) {
                                dataList.clear();
                                dataList.addAll(pageList);
                                dataAdapter.notifyDataSetChanged();
                                dataAdapter.loadMoreComplete();
                            } else {
                                dataAdapter.loadMoreComplete();
                                dataList.addAll(pageList);
                                dataAdapter.notifyDataSetChanged();
                            }

                            // An empty page ends load-more and leaves page as it is; a non-empty
                            // one advances it, e.g. from 1 to 2, ready for the next load-more.
                            if (pageList.size() == 0) {
                                dataAdapter.loadMoreEnd();
                            } else {
                                page++;
                            }
                        } else {
                            toast(baseBean.getMessage());
                            if (page > 1) {
                                dataAdapter.loadMoreFail();
                            }
                        }
                    }
                });
    }

    /**
     * type 1 highlights the start tab and queries liveStatus 0; any other type queries liveStatus
     * 1, but only 2 restyles the tabs.
     */
    private void changeData(int type) {

        switch (type) {
            case 1:
                tvStart.setTextColor(ColorUtils.getColor(R.color.main_tab));
                tvStart.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewStart.setVisibility(View.VISIBLE);
                tvLive.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvLive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewLive.setVisibility(View.INVISIBLE);
                tvLive.setTextSize(15);
                break;
            case 2:
                tvLive.setTextColor(ColorUtils.getColor(R.color.main_tab));
                tvLive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewLive.setVisibility(View.VISIBLE);
                tvStart.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewStart.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }

        // Resets paging so the first page of the new tab replaces the old tab's rows.
        page = 1;//重置页码
        param.put(KaierUtils.PAGE_KEY, page);
        param.put("liveStatus", type == 1 ? 0 : 1);
        getData();
    }

    @OnClick({R.id.ll_start, R.id.ll_live, R.id.btn_ok})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_start:
                changeData(1);
                break;
            case R.id.ll_live:
                changeData(2);
                break;
            case R.id.btn_ok:
                // Submission runs only after the user confirms in this dialog; cancel just
                // dismisses it.
                DialogUtils.okAndCancelDialog(this).setMessage("是否提交今日入棚")
                        .setTitle("今日入棚")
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
                                loadingDialog = DialogUtils.loadingDialog(IntoShedListActivity.this);
                                // The button stays disabled while the request is in flight to
                                // block repeat taps, and submit re-enables it on both success and
                                // failure.
                                btnOk.setClickable(false);
                                submit();
                            }
                        })
                        .show();
                break;
            default:
                break;
        }
    }

    /**
     * Posts an empty body. Both callbacks re-enable btnOk and cancel the loading dialog, so the
     * screen is usable again whatever the outcome.
     */
    private void submit() {//提交当天信息
        RtfUtils.getRtf()
                .saveElectronicVoucher(KaierUtils.convertMapToBody(new HashMap<>()))
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                        btnOk.setClickable(true);
                        // loadingDialog is only set in the confirm handler, hence the null check.
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        hideLoading();
                        btnOk.setClickable(true);
                        if (loadingDialog != null) {
                            loadingDialog.cancel();
                        }
                        if (baseBean.getCode() == 1) {
                            toast("提交成功");
                        } else {
                            toast(baseBean.getMessage());
                        }
                    }
                });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_new_into_shed_list;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because it updates the adapter; reloads the first page with the
     * current filters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void notify(NewReceiveEvent event) {
        page = 1;
        param.put(KaierUtils.PAGE_KEY, page);
        getData();
    }
}
