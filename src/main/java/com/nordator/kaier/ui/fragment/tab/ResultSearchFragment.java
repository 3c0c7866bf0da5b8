/*
 * Shows a paged list of result records filtered by a tab type, a level picked from a dialog and an
 * optional keyword. initData builds the shared request map and the adapter, then calls getLevel
 * for the current tab type. getLevel fills the level dialog, selects the first level and calls
 * getData. getData posts the map to one of two endpoints and either replaces or extends matchList
 * depending on page. Tab clicks, level picks and keyword searches all reset page to 1 before
 * fetching again. initEvent needs matchAdapter from initData, and getLevel needs levelDialog from
 * initView.
 */
package com.nordator.kaier.ui.fragment.tab;

import android.content.DialogInterface;
import android.graphics.Typeface;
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
import com.blankj.utilcode.util.ColorUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qmuiteam.qmui.widget.dialog.QMUIDialog;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.GradeBean;
import com.nordator.kaier.bean.GradeLevelBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.adapter.SearchGradeAdapter;
import com.nordator.kaier.util.DialogUtils;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ResultSearchFragment extends KaierBaseFg {

    /**
     * Request fields sent on every getData call: the page key, "keywordName" and "gameInfoId".
     * Each user action edits them in place before fetching.
     */
    private Map<String, Object> param;

    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    private List<GradeBean.RecordsBean> matchList;
    private SearchGradeAdapter matchAdapter;

    /**
     * Next page to request, counted from 1. It goes back to 1 on any new query and only grows
     * after a successful page that is not the last.
     */
    private int page = 1;

    @BindView(R.id.rv_match)
    RecyclerView rvMatch;
    @BindView(R.id.tv_match_name)
    TextView tvMatchName;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;

    /**
     * Picker listing the level names for the current chooseType. getLevel clears and refills it on
     * each tab change.
     */
    private QMUIDialog.MenuDialogBuilder levelDialog;

    /**
     * Levels from the last gameInfo response. The dialog items are added in the same order, so a
     * dialog index is also an index into this list.
     */
    private List<GradeLevelBean.RecordsBean> groupList;

    @BindView(R.id.tv_match)
    TextView tvMatch;
    @BindView(R.id.view_match)
    View viewMatch;
    @BindView(R.id.ll_match)
    LinearLayout llMatch;
    @BindView(R.id.tv_test)
    TextView tvTest;
    @BindView(R.id.view_test)
    View viewTest;
    @BindView(R.id.ll_test)
    LinearLayout llTest;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.view_home)
    View viewHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;

    @Override
    protected int layoutId() {
        return R.layout.fg_search;
    }

    @Override
    protected void initView() {
        // Views must be bound before the layout manager is set. The dialog is created here because
        // getLevel, called from initData, clears it.
        ButterKnife.bind(this, getContentView());
        rvMatch.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        levelDialog = DialogUtils.listDialog(getActivity());
    }

    @Override
    protected void initData() {
        param = KaierUtils.pageKey();
        param.put(KaierUtils.PAGE_KEY, page);

        matchList = new ArrayList<>();
        matchAdapter = new SearchGradeAdapter(R.layout.item_search_grade, matchList);
        matchAdapter.bindToRecyclerView(rvMatch);
        // The empty view appears whenever matchList is empty, for example when the chosen type has
        // no levels.
        matchAdapter.setEmptyView(R.layout.view_empty_content, rvMatch);

        // chooseType starts at 3, so the first load uses the match tab. getLevel then starts the
        // first getData itself.
        getLevel(chooseType);
    }

    @Override
    protected void initEvent() {

        matchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });

        // By now page has already been advanced by the previous successful load. Example: after
        // page 1 of 3 arrives, page is 2, so this requests page 2. Passing false shows no loading
        // dialog.
        matchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                param.put(KaierUtils.PAGE_KEY, page);
                getData(false);
            }
        }, rvMatch);
        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search action restarts at page 1 with the typed keyword. gameInfoId is kept,
                // so the search stays inside the selected level. Returning false leaves the event
                // unconsumed.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String keyword = etKey.getText().toString();

                    page = 1;
                    param.put(KaierUtils.PAGE_KEY, 1);
                    param.put("keywordName", keyword);
                    // The list is emptied before the request, so stale rows are not shown while
                    // loading.
                    matchList.clear();
                    matchAdapter.notifyDataSetChanged();
                    getData(true);
                }
                return false;
            }
        });
    }

    /**
     * Tab selector with values 1, 2 and 3. getData uses getRankInfo only for 3 and trianning
     * otherwise. The value is also passed to gameInfo to load that tab's levels.
     */
    int chooseType = 3;

    @OnClick({R.id.ll_level, R.id.ll_match, R.id.ll_test, R.id.ll_home})
    public void onViewClicked(View view) {
        // ll_level only opens the level picker. The other three switch the tab type, which reloads
        // both levels and data.
        switch (view.getId()) {
            case R.id.ll_level:
                levelDialog.show();
                break;
            case R.id.ll_match://比赛
                changeData(3);
                break;
            case R.id.ll_test://测试
                changeData(2);
                break;
            case R.id.ll_home://主页
                changeData(1);
                break;
        }
    }

    /**
     * The chosen tab gets the main_tab colour, bold 18 text and a visible indicator. The other two
     * get normal 15 text and hidden indicators. A type outside 1–3 skips the styling but still
     * resets and reloads.
     */
    private void changeData(int type) {
        chooseType = type;
        switch (chooseType) {
            case 1://主页
                tvHome.setTextColor(ColorUtils.getColor(R.color.main_tab));
                tvHome.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvHome.setTextSize(18);
                viewHome.setVisibility(View.VISIBLE);
                tvTest.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvTest.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewTest.setVisibility(View.INVISIBLE);
                tvTest.setTextSize(15);
                tvMatch.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvMatch.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewMatch.setVisibility(View.INVISIBLE);
                tvMatch.setTextSize(15);
                break;
            case 2://测试
                tvTest.setTextColor(ColorUtils.getColor(R.color.main_tab));
                tvTest.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvTest.setTextSize(18);
                viewTest.setVisibility(View.VISIBLE);
                tvHome.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvHome.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewHome.setVisibility(View.INVISIBLE);
                tvHome.setTextSize(15);
                tvMatch.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvMatch.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewMatch.setVisibility(View.INVISIBLE);
                tvMatch.setTextSize(15);
                break;
            case 3://比赛
                tvMatch.setTextColor(ColorUtils.getColor(R.color.main_tab));
                tvMatch.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvMatch.setTextSize(18);
                viewMatch.setVisibility(View.VISIBLE);
                tvTest.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvTest.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewTest.setVisibility(View.INVISIBLE);
                tvTest.setTextSize(15);
                tvHome.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvHome.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewHome.setVisibility(View.INVISIBLE);
                tvHome.setTextSize(15);
                break;
        }
        // The previous tab's paging, keyword and level name are cleared before levels reload.
        // gameInfoId is then replaced or removed by getLevel.
        page = 1;
        param.put(KaierUtils.PAGE_KEY, page);
        etKey.setText("");
        param.put("keywordName", "");
        tvMatchName.setText("");

        getLevel(chooseType);
    }

    /**
     * isShow decides whether the loading indicator appears. Both callbacks hide it either way.
     */
    private void getData(boolean isShow) {
        Observable<BaseBean> observable = chooseType == 3 ?
                RtfUtils.getRtf().getRankInfo(KaierUtils.convertMapToBody(param))
                : RtfUtils.getRtf().trianning(KaierUtils.convertMapToBody(param));

        if (isShow)
            showLoading();
        observable.compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean result) {
                        hideLoading();
                        // Only code 1 counts as success. Any other code shows the server message
                        // and leaves the list and page unchanged.
                        if (result.getCode() != 1) {
                            toast(result.getMessage());
                        } else {
                            GradeBean bean = JSON.parseObject(result.getData().toString(), GradeBean.class);

                            List<GradeBean.RecordsBean> list = bean.getRecords();
                            // Page 1 replaces the list and later pages append. loadMoreComplete
                            // ends the adapter's loading state in both branches.
                            if (page == 1) {
                                matchAdapter.loadMoreComplete();
                                matchList.clear();
                                matchList.addAll(list);
                                matchAdapter.notifyDataSetChanged();
                            } else {
                                matchAdapter.loadMoreComplete();
                                matchList.addAll(list);
                                matchAdapter.notifyDataSetChanged();
                            }

                            // When the reported page count equals the page just loaded, further
                            // load-more is stopped. Otherwise page advances. Example: pages = 3
                            // and page = 1 gives page 2; after page 3 loads, page stays 3 and
                            // loading ends.
                            if (bean.getPages() == page) {
                                matchAdapter.loadMoreEnd();
                            } else {
                                page++;
                            }
                        }
                    }
                });
    }

    /**
     * 获取级别
     */
    private void getLevel(int type) {
        // Old items are removed first, so switching tabs does not pile level entries into the
        // dialog.
        levelDialog.clear();
        RtfUtils.getRtf().gameInfo(type)
                .compose(Transformer.<BaseBean>schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        toast(msg);
                    }

                    @Override
                    public void onSuccess(BaseBean result) {
                        hideLoading();
                        if (result.getCode() != 1) {
                            toast(result.getMessage());
                        } else {
                            // Here the data is parsed as an array of level records, not as a paged
                            // object.
                            groupList = JSON.parseArray(result.getData().toString(), GradeLevelBean.RecordsBean.class);
                            List<String> levels = new ArrayList<>();
                            for (GradeLevelBean.RecordsBean group : groupList) {
                                levels.add(group.getName());
                            }
                            String[] lists = new String[levels.size()];
                            // With at least one level, the first is selected automatically and its
                            // list is fetched. With none, gameInfoId is dropped and the list is
                            // emptied to show the empty view, and no data request is made.
                            if (levels.size() != 0) {
                                page = 1;
                                param.put(KaierUtils.PAGE_KEY, page);
                                param.put("gameInfoId", groupList.get(0).getId());

                                matchAdapter.setType(groupList.get(0).getType());
                                tvMatchName.setText(groupList.get(0).getName());
                                getData(true);
                            } else {
                                param.remove("gameInfoId");
                                matchList.clear();
                                matchAdapter.notifyDataSetChanged();
                            }

                            // Picking an item resets page and keyword, selects that level, clears
                            // the list and fetches again. The dialog closes once the request has
                            // started.
                            levelDialog.addItems(levels.toArray(lists), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    GradeLevelBean.RecordsBean bean = groupList.get(which);

                                    page = 1;
                                    param.put(KaierUtils.PAGE_KEY, page);

                                    etKey.setText("");
                                    param.put("gameInfoId", bean.getId());
                                    param.put("keywordName", "");
                                    tvMatchName.setText(groupList.get(which).getName());
                                    matchList.clear();
                                    // The type is set before notifyDataSetChanged, so rows rebind
                                    // with the new level's type.
                                    matchAdapter.setType(groupList.get(which).getType());
                                    matchAdapter.notifyDataSetChanged();
                                    getData(true);
                                    dialog.dismiss();
                                }
                            });
                        }
                    }
                });
    }
}
