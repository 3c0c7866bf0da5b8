/*
 * Shows a two-page tabbed pager of BreedingCenterFragment pages and swaps the header image
 * whenever an ImageChangeEvent is posted. Each page learns which content to load from its "status"
 * argument. initView binds the views and links the tab strip to the pager. initData then builds
 * the pages and sets the adapter. Tab titles are set last, because the tab strip creates its tabs
 * from the adapter's pages.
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
import com.nordator.kaier.ui.fragment.BreedingCenterFragment;
import com.nordator.kaier.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BreedingCenterActivity extends KaierToolBarActivity {

    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_data)
    ViewPager vpData;
    @BindView(R.id.iv_img)
    ImageView ivImg;
    /**
     * tab and type are parallel arrays: tab[i] titles page i and type[i] is that page's "status"
     * value. Both loops use tab.length to index type, so the two arrays must stay the same length.
     */
    private String[] tab = {"育种中心介绍", "六信工程"};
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
            BreedingCenterFragment breedingCenterFragment = new BreedingCenterFragment();
            Bundle bundle = new Bundle();
            bundle.putString("status", type[i]);
            breedingCenterFragment.setArguments(bundle);
            fragments.add(breedingCenterFragment);
        }
        VpDataAdapter vpDataAdapter = new VpDataAdapter(fragmentManager, fragments);
        vpData.setAdapter(vpDataAdapter);
        for (int i = 0; i < tab.length; i++) {
            // getTabAt(i) only finds a tab after setAdapter has filled the linked tab strip;
            // before that it would return null here.
            tlTab.getTabAt(i).setText(tab[i]);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Registering in onStart and unregistering in onStop means header image changes arrive
        // only while the activity is visible.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void change(ImageChangeEvent imageChangeEvent) {
        // ThreadMode.MAIN delivers the event on the main thread, so loading straight into ivImg is
        // allowed.
        GlideUtils.getRequest().load(imageChangeEvent.getImgUrl()).into(ivImg);
    }
}
