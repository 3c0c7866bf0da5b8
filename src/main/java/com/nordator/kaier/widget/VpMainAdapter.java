/*
 * Serves a fixed list of fragments to a ViewPager by position. Only the page on screen is moved to
 * the resumed state; other pages stop at started.
 */
package com.nordator.kaier.widget;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pages a fixed list of fragments (the tabs label them). */
public class VpMainAdapter extends FragmentPagerAdapter {
    /**
     * Page count and order come straight from this list.
     */
    private final List<? extends Fragment> fragments;

    public VpMainAdapter(FragmentManager fm, List<? extends Fragment> fragments) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
