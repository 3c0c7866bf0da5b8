/*
 * Builds a home-page tab from the "position" argument: one row of menu tiles that open web pages,
 * above a paged news list loaded from the server. onCreate stores the position. initView picks the
 * tile images, the titles and the "type"/"belonging" query values for that position. initData
 * creates the news adapter and loads page 1, and initEvent attaches the tap and load-more
 * handlers. The request map param and the page counter are shared by initData, the load-more
 * handler and getData, so initView must run before initData, and initData before initEvent, which
 * uses the adapter it creates. Any position other than "6" to "11" gets the same setup as "6".
 */
package com.nordator.kaier.ui.fragment;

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
     * Tile models for rvMenu; initView clears and refills this list, so a repeated setup does not
     * duplicate tiles.
     */
    List<BatLayoutVo> menuList = new ArrayList<>();
    /**
     * Image arrays set the tile count, because addMenuItems loops over the image array, so each
     * must be no longer than the title array initView pairs it with.
     */
    int[] menu2Img = new int[]{R.mipmap.home_tab2_menu1, R.mipmap.home_tab2_menu2,
            R.mipmap.home_tab2_menu3};
    int[] menu3Img = new int[]{R.mipmap.home_tab3_menu1, R.mipmap.home_tab3_menu2,
            R.mipmap.home_tab3_menu3, R.mipmap.home_tab3_menu4};
    int[] menu4Img = new int[]{R.mipmap.home_tab4_menu1, R.mipmap.home_tab4_menu2,
            R.mipmap.home_tab4_menu3, R.mipmap.home_tab4_menu4, R.mipmap.home_tab4_menu5};

    /**
     * The fifth, sixth and seventh sets each have their own first image but reuse the tab4 images
     * for the remaining tiles.
     */
    int[] menu5Img = new int[]{R.mipmap.home_tab5_menu1, R.mipmap.home_tab4_menu2,
            R.mipmap.home_tab4_menu3, R.mipmap.home_tab4_menu4, R.mipmap.home_tab4_menu5};

    int[] menu6Img = new int[]{R.mipmap.home_tab6_menu1, R.mipmap.home_tab4_menu2,
            R.mipmap.home_tab4_menu3, R.mipmap.home_tab4_menu4, R.mipmap.home_tab4_menu5};

    int[] menu7Img = new int[]{R.mipmap.home_tab7_menu1, R.mipmap.home_tab4_menu2,
            R.mipmap.home_tab4_menu3, R.mipmap.home_tab4_menu4};
    /**
     * Each title array pairs by index with an image array of the same length. addMenuItems walks
     * the image array and indexes this one, so a shorter title array would throw.
     */
    String[] menu2 = new String[]{"鸽业介绍", "品牌故事", "企业文化"};
    String[] menu3 = new String[]{"育种中心介绍", "六信工程", "荣耀殿堂", "金牌配对"};
    String[] menu4 = new String[]{"公棚介绍", "六信工程", "赛事规程", "荣耀殿堂", "入棚照"};

    String[] menu5 = new String[]{"公棚介绍", "六信工程", "赛事规程", "荣耀殿堂", "入棚照"};
    String[] menu6 = new String[]{"公棚介绍", "六信工程", "赛事规程", "荣耀殿堂", "入棚照"};
    String[] menu7 = new String[]{"俱乐部介绍", "六信工程", "赛事规程", "荣耀殿堂"};

    /**
     * Tab key from the fragment arguments; initView and menuNext both switch on it, so the two
     * switches must stay in step for tiles to open the right page.
     */
    private String menuPosition;
    private NewsInfoAdapter mediaAdapter;
    /**
     * Backing list shared with mediaAdapter; getData edits it in place and then notifies the
     * adapter.
     */
    private List<NewsBean.RecordsBean> mediaList;
    /**
     * Next page to request; 1 means the next response replaces the list, and any higher value
     * means it is appended.
     */
    private int page = 1;
    /**
     * Query map for newsList, created in initView with the tab's "type" and "belonging" and given
     * the page key before each request.
     */
    private Map<String, Object> param;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Read once at creation as a string such as "8", not an int, to match the string cases
            // in initView and menuNext.
            menuPosition = arguments.getString("position");

        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fg_home_simple;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());
        // Starts from the map returned by KaierUtils.pageKey, and the switch below adds the tab's
        // filter; for example "8" selects the five-tile menu5 set with type "1" and belonging "5".
        param = KaierUtils.pageKey();
        int[] img = null;
        String[] tv = null;
        switch (menuPosition) {
            case "6":
                img = menu2Img;
                tv = menu2;
                param.put("type", "4");
                param.put("belonging", "1");
                break;
            case "7":
                img = menu4Img;
                tv = menu4;
                param.put("type", "1");
                param.put("belonging", "3");
                break;
            case "8":
                img = menu5Img;
                tv = menu5;
                param.put("type", "1");
                param.put("belonging", "5");
                break;
            case "9":
                img = menu6Img;
                tv = menu6;
                param.put("type", "1");
                param.put("belonging", "6");
                break;
            case "10":
                img = menu7Img;
                tv = menu7;
                param.put("type", "1");
                param.put("belonging", "4");
                break;
            case "11":
                img = menu3Img;
                tv = menu3;
                param.put("type", "1");
                param.put("belonging", "2");
                break;
            default:
                img = menu2Img;
                tv = menu2;
                param.put("type", "4");
                param.put("belonging", "1");
                break;
        }
        menuList.clear();
        addMenuItems(menuList, img, tv);


        // Grid with one column per tile, see initRvLayout.
        initRvLayout(rvMenu, menuList);
        LogUtils.e("rvMenu.getWidth()----------" + rvMenu.getWidth());
        LogUtils.e("rvMenu.getMeasuredWidth()----------" + rvMenu.getMeasuredWidth());
        // Only the layout manager is set here; mediaAdapter is bound to rvMedia later, in
        // initData.
        rvMedia.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Override
    protected void initData() {
        // Resets paging so every initData call reloads from page 1 and replaces the list.
        page = 1;
        param.put(KaierUtils.PAGE_KEY, page);
        mediaList = new ArrayList<>();
        mediaAdapter = new NewsInfoAdapter(R.layout.item_common_news, mediaList);
        // Binding before getData lets the adapter's load-more footer and its
        // loadMoreComplete/loadMoreFail calls act on rvMedia.
        mediaAdapter.bindToRecyclerView(rvMedia);
        getData();

    }

    @Override
    protected void initEvent() {
        //点击条目
        mediaAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes mediaList directly, and the id is passed on as a string
                // under "id".
                int id = mediaList.get(position).getId();
                startActivity(NewsDetailActivity.class, "id", id + "");
            }
        });
        //加载更多
        mediaAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // page was already advanced by the last successful getData, so this requests the
                // next page; after a failure page is unchanged and the same page is retried.
                param.put(KaierUtils.PAGE_KEY, page);
                getData();

            }
        }, rvMedia);
    }

    /**
     * Pairs img[i] with tv[i] by index; the count comes from img, so tv must have at least as many
     * entries.
     */
    private void addMenuItems(List<BatLayoutVo> menuList, int[] img, String[] tv) {
        for (int i = 0; i < img.length; i++) {

            BatLayoutVo model = new BatLayoutVo();
            model.setImg(img[i]);
            model.setName(tv[i]);
            menuList.add(model);
        }

    }

    /**
     * 初始化菜单布局
     */
    private void initRvLayout(RecyclerView rv, List<BatLayoutVo> datas) {
        // The span count equals the number of tiles, so all tiles share one row; with the arrays
        // above that is 3 to 5 columns, never below 1.
        rv.setLayoutManager(new GridLayoutManager(getActivity(), datas.size(), RecyclerView.VERTICAL, false));
        BatLayoutAdapter adapter = new BatLayoutAdapter(R.layout.item_bat_layout, datas);
        adapter.bindToRecyclerView(rv);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is the tile index within the current tab's arrays, in the same
                // order addMenuItems used.
                menuNext(position);

            }
        });
    }

    /**
     * Maps the current tab and the tapped tile to a Config URL and opens WebViewActivity with that
     * URL, isViewPort "1" and the tile's title. In every tab except "6" and the default, the third
     * and fourth tiles first pass their URL through KaierUtils.getUrlWithToken. Each case must
     * read its title from the same array that initView chose for that tab; for example "8" uses
     * menu5 in both places.
     */
    private void menuNext(int position) {
        switch (menuPosition) {
            case "6":

                switch (position) {
                    case 0:
                        startActivity(WebViewActivity.class, "url", Config.MENU1_TAB1, "isViewPort", "1", "title", menu2[position]);
                        break;
                    case 1:
                        startActivity(WebViewActivity.class, "url", Config.MENU1_TAB3, "isViewPort", "1", "title", menu2[position]);

                        break;
                    case 2:
                        startActivity(WebViewActivity.class, "url", Config.MENU1_TAB4, "isViewPort", "1", "title", menu2[position]);
                        break;
                }
                break;
            case "7":
                switch (position) {
                    case 0:
                        startActivity(WebViewActivity.class, "url",Config.MENU2_TAB2 , "isViewPort", "1", "title", menu4[position]);

                        break;
                    case 1:
                        startActivity(WebViewActivity.class, "url", Config.MENU2_TAB4, "isViewPort", "1", "title", menu4[position]);

                        break;
                    case 2:
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU2_TAB5), "isViewPort", "1", "title", menu4[position]);
                        break;
                    case 3:
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU2_TAB6), "isViewPort", "1", "title", menu4[position]);
                        break;
                    case 4:
                        startActivity(WebViewActivity.class, "url", Config.MENU2_TAB7, "isViewPort", "1", "title", menu4[position]);
                        break;
                }
                break;
            case "8"://公棚
                switch (position) {
                    case 0:
                        startActivity(WebViewActivity.class, "url", Config.MENU3_TAB3, "isViewPort", "1", "title", menu5[position]);
                        break;
                    case 1:
                        startActivity(WebViewActivity.class, "url", Config.MENU3_TAB4, "isViewPort", "1", "title", menu5[position]);
                        break;
                    case 2:
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU3_TAB5), "isViewPort", "1", "title", menu5[position]);
                        break;
                    case 3:
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU3_TAB6), "isViewPort", "1", "title", menu5[position]);
                        break;
                    case 4:
                        startActivity(WebViewActivity.class, "url", Config.MENU3_TAB7, "isViewPort", "1", "title", menu5[position]);
                        break;
                }
                break;
            case "9":
                switch (position) {
                    case 0:
                        startActivity(WebViewActivity.class, "url", Config.MENU4_TAB3, "isViewPort", "1", "title", menu6[position]);
                        break;
                    case 1:
                        startActivity(WebViewActivity.class, "url", Config.MENU4_TAB4, "isViewPort", "1", "title", menu6[position]);
                        break;
                    case 2:
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU4_TAB5), "isViewPort", "1", "title", menu6[position]);
                        break;
                    case 3:
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU4_TAB6), "isViewPort", "1", "title", menu6[position]);
                        break;
                    case 4:
                        startActivity(WebViewActivity.class, "url", Config.MENU4_TAB7, "isViewPort", "1", "title", menu6[position]);
                        break;
                }
                break;
            case "10"://俱乐部
                switch (position) {
                    case 0:
                        startActivity(WebViewActivity.class, "url", Config.MENU5_TAB3, "isViewPort", "1", "title", menu7[position]);
                        break;
                    case 1:
                        startActivity(WebViewActivity.class, "url", Config.MENU5_TAB4, "isViewPort", "1", "title", menu7[position]);
                        break;
                    case 2:
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU5_TAB5), "isViewPort", "1", "title", menu7[position]);
                        break;
                    case 3:
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU5_TAB6), "isViewPort", "1", "title", menu7[position]);
                        break;
                }
                break;
            case "11":

                switch (position) {
                    case 0:
                        startActivity(WebViewActivity.class, "url", Config.MENU6_TAB2, "isViewPort", "1", "title", menu3[position]);
                        break;
                    case 1:
                        startActivity(WebViewActivity.class, "url", Config.MENU6_TAB4, "isViewPort", "1", "title", menu3[position]);
                        break;
                    case 2:
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU6_TAB9), "isViewPort", "1", "title", menu3[position]);
                        break;
                    case 3:
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU6_TAB10), "isViewPort", "1", "title", menu3[position]);
                        break;
                }
                break;
            default:
                switch (position) {
                    case 0:
                        startActivity(WebViewActivity.class, "url", Config.MENU1_TAB1, "isViewPort", "1", "title", menu2[position]);
                        break;
                    case 1:
                        startActivity(WebViewActivity.class, "url", Config.MENU1_TAB3, "isViewPort", "1", "title", menu2[position]);

                        break;
                    case 2:
                        startActivity(WebViewActivity.class, "url", Config.MENU1_TAB4, "isViewPort", "1", "title", menu2[position]);
                        break;
                }

                break;
        }
    }

    /**
     * Requests one page with the current param and merges the result into mediaList. A response
     * code other than 1, or a failed call, shows a toast and marks load-more as failed without
     * changing page.
     */
    private void getData() {
        RtfUtils.getRtf().newsList(param).compose(Transformer.schedule())
                .subscribe(new KaierObserver<BaseBean>() {
                    @Override
                    public void doOnSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(BaseBean bean) {
                        hideLoading();
                        if (bean.getCode() != 1) {
                            toast(bean.getMessage());
                            mediaAdapter.loadMoreFail();
                            return;
                        }
                        // data is turned back into a string and parsed by fastjson into NewsBean,
                        // which supplies the records and the page count.
                        NewsBean newsBean = JSON.parseObject(bean.getData().toString(), NewsBean.class);
                        List<NewsBean.RecordsBean> list = newsBean.getRecords();
                        // Page 1 replaces the list, so a reload from initData does not keep old
                        // rows; later pages are appended.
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

                        //判断总页数
                        int total = newsBean.getPages();
                        // Stops load-more once the page just shown equals the server's page total;
                        // otherwise page moves on. With 3 pages, page 1 loads and page becomes 2,
                        // then page 2 loads and page becomes 3, then page 3 loads and loadMoreEnd
                        // is called with page left at 3.
                        if (total == page) {
                            mediaAdapter.loadMoreEnd();
                        } else {
                            page++;
                        }

                    }

                    @Override
                    public void onFail(String msg) {
                        // page is not advanced, so the next load-more request repeats the page
                        // that failed.
                        hideLoading();
                        toast(msg);
                        mediaAdapter.loadMoreFail();
                    }
                });

    }

}
