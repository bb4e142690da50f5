/*
 * Exposes concept topics as an ExpandableListView tree: each Concept is a group titled by its
 * topic title, and the ConceptsDatum entries from getConceptsData are its children.
 * TitledExpandableAdapter draws the group rows from getGroupTitle, while getChildView fills the
 * shared child layout with the concept title. getChildrenCount and getChild both call
 * getConceptsData, so it must return a non-null list for every topic.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.preparation.Concept;
import com.pt.englishGrammerBook.model.preparation.ConceptsDatum;

import java.util.ArrayList;

/**
 * One group per concept topic; its children are the topic's concepts.
 */
public class ConceptExpandableAdapter extends TitledExpandableAdapter {
    private ArrayList<Concept> concepts;

    public ConceptExpandableAdapter(Context context, ArrayList<Concept> concepts) {
        super(context);
        this.concepts = concepts;
    }

    @Override
    public int getGroupCount() {
        return concepts.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A topic with an empty concept list gives zero children, so its group expands to no rows.
        return concepts.get(groupPosition).getConceptsData().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return concepts.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return concepts.get(groupPosition).getConceptsData().get(childPosition);
    }

    @Override
    protected String getGroupTitle(int groupPosition) {
        return ((Concept) getGroup(groupPosition)).getTopicTitle();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled row is reused as it is, and only the title text is rewritten on each
            // bind.
            convertView = LayoutInflater.from(context).inflate(R.layout.row_expandable_child, parent, false);
        }
        TextView txtChildTitle = convertView.findViewById(R.id.txtChildTitle);
        txtChildTitle.setText(((ConceptsDatum) getChild(groupPosition, childPosition)).getConceptTitle());
        return convertView;
    }
}
