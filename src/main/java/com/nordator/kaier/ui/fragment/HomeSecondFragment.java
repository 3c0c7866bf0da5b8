/*
 * Builds a tabbed pager: each entry of tab becomes the title of one child page, and initData
 * creates the pages in the same order. Tabs 1 and 4 sit over empty pages. Selecting either snaps
 * the pager back to the last other page and opens WebViewActivity with a Config URL instead.
 * Tapping the search bar starts SearchActivity, and the iv_sever icon opens the phone dialer with
 * a fixed number.
 */
package com.nordator.kaier.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.PhoneUtils;
import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;
import com.nordator.kaier.app.Config;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.ui.search.SearchActivity;
import com.nordator.kaier.ui.web.WebViewActivity;
import com.nordator.kaier.ui.adapter.VpDataAdapter;
import com.nordator.kaier.util.KaierUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeSecondFragment extends KaierBaseFg {

    @BindView(R.id.et_key)
    TextView etKey;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_data)
    ViewPager vpData;
    /**
     * Tab titles in pager order; the pages built in initData must match this count and order.
     */
    private String[] tab = {"推荐", "周明远藏鸽", "全国赛事", "欧洲赛事", "鸽经分享", "鸽业介绍", "爱心公棚", "青年队", "先锋队", "俱乐部", "育种中心"};
    private String[] tips = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "11"};
    /**
     * Last selected page that is not one of the link tabs; starts at 0, the first page.
     */
    private int lastPosition;

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());

        tlTab.setupWithViewPager(vpData);
    }

    @Override
    protected void initData() {
        FragmentManager fm = getChildFragmentManager();
        List<Fragment> list = new ArrayList<>();
        list.add(new RecommendFragment());
        list.add(new EmptyFragment());
        HomeListFragment fg;
        // With 11 titles this runs for i = 2 and 3, adding list pages with positions "3" and "4"
        // at indices 2 and 3.
        for (int i = 2; i < tab.length - 7; i++) {
            fg = new HomeListFragment();
            Bundle bundle = new Bundle();
            bundle.putString("position", "" + (i + 1));
            fg.setArguments(bundle);
            list.add(fg);
        }
        // Placeholder at index 4. The next loop fills indices 5 to 10 with positions "6" to "11",
        // giving 11 pages for 11 tabs.
        list.add(new EmptyFragment());
        for (int i = 5; i < tab.length; i++) {
            HomeSimpleFragment hfg = new HomeSimpleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("position", "" + (i + 1));
            hfg.setArguments(bundle);
            list.add(hfg);
        }
        VpDataAdapter adapter = new VpDataAdapter(fm, list);
        vpData.setAdapter(adapter);
        // Titles are set after the adapter because setupWithViewPager creates one tab per adapter
        // page; getTabAt returns null for an index with no tab.
        for (int i = 0; i < tab.length; i++) {
            tlTab.getTabAt(i).setText(tab[i]);
        }
        // Keeps up to 4 pages on each side of the current one alive.
        vpData.setOffscreenPageLimit(4);
    }

    @Override
    protected void initEvent() {
        vpData.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixel) {

            }

            @Override
            public void onPageSelected(int position) {
                //这两个标签打开网页，并回到上一个页面
                switch (position) {
                    case 1:
                        // Snapping back fires onPageSelected again for lastPosition, which takes
                        // the default branch and leaves lastPosition unchanged.
                        vpData.setCurrentItem(lastPosition);
                        startActivity(WebViewActivity.class, "url", Config.MENU6_TAB8, "isViewPort", "0", "title", tab[position]);
                        break;
                    case 4:
                        vpData.setCurrentItem(lastPosition);
                        // Unlike tab 1, this URL is first passed through
                        // KaierUtils.getUrlWithToken.
                        startActivity(WebViewActivity.class, "url", KaierUtils.getUrlWithToken(Config.MENU6_TAB11), "isViewPort", "0", "title", tab[position]);
                        break;
                    default:
                        lastPosition = position;
                }

            }
        });

    }

    @Override
    protected int layoutId() {
        return R.layout.fg_home_second;
    }


    @OnClick({R.id.ll_search, R.id.iv_sever})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_sever:
                PhoneUtils.dial("4001234567");
                break;
            case R.id.ll_search:
                startActivity(SearchActivity.class);
                break;
        }
    }


}
