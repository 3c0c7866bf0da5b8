/*
 * The tab and position arrays run in parallel: initData makes one HomeSimpleFragment per position,
 * passes the position as its "position" argument and names the matching tab. The EventBus
 * registration lasts from onStart to onStop, so ImageChangeEvents reach change only while the
 * screen is started, and events posted while it is stopped are not shown.
 */
package com.nordator.kaier.ui.activity.home;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.bean.event.ImageChangeEvent;
import com.nordator.kaier.ui.adapter.VpDataAdapter;
import com.nordator.kaier.ui.fragment.HomeSimpleFragment;
import com.nordator.kaier.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 青年队基地: the youth base shed's pages in tabs (as the group, club and breeding-centre screens); the
 * header image follows ImageChangeEvent. Menu position "7" is the youth shed's list (belonging 3).
 */
public class BaseShedYouthActivity extends KaierToolBarActivity {
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_data)
    ViewPager vpData;
    @BindView(R.id.iv_img)
    ImageView ivImg;

    private String[] tab = {"基地动态"};
    private String[] position = {"7"};

    @Override
    protected int layoutId() {
        return R.layout.activity_group;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Linked before any adapter exists; the tabs are created from the adapter once initData
        // sets it.
        tlTab.setupWithViewPager(vpData);
    }

    @Override
    protected void initData() {
        List<Fragment> fragments = new ArrayList<>();
        for (String p : position) {
            HomeSimpleFragment fragment = new HomeSimpleFragment();
            Bundle bundle = new Bundle();
            bundle.putString("position", p);
            fragment.setArguments(bundle);
            fragments.add(fragment);
        }
        vpData.setAdapter(new VpDataAdapter(getSupportFragmentManager(), fragments));
        // The titles are set after the adapter so they replace whatever titles the adapter
        // supplies. tab must not be longer than position, or getTabAt returns null.
        for (int i = 0; i < tab.length; i++) {
            tlTab.getTabAt(i).setText(tab[i]);
        }
    }

    @Override
    protected void initEvent() {
    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    /**
     * MAIN thread mode makes the Glide load into the ImageView run on the UI thread, which view
     * updates need.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(ImageChangeEvent imageChangeEvent) {
        GlideUtils.getRequest().load(imageChangeEvent.getImgUrl()).into(ivImg);
    }
}
