/*
 * Shows a four-page tabbed pager of GroupFragment pages, each told which content to load through
 * its "status" argument. A posted ImageChangeEvent swaps the header image. initView links the tab
 * strip to the pager. initData builds the pages, sets the adapter, and then titles the tabs that
 * the adapter's pages produced.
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
import com.nordator.kaier.ui.fragment.GroupFragment;
import com.nordator.kaier.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 集团
 */
public class GroupActivity extends KaierToolBarActivity {


    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_data)
    ViewPager vpData;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    /**
     * Parallel arrays: page i gets title tab[i] and status type[i]. For example, the second page
     * gets status "1". Both loops index by tab.length, so the arrays must stay the same length.
     */
    private String[] tab = {"集团介绍", "品牌故事", "企业文化", "六信工程"};
    private String[] type = {"9", "1", "2", "3"};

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
            GroupFragment groupFragment = new GroupFragment();
            Bundle bundle = new Bundle();
            bundle.putString("status", type[i]);
            groupFragment.setArguments(bundle);
            fragments.add(groupFragment);
        }
        VpDataAdapter vpDataAdapter = new VpDataAdapter(fragmentManager, fragments);
        vpData.setAdapter(vpDataAdapter);
        for (int i = 0; i < tab.length; i++) {
            // getTabAt(i) returns a tab only after setAdapter has filled the linked tab strip;
            // before that it would be null.
            tlTab.getTabAt(i).setText(tab[i]);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop limits image updates to the time the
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
        // ThreadMode.MAIN delivers this on the main thread, so ivImg can be updated directly.
        GlideUtils.getRequest().load(imageChangeEvent.getImgUrl()).into(ivImg);
    }
}
