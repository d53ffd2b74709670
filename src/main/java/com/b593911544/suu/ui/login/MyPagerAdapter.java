/*
 * Backs a ViewPager with a fixed list of fragments and matching titles. getItem and getCount read
 * the list, and getPageTitle reads the title array at the same index.
 */
package com.b593911544.suu.ui.login;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * Pages of the login screen: one fragment per tab, titled from mTitles.
 */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private final ArrayList<Fragment> mFragments;
    /**
     * Must have at least as many entries as mFragments, because getPageTitle indexes it with every
     * position up to getCount() - 1.
     */
    private final String[] mTitles;

    public MyPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, String[] titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }
}
