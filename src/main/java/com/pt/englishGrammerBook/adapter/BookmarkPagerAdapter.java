/*
 * Provides a two-tab fragment pager for bookmarks: position 0 holds the capsule bookmarks fragment
 * and position 1 the concept bookmarks fragment, with matching tab titles.
 */
package com.pt.englishGrammerBook.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pt.englishGrammerBook.ui.fragments.BookmarkCapsuleFragment;
import com.pt.englishGrammerBook.ui.fragments.BookmarkConceptFragment;

public class BookmarkPagerAdapter extends FragmentPagerAdapter {

    public BookmarkPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int i) {
        if (i == 0) {
            return new BookmarkCapsuleFragment();
        } else if (i == 1) {
            return new BookmarkConceptFragment();
        }
        return null;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Capsule";
        } else if (position == 1) {
            return "Concept";
        } else {
            return "";
        }
    }
}
