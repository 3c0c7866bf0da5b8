/*
 * Builds the home tab: a fixed grid of eight shortcut tiles, an auto-rotating banner and a paged
 * news list, each of which opens another screen when tapped. initView binds the views, fills the
 * grid and sizes the banner. initData creates the news adapter, the banner pages and the request
 * parameters, then issues the first fetch. initEvent attaches the news-click and load-more
 * listeners, which use the adapter and parameter map made in initData. getData sends the news and
 * banner requests together; news results replace or extend mediaList depending on page, which
 * advances after each successful page until the last one.
 */
package com.nordator.kaier.ui.fragment.tab;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.blankj.utilcode.util.PhoneUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.Config;
import com.nordator.kaier.app.ConfigOld;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.BannerBean;
import com.nordator.kaier.bean.BatLayoutVo;
import com.nordator.kaier.bean.NewsBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.home.CharitableActivity;
import com.nordator.kaier.ui.activity.home.HelpActivity;
import com.nordator.kaier.ui.activity.home.HomeActivity;
import com.nordator.kaier.ui.activity.home.MatchActivity;
import com.nordator.kaier.ui.activity.home.NewsDetailActivity;
import com.nordator.kaier.ui.search.SearchActivity;
import com.nordator.kaier.ui.web.WebViewActivity;
import com.nordator.kaier.ui.adapter.BatLayoutAdapter;
import com.nordator.kaier.ui.adapter.NewsInfoAdapter;
import com.nordator.kaier.util.BannerHolder;
import com.nordator.kaier.util.KaierUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import flexible.xd.android_base.network.rtfhttp.Transformer;
import flexible.xd.android_base.utils.ScreenUtils;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 主页面
 */

public class HomeFragment extends KaierBaseFg {


    /**
     * Tile models for the menu grid, built once in initView by pairing workImg and workName by
     * index; the grid adapter holds this same list.
     */
    List<BatLayoutVo> workList = new ArrayList<>();
    /**
     * Icons for the menu tiles in display order; index i here, workName[i] and case i in the grid
     * click handler all refer to the same tile.
     */
    int[] workImg = {R.mipmap.home_menu1, R.mipmap.home_menu2,
            R.mipmap.home_menu3, R.mipmap.home_menu9, R.mipmap.home_menu6, R.mipmap.home_menu7
            , R.mipmap.home_menu_new1, R.mipmap.home_menu_new2};
    /**
     * Must have at least as many entries as workImg, since addMenuItems loops over workImg's length
     * and reads name[i] for each index.
     */
    String[] workName = {"鸽业介绍", "爱心公棚", "青年队", "春棚", "育种中心", "李文博藏鸽","远航赛绩","公益足迹"};

    @BindView(R.id.et_key)
    TextView etKey;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.tv_more)
    TextView tvMore;
    @BindView(R.id.rv_media)
    RecyclerView rvMedia;
    @BindView(R.id.activity_main)
    NestedScrollView activityMain;
    @BindView(R.id.srl_refresh)
    SmartRefreshLayout srlRefresh;
    @BindView(R.id.cb_banner)
    ConvenientBanner cbBanner;
    /**
     * Tapping this icon reaches the dialer branch of onViewClicked.
     */
    @BindView(R.id.iv_sever)
    ImageView ivSever;

    /**
     * Request parameters for the news list, reused for every page; only the page entry changes
     * between requests.
     */
    private Map<String, Object> param;
    /**
     * Backing list of the news adapter; it is changed in place and then followed by
     * notifyDataSetChanged, so the adapter only sees updates while this same list object is used.
     */
    private List<NewsBean.RecordsBean> mediaList;
    /**
     * Next page to request, starting at 1; it is incremented only after a successful page that is
     * not the last, so a failed load-more retries the same page.
     */
    private int page = 1;
    private NewsInfoAdapter mediaAdapter;
    /**
     * Backing list handed to the banner in setPages; it is refilled in place on each banner
     * response and read by position in the banner click handler.
     */
    private List<BannerBean.RecordsBean> bannerList;

    @Override
    protected int layoutId() {
        return R.layout.fg_home;
    }

    @Override
    protected void initView() {
        // Binding must come first, since every following line uses bound views.
        ButterKnife.bind(this, getContentView());
        addMenuItems(workList, workImg, workName);
        initRvLayout(rvMenu, workList);
        rvMedia.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        // Sizes the banner to full screen width at a 2:1 ratio, e.g. a 1080 px wide screen gives
        // 1080 x 540.
        ViewGroup.LayoutParams layoutParams = cbBanner.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth();
        layoutParams.height = ScreenUtils.getScreenWidth() / 2;
        cbBanner.setLayoutParams(layoutParams);
    }

    @Override
    protected void initData() {
        // The news list sits inside a NestedScrollView, so its own nested scrolling is turned off
        // and the outer view scrolls the whole page.
        rvMedia.setNestedScrollingEnabled(false);
        // News filter: type 1 and isHot 0, plus the starting page.
        param = KaierUtils.pageKey();
        param.put("type", "1");
        param.put("isHot", "0");
        param.put(KaierUtils.PAGE_KEY, page);
        mediaList = new ArrayList<>();
        mediaAdapter = new NewsInfoAdapter(R.layout.item_common_news, mediaList);
        mediaAdapter.bindToRecyclerView(rvMedia);
        //配置banner
        bannerList = new ArrayList<>();
        // Banner pages are built from item_banner through BannerHolder for each entry of
        // bannerList, which is still empty here and is filled when the banner request succeeds.
        cbBanner.setPages(new CBViewHolderCreator() {
                              @Override
                              public BannerHolder createHolder(View itemView) {
                                  return new BannerHolder(itemView);
                              }

                              @Override
                              public int getLayoutId() {
                                  return R.layout.item_banner;
                              }
                          }, bannerList)
                .setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // The entry's type picks the target: 0 opens its linkUrl in the in-app web
                        // view, 1 the match screen, 2 the help screen; any other type does
                        // nothing.
                        switch (bannerList.get(position).getType()) {
                            case 0://跳转到内置网页
                                startActivity(WebViewActivity.class, "url", bannerList.get(position).getLinkUrl());
                                break;
                            case 1://跳转到赛事
                                startActivity(MatchActivity.class);
                                break;
                            case 2://跳转到帮助
                                startActivity(HelpActivity.class);
                                break;
                        }
                    }
                });
        // First load: page 1 of the news list plus the banner.
        getData();
    }

    @Override
    protected void initEvent() {
        // Uses mediaAdapter created in initData; calling this before it would throw
        // NullPointerException. A tap opens the news detail with the item's id as text, a number
        // computed by KaierUtils.getWebNum from its excel URL, link URL and facade note id, and
        // both URLs.
        mediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                startActivity(NewsDetailActivity.class, "id", "" + mediaList.get(position).getId(),
                        "num", KaierUtils.getWebNum(mediaList.get(position).getExcelUrl(),
                                mediaList.get(position).getLinkUrl(), mediaList.get(position).getFacadeNoteId()),
                        "linkUrl", mediaList.get(position).getLinkUrl(),
                        "excelUrl", mediaList.get(position).getExcelUrl()
                );
            }
        });
        srlRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page already holds the next page number, set when the previous page succeeded;
                // getData also fetches the banner again on each load-more.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        });
    }

    /**
     * Makes one tile per icon from img[i] and name[i]; the icon array's length decides the tile
     * count.
     */
    private void addMenuItems(List<BatLayoutVo> data, int[] img, String[] name) {
        for (int i = 0; i < img.length; i++) {
            BatLayoutVo vo = new BatLayoutVo();
            vo.setImg(img[i]);
            vo.setName(name[i]);
            data.add(vo);
        }
    }

    private void initRvLayout(RecyclerView rv, List<BatLayoutVo> data) {
        // Four columns, so the eight tiles form two rows.
        rv.setLayoutManager(new GridLayoutManager(getActivity(), 4, GridLayoutManager.VERTICAL, false));
        BatLayoutAdapter adapter = new BatLayoutAdapter(R.layout.item_bat_layout, data);
        adapter.bindToRecyclerView(rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions 0 to 4 open the category list with a type code that does not follow
                // the position (position 3 sends type 7, position 4 type 6); positions 5 to 7 open
                // fixed web pages with isViewPort set. In each case the tile's name becomes the
                // title.
                switch (position) {
                    case 0:
                        startActivity(HomeActivity.class, "type", "1", "TB_TITLE", workName[position]);
                        break;
                    case 1:
                        startActivity(HomeActivity.class, "type", "2", "TB_TITLE", workName[position]);
                        break;
                    case 2:
                        startActivity(HomeActivity.class, "type", "3", "TB_TITLE", workName[position]);
                        break;
                    case 3:
                        startActivity(HomeActivity.class, "type", "7", "TB_TITLE", workName[position]);
                        break;
                    case 4:
                        startActivity(HomeActivity.class, "type", "6", "TB_TITLE", workName[position]);
                        break;
                    case 5:
                        startActivity(WebViewActivity.class, "url", ConfigOld.MENU6_TAB8,
                                "isViewPort", "1", "title", workName[position]);
                        break;
                    case 6:
                        startActivity(WebViewActivity.class, "url", ConfigOld.MENU_TAB_NEW1,
                                "isViewPort", "1", "title", workName[position]);
                        break;
                    case 7:
                        startActivity(WebViewActivity.class, "url", ConfigOld.MENU_TAB_NEW2,
                                "isViewPort", "1", "title", workName[position]);
                        break;

                    default:

                }
            }
        });
    }

    private void getData() {


        // The news and banner requests run independently, so their results can arrive in either
        // order; each handler hides the loading indicator on its own.
        RtfUtils.getRtf().newsList(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void onFail(String message) {
                        hideLoading();
                        toast(message);
                        // Ends the load-more spinner even on failure so the user can pull again;
                        // page is left unchanged.
                        srlRefresh.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(BaseBean data) {
                        hideLoading();
                        // A code other than 1 is treated as a rejected request: the message is
                        // shown and the list is left as it was.
                        if (data.getCode() != 1) {
                            toast(data.getMessage());
                            srlRefresh.finishLoadMore();
                            return;
                        }
                        // The data payload is turned back into text and parsed into NewsBean with
                        // fastjson.
                        NewsBean newsBean = JSON.parseObject(data.getData().toString(), NewsBean.class);
                        List<NewsBean.RecordsBean> items = newsBean.getRecords();
                        // Page 1 replaces the list contents; later pages append to them.
                        if (page == 1) {
                            mediaList.clear();
                            mediaList.addAll(items);
                            mediaAdapter.notifyDataSetChanged();
                            srlRefresh.finishLoadMore();
                        } else {
                            mediaList.addAll(items);
                            mediaAdapter.notifyDataSetChanged();
                            srlRefresh.finishLoadMore();
                        }
                        //判断是不是最后一页
                        if (newsBean.getPages() == page) {
                            // With 3 pages in total, pages 1 and 2 each move page on; when page 3
                            // loads it equals getPages, so load-more is switched off and page
                            // stays at 3.
                            srlRefresh.finishLoadMoreWithNoMoreData();
                        } else {
                            page++;
                        }

                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {
                    }
                });
        RtfUtils.getRtf().banner()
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
                        if (data.getCode() != 1) {
                            toast(data.getMessage());
                            return;
                        }
                        // The banner list is replaced as a whole on every successful response,
                        // including each one triggered by load-more.
                        BannerBean bannerBean = JSON.parseObject(data.getData().toString(), BannerBean.class);
                        List<BannerBean.RecordsBean> items = bannerBean.getRecords();
                        bannerList.clear();
                        bannerList.addAll(items);
                        cbBanner.notifyDataSetChanged();

                    }

                    @Override
                    public void doOnSubscribe(Disposable disposable) {
                    }
                });


    }

    /**
     * One click handler for the search bar, the more link, the service icon and the help image;
     * iv_banner has no field in this class and is wired for clicks only.
     */
    @OnClick({R.id.ll_search, R.id.tv_more, R.id.iv_sever, R.id.iv_banner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_banner:
                startActivity(HelpActivity.class);
                break;
            case R.id.iv_sever:
                // Hands a fixed service number to PhoneUtils.dial.
                PhoneUtils.dial("4001234567");
                break;
            case R.id.ll_search:
                startActivity(SearchActivity.class);
                break;
            // The more link opens the charitable list with type 1 and a hot-recommendation title.
            case R.id.tv_more:
                //更多
                startActivity(CharitableActivity.class,
                        "type", "1", "TB_TITLE", "热门推荐");
                break;
        }
    }
    @Override
    public void onResume() {
        // Auto-rotation runs only while the fragment is resumed, at the interval in
        // Config.MAIN_BANNER_TURNING, and onPause stops it so it does not keep turning off-screen.
        super.onResume();
        //开始轮播
        cbBanner.startTurning(Config.MAIN_BANNER_TURNING);
    }

    @Override
    public void onPause() {
        super.onPause();
        //停止轮播
        cbBanner.stopTurning();
    }
}
