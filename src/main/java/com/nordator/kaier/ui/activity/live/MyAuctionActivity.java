/*
 * Shows three AuctionFragment pages in a ViewPager under a TabLayout. Each page gets an int "type"
 * argument of 1, 2 or 3 that selects the list it shows. initView binds the views and links the
 * tabs to the pager. initData relies on those bound views: it builds the fragments in order, sets
 * the adapter and labels each tab from the tab array.
 */
package com.nordator.kaier.ui.activity.live;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;
import com.nordator.kaier.ui.adapter.VpDataAdapter;
import com.nordator.kaier.ui.fg.AuctionFragment;

import flexible.xd.android_base.base.ToolBarActivity;

import java.util.ArrayList;
import java.util.List;

public class MyAuctionActivity extends ToolBarActivity {


    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_data)
    ViewPager vpData;

    /**
     * Titles are matched to tabs by index, so their order must follow the fragment order in
     * initData: index 0 labels the type 1 page, index 2 the type 3 page.
     */
    private String[] tab = new String[]{"竞价中","已结束","已拍下"};


    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // The link is made before any adapter is set. The TabLayout rebuilds its tabs when the
        // pager later receives one, which is what lets initData find them with getTabAt.
        tlTab.setupWithViewPager(vpData);
    }

    @Override
    protected void initData() {
        FragmentManager supportFragmentManager = getSupportFragmentManager();

        List<Fragment> fragments = new ArrayList<>();
        AuctionFragment biddingFragment = new AuctionFragment();
        Bundle biddingBundle = new Bundle();
        biddingBundle.putInt("type",1);
        biddingFragment.setArguments(biddingBundle);
        fragments.add(biddingFragment);

        AuctionFragment endedFragment = new AuctionFragment();
        Bundle endedBundle = new Bundle();
        endedBundle.putInt("type",2);
        endedFragment.setArguments(endedBundle);
        fragments.add(endedFragment);

        AuctionFragment wonFragment = new AuctionFragment();
        Bundle wonBundle = new Bundle();
        wonBundle.putInt("type",3);
        wonFragment.setArguments(wonBundle);
        fragments.add(wonFragment);


        VpDataAdapter vpDataAdapter = new VpDataAdapter(supportFragmentManager, fragments);
        vpData.setAdapter(vpDataAdapter);
        // The limit of 5 exceeds the three pages, so once created, no page is destroyed and
        // rebuilt while swiping between them.
        vpData.setOffscreenPageLimit(5);
        for (int i = 0; i < tab.length; i++) {
            // getTabAt returns null for an index with no tab, so tab must not hold more titles
            // than the pager has pages.
            TabLayout.Tab tabAt = tlTab.getTabAt(i);
            tabAt.setText(tab[i]);
        }
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_auction;
    }
}
