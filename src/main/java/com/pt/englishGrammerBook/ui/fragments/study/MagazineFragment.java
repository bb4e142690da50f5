/*
 * Shows magazine issues in up to two expandable groups, "Published" and "Upcoming", built only
 * from the first Magzine in the argument list. Each issue becomes a numbered child holding its
 * title, month and price. addProduct creates a group on first use and tracks it both in subjects,
 * by title, and in deptList, in creation order; deptList is the adapter's data. After loading,
 * every group is expanded.
 */
package com.pt.englishGrammerBook.ui.fragments.study;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.MagazineExpandableAdapter;
import com.pt.englishGrammerBook.model.ExpandableChild;
import com.pt.englishGrammerBook.model.ExpandableGroup;
import com.pt.englishGrammerBook.model.preparation.Magzine;
import com.pt.englishGrammerBook.model.preparation.Published;
import com.pt.englishGrammerBook.model.preparation.Upcoming;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class MagazineFragment extends Fragment implements View.OnClickListener {

    private static MagazineFragment mInstance;
    @BindView(R.id.expandableList)
    ExpandableListView expandableListView;
    private View rootView;
    private Context mContext;

    private List<Magzine> magazine;

    private MagazineExpandableAdapter listAdapter;
    private LinkedHashMap<String, ExpandableGroup> subjects = new LinkedHashMap<>();
    /**
     * Group order follows creation: "Published" comes first when it has items, otherwise
     * "Upcoming" becomes group 0.
     */
    private ArrayList<ExpandableGroup> deptList = new ArrayList<>();


    private String hirarchyTitle;

    public static MagazineFragment newInstance(List<Magzine> magazine, String superName) {
        mInstance = new MagazineFragment();
        // Kept in the arguments, so a fragment that the system rebuilds gets them back.
        Bundle args = new Bundle();
        args.putParcelableArrayList("LIST", new ArrayList<>(magazine));
        args.putString("TITLE", superName);
        mInstance.setArguments(args);
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires the arguments set by newInstance; the list and title are read from them.
        magazine = getArguments().getParcelableArrayList("LIST");
        hirarchyTitle = getArguments().getString("TITLE");
        rootView = inflater.inflate(R.layout.fragment_magazin, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        listAdapter = new MagazineExpandableAdapter(mContext, deptList);
        expandableListView.setAdapter(listAdapter);
        loadData();
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {

                // The clicked group and child are looked up by position, but the handler returns
                // false and does nothing with them.
                ExpandableGroup headerInfo = deptList.get(groupPosition);
                ExpandableChild detailInfo = headerInfo.getProductList().get(childPosition);

                return false;
            }
        });
        // Runs after loadData so that getGroupCount already counts the loaded groups.
        expandAll();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private void loadData() {
        subjects.clear();
        deptList.clear();

        List<Published> publishedList;
        // Only element 0 is read; an empty list creates no groups at all.
        if (magazine.size() > 0) {
            publishedList = magazine.get(0).getPublished();
            for (int i = 0; i < publishedList.size(); i++) {
                addProduct(
                        "Published",
                        publishedList.get(i).getPublishTitle(),
                        publishedList.get(i).getPublishMonth(),
                        publishedList.get(i).getPublishPrice());
            }
        }

        List<Upcoming> upcoming;
        // Has the same condition as above, so the notify below is skipped only when the list is
        // empty.
        if (magazine.size() > 0) {
            upcoming = magazine.get(0).getUpcoming();
            for (int i = 0; i < upcoming.size(); i++) {
                addProduct(
                        "Upcoming",
                        upcoming.get(i).getUpcomingTittle(),
                        upcoming.get(i).getUpcomingMonth(),
                        upcoming.get(i).getUpcomingPrice());
            }

            listAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Adds one child under groupTitle, creating that group if needed, and returns the group's
     * index in deptList.
     */
    private int addProduct(String groupTitle, String childName, String month, String price) {

        ExpandableGroup headerInfo = subjects.get(groupTitle);
        // A title not yet seen gets a new group, registered in both subjects and deptList so the
        // two stay in step.
        if (headerInfo == null) {
            headerInfo = new ExpandableGroup();
            headerInfo.setName(groupTitle);
            subjects.put(groupTitle, headerInfo);
            deptList.add(headerInfo);
        }

        ArrayList<ExpandableChild> productList = headerInfo.getProductList();
        int listSize = productList.size();
        // Sequence numbers start at 1: a group that already holds two children gives the new child
        // "3".
        listSize++;

        ExpandableChild detailInfo = new ExpandableChild();
        detailInfo.setSequence(String.valueOf(listSize));
        detailInfo.setName(childName);
        detailInfo.setMonth(month);
        detailInfo.setPrice(price);
        productList.add(detailInfo);
        headerInfo.setProductList(productList);

        // For example, the first "Upcoming" issue returns 1 if a "Published" group exists,
        // otherwise 0.
        return deptList.indexOf(headerInfo);
    }

    private void expandAll() {
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            expandableListView.expandGroup(i);
        }
    }

    /**
     * Mirrors expandAll, closing every group the adapter reports.
     */
    private void collapseAll() {
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            expandableListView.collapseGroup(i);
        }
    }
}
