/*
 * Opens PreparationActivity for a subcategory from a bare launcher activity, picks its Quiz or
 * Test tab, and drives QuizActivity or TestActivity through answering, marking, Hindi and English,
 * Previous and Next, the submit dialog and the five-minute timer, then checks TestResultActicity's
 * marks, pass status and coloured answer rows. Each screen is opened through next, which takes the
 * intent the previous screen started, parcels and unparcels it and builds the activity from the
 * copy, so extras must survive parcelling. navigationRules, timesOut and submitsOnceWhenTurned
 * hold the checks shared by quizzes and tests, and result builds a result screen straight from
 * hand-made AnswerSheet maps.
 */
package com.pt.englishGrammerBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import com.pt.englishGrammerBook.model.exam_status.AnswerSheet;
import com.pt.englishGrammerBook.ui.activities.PreparationActivity;
import com.pt.englishGrammerBook.ui.activities.QuizActivity;
import com.pt.englishGrammerBook.ui.activities.TestActivity;
import com.pt.englishGrammerBook.ui.activities.TestResultActicity;
import com.pt.englishGrammerBook.ui.fragments.study.QuizFragment;
import com.pt.englishGrammerBook.ui.fragments.study.TestFragment;
import java.time.Duration;
import java.util.HashMap;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Quizzes and tests of a preparation subcategory (stub data, subcategories 11 and 13) and their result screen. */
public class QuizTest extends ServerTest {

    @Test
    public void quizTabOpensQuizAndSubmitsToResult() {
        AppCompatActivity prep = preparation(11);
        // page selects the "Quiz" tab and returns the QuizFragment's view; row scrolls first so
        // the second row exists before it is read.
        RecyclerView list = page(prep, "Quiz", QuizFragment.class).findViewById(R.id.recyclerView);
        assertEquals("Tense Quiz 2", text(row(list, 1), R.id.txtTitle));
        View first = row(list, 0);
        assertEquals("Tense Quiz 1", text(first, R.id.txtTitle));
        // Clicking the first row starts QuizActivity, which carries the category path as its title
        // "English -> Tenses".
        first.performClick();

        Activity quiz = next(prep, QuizActivity.class);
        assertEquals("English -> Tenses", quiz.getTitle().toString());
        assertEquals("Quiz -> Tense Quiz 1", text(quiz, R.id.txtExamNme));
        assertEquals("Max marks : 2", text(quiz, R.id.txtTotalMarks));
        assertEquals("Q.No. 1/2", text(quiz, R.id.txtTotleQue));
        assertEquals("She ___ to school every day.", text(quiz, R.id.txtQuestion));
        assertEquals("goes", text(quiz, R.id.txtAnsTwo));
        // Marking question 1 leaves it unanswered yet lets Next go on, unlike Next without an
        // answer in navigationRules.
        click(quiz, R.id.btnMark);
        click(quiz, R.id.btnNext);
        assertEquals("Q.No. 2/2", text(quiz, R.id.txtTotleQue));
        // Question 2 is answered in Hindi, and its result row then shows the Hindi question with
        // the Hindi right answer.
        click(quiz, R.id.txtHindi);
        click(quiz, R.id.layout_ans2);
        Activity result = submit(quiz);

        // One right answer of two gives "1/2"; the marked question 1 scores nothing and its row
        // says "You had marked.".
        assertEquals("Obtain Marks : 1/2", text(result, R.id.txtPercentage));
        assertEquals("PASS", text(result, R.id.txtResultStatus));
        assertEquals("Name : Tense Quiz 1", text(result, R.id.txtexamname));
        // A quiz result hides the type line, while the test result below shows it.
        assertEquals(View.GONE, result.findViewById(R.id.txtexamtype).getVisibility());
        assertEquals("You had marked.", text(row(list(result), 0), R.id.txtGivenAns));
        assertRow(result, 1, "'बच्चा' का बहुवचन चुनें।", "बच्चे", "बच्चे", R.color.color_green);
    }

    @Test
    public void testTabOpensTestAndResultShowsType() {
        AppCompatActivity prep = preparation(11);
        ExpandableListView topics = page(prep, "Test", TestFragment.class).findViewById(R.id.expandableList);
        assertEquals("Tense Test 2", text(topics.getChildAt(1), R.id.txtGroupTitle));
        // tap at position 0 expands the first topic, putting its child "Practice Set" at flat
        // position 1, which the second tap opens.
        tap(topics, 0);
        assertEquals("Practice Set", text(topics.getChildAt(1), R.id.txtChildTitle));
        assertEquals("Total Marks : 2", text(topics.getChildAt(1), R.id.txtChildDetail));
        tap(topics, 1);

        Activity test = next(prep, TestActivity.class);
        assertEquals("English -> Tenses", test.getTitle().toString());
        assertEquals("Test -> Tense Test 1 -> Practice Set", text(test, R.id.txtExamNme));
        assertEquals("Max marks : 2", text(test, R.id.txtTotalMarks));
        assertEquals("Q.No. 1/2", text(test, R.id.txtTotleQue));
        assertEquals("Choose the opposite of 'happy'.", text(test, R.id.txtQuestion));
        click(test, R.id.layout_ans1);
        click(test, R.id.btnNext);
        assertEquals("Choose the synonym of 'big'.", text(test, R.id.txtQuestion));
        // Here the second question is marked instead of answered, so row 1 reads "You had marked."
        // and the right answer in row 0 gives the one mark.
        click(test, R.id.btnMark);
        Activity result = submit(test);

        assertEquals("Obtain Marks : 1/2", text(result, R.id.txtPercentage));
        assertEquals("PASS", text(result, R.id.txtResultStatus));
        // A test result shows its name with the "Test ->" prefix and a visible type line taken
        // from the child that was picked.
        assertEquals("Name : Test -> Tense Test 1", text(result, R.id.txtexamname));
        assertEquals(View.VISIBLE, result.findViewById(R.id.txtexamtype).getVisibility());
        assertEquals("Type : Practice Set", text(result, R.id.txtexamtype));
        assertRow(result, 0, "Choose the opposite of 'happy'.", "sad", "sad", R.color.color_green);
        assertEquals("You had marked.", text(row(list(result), 1), R.id.txtGivenAns));
    }

    @Test
    public void quizAndTestWithoutQuestionsOnlyShowToast() {
        // In subcategory 13 the quiz and the test have no questions, so clicking them only toasts
        // and starts nothing.
        AppCompatActivity prep = preparation(13);
        RecyclerView list = page(prep, "Quiz", QuizFragment.class).findViewById(R.id.recyclerView);
        row(list, 0).performClick();
        assertEquals("Quiz data not Available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(prep).getNextStartedActivity());

        ExpandableListView topics = page(prep, "Test", TestFragment.class).findViewById(R.id.expandableList);
        tap(topics, 0);
        tap(topics, 1);
        assertEquals("Test data not available", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(prep).getNextStartedActivity());
    }

    @Test
    public void quizNextPreviousMarkAndLanguageRules() {
        // The five strings are question 1 in English and Hindi, question 2 in English and Hindi,
        // and question 2's first option in Hindi.
        navigationRules(openQuiz(), "She ___ to school every day.", "वह रोज़ स्कूल ___ है।",
                "Choose the plural of 'child'.", "'बच्चा' का बहुवचन चुनें।", "बच्चा");
    }

    @Test
    public void testNextPreviousMarkAndLanguageRules() {
        navigationRules(openTest(), "Choose the opposite of 'happy'.", "'खुश' का विलोम चुनें।",
                "Choose the synonym of 'big'.", "'बड़ा' का पर्यायवाची चुनें।", "छोटा");
    }

    @Test
    public void quizTimerCountsDownAndSubmitsAtZeroWithoutAsking() {
        // The quiz's right answer to question 1 is its second option, the test's its first;
        // q2Right is the right answer the result shows for the unanswered question 2.
        timesOut(openQuiz(), R.id.layout_ans2, "Choose the plural of 'child'.", "children");
    }

    @Test
    public void testTimerCountsDownAndSubmitsAtZeroWithoutAsking() {
        timesOut(openTest(), R.id.layout_ans1, "Choose the synonym of 'big'.", "large");
    }

    @Test
    public void aTurnedQuizOrTestSubmitsOnceWhenItsTimeRunsOut() {
        submitsOnceWhenTurned(openQuiz());
        submitsOnceWhenTurned(openTest());
    }

    @Test
    public void aQuizResultRestoredInANewProcessCloses() throws Exception {
        // setStatic clears the static "examStatusMap" field, as a new process would leave it when
        // the system restores the screen, and the screen must then close at once.
        setStatic(TestResultActicity.class, "examStatusMap", null);
        assertTrue(Robolectric.buildActivity(TestResultActicity.class).setup().get().isFinishing());
    }

    @Test
    public void resultPassesAtThirtyPercentAndColoursEachAnswer() {
        HashMap<Integer, AnswerSheet> sheets = new HashMap<>();
        // Sheets 0 and 1 are right, in English and Hindi, 2 is wrong, 3 unanswered and 4 marked;
        // with "10" as the total that gives 2/10, which is 20% and under the pass line, so the
        // status is "Fail" on red.
        sheets.put(0, sheet(0, "right", false));
        sheets.put(1, sheet(1, "सही", false));
        sheets.put(2, sheet(2, "wrong", false));
        sheets.put(3, sheet(3, null, false));
        sheets.put(4, sheet(4, null, true));
        Activity result = result(sheets);
        assertEquals("Obtain Marks : 2/10", text(result, R.id.txtPercentage));
        assertStatus(result, "Fail", R.color.color_Red);
        assertRow(result, 0, "Q0", "right", "right", R.color.color_green);
        assertRow(result, 1, "प्रश्न1", "सही", "सही", R.color.color_green);
        // The right-answer column follows the language of the given answer: "right" for the
        // English rows, "सही" for the Hindi row 1.
        assertRow(result, 2, "Q2", "right", "wrong", R.color.color_Red);
        assertRow(result, 3, "Q3", "right", "You didn't attempt", R.color.color_Red);
        assertEquals("You had marked.", text(row(list(result), 4), R.id.txtGivenAns));

        // A third right answer makes 3/10, exactly 30%, which already passes, so the pass line
        // includes thirty percent itself.
        sheets.put(5, sheet(5, "right", false));
        result = result(sheets);
        assertEquals("Obtain Marks : 3/10", text(result, R.id.txtPercentage));
        assertStatus(result, "PASS", R.color.color_green);
    }

    /**
     * Rules shared by QuizActivity and TestActivity, open on the first of two questions: Next refuses without an
     * answer, Previous and Next bring back the tick, the language stays across questions, a mark hides the tick,
     * Next on the last question asks, and No stays.
     */
    private static void navigationRules(Activity a, String q1, String q1Hindi, String q2, String q2Hindi, String q2HindiOption1) {
        // Next without an answer toasts and stays on 1/2, and Previous on the first question stays
        // there too.
        click(a, R.id.btnNext);
        assertEquals("Please select your Answer", ShadowToast.getTextOfLatestToast());
        assertEquals("Q.No. 1/2", text(a, R.id.txtTotleQue));
        click(a, R.id.btnPre);
        assertEquals("Q.No. 1/2", text(a, R.id.txtTotleQue));
        click(a, R.id.layout_ans2);
        // ticks reads the four option icons; "-x--" means only the second is ticked.
        assertEquals("-x--", ticks(a));
        click(a, R.id.btnNext);
        assertEquals("Q.No. 2/2", text(a, R.id.txtTotleQue));
        assertEquals(q2, text(a, R.id.txtQuestion));
        // The newly reached question 2 starts with nothing ticked.
        assertEquals("----", ticks(a));

        // Switching to Hindi redraws question and options, and the language is kept on the way
        // back to question 1, whose tick comes back.
        click(a, R.id.txtHindi);
        assertEquals(q2Hindi, text(a, R.id.txtQuestion));
        assertEquals(q2HindiOption1, text(a, R.id.txtAnsOne));
        click(a, R.id.layout_ans3);
        assertEquals("--x-", ticks(a));
        click(a, R.id.btnPre);
        assertEquals("Q.No. 1/2", text(a, R.id.txtTotleQue));
        assertEquals(q1Hindi, text(a, R.id.txtQuestion));
        assertEquals("-x--", ticks(a));
        // English again, then Next: question 2 keeps its third option ticked and is not marked
        // yet.
        click(a, R.id.txtEnglish);
        assertEquals(q1, text(a, R.id.txtQuestion));
        click(a, R.id.btnNext);
        assertEquals(q2, text(a, R.id.txtQuestion));
        assertEquals("--x-", ticks(a));
        assertEquals(View.GONE, a.findViewById(R.id.txtMarked).getVisibility());

        // The marked label belongs to question 2: it hides on question 1 and returns on question
        // 2, where marking has removed the tick.
        click(a, R.id.btnMark);
        assertEquals(View.VISIBLE, a.findViewById(R.id.txtMarked).getVisibility());
        click(a, R.id.btnPre);
        assertEquals(View.GONE, a.findViewById(R.id.txtMarked).getVisibility());
        click(a, R.id.btnNext);
        assertEquals(View.VISIBLE, a.findViewById(R.id.txtMarked).getVisibility());
        assertEquals("----", ticks(a));

        // Next on the last question asks to submit; button2, the negative button, must close the
        // dialog and leave the screen open with nothing started.
        click(a, R.id.btnNext);
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Submit your Test ?", text(ask.getWindow().getDecorView(), android.R.id.message));
        ask.getWindow().getDecorView().findViewById(android.R.id.button2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ask.isShowing());
        assertFalse(a.isFinishing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    /** The first question answered right, the second left open until the time (5 min) runs out. */
    private static void timesOut(Activity a, int rightAnswer, String q2, String q2Right) {
        // The label starts at 00:04:59, one second below five minutes, and one idle minute later
        // reads 00:03:59.
        assertEquals("   Time Left  \n 00:04:59", text(a, R.id.txtTimeLeft));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        assertEquals("   Time Left  \n 00:03:59", text(a, R.id.txtTimeLeft));
        click(a, rightAnswer);
        click(a, R.id.btnNext);
        // The submit dialog opened by Next is left unanswered; after four more minutes, five in
        // all, the time-out submits anyway and no new dialog appears, so the same one is still the
        // latest.
        Dialog shown = ShadowDialog.getLatestDialog();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(4));
        assertSame(shown, ShadowDialog.getLatestDialog());
        assertEquals("Time out", ShadowToast.getTextOfLatestToast());
        assertTrue(a.isFinishing());
        Activity result = next(a, TestResultActicity.class);
        // Question 1 right and question 2 never answered give 1/2, with question 2's row red as
        // not attempted.
        assertEquals("Obtain Marks : 1/2", text(result, R.id.txtPercentage));
        assertRow(result, 1, q2, q2Right, "You didn't attempt", R.color.color_Red);
    }

    private static void submitsOnceWhenTurned(Activity a) {
        // After recreate, six idle minutes pass the five-minute limit, and exactly one
        // TestResultActicity start may be recorded.
        a.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(6));
        assertEquals(TestResultActicity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    private Activity openQuiz() {
        AppCompatActivity prep = preparation(11);
        // Opened as a user would: the first quiz row of subcategory 11.
        row(page(prep, "Quiz", QuizFragment.class).findViewById(R.id.recyclerView), 0).performClick();
        return next(prep, QuizActivity.class);
    }

    private Activity openTest() {
        AppCompatActivity prep = preparation(11);
        ExpandableListView topics = page(prep, "Test", TestFragment.class).findViewById(R.id.expandableList);
        tap(topics, 0);
        tap(topics, 1);
        return next(prep, TestActivity.class);
    }

    /** Opens the subcategory's study screen as HomeCatFragment does (category 1 "English", named "Tenses"). */
    private static AppCompatActivity preparation(int sub) {
        // A plain Activity serves only as the caller whose started intent next reads back.
        Activity home = Robolectric.buildActivity(Activity.class).setup().get();
        // startActivity gets "current_affair", category 1, the subcategory and the two names,
        // which come back in the title "English -> Tenses".
        PreparationActivity.startActivity(home, "current_affair", 1, sub, "English", "Tenses");
        AppCompatActivity a = next(home, PreparationActivity.class);
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // The tabs appear only after PreparationActivity has loaded, so this waits for the first
        // one.
        waitFor(() -> tabs.getTabCount() > 0);
        return a;
    }

    private static View page(AppCompatActivity a, String tab, Class<? extends Fragment> cls) {
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // Every tab whose text matches is selected; when none matches, nothing is selected and the
        // search below fails.
        for (int i = 0; i < tabs.getTabCount(); i++) {
            if (tab.equals(String.valueOf(tabs.getTabAt(i).getText()))) tabs.getTabAt(i).select();
        }
        // One idle second lets the work posted by the tab selection run before the fragments are
        // searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The first fragment of the given class wins and its view is returned; no match throws
            // an AssertionError naming the tab.
            if (cls.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + tab + " page");
    }

    /** A tap on the row at this flat position of the expandable list. */
    private static void tap(ExpandableListView list, int position) {
        // The flat position doubles as the row id; the idle lets the expansion or the activity
        // start settle before the next tap.
        list.performItemClick(list.getChildAt(position), position, position);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Activity submit(Activity a) {
        click(a, R.id.btnNext);
        // button1 is the positive answer, which submits and must finish the quiz or test.
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("Submit your Test ?", text(ask.getWindow().getDecorView(), android.R.id.message));
        ask.getWindow().getDecorView().findViewById(android.R.id.button1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(a.isFinishing());
        return next(a, TestResultActicity.class);
    }

    private static Activity result(HashMap<Integer, AnswerSheet> sheets) {
        Activity quiz = Robolectric.buildActivity(Activity.class).setup().get();
        // "10" is the total shown after the slash, as in "Obtain Marks : 2/10".
        TestResultActicity.startActivity(quiz, "Mixed", sheets, "10", "");
        return next(quiz, TestResultActicity.class);
    }

    private static AnswerSheet sheet(int k, String given, boolean marked) {
        AnswerSheet s = new AnswerSheet();
        // Every sheet has the right answer "right" in English and "सही" in Hindi; only the given
        // answer and the mark differ.
        s.setQuestion_English("Q" + k);
        s.setAnswer_English("right");
        s.setQuestion_Hindi("प्रश्न" + k);
        s.setAnswer_Hindi("सही");
        s.setSelectedAnswer(given);
        s.setMarked(marked);
        return s;
    }

    private static void assertStatus(Activity result, String status, int color) {
        TextView v = result.findViewById(R.id.txtResultStatus);
        assertEquals(status, v.getText().toString());
        // The status colour is the text view's background, a ColorDrawable, compared with the
        // colour resource.
        assertEquals(result.getResources().getColor(color), ((ColorDrawable) v.getBackground()).getColor());
    }

    private static void assertRow(Activity result, int i, String question, String right, String given, int color) {
        View row = row(list(result), i);
        assertEquals(question, text(row, R.id.txtQuestion));
        assertEquals(right, text(row, R.id.txtRightAns));
        assertEquals(given, text(row, R.id.txtGivenAns));
        // The given answer's colour is its text colour: green for right, red for wrong or not
        // attempted.
        assertEquals(result.getResources().getColor(color), ((TextView) row.findViewById(R.id.txtGivenAns)).getCurrentTextColor());
    }

    private static RecyclerView list(Activity a) {
        return a.findViewById(R.id.recyclerView);
    }

    /** The row at this adapter position, scrolled into view. */
    private static View row(RecyclerView list, int i) {
        // A row outside the laid-out ones has no view holder, so the list scrolls to it and idles
        // until it is laid out.
        list.scrollToPosition(i);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The four option icons, "x" for the ticked one, "-" for one not ticked. */
    private static String ticks(Activity a) {
        // Drawables loaded from one resource share a ConstantState, so comparing by identity finds
        // the icons loaded from R.drawable.checked.
        Object checked = a.getDrawable(R.drawable.checked).getConstantState();
        StringBuilder s = new StringBuilder();
        for (int id : new int[] {R.id.imgOne, R.id.imgTwo, R.id.imgThree, R.id.imgFour}) {
            s.append(((ImageView) a.findViewById(id)).getDrawable().getConstantState() == checked ? "x" : "-");
        }
        return s.toString();
    }

    /** The activity the caller started, built from its intent after a trip through a Parcel, as on a device. */
    private static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent i = shadowOf(from).getNextStartedActivity();
        // The component must match before anything is built, so a wrong screen fails here and not
        // later as a cast error.
        assertEquals(cls.getName(), i.getComponent().getClassName());
        Parcel p = Parcel.obtain();
        i.writeToParcel(p, 0);
        // The position is rewound to 0 to read back what was just written, and the parcel is
        // recycled once the copy exists.
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return Robolectric.buildActivity(cls, copy).setup().get();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
