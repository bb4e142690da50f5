/*
 * Checks bookmarking end to end. A capsule and a concept are bookmarked from their view screens,
 * then listed under the Capsule and Concept tabs of the Bookmarks screen opened from the main
 * menu. From there they are opened, kept across a simulated restart and removed again. Screens are
 * reached with the navigation helpers shared with MainScreenTest and StudyTest, so both tests
 * depend on the same server content for titles such as Present Tense.
 */
package com.pt.englishGrammerBook;

import static com.pt.englishGrammerBook.MainScreenTest.main;
import static com.pt.englishGrammerBook.MainScreenTest.rows;
import static com.pt.englishGrammerBook.MainScreenTest.texts;
import static com.pt.englishGrammerBook.StudyTest.card;
import static com.pt.englishGrammerBook.StudyTest.home;
import static com.pt.englishGrammerBook.StudyTest.openCapsule;
import static com.pt.englishGrammerBook.StudyTest.openConcept;
import static com.pt.englishGrammerBook.StudyTest.start;
import static com.pt.englishGrammerBook.StudyTest.study;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import com.pt.englishGrammerBook.model.BookmarkModel;
import com.pt.englishGrammerBook.ui.activities.CapsuleViewActivity;
import com.pt.englishGrammerBook.ui.activities.ConceptViewActivity;
import com.pt.englishGrammerBook.ui.activities.MainActivity;
import com.pt.englishGrammerBook.ui.activities.PreparationActivity;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class BookmarkTest extends ServerTest {

    /** Chooses the bookmark item; checks the icon it shows before and after, and the toast. */
    private static void toggle(AppCompatActivity view, int iconBefore, int iconAfter, String toast) {
        // The first options item is the bookmark toggle. Its icon resource before and after
        // selection shows the saved state flipping, and the latest toast names the change.
        MenuItem item = menu(view).getItem(0);
        assertEquals(iconBefore, shadowOf(item.getIcon()).getCreatedFromResId());
        view.onOptionsItemSelected(item);
        assertEquals(iconAfter, shadowOf(item.getIcon()).getCreatedFromResId());
        assertEquals(toast, ShadowToast.getTextOfLatestToast());
    }

    /** Bookmarks the first capsule and the second concept of Tenses, leaving each view with Back. */
    private static MainActivity bookmarkCapsuleAndConcept() {
        MainActivity main = home();
        // card(main, 0, 0) is the first card of the first home tab, and study opens its
        // preparation screen.
        PreparationActivity study = study(card(main, 0, 0));
        CapsuleViewActivity capsule = openCapsule(study, 0);
        toggle(capsule, R.drawable.ic_blank_bookmark, R.drawable.ic_bookmark, "Bookmark Added");
        // Back returns to the study screen, so the concept below is opened from the same screen.
        capsule.onBackPressed();
        ConceptViewActivity concept = openConcept(study, 2);
        toggle(concept, R.drawable.ic_blank_bookmark, R.drawable.ic_bookmark, "Bookmark Added");
        concept.onBackPressed();
        return main;
    }

    /** Opens Bookmarks from the menu; returns the list of tab {@code tab}. */
    private static RecyclerView bookmarks(MainActivity main, int tab) {
        // Menu item 2 opens Bookmarks; both tab titles are checked before a page is chosen.
        main.onOptionsItemSelected(menu(main).getItem(2));
        ViewPager pager = main.findViewById(R.id.viewPager);
        assertEquals(List.of("Capsule", "Concept"), tabs(pager.getRootView()));
        pager.setCurrentItem(tab);
        // Idling lets the pager settle on the chosen page before its fragment's view is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The page's fragment comes from the pager's adapter so its list can be read directly.
        return ((Fragment) pager.getAdapter().instantiateItem(pager, tab)).getView().findViewById(R.id.recyclerView);
    }

    @Test
    public void bookmarksAreListedInTwoTabsOpenAndSurviveARestart() throws Exception {
        bookmarkCapsuleAndConcept();

        // Clearing the screens and the cached BookmarkModel instance makes the bookmarks load
        // again from storage, as after a restart.
        resetScreens();
        BookmarkModel.setmInstance(null);
        MainActivity main = main();
        List<View> capsules = rows(bookmarks(main, 0));
        assertEquals(List.of("Present Tense"), texts(capsules, R.id.txtTitle));
        capsules.get(0).performClick();
        // start returns the capsule view launched by the row click, which shows the bookmarked
        // capsule with its filled icon.
        CapsuleViewActivity capsule = start(CapsuleViewActivity.class, main);
        assertEquals("Present Simple", text(capsule, R.id.txtTitle));
        assertEquals(R.drawable.ic_bookmark, shadowOf(menu(capsule).getItem(0).getIcon()).getCreatedFromResId());

        // The Concept tab lists only the concept, and opening it shows that concept's description.
        List<View> concepts = rows(bookmarks(main, 1));
        assertEquals(List.of("Present Continuous"), texts(concepts, R.id.txtTitle));
        concepts.get(0).performClick();
        ConceptViewActivity concept = start(ConceptViewActivity.class, main);
        assertEquals("He is playing now.", text(concept, R.id.txtDescription));
    }

    @Test
    public void removingABookmarkRefreshesItsList() {
        MainActivity main = bookmarkCapsuleAndConcept();
        RecyclerView capsules = bookmarks(main, 0);
        rows(capsules).get(0).performClick();
        // The capsule view is still open when the bookmark is removed, so idling the looper
        // afterwards checks that the list behind it refreshes on its own.
        toggle(start(CapsuleViewActivity.class, main), R.drawable.ic_bookmark, R.drawable.ic_blank_bookmark,
                "Bookmark Removed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), rows(capsules));
        // With no rows left, txtNoBookmarks, found through the list's parent, must be visible.
        assertEquals(View.VISIBLE, ((View) capsules.getParent()).findViewById(R.id.txtNoBookmarks).getVisibility());

        RecyclerView concepts = bookmarks(main, 1);
        rows(concepts).get(0).performClick();
        toggle(start(ConceptViewActivity.class, main), R.drawable.ic_bookmark, R.drawable.ic_blank_bookmark,
                "Bookmark Removed");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), rows(concepts));
        assertEquals(View.VISIBLE, ((View) concepts.getParent()).findViewById(R.id.txtNoBookmarks).getVisibility());
    }
}
