/*
 * Serves a pager a fixed list of fragments and their titles, both read by position from the lists
 * given at construction. Every index below getCount is looked up in both lists, so titles needs at
 * least as many entries as fragments.
 */
package com.dornerio.tbapp;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages through a fixed list of fragments; titles are read by the same index.
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private final List<Fragment> fragments;
    private final List<String> titles;

    public FragmentListPagerAdapter(FragmentManager fragmentManager, List<Fragment> fragments, List<String> titles) {
        // With this behaviour only the page on screen is resumed; the other pages are held at
        // STARTED.
        super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
