/*
 * Shows the logged-in user's test results as an expandable list grouped by category. initView
 * attaches an adapter over categoryList once per view. onFragmentVisible reads the stored user id
 * and, when a user is logged in and the network is up, requests that user's results.
 * onResponseSuccess replaces the list contents in place so the same adapter sees the new data,
 * then toggles the not-found label and expands every group. Unlike JobsFragment, it requests again
 * each time it becomes visible.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.ReportCardAdapter;
import com.pt.englishGrammerBook.interfaces.FragmentChangeListener;
import com.pt.englishGrammerBook.model.all_results.AllResult;
import com.pt.englishGrammerBook.model.all_results.Category;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitService;
import com.pt.englishGrammerBook.retrofit_provider.WebResponse;
import com.pt.englishGrammerBook.ui.activities.MainActivity;
import com.pt.englishGrammerBook.utils.Alerts;
import com.pt.englishGrammerBook.utils.AppPreference;
import com.pt.englishGrammerBook.utils.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class ReportCardFragment extends BaseFragment implements FragmentChangeListener, View.OnClickListener, WebResponse {

    private View rootView;
    private static ReportCardFragment mInstance;

    @BindView(R.id.simpleExpandableListView)
    ExpandableListView simpleExpandableListView;

    @BindView(R.id.txtRecordNotFound)
    TextView txtRecordNotFound;

    @BindView(R.id.txtNoNetwork)
    TextView txtNoNetwork;


    /**
     * The adapter holds this same list object, so the code only clears and refills it and never
     * reassigns it.
     */
    List<Category> categoryList = new ArrayList<>();
    ReportCardAdapter adapter;
    private Response<AllResult> response;


    public static ReportCardFragment newInstance() {
        if (mInstance == null) {
            mInstance = new ReportCardFragment();
        }

        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_report_card, container, false);

        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    private void initView() {
        adapter = new ReportCardAdapter(mContext,categoryList);
        simpleExpandableListView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseSuccess(Response<?> result) {
        response = (Response<AllResult>) result;

        // Clearing first keeps results from earlier visits from piling up; if 2 categories are
        // returned, the list holds exactly those 2.
        categoryList.clear();

        categoryList.addAll(response.body().getCategory());
        adapter.notifyDataSetChanged();
        if (categoryList.size()==0) {
            txtRecordNotFound.setVisibility(View.VISIBLE);
        }
        else {
            txtRecordNotFound.setVisibility(View.GONE);
        }
        expandAll();
    }
    /**
     * Groups are expanded after the data change so the count reflects the new list; for example, 3
     * categories expand groups 0, 1 and 2.
     */
    private void expandAll() {
        int count = adapter.getGroupCount();
        for (int i = 0; i < count; i++){
            simpleExpandableListView.expandGroup(i);
        }
    }

    @Override
    public void onResponseFailed(String error) {
        // Failures are shown on the activity's static container view, not on this fragment's
        // views.
        Alerts.show(MainActivity.container, error);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onFragmentVisible(String fragmentTag) {
        // The id is read on every visit, so logging in or out changes the next request.
        int user_id=AppPreference.getIntegerPreference(mContext,"id");

        // a stored id of 0 means no user is logged in
        if (user_id!=0) {
            txtRecordNotFound.setVisibility(View.GONE);
            // With no network, the list keeps its previous contents and only the no-network label
            // appears.
            if (cd.isNetworkAvailable()) {
                txtNoNetwork.setVisibility(View.GONE);

                RetrofitService.getReportCard(new Dialog(mContext), retrofitApiClient.getUserResults(user_id), this);
            } else {
                txtNoNetwork.setVisibility(View.VISIBLE);
            }
        }
        else {
            txtRecordNotFound.setVisibility(View.VISIBLE);
            Toast.makeText(mContext, "Please login", Toast.LENGTH_SHORT).show();
        }
        adapter.notifyDataSetChanged();

    }
}
