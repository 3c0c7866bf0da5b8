/*
 * Shows a two-page tabbed pager of ClubFragment pages, each told which content to load through a
 * "status" argument. A posted ImageChangeEvent replaces the header image. initView links the tab
 * strip to the pager. initData then creates the pages and sets the adapter. Tab titles are set
 * after the adapter, because the tabs are created from the adapter's pages.
 */
package com.nordator.kaier.ui.activity.home;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.event.ImageChangeEvent;
import com.nordator.kaier.ui.adapter.VpDataAdapter;
import com.nordator.kaier.ui.fragment.ClubFragment;
import com.nordator.kaier.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 俱乐部
 */
public class ClubActivity extends KaierToolBarActivity {


    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_data)
    ViewPager vpData;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    /**
     * tab[i] is the title and type[i] the "status" value of page i. Both loops run to tab.length,
     * so the arrays must keep equal length.
     */
    private String[] tab = {"俱乐部介绍", "六信工程"};
    private String[] type = {"9", "3"};

    @Override
    protected int layoutId() {
        return R.layout.activity_group;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tlTab.setupWithViewPager(vpData);
    }

    @Override
    protected void initEvent() {

    }

    @Override
    protected void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = new ArrayList<>();
        for (int i = 0; i < tab.length; i++) {
            ClubFragment clubFragment = new ClubFragment();
            Bundle bundle = new Bundle();
            bundle.putString("status", type[i]);
            clubFragment.setArguments(bundle);
            fragments.add(clubFragment);
        }
        VpDataAdapter vpDataAdapter = new VpDataAdapter(fragmentManager, fragments);
        vpData.setAdapter(vpDataAdapter);
        for (int i = 0; i < tab.length; i++) {
            // Tabs exist only after setAdapter has filled the linked tab strip; earlier,
            // getTabAt(i) would return null.
            tlTab.getTabAt(i).setText(tab[i]);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registration spans onStart to onStop, so image changes are received only while the
        // activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(ImageChangeEvent imageChangeEvent) {
        // ThreadMode.MAIN runs this on the main thread, where loading into ivImg is allowed.
        GlideUtils.getRequest().load(imageChangeEvent.getImgUrl()).into(ivImg);
    }
}
