/*
 * Shows a paged, keyword-searchable list of users from the proxyUser endpoint and offers five
 * follow-up actions for a tapped row. initView builds the action dialog, initData fills the shared
 * request map and the adapter, and initEvent wires the tap, load-more and search events. Every one
 * of those events fetches through getData, using the shared page and param fields. A tap saves the
 * row index in choosePos before the dialog opens, and the dialog reads it back.
 */
package com.nordator.kaier.ui.activity.mine;

import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.UserInfo;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.mine.add.AddActivity;
import com.nordator.kaier.ui.activity.mine.elite.EliteActivity;
import com.nordator.kaier.ui.activity.mine.specify.SpecifyActivity;
import com.nordator.kaier.ui.activity.mine.team.TeamActivity;
import com.nordator.kaier.ui.activity.mine.visit.VisitBaseActivity;
import com.nordator.kaier.ui.adapter.ProxyDoAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.KaierUtils;
import com.nordator.kaier.util.UserKeeper;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ProxyDoActivity extends KaierToolBarActivity {

    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_data)
    RecyclerView rvMatch;

    private String type;

    /**
     * Number of the next page to request: it starts at 1, a search resets it to 1, and it goes up
     * by one only after a full page arrives.
     */
    private int page = 1;
    /**
     * Request body shared by every getData call; its entries persist between calls, so a searched
     * keyword stays applied while further pages load.
     */
    private Map<String, Object> param;
    private List<UserInfo> dataList;
    private ProxyDoAdapter dataAdapter;

    /**
     * Dialog labels; the dialog's which is an index into this array, so their order must match the
     * switch cases, with index 0 opening VisitBaseActivity and index 4 opening AddActivity.
     */
    private String[] actionData = {
            "预约探视",
            "王者争霸赛",
            "团体赛",
            "精英赛",
            "加站赛"
    };
    private QMUIDialog.MenuDialogBuilder actionDialog;
    /**
     * Adapter position of the last tapped row, written by the item-click listener and read by the
     * dialog handler.
     */
    private int choosePos;

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        rvMatch.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The dialog is built once and reshown on each tap, so the handler must read choosePos at
        // click time rather than capture a row when the dialog is built.
        actionDialog = DialogUtils.listDialog(this);
        actionDialog.addItems(actionData, (dialog, which) -> {
            switch (which) {
                case 0:
                    // Each case passes the same extras as strings: the chosen row's user id, the
                    // logged-in user's id as agencyId, and the _k_data intent extra as baseShedId.
                    startActivity(VisitBaseActivity.class,
                            "userId", dataList.get(choosePos).getId() + "",
                            "agencyId", UserKeeper.getInstance().getUserInfo().getId() + "",
                            "baseShedId", getIntent().getStringExtra("_k_data"));
                    break;
                case 1:
                    startActivity(SpecifyActivity.class,
                            "userId", dataList.get(choosePos).getId() + "",
                            "agencyId", UserKeeper.getInstance().getUserInfo().getId() + "",
                            "baseShedId", getIntent().getStringExtra("_k_data"));
                    break;
                case 2:
                    startActivity(TeamActivity.class,
                            "userId", dataList.get(choosePos).getId() + "",
                            "agencyId", UserKeeper.getInstance().getUserInfo().getId() + "",
                            "baseShedId", getIntent().getStringExtra("_k_data"));
                    break;
                case 3:
                    startActivity(EliteActivity.class,
                            "userId", dataList.get(choosePos).getId() + "",
                            "agencyId", UserKeeper.getInstance().getUserInfo().getId() + "",
                            "baseShedId", getIntent().getStringExtra("_k_data"));
                    break;
                case 4:
                    startActivity(AddActivity.class,
                            "userId", dataList.get(choosePos).getId() + "",
                            "agencyId", UserKeeper.getInstance().getUserInfo().getId() + "",
                            "baseShedId", getIntent().getStringExtra("_k_data"));
                    break;
                default:
                    break;
            }
            dialog.dismiss();
        });
    }

    @Override
    protected void initData() {

        type = getIntent().getStringExtra("type");

        // The map from pageKey() starts with page 1 plus the agency and base-shed filters; no
        // keyword is sent until a search.
        param = KaierUtils.pageKey();
        param.put(KaierUtils.PAGE_KEY, page);
        param.put("agencyId", UserKeeper.getInstance().getUserInfo().getId());
        param.put("baseShedId", getIntent().getStringExtra("_k_data"));

        dataList = new ArrayList<>();

        dataAdapter = new ProxyDoAdapter(R.layout.item_proxy_do, dataList);
        dataAdapter.bindToRecyclerView(rvMatch);
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvMatch);

        getData();
    }

    @Override
    protected void initEvent() {
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                choosePos = position;
                actionDialog.show();
            }
        });

        dataAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // Re-sends the page value that getData already advanced after the last full page; after a
        // short page, loadMoreEnd stops further requests.
        dataAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvMatch);

        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String text = etKey.getText().toString();
                    // Resetting page to 1 makes getData replace the list rather than append to it,
                    // which restarts paging for the new keyword.
                    page = 1;
                    param.put(KaierUtils.PAGE_KEY, page);
                    param.put("keyword", text);
                    getData();
                    // Only the IME search action is consumed; other actions return false and get
                    // default handling.
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Whether the response replaces or extends dataList depends on the page field when the
     * response arrives. That field still holds the requested number, because page only moves after
     * a response.
     */
    private void getData() {
        RtfUtils.getRtf().proxyUser(param)
                .compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();

                        // A code other than 1 is a failure: the message is shown, the load-more
                        // footer shows its failed state, and the list and page are left unchanged.
                        if (data.getCode() != 1) {
                            toast(data.getMessage());
                            dataAdapter.loadMoreFail();
                            return;
                        }

                        toast(data.getMessage());

                        // The payload is reparsed from its string form as an object whose records
                        // array holds the user rows.
                        JSONObject pageData = JSON.parseObject(data.getData().toString());
                        JSONArray records = pageData.getJSONArray("records");
                        List<UserInfo> users = records.toJavaList(UserInfo.class);
                        if (page == 1) {
                            dataList.clear();
                            dataList.addAll(users);
                            dataAdapter.notifyDataSetChanged();
                            dataAdapter.loadMoreComplete();
                        } else {
                            dataAdapter.loadMoreComplete();
                            dataList.addAll(users);
                            dataAdapter.notifyDataSetChanged();
                        }

                        // Fewer than 10 rows marks the last page. For example, a first response of
                        // 10 rows moves page to 2 for the next load-more, and a later response of
                        // 4 rows ends loading with page still at 2.
                        if (users.size() < 10) {
                            dataAdapter.loadMoreEnd();
                        } else {
                            page++;
                        }
                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                        // Page is not advanced on failure, so the next load-more asks for the same
                        // page again.
                        dataAdapter.loadMoreFail();
                    }
                });
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_mine_do;
    }
}
