/*
 * Shows tests grouped by topic in a two-level expandable list and opens a test screen when a child
 * row is tapped. newInstance stores the test list and a title in the fragment arguments.
 * onCreateView reads them back, inflates the layout, binds the list view and hands the data to the
 * adapter in initView. A child click looks up the group's Test and the child's TestDatum by
 * position. It then either shows a toast when that datum has no quiz items, or passes the datum in
 * a bundle to TestActivity along with a subtitle built from the topic name.
 */
package com.pt.englishGrammerBook.ui.fragments.study;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.TestExpandableAdapter;
import com.pt.englishGrammerBook.model.preparation.Test;
import com.pt.englishGrammerBook.model.preparation.TestDatum;
import com.pt.englishGrammerBook.ui.activities.TestActivity;

import java.util.ArrayList;
import java.util.List;

public class TestFragment extends Fragment implements View.OnClickListener {


    private static TestFragment mInstance;
    @BindView(R.id.expandableList)
    ExpandableListView expandableListView;
    private View rootView;
    private Context mContext;

    private TestExpandableAdapter listAdapter;
    private List<Test> tests;
    private String hirarchyTitle;

    public TestFragment() {

    }

    /**
     * Data is held in the arguments, which a fragment that the system rebuilds gets back;
     * onCreateView copies it into the fields.
     */
    public static TestFragment newInstance(List<Test> tests, String superName) {
        mInstance = new TestFragment();
        Bundle args = new Bundle();
        // putParcelableArrayList needs an ArrayList, so any List is copied into one; every Test
        // must be Parcelable.
        args.putParcelableArrayList("LIST", new ArrayList<>(tests));
        args.putString("TITLE", superName);
        mInstance.setArguments(args);
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The arguments are only set by newInstance, so a fragment built with the bare constructor
        // has none and this call would fail.
        tests = getArguments().getParcelableArrayList("LIST");
        hirarchyTitle = getArguments().getString("TITLE");
        rootView = inflater.inflate(R.layout.layout_expandable_list, container, false);
        mContext = getActivity();

        // Binding must follow inflation and come before initView, or expandableListView is still
        // null when the adapter is set.
        ButterKnife.bind(this, rootView);

        initView();

        return rootView;
    }

    private void initView() {
        listAdapter = new TestExpandableAdapter(mContext, tests);
        expandableListView.setAdapter(listAdapter);
        listAdapter.notifyDataSetChanged();

        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {

                // Positions index directly into tests and getTestData(), so the adapter must show
                // groups and children in the same order as these lists.
                Test headerInfo = tests.get(groupPosition);
                TestDatum detailInfo = headerInfo.getTestData().get(childPosition);

                // A datum with an empty quiz list only gets a toast, so TestActivity is never
                // opened with no questions.
                if (detailInfo.getQuiz().size() == 0) {
                    Toast.makeText(mContext, "Test data not available", Toast.LENGTH_SHORT).show();

                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("TEST_LIST", detailInfo);
                    TestActivity.startActivity(mContext, hirarchyTitle,"Test -> " + headerInfo.getTestTopicName()
                            , bundle);
                }

                // Returning false reports the click to the list view as not handled.
                return false;

            }
        });

    }

    @Override
    public void onClick(View v) {
        v.getId();

    }

}
