package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pt.englishGrammerBook.model.job.Datum;

import java.util.ArrayList;
import java.util.List;

/**
 * One page per job category; the tab title is the category name.
 */
public class JobsPagerAdapter extends FragmentPagerAdapter {

    private Context mContext;
    private List<Fragment> fragments;
    private List<String> titles = new ArrayList<>();

    /**
     * fragments must be index-aligned with jobs.
     */
    public JobsPagerAdapter(Context mContext, FragmentManager fm, List<Fragment> fragments, List<Datum> jobs) {
        super(fm);
        this.mContext = mContext;
        this.fragments = fragments;
        for (Datum datum : jobs) {
            titles.add(datum.getCategory());
        }
    }

    /**
     * Appends a page of the given fragment class with args; call notifyDataSetChanged after.
     */
    public void add(Class<? extends Fragment> fragmentClass, String title, Bundle args) {
        fragments.add(Fragment.instantiate(mContext, fragmentClass.getName(), args));
        titles.add(title);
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
        return titles.get(position);
    }
}
