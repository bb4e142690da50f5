/*
 * Shows concept topics as expandable groups, with each topic's concept entries as children. The
 * list and a parent title arrive through the arguments set by newInstancse. onCreateView reads
 * them, initView attaches an adapter over deptList and fills it through loadData, and a child
 * click opens ConceptViewActivity with that entry and a breadcrumb subtitle.
 */
package com.pt.englishGrammerBook.ui.fragments.study;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.ConceptExpandableAdapter;
import com.pt.englishGrammerBook.model.preparation.Concept;
import com.pt.englishGrammerBook.model.preparation.ConceptsDatum;
import com.pt.englishGrammerBook.ui.activities.ConceptViewActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

public class ConceptFragment extends Fragment implements View.OnClickListener {

    private static ConceptFragment mInstance;
    @BindView(R.id.expandableList)
    ExpandableListView expandableListView;
    @BindView(R.id.txtMainTitle)
    TextView txtMainTitle;
    private View rootView;
    private Context mContext;

    private List<Concept> concepts;

    private ConceptExpandableAdapter listAdapter;
    /**
     * Keys topics by title, while deptList keeps them in argument order. deptList is the adapter's
     * data and is indexed by group position on click.
     */
    private LinkedHashMap<String, Concept> subjects = new LinkedHashMap<>();
    private ArrayList<Concept> deptList = new ArrayList<>();


    private String hirarchyTitle;

    public static ConceptFragment newInstancse(List<Concept> concepts, String superName) {
        mInstance = new ConceptFragment();
        // Kept in the arguments, so a fragment that the system rebuilds gets them back.
        Bundle args = new Bundle();
        args.putParcelableArrayList("LIST", new ArrayList<>(concepts));
        args.putString("TITLE", superName);
        mInstance.setArguments(args);
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Works only when the fragment was built by newInstancse, since the list and title are
        // read from the arguments.
        concepts = getArguments().getParcelableArrayList("LIST");
        hirarchyTitle = getArguments().getString("TITLE");
        rootView = inflater.inflate(R.layout.layout_expandable_list, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // The adapter is given deptList itself, so loadData can fill that list afterwards and then
        // notify.
        listAdapter = new ConceptExpandableAdapter(mContext, deptList);
        expandableListView.setAdapter(listAdapter);
        loadData();
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {

                // groupPosition indexes deptList, which loadData keeps in the same order as the
                // adapter's groups.
                Concept headerInfo = deptList.get(groupPosition);
                ConceptsDatum detailInfo = headerInfo.getConceptsData().get(childPosition);

                Bundle bundle = new Bundle();
                bundle.putParcelable("CONCEPTS", detailInfo);
                // The subtitle is the topic title with a prefix; for example, topic "Nouns" gives
                // "Concept -> Nouns".
                ConceptViewActivity.startActivity(mContext, hirarchyTitle, "Concept -> " + headerInfo.getTopicTitle(), bundle);

                // Returning false reports the click as not consumed.
                return false;
            }
        });

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private void loadData() {
        subjects.clear();
        deptList.clear();
        for (int i = 0; i < concepts.size(); i++) {
            String grouptitle = concepts.get(i).getTopicTitle();
            // If two topics share a title, subjects keeps the later one, but deptList keeps both
            // as separate groups.
            subjects.put(grouptitle, concepts.get(i));
            deptList.add(concepts.get(i));
        }
        listAdapter.notifyDataSetChanged();
    }

    private void expandAll() {
        int count = listAdapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            expandableListView.expandGroup(i);
        }
    }

}
