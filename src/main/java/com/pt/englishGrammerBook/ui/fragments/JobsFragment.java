/*
 * Holds the job section: the first time it becomes visible it fetches job data, then builds one
 * JobViewFragment page per category into a ViewPager with tabs. onFragmentVisible starts the
 * request only while response is null and the network is up. onResponseSuccess stores the
 * response, copies its categories into jobList and calls setList, which rebuilds the pager
 * adapter. Because newInstance keeps a single instance, response survives view recreation, and
 * initView rebuilds the pages from the cached list without a new request.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.JobsPagerAdapter;
import com.pt.englishGrammerBook.interfaces.FragmentChangeListener;
import com.pt.englishGrammerBook.model.job.Datum;
import com.pt.englishGrammerBook.model.job.JobModel;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitService;
import com.pt.englishGrammerBook.retrofit_provider.WebResponse;
import com.pt.englishGrammerBook.utils.Alerts;
import com.pt.englishGrammerBook.utils.BaseFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class JobsFragment extends BaseFragment implements View.OnClickListener, WebResponse, FragmentChangeListener {

    private View rootView;
    private static JobsFragment mInstance;

    @BindView(R.id.Job_container)
    ConstraintLayout container;
    @BindView(R.id.txtEmptyData)
    TextView txtEmptyData;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.viewPager)
    ViewPager viewPager;


    private JobsPagerAdapter adapter;
    /**
     * Non-null once a request has succeeded; it gates both refetching and rebuilding pages.
     */
    private Response<JobModel> response;
    private List<Datum> jobList=new ArrayList<>();

    public static JobsFragment newInstance() {
        if (mInstance == null) {
            mInstance = new JobsFragment();
        }

        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_jobs, container, false);

        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }


    private void initView() {
        if (response != null) {
            setList();
        }
    }

    private void setList() {
        // An empty list still gets an adapter with no pages, so the pager shows nothing and the
        // label appears instead.
        if (jobList.size()==0) {
            txtEmptyData.setText("Data Not Available");
            txtEmptyData.setVisibility(View.VISIBLE);
        }
        else {
            txtEmptyData.setVisibility(View.GONE);
        }
        List<Fragment> fragments = buildFragments();
        // The pager adapter uses the child fragment manager because its pages are nested inside
        // this fragment.
        adapter= new JobsPagerAdapter(mContext,getChildFragmentManager(),fragments,jobList);
        viewPager.setAdapter(adapter);

        // setupWithViewPager creates the tabs from the adapter's page titles, so it must come
        // after setAdapter.
        tabLayout.setupWithViewPager(viewPager);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    private void addTab(int i) {
        Bundle b = new Bundle();
        b.putInt("position", i);
        String title = "position" +i;
        adapter.add(JobViewFragment.class,title,b);
        adapter.notifyDataSetChanged();
    }

    // one JobViewFragment page per job category
    private List<Fragment> buildFragments() {
        List<Fragment> fragments = new ArrayList<Fragment>();
        for (int i = 0; i < jobList.size(); i++) {
            Bundle b = new Bundle();
            // Each Datum's post list is parcelled under "POSTS" and its category under "JOB_TYPE",
            // so 3 categories yield 3 pages in list order. The raw cast requires getPost to return
            // an ArrayList instance.
            b.putParcelableArrayList("POSTS", (ArrayList) jobList.get(i).getPost());
            b.putString("JOB_TYPE",jobList.get(i).getCategory());
            Fragment f = Fragment.instantiate(mContext, JobViewFragment.class.getName(), b);
            fragments.add(f);
        }
        return fragments;
    }

    @Override
    public void onResponseSuccess(Response<?> result) {
        response = (Response<JobModel>) result;
        jobList.clear();
        // Null data leaves jobList empty, so setList shows the empty label.
        if (response.body().getData() != null)
            jobList.addAll(response.body().getData());

        setList();
    }

    @Override
    public void onResponseFailed(String error) {
        Alerts.show(container, error);
    }

    @Override
    public void onFragmentVisible(String fragmentTag) {
        if (response == null) {
            if (cd.isNetworkAvailable()) {
                txtEmptyData.setVisibility(View.GONE);

                // A new Dialog is passed for each request, and this fragment receives the result
                // through WebResponse.
                RetrofitService.getJobData(new Dialog(mContext), retrofitApiClient.getJobs(), this);
            }
            else {
                txtEmptyData.setVisibility(View.VISIBLE);
                txtEmptyData.setText(getResources().getString(R.string.Please_check_network));
            }
        }
    }
}
