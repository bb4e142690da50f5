/*
 * Presents magazine issues as an expandable list: each ExpandableGroup is a group titled by its
 * name, and its product list supplies the child rows. TitledExpandableAdapter draws the group
 * views. getChildView formats each ExpandableChild into a title line that joins sequence and name,
 * and a detail line with month and price, and makes that detail view visible.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.ExpandableChild;
import com.pt.englishGrammerBook.model.ExpandableGroup;

import java.util.ArrayList;

/**
 * Magazine groups ("Published", "Upcoming"); each child shows sequence, name, month and price.
 */
public class MagazineExpandableAdapter extends TitledExpandableAdapter {
    private ArrayList<ExpandableGroup> groups;

    public MagazineExpandableAdapter(Context context, ArrayList<ExpandableGroup> groups) {
        super(context);
        this.groups = groups;
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group left with its initial empty product list expands to no rows.
        return groups.get(groupPosition).getProductList().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).getProductList().get(childPosition);
    }

    @Override
    protected String getGroupTitle(int groupPosition) {
        return ((ExpandableGroup) getGroup(groupPosition)).getName();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_expandable_child, parent, false);
        }
        ExpandableChild child = (ExpandableChild) getChild(groupPosition, childPosition);
        TextView txtChildTitle = convertView.findViewById(R.id.txtChildTitle);
        TextView txtChildDetail = convertView.findViewById(R.id.txtChildDetail);
        // e.g. "2. Monthly Digest" over "Month : March    Price : 40"
        txtChildTitle.setText(child.getSequence() + ". " + child.getName());
        // String concatenation prints null for any missing field, e.g. "Month : null    Price :
        // 40".
        txtChildDetail.setText("Month : " + child.getMonth() + "    Price : " + child.getPrice());
        // Set on every bind rather than once at inflation, so each row shows the detail line
        // whatever the view's state is in the layout.
        txtChildDetail.setVisibility(View.VISIBLE);
        return convertView;
    }
}
