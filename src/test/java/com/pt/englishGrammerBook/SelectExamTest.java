/*
 * Robolectric tests of the exam choice screen opened from the main menu: listing sections and
 * exams, toggling choices, submitting them to the server, and the home tabs that follow. Other
 * tests cover a guest, an empty choice, no network, an unknown user and a stopped server.
 * openSelectExam opens the screen and waits for its six rows, then texts and row read those rows.
 * Both helpers look only at laid-out children, so the tall screen in the config keeps every row on
 * screen.
 */
package com.pt.englishGrammerBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckedTextView;
import android.widget.TextView;
import com.pt.englishGrammerBook.ui.activities.LoginActivity;
import com.pt.englishGrammerBook.ui.activities.MainActivity;
import com.pt.englishGrammerBook.ui.fragments.SelectExamFragment;
import com.pt.englishGrammerBook.utils.AppPreference;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

// A tall screen, so every row of the list is laid out.
@Config(qualifiers = "h1000dp")
public class SelectExamTest extends ServerTest {

    @Test
    public void chosenExamsAreStoredAndHomeShowsTheirCategories() throws Exception {
        AppPreference.setIntegerPreference(context(), "id", 1);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Before any choice is made the home screen shows four category tabs.
        waitFor(() -> tabs(main.getWindow().getDecorView()).size() == 4);
        RecyclerView list = openSelectExam(main);
        // Rows interleave section headers with their exams: Banking with two exams, then SSC with
        // two.
        assertEquals(List.of("Banking", "English Language", "Reasoning Ability", "SSC", "Quantitative Aptitude",
                "Computer Awareness"), texts(list, false));
        assertTrue(texts(list, true).isEmpty());

        row(list, "English Language").performClick();
        row(list, "Computer Awareness").performClick();
        // A second click unchecks the exam, so only English Language is submitted.
        row(list, "Computer Awareness").performClick();
        assertEquals(List.of("English Language"), texts(list, true));
        main.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> "Your exams are updated".equals(ShadowToast.getTextOfLatestToast()));
        // The home tabs change to the category of the chosen exam.
        waitFor(() -> tabs(main.getWindow().getDecorView()).equals(List.of("English")));

        // Shown again in this run: the earlier choice is checked, and unchecking it drops it.
        list = openSelectExam(main);
        assertEquals(List.of("English Language"), texts(list, true));
        row(list, "English Language").performClick();
        row(list, "Reasoning Ability").performClick();
        main.findViewById(R.id.btnSubmit).performClick();
        waitFor(() -> tabs(main.getWindow().getDecorView()).equals(List.of("Reasoning")));

        // The server keeps the choice: a new start shows it checked.
        resetScreens();
        // A fresh screen after resetScreens can only know the choice from the server.
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> tabs(again.getWindow().getDecorView()).equals(List.of("Reasoning")));
        assertEquals(List.of("Reasoning Ability"), texts(openSelectExam(again), true));
    }

    @Test
    public void guestEmptyChoiceNoNetworkUnknownUserAndServerDown() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The real network state is kept so it can be restored after noNetwork.
        NetworkInfo network = cm.getActiveNetworkInfo();
        // Id 0 is used here as the guest, which the login dialog below confirms.
        AppPreference.setIntegerPreference(context(), "id", 0);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> tabs(main.getWindow().getDecorView()).size() == 4);
        noNetwork();
        menu(main, R.id.nav_select_exam);
        // With no network the screen shows its no-connection text instead of the list.
        assertEquals(View.VISIBLE, main.findViewById(R.id.txtNoConnection).getVisibility());
        shadowOf(cm).setActiveNetworkInfo(network);
        RecyclerView list = openSelectExam(main);
        assertEquals(View.GONE, main.findViewById(R.id.txtNoConnection).getVisibility());

        View submit = main.findViewById(R.id.btnSubmit);
        submit.performClick();
        // An empty choice is refused before any login check.
        assertEquals("Please select Topic To learn", ShadowToast.getTextOfLatestToast());

        row(list, "Reasoning Ability").performClick();
        submit.performClick();
        AlertDialog login = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("You have to Login first to Learn any Topic.", shadowOf(login).getMessage().toString());
        // Accepting the dialog starts the login screen.
        login.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        noNetwork();
        submit.performClick();
        // The user is still a guest, yet without network the network toast shows instead of the
        // login dialog.
        assertEquals("Please check network", ShadowToast.getTextOfLatestToast());

        shadowOf(cm).setActiveNetworkInfo(network);
        // Id 99 is unknown to the server, which answers "User not found", and the exam choice
        // screen stays open.
        AppPreference.setIntegerPreference(context(), "id", 99);
        submit.performClick();
        waitFor(() -> "User not found".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.main_frame) instanceof SelectExamFragment);

        // A new screen whose request fails shows the failure over the main screen.
        resetScreens();
        // With the server stopped, the request made when the screen reopens fails and its message
        // shows in a snackbar over the main screen.
        server.stop();
        menu(main, R.id.nav_select_exam);
        waitFor(() -> snackbar(main) != null && snackbar(main).startsWith("Failed to connect"));
    }

    private static RecyclerView openSelectExam(MainActivity main) {
        menu(main, R.id.nav_select_exam);
        RecyclerView list = main.findViewById(R.id.recyclerView);
        // Six rows are the two section headers and four exams.
        waitFor(() -> list.getChildCount() == 6);
        return list;
    }

    /** The section titles and exam names, or only the checked exams' names. */
    private static List<String> texts(RecyclerView list, boolean checkedOnly) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A row holds either an exam checkbox or a section header, so one of these lookups
            // returns null.
            CheckedTextView cb = list.getChildAt(i).findViewById(R.id.cbExam);
            TextView header = list.getChildAt(i).findViewById(R.id.txtSection);
            if (cb != null && (!checkedOnly || cb.isChecked())) names.add(cb.getText().toString());
            if (header != null && !checkedOnly) names.add(header.getText().toString());
        }
        return names;
    }

    private static CheckedTextView row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckedTextView cb = list.getChildAt(i).findViewById(R.id.cbExam);
            if (cb != null && cb.getText().toString().equals(name)) return cb;
        }
        // A missing name fails the test with an AssertionError instead of returning null.
        throw new AssertionError("no row " + name);
    }
}
