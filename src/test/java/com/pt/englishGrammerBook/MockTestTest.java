/*
 * Exercises the online exam flow against the stub server: the mock test text on home opens
 * OnlineExamListActivity, the list lets the user check one exam across its groups and hands the
 * fetched exam to MockTestActivity, and that screen shows categories as tabs, questions as chips,
 * five answer counts, a Hindi switch, a countdown and a submit dialog leading to ResultActivity.
 * exam fetches an exam body synchronously through the app's Retrofit service, mockController
 * passes it as the "ONLINE_EXAM" Parcelable extra, and loaded waits for its chips. startList waits
 * until the list shows six rows, and clickChild maps a group and child to the row on screen before
 * clicking it.
 */
package com.pt.englishGrammerBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.Parcelable;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import com.adroitandroid.chipcloud.ChipCloud;
import com.google.gson.Gson;
import com.pt.englishGrammerBook.model.exam.OnlineExamData;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitService;
import com.pt.englishGrammerBook.ui.activities.MainActivity;
import com.pt.englishGrammerBook.ui.activities.MockTestActivity;
import com.pt.englishGrammerBook.ui.activities.OnlineExamListActivity;
import com.pt.englishGrammerBook.ui.activities.ResultActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class MockTestTest extends ServerTest {

    @Test
    public void mockTestTextOnHomeCategoryOpensExamList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home grid arrives over the network, so the mock test text exists only once the
        // category page is built.
        waitFor(() -> main.findViewById(R.id.txtMockTest) != null);
        main.findViewById(R.id.txtMockTest).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(OnlineExamListActivity.class.getName(), next.getComponent().getClassName());
        // The intent the shadow recorded is fed straight into a new OnlineExamListActivity, which
        // must take the category name "English" as its title.
        Activity list = Robolectric.buildActivity(OnlineExamListActivity.class, next).setup().get();
        assertEquals("English", list.getTitle().toString());
    }

    @Test
    public void examListFetchesCheckedExamAndOpensMockTest() {
        OnlineExamListActivity a = startList();
        ExpandableListView list = a.findViewById(R.id.simpleExpandableListView);
        // Both groups must come up expanded so their exam rows are on screen for clickChild.
        assertTrue(list.isGroupExpanded(0) && list.isGroupExpanded(1));
        assertEquals("SSC CGL Mock 2", clickChild(list, 1, 1).getText().toString());
        a.findViewById(R.id.btnSubmit).performClick();
        // Submit does not finish at once: the list closes and starts the next activity only later,
        // hence the wait.
        waitFor(a::isFinishing);
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(MockTestActivity.class.getName(), next.getComponent().getClassName());
        // The extra must carry the exam together with its nested categories, here "Grammar" first.
        OnlineExamData exam = next.getExtras().getParcelable("ONLINE_EXAM");
        assertEquals("SSC CGL Mock 2", exam.getName());
        assertEquals("Grammar", exam.getCategory().get(0).getName());
    }

    @Test
    public void examListChecksOneExamAcrossGroupsAndReportsMissingChoiceNetworkAndServerErrors() {
        OnlineExamListActivity a = startList();
        a.findViewById(R.id.btnSubmit).performClick();
        // With nothing checked, Submit only shows this message.
        waitFor(() -> "Please select Topic to Learn.".equals(snackbar(a)));

        ExpandableListView list = a.findViewById(R.id.simpleExpandableListView);
        // Checking an exam in group 1 unchecks the one in group 0: the choice is single across all
        // groups, not one per group.
        CheckedTextView first = clickChild(list, 0, 0);
        CheckedTextView second = clickChild(list, 1, 0);
        assertFalse(first.isChecked());
        assertTrue(second.isChecked());

        // With the server stopped the request fails with a connection error, and with the network
        // off the screen says so instead; neither case starts the mock test or closes the list.
        server.stop();
        a.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> snackbar(a) != null && snackbar(a).startsWith("Failed to connect"));
        noNetwork();
        a.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "Please check your network connection".equals(snackbar(a)));
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void mockTestShowsCategoriesAndQuestionsAndSubmitOpensResult() {
        MockTestActivity a = startMock(exam(1, 101));
        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // Exam 101 under super id 1 arrives with two categories, shown as tabs, and the chip cloud
        // holds three question chips.
        assertEquals(2, tabs.getTabCount());
        assertEquals("Reasoning", tabs.getTabAt(1).getText().toString());
        assertEquals("Bank PO Mock 1", text(a, R.id.txtExamType));
        ChipCloud chips = a.findViewById(R.id.chip_cloud);
        assertEquals(3, chips.getChildCount());
        // Clicking the third chip jumps straight to that question; answering it raises the
        // answered count to "01".
        chips.getChildAt(2).performClick();
        assertEquals("Choose the opposite of 'happy'.", text(a, R.id.txtQuestion));
        a.findViewById(R.id.layout_ans1).performClick();
        assertEquals("01", text(a, R.id.txtAnswered));

        a.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Your Test will be submitted.", dialogText(android.R.id.message));
        // button1 is the dialog's positive button; clickDialog then idles the looper so the work
        // the click posts runs before the next check.
        clickDialog(android.R.id.button1);
        assertEquals(ResultActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
        // The exam's timer ends with the submitted test: no second result when its time runs out.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void answerMarkClearNextAndPreviousUpdateTheFiveCounts() {
        MockTestActivity a = startMock(exam(1, 101));
        // At the start three questions are not answered, two not visited, and none answered or
        // marked.
        assertCounts(a, "00 03 02 00 00");
        click(a, R.id.btnPre);
        assertEquals("She ___ to school every day.", text(a, R.id.txtQuestion));
        // Answering moves one question from not answered to answered: "00 03" becomes "01 02".
        click(a, R.id.layout_ans2);
        assertCounts(a, "01 02 02 00 00");
        assertTrue(isChecked(a, R.id.imgTwo) && !isChecked(a, R.id.imgOne));
        // Marking the answered question twice: the second press toasts "Already Answered and
        // Marked", answered stays "01" and answered and marked becomes "01".
        click(a, R.id.btnMark);
        click(a, R.id.btnMark);
        assertEquals("Already Answered and Marked", ShadowToast.getTextOfLatestToast());
        assertCounts(a, "01 02 02 00 01");

        // Moving on clears the option tick; marking this unanswered question toasts "Marked",
        // taking not visited from "02" to "01" and marked to "01".
        click(a, R.id.btnNext);
        assertFalse(isChecked(a, R.id.imgTwo));
        click(a, R.id.btnMark);
        assertEquals("Marked", ShadowToast.getTextOfLatestToast());
        assertCounts(a, "01 02 01 01 01");
        click(a, R.id.btnNext);
        // Two more Nexts visit the last unseen question, so not visited falls to "00".
        click(a, R.id.btnNext);
        assertEquals("Choose the opposite of 'happy'.", text(a, R.id.txtQuestion));
        assertCounts(a, "01 02 00 01 01");

        click(a, R.id.btnPre);
        // Clear on the marked but unanswered question only takes it off marked: "00" there, the
        // other four counts unchanged.
        click(a, R.id.btnClear);
        assertCounts(a, "01 02 00 00 01");
        click(a, R.id.btnPre);
        assertTrue(isChecked(a, R.id.imgTwo));
        // Clear on the answered and marked question removes its tick and both its counts, leaving
        // three not answered and nothing else.
        click(a, R.id.btnClear);
        assertFalse(isChecked(a, R.id.imgTwo));
        assertCounts(a, "00 03 00 00 00");
    }

    @Test
    public void hindiSwitchRedrawsQuestionAndEachTabKeepsItsPosition() {
        MockTestActivity a = startMock(exam(1, 101));
        click(a, R.id.layout_ans2);
        ((android.widget.Switch) a.findViewById(R.id.swichButton)).setChecked(true);
        // Turning the switch on redraws the current question and its options in Hindi while the
        // chosen option stays ticked.
        assertEquals("वह रोज़ स्कूल ___ है।", text(a, R.id.txtQuestion));
        assertEquals("जाती", text(a, R.id.txtAnsTwo));
        assertTrue(isChecked(a, R.id.imgTwo));
        click(a, R.id.btnNext);
        click(a, R.id.btnNext);

        TabLayout tabs = a.findViewById(R.id.tabLayout);
        // Each category tab keeps its own position and counts: tab 1 is still untouched at "00 03
        // 02 00 00", while tab 0 returns to the question reached by the two Nexts with "01 02 00
        // 00 00".
        tabs.getTabAt(1).select();
        assertEquals("'बड़ा' का पर्यायवाची चुनें।", text(a, R.id.txtQuestion));
        assertCounts(a, "00 03 02 00 00");
        tabs.getTabAt(0).select();
        assertEquals("'खुश' का विलोम चुनें।", text(a, R.id.txtQuestion));
        assertCounts(a, "01 02 00 00 00");
        ((android.widget.Switch) a.findViewById(R.id.swichButton)).setChecked(false);
        assertEquals("Choose the opposite of 'happy'.", text(a, R.id.txtQuestion));
    }

    @Test
    public void timerCountsDownAndOpensResultAtZero() {
        MockTestActivity a = startMock(exam(1, 101));
        // After 61 seconds the label must contain " 00:08:5", which a ten-minute countdown gives:
        // 10:00 less 61 s is 00:08:59.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(text(a, R.id.txtTimeLeft), text(a, R.id.txtTimeLeft).contains(" 00:08:5"));
        assertNull(shadowOf(a).getNextStartedActivity());
        // Nine more minutes bring the total to 10:01, past zero, so the time-out toast shows and
        // the result opens with no user action.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(9));
        assertEquals("Time out", ShadowToast.getTextOfLatestToast());
        assertEquals(ResultActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void aTurnedMockTestShowsOneResultWhenItsTimeRunsOut() {
        ActivityController<MockTestActivity> controller = mockController(exam(1, 101));
        // recreate swaps in a new activity instance, so loaded waits on that one before time
        // moves.
        controller.recreate();
        loaded(controller.get());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(11));
        Activity a = controller.get();
        // Exactly one ResultActivity start is recorded over the eleven minutes: the second call
        // returns null.
        assertEquals(ResultActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void examWithNoCategoriesShowsNoContentAndOkCloses() {
        // Gson builds an exam whose "Category" array is empty without any server call; it goes in
        // under the same extra the list would send.
        OnlineExamData empty = new Gson().fromJson("{\"id\":\"9\",\"super_id\":\"1\",\"name\":\"Empty\",\"Category\":[]}", OnlineExamData.class);
        Intent i = new Intent(context(), MockTestActivity.class).putExtra("ONLINE_EXAM", (Parcelable) empty);
        MockTestActivity a = Robolectric.buildActivity(MockTestActivity.class, i).setup().get();
        waitFor(() -> "No content available.".equals(snackbar(a)));
        assertEquals(View.GONE, a.findViewById(R.id.QuestionSheet).getVisibility());
        // The snackbar lives in the window's decor view, so its action is searched there; clicking
        // it must close the screen.
        a.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_action).performClick();
        assertTrue(a.isFinishing());
    }

    private static OnlineExamListActivity startList() {
        OnlineExamListActivity a = Robolectric.buildActivity(OnlineExamListActivity.class).setup().get();
        ExpandableListView list = a.findViewById(R.id.simpleExpandableListView);
        // The adapter is set only after loading, and six rows must be laid out before clickChild
        // can reach them by index.
        waitFor(() -> list.getExpandableListAdapter() != null && list.getChildCount() == 6);
        return a;
    }

    /** Clicks the exam row as a tap does and returns its check box. */
    private static CheckedTextView clickChild(ExpandableListView list, int group, int child) {
        // Converts the packed group and child position to a flat one, then to a child index of the
        // list; for example, with groups 0 and 1 expanded and two exams each, group 1 child 1 is
        // flat position 5, which with the first visible row at 0 is child 5.
        int flat = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(group, child));
        View row = list.getChildAt(flat - list.getFirstVisiblePosition());
        // performItemClick with the row, its flat position and its id goes through the list's own
        // click handling, as a tap would.
        list.performItemClick(row, flat, list.getItemIdAtPosition(flat));
        return row.findViewById(R.id.cbExam);
    }

    static OnlineExamData exam(int superId, int examId) {
        try {
            // A synchronous call on the test thread; an IOException becomes an AssertionError that
            // fails the test at once.
            return RetrofitService.getRetrofit().onlineExam(superId, examId).execute().body();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    static MockTestActivity startMock(OnlineExamData exam) {
        return mockController(exam).get();
    }

    static ActivityController<MockTestActivity> mockController(OnlineExamData exam) {
        // The cast selects the Parcelable overload of putExtra, the form the exam list itself
        // sends and the screen reads back with getParcelable.
        Intent i = new Intent(context(), MockTestActivity.class).putExtra("ONLINE_EXAM", (Parcelable) exam);
        ActivityController<MockTestActivity> controller = Robolectric.buildActivity(MockTestActivity.class, i).setup();
        // The controller is returned set up and loaded, so a caller can still recreate the
        // activity through it.
        loaded(controller.get());
        return controller;
    }

    /** Waits until the mock test has built its question chips. */
    static void loaded(MockTestActivity a) {
        // A non-empty chip cloud is the sign the tests use that the questions are on screen.
        waitFor(() -> ((ViewGroup) a.findViewById(R.id.chip_cloud)).getChildCount() > 0);
    }

    static String dialogText(int id) {
        // Reads a view of the most recently created dialog, such as android.R.id.message for its
        // text.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(id)).getText().toString();
    }

    static void clickDialog(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** All texts under a view, depth first. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    private static boolean isChecked(Activity a, int id) {
        // Robolectric records the resource a drawable was loaded from, so an option counts as
        // ticked when its icon came from R.drawable.checked.
        return shadowOf(((ImageView) a.findViewById(id)).getDrawable()).getCreatedFromResId() == R.drawable.checked;
    }

    /** Answered, not answered, not visited, marked, answered and marked. */
    private static void assertCounts(Activity a, String counts) {
        // Joined with single spaces in that order, so an expected value such as "01 02 00 00 01"
        // must use the two-digit counts the screen shows.
        assertEquals(counts, String.join(" ", text(a, R.id.txtAnswered), text(a, R.id.txtNotAnswered),
                text(a, R.id.txtNotVisited), text(a, R.id.txtMarkForReview), text(a, R.id.txtAnsweredAndMarkForReview)));
    }
}
