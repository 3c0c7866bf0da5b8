/*
 * Builds the live section: a tab bar over a ViewPager holding four LiveListFragment pages, given
 * "type" 1 to 4, and a NoticeListFragment, plus a button that starts a personal live session.
 * initView links the tabs to the pager, and initData fills the pager and then labels the tabs.
 * onResume shows the button only while login info is present.
 */
package com.nordator.kaier.ui.fg;

import android.Manifest;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.nordator.kaier.R;
import com.nordator.kaier.app.KaierBaseFg;
import com.nordator.kaier.ui.activity.live.PersonalLiveActivity;
import com.nordator.kaier.ui.adapter.VpDataAdapter;
import com.nordator.kaier.util.UserKeeper;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

/**
 * 直播
 */
public class LiveFragment extends KaierBaseFg {
    @BindView(R.id.tl_tab)
    TabLayout tlTab;
    @BindView(R.id.vp_data)
    ViewPager vpData;
    @BindView(R.id.iv_live)
    ImageView ivLive;

    /**
     * Labels in page order. Its five entries match the five fragments added in initData, which the
     * labelling loop relies on.
     */
    private String[] tab = new String[]{"发现", "拍卖直播", "日常直播", "赛事直播", "预告"};
    private String[] tips = new String[]{"1", "2", "3", "4", "5"};

    @Override
    protected void initView() {
        ButterKnife.bind(this, getContentView());
        // The tabs are built from the pager's adapter, which initData sets later; TabLayout
        // rebuilds the tabs when that adapter is set.
        tlTab.setupWithViewPager(vpData);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This is checked on every resume, so logging in or out elsewhere updates the button when
        // the user returns.
        if (UserKeeper.getInstance().getLoginInfo() == null) {
            ivLive.setVisibility(View.GONE);
        } else {
            ivLive.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initData() {
        // Uses the child fragment manager so that the pages belong to this fragment.
        FragmentManager fm = getChildFragmentManager();
        List<Fragment> fgs = new ArrayList<>();

        LiveListFragment fg1 = new LiveListFragment();
        Bundle fg1Bundle = new Bundle();
        fg1Bundle.putInt("type", 1);
        fg1.setArguments(fg1Bundle);
        fgs.add(fg1);

        LiveListFragment fg2 = new LiveListFragment();
        Bundle fg2Bundle = new Bundle();
        fg2Bundle.putInt("type", 2);
        fg2.setArguments(fg2Bundle);
        fgs.add(fg2);

        LiveListFragment fg3 = new LiveListFragment();
        Bundle fg3Bundle = new Bundle();
        fg3Bundle.putInt("type", 3);
        fg3.setArguments(fg3Bundle);
        fgs.add(fg3);

        LiveListFragment fg4 = new LiveListFragment();
        Bundle fg4Bundle = new Bundle();
        fg4Bundle.putInt("type", 4);
        fg4.setArguments(fg4Bundle);
        fgs.add(fg4);

        fgs.add(new NoticeListFragment());

        VpDataAdapter mAdapter = new VpDataAdapter(fm, fgs);
        vpData.setAdapter(mAdapter);
        // With five pages, a limit of 5 keeps all of them in memory, so switching tabs does not
        // recreate pages.
        vpData.setOffscreenPageLimit(5);

        // Runs after setAdapter so that the tabs exist; getTabAt returns null for indexes past the
        // tab count.
        for (int i = 0; i < tab.length; i++) {
            tlTab.getTabAt(i).setText(tab[i]);
        }
    }

    @Override
    protected int layoutId() {
        return R.layout.fg_live;
    }

    @Override
    protected void initEvent() {

    }

    @OnClick(R.id.iv_live)
    public void onClick() {
        // The request emits true only when both the audio and camera permissions are granted;
        // otherwise a toast explains why the live screen did not open.
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)
                .subscribe(granted -> {
                    if (granted) { // 已经同意音频和相机权限
                        startActivity(PersonalLiveActivity.class);
                    } else {
                        toast("您需要音频和相机权限！");
                    }
                });
    }
}
