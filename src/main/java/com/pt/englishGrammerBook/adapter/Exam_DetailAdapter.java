/*
 * Shows a two-level list built from a list of header strings and a map from each header to its
 * child strings. Group positions index the header list, and children are fetched by looking that
 * header up in the map. TitledExpandableAdapter draws the group rows with the header itself as the
 * title, and each child row shows its string.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pt.englishGrammerBook.R;

import java.util.HashMap;
import java.util.List;

/**
 * One group per header; its children are the strings mapped to that header name.
 */
public class Exam_DetailAdapter extends TitledExpandableAdapter {
    private List<String> listDataHeader;
    /**
     * Every header in listDataHeader needs a key here: for a missing key, get returns null and
     * getChildrenCount would then throw.
     */
    private HashMap<String, List<String>> listDataChild;

    public Exam_DetailAdapter(Context context, List<String> listDataHeader, HashMap<String, List<String>> listDataChild) {
        super(context);
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
    }

    @Override
    public int getGroupCount() {
        return listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Two headers with the same text share one child list, because the lookup goes by string,
        // not by position.
        return listDataChild.get(listDataHeader.get(groupPosition)).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return listDataChild.get(listDataHeader.get(groupPosition)).get(childPosition);
    }

    @Override
    protected String getGroupTitle(int groupPosition) {
        return (String) getGroup(groupPosition);
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.row_expandable_child, parent, false);
        }
        TextView txtChildTitle = convertView.findViewById(R.id.txtChildTitle);
        txtChildTitle.setText((String) getChild(groupPosition, childPosition));
        return convertView;
    }
}
