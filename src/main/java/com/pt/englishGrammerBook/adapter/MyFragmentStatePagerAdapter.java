/*
 * Pages through home categories, creating one HomeCatFragment per category and handing it the
 * category with setData. State-saving pages can be destroyed and rebuilt, so getItem may run more
 * than once for a position. getItemPosition lets a change to the category list move or drop
 * existing fragments.
 */
package com.pt.englishGrammerBook.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pt.englishGrammerBook.model.home_cat.Datum;
import com.pt.englishGrammerBook.ui.fragments.HomeCatFragment;

import java.util.List;

public class MyFragmentStatePagerAdapter extends FragmentStatePagerAdapter {
    private static final String TAG = "FragmentStatPgrAdapter";
    private FragmentManager mFragmentManager;
    private List<Datum> categories;

    public MyFragmentStatePagerAdapter(FragmentManager fm, List<Datum> categories) {
        super(fm);
        this.categories = categories;
        this.mFragmentManager = fm;
    }

    @Override
    public int getCount() {
        return this.categories.size();
    }

    @Override
    public Fragment getItem(int i) {
        Datum category = this.categories.get(i);
        HomeCatFragment fragment = HomeCatFragment.newInstance();
        fragment.setData(category);
        return fragment;
    }

    @Override
    public int getItemPosition(Object object) {
        // When notifyDataSetChanged runs, each live fragment's category is found in the current
        // list with indexOf, which compares with equals. For example, a category that moved from
        // index 2 to 0 returns 0. One that is no longer in the list returns POSITION_NONE, and the
        // pager removes its fragment.
        Datum category = ((HomeCatFragment) object).getData();
        int index = categories.indexOf(category);
        return (index < 0) ? POSITION_NONE : index;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.categories.get(position).getCategory();
    }
}
