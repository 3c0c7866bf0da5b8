/*
 * Lets the user switch between three categories, pick a group within a category from a list
 * dialog, and browse or keyword-search a paged list of grade records for that group. Changing
 * category through changeData restyles the tabs, resets paging and the keyword, and calls
 * getLevel. getLevel loads the groups for the category, fills the dialog and selects the first
 * group. Selecting a group, either from getLevel or from the dialog, triggers getData for page 1.
 * The param map, page and chooseType are shared state: every path that starts a new list resets
 * page to 1 in param before calling getData, and chooseType decides which endpoint getData calls.
 */
package com.nordator.kaier.ui.fg;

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

public class SearchFragment extends KaierBaseFg {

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
    @BindView(R.id.et_key)
    EditText etKey;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_match)
    RecyclerView rvMatch;
    @BindView(R.id.tv_match_name)
    TextView tvMatchName;
    @BindView(R.id.ll_level)
    LinearLayout llLevel;
    @BindView(R.id.tv_home)
    TextView tvHome;
    @BindView(R.id.view_home)
    View viewHome;
    @BindView(R.id.ll_home)
    LinearLayout llHome;

    /**
     * Next page to request, counted from 1; it is advanced only after a successful response that
     * is not the last page.
     */
    private int page = 1;

    private List<GradeBean.RecordsBean> matchList;
    /**
     * Groups from the last getLevel response; dialog item indexes map directly into this list.
     */
    private List<GradeLevelBean.RecordsBean> groupList;
    private SearchGradeAdapter matchAdapter;
    private Map<String, Object> param;

    private QMUIDialog.MenuDialogBuilder levelDialog;
    /**
     * Starts at 3, so the first getLevel and getData calls use the category-3 groups and the
     * getRankInfo endpoint.
     */
    int chooseType = 3;


    @Override
    protected int layoutId() {
        return R.layout.fg_search;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());
        rvMatch.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        // The dialog builder is created here so that getLevel, first called from initData, can
        // clear and refill it.
        levelDialog = DialogUtils.listDialog(getActivity());
    }

    @Override
    protected void initData() {
        param = KaierUtils.pageKey();
        param.put(KaierUtils.PAGE_KEY, page);

        matchList = new ArrayList<>();
        matchAdapter = new SearchGradeAdapter(R.layout.item_search_grade, matchList);
        matchAdapter.bindToRecyclerView(rvMatch);
        // The adapter shows this view while matchList is empty, for example when a category has no
        // groups.
        matchAdapter.setEmptyView(R.layout.view_empty_content, rvMatch);

        // No list request is made here. getLevel starts one once the first group's id is known,
        // because list requests carry gameInfoId.
        getLevel(chooseType);
    }

    @Override
    protected void initEvent() {
        matchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            }
        });

        matchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Uses the page already advanced by the last successful response. After a failure
                // page is unchanged, so the next load-more retries the same page.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvMatch);

        etKey.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. The current gameInfoId is
                // kept, and an empty field is sent as an empty keywordName.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String key = etKey.getText().toString();
                    page = 1;
                    param.put(KaierUtils.PAGE_KEY, page);
                    param.put("keywordName", key);
                    // Clearing before the request empties the list at once instead of waiting for
                    // the response.
                    matchList.clear();
                    matchAdapter.notifyDataSetChanged();
                    getData();
                }
                // Returning false leaves the event unconsumed, so the system's default handling of
                // the action still runs.
                return false;
            }
        });
    }

    /**
     * Three layouts map to category codes and reload through changeData; the level layout only
     * opens the group dialog.
     */
    @OnClick({R.id.ll_home, R.id.ll_level, R.id.ll_match, R.id.ll_test})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_home:
                changeData(1);
                break;
            case R.id.ll_level:
                levelDialog.show();
                break;
            case R.id.ll_match:
                changeData(3);
                break;
            case R.id.ll_test:
                changeData(2);
                break;
        }
    }

    /**
     * @param chooseType 1是首页，2是测试，3是比赛
     */
    private void changeData(int chooseType) {
        this.chooseType = chooseType;
        switch (chooseType) {
            case 1:
                tvHome.setTextColor(ColorUtils.getColor(R.color.main_tab));
                tvHome.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvHome.setTextSize(18);
                viewHome.setVisibility(View.VISIBLE);
                tvTest.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvTest.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                // INVISIBLE rather than GONE keeps the indicator's space, so the tab row does not
                // shift when the selection moves.
                viewTest.setVisibility(View.INVISIBLE);
                tvTest.setTextSize(15);
                tvMatch.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvMatch.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewMatch.setVisibility(View.INVISIBLE);
                tvMatch.setTextSize(15);
                break;
            case 2:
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
            case 3:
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
        // Resets paging, the keyword text and the group label before getLevel reloads the groups.
        // The list itself is refreshed only when getLevel picks a group or finds none.
        page = 1;
        param.put(KaierUtils.PAGE_KEY, page);
        etKey.setText("");
        param.put("keywordName", "");
        tvMatchName.setText("");
        getLevel(this.chooseType);

    }

    private void getData() {
        Observable<BaseBean> baseBeanObservable;
        // Category 3 queries getRankInfo, and categories 1 and 2 query trianning. Both endpoints
        // receive the same param map converted to a request body, so they share the page,
        // gameInfoId and keywordName keys.
        if (chooseType == 3) {
            baseBeanObservable = RtfUtils.getRtf().getRankInfo(KaierUtils.convertMapToBody(param));
        } else {
            baseBeanObservable = RtfUtils.getRtf().trianning(KaierUtils.convertMapToBody(param));
        }
        showLoading();
        baseBeanObservable.compose(Transformer.<BaseBean>schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void doOnSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                if (baseBean.getCode() == 1) {
                    GradeBean gradeBean = JSON.parseObject(baseBean.getData().toString(), GradeBean.class);
                    List<GradeBean.RecordsBean> records = gradeBean.getRecords();
                    // Page 1 replaces the list and later pages append to it; loadMoreComplete runs
                    // first in both cases.
                    if (page == 1) {
                        matchAdapter.loadMoreComplete();
                        matchList.clear();
                        matchList.addAll(records);
                        matchAdapter.notifyDataSetChanged();
                    } else {
                        matchAdapter.loadMoreComplete();
                        matchList.addAll(records);
                        matchAdapter.notifyDataSetChanged();
                    }

                    // Example: with getPages 2, the page-1 response raises page to 2, and the
                    // page-2 response reaches loadMoreEnd, which stops further load-more calls.
                    if (gradeBean.getPages() == page) {
                        matchAdapter.loadMoreEnd();
                    } else {
                        page++;
                    }
                } else {
                    // A non-success code marks load-more as failed without changing page, so a
                    // retry asks for the same page.
                    matchAdapter.loadMoreFail();
                    toast(baseBean.getMessage());
                }
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                matchAdapter.loadMoreFail();
                toast(msg);
            }
        });
    }

    private void getLevel(int type) {
        // Clearing first makes the new group names replace the previous category's entries in the
        // dialog instead of adding to them.
        levelDialog.clear();
        RtfUtils.getRtf().gameInfo(type).compose(Transformer.<BaseBean>schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void doOnSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                if (baseBean.getCode() == 1) {
                    // Stored in the field so the dialog click handler can look up the chosen group
                    // by index.
                    groupList = JSON.parseArray(baseBean.getData().toString(), GradeLevelBean.RecordsBean.class);
                    List<String> groupNameList = new ArrayList<>();
                    for (GradeLevelBean.RecordsBean bean : groupList) {
                        groupNameList.add(bean.getName());
                    }
                    // With at least one group, the first one becomes the selection: its id goes
                    // into param, its type goes to the adapter, its name is shown, and page 1 is
                    // fetched.
                    if (groupNameList.size() != 0) {
                        page = 1;
                        param.put(KaierUtils.PAGE_KEY, page);
                        param.put("gameInfoId", groupList.get(0).getId());
                        matchAdapter.setType(groupList.get(0).getType());
                        tvMatchName.setText(groupList.get(0).getName());
                        getData();
                    } else {
                        // With no groups, the old gameInfoId is dropped and the list is emptied so
                        // the empty view shows; no list request is made.
                        param.remove("gameInfoId");
                        matchList.clear();
                        matchAdapter.notifyDataSetChanged();
                    }
                    // This also runs when the list is empty, which leaves the dialog with no
                    // items.
                    levelDialog.addItems(groupNameList.toArray(new CharSequence[groupNameList.size()]), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Example: tapping the second entry gives which 1 and selects
                            // groupList.get(1). The handler resets page and keyword, switches the
                            // adapter type, clears the list and loads page 1 for that group.
                            GradeLevelBean.RecordsBean bean = groupList.get(which);
                            page = 1;
                            param.put(KaierUtils.PAGE_KEY, page);
                            etKey.setText("");
                            param.put("gameInfoId", bean.getId());
                            param.put("keywordName", "");
                            tvMatchName.setText(groupList.get(which).getName());
                            matchList.clear();
                            matchAdapter.setType(groupList.get(which).getType());
                            matchAdapter.notifyDataSetChanged();
                            getData();
                            dialog.dismiss();
                        }
                    });

                } else {
                    // On a non-success code the dialog stays empty after the earlier clear, while
                    // the previous gameInfoId and list stay in place.
                    toast(baseBean.getMessage());
                }
            }

            @Override
            public void onFail(String msg) {
                hideLoading();
                toast(msg);
            }
        });
    }

}
