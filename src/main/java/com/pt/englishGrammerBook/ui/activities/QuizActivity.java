/*
 * Runs a timed multiple-choice quiz from a Quize passed in the launching intent, showing one
 * Qustion at a time in English or Hindi and recording each pick in an AnswerSheet. onCreate builds
 * one sheet per question in reslutMap, keyed by the question's index. The answer listener, the
 * Previous, Mark and Next buttons and the language toggles all read and write the entry at
 * currentPos. A CountDownTimer set from the quiz's time limit can end the quiz on its own. Either
 * the timer running out or a confirmed submit on the last question leads to showResult, which
 * hands reslutMap to TestResultActicity and closes this screen.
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
import com.pt.englishGrammerBook.model.preparation.Quize;
import com.pt.englishGrammerBook.model.preparation.Qustion;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class QuizActivity extends AppCompatActivity implements View.OnClickListener {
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


    /**
     * Index into quizQustions and key into reslutMap for the question on screen. It stays between
     * 0 and size minus 1 because btnPre and btnNext check the bounds before moving.
     */
    private int currentPos;
    /**
     * Holds one AnswerSheet per question index. initModel fills it before any listener is
     * attached, so every lookup by currentPos finds an entry.
     */
    private HashMap<Integer, AnswerSheet> reslutMap = new HashMap<>();
    private Qustion currentQuiz;
    private TestResultModle testResultModle;
    private List<Qustion> quizQustions;
    private CountDownTimer countDownTimer;
    /**
     * Chooses which language setContent shows. It starts false, so the first question appears in
     * English.
     */
    private boolean isLanguageFlagHindi = false;

    private Context mContext;
    private AdView mAdView;
    private Quize quiz;

    /**
     * Both titles are static, so every instance of this screen shares them, and each onCreate
     * overwrites them from its own intent.
     */
    private static String title = "";
    private static String hirarchyTitle = "";

    /**
     * The extras must hold a Quize parcelable under "QUIZ_LIST". The titles go into the extras;
     * onCreate reads them into the statics.
     */
    public static void startActivity(Context context, String hirarchy, String strTitle, Bundle bundle) {
        context.startActivity(new Intent(context, QuizActivity.class).putExtras(bundle).putExtra("TITLE", strTitle)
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

        // Reads the "QUIZ_LIST" extra that startActivity's bundle has to supply.
        quiz = getIntent().getExtras().getParcelable("QUIZ_LIST");
        currentPos = 0;

        quizQustions = quiz.getQustion();
        // With no questions, no listeners are set and no timer starts, so currentQuiz stays null
        // and nothing ever reads it.
        if (quizQustions.size() != 0) {
            // initModel has to run before the listeners below are attached, because each handler
            // calls reslutMap.get(currentPos).
            initModel();
            currentQuiz = quizQustions.get(currentPos);
            testResultModle = new TestResultModle();

            txtExamNme.setText(title + " -> " + quiz.getQuizTopicName());
            txtTotalMarks.setText("Max marks : " + quiz.getTotalMark());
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

            // The timer starts last, so countDownTimer is null until this point; that is why every
            // cancel call checks for null.
            updateTime(quiz.getTimeToattampt());
        }
    }

    /**
     * For a list of 3 questions, this puts keys 0, 1 and 2, and each sheet carries the count 3,
     * both question titles and the right answer in both languages.
     */
    void initModel() {
        for (Integer k = 0; k < quizQustions.size(); k++) {
            AnswerSheet answerSheet = new AnswerSheet();
            answerSheet.setTotalQueCount(quizQustions.size());
            answerSheet.setQuestion_English(quizQustions.get(k).getEnglish().getTitleEnglish());
            answerSheet.setAnswer_English(quizQustions.get(k).getEnglish().getOPtions().getEnglishRightAns());
            answerSheet.setQuestion_Hindi(quizQustions.get(k).getHindi().getTitleHindi());
            answerSheet.setAnswer_Hindi(quizQustions.get(k).getHindi().getOPtion().getHindiRightans());
            reslutMap.put(k, answerSheet);
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Up in the action bar stops the timer before finishing, so onFinish cannot open the
        // result screen after the user has left.
        if (item.getItemId() == android.R.id.home) {
            if (countDownTimer != null) countDownTimer.cancel();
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
     * Maps a tapped answer row to its radio image and to the text currently shown in that row. The
     * row ids line up in order with imgOne to imgFour and txtAnsOne to txtAnsFour.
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
                default:
                    break;
            }
        }
    };

    /**
     * The stored answer is the option text as displayed, so it is in whichever language was active
     * at the time of the tap. The ImageView itself is stored too; it is one of the four shared
     * views, so revisiting the question ticks the same slot again.
     */
    private void setAnswer(ImageView imageView, String currentAns) {
        removeChecked();
        imageView.setImageResource(R.drawable.checked);
        reslutMap.get(currentPos).setCheckedButton(imageView);
        reslutMap.get(currentPos).setSelectedAnswer(currentAns);
    }

    /**
     * All four images are reset because the same four views are reused for every question.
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
                // Steps back only when above the first question. After the move, a marked question
                // shows the Marked label with no option ticked; otherwise the stored image, if
                // there is one, is ticked again.
                if (currentPos > 0) {
                    currentPos--;
                    updateQueNO();
                    currentQuiz = quizQustions.get(currentPos);
                    setContent();
                    if (reslutMap.get(currentPos).isMarked()) {
                        removeChecked();
                        txtMarked.setVisibility(View.VISIBLE);
                    } else {
                        txtMarked.setVisibility(View.GONE);
                        removeChecked();
                        ImageView imageView = reslutMap.get(currentPos).getCheckedButton();
                        if (imageView != null) imageView.setImageResource(R.drawable.checked);
                    }
                }
                break;
            case R.id.btnMark:
                txtMarked.setVisibility(View.VISIBLE);
                // Marking only sets the flag; any answer already picked stays in the sheet.
                reslutMap.get(currentPos).setMarked(true);
                break;
            case R.id.btnNext:
                try {
                    // Next needs either a picked answer or a mark, so a marked question may be
                    // left unanswered.
                    if ((!reslutMap.get(currentPos).isMarked()) && (reslutMap.get(currentPos).getSelectedAnswer() == null)) {
                        Toast.makeText(mContext, "Please select your Answer", Toast.LENGTH_SHORT).show();
                    } else {
                        // On the last question, Next only opens the submit dialog. The check below
                        // then fails, so the position does not change, and choosing No leaves the
                        // user on that question.
                        if (currentPos == quizQustions.size() - 1) {
                            submitData();
                        }
                        if (currentPos < quizQustions.size() - 1) {
                            currentPos++;
                            updateQueNO();
                            currentQuiz = quizQustions.get(currentPos);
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
                    e.printStackTrace();
                }

                break;
        }
    }

    /**
     * Redraws the current question's text in the chosen language without touching the ticks.
     */
    private void setContent() {
        if (isLanguageFlagHindi) {
            setHindiContant();
        } else {
            setEnglishContant();
        }
    }

    /**
     * With currentPos 0 and 10 questions, this shows "Q.No. 1/10".
     */
    private void updateQueNO() {
        int pos = currentPos + 1;
        txtTotleQue.setText("Q.No. " + pos + "/" + quizQustions.size());
    }

    private void submitData() {
        new AlertDialog.Builder(this)
                .setTitle("SUBMIT")
                .setMessage("Submit your Test ?")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        showResult(false);
                    }
                })
                .setNegativeButton("No", null)
                .create().show();
    }

    /**
     * The timer is cancelled first so that a manual submit cannot be followed by the timer's own
     * onFinish.
     */
    private void showResult(boolean isTimeOut) {
        if (countDownTimer != null) countDownTimer.cancel();
        if (isTimeOut) Toast.makeText(this, "Time out", Toast.LENGTH_SHORT).show();

        TestResultActicity.startActivity(mContext, quiz.getQuizTopicName(), reslutMap, quiz.getTotalMark(), "");
        finish();
    }

    /**
     * examTime is appended to the epoch date, so it must match "HH:mm:ss.SSS"; for example,
     * "01:05:30.000" yields 3,930,000 ms. If it fails to parse, the exception is printed and no
     * timer starts, so the quiz has no time limit.
     */
    void updateTime(String examTime) {
        try {
            // The exam time is a duration; parsing it on the epoch day in UTC gives its length in milliseconds.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse("1970-01-01 " + examTime);
            System.out.println("in milliseconds: " + date.getTime());
            long exam_time = date.getTime();
            countDownTimer = new CountDownTimer(exam_time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time into fields. For 3,930,000 ms that is 1 hour, 65 −
                    // 60 = 5 minutes and 3,930 − 3,900 = 30 seconds, shown as "01:05:30".
                    String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                    txtTimeLeft.setText("   Time Left  \n " + hms);
                }

                @Override
                public void onFinish() {
                    // Ends the quiz with whatever answers are recorded, however many questions
                    // were reached.
                    showResult(true);
                }
            }.start();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onPause() {
        // Pauses the ad while the screen is not in front, and onResume resumes it.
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
        // A quiz destroyed without Back, e.g. on a turn, leaves no timer to submit it later.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back also stops the timer, so it cannot start the result screen after this one is gone.
        if (countDownTimer != null) countDownTimer.cancel();
        super.onBackPressed();
    }
}
