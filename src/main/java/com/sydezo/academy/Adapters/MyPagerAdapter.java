/*
 * Feeds a ViewPager from a fragment list, reading it on every getItem and getCount. The
 * resume-only-current behaviour keeps every page except the shown one below RESUMED.
 */
package com.sydezo.academy.Adapters;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages are the given list itself, not a copy, so fragments added to it later are paged too.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;

    public MyPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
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
        // After the list grows, the pager still needs notifyDataSetChanged, because ViewPager
        // throws when the count changes without it.
        return fragments.size();
    }
}
