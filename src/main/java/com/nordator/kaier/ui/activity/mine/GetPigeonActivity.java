/*
 * Hosts two swipeable pages, an owner list and a pigeon list, with a TabLayout linked to a
 * ViewPager and a search menu action. initView links the tabs to the pager, initData builds the
 * page adapter and titles the tabs, and the search action opens GetPigeonSearchActivity with the
 * index of the page currently shown.
 */
package com.nordator.kaier.ui.activity.mine;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierToolBarActivity;
import com.nordator.kaier.ui.adapter.VpDataAdapter;
import com.nordator.kaier.ui.fragment.GetPigeonDataFragment;
import com.nordator.kaier.ui.fragment.GetPigeonOwnerFragment;

import java.util.ArrayList;
import java.util.List;

public class GetPigeonActivity extends KaierToolBarActivity {

    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_data)
    ViewPager vpData;

    /**
     * Titles in page order: index i must match the fragment added at position i in initData.
     */
    private String[] tab = {"鸽主列表", "鸽子列表"};
    private String[] type = {"0","1"};

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        tlTab.setupWithViewPager(vpData);
    }

    @Override
    protected void initData() {

        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new GetPigeonOwnerFragment());
        fragmentList.add(new GetPigeonDataFragment());
        VpDataAdapter adapter = new VpDataAdapter(fm,fragmentList);
        vpData.setAdapter(adapter);
        // Tabs exist only once the adapter is set on the linked pager, so titles are applied
        // afterwards; getTabAt(i) must not return null, which needs at least as many pages as
        // titles.
        for (int i = 0; i < tab.length; i++) {
            tlTab.getTabAt(i).setText(tab[i]);
        }
    }


    @Override
    protected void initEvent() {

    }

    @Override
    protected int layoutId() {
        return R.layout.activity_get_pigeon;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_search, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId()==R.id.search){
            int position = vpData.getCurrentItem();
            // The page index is passed as a string: "0" for the owner page, "1" for the pigeon
            // page.
            startActivity(GetPigeonSearchActivity.class, "type", "" + position);
        }

        return super.onOptionsItemSelected(item);
    }
}
