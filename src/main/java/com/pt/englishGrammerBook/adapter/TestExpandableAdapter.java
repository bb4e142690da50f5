/*
 * Turns test topics into an expandable list: each Test is a group titled by its topic name, and
 * the TestDatum entries from getTestData are its children. Each child row shows the test type and
 * a "Total Marks" line. TitledExpandableAdapter draws the group rows, so this class only defines
 * the counts, the lookups and the child row.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.preparation.Test;
import com.pt.englishGrammerBook.model.preparation.TestDatum;

import java.util.List;

/**
 * One group per test topic; its children are the topic's tests with their total marks.
 */
public class TestExpandableAdapter extends TitledExpandableAdapter {
    private List<Test> tests;

    public TestExpandableAdapter(Context context, List<Test> tests) {
        super(context);
        this.tests = tests;
    }

    @Override
    public int getGroupCount() {
        return tests.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getTestData must be non-null for each topic; an empty list gives a group that expands to
        // no rows.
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
    protected String getGroupTitle(int groupPosition) {
        return ((Test) getGroup(groupPosition)).getTestTopicName();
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
        // e.g. a total mark of 50 shows "Total Marks : 50", and a null mark prints "Total Marks :
        // null".
        txtChildDetail.setText("Total Marks : " + testDatum.getTotalMark());
        // Set on every bind, so the detail line shows whatever state the view had in the layout or
        // from an earlier bind.
        txtChildDetail.setVisibility(View.VISIBLE);
        return convertView;
    }
}
