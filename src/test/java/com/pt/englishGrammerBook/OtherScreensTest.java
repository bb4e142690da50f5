/*
 * Covers the screens reached from MainActivity's options menu besides home: the jobs screen with
 * its category tabs, post lists, a post's detail and its empty, failed and offline states, the
 * study package's placeholder submit, the invite screen's two sharing intents, and
 * ExamDetailActivity's expandable list. start opens MainActivity and picks a menu item, while page
 * and posts read one pager page's job list, returning an empty list while that page has no view so
 * that waitFor keeps waiting.
 */
package com.pt.englishGrammerBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pt.englishGrammerBook.ui.activities.ExamDetailActivity;
import com.pt.englishGrammerBook.ui.activities.MainActivity;
import com.pt.englishGrammerBook.ui.fragments.JobExplorerFragment;
import java.io.File;
import java.io.FileReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import stubserver.StubServer;

// A tall screen, so every row of a list is laid out.
@Config(qualifiers = "h1000dp")
public class OtherScreensTest extends ServerTest {

    @Test
    public void jobsShowCategoryTabsTheirPostsAndAPostOverTheList() {
        MainActivity main = start(R.id.nav_jobs);
        ViewPager pager = main.findViewById(R.id.viewPager);
        // Tabs are read across the whole window, since the jobs screen builds them only after its
        // request; each page's posts are then awaited in turn.
        waitFor(() -> tabs(main.getWindow().getDecorView()).equals(List.of("Bank Jobs", "SSC Jobs")));
        waitFor(() -> posts(main, 0).equals(List.of("Bank PO 2018", "Bank Clerk 2018")));
        pager.setCurrentItem(1);
        waitFor(() -> posts(main, 1).equals(List.of("SSC CGL 2018", "SSC CHSL 2018")));

        RecyclerView list = page(main, 1).findViewById(R.id.recyclerView);
        // Clicking the second SSC post opens JobExplorerFragment in Job_container with that post's
        // title, type and description, and its image must settle on R.drawable.image_default.
        list.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TextView title = main.findViewById(R.id.txtJobTilte);
        waitFor(() -> "SSC CHSL 2018".equals(title.getText().toString()));
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.Job_container) instanceof JobExplorerFragment);
        assertEquals("Type : SSC Jobs", ((TextView) main.findViewById(R.id.txtJOB_TYPE)).getText().toString());
        assertEquals("3000 posts. Apply by 20 July 2018.",
                ((TextView) main.findViewById(R.id.txtDescription)).getText().toString());
        ImageView image = main.findViewById(R.id.imgFile);
        waitFor(() -> image.getDrawable() != null
                && shadowOf(image.getDrawable()).getCreatedFromResId() == R.drawable.image_default);

        // Back removes the detail, whose views then vanish from the window, and leaves the SSC
        // list as it was.
        main.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(main.findViewById(R.id.txtJobTilte));
        assertEquals(List.of("SSC CGL 2018", "SSC CHSL 2018"), posts(main, 1));
    }

    @Test
    public void jobsWithAnEmptyAnswerNoNetworkOrServerDown() throws Exception {
        JsonObject data;
        // The stub data file is read relative to the working directory, and its "jobs" array is
        // replaced by an empty one before the copy goes to a temp file.
        try (FileReader r = new FileReader("stubs/server/data.json", StandardCharsets.UTF_8)) {
            data = new JsonParser().parse(r).getAsJsonObject();
        }
        data.add("jobs", new JsonArray());
        File file = File.createTempFile("stub-data", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), data.toString().getBytes(StandardCharsets.UTF_8));
        server.stop();
        // The property points the restarted server at the edited copy; finally clears it even when
        // start throws, so it does not linger for later starts.
        System.setProperty("stub.data", file.getPath());
        try {
            // Port 0 lets the system choose a free port, which is why base_url must then be set to
            // the new server's address.
            server = StubServer.start(0);
        } finally {
            System.clearProperty("stub.data");
        }
        System.setProperty("base_url", server.baseUrl());

        MainActivity main = start(R.id.nav_jobs);
        TextView empty = main.findViewById(R.id.txtEmptyData);
        // An empty jobs answer shows "Data Not Available" and no tabs at all.
        waitFor(() -> empty.getVisibility() == View.VISIBLE && "Data Not Available".equals(empty.getText().toString()));
        assertEquals(0, ((TabLayout) main.findViewById(R.id.tabLayout)).getTabCount());

        // A new jobs screen whose request fails shows the failure.
        resetScreens();
        server.stop();
        menu(main, R.id.nav_jobs);
        waitFor(() -> snackbar(main) != null && snackbar(main).startsWith("Failed to connect"));

        resetScreens();
        noNetwork();
        MainActivity offline = start(R.id.nav_jobs);
        TextView text = offline.findViewById(R.id.txtEmptyData);
        // With the network off the message is visible right after start, without any waiting.
        assertEquals(View.VISIBLE, text.getVisibility());
        assertEquals(offline.getString(R.string.Please_check_network), text.getText().toString());
    }

    @Test
    public void studyPackageSubmitIsComingSoon() {
        MainActivity main = start(R.id.nav_study_package);
        main.findViewById(R.id.btnSubmit).performClick();
        assertEquals("Coming soon", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void inviteSharesTheTextThroughAChooserAndBySms() {
        MainActivity main = start(R.id.nav_invite);
        // The share button must start a chooser that wraps a plain text ACTION_SEND; its text is
        // kept to compare with the SMS.
        main.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text.length() > 0);

        main.findViewById(R.id.btnContactShare).performClick();
        // The contact share sends the same text to an empty "smsto:" address, so the user picks
        // the recipient.
        Intent sms = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:", sms.getData().toString());
        assertEquals(text, sms.getStringExtra("sms_body"));
    }

    @Test
    public void examDetailShowsThreeGroupsOfFourLines() {
        ExamDetailActivity detail = Robolectric
                .buildActivity(ExamDetailActivity.class, new Intent(context(), ExamDetailActivity.class)).setup().get();
        ExpandableListView list = detail.findViewById(R.id.expandablelist);
        List<String> shown = new ArrayList<>();
        // Tapping the groups from the last one, so the rows above keep their positions.
        for (int g = 2; g >= 0; g--) {
            list.performItemClick(list.getChildAt(g), g, g);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Each row is a group header or a child line: txtGroupTitle is tried first and
        // txtChildTitle when the row has none, giving three groups of one title and four lines, 15
        // texts.
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView t = list.getChildAt(i).findViewById(R.id.txtGroupTitle);
            if (t == null) t = list.getChildAt(i).findViewById(R.id.txtChildTitle);
            shown.add(t.getText().toString());
        }
        assertEquals(List.of("IBPS", "Exam 1", "04/01/2015", "Pass", "85/100",
                "PO", "Exam 2", "04/01/2016", "Fail", "90/100",
                "CLERK", "Exam 3", "04/01/2017", "Pass", "95/100"), shown);
    }

    /** Starts the main screen and picks the item of its options menu. */
    private static MainActivity start(int item) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        menu(main, item);
        return main;
    }

    private static View page(MainActivity main, int index) {
        ViewPager pager = main.findViewById(R.id.viewPager);
        // getItem of the FragmentPagerAdapter gives the page at index, whose view can still be
        // null before that page is built.
        Fragment f = ((android.support.v4.app.FragmentPagerAdapter) pager.getAdapter()).getItem(index);
        return f.getView();
    }

    private static List<String> posts(MainActivity main, int index) {
        List<String> names = new ArrayList<>();
        View page = page(main, index);
        // A missing page or list yields an empty list, which just does not match the expected
        // posts yet.
        RecyclerView list = page == null ? null : page.findViewById(R.id.recyclerView);
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            names.add(((TextView) list.getChildAt(i).findViewById(R.id.txtJobTitle)).getText().toString());
        }
        return names;
    }
}
