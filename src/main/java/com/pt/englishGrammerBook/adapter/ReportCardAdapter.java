/*
 * Builds an expandable report card from stored results: each Category becomes a group titled by
 * its superIdName, and its one Exam is shown as the only child. The child row puts the exam's
 * name, date, status and mark into four labelled text views. TitledExpandableAdapter supplies the
 * group rows and ids, and this class supplies the counts, the data lookups and the child layout.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.all_results.Category;
import com.pt.englishGrammerBook.model.all_results.Exam;

import java.util.List;

/**
 * One group per stored result, titled with the exam group's name; its single child is the exam.
 */
public class ReportCardAdapter extends TitledExpandableAdapter {
    private List<Category> categories;

    public ReportCardAdapter(Context context, List<Category> categories) {
        super(context);
        this.categories = categories;
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Fixed at one because each Category holds a single exam, so childPosition is always 0 and
        // getChild ignores it.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return categories.get(groupPosition).getExam();
    }

    @Override
    protected String getGroupTitle(int groupPosition) {
        return ((Category) getGroup(groupPosition)).getSuperIdName();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_report_card_child, parent, false);
        }
        // A Category without an exam gives null here and the getName call below would throw, so
        // every stored result needs its exam.
        Exam exam = (Exam) getChild(groupPosition, childPosition);
        ((TextView) convertView.findViewById(R.id.txtExamName)).setText(exam.getName());
        ((TextView) convertView.findViewById(R.id.txtExamDate)).setText("Date : " + exam.getDate());
        ((TextView) convertView.findViewById(R.id.txtExamStatus)).setText("Status : " + exam.getStatus());
        ((TextView) convertView.findViewById(R.id.txtExamMark)).setText("Marks : " + exam.getMark());
        return convertView;
    }
}
