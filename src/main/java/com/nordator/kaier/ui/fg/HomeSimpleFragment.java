/*
 * Shows a section of the home screen picked by the "position" argument: a one-row grid of menu
 * tiles that open web pages, and below it a paged news list loaded from the server. onCreate
 * stores the position. initView uses it to pick the tile set and to put the "type" and "belonging"
 * request filters into param. initData resets paging and sends the first request, and initEvent
 * wires item taps and load-more. param, page, mediaList and mediaAdapter are shared between these
 * steps and the response handler in getData, so initView must run before initData, and initData
 * before initEvent.
 */
package com.nordator.kaier.ui.fg;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.nordator.kaier.R;
import com.nordator.kaier.app.BaseBean;
import com.nordator.kaier.app.Config;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.bean.BatLayoutVo;
import com.nordator.kaier.bean.NewsBean;
import com.nordator.kaier.retrofit.KaierObserver;
import com.nordator.kaier.retrofit.RtfUtils;
import com.nordator.kaier.ui.activity.home.NewsDetailActivity;
import com.nordator.kaier.ui.web.WebViewActivity;
import com.nordator.kaier.ui.adapter.BatLayoutAdapter;
import com.nordator.kaier.ui.adapter.NewsInfoAdapter;
import com.nordator.kaier.util.KaierUtils;

import flexible.xd.android_base.network.rtfhttp.Transformer;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class HomeSimpleFragment extends KaierBaseFg {
    @BindView(R.id.rv_menu)
    RecyclerView rvMenu;
    @BindView(R.id.rv_media)
    RecyclerView rvMedia;
    /**
     * Tiles for rvMenu, filled by initView and shown by the grid adapter. initView clears it first
     * so tiles are not doubled if it runs again.
     */
    List<BatLayoutVo> menuList = new ArrayList<>();

    /**
     * Created in initData; initEvent attaches listeners to it, so it must exist before initEvent
     * runs.
     */
    private NewsInfoAdapter mediaAdapter;
    /**
     * Backing list for mediaAdapter. getData replaces its contents on page 1 and appends on later
     * pages, and item clicks read from it by adapter position.
     */
    private List<NewsBean.RecordsBean> mediaList;

    /**
     * Each image array pairs by index with the title array of the same number below.
     * addMenuItems walks the image array, so the title array must be at least as long.
     */
    int[] menu2Img = {R.mipmap.home_tab2_menu1, R.mipmap.home_tab2_menu2, R.mipmap.home_tab2_menu3};
    int[] menu3Img = {R.mipmap.home_tab3_menu1, R.mipmap.home_tab3_menu2, R.mipmap.home_tab3_menu3, R.mipmap.home_tab3_menu4};
    int[] menu4Img = {R.mipmap.home_tab4_menu1, R.mipmap.home_tab4_menu2, R.mipmap.home_tab4_menu3, R.mipmap.home_tab4_menu4, R.mipmap.home_tab4_menu5};
    int[] menu5Img = {R.mipmap.home_tab5_menu1, R.mipmap.home_tab4_menu2, R.mipmap.home_tab4_menu3, R.mipmap.home_tab4_menu4, R.mipmap.home_tab4_menu5};
    int[] menu6Img = {R.mipmap.home_tab6_menu1, R.mipmap.home_tab4_menu2, R.mipmap.home_tab4_menu3, R.mipmap.home_tab4_menu4, R.mipmap.home_tab4_menu5};
    int[] menu7Img = {R.mipmap.home_tab7_menu1, R.mipmap.home_tab4_menu2, R.mipmap.home_tab4_menu3, R.mipmap.home_tab4_menu4};

    /**
     * menuNext reuses these same arrays for the web page title, so a tile's label and the title of
     * the page it opens match.
     */
    String[] menu2 = {"鸽业介绍", "品牌故事", "企业文化"};
    String[] menu3 = {"育种中心介绍", "六信工程", "荣耀殿堂", "金牌配对"};
    String[] menu4 = {"公棚介绍", "六信工程", "赛事规程", "荣耀殿堂", "入棚照"};
    String[] menu5 = {"公棚介绍", "六信工程", "赛事规程", "荣耀殿堂", "入棚照"};
    String[] menu6 = {"公棚介绍", "六信工程", "赛事规程", "荣耀殿堂", "入棚照"};
    String[] menu7 = {"俱乐部介绍", "六信工程", "赛事规程", "荣耀殿堂"};

    /**
     * Request body for newsList: the paging keys from KaierUtils.pageKey plus type, belonging and
     * the page number. The same map is changed in place and sent again for every request.
     */
    private Map<String, Object> param;
    /**
     * Value of the "position" argument. initView and menuNext both switch on it, so the tiles and
     * their link targets always come from matching branches.
     */
    private String menuPosition;
    /**
     * Next page to request. It starts at 1 and only advances after a successful page that is not
     * the last, so a failed request is retried with the same number.
     */
    private int page = 1;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // Read here, before initView, because the view setup switches on it.
            menuPosition = bundle.getString("position");
        }
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());

        // param is created here, so initData and getData, which write into it and send it, need
        // initView to have run first.
        param = KaierUtils.pageKey();

        menuList.clear();
        // Each branch pairs a tile set with the server filters. For example, "7" gives the five
        // menu4 tiles with type "1" and belonging "3", while "6" and any unlisted value give the
        // three menu2 tiles with type "4" and belonging "1".
        switch (menuPosition) {
            case "11"://育种中心
                addMenuItems(menuList, menu3Img, menu3);
                param.put("type", "1");
                param.put("belonging", "2");
                break;
            case "6":
                addMenuItems(menuList, menu2Img, menu2);
                param.put("type", "4");
                param.put("belonging", "1");
                break;
            case "7"://公棚
                addMenuItems(menuList, menu4Img, menu4);
                param.put("type", "1");
                param.put("belonging", "3");
                break;
            case "8":
                addMenuItems(menuList, menu5Img, menu5);
                param.put("type", "1");
                param.put("belonging", "5");
                break;
            case "9":
                addMenuItems(menuList, menu6Img, menu6);
                param.put("type", "1");
                param.put("belonging", "6");
                break;
            case "10"://俱乐部
                addMenuItems(menuList, menu7Img, menu7);
                param.put("type", "1");
                param.put("belonging", "4");
                break;

            default:
                addMenuItems(menuList, menu2Img, menu2);
                param.put("type", "4");
                param.put("belonging", "1");
                break;
        }

        // Every branch above adds at least three tiles, so the grid's span count, taken from the
        // list size, is never zero.
        initRvLayout(rvMenu, menuList);

        LogUtils.e("rvMenu.getWidth()----------" + rvMenu.getWidth());
        LogUtils.e("rvMenu.getMeasuredWidth()----------" + rvMenu.getMeasuredWidth());


        // Vertical list for the news items; its adapter is attached later, in initData.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvMedia.setLayoutManager(layoutManager);

    }

    @Override
    protected void initData() {

        // Resetting to 1 makes the first response replace the list instead of appending to it.
        page = 1;
        param.put(KaierUtils.PAGE_KEY, page);
        mediaList = new ArrayList<>();
        mediaAdapter = new NewsInfoAdapter(R.layout.item_common_news, mediaList);
        // Attaches the adapter to rvMedia; the load-more listener set in initEvent is bound to the
        // same view.
        mediaAdapter.bindToRecyclerView(rvMedia);
        getData();
    }

    @Override
    protected int layoutId() {
        return R.layout.fg_home_simple;
    }

    @Override
    protected void initEvent() {
        // mediaAdapter is only created in initData, so this method relies on initData having run.
        mediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The record id is turned into a String by concatenation before it is passed under
                // "id".
                startActivity(NewsDetailActivity.class, "id", mediaList.get(position).getId() + "");
            }
        });

        mediaAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page already holds the next number, because getData advanced it after the
                // previous success. For example, after page 1 succeeds with 3 pages in total, this
                // request sends page 2.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();
            }
        }, rvMedia);
    }


    /**
     * Appends one tile per image, taking the title at the same index. For example, menu4Img with
     * menu4 gives five tiles in order.
     */
    private void addMenuItems(List<BatLayoutVo> list, int[] imgs, String[] title) {

        for (int i = 0; i < imgs.length; i++) {
            BatLayoutVo vo = new BatLayoutVo();
            vo.setImg(imgs[i]);
            vo.setName(title[i]);
            list.add(vo);
        }
    }

    /**
     * Uses the tile count as the grid's span count so that all tiles sit in one row, e.g. five
     * columns for menu4. A tap passes the tile's position to menuNext.
     */
    private void initRvLayout(RecyclerView rv, List<BatLayoutVo> layoutList) {
        rv.setLayoutManager(new GridLayoutManager(getActivity(), layoutList.size(), RecyclerView.VERTICAL, false));
        BatLayoutAdapter adapter = new BatLayoutAdapter(R.layout.item_bat_layout, layoutList);
        adapter.bindToRecyclerView(rv);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                menuNext(position);
            }
        });
    }

    /**
     * Opens WebViewActivity for the tapped tile. The URL is chosen by menuPosition and tile index,
     * and the call always passes isViewPort "1" and the tile's own title. The cases mirror
     * initView, so "6" and unlisted values lead to the same menu2 targets.
     */
    private void menuNext(int position) {
        switch (menuPosition) {

            case "6":
                switch (position) {
                    case 0://鸽业介绍
                        startActivity(WebViewActivity.class, "url", Config.MENU1_TAB1, "isViewPort", "1", "title", menu2[position]);
                        break;
                    case 1://品牌故事
                        startActivity(WebViewActivity.class, "url", Config.MENU1_TAB3, "isViewPort", "1", "title", menu2[position]);
                        break;
                    case 2://企业文化
                        startActivity(WebViewActivity.class, "url", Config.MENU1_TAB4, "isViewPort", "1", "title", menu2[position]);
                        break;
                }
                break;
            case "7"://公棚
                switch (position) {
                    case 0://公棚介绍
                        startActivity(WebViewActivity.class, "url", Config.MENU2_TAB2, "isViewPort", "1", "title", menu4[position]);
                        break;
                    case 1://六信工程
                        startActivity(WebViewActivity.class, "url", Config.MENU2_TAB4, "isViewPort", "1", "title", menu4[position]);
                        break;
                    case 2://赛事规程
                        // In this and the following sections, the entries at index 2 and 3 pass
                        // their URL through KaierUtils.getUrlWithToken; the others use the Config
                        // URL as it is.
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU2_TAB5), "isViewPort", "1", "title", menu4[position]);
                        break;
                    case 3://荣耀殿堂
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU2_TAB6), "isViewPort", "1", "title", menu4[position]);
                        break;
                    case 4://入棚照
                        startActivity(WebViewActivity.class, "url", Config.MENU2_TAB7, "isViewPort", "1", "title", menu4[position]);
                        break;
                }
                break;
            case "8":
                switch (position) {
                    case 0://公棚介绍
                        startActivity(WebViewActivity.class, "url", Config.MENU3_TAB3, "isViewPort", "1", "title", menu5[position]);
                        break;
                    case 1://六信工程
                        startActivity(WebViewActivity.class, "url", Config.MENU3_TAB4, "isViewPort", "1", "title", menu5[position]);
                        break;
                    case 2://赛事规程
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU3_TAB5), "isViewPort", "1", "title", menu5[position]);
                        break;
                    case 3://荣耀殿堂
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU3_TAB6), "isViewPort", "1", "title", menu5[position]);
                        break;
                    case 4://入棚照
                        startActivity(WebViewActivity.class, "url", Config.MENU3_TAB7, "isViewPort", "1", "title", menu5[position]);
                        break;
                }
                break;
            case "9":
                switch (position) {
                    case 0://公棚介绍
                        startActivity(WebViewActivity.class, "url", Config.MENU4_TAB3, "isViewPort", "1", "title", menu6[position]);
                        break;
                    case 1://六信工程
                        startActivity(WebViewActivity.class, "url", Config.MENU4_TAB4, "isViewPort", "1", "title", menu6[position]);
                        break;
                    case 2://赛事规程
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU4_TAB5), "isViewPort", "1", "title", menu6[position]);
                        break;
                    case 3://荣耀殿堂
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU4_TAB6), "isViewPort", "1", "title", menu6[position]);
                        break;
                    case 4://入棚照
                        startActivity(WebViewActivity.class, "url", Config.MENU4_TAB7, "isViewPort", "1", "title", menu6[position]);
                        break;
                }
                break;
            case "10"://俱乐部
                switch (position) {
                    case 0://俱乐部介绍
                        startActivity(WebViewActivity.class, "url", Config.MENU5_TAB3, "isViewPort", "1", "title", menu7[position]);
                        break;
                    case 1://六信工程
                        startActivity(WebViewActivity.class, "url", Config.MENU5_TAB4, "isViewPort", "1", "title", menu7[position]);
                        break;
                    case 2://赛事规程
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU5_TAB5), "isViewPort", "1", "title", menu7[position]);
                        break;
                    case 3://荣耀殿堂
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU5_TAB6), "isViewPort", "1", "title", menu7[position]);
                        break;
                }
                break;
            case "11"://育种中心
                switch (position) {
                    case 0://育种中心介绍
                        startActivity(WebViewActivity.class, "url", Config.MENU6_TAB2, "isViewPort", "1", "title", menu3[position]);
                        break;
                    case 1://六信工程
                        startActivity(WebViewActivity.class, "url", Config.MENU6_TAB4, "isViewPort", "1", "title", menu3[position]);
                        break;
                    case 2://荣耀殿堂
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU6_TAB9), "isViewPort", "1", "title", menu3[position]);
                        break;
                    case 3://金牌配对
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU6_TAB10), "isViewPort", "1", "title", menu3[position]);
                        break;
                }
                break;

            default:
                switch (position) {
                    case 0://鸽业介绍
                        startActivity(WebViewActivity.class, "url", Config.MENU1_TAB1, "isViewPort", "1", "title", menu2[position]);
                        break;
                    case 1://品牌故事
                        startActivity(WebViewActivity.class, "url", Config.MENU1_TAB3, "isViewPort", "1", "title", menu2[position]);
                        break;
                    case 2://企业文化
                        startActivity(WebViewActivity.class, "url", Config.MENU1_TAB4, "isViewPort", "1", "title", menu2[position]);
                        break;
                }
                break;
        }

    }

    /**
     * Requests one page of news using the current param, on the schedulers set by
     * Transformer.schedule, and updates the list and the load-more state from the result.
     */
    private void getData() {
        RtfUtils.getRtf()
                .newsList(param)
                .compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {
                        // Both outcomes hide the loading indicator before touching the list.
                        hideLoading();
                        // Code 1 is the only value treated as success. Any other code is shown as
                        // a failed load together with the server's message.
                        if (baseBean.getCode() == 1) {
                            // The data field is turned back into text with toString and then
                            // parsed by fastjson into NewsBean.
                            NewsBean bean = JSON.parseObject(baseBean.getData().toString(), NewsBean.class);
                            List<NewsBean.RecordsBean> list = bean.getRecords();
                            // Page 1 replaces the contents so that a refresh does not duplicate
                            // rows; later pages append.
                            if (page == 1) {
                                mediaList.clear();
                                mediaList.addAll(list);
                                mediaAdapter.notifyDataSetChanged();
                                mediaAdapter.loadMoreComplete();
                            } else {
                                mediaAdapter.loadMoreComplete();
                                mediaList.addAll(list);
                                mediaAdapter.notifyDataSetChanged();
                            }

                            // When the current page equals the total page count, load-more is
                            // switched off; otherwise page advances for the next request. For
                            // example, with 3 pages, page goes 1 → 2 → 3, then the third response
                            // calls loadMoreEnd and page stays 3.
                            if (bean.getPages() == page) {
                                mediaAdapter.loadMoreEnd();
                            } else {
                                page++;
                            }

                        } else {
                            // page is left unchanged here and in onFail, so the next load-more
                            // asks for the same page again.
                            mediaAdapter.loadMoreFail();
                            toast(baseBean.getMessage());
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        hideLoading();
                        mediaAdapter.loadMoreFail();
                        toast(msg);
                    }
                });
    }
}
