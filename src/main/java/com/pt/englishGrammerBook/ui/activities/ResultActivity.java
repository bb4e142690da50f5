/*
 * Shows the result of an online exam, marks it pass or fail, and lets the user send the score to a
 * server. startActivity stores the exam data in static fields and launches the screen. onCreate
 * binds the views and the adapter, then initList builds one header and one answer list per section
 * while counting correct answers, and updateResult shows the marks and status. The submit button
 * sends the user id, the exam ids, the correct count and the shown status through Retrofit. The
 * reply comes back through the WebResponse callbacks onResponseSuccess and onResponseFailed.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.ResultAdapter;
import com.pt.englishGrammerBook.interfaces.ResultCounter;
import com.pt.englishGrammerBook.model.ResultHeader;
import com.pt.englishGrammerBook.model.exam_status.AnswerSheet;
import com.pt.englishGrammerBook.model.exam_status.OnlineExamStatus;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitApiClient;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitService;
import com.pt.englishGrammerBook.retrofit_provider.WebResponse;
import com.pt.englishGrammerBook.retrofit_provider.WebServiceResponse;
import com.pt.englishGrammerBook.utils.AppPreference;
import com.pt.englishGrammerBook.utils.AppProgressDialog;
import com.pt.englishGrammerBook.utils.ConnectionDetector;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements WebResponse so the submit call's outcome returns here, ResultCounter for the adapter,
 * and OnClickListener for the submit button.
 */
public class ResultActivity extends AppCompatActivity implements WebResponse ,ResultCounter,View.OnClickListener{
    ExpandableListView expandablelist;
    List<ResultHeader> listDataHeader = new ArrayList<>();
    /**
     * These statics are filled only by startActivity(). onCreate reads them directly; a screen
     * that the system restores in a new process finds no answers and closes.
     */
    static HashMap<String, OnlineExamStatus> examStatusMap;
    static  String exam_type;
    static  String exam_name;
    static int super_id;
    static  int exam_type_id;
    static  String totalMarks;
    /**
     * Correct answers summed over every section by initList and sent as the mark; each new
     * instance starts at 0, so initList must run once per instance.
     */
    int currectAnsCount=0;
    ResultAdapter resultAdapter;
    /**
     * Keyed by the same section key that titles the matching ResultHeader, so each header finds
     * its answers.
     */
    HashMap<String,List<AnswerSheet>> listDataChild=new HashMap<>();
    TextView txtexamname,txtexamtype,txtResultStatus,txtPercentage;
    Context context;
    ConnectionDetector cd;
    Button btnSubmit;
    RetrofitApiClient retrofitApiClient;
    private AdView mAdView;

    /**
     * Each call replaces all six statics, so only the latest launch's data is kept; the map field
     * holds the caller's map object itself.
     */
    public static void  startActivity(Context mContext, int super_id,int exam_type_id, String totalMarks, String exam_name, String exam_type, HashMap<String, OnlineExamStatus> examStatusMap) {
        ResultActivity.super_id=super_id;
        ResultActivity.exam_type_id=exam_type_id;
        ResultActivity.examStatusMap=examStatusMap;
        ResultActivity.exam_name=exam_name;
        ResultActivity.exam_type=exam_type;
        ResultActivity.totalMarks=totalMarks;
        mContext.startActivity(new Intent(mContext, ResultActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without data from startActivity the screen cannot build a result, so it closes before
        // any view or ad is set up.
        if (examStatusMap == null) {
            finish();
            return;
        }
        setContentView(R.layout.layout_result);

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        context= this;
        cd=new ConnectionDetector(context);
        txtResultStatus=(TextView)findViewById(R.id.txtResultStatus);
        txtPercentage=(TextView)findViewById(R.id.txtPercentage);
        txtexamname=(TextView)findViewById(R.id.txtexamname);
        txtexamtype=(TextView)findViewById(R.id.txtexamtype);
        btnSubmit=(Button)findViewById(R.id.btnSubmit);
        btnSubmit.setOnClickListener(this);
        txtexamname.setText("Exam Name : "+exam_name);
        txtexamtype.setText("Exam Type : "+exam_type);
        retrofitApiClient= RetrofitService.getRetrofit();
        expandablelist = (ExpandableListView) findViewById(R.id.expandablelist);
        // The adapter gets this activity both as context and as its ResultCounter.
        resultAdapter= new ResultAdapter(this,listDataHeader,listDataChild,this);
        expandablelist.setAdapter(resultAdapter);
        initList();
    }

    private void initList() {

        // Section order follows HashMap iteration order, which is not specified, so headers may
        // not appear in insertion order.
        for (Map.Entry<String, OnlineExamStatus> pair : examStatusMap.entrySet()) {
            OnlineExamStatus onlineExamStatus=pair.getValue();
            HashMap<Integer,AnswerSheet> answerSheetMap=onlineExamStatus.getAnswerSheetMap();
            // The header carries the section key, its total question count and how many questions
            // were answered, taken from the size of the answered list.
            ResultHeader resultHeader= new ResultHeader(pair.getKey().toString(),onlineExamStatus.getTotalQueCount(),onlineExamStatus.getAnsweredList().size());
            listDataHeader.add(resultHeader);


            List<AnswerSheet> list=new ArrayList<>();
            // Every answer sheet is listed, answered or not, in the Integer-keyed map's iteration
            // order.
            for (Map.Entry<Integer,AnswerSheet> childPair : answerSheetMap.entrySet()) {
                list.add(childPair.getValue());


                AnswerSheet answerSheet=childPair.getValue();
                String selectedAns=answerSheet.getSelectedAnswer();
                // A selection counts once if it equals the English or the Hindi form of the
                // answer; a null selection (unanswered) never counts. For example, three sheets
                // where one matches in English, one in Hindi and one is null add 2.
                if (selectedAns!=null && selectedAns.equals(answerSheet.getAnswer_English()))
                {
                    currectAnsCount++;
                }
                else if (selectedAns!=null && selectedAns.equals(answerSheet.getAnswer_Hindi())){
                    currectAnsCount++;
                }

            }
            listDataChild.put(pair.getKey().toString(),list);
        }
        // Runs only after every section is counted, so the shown marks and status use the final
        // total.
        updateResult();

    }

    /**
     * Pass mark is 30% of totalMarks, rounded. For example, total 25 gives 7.5, so 8 correct
     * answers pass. Total 40 gives 12.
     */
    void updateResult()
    {
        txtPercentage.setText("Obtain Marks : "+currectAnsCount+"/"+totalMarks);
        // totalMarks must be a plain integer string; anything else makes parseInt throw and the
        // screen crashes here.
        int total= Integer.parseInt(totalMarks);
        float percentage=(total*30)/100f;
        percentage= Math.round(percentage);

        // An int compared with the rounded float; meeting the threshold exactly passes, so with
        // total 40, 12 correct passes and 11 fails.
        if (currectAnsCount>=percentage)
        {
            txtResultStatus.setText("PASS");
            txtResultStatus.setBackgroundColor(getResources().getColor(R.color.color_green));
        }else{
            txtResultStatus.setText("Fail");
            txtResultStatus.setBackgroundColor(getResources().getColor(R.color.color_Red));
        }

    }

    /**
     * Only sends when a network is available; otherwise a toast is shown and nothing is sent. The
     * call runs asynchronously with a progress dialog shown until either callback.
     */
    public void makeServerCall(int user_id,int super_id,int exam_type,int mark, String status)
    {

        if (cd.isNetworkAvailable()) {
            final Dialog dialog=new Dialog(context);
            AppProgressDialog.show(dialog,"Please wait...");
            Call<ResponseBody> call=retrofitApiClient.result(user_id,super_id,exam_type,mark,status);
            call.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
                    // The dialog is hidden first in both callbacks, so it closes whether the call
                    // succeeds or fails.
                    AppProgressDialog.hide(dialog);
                    // Passes the raw response to WebServiceResponse with this activity as the
                    // listener.
                    WebServiceResponse.handleResponse(response,ResultActivity.this);
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    AppProgressDialog.hide(dialog);
                    onResponseFailed(t.getMessage());
                }
            });
        } else {
            Toast.makeText(context, "Please check network connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onResponseSuccess(Response<?> result) {
        // The cast assumes the response is the ResponseBody reply from makeServerCall.
        retrofit2.Response<ResponseBody> response=(retrofit2.Response<ResponseBody>)result;

        try {
            // The body stream is read once into a string and parsed as a JSON object with a
            // boolean "status" and a string "result".
            JSONObject responseJSON = new JSONObject(response.body().string());
            // On a true "status", the dialog's OK button closes the screen. Otherwise only the
            // server's "result" message is shown. Parse and read errors are shown as failures.
            if (responseJSON.getBoolean("status")) {

                new AlertDialog.Builder(this)
                        .setTitle("SUCCESS")
                        .setMessage(responseJSON.getString("result"))
                        .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                finish();
                            }
                        })
                        .setNegativeButton("", null).create().show();
                Toast.makeText(context,responseJSON.getString("result"), Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(context, responseJSON.getString("result"), Toast.LENGTH_SHORT).show();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            onResponseFailed(e.getMessage());
        } catch (IOException e) {
            e.printStackTrace();
            onResponseFailed(e.getMessage());
        }
    }

    @Override
    public void onResponseFailed(String error) {
        Toast.makeText(context, error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onAnswerCurrent(int number) {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId())
        {
            case R.id.btnSubmit:
                // The status sent is the shown label, exactly "PASS" or "Fail" as set in
                // updateResult.
                String status=txtResultStatus.getText().toString();
                // The user id is read from preferences under the key "id".
                int user_id= AppPreference.getIntegerPreference(context,"id");
                makeServerCall(user_id,super_id,exam_type_id,currectAnsCount,status);
                break;
        }
    }


    @Override
    public void onPause() {
        // mAdView is null when onCreate closed the screen early, so every ad lifecycle call checks
        // for null first.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back always opens the exam list and closes this screen, instead of returning to the
        // previous screen.
        Intent intent = new Intent(this,OnlineExamListActivity.class);
        startActivity(intent);
        finish();
    }

}
