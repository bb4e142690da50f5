/*
 * Shows the score for a finished test. Each answer sheet from the test screen is listed and
 * counted as correct when its selected text equals the right answer in either English or Hindi.
 * startActivity stores the inputs in static fields and launches the screen. onCreate then builds
 * the list and the score and gives the list to TestResultAdapter for the RecyclerView. The pass
 * mark is derived from totalMarks, which must be an integer string.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.TestResultAdapter;
import com.pt.englishGrammerBook.model.exam_status.AnswerSheet;
import com.pt.englishGrammerBook.utils.ConnectionDetector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Its input comes from static fields, not intent extras. It must therefore be launched through
 * startActivity below so they are filled before onCreate; restored in a new process, it closes.
 */
public class TestResultActicity extends AppCompatActivity implements View.OnClickListener {

    Context context;
    ConnectionDetector cd;
    RecyclerView recyclerView;
    /**
     * Set only by startActivity and shared by every instance, they keep the last test handed over
     * until the next call.
     */
    static String exam_name;
    static HashMap<Integer, AnswerSheet> examStatusMap;
    static String totalMarks;
    TestResultAdapter resultAdapter;
    /**
     * Holds the sheets in the map's iteration order, which is the order the adapter shows them in.
     */
    ArrayList<AnswerSheet> list = new ArrayList<>();
    TextView txtResultStatus, txtPercentage, txtexamname,txtexamtype;
    /**
     * Starts at 0 for each instance; initList adds one for each matching answer.
     */
    int currectAnsCount = 0;
    private AdView mAdView;
    static String exam_type;

    /**
     * Stores the map itself, so the sheets are the ones the test screen filled in. The intent
     * carries no extras.
     */
    public static void startActivity(Context mContext, String exam_name, HashMap<Integer, AnswerSheet> examStatusMap, String totalMarks, String exam_type) {
        TestResultActicity.examStatusMap = examStatusMap;
        TestResultActicity.exam_name = exam_name;
        TestResultActicity.totalMarks = totalMarks;
        TestResultActicity.exam_type= exam_type;
        mContext.startActivity(new Intent(mContext, TestResultActicity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (examStatusMap == null) {
            finish();
            return;
        }
        setContentView(R.layout.activity_test_result);
        context = this;
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        txtResultStatus = (TextView) findViewById(R.id.txtResultStatus);
        txtPercentage = (TextView) findViewById(R.id.txtPercentage);
        txtexamname = (TextView) findViewById(R.id.txtexamname);
        txtexamtype = (TextView) findViewById(R.id.txtexamtype);
        cd = new ConnectionDetector(context);
        initList();
        txtexamname.setText("Name : " + exam_name);
        // exam_type must be non-null. An empty string leaves the type line's visibility as the
        // layout sets it, and any other value shows the line.
        if(!exam_type.equals("")){
            txtexamtype.setVisibility(View.VISIBLE);
            txtexamtype.setText("Type : "+exam_type);
        }
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        resultAdapter = new TestResultAdapter(this, list, this);
        recyclerView.setAdapter(resultAdapter);
        resultAdapter.notifyDataSetChanged();
    }

    private void initList() {
        // A sheet with no selection, such as a question that was only marked, counts as wrong. The
        // Hindi answer is compared only when the English one does not match, so each sheet adds at
        // most one.
        Iterator<Map.Entry<Integer, AnswerSheet>> it = examStatusMap.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<Integer, AnswerSheet> pair = it.next();
            list.add(pair.getValue());
            AnswerSheet answerSheet = pair.getValue();
            String selectedAns = answerSheet.getSelectedAnswer();
            if (selectedAns != null && selectedAns.equals(answerSheet.getAnswer_English())) {
                currectAnsCount++;
            } else {
                if (selectedAns != null && selectedAns.equals(answerSheet.getAnswer_Hindi())) {
                    currectAnsCount++;
                }
            }
        }
        // Runs only after the count is complete, since updateResult reads it.
        updateResult();
    }

    void updateResult() {
        txtPercentage.setText("Obtain Marks : " + currectAnsCount + "/" + totalMarks);
        // Throws NumberFormatException if totalMarks is not a plain integer, by which point the
        // marks line above has already been set.
        int total = Integer.parseInt(totalMarks);
        // 30% of the total, rounded: 25 marks gives 7.5, so 8 correct answers pass. The
        // comparison treats each correct answer as one mark.
        float percent = total * 30 / 100f;
        percent = Math.round(percent);
        // A count exactly equal to the rounded threshold passes.
        if (currectAnsCount >= percent) {
            txtResultStatus.setText("PASS");
            txtResultStatus.setBackgroundColor(getResources().getColor(R.color.color_green));
        } else {
            txtResultStatus.setText("Fail");
            txtResultStatus.setBackgroundColor(getResources().getColor(R.color.color_Red));
        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause, resumed after super.onResume and destroyed before
        // super.onDestroy.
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
    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }
}
