/*
 * Runs a timed multiple-choice test read from a parcelled TestDatum, showing one question at a
 * time in English or Hindi. onCreate builds one AnswerSheet per question in reslutMap, keyed by
 * the same index as currentPos, then starts a countdown parsed from the test's time limit.
 * Clicking an option records the chosen text and its checked icon on the current sheet. Next needs
 * an answer or a mark before it moves on, and on the last question it asks to submit. Submitting
 * or running out of time cancels the timer, hands reslutMap to TestResultActicity and finishes
 * this screen.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.TestResultModle;
import com.pt.englishGrammerBook.model.exam_status.AnswerSheet;
import com.pt.englishGrammerBook.model.preparation.Quiz;
import com.pt.englishGrammerBook.model.preparation.TestDatum;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class TestActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.txtHindi)
    TextView txtHindi;
    @BindView(R.id.txtEnglish)
    TextView txtEnglish;
    @BindView(R.id.txtTotleQue)
    TextView txtTotleQue;
    @BindView(R.id.txtQuestion)
    TextView txtQuestion;
    @BindView(R.id.txtMarked)
    TextView txtMarked;
    @BindView(R.id.txtTotalMarks)
    TextView txtTotalMarks;
    @BindView(R.id.txtExamNme)
    TextView txtExamNme;
    @BindView(R.id.txtTimeLeft)
    TextView txtTimeLeft;
    @BindView(R.id.btnPre)
    Button btnPre;
    @BindView(R.id.btnMark)
    Button btnMark;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.imgOne)
    ImageView imgOne;
    @BindView(R.id.imgTwo)
    ImageView imgTwo;
    @BindView(R.id.imgThree)
    ImageView imgThree;
    @BindView(R.id.imgFour)
    ImageView imgFour;
    @BindView(R.id.txtAnsOne)
    TextView txtAnsOne;
    @BindView(R.id.txtAnsTwo)
    TextView txtAnsTwo;
    @BindView(R.id.txtAnsThree)
    TextView txtAnsThree;
    @BindView(R.id.txtAnsFour)
    TextView txtAnsFour;
    @BindView(R.id.layout_ans1)
    LinearLayout layout_ans1;
    @BindView(R.id.layout_ans2)
    LinearLayout layout_ans2;
    @BindView(R.id.layout_ans3)
    LinearLayout layout_ans3;
    @BindView(R.id.layout_ans4)
    LinearLayout layout_ans4;
    private static String title = "";
    private static String hirarchyTitle = "";
    private Context mContext;
    /**
     * Questions in display order. When the parcel holds none this is null, and onCreate then sets
     * nothing up.
     */
    private List<Quiz> quiz;
    /**
     * Index of the question on screen, from 0 to quiz.size() - 1; it is also the key into
     * reslutMap.
     */
    private int currentPos;
    private Quiz currentQuiz;
    /**
     * One AnswerSheet per question index, filled by initModel and passed as this same map to the
     * result screen, so the answers recorded here are the ones it scores.
     */
    private HashMap<Integer, AnswerSheet> reslutMap = new HashMap<>();
    private TestResultModle testResultModle;
    private CountDownTimer countDownTimer;
    private TestDatum testDatum;
    private AdView mAdView;
    /**
     * False means English, which is also the language onCreate shows first.
     */
    private boolean isLanguageFlagHindi = false;
    /**
     * The titles go into the extras; onCreate reads them into static fields.
     */
    public static void startActivity(Context context, String hirarchy,String strTitle, Bundle bundle) {
        // The caller's bundle must carry the TestDatum parcel under TEST_LIST, which onCreate
        // reads. The titles are added after putExtras, so they replace any entries with the same
        // keys in the bundle.
        context.startActivity(new Intent(context, TestActivity.class).putExtras(bundle).putExtra("TITLE", strTitle)
                .putExtra("HIRARCHY", hirarchy));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The titles come from the intent, so a screen that the system restores keeps its own.
        title = getIntent().getStringExtra("TITLE");
        hirarchyTitle = getIntent().getStringExtra("HIRARCHY");
        setContentView(R.layout.activity_quiz);
        ButterKnife.bind(this);
        mContext = this;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(hirarchyTitle);
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        // getExtras() must be non-null here, so the activity needs to be started with extras, as
        // startActivity always provides.
        testDatum = getIntent().getExtras().getParcelable("TEST_LIST");
        assert testDatum != null;
        quiz = testDatum.getQuiz();
        // With no quiz list the screen shows only its layout and ad, with no listeners and no
        // timer. A non-null list must hold at least one question, since index 0 is read next.
        if (quiz != null) {
            // Must run before any click, because setAnswer and the navigation code look up
            // reslutMap by currentPos without null checks.
            initModel();
            currentQuiz = quiz.get(currentPos);
            this.testResultModle = new TestResultModle();
            txtExamNme.setText(title + " -> " + testDatum.getTestType());
            txtTotalMarks.setText("Max marks : " + testDatum.getTotalMark());
            setEnglishContant();
            updateQueNO();
            txtHindi.setOnClickListener(this);
            txtEnglish.setOnClickListener(this);
            btnPre.setOnClickListener(this);
            btnMark.setOnClickListener(this);
            btnNext.setOnClickListener(this);
            layout_ans1.setOnClickListener(ansClicked);
            layout_ans2.setOnClickListener(ansClicked);
            layout_ans3.setOnClickListener(ansClicked);
            layout_ans4.setOnClickListener(ansClicked);
            // Started last, once the content and listeners are in place; each tick writes to
            // txtTimeLeft.
            updateTime(testDatum.getTimeToattampt());
        }
    }

    /**
     * Stores the right answer in both languages for each index 0..n-1, so the result screen can
     * accept a selection made in either language.
     */
    void initModel() {
        for (Integer k = 0; k < quiz.size(); k++) {
            AnswerSheet answerSheet = new AnswerSheet();
            answerSheet.setTotalQueCount(quiz.size());
            answerSheet.setQuestion_English(quiz.get(k).getEnglish().getTitleEnglish());
            answerSheet.setAnswer_English(quiz.get(k).getEnglish().getOPtions().getEnglishRightAns());
            answerSheet.setQuestion_Hindi(quiz.get(k).getHindi().getTitleHindi());
            answerSheet.setAnswer_Hindi(quiz.get(k).getHindi().getOPtion().getHindiRightans());
            reslutMap.put(k, answerSheet);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Without this cancel, the timer could still reach onFinish and open the result screen
            // after this one has closed.
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    private void setHindiContant() {
        txtQuestion.setText(currentQuiz.getHindi().getTitleHindi());
        txtAnsOne.setText(currentQuiz.getHindi().getOPtion().getHindiOption1());
        txtAnsTwo.setText(currentQuiz.getHindi().getOPtion().getHindiOptions2());
        txtAnsThree.setText(currentQuiz.getHindi().getOPtion().getHindiOptions3());
        txtAnsFour.setText(currentQuiz.getHindi().getOPtion().getHindiOptions4());
    }

    private void setEnglishContant() {
        txtQuestion.setText(currentQuiz.getEnglish().getTitleEnglish());
        txtAnsOne.setText(currentQuiz.getEnglish().getOPtions().getEnglishOption1());
        txtAnsTwo.setText(currentQuiz.getEnglish().getOPtions().getEnglishOptions2());
        txtAnsThree.setText(currentQuiz.getEnglish().getOPtions().getEnglishOptions3());
        txtAnsFour.setText(currentQuiz.getEnglish().getOPtions().getEnglishOptions4());
    }

    /**
     * Maps each option row to its icon and its text. The stored answer is the text as it is
     * displayed, so it is in whichever language was showing at the click.
     */
    View.OnClickListener ansClicked = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.layout_ans1:
                    setAnswer(imgOne, txtAnsOne.getText().toString());
                    break;
                case R.id.layout_ans2:
                    setAnswer(imgTwo, txtAnsTwo.getText().toString());
                    break;
                case R.id.layout_ans3:
                    setAnswer(imgThree, txtAnsThree.getText().toString());
                    break;
                case R.id.layout_ans4:
                    setAnswer(imgFour, txtAnsFour.getText().toString());
                    break;
            }
        }
    };

    /**
     * Clears all four icons first so that only one option appears checked, then records the icon
     * view and the text on the current sheet; a later click replaces both.
     */
    private void setAnswer(ImageView imageView, String currentAns) {
        removeChecked();
        imageView.setImageResource(R.drawable.checked);
        // The saved ImageView is one of the four shared views, so checking it again on a later
        // visit redraws the same slot.
        this.reslutMap.get(this.currentPos).setCheckedButton(imageView);
        this.reslutMap.get(this.currentPos).setSelectedAnswer(currentAns);
    }

    /**
     * Needed before drawing any question's state, because the same four icons are reused for every
     * question.
     */
    private void removeChecked() {
        imgOne.setImageResource(R.drawable.un_checked);
        imgTwo.setImageResource(R.drawable.un_checked);
        imgThree.setImageResource(R.drawable.un_checked);
        imgFour.setImageResource(R.drawable.un_checked);
    }

    private void clearLang() {
        txtHindi.setBackgroundResource(R.drawable.transparent_bg);
        txtEnglish.setBackgroundResource(R.drawable.transparent_bg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtHindi:
                // Switching language redraws only the text; the icons and the stored answer stay
                // as they were.
                clearLang();
                txtHindi.setBackgroundResource(R.drawable.selected_lang);
                isLanguageFlagHindi = true;
                setContent();
                break;
            case R.id.txtEnglish:
                clearLang();
                txtEnglish.setBackgroundResource(R.drawable.selected_lang);
                isLanguageFlagHindi = false;
                setContent();
                break;
            case R.id.btnPre:
                // Does nothing on the first question. currentPos changes first, and the counter,
                // the question and the text then follow it before the saved check state is
                // restored.
                if (currentPos > 0) {
                    currentPos--;
                    updateQueNO();
                    currentQuiz = quiz.get(currentPos);
                    setContent();
                    // A marked question shows the marked label with no option checked; otherwise
                    // its saved icon, if there is one, is checked again.
                    if (reslutMap.get(currentPos).isMarked()) {
                        removeChecked();
                        txtMarked.setVisibility(View.VISIBLE);
                    } else {
                        txtMarked.setVisibility(View.GONE);
                        removeChecked();
                        ImageView imageView = reslutMap.get(currentPos).getCheckedButton();
                        if (imageView != null)
                            imageView.setImageResource(R.drawable.checked);
                    }
                }
                break;
            case R.id.btnMark:
                // A mark lets Next move on without an answer. Nothing in this class sets it back
                // to false, so a marked question stays marked.
                txtMarked.setVisibility(View.VISIBLE);
                reslutMap.get(currentPos).setMarked(true);
                break;
            case R.id.btnNext:
                try {
                    // Blocks moving on while the current question has neither a mark nor a
                    // selected answer.
                    if (!reslutMap.get(currentPos).isMarked() && reslutMap.get(currentPos).getSelectedAnswer() == null) {
                        Toast.makeText(mContext, "Please select your Answer", Toast.LENGTH_SHORT).show();
                    } else {
                        // On the last question only the submit dialog opens, and the next check is
                        // false there, so the position stays put. With 10 questions, Next at index
                        // 9 submits and Next at index 8 moves to 9.
                        if (currentPos == (quiz.size() - 1)) {
                            submitData();
                        }
                        if (currentPos < (quiz.size() - 1)) {
                            currentPos++;
                            updateQueNO();
                            currentQuiz = quiz.get(currentPos);
                            setContent();
                            if (reslutMap.get(currentPos).isMarked()) {
                                removeChecked();
                                txtMarked.setVisibility(View.VISIBLE);
                            } else {
                                txtMarked.setVisibility(View.GONE);
                                removeChecked();
                                ImageView imageView = reslutMap.get(currentPos).getCheckedButton();
                                if (imageView != null)
                                    imageView.setImageResource(R.drawable.checked);
                            }
                        }
                    }
                } catch (Exception e) {
                    // An exception from any step above is printed, and the click has no further
                    // effect.
                    e.printStackTrace();
                }
                break;
        }
    }

    private void setContent() {
        if (isLanguageFlagHindi) {
            setHindiContant();
        } else {
            setEnglishContant();
        }
    }

    /**
     * Shows the 1-based position: index 0 of 10 reads "Q.No. 1/10".
     */
    private void updateQueNO() {
        int pos = currentPos + 1;
        txtTotleQue.setText("Q.No. " + pos + "/" + quiz.size());
    }

    /**
     * Only Yes submits; No closes the dialog and leaves the test and its timer running.
     */
    private void submitData() {
        new AlertDialog.Builder(this)
                .setTitle("SUBMIT")
                .setMessage("Submit your Test ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        showResult(false);
                    }
                })
                .setNegativeButton("No", null).create().show();
    }

    /**
     * Shared end of the test, reached from Yes in the submit dialog and from the timer running
     * out; isTimeOut only adds the toast.
     */
    private void showResult(boolean isTimeOut) {
        // Stop the timer so it cannot open the result screen a second time
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (isTimeOut)
            Toast.makeText(this, "Time out", Toast.LENGTH_SHORT).show();
        // The result screen keeps this same map. finish then removes the test, so Back from the
        // result screen does not return to it.
        TestResultActicity.startActivity(mContext, title, reslutMap, testDatum.getTotalMark(), testDatum.getTestType());
        finish();
    }

    /**
     * Gets a duration written as HH:mm:ss.SSS in milliseconds by parsing it as a UTC time on the
     * epoch day, so the parsed instant equals the duration: "00:30:00.000" gives 1,800,000 ms.
     */
    void updateTime(String examTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse("1970-01-01 " +examTime);
            System.out.println("in milliseconds: " + date.getTime());
            long time = date.getTime();
            // Ticks once a second. If parsing fails, no timer is created, the test has no time
            // limit, and countDownTimer stays null for the cancel calls.
            countDownTimer = new CountDownTimer(time, 1000L) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the time left into hours, minutes within the hour and seconds within
                    // the minute: 3,725,000 ms gives 1 h, 62 - 60 = 2 min and 3725 - 3720 = 5 s,
                    // shown as 01:02:05.
                    String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));

                    txtTimeLeft.setText("   Time Left  \n " + hms);
                }
                @Override
                public void onFinish() {
                    // On time-out the test is submitted without the confirmation dialog, whatever
                    // has been answered so far.
                    showResult(true);
                }
            }.start();
        } catch (ParseException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onPause() {
        // The ad is paused before super.onPause and resumed after super.onResume.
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
        // A test destroyed without Back, e.g. on a turn, leaves no timer to submit it later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back leaves the test without a result; cancelling keeps a later onFinish from opening
        // one.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onBackPressed();
    }
}
