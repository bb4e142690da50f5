/*
 * Base for the app's expandable-list adapters: it supplies the group row, the ids and child
 * selectability. Subclasses supply the counts, the data lookups, the child rows and the group
 * title string. getGroupView inflates or reuses a group row and fills it from getGroupTitle, so a
 * subclass only maps a group position to its text.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.pt.englishGrammerBook.R;

/**
 * Expandable list whose groups are row_expandable_group rows showing {@link #getGroupTitle(int)}.
 */
public abstract class TitledExpandableAdapter extends BaseExpandableListAdapter {
    protected Context context;

    protected TitledExpandableAdapter(Context context) {
        this.context = context;
    }

    protected abstract String getGroupTitle(int groupPosition);

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds reports false: an id names a slot,
        // not an item, and it changes when the data shifts.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids repeat across groups, e.g. the first child of every group has id 0.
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
        txtGroupTitle.setText(getGroupTitle(groupPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
