/*
 * Each instance shows the subcategories of one home-category Datum and routes taps. A tapped grid
 * cell opens PreparationActivity for that subcategory, and the mock test text opens
 * OnlineExamListActivity for the category. The Datum is held both in a field and in the arguments.
 * onCreateView uses the field first and falls back to the arguments. All ids are parsed from the
 * Datum's strings at tap time.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.HomeItemAdapter;
import com.pt.englishGrammerBook.model.home_cat.Datum;
import com.pt.englishGrammerBook.ui.activities.OnlineExamListActivity;
import com.pt.englishGrammerBook.ui.activities.PreparationActivity;

/**
 * Shows one home category's subcategories in a two-column grid. setData must be called before the
 * view is created, or the grid stays empty and the mock test text gets no click listener. It keeps
 * the data in its arguments too, so a fragment that the system rebuilds gets it back.
 */
public class HomeCatFragment extends Fragment implements View.OnClickListener
{

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtMockTest)
    TextView txtMockTest;

    private View rootView;
    private Context mContext;
    private static HomeCatFragment mInstance;
    private Datum data;


    /**
     * Every call creates a new fragment. The static field only points at the most recent one.
     */
    public static HomeCatFragment newInstance()
    {
        mInstance = new HomeCatFragment();
        return mInstance;
    }

    /**
     * The Datum is stored in the field for immediate use and in the arguments under "DATA". This
     * should happen before the fragment is added, because the arguments are meant to be set once
     * up front.
     */
    public void setData(Datum mData)
    {
        this.data=mData;
        Bundle args = new Bundle();
        args.putParcelable("DATA", mData);
        setArguments(args);
    }
    public Datum getData(){
        return data;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        rootView = inflater.inflate(R.layout.fragment_home_cat, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, rootView);
        // The field wins when it is set. After the system rebuilds the fragment the field is null,
        // so the Datum is read back from the arguments.
        if (data == null && getArguments() != null) data = getArguments().getParcelable("DATA");
        initView();
        return rootView;
    }

    private void initView() {
        if(data!=null) {
            HomeItemAdapter adapter = new HomeItemAdapter(mContext, data.getSubcategory(), this);
            recyclerView.setHasFixedSize(true);
            RecyclerView.LayoutManager manager = new GridLayoutManager(mContext, 2);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            txtMockTest.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.cardItem:
                // The grid cell's tag holds the subcategory index as text. For example, tag "1"
                // opens the second subcategory.
                int position=Integer.parseInt(v.getTag().toString());
                go(position);
                break;
            case R.id.txtMockTest:
                // The category name and an empty bundle are passed on.
                OnlineExamListActivity.startActivity(mContext, data.getCategory(), new Bundle());
                break;
        }
    }

    private void go(int pos) {
        // Both ids are strings parsed to int, so non-numeric ids throw. For example, a Datum id
        // "4" and a subcategory id "12" give id 4 and parent_id 12.
        int id=Integer.parseInt(data.getId());
        int parent_id=Integer.parseInt(data.getSubcategory().get(pos).getId());
        String subCatName= data.getSubcategory().get(pos).getName();

        // The first argument is the fixed string "current_affair". The category and subcategory
        // names follow the two ids.
        PreparationActivity.startActivity(mContext,"current_affair",id,parent_id,data.getCategory(),subCatName);
    }
}
