/*
 * Lists the posts of one job category in a RecyclerView and opens a tapped post in
 * JobExplorerFragment. The "POSTS" and "JOB_TYPE" arguments come from JobsFragment.buildFragments,
 * and onCreateView reads them before binding views. initView shows the empty label when the list
 * has no items. The adapter receives this fragment as its click listener, so onClick gets each
 * row's view.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.content.Context;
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
import com.pt.englishGrammerBook.adapter.JobListAdapter;
import com.pt.englishGrammerBook.model.job.Post;
import com.pt.englishGrammerBook.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

public class JobViewFragment extends Fragment implements View.OnClickListener{

    private View rootView;
    private static JobViewFragment mInstance;
    private Context mContext;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtEmptyData)
    TextView txtEmptyData;

    /**
     * Starts empty so that initView can read its size when no arguments arrive; a bundle replaces
     * it with the parcelled list.
     */
    private List<Post> postList = new ArrayList<>();
    private JobListAdapter adapter;
    String JOB_TYPE="";

    public static JobViewFragment newInstance() {
        mInstance = new JobViewFragment();
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_recycler_view, container, false);
        mContext = getActivity();
        Bundle bundle = getArguments();
        if (bundle!=null)
        {
            postList = bundle.getParcelableArrayList("POSTS");
            JOB_TYPE = bundle.getString("JOB_TYPE");
        }
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    private void initView() {
        if (postList.size()==0) {
            txtEmptyData.setVisibility(View.VISIBLE);
        }
        else {
            txtEmptyData.setVisibility(View.GONE);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setHasFixedSize(true);
        adapter = new JobListAdapter(mContext,postList,this);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // the clicked item's tag holds its list position
        int position=Integer.parseInt(v.getTag().toString());
        JobExplorerFragment fragment = JobExplorerFragment.newInstance();
        Bundle bundle = new Bundle();
        // A tag of "2" parses to 2 and passes the third post, postList.get(2).
        bundle.putParcelable("SHOW_POSTS",postList.get(position));
        bundle.putString("JOB_TYPE",JOB_TYPE);
        // The detail fragment goes into R.id.Job_container, the container bound in JobsFragment.
        // It carries the same JOB_TYPE, so its type label matches this page.
        FragmentUtils.mInstance.showChildFragment(fragment,bundle,R.id.Job_container);
    }
}
