/*
 * Robolectric tests of two screens: the result screen reached by submitting a mock test, and the
 * report card opened from the main screen's toolbar menu. Each result test drives a
 * MockTestActivity through the MockTestTest helpers and then calls finish, which builds
 * ResultActivity from the intent the mock test started. groups and row read that screen's
 * expandable list through its adapter. login writes the user id and login flag that the submit and
 * report card paths read. Stored results are checked by calling getUserResults on the same
 * Retrofit service the app uses.
 */
package com.pt.englishGrammerBook;

import static com.pt.englishGrammerBook.MockTestTest.clickDialog;
import static com.pt.englishGrammerBook.MockTestTest.dialogText;
import static com.pt.englishGrammerBook.MockTestTest.exam;
import static com.pt.englishGrammerBook.MockTestTest.startMock;
import static com.pt.englishGrammerBook.MockTestTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.Switch;
import android.widget.TextView;
import com.pt.englishGrammerBook.model.all_results.Category;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitService;
import com.pt.englishGrammerBook.ui.activities.MainActivity;
import com.pt.englishGrammerBook.ui.activities.MockTestActivity;
import com.pt.englishGrammerBook.ui.activities.OnlineExamListActivity;
import com.pt.englishGrammerBook.ui.activities.ResultActivity;
import com.pt.englishGrammerBook.utils.AppPreference;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ReportCardTest extends ServerTest {

    @Test
    public void resultShowsScoreAndSubmitStoresItForTheUser() throws IOException {
        login(1);
        MockTestActivity mock = startMock(exam(1, 101));
        click(mock, R.id.layout_ans2);
        ResultActivity a = finish(mock);
        // Only the second option of the first English question was chosen, so one of three English
        // questions counts as attempted and none in Reasoning.
        assertTrue(groups(a).contains("English Attempted Questions : 1/3"));
        assertTrue(groups(a).contains("Reasoning Attempted Questions : 0/3"));
        // The 6 is the three English plus three Reasoning questions, and the single answer given
        // was right, giving 1.
        assertEquals("Obtain Marks : 1/6", text(a, R.id.txtPercentage));
        // The pass mark is 30% of 6 rounded, 2.
        assertEquals("Fail", text(a, R.id.txtResultStatus));

        click(a, R.id.btnSubmit);
        // Submission answers asynchronously, so the test waits until the dialog has its positive
        // button before reading its texts.
        waitFor(() -> ShadowDialog.getLatestDialog().findViewById(android.R.id.button1) != null);
        assertEquals("SUCCESS", dialogText(android.support.v7.appcompat.R.id.alertTitle));
        assertEquals("Your result is submitted", dialogText(android.R.id.message));
        // The stored result is read back from the server for user 1, not from the screen, so this
        // proves the submit reached it.
        Category stored = RetrofitService.getRetrofit().getUserResults(1).execute().body().getCategory().get(0);
        assertEquals("Bank PO", stored.getSuperIdName());
        // Name, status and mark are joined so one assert checks all three fields of the stored
        // exam.
        assertEquals("Bank PO Mock 1 Fail 1", stored.getExam().getName() + " " + stored.getExam().getStatus() + " " + stored.getExam().getMark());
        clickDialog(android.R.id.button1);
        assertTrue(a.isFinishing());
    }

    @Test
    public void aResultRestoredInANewProcessCloses() throws Exception {
        // Clearing the static map mimics a new process that lost the exam state, and the screen
        // built with no intent must then finish at once.
        setStatic(ResultActivity.class, "examStatusMap", null);
        assertTrue(Robolectric.buildActivity(ResultActivity.class).setup().get().isFinishing());
    }

    @Test
    public void resultScoresAnswersInEitherLanguageAndShowsEachAnswerAndBackOpensExamList() {
        MockTestActivity mock = startMock(exam(1, 101));
        click(mock, R.id.layout_ans2);
        ((Switch) mock.findViewById(R.id.swichButton)).setChecked(true);
        click(mock, R.id.btnNext);
        click(mock, R.id.layout_ans2);
        click(mock, R.id.btnNext);
        click(mock, R.id.layout_ans2);
        ((android.support.design.widget.TabLayout) mock.findViewById(R.id.tabLayout)).getTabAt(1).select();
        click(mock, R.id.btnMark);
        ResultActivity a = finish(mock);
        // The third English answer differs from the right one, so two right answers give 2/6,
        // which meets the pass mark of 2.
        assertEquals("Obtain Marks : 2/6", text(a, R.id.txtPercentage));
        assertEquals("PASS", text(a, R.id.txtResultStatus));
        assertTrue(groups(a).contains("English Attempted Questions : 3/3"));

        // Each row lists question, right answer and given answer, in the language the question was
        // shown in.
        assertEquals("[She ___ to school every day., goes, goes]", row(a, "English", 0).toString());
        assertEquals("['बच्चा' का बहुवचन चुनें।, बच्चे, बच्चे]", row(a, "English", 1).toString());
        assertEquals("['खुश' का विलोम चुनें।, दुखी, प्रसन्न]", row(a, "English", 2).toString());
        // For marked or skipped questions the given answer column holds a status text instead of
        // an answer.
        assertEquals("You had marked.", row(a, "Reasoning", 0).get(2));
        assertEquals("You didn't attempt", row(a, "Reasoning", 1).get(2));

        a.onBackPressed();
        assertEquals(OnlineExamListActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        assertTrue(a.isFinishing());
    }

    @Test
    public void guestFailsAndServerRefusesResultAndNoNetworkSendsNothing() throws IOException {
        // No answer is given and no user is logged in, so the score is 0 and the submit below must
        // be refused.
        ResultActivity a = finish(startMock(exam(2, 201)));
        assertEquals("Obtain Marks : 0/6", text(a, R.id.txtPercentage));
        assertEquals("Fail", text(a, R.id.txtResultStatus));
        click(a, R.id.btnSubmit);
        waitFor(() -> "Please login to submit your result".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is the mock test's own confirm dialog, now closed, so no success
        // dialog appeared.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(a.isFinishing());

        login(1);
        noNetwork();
        click(a, R.id.btnSubmit);
        // Without network the toast shows at once, with no waiting.
        assertEquals("Please check network connection", ShadowToast.getTextOfLatestToast());
        // Idling runs any queued work first, so the empty list proves that nothing was sent.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(RetrofitService.getRetrofit().getUserResults(1).execute().body().getCategory().isEmpty());
    }

    @Test
    public void reportCardShowsTheUsersStoredResultsExpanded() throws IOException {
        // Two results are stored for user 1 in different categories and one for user 2, which the
        // report card must leave out.
        RetrofitService.getRetrofit().result(1, 1, 101, 4, "PASS").execute();
        RetrofitService.getRetrofit().result(1, 2, 202, 1, "Fail").execute();
        RetrofitService.getRetrofit().result(2, 1, 102, 5, "PASS").execute();
        login(1);
        MainActivity main = openReportCard(null);
        ExpandableListView list = main.findViewById(R.id.simpleExpandableListView);
        // Four rows means both category headers plus one exam row under each, so both groups are
        // expanded.
        waitFor(() -> list.getChildCount() == 4);
        assertTrue(list.isGroupExpanded(0) && list.isGroupExpanded(1));
        // The date is the day the result was stored, so a yyyy-mm-dd value is replaced with D
        // before comparing.
        assertEquals("[Bank PO, Bank PO Mock 1, Date : D, Status : PASS, Marks : 4, SSC CGL, SSC CGL Mock 2, Date : D, Status : Fail, Marks : 1]",
                texts(list).toString().replaceAll("Date : \\d{4}-\\d\\d-\\d\\d", "Date : D"));
        assertEquals(View.GONE, main.findViewById(R.id.txtRecordNotFound).getVisibility());
    }

    @Test
    public void reportCardAsksGuestToLoginAndShowsNoNetwork() {
        MainActivity main = openReportCard(null);
        assertEquals("Please login", ShadowToast.getTextOfLatestToast());
        TextView none = main.findViewById(R.id.txtRecordNotFound);
        assertEquals(View.VISIBLE, none.getVisibility());
        assertEquals("No record found", none.getText().toString());

        login(1);
        noNetwork();
        // The same activity is reused so that the earlier "No record found" view is the one now
        // checked to be hidden.
        openReportCard(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtNoNetwork).getVisibility());
        assertEquals(View.GONE, none.getVisibility());
    }

    private static void login(int id) {
        // Both values are written; the guest tests set neither.
        AppPreference.setIntegerPreference(context(), "id", id);
        AppPreference.setBooleanPreference(context(), "isLogin", true);
    }

    /** Submits the mock test and opens the result screen it starts. */
    private static ResultActivity finish(MockTestActivity mock) {
        click(mock, R.id.btnSubmit);
        // The confirm dialog's positive button submits the test and starts the result screen.
        clickDialog(android.R.id.button1);
        Intent next = shadowOf(mock).getNextStartedActivity();
        return Robolectric.buildActivity(ResultActivity.class, next).setup().get();
    }

    private static List<String> groups(ResultActivity a) {
        ExpandableListView list = a.findViewById(R.id.expandablelist);
        List<String> out = new ArrayList<>();
        for (int g = 0; g < list.getExpandableListAdapter().getGroupCount(); g++) {
            // getGroupView with a null convertView builds a fresh header view for each group, so
            // this works whatever the list has laid out; its texts are joined with spaces, as in
            // "English Attempted Questions : 1/3".
            out.add(String.join(" ", texts(list.getExpandableListAdapter().getGroupView(g, true, null, list))));
        }
        return out;
    }

    /** Question, right answer and given answer of one result row. */
    private static List<String> row(ResultActivity a, String group, int child) {
        ExpandableListView list = a.findViewById(R.id.expandablelist);
        ExpandableListAdapter adapter = list.getExpandableListAdapter();
        // Groups are picked by the start of the first header's text: group 0 if it begins with the
        // name, otherwise group 1.
        View row = adapter.getChildView(groups(a).get(0).startsWith(group) ? 0 : 1, child, false, null, list);
        List<String> out = new ArrayList<>();
        for (int id : new int[] {R.id.txtQuestion, R.id.txtRightAns, R.id.txtGivenAns}) {
            out.add(((TextView) row.findViewById(id)).getText().toString());
        }
        return out;
    }

    private static MainActivity openReportCard(MainActivity main) {
        if (main == null) main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Idling lets the activity's startup work finish and the toolbar menu exist before the
        // report card item is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        Toolbar bar = main.getWindow().getDecorView().findViewById(android.support.v7.appcompat.R.id.action_bar);
        main.onOptionsItemSelected(bar.getMenu().findItem(R.id.nav_report_card));
        return main;
    }
}
