/*
 * newInstance packs a capsule list and a title into the fragment arguments. onCreateView reads
 * them back, inflates the layout and has initView attach a CapsuleItemAdapter that is given this
 * fragment as its click listener. onClick maps a tapped row to its capsule through the view's tag
 * and hands it, the title and a "Capsule" label to CapsuleViewActivity.
 */
package com.pt.englishGrammerBook.ui.fragments.study;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.CapsuleItemAdapter;
import com.pt.englishGrammerBook.model.preparation.Capsule;
import com.pt.englishGrammerBook.ui.activities.CapsuleViewActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists capsules. Tapping an item opens CapsuleViewActivity for that capsule.
 */
public class CapsuleFragment extends Fragment implements View.OnClickListener {

    private static CapsuleFragment mInstance;
    private RecyclerView recyclerView;
    private View rootView;
    private Context mContext;

    /**
     * Filled from the arguments in onCreateView, so it is null before the view is created.
     */
    private List<Capsule> capsules;
    private String hirarchyTitle;

    public static CapsuleFragment newInstance(List<Capsule> capsules, String superName) {
        mInstance = new CapsuleFragment();
        // Kept in the arguments, so a fragment that the system rebuilds gets them back.
        Bundle args = new Bundle();
        // The list is copied into an ArrayList because putParcelableArrayList accepts only that
        // type; a null list throws here.
        args.putParcelableArrayList("LIST", new ArrayList<>(capsules));
        args.putString("TITLE", superName);
        mInstance.setArguments(args);
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments() is null for an instance not built through newInstance, and this line
        // would then fail.
        capsules = getArguments().getParcelableArrayList("LIST");
        hirarchyTitle = getArguments().getString("TITLE");
        rootView = inflater.inflate(R.layout.layout_recycler_view, container, false);
        mContext = getActivity();
        recyclerView = rootView.findViewById(R.id.recyclerView);
        initView();
        return rootView;
    }

    private void initView() {
        CapsuleItemAdapter adapter = new CapsuleItemAdapter(mContext, capsules, this);
        // setHasFixedSize tells the RecyclerView that its own size does not change with the
        // adapter's contents.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.viewCapsule_item:
                // The adapter tags each row with its position.
                int pos = Integer.parseInt(v.getTag().toString());
                Bundle bundle = new Bundle();
                // pos must be a valid index into capsules: tag "2" selects the third capsule, and
                // a non-numeric tag throws NumberFormatException.
                bundle.putParcelable("CAPSULE", capsules.get(pos));
                CapsuleViewActivity.startActivity(mContext, hirarchyTitle, "Capsule", bundle);
                break;
        }
    }
}
