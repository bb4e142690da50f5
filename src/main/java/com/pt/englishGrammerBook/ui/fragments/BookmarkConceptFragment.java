/*
 * Shows the concepts stored in BookmarkModel's concept bookmark map as a vertical list and opens
 * ConceptViewActivity for the one tapped. The concepts list is one ArrayList handed to
 * BookmarkConceptAdapter. initlist empties and refills that same object, so a notifyDataSetChanged
 * call after it is enough to update the rows. The host activity delivers "CONCEPT_REFRESH"
 * broadcasts to the receiver, which is registered when the view is created and unregistered in
 * onDestroy. When the map is empty, the no-bookmarks text is shown.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.BookmarkConceptAdapter;
import com.pt.englishGrammerBook.model.BookmarkModel;
import com.pt.englishGrammerBook.model.preparation.ConceptsDatum;
import com.pt.englishGrammerBook.ui.activities.ConceptViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BookmarkConceptFragment extends Fragment implements View.OnClickListener
{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtNoBookmarks)
    TextView txtNoBookmarks;

    private View rootView;
    private Context mContext;
    BookmarkConceptAdapter adapter;
    /**
     * The adapter keeps a reference to this instance, so it is only ever cleared and refilled in
     * place.
     */
    List<ConceptsDatum> concepts = new ArrayList<>();
    LocalBroadcastManager manager;

    public BookmarkConceptFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.layout_recycler_view, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, rootView);

        // The registration is made through the host activity's context, which means onDestroy must
        // unregister it on that same activity.
        getActivity().registerReceiver(receiver, new IntentFilter("CONCEPT_REFRESH"));

        initView();
        return rootView;
    }
    private void initView() {

        // The list is filled before the adapter exists so its first layout has data. initlist also
        // touches txtNoBookmarks, which ButterKnife.bind has already set.
        initlist();
        adapter=new BookmarkConceptAdapter(mContext,concepts,this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // This pairs with the registration in onCreateView.
        getActivity().unregisterReceiver(receiver);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            if (action != null && action.equals("CONCEPT_REFRESH"))
            {
                // The list is rebuilt first and the adapter is notified second. The adapter reads
                // the same list object, so the new rows appear.
                initlist();
                adapter.notifyDataSetChanged();
            }
        }
    };

    void initlist()
    {
        concepts.clear();
        // HashMap iteration decides the row order, so the index of a concept can shift whenever
        // the list is rebuilt.
        HashMap<String, ConceptsDatum> map = BookmarkModel.getmInstance().getConceptsBookmarkList();
        Iterator<Map.Entry<String, ConceptsDatum>> iterator = map.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<String, ConceptsDatum> pair = iterator.next();
            concepts.add(pair.getValue());
        }
        // An empty map leaves the list empty and makes the message visible. Any entry hides the
        // message.
        if(concepts.size()==0)
            txtNoBookmarks.setVisibility(View.VISIBLE);
        else
            txtNoBookmarks.setVisibility(View.GONE);

    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            // Concept rows are matched on the R.id.viewCapsule_item id.
            case R.id.viewCapsule_item:
                // The row index comes from the tag text. For example, "2" picks the third concept,
                // which is sent as a Parcelable under "CONCEPTS".
                int pos = Integer.parseInt(v.getTag().toString());
                Bundle bundle = new Bundle();
                bundle.putParcelable("CONCEPTS", concepts.get(pos));
                // The hierarchy is "Concept" and the title is empty.
                ConceptViewActivity.startActivity(mContext,"Concept","", bundle);
                break;
        }
    }
}
