/*
 * Serves a fixed set of already-created fragments to a ViewPager, with tab titles taken from a
 * parallel list. FragmentPagerAdapter calls getItem only when a position's fragment is not already
 * held by the FragmentManager.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pages over prebuilt study fragments. tabs must be index-aligned with fragments.
 */
public class StudyPagerAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private List<Fragment> fragments;
    /**
     * Must have at least as many entries as fragments, or getPageTitle throws for the extra pages.
     */
    private List<String> tabs;

    public StudyPagerAdapter(Context mContext, FragmentManager fm, List<Fragment> fragments, List<String> tabs) {
        super(fm);
        this.mContext = mContext;
        this.fragments = fragments;
        this.tabs = tabs;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public Fragment getItem(int i) {
        return fragments.get(i);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabs.get(position);
    }
}
