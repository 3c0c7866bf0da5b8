/*
 * Builds a two-tab pager holding a PigeonNewsFragment and a PigeonDetailFragment. Both fragments
 * receive the same "data" string from the starting intent. The tab strip follows the pager, and
 * the labels in tab are applied by index after the adapter is set.
 */
package com.nordator.kaier.ui.activity.mine.pigeon;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.ui.adapter.VpDataAdapter;
import com.nordator.kaier.ui.fragment.PigeonDetailFragment;
import com.nordator.kaier.ui.fragment.PigeonNewsFragment;

import java.util.ArrayList;
import java.util.List;

public class PigeonDetailActivity extends KaierToolBarActivity {
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_data)
    ViewPager vpData;

    /**
     * Labels are listed in pager order, and their count must not exceed the number of fragments,
     * because each one is looked up with getTabAt.
     */
    private String tab[]={"赛鸽动态","基本信息"};

    @Override
    protected int layoutId() {
        return R.layout.activity_pigeon_detail;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        // Linking happens before an adapter exists, so the tabs are created later when setAdapter
        // is called in initData.
        tlTab.setupWithViewPager(vpData);
        showToobarDeviler(false);
    }

    @Override
    protected void initData() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        List<Fragment> fragments = new ArrayList<>();

        PigeonNewsFragment pigeonNewsFragment = new PigeonNewsFragment();
        PigeonDetailFragment pigeonDetailFragment = new PigeonDetailFragment();

        Bundle bundle = new Bundle();
        // A single Bundle instance is passed to both fragments, and each reads the same "data"
        // value.
        bundle.putString("data", getIntent().getStringExtra("data"));
        pigeonNewsFragment.setArguments(bundle);
        pigeonDetailFragment.setArguments(bundle);

        fragments.add(pigeonNewsFragment);
        fragments.add(pigeonDetailFragment);

        VpDataAdapter vpAdapter = new VpDataAdapter(fragmentManager, fragments);
        vpData.setAdapter(vpAdapter);

        for (int i = 0; i <tab.length ; i++) {
            // getTabAt returns null when there are fewer tabs than labels, and the call would then
            // throw. The text set here replaces any title the adapter supplies.
            tlTab.getTabAt(i).setText(tab[i]);
        }
    }

    @Override
    protected void initEvent() {

    }


}
