/*
 * Lists exam groups and their exams in an ExpandableListView: each Datum is a group titled by its
 * name, and the ExamType entries from getExamType are its children. Each child is shown as a
 * CheckedTextView labelled with the exam name. TitledExpandableAdapter supplies the group rows and
 * ids, and its isChildSelectable lets the list deliver child clicks.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.exam_list.Datum;
import com.pt.englishGrammerBook.model.exam_list.ExamType;

import java.util.List;

/**
 * One group per exam group; its children are the exams, each a checkable row. The activity checks
 * the clicked row's cbExam itself.
 */
public class OnlineExamListAdapter extends TitledExpandableAdapter {
    private List<Datum> categories;

    public OnlineExamListAdapter(Context context, List<Datum> categories) {
        super(context);
        this.categories = categories;
    }

    @Override
    public int getGroupCount() {
        return categories.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // getExamType must be non-null for every group; an empty list makes the group expand to no
        // rows.
        return categories.get(groupPosition).getExamType().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return categories.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return categories.get(groupPosition).getExamType().get(childPosition);
    }

    @Override
    protected String getGroupTitle(int groupPosition) {
        return ((Datum) getGroup(groupPosition)).getName();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The root is a ConstraintLayout: the activity's child-click handler casts it to one.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_exam_list_child, parent, false);
        }
        // The label is rewritten on every bind, since a recycled row may still show another exam's
        // name.
        CheckedTextView cbExam = convertView.findViewById(R.id.cbExam);
        cbExam.setText(((ExamType) getChild(groupPosition, childPosition)).getName());
        return convertView;
    }
}
