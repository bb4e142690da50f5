/*
 * Lists the capsules stored in BookmarkModel's capsule bookmark map and opens CapsuleViewActivity
 * for the one tapped. The capsule list is a single ArrayList shared with the adapter. initlist
 * clears and refills it in place, so notifyDataSetChanged is enough to show new contents without
 * building a new adapter. A "CAPSULE_REFRESH" broadcast, registered on the host activity in
 * onCreateView and removed in onDestroy, triggers that refill. An empty map shows the no-bookmarks
 * text instead.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.CapsuleItemAdapter;
import com.pt.englishGrammerBook.model.BookmarkModel;
import com.pt.englishGrammerBook.model.preparation.Capsule;
import com.pt.englishGrammerBook.ui.activities.CapsuleViewActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class BookmarkCapsuleFragment extends Fragment implements View.OnClickListener
{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtNoBookmarks)
    TextView txtNoBookmarks;

    private View rootView;
    private Context mContext;
    CapsuleItemAdapter adapter;
    /**
     * The adapter is given this same instance, so the list must be cleared and refilled, never
     * reassigned.
     */
    List<Capsule> capsule = new ArrayList<>();

    public BookmarkCapsuleFragment()
    {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.layout_recycler_view, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, rootView);

        // The receiver is registered on the host activity rather than the fragment, so it gets
        // "CAPSULE_REFRESH" broadcasts sent through that context until onDestroy unregisters it.
        getActivity().registerReceiver(receiver, new IntentFilter("CAPSULE_REFRESH"));

        initView();
        return rootView;
    }
    private void initView() {

        // initlist runs before the adapter is created, so the first bind already sees the
        // bookmarks. It also sets txtNoBookmarks, which needs ButterKnife.bind to have run first.
        initlist();
        adapter=new CapsuleItemAdapter(mContext,capsule,this);
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager manager = new LinearLayoutManager(mContext);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // This undoes the registration made in onCreateView on the same activity.
        getActivity().unregisterReceiver(receiver);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver()
    {
        @Override
        public void onReceive(Context context, Intent intent)
        {
            String action = intent.getAction();
            if (action != null && action.equals("CAPSULE_REFRESH"))
            {
                // The adapter holds the same list, so refilling it and then notifying redraws the
                // rows with the current bookmarks.
                initlist();
                adapter.notifyDataSetChanged();
            }
        }
    };

    void initlist()
    {
        capsule.clear();
        // Rows follow HashMap iteration order, not the order bookmarks were added, so a capsule's
        // position can change after any refresh.
        HashMap<String, Capsule> map = BookmarkModel.getmInstance().getCapsuleBookmarkList();
        Iterator<Map.Entry<String, Capsule>> iterator = map.entrySet().iterator();
        while (iterator.hasNext())
        {
            Map.Entry<String, Capsule> pair = iterator.next();
            capsule.add(pair.getValue());
        }
        // With zero entries the message is shown over an empty list. Otherwise the message is
        // hidden.
        if(capsule.size()==0)
            txtNoBookmarks.setVisibility(View.VISIBLE);
        else
            txtNoBookmarks.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.viewCapsule_item:
                // The tag holds the row index as text. For example, "0" selects the first capsule,
                // which is passed as a Parcelable under "CAPSULE".
                int pos = Integer.parseInt(v.getTag().toString());
                Bundle bundle = new Bundle();
                bundle.putParcelable("CAPSULE", capsule.get(pos));
                // The hierarchy is the fixed string "Capsule" and the title is empty.
                CapsuleViewActivity.startActivity(mContext,"Capsule","", bundle);
                break;
        }
    }
}
