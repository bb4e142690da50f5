package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.preparation.Test;
import com.pt.englishGrammerBook.model.preparation.TestDatum;

import java.util.List;

/**
 * One group per test topic; its children are the topic's tests with their total marks.
 */
public class TestExpandableAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<Test> tests;

    public TestExpandableAdapter(Context context, List<Test> tests) {
        this.context = context;
        this.tests = tests;
    }

    @Override
    public int getGroupCount() {
        return tests.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return tests.get(groupPosition).getTestData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return tests.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return tests.get(groupPosition).getTestData().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_expandable_group, parent, false);
        }
        TextView txtGroupTitle = convertView.findViewById(R.id.txtGroupTitle);
        txtGroupTitle.setText(((Test) getGroup(groupPosition)).getTestTopicName());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_expandable_child, parent, false);
        }
        TestDatum testDatum = (TestDatum) getChild(groupPosition, childPosition);
        TextView txtChildTitle = convertView.findViewById(R.id.txtChildTitle);
        TextView txtChildDetail = convertView.findViewById(R.id.txtChildDetail);
        txtChildTitle.setText(testDatum.getTestType());
        txtChildDetail.setText("Total Marks : " + testDatum.getTotalMark());
        txtChildDetail.setVisibility(View.VISIBLE);
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
