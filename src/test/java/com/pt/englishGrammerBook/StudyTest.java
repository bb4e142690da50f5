/*
 * Drives the study screen that a home subcategory card opens, against the local server that
 * ServerTest starts for each test. Shared helpers chain in a fixed order: home() waits for the
 * categories, card() taps a card and captures the intent it fires, and study() builds the screen
 * from that intent and waits until it has tabs or shows its no-content text. page() and content()
 * switch the ViewPager and idle the main looper so each page's fragment view exists, and lines()
 * forces a layout so an ExpandableListView has row views to read. Intents are taken with
 * getNextStartedActivity, which removes each one it returns, so every tap that starts an activity
 * must be matched by exactly one read.
 */
package com.pt.englishGrammerBook;

import static com.pt.englishGrammerBook.MainScreenTest.main;
import static com.pt.englishGrammerBook.MainScreenTest.rows;
import static com.pt.englishGrammerBook.MainScreenTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.TextView;
import android.widget.VideoView;
import com.pt.englishGrammerBook.adapter.StudyPagerAdapter;
import com.pt.englishGrammerBook.ui.activities.CapsuleViewActivity;
import com.pt.englishGrammerBook.ui.activities.ConceptViewActivity;
import com.pt.englishGrammerBook.ui.activities.MainActivity;
import com.pt.englishGrammerBook.ui.activities.MyPlayerActivity;
import com.pt.englishGrammerBook.ui.activities.PreparationActivity;
import com.pt.englishGrammerBook.ui.activities.VideoListActivity;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class StudyTest extends ServerTest {

    /** The main screen with its categories loaded. */
    static MainActivity home() {
        MainActivity main = main();
        // The categories arrive asynchronously, so this polls until the home container's TabLayout
        // has a tab; tabs() returns an empty list while no TabLayout exists yet.
        waitFor(() -> tabs(main.findViewById(R.id.container_home)).size() > 0);
        return main;
    }

    /** Taps subcategory card {@code card} of home tab {@code tab}; returns the started intent. */
    static Intent card(MainActivity main, int tab, int card) {
        MainScreenTest.grid(main, tab).get(card).performClick();
        // Robolectric returns and removes the next queued started intent, or null if the tap
        // started nothing.
        return shadowOf(main).getNextStartedActivity();
    }

    static <T extends Activity> T start(Class<T> cls, Activity from) {
        // A null intent here, when the last tap started nothing, fails with a NullPointerException
        // on getComponent() before the class check.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() takes the activity through create, start and resume, so its views are ready when
        // it is returned.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    static PreparationActivity study(Intent intent) {
        PreparationActivity study = Robolectric.buildActivity(PreparationActivity.class, intent).setup().get();
        // The screen ends in one of two states: tabs once sections load, or the no-content text
        // when the reply has none; waiting on either keeps empty subcategories from timing out.
        waitFor(() -> tabs(study.getWindow().getDecorView()).size() > 0
                || study.findViewById(R.id.textNoContent).getVisibility() == View.VISIBLE);
        return study;
    }

    static View page(PreparationActivity study, int index) {
        ViewPager pager = study.findViewById(R.id.viewPager);
        pager.setCurrentItem(index);
        // Idling lets the pager's fragment transaction run; without it the page's getView() can
        // still be null.
        shadowOf(Looper.getMainLooper()).idle();
        return ((StudyPagerAdapter) pager.getAdapter()).getItem(index).getView();
    }

    /** Each laid-out row of the list as the texts of its TextViews, joined by " | ". */
    static List<String> lines(ExpandableListView list) {
        List<View> rows = new ArrayList<>();
        // Without a measure and layout the list has no child views, so getChildCount() would be 0;
        // 480 by 4000 px is tall enough that every row in these tests fits with no scrolling.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 4000);
        List<String> lines = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only direct TextView children that are VISIBLE are read, so hidden or nested text is
            // left out; for example a magazine row with texts "1. Grammar Monthly" and "Month :
            // May 2018    Price : 50" becomes "1. Grammar Monthly | Month : May 2018    Price :
            // 50".
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            StringBuilder line = new StringBuilder();
            for (int j = 0; j < row.getChildCount(); j++)
                if (row.getChildAt(j) instanceof TextView && row.getChildAt(j).getVisibility() == View.VISIBLE)
                    line.append(line.length() > 0 ? " | " : "").append(((TextView) row.getChildAt(j)).getText());
            lines.add(line.toString());
        }
        return lines;
    }

    static CapsuleViewActivity openCapsule(PreparationActivity study, int row) {
        rows(page(study, 0).findViewById(R.id.recyclerView)).get(row).performClick();
        return start(CapsuleViewActivity.class, study);
    }

    static ConceptViewActivity openConcept(PreparationActivity study, int flatPosition) {
        ExpandableListView list = page(study, 1).findViewById(R.id.expandableList);
        // The first layout makes row 0 exist so it can be clicked; clicking flat position 0
        // expands the first group.
        lines(list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        // A second layout is needed so the expanded group's children become views; since nothing
        // scrolls, child index equals flat position, which is why flatPosition serves as both.
        lines(list);
        list.performItemClick(list.getChildAt(flatPosition), flatPosition, 0);
        return start(ConceptViewActivity.class, study);
    }

    /** What each study page shows; for the video page, the list and title that its English entry passes on. */
    static List<Object> content(PreparationActivity study) {
        List<Object> content = new ArrayList<>();
        ViewPager pager = study.findViewById(R.id.viewPager);
        for (int i = 0; i < pager.getAdapter().getCount(); i++) {
            pager.setCurrentItem(i);
            shadowOf(Looper.getMainLooper()).idle();
            // FragmentPagerAdapter tags each fragment "android:switcher:<pager id>:<index>", so
            // this reads the fragment the pager actually shows rather than one the adapter might
            // create.
            View page = study.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.viewPager + ":" + i).getView();
            // Each page is told apart by the view it holds: a RecyclerView gives its row titles,
            // an ExpandableListView its laid-out lines, and any other page is the video page.
            if (page.findViewById(R.id.recyclerView) != null) {
                content.add(texts(rows(page.findViewById(R.id.recyclerView)), R.id.txtTitle));
            } else if (page.findViewById(R.id.expandableList) != null) {
                content.add(lines(page.findViewById(R.id.expandableList)));
            } else {
                page.findViewById(R.id.txtEnglishVideo).performClick();
                // Reading the intent here also removes it from the queue, so the next loop pass or
                // a later start() does not see it.
                Intent videos = shadowOf(study).getNextStartedActivity();
                content.add(videos.getStringArrayListExtra("ENGLISH_VIDEOS") + " " + videos.getStringExtra("HIRARCHY"));
            }
        }
        return content;
    }

    @Test
    public void aSubcategoryCardOpensItsStudyTabsInTheFixedOrder() {
        // Tab 0, card 0 is the subcategory that this server data titles "English -> Tenses".
        Intent intent = card(home(), 0, 0);
        assertEquals(PreparationActivity.class.getName(), intent.getComponent().getClassName());
        PreparationActivity study = study(intent);
        assertEquals("English -> Tenses", study.getTitle().toString());
        // The server's reply lists its keys as Capsule, Concept, Video, Magzine, Quize, Test, so
        // this different order is set by the app, not taken from the reply.
        assertEquals(List.of("Capsule", "Concept", "Quiz", "Video", "Test", "Magazine"),
                tabs(study.getWindow().getDecorView()));
    }

    @Test
    public void aStudyScreenRebuiltInANewProcessKeepsItsTitleTabsAndPages() throws Exception {
        ActivityController<PreparationActivity> controller =
                Robolectric.buildActivity(PreparationActivity.class, card(home(), 0, 0)).setup();
        // All six tabs must be present before content() walks the pages, or it would record fewer
        // than six entries.
        waitFor(() -> tabs(controller.get().getWindow().getDecorView()).size() == 6);
        List<Object> content = content(controller.get());
        assertEquals(6, content.size());
        // Putting these statics back to 0 and "" mimics a new process, so after recreate() the
        // title, tabs and pages can only come from what the new instance is handed, not from
        // values left in these fields.
        setStatic(PreparationActivity.class, "superCat", 0);
        setStatic(PreparationActivity.class, "subCat", 0);
        setStatic(PreparationActivity.class, "superName", "");
        setStatic(PreparationActivity.class, "subCatName", "");
        controller.recreate();
        PreparationActivity study = controller.get();
        waitFor(() -> tabs(study.getWindow().getDecorView()).size() == 6);
        assertEquals("English -> Tenses", study.getTitle().toString());
        // The comparison is page by page, including the video page's list and hierarchy extras.
        assertEquals(content, content(study));
    }

    @Test
    public void emptySectionsGetNoTabAndNoContentOrAFailedCallIsTold() {
        MainActivity main = home();
        // Card 1 of tab 0 has only Concept and Quiz data, so only those two tabs appear and the
        // no-content text stays GONE.
        PreparationActivity some = study(card(main, 0, 1));
        assertEquals(List.of("Concept", "Quiz"), tabs(some.getWindow().getDecorView()));
        assertEquals(View.GONE, some.findViewById(R.id.textNoContent).getVisibility());

        // Tab 1, card 0 has no sections at all: the title is still set, no tab is made and the
        // no-content text shows.
        PreparationActivity none = study(card(main, 1, 0));
        assertEquals("Reasoning -> Series", none.getTitle().toString());
        assertEquals(View.VISIBLE, none.findViewById(R.id.textNoContent).getVisibility());
        assertEquals(List.of(), tabs(none.getWindow().getDecorView()));

        // The intent is captured while the server is still up; stopping the server afterwards
        // makes the screen's own request fail.
        Intent intent = card(main, 0, 0);
        server.stop();
        Robolectric.buildActivity(PreparationActivity.class, intent).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        // Only the toast's prefix is checked, since the rest carries the connection error's
        // details.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"));
    }

    @Test
    public void capsulesListWithRelativeTimesAndOpenInEitherLanguage() {
        PreparationActivity study = study(card(home(), 0, 0));
        List<View> rows = rows(page(study, 0).findViewById(R.id.recyclerView));
        assertEquals(List.of("Present Tense", "Past Tense"), texts(rows, R.id.txtTitle));
        // A regex rather than a fixed count, because the number of years grows as the current date
        // moves away from the stored times.
        for (String time : texts(rows, R.id.txtTime)) assertTrue(time, time.matches("\\d+ years ago"));

        CapsuleViewActivity view = openCapsule(study, 0);
        WebView html = view.findViewById(R.id.txtDescription);
        assertEquals("English -> Tenses", view.getTitle().toString());
        assertEquals("Capsule", text(view, R.id.txtMainTitle));
        assertEquals("Present Simple", text(view, R.id.txtTitle));
        // getLastLoadData() returns what was last passed to the WebView's loadData, so each
        // language switch must reload the HTML.
        assertEquals("<p>Use the present simple for habits.</p>", shadowOf(html).getLastLoadData().data);
        view.findViewById(R.id.txtHindi).performClick();
        assertEquals("सामान्य वर्तमान काल", text(view, R.id.txtTitle));
        assertEquals("<p>आदतों के लिए सामान्य वर्तमान काल का प्रयोग करें।</p>", shadowOf(html).getLastLoadData().data);
        view.findViewById(R.id.txtEnglish).performClick();
        assertEquals("Present Simple", text(view, R.id.txtTitle));
        assertEquals("<p>Use the present simple for habits.</p>", shadowOf(html).getLastLoadData().data);
    }

    @Test
    public void conceptTopicsExpandAndAConceptOpensInEitherLanguage() {
        PreparationActivity study = study(card(home(), 0, 0));
        ExpandableListView list = page(study, 1).findViewById(R.id.expandableList);
        // Before any click only the group headers are laid out.
        assertEquals(List.of("Present Tense", "Past Tense"), lines(list));

        ConceptViewActivity view = openConcept(study, 2);
        // The first group stays expanded after the concept opens, so its two children now sit
        // between the two headers; flat position 2 is "Present Continuous".
        assertEquals(List.of("Present Tense", "Simple Present", "Present Continuous", "Past Tense"), lines(list));
        assertEquals("English -> Tenses", view.getTitle().toString());
        assertEquals("Concept -> Present Tense", text(view, R.id.txtMainTitle));
        assertEquals("Present Continuous", text(view, R.id.txtTitle));
        assertEquals("He is playing now.", text(view, R.id.txtDescription));
        view.findViewById(R.id.txtHindi).performClick();
        assertEquals("वह अभी खेल रहा है।", text(view, R.id.txtDescription));
        view.findViewById(R.id.txtEnglish).performClick();
        assertEquals("He is playing now.", text(view, R.id.txtDescription));
    }

    @Test
    public void videosOfEachLanguageListByFileNameAndPlay() {
        PreparationActivity study = study(card(home(), 0, 0));
        View videos = page(study, 3);

        videos.findViewById(R.id.txtEnglishVideo).performClick();
        // Each language tap starts its own VideoListActivity, read from the study screen's queue.
        VideoListActivity english = start(VideoListActivity.class, study);
        assertEquals("English Video", text(english, R.id.txtMainTitle));
        List<View> rows = rows(english.findViewById(R.id.recyclerView));
        assertEquals(List.of("english1.mp4", "english2.mp4", "english3.mp4"), texts(rows, R.id.txtTitle));
        rows.get(1).performClick();
        VideoView player = start(MyPlayerActivity.class, english).findViewById(R.id.videoView);
        assertEquals(server.baseUrl() + "videos/english2.mp4", shadowOf(player).getVideoURIString());
        assertTrue(player.isPlaying());

        // The same video page view is reused; its Hindi entry starts a second list.
        videos.findViewById(R.id.txtHindiVideo).performClick();
        VideoListActivity hindi = start(VideoListActivity.class, study);
        assertEquals("Hindi Video", text(hindi, R.id.txtMainTitle));
        rows = rows(hindi.findViewById(R.id.recyclerView));
        assertEquals(List.of("hindi1.mp4", "hindi2.mp4"), texts(rows, R.id.txtTitle));
        rows.get(0).performClick();
        player = start(MyPlayerActivity.class, hindi).findViewById(R.id.videoView);
        assertEquals(server.baseUrl() + "videos/hindi1.mp4", shadowOf(player).getVideoURIString());
    }

    @Test
    public void magazinesShowPublishedAndUpcomingExpandedAndNumbered() {
        PreparationActivity study = study(card(home(), 0, 0));
        // Page 5 is the Magazine tab in the fixed order checked above.
        ExpandableListView list = page(study, 5).findViewById(R.id.expandableList);
        // Both groups are laid out expanded with no click, and each group numbers its children
        // from 1.
        assertEquals(List.of("Published",
                "1. Grammar Monthly | Month : May 2018    Price : 50",
                "2. Tense Special | Month : June 2018    Price : 60",
                "Upcoming",
                "1. Voice Special | Month : July 2018    Price : 55",
                "2. Narration Special | Month : August 2018    Price : 65"), lines(list));
    }
}
