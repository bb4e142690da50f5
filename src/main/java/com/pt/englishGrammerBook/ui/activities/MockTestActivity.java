/*
 * Runs a timed mock test with several sections on one screen. Each category in the parcelled exam
 * becomes a tab and each of its questions a numbered chip, and the chosen question is shown with
 * four options in English or Hindi. onCreate starts a TaskInit whose onPostExecute builds the
 * tabs, creates an OnlineExamStatus per category in examStatusMap, wires listeners, opens the
 * first tab and starts the countdown. Tab, chip and button events all work on shared state: the
 * current category's status, its question list, the position and its boxed copy currentPos_Obj,
 * which keys the answer sheet and the visited, answered and marked lists. Each state change ends
 * in updateStatus, and submitting or timing out hands examStatusMap to ResultActivity.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.adroitandroid.chipcloud.ChipCloud;
import com.adroitandroid.chipcloud.ChipListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.exam.Category;
import com.pt.englishGrammerBook.model.exam.OnlineExamData;
import com.pt.englishGrammerBook.model.exam.Qution;
import com.pt.englishGrammerBook.model.exam_status.AnswerSheet;
import com.pt.englishGrammerBook.model.exam_status.OnlineExamStatus;
import com.pt.englishGrammerBook.utils.Alerts;
import com.pt.englishGrammerBook.utils.AppProgressDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Handles the five navigation and action buttons itself through onClick; the four answer rows use
 * the separate ansClicked listener.
 */
public class MockTestActivity extends FragmentActivity implements View.OnClickListener {
    Context context;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.rootViewFlipper)
    ViewFlipper rootViewFlipper;
    @BindView(R.id.chip_cloud)
    ChipCloud chip_cloud;

    @BindView(R.id.txtQuestion)
    TextView txtQuestion;
    @BindView(R.id.txtAnsOne)
    TextView txtAnsOne;
    @BindView(R.id.txtAnsTwo)
    TextView txtAnsTwo;
    @BindView(R.id.txtAnsThree)
    TextView txtAnsThree;
    @BindView(R.id.txtAnsFour)
    TextView txtAnsFour;
    @BindView(R.id.imgOne)
    ImageView imgOne;
    @BindView(R.id.imgTwo)
    ImageView imgTwo;
    @BindView(R.id.imgThree)
    ImageView imgThree;
    @BindView(R.id.imgFour)
    ImageView imgFour;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.btnPre)
    Button btnPre;
    @BindView(R.id.btnClear)
    Button btnClear;
    @BindView(R.id.btnMark)
    Button btnMarked;
    @BindView(R.id.btnNext)
    Button btnNext;
    @BindView(R.id.txtExamNme)
    TextView txtExamNme;
    @BindView(R.id.txtExamType)
    TextView txtExamType;
    @BindView(R.id.txtTotleMarks)
    TextView txtTotleMarks;
    @BindView(R.id.txtAnsweredAndMarkForReview)
    TextView txtAnsweredAndMarkForReview;
    @BindView(R.id.txtMarkForReview)
    TextView txtMarkForReview;
    @BindView(R.id.txtNotVisited)
    TextView txtNotVisited;
    @BindView(R.id.txtNotAnswered)
    TextView txtNotAnswered;
    @BindView(R.id.txtAnswered)
    TextView txtAnswered;
    @BindView(R.id.txtTimeLeft)
    TextView txtTimeLeft;
    @BindView(R.id.QuestionSheet)
    View QuestionSheet;
    @BindView(R.id.container)
    ConstraintLayout container;
    @BindView(R.id.swichButton)
    Switch swichButton;

    @BindView(R.id.layout_ans1)
    LinearLayout layout_ans1;
    @BindView(R.id.layout_ans2)
    LinearLayout layout_ans2;
    @BindView(R.id.layout_ans3)
    LinearLayout layout_ans3;
    @BindView(R.id.layout_ans4)
    LinearLayout layout_ans4;

    /**
     * Exam read from the intent; the categories, questions, timing, marks and ids all come from
     * it.
     */
    private OnlineExamData onlineExamData;
    /**
     * Status of the tab on screen, taken from examStatusMap; every answer, mark and visit change
     * is written here.
     */
    private OnlineExamStatus curOnlineExamStatus;
    private Category currentCategory;
    private List<Qution> currentQuestionList;
    private Qution currentQustion;
    /**
     * Zero-based index of the shown question in currentQuestionList, which is also the index of
     * its chip.
     */
    private int currentPos = 0;
    /**
     * Boxed copy of the position, used as the answerSheetMap key and for list lookups; with an
     * Integer argument, remove(Object) is chosen, so the value is removed rather than the element
     * at that index.
     */
    private Integer currentPos_Obj;
    private CountDownTimer countDownTimer;
    Dialog dialog;
    /**
     * One status per category, keyed by category name, so a later category with a repeated name
     * replaces the earlier entry. The whole map is passed to ResultActivity.
     */
    public HashMap<String, OnlineExamStatus> examStatusMap = new HashMap<>();
    private InterstitialAd interstitialAd;
    private AdView mAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mock_test);
        context = this;
        // Shared by showProgress and hideProgress.
        dialog = new Dialog(this);
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_englishInterstital));
        // Reloads after each close so that another ad can be ready for the next exit.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();


        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            onlineExamData = bundle.getParcelable("ONLINE_EXAM");
            // Views are bound only when extras exist; without extras nothing else in onCreate
            // runs.
            ButterKnife.bind(this);
            // An absent exam or one with no categories hides the question sheet and offers only an
            // Ok action, which closes the screen.
            if (onlineExamData == null || onlineExamData.getCategory().size() == 0) {
                queSheetVisibility(false);
                Alerts.withFeedback(container, "No content available.", "Ok", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MockTestActivity.this.finish();
                    }
                });
            } else {
                new TaskInit().execute();
            }

        }

    }

    /**
     * Tabs are added before setListeners runs, so selecting the first tab here does not reach
     * setCurrentTab; onPostExecute opens tab 0 itself.
     */
    private void init() {
        for (int i = 0; i < onlineExamData.getCategory().size(); i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            tab.setText(onlineExamData.getCategory().get(i).getName());
            if (i == 0) {
                tabLayout.addTab(tab, true);
            } else {
                tabLayout.addTab(tab);
            }

        }
        txtExamNme.setText(onlineExamData.getSupername());
        txtExamType.setText(onlineExamData.getName());
        txtTotleMarks.setText("Total Marks" + onlineExamData.getTotalMark());
        initModel();
        setListeners();
    }

    /**
     * Chooses which language setContent renders; the switch listener flips it.
     */
    private boolean isLanguageFlagHindi = false;

    private void setListeners() {
        // chipSelected is the only caller of setCurrentQuestionViews, so previous, next and tab
        // changes load a question by selecting a chip.
        chip_cloud.setChipListener(new ChipListener() {
            @Override
            public void chipSelected(int index) {
                setCurrentQuestionViews(index);
            }

            @Override
            public void chipDeselected(int index) {

            }
        });
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                setCurrentTab(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Both states re-render the current question in the chosen language, leaving the stored
        // answer and the lists unchanged.
        swichButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    isLanguageFlagHindi = true;
                    setContent();
                } else {
                    isLanguageFlagHindi = false;
                    setContent();
                }
            }
        });

        btnPre.setOnClickListener(this);
        btnClear.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnMarked.setOnClickListener(this);
        btnSubmit.setOnClickListener(this);

        layout_ans1.setOnClickListener(ansClicked);
        layout_ans2.setOnClickListener(ansClicked);
        layout_ans3.setOnClickListener(ansClicked);
        layout_ans4.setOnClickListener(ansClicked);


    }

    /**
     * Passes the option text as it is currently displayed, so the saved answer is in whichever
     * language was on screen at the tap.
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
     * Moves all per-tab state to the category at tabPosition and rebuilds its chips labelled from
     * 1 (3 questions give 1, 2, 3). It then reselects the position this tab last showed, so
     * returning to a tab resumes there. The status lookup needs initModel to have filled
     * examStatusMap first.
     */
    private void setCurrentTab(int tabPosition) {
        currentCategory = onlineExamData.getCategory().get(tabPosition);
        currentQuestionList = currentCategory.getQution();
        curOnlineExamStatus = examStatusMap.get(onlineExamData.getCategory().get(tabPosition).getName());

        chip_cloud.removeAllViews();
        for (int i = 1; i < (currentQuestionList.size() + 1); i++) {
            chip_cloud.addChip(String.valueOf(i));
        }
        currentPos = curOnlineExamStatus.getCurQuePostion();
        setSelectedChip(currentPos);
    }

    /**
     * An empty category hides the question sheet instead of selecting a chip.
     */
    private void setSelectedChip(int position) {

        if (currentQuestionList.size() == 0) {
            queSheetVisibility(false);
        } else {
            queSheetVisibility(true);
            chip_cloud.setSelectedChip(position);
        }

    }

    /**
     * Saves the position as this tab's resume point and adds it to visitedList only once, then
     * loads the question.
     */
    private void setCurrentQuestionViews(int position) {
        currentPos = position;
        currentPos_Obj = position;
        curOnlineExamStatus.setCurQuePostion(currentPos);
        if (!curOnlineExamStatus.visitedList.contains(currentPos_Obj)) {
            curOnlineExamStatus.visitedList.add(currentPos_Obj);
        }
        setCurrentQuestion(position);
    }

    /**
     * Rewrites the question and right-answer texts in both languages on this index's answer sheet
     * from the question list, then renders the question.
     */
    private void setCurrentQuestion(int position) {

        currentQustion = currentQuestionList.get(position);

        curOnlineExamStatus.getAnswerSheetMap().get(currentPos_Obj).setQuestion_English(currentQustion.getEnglish().getTitleEnglish());
        curOnlineExamStatus.getAnswerSheetMap().get(currentPos_Obj).setQuestion_Hindi(currentQustion.getHindi().getTitleHindi());
        curOnlineExamStatus.getAnswerSheetMap().get(currentPos_Obj).setAnswer_English(currentQustion.getEnglish().getOPtions().getEnglishRightAns());
        curOnlineExamStatus.getAnswerSheetMap().get(currentPos_Obj).setAnswer_Hindi(currentQustion.getHindi().getOPtion().getHindiRightAns());
        setContent();
    }

    private void setContent() {
        if (isLanguageFlagHindi) {
            setHindiData();
        } else {
            setEnglishData();
        }
    }

    /**
     * Fills in the question and four options in English, clears all four ticks, re-ticks the icon
     * stored for this question if there is one, and refreshes the counters.
     */
    private void setEnglishData() {
        txtQuestion.setText(currentQustion.getEnglish().getTitleEnglish());
        txtAnsOne.setText(currentQustion.getEnglish().getOPtions().getEnglishOption1());
        txtAnsTwo.setText(currentQustion.getEnglish().getOPtions().getEnglishOption2());
        txtAnsThree.setText(currentQustion.getEnglish().getOPtions().getEnglishOption3());
        txtAnsFour.setText(currentQustion.getEnglish().getOPtions().getEnglishOptions4());
        removeChecked();
        if (curOnlineExamStatus.getAnswerSheetMap().containsKey(currentPos_Obj)) {
            // The stored ImageView is one of the four shared option icons, so the tick comes back
            // on the same option row in either language.
            ImageView checkedButton = curOnlineExamStatus.getAnswerSheetMap().get(currentPos_Obj).getCheckedButton();
            if (checkedButton != null) {
                checkedButton.setImageResource(R.drawable.checked);
            }
        }
        updateStatus();
    }

    /**
     * Hindi counterpart of setEnglishData, with the same tick restore and counter refresh.
     */
    private void setHindiData() {
        txtQuestion.setText(currentQustion.getHindi().getTitleHindi());
        txtAnsOne.setText(currentQustion.getHindi().getOPtion().getHindiOption1());
        txtAnsTwo.setText(currentQustion.getHindi().getOPtion().getHindiOption2());
        txtAnsThree.setText(currentQustion.getHindi().getOPtion().getHindiOption3());
        txtAnsFour.setText(currentQustion.getHindi().getOPtion().getHindiOption4());
        removeChecked();
        if (curOnlineExamStatus.getAnswerSheetMap().containsKey(currentPos_Obj)) {
            ImageView checkedButton = curOnlineExamStatus.getAnswerSheetMap().get(currentPos_Obj).getCheckedButton();
            if (checkedButton != null) {
                checkedButton.setImageResource(R.drawable.checked);
            }
        }
        updateStatus();
    }

    /**
     * Ticks only the tapped option, stores its icon and text on the answer sheet, and adds the
     * question to the answered list once. A repeat tap replaces the answer without changing any
     * count.
     */
    private void setAnswer(ImageView imageView, String currentAns) {
        removeChecked();
        imageView.setImageResource(R.drawable.checked);
        curOnlineExamStatus.getAnswerSheetMap().get(currentPos_Obj).setCheckedButton(imageView);
        curOnlineExamStatus.getAnswerSheetMap().get(currentPos_Obj).setSelectedAnswer(currentAns);
        if (!curOnlineExamStatus.answeredList.contains(currentPos_Obj)) {
            curOnlineExamStatus.answeredList.add(currentPos_Obj);
        }
        // A question marked while unanswered now counts as answered and marked.
        if (curOnlineExamStatus.markedList.remove(currentPos_Obj)) {
            curOnlineExamStatus.ansAndMarkedList.add(currentPos_Obj);
        }
        updateStatus();
    }

    /**
     * Moves back one question; at index 0 it does nothing.
     */
    private void previous() {
        if (currentPos > 0) {
            currentPos -= 1;
            setSelectedChip(currentPos);
        }
    }

    /**
     * Moves forward one question and stops at the last index; with 10 questions that is index 9.
     */
    private void next() {
        if (currentPos < currentQuestionList.size() - 1) {
            currentPos += 1;
            setSelectedChip(currentPos);
        }
    }

    /**
     * The list that receives the question depends on whether an option is ticked: unanswered
     * questions go to markedList, answered ones to ansAndMarkedList. setAnswer later moves an
     * unanswered mark across. Pressing again on an already marked question only shows a toast.
     */
    private void markedForReview() {
        if (curOnlineExamStatus.getAnswerSheetMap().get(currentPos_Obj).getCheckedButton() == null) {
            if (!curOnlineExamStatus.markedList.contains(currentPos_Obj)) {
                Toast.makeText(this, "Marked", Toast.LENGTH_SHORT).show();
                curOnlineExamStatus.getAnswerSheetMap().get(currentPos_Obj).setMarked(true);
                curOnlineExamStatus.markedList.add(currentPos_Obj);
            } else {
                Toast.makeText(this, "Already Marked", Toast.LENGTH_SHORT).show();
            }
        } else if (!curOnlineExamStatus.ansAndMarkedList.contains(currentPos_Obj)) {
            curOnlineExamStatus.getAnswerSheetMap().get(currentPos_Obj).setMarked(true);
            Toast.makeText(this, "Answered and Marked", Toast.LENGTH_SHORT).show();
            curOnlineExamStatus.ansAndMarkedList.add(currentPos_Obj);
        } else {
            Toast.makeText(this, "Already Answered and Marked", Toast.LENGTH_SHORT).show();
        }
        updateStatus();
    }

    /**
     * Redraws the five counters for the current tab, padding single digits with a zero. With 10
     * questions, 3 answered and 4 visited, not answered shows 07, answered 03 and not visited 06.
     * Counts of two or more digits are shown as they are.
     */
    private void updateStatus() {
        String notAns = String.valueOf(currentQuestionList.size() - curOnlineExamStatus.getAnsweredList().size());
        if (notAns.length() == 1) {
            notAns = "0" + notAns;
        }
        txtNotAnswered.setText(notAns);

        String Ans = String.valueOf(curOnlineExamStatus.getAnsweredList().size());
        if (Ans.length() == 1) {
            Ans = "0" + Ans;
        }
        txtAnswered.setText(Ans);

        String notvisit = String.valueOf(currentQuestionList.size() - curOnlineExamStatus.getVisitedList().size());
        if (notvisit.length() == 1) {
            notvisit = "0" + notvisit;
        }

        txtNotVisited.setText(notvisit);

        String marked = String.valueOf(curOnlineExamStatus.markedList.size());
        if (marked.length() == 1) {
            marked = "0" + marked;
        }
        txtMarkForReview.setText(marked);

        String marked_Ans = String.valueOf(curOnlineExamStatus.ansAndMarkedList.size());
        if (marked_Ans.length() == 1) {
            marked_Ans = "0" + marked_Ans;
        }

        txtAnsweredAndMarkForReview.setText(marked_Ans);

    }

    /**
     * Undoes the selection for the current question by clearing the ticks, the stored icon, the
     * answer text and the marked flag. It also drops the question from the answered list and both
     * marked lists, but leaves it in visitedList.
     */
    private void clear() {
        removeChecked();
        curOnlineExamStatus.getAnswerSheetMap().get(currentPos_Obj).setCheckedButton(null);
        curOnlineExamStatus.getAnswerSheetMap().get(currentPos_Obj).setSelectedAnswer(null);
        curOnlineExamStatus.getAnswerSheetMap().get(currentPos_Obj).setMarked(false);
        if (curOnlineExamStatus.getAnswerSheetMap().containsKey(currentPos_Obj)) {
            curOnlineExamStatus.getAnswerSheetMap().get(currentPos_Obj).setCheckedButton(null);
        }
        if (curOnlineExamStatus.answeredList.contains(currentPos_Obj)) {
            curOnlineExamStatus.answeredList.remove(currentPos_Obj);
        }
        if (curOnlineExamStatus.markedList.contains(currentPos_Obj)) {
            curOnlineExamStatus.markedList.remove(currentPos_Obj);
        }
        if (curOnlineExamStatus.ansAndMarkedList.contains(currentPos_Obj)) {
            curOnlineExamStatus.ansAndMarkedList.remove(currentPos_Obj);
        }
        updateStatus();
    }

    /**
     * Resets all four option icons; callers then tick at most one of them.
     */
    private void removeChecked() {
        imgOne.setImageResource(R.drawable.un_checked);
        imgTwo.setImageResource(R.drawable.un_checked);
        imgThree.setImageResource(R.drawable.un_checked);
        imgFour.setImageResource(R.drawable.un_checked);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSubmit:
                submitData();
                break;
            case R.id.btnPre:
                previous();
                break;
            case R.id.btnMark:
                markedForReview();
                break;
            case R.id.btnNext:
                next();
                break;
            case R.id.btnClear:
                clear();
                break;
        }
    }

    /**
     * GONE removes the sheet from layout as well as from view.
     */
    private void queSheetVisibility(boolean isVisible) {
        if (isVisible) {
            QuestionSheet.setVisibility(View.VISIBLE);
        } else {
            QuestionSheet.setVisibility(View.GONE);
        }
    }

    /**
     * Builds one OnlineExamStatus per category, with an AnswerSheet for each question keyed by its
     * zero-based index (3 questions give keys 0, 1 and 2). Each sheet holds the question and right
     * answer in both languages.
     */
    private void initModel() {

        for (int i = 0; i < onlineExamData.getCategory().size(); i++) {
            OnlineExamStatus onlineExamStatus = new OnlineExamStatus();

            // The Integer loop variable gives boxed keys of the same type as currentPos_Obj.
            for (Integer k = 0; k < onlineExamData.getCategory().get(i).getQution().size(); k++) {

                AnswerSheet answerSheet = new AnswerSheet();
                answerSheet.setTotalQueCount(onlineExamData.getCategory().get(i).getQution().size());
                answerSheet.setQuestion_English(onlineExamData.getCategory().get(i).getQution().get(k).getEnglish().getTitleEnglish());
                answerSheet.setAnswer_English(onlineExamData.getCategory().get(i).getQution().get(k).getEnglish().getOPtions().getEnglishRightAns());
                answerSheet.setQuestion_Hindi(onlineExamData.getCategory().get(i).getQution().get(k).getHindi().getTitleHindi());
                answerSheet.setAnswer_Hindi(onlineExamData.getCategory().get(i).getQution().get(k).getHindi().getOPtion().getHindiRightAns());
                onlineExamStatus.answerSheetMap.put(k, answerSheet);

            }
            onlineExamStatus.setTotalQueCount(onlineExamData.getCategory().get(i).getQution().size());
            examStatusMap.put(onlineExamData.getCategory().get(i).getName(), onlineExamStatus);
        }
    }

    /**
     * isTimeOut is true when called from a timeout, which adds the "Time out" toast. Either way,
     * the results screen opens and this activity finishes.
     */
    private void showResult(boolean isTimeOut) {
        // On a timeout the timer has already finished; a submit cancels it so that onFinish cannot
        // open the results a second time.
        if (isTimeOut) {
            Toast.makeText(this, "Time out", Toast.LENGTH_SHORT).show();
        } else if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Both ids must be numeric strings, or parseInt throws NumberFormatException.
        int s_id = Integer.parseInt(onlineExamData.getSuperId());
        int id = Integer.parseInt(onlineExamData.getId());
        ResultActivity.startActivity(context, s_id, id, onlineExamData.getTotalMark(), onlineExamData.getSupername(), onlineExamData.getName(), examStatusMap);
        finish();
    }

    /**
     * Parses examTime as HH:mm:ss.SSS on the epoch date in UTC, so the resulting millis equal the
     * duration: 00:30:00.000 gives 1,800,000 ms. If parsing fails, the stack trace is printed and
     * no timer starts.
     */
    void updateTime(String examTime) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
            sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
            Date date = sdf.parse("1970-01-01 " + examTime);
            System.out.println("in milliseconds: " + date.getTime());

            long timeInMillis = date.getTime();

            // Ticks once per second and, when it finishes, opens the results as a timeout.
            countDownTimer = new CountDownTimer(timeInMillis, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {
                    // Splits the remaining ms into hours, the minutes left after whole hours and
                    // the seconds left after whole minutes; 3,725,000 ms gives 01:02:05.
                    String hms = String.format("%02d:%02d:%02d", TimeUnit.MILLISECONDS.toHours(millisUntilFinished),
                            TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)),
                            TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)));
                    txtTimeLeft.setText("   Time Left  \n " + hms);
                }

                @Override
                public void onFinish() {
                    showResult(true);
                }
            }.start();
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }

    /**
     * Shows the progress dialog, does no background work, then hides the dialog and runs setup on
     * the main thread.
     */
    private class TaskInit extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            showProgress();
        }

        @Override
        protected Void doInBackground(Void... params) {
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            // Runs on the main thread. init() fills examStatusMap, which setCurrentTab needs for
            // its lookup.
            hideProgress();
            init();
            setCurrentTab(0);
            updateTime(onlineExamData.getTimeToattampt());
        }
    }

    /**
     * Asks for confirmation; Yes ends the test early with results, and No only closes the dialog.
     */
    private void submitData() {
        new AlertDialog.Builder(this)
                .setTitle("SUBMIT")
                .setMessage("Your Test will be submitted.")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        showResult(false);
                    }
                })
                .setNegativeButton("No", null)
                .create()
                .show();
    }

    /**
     * On Yes the timer is cancelled first so it cannot open results after leaving. Then the
     * default back handling runs and a loaded interstitial is shown.
     */
    @Override
    public void onBackPressed() {
        new AlertDialog.Builder(this)
                .setTitle("Exit")
                .setMessage("Are you sure want to leave Test session.")
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        if (countDownTimer != null) {
                            countDownTimer.cancel();
                        }
                        MockTestActivity.super.onBackPressed();
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        }
                    }
                })
                .setNegativeButton("No", null)
                .create()
                .show();
    }

    /**
     * Shows the shared dialog with a wait message.
     */
    private void showProgress() {
        AppProgressDialog.show(dialog, "Please wait...");
    }

    private void hideProgress() {
        AppProgressDialog.hide(dialog);
    }

    /**
     * Called when leaving the activity
     */
    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /**
     * Called when returning to the activity
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /**
     * Called before the activity is destroyed
     */
    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        // A test destroyed without Back, e.g. on a turn, leaves no timer to show a result later.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Called at start and from onAdClosed, so a new interstitial is requested after each one is
     * shown.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();

        interstitialAd.loadAd(adRequest);
    }

}
