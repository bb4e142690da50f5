/*
 * Hosts the bookmark tabs: a ViewPager filled by BookmarkPagerAdapter, with a TabLayout linked to
 * it. The pager is built in onFragmentVisible, not in onCreateView, so the tabs appear only once
 * the host reports this fragment as visible. Each such call creates a new adapter on the child
 * fragment manager.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.BookmarkPagerAdapter;
import com.pt.englishGrammerBook.interfaces.FragmentChangeListener;

public class BookmarkFragment extends Fragment implements View.OnClickListener, FragmentChangeListener
{

    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.txtNoBookmarks)
    TextView txtNoBookmarks;

    private View rootView;
    private static BookmarkFragment mInstance;
    private Context mContext;
    BookmarkPagerAdapter adapter;

    /**
     * The first call creates the fragment. Every later call returns that same instance.
     */
    public static BookmarkFragment newInstance()
    {
        if (mInstance == null)
        {
            mInstance = new BookmarkFragment();
        }
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_bookmark, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * onFragmentVisible must come after onCreateView, because the bound viewPager and tabLayout
     * are null until ButterKnife.bind runs.
     */
    private void initView() {

        adapter=new BookmarkPagerAdapter(getChildFragmentManager());
        viewPager.setAdapter(adapter);
        // The tabs are created from the adapter's pages and titles, and they follow the pager's
        // current page.
        tabLayout.setupWithViewPager(viewPager);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {

        }
    }

    @Override
    public void onFragmentVisible(String fragmentTag) {
        initView();
    }
}
