/*
 * Shows an expandable list of three exam-type groups, each opening onto four text rows. onCreate
 * creates the adapter over the header list and the child map, data() fills both and notifies the
 * adapter, and only then is the adapter attached to the list.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.ExpandableListView;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.Exam_DetailAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ExamDetailActivity extends AppCompatActivity {
    ExpandableListView expandablelist;
    Context context;
    List<String> listDataHeader = new ArrayList<>();
    HashMap<String, List<String>> listDataChild = new HashMap<String, List<String>>();
    Exam_DetailAdapter exam_detailAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_detail);
        context = this;
        expandablelist = (ExpandableListView)findViewById(R.id.expandablelist);
        // The adapter receives the list and the map before they are filled; data() then adds to
        // the collections passed here.
        exam_detailAdapter = new Exam_DetailAdapter(this, listDataHeader, listDataChild);

        data();
        expandablelist.setAdapter(exam_detailAdapter);
    }

    public void data(){
        listDataHeader.add("IBPS");
        listDataHeader.add("PO");
        listDataHeader.add("CLERK");
        List<String> IBPS = new ArrayList<String>();
        IBPS.add("Exam 1");
        IBPS.add("04/01/2015");
        IBPS.add("Pass");
        IBPS.add("85/100");

        List<String> PO = new ArrayList<String>();
        PO.add("Exam 2");
        PO.add("04/01/2016");
        PO.add("Fail");
        PO.add("90/100");

        List<String> CLERK = new ArrayList<String>();
        CLERK.add("Exam 3");
        CLERK.add("04/01/2017");
        CLERK.add("Pass");
        CLERK.add("95/100");

        // Each child list is keyed by its header string, so headers and keys must match; a
        // repeated header would replace the earlier list.
        listDataChild.put(listDataHeader.get(0), IBPS);
        listDataChild.put(listDataHeader.get(1), PO);
        listDataChild.put(listDataHeader.get(2), CLERK);

        exam_detailAdapter.notifyDataSetChanged();

    }
}
