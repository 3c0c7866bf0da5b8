/*
 * Lists match records from mineMatchList and lets the user narrow them by typing a keyword (sent
 * by the keyboard's search action) or by picking a game in a dialog that getGameNameList fills.
 * Pull-to-refresh, a search and a game pick all reset page to 1 in both the field and param, then
 * call getData. getData replaces the list for page 1 and appends for later pages. param is shared
 * state: once keyword or gameNotesId is put into it, it stays for every later refresh and search.
 * initView creates the dialog and layout manager, initData builds the adapter and starts both
 * requests, and initEvent needs the param that initData creates.
 */
package com.nordator.kaier.ui.activity.mine;

import android.content.DialogInterface;
import android.text.TextUtils;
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
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.GameBean;
import com.nordator.kaier.bean.MineMatchBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.MineMatchAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.KaierUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MatchActivity extends KaierToolBarActivity {

    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tv_match)
    TextView tvMatch;
    /**
     * Backing list owned by dataAdapter; it is changed in place and then notifyDataSetChanged is
     * called, so it must not be swapped for a new list.
     */
    private List<MineMatchBean.RecordsBean> dataList;
    private MineMatchAdapter dataAdapter;
    /**
     * Request body shared by every getData call; page, keyword and gameNotesId are written into it
     * and never removed.
     */
    private Map<String, Object> param;
    /**
     * Games from the last successful getGameName response, in the same order as the dialog items,
     * so a dialog index picks the matching game.
     */
    private List<GameBean> matchList;
    /**
     * Picker dialog; it has no items until getGameName succeeds.
     */
    private QMUIDialog.MenuDialogBuilder matchDialog;
    /**
     * Next page to request; after page 1 comes back with records it becomes 2.
     */
    private int page = 1;//默认加载第一页

    @Override
    protected void initView() {
        ButterKnife.bind(this);

        matchDialog = DialogUtils.listDialog(this);

        rvData.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // A fresh paging map, with page reset alongside it so that the field and the map start
        // from the first page.
        param = KaierUtils.pageKey();
        page = 1;
        dataList = new ArrayList<>();
        dataAdapter = new MineMatchAdapter(R.layout.item_mine_match, dataList);
        dataAdapter.bindToRecyclerView(rvData);
        // Shown by the adapter while dataList is empty, for example when the first response has no
        // records.
        dataAdapter.setEmptyView(R.layout.view_empty_content, rvData);
        dataAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });
        // Both requests start together; the picker fills in on its own, apart from the record
        // list.
        getGameName();
        getData();
    }

    @Override
    protected void initEvent() {
        // Pull-to-refresh restarts at page 1 and keeps any keyword or game filter already in
        // param.
        srlRefresh.setOnRefreshListener(refreshLayout -> {
            page = 1;
            param.put(KaierUtils.PAGE_KEY, page);
            getData();
        });

        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a query; other actions return false so
                // the editor handles them as usual.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etKey.getText().toString();
                    // An empty keyword leaves param untouched, so any earlier keyword stays in
                    // force.
                    if (TextUtils.isEmpty(key)) {
                        toast("请输入搜索关键字");
                        return false;
                    }
                    // page is reset before getData because the request captures it; a stale value
                    // would append the search results to the old list.
                    page = 1;
                    param.put(KaierUtils.PAGE_KEY, page);
                    param.put("keyword", key);
                    getData();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sends param as it stands. onSuccess branches on the page field as captured when the request
     * starts, not on the page value inside param, so the two must agree whenever a request starts.
     */
    private void getData() {
        final int requestPage = page;
        RtfUtils.getRtf()
                .mineMatchList(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String error) {
                        hideLoading();
                        srlRefresh.finishRefresh();
                        toast(error);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();
                        if (data.getCode() == 1) {
                            // The response data is turned back into JSON text and parsed as
                            // MineMatchBean; only its records are used.
                            List<MineMatchBean.RecordsBean> list = JSON.parseObject(data.getData().toString(), MineMatchBean.class).getRecords();
                            // Page 1 replaces the list and stops the refresh animation; later
                            // pages are appended.
                            if (requestPage == 1) {
                                dataList.clear();
                                dataList.addAll(list);
                                dataAdapter.notifyDataSetChanged();
                                dataAdapter.loadMoreComplete();
                                srlRefresh.finishRefresh();//完成刷新
                            } else {
                                dataAdapter.loadMoreComplete();
                                dataList.addAll(list);
                                dataAdapter.notifyDataSetChanged();
                            }
                            // An empty page ends load-more and leaves page as it is; otherwise
                            // page moves one past the page requested, e.g. a request for page 1
                            // that returns 10 records sets page to 2.
                            if (list.size() == 0) {
                                dataAdapter.loadMoreEnd();//完成加载
                            } else {
                                page = requestPage + 1;
                            }
                        } else {
                            // A non-success code still stops the refresh spinner so the pull
                            // gesture is released.
                            srlRefresh.finishRefresh();
                            toast(data.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    private void getGameName() {
        RtfUtils.getRtf()
                .getGameNameList()
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String error) {
                        hideLoading();
                        toast(error);
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();
                        if (data.getCode() == 1) {
                            matchList = JSON.parseArray(data.getData().toString(), GameBean.class);
                            List<String> matchNameList = new ArrayList<String>();
                            // Names are collected in the same order as matchList, so the dialog
                            // index addresses both lists.
                            for (GameBean game : matchList) {
                                matchNameList.add(game.getGameName());
                            }
                            matchDialog.addItems(matchNameList.toArray(new String[matchNameList.size()]), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    tvMatch.setText(matchNameList.get(which));

                                    // The chosen game's id becomes a filter next to any keyword,
                                    // and the list restarts at page 1.
                                    int id = matchList.get(which).getGameNotesId();
                                    page = 1;
                                    param.put(KaierUtils.PAGE_KEY, page);
                                    param.put("gameNotesId", id);
                                    getData();
                                    dialog.dismiss();
                                }
                            });
                        } else {
                            toast(data.getMessage());
                        }
                    }

                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }
                });
    }

    @OnClick(R.id.tv_match)
    public void onClick() {
        // Opens the picker; its items come from getGameName.
        matchDialog.show();
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_mine_match;
    }
}
