/*
 * Shows the exam topics fetched for the stored user id as a fully expanded two-level list, lets
 * the user tick one topic, and on submit fetches that exam and opens it in MockTestActivity.
 * onCreate binds views, sets up a banner and an interstitial ad, then initView starts the list
 * request, whose result comes back through onResponseSuccess and is handed to setData. The child
 * click handler records superId and examId, which onClick and getExamData read later, so submit
 * only goes ahead after a pick. The screen title comes from a static field that startActivity
 * writes.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.OnlineExamListAdapter;
import com.pt.englishGrammerBook.model.exam.OnlineExamData;
import com.pt.englishGrammerBook.model.exam_list.Datum;
import com.pt.englishGrammerBook.model.exam_list.ExamList;
import com.pt.englishGrammerBook.model.exam_list.ExamType;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitApiClient;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitService;
import com.pt.englishGrammerBook.retrofit_provider.WebResponse;
import com.pt.englishGrammerBook.utils.Alerts;
import com.pt.englishGrammerBook.utils.AppPreference;
import com.pt.englishGrammerBook.utils.ConnectionDetector;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class OnlineExamListActivity extends AppCompatActivity implements View.OnClickListener, WebResponse {
    public RetrofitApiClient retrofitApiClient;
    private Context mContext;
    @BindView(R.id.simpleExpandableListView)
    ExpandableListView simpleExpandableListView;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.container)
    RelativeLayout container;
    private Response<ExamList> response;
    private List<Datum> categoryList = new ArrayList<>();
    private OnlineExamListAdapter adapter;
    /**
     * Static, so the last value handed to startActivity is what every later onCreate shows; until
     * then it holds the default prompt.
     */
    private static String title = "Select English topic for Test";
    private ConnectionDetector cd;
    private String examId;
    private String superId;
    /**
     * The row currently ticked, kept so the next child click can untick it and leave a single
     * selection.
     */
    private CheckedTextView previousSelectedCb;
    private AdView mAdView;
    private InterstitialAd interstitialAd;


    /**
     * The screen is launched before title is assigned, which still takes effect because the new
     * screen's onCreate runs later on the main thread, after this method has returned.
     */
    public static void startActivity(Context context, String strTitle, Bundle bundle) {
        context.startActivity(new Intent(context, OnlineExamListActivity.class).putExtras(bundle));
        title = strTitle;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_exam_list);
        ButterKnife.bind(this);
        mContext = OnlineExamListActivity.this;
        cd = new ConnectionDetector(mContext);
        retrofitApiClient = RetrofitService.getRetrofit();
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(title);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_englishInterstital));
        // Each time the interstitial is closed a fresh one is requested, so one can be ready for
        // the next submit.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();

        btnSubmit.setOnClickListener(this);
        initView();
    }

    private void initView() {
        // Without a network the list stays empty and only an alert is shown; nothing in this class
        // calls initView again.
        if (cd.isNetworkAvailable()) {
            // The user id is read from preferences under the key "id" and sent with the list
            // request; the result arrives in this activity's onResponseSuccess or
            // onResponseFailed.
            int user_id = AppPreference.getIntegerPreference(mContext, "id");
            RetrofitService.getOnlineExamList(new Dialog(mContext), retrofitApiClient.onlineExamList(user_id), OnlineExamListActivity.this);
        } else {
            cd.showAlert(container);
        }
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                // examId stays null until a child row is clicked, and superId is assigned in the
                // same handler, so both are set once this check passes.
                if (examId != null) {
                    getExamData();
                } else {
                    Alerts.show(container, "Please select Topic to Learn.");
                }
                break;
        }

    }

    private void setData() {
        // A new adapter is built around the current categoryList each time, so a later response
        // replaces the list rather than merging into it.
        adapter = new OnlineExamListAdapter(mContext, categoryList);
        simpleExpandableListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        // Every group is opened because a topic can only be picked by clicking a child row.
        expandAll();
        simpleExpandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                if (OnlineExamListActivity.this.previousSelectedCb != null) {
                    OnlineExamListActivity.this.previousSelectedCb.setChecked(false);
                }
                CheckedTextView cb = (CheckedTextView) v.findViewById(R.id.cbExam);
                cb.setChecked(true);
                previousSelectedCb = cb;
                // Positions map back into categoryList: for group 1, child 2, superId becomes the
                // id of categoryList.get(1) and examId the id of that group's third exam type.
                Datum headerInfo = categoryList.get(groupPosition);
                ExamType detailInfo = headerInfo.getExamType().get(childPosition);
                superId = headerInfo.getId();
                examId = detailInfo.getId();
                // Returning false leaves the click unconsumed, so the list's default child click
                // handling still runs.
                return false;
            }
        });
    }

    @Override
    public void onResponseSuccess(Response<?> result) {
        // The cast is unchecked and relies on the list request delivering an ExamList body.
        response = (Response<ExamList>) result;
        categoryList = response.body().getData();
        setData();
    }

    @Override
    public void onResponseFailed(String error) {
        Alerts.show(container, error);
    }

    private void getExamData() {
        if (!cd.isNetworkAvailable()) {
            cd.showAlert(container);
        } else {
            // Both ids come from the model as strings and are parsed because the exam request
            // takes ints; parseInt throws NumberFormatException on text that is not a whole
            // number.
            int super_Id = Integer.parseInt(superId);
            int exam_Id = Integer.parseInt(examId);
            RetrofitService.getOnlineExamData(new Dialog(mContext), retrofitApiClient.onlineExam(super_Id, exam_Id), new WebResponse() {
                @Override
                public void onResponseSuccess(Response<?> result) {
                    Response<OnlineExamData> response = (Response<OnlineExamData>) result;
                    OnlineExamData onlineExamData = response.body();
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("ONLINE_EXAM", onlineExamData);
                    // The exam goes to MockTestActivity as a Parcelable under the key
                    // "ONLINE_EXAM", and this screen finishes so that back does not return to the
                    // list.
                    startActivity(new Intent(mContext, MockTestActivity.class).putExtras(bundle));
                    OnlineExamListActivity.this.finish();
                    // The interstitial is shown only if one has finished loading; otherwise the
                    // user goes straight to the exam.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }

                @Override
                public void onResponseFailed(String error) {
                    Alerts.show(OnlineExamListActivity.this.container, error);
                }
            });

        }
    }


    private void expandAll() {
        // The group count comes from the adapter just set, which wraps categoryList, so with an
        // empty list nothing is expanded.
        int count = adapter.getGroupCount();
        for (int i = 0; i < count; i++) {
            simpleExpandableListView.expandGroup(i);
        }
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass call here, resumed after it in onResume and
        // destroyed with the screen, so it does no work while hidden.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Loads the next interstitial; called once from onCreate and again after each close.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adRequest);
    }
}
