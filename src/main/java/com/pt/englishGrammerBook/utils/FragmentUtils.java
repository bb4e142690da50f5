package com.pt.englishGrammerBook.utils;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * Adds fragments on the activity's FragmentManager. The container may lie inside another
 * fragment's view, as long as that view is attached to the activity.
 */
public class FragmentUtils {

    public static FragmentUtils mInstance;

    private FragmentActivity mActivity;

    public FragmentUtils(FragmentActivity activity) {
        mActivity = activity;
    }

    /**
     * args become the fragment's arguments; Back removes the fragment again.
     */
    public void showChildFragment(Fragment fragment, Bundle args, int containerViewId) {
        fragment.setArguments(args);
        mActivity.getSupportFragmentManager()
                .beginTransaction()
                .add(containerViewId, fragment)
                .addToBackStack(null)
                .commit();
    }
}
