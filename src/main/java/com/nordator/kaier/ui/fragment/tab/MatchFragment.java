/*
 * Shows a paged list of matches in a RecyclerView, fetched from the network, with three header
 * tabs that switch the status filter. All requests send the shared param map, which initData fills
 * once and which tab switches and load-more then change. A tab switch restyles the headers, resets
 * to page 1, bumps matchRequest and fetches again. Load-more asks for the next page. Responses
 * carrying an older matchRequest value are dropped, so a slow reply for a previous tab cannot
 * overwrite the current list.
 */
package com.nordator.kaier.ui.fragment.tab;

import android.graphics.Typeface;
import android.view.View;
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
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.NewsBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import android.content.Intent;
import com.nordator.kaier.ui.match.book.MatchDetailActivity;
import com.nordator.kaier.ui.adapter.NewMatchAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description: 赛事
 */
public class MatchFragment extends KaierBaseFg {


    @BindView(R.id.rv_match)
    RecyclerView rvMatch;
    @BindView(R.id.tv_start)
    TextView tvStart;
    @BindView(R.id.view_start)
    View viewStart;
    @BindView(R.id.ll_start)
    LinearLayout llStart;
    @BindView(R.id.tv_end)
    TextView tvEnd;
    @BindView(R.id.view_end)
    View viewEnd;
    @BindView(R.id.ll_end)
    LinearLayout llEnd;
    @BindView(R.id.tv_live)
    TextView tvLive;
    @BindView(R.id.view_live)
    View viewLive;
    @BindView(R.id.ll_live)
    LinearLayout llLive;
    /**
     * Request map shared by every getData call; each call sends whatever page and status it holds
     * at that moment.
     */
    private Map<String, Object> param;
    private List<NewsBean.RecordsBean> matchList;
    private NewMatchAdapter matchAdapter;
    /**
     * Next page to request: it starts at 1, is reset to 1 on a tab switch, and only a successful,
     * non-last page response advances it.
     */
    private int page = 1;
    /**
     * Request generation. Only changeData increments it, and getData compares the value captured
     * at send time with it to drop stale responses.
     */
    private int matchRequest;

    @Override
    protected void initView() {
        // Must come before the next line, because rvMatch and the other @BindView fields stay null
        // until binding fills them.
        ButterKnife.bind(this, getContentView());
        rvMatch.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Override
    protected int layoutId() {
        return R.layout.fg_match;
    }

    @Override
    protected void initData() {
        param = KaierUtils.pageKey();
        param.put("type", "3");
        // The initial status 2 is the same value changeData uses for the ll_live tab.
        param.put("status", 2);
        param.put("statusList", "1,2,3");
        param.put("belongingList", "3,5,6,7");
        param.put(KaierUtils.PAGE_KEY, page);
        matchList = new ArrayList<>();
        matchAdapter = new NewMatchAdapter(R.layout.item_match_new, matchList, 2);
        // initEvent attaches listeners to matchAdapter, so it depends on this method having
        // created the adapter first.
        matchAdapter.bindToRecyclerView(rvMatch);
        matchAdapter.setEmptyView(R.layout.view_empty_content, rvMatch);
        getData();
    }

    @Override
    protected void initEvent() {
        matchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes matchList directly because that same list is the adapter's
                // data.
                startActivity(new Intent(getActivity(), MatchDetailActivity.class).putExtra("MATCH_ID", matchList.get(position).getId()));
            }
        });
        matchAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page was already advanced by the last successful response, so this asks for the
                // following page. For example, after page 1 loads with 3 pages in total, page is 2
                // here.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvMatch);
    }

    /**
     * Maps ll_start to status 1, ll_live to 2 and ll_end to 3.
     */
    @OnClick({R.id.ll_start, R.id.ll_end, R.id.ll_live})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_start:
                changeData(1);
                break;
            case R.id.ll_end:
                changeData(3);
                break;
            case R.id.ll_live:
                changeData(2);
                break;
        }
    }

    /**
     * Highlights the chosen tab (main_tab colour, bold, 18sp, indicator visible), sets the other
     * two to normal 15sp with hidden indicators, then refetches the first page for that status.
     */
    private void changeData(int status) {
        switch (status) {
            case 1:
                tvStart.setTextColor(ColorUtils.getColor(R.color.main_tab));
                tvStart.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                tvStart.setTextSize(18);
                viewStart.setVisibility(View.VISIBLE);

                tvEnd.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvEnd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewEnd.setVisibility(View.INVISIBLE);
                tvEnd.setTextSize(15);

                tvLive.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvLive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewLive.setVisibility(View.INVISIBLE);
                tvLive.setTextSize(15);
                break;
            case 2:
                tvLive.setTextColor(ColorUtils.getColor(R.color.main_tab));
                tvLive.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewLive.setVisibility(View.VISIBLE);
                tvLive.setTextSize(18);

                tvStart.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewStart.setVisibility(View.INVISIBLE);
                tvStart.setTextSize(15);

                tvEnd.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvEnd.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewEnd.setVisibility(View.INVISIBLE);
                tvEnd.setTextSize(15);
                break;
            case 3:
                tvEnd.setTextColor(ColorUtils.getColor(R.color.main_tab));
                tvEnd.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                viewEnd.setVisibility(View.VISIBLE);
                tvEnd.setTextSize(18);

                tvStart.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvStart.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewStart.setVisibility(View.INVISIBLE);
                tvStart.setTextSize(15);

                tvLive.setTextColor(ColorUtils.getColor(R.color.flexible_text_sup));
                tvLive.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                viewLive.setVisibility(View.INVISIBLE);
                tvLive.setTextSize(15);
                break;
        }
        // page must be 1 before the request so onSuccess replaces the list instead of appending to
        // it. The increment makes any in-flight reply for the previous tab stale.
        page = 1;
        matchRequest++;
        param.put(KaierUtils.PAGE_KEY,page);
        param.put("status",status);
        getData();
    }

    private void getData() {
        // Captures the generation at send time; each callback compares it with the current field.
        final int request = matchRequest;
        RtfUtils.getRtf().matchList(param).compose(Transformer.schedule()).subscribe(new KaierObserver<BaseBean>() {
            @Override
            public void doOnSubscribe(Disposable d) {

            }

            @Override
            public void onFail(String error) {
                hideLoading();
                toast(error);
                // Load-more failure is only reported for the current generation; a stale failure
                // still shows its toast.
                if (request == matchRequest) matchAdapter.loadMoreFail();
            }

            @Override
            public void onSuccess(BaseBean baseBean) {
                hideLoading();
                // hideLoading runs even for stale replies, but their data is discarded.
                if (request != matchRequest) {
                    return;
                }
                // Any code other than 1 counts as a failure, and the list is left unchanged.
                if(baseBean.getCode()  != 1){toast(baseBean.getMessage());matchAdapter.loadMoreFail();return;}
                NewsBean newsBean = JSON.parseObject(baseBean.getData().toString(), NewsBean.class);
                List<NewsBean.RecordsBean> records = newsBean.getRecords();
                // The first page replaces the list, as after a tab switch; any later page is
                // appended to what is already shown.
                if(page == 1){
                    matchList.clear();
                    matchList.addAll(records);
                    matchAdapter.notifyDataSetChanged();
                    matchAdapter.loadMoreComplete();
                }else{
                    matchAdapter.loadMoreComplete();
                    matchList.addAll(records);
                    matchAdapter.notifyDataSetChanged();
                }
                // Load-more is disabled once the page just loaded equals the total page count. For
                // example, with 3 pages, loading page 3 ends it, while loading page 2 moves page
                // to 3.
                if(newsBean.getPages() == page){
                    matchAdapter.loadMoreEnd();
                }else{
                    page++;
                }
            }
        });
    }
}
