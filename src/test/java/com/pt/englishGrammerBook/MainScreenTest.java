/*
 * Drives MainActivity under Robolectric against the stub server held in server, checking the home
 * screen's category tabs, subcategory grids and image slider, its offline and failed-request
 * states, options-menu navigation with Back, and home's survival across a rotation and a system
 * rebuild of one of its pages. The static helpers turn laid-out views into plain values: main
 * builds a set-up activity, rows forces a layout on a RecyclerView and collects its children,
 * texts reads one TextView per row, grid combines these for a home tab, and shown returns the
 * fragment now in main_frame. The main looper is paused, so tests move time with idle and idleFor
 * or wait on a condition with waitFor.
 */
package com.pt.englishGrammerBook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitService;
import com.pt.englishGrammerBook.ui.activities.MainActivity;
import com.pt.englishGrammerBook.ui.activities.OnlineExamListActivity;
import com.pt.englishGrammerBook.ui.fragments.BookmarkFragment;
import com.pt.englishGrammerBook.ui.fragments.HomeCatFragment;
import com.pt.englishGrammerBook.ui.fragments.HomeFragment;
import com.pt.englishGrammerBook.ui.fragments.InviteEarnFragment;
import com.pt.englishGrammerBook.ui.fragments.JobsFragment;
import com.pt.englishGrammerBook.ui.fragments.ReportCardFragment;
import com.pt.englishGrammerBook.ui.fragments.SelectExamFragment;
import com.pt.englishGrammerBook.ui.fragments.StudyPackageFragment;
import com.pt.englishGrammerBook.utils.AppPreference;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import okhttp3.MediaType;
import okhttp3.RequestBody;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;
import stubserver.StubServer;

public class MainScreenTest extends ServerTest {

    /**
     * setup() carries the activity through create, start and resume and makes it visible, so its
     * views exist when this returns.
     */
    static MainActivity main() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Lays the list out (the paused looper draws no frames) and returns its rows. */
    static List<View> rows(RecyclerView list) {
        // EXACTLY specs of 480 by 2000 pixels fix the list's size, so it lays out as many rows as
        // fit in 2000 pixels instead of none.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 2000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    /**
     * Every row must hold a TextView with the given id; the result keeps row order, which the
     * tests compare with List.of.
     */
    static List<String> texts(List<View> rows, int id) {
        List<String> texts = new ArrayList<>();
        for (View row : rows) texts.add(((TextView) row.findViewById(id)).getText().toString());
        return texts;
    }

    /** The rows of the subcategory grid on home tab {@code tab}. */
    static List<View> grid(MainActivity main, int tab) {
        // instantiateItem on the pager's adapter yields the page for that position; its view must
        // already exist, which is why every caller first waits for the tabs.
        ViewPager pages = main.findViewById(R.id.viewPager);
        Fragment page = (Fragment) pages.getAdapter().instantiateItem(pages, tab);
        return rows(page.getView().findViewById(R.id.recyclerView));
    }

    static Fragment shown(MainActivity activity) {
        // Null when nothing sits in main_frame; the tests compare instances to prove that Back and
        // Home bring back the same fragment object.
        return activity.getSupportFragmentManager().findFragmentById(R.id.main_frame);
    }

    @Test
    public void homeShowsThisUsersCategoriesAsGridsAndCyclesTheSlider() throws Exception {
        // Before the activity starts, the stub server is told that user 1 chose subcategories "1"
        // and "3"; with the "id" preference set to the same user, home shows only two tabs, where
        // the tests without this setup see four.
        RetrofitService.getRetrofit().updateExam(RequestBody.create(MediaType.parse("application/json"),
                "{\"user_id\":1,\"subCat_Id\":[\"1\",\"3\"]}")).execute();
        AppPreference.setIntegerPreference(context(), "id", 1);
        MainActivity activity = main();
        View home = activity.findViewById(R.id.container_home);
        waitFor(() -> tabs(home).size() > 0);
        assertEquals(List.of("English", "Aptitude"), tabs(home));
        assertEquals(List.of("Tenses", "Articles"), texts(grid(activity, 0), R.id.txtName));
        assertEquals(List.of("Percentage", "Ratio"), texts(grid(activity, 1), R.id.txtName));

        ViewPager slider = home.findViewById(R.id.slide_pager);
        assertEquals(2, slider.getAdapter().getCount());
        // The slider turns every six seconds: at 5900 ms it still shows page 0, 100 ms later (6000
        // ms) page 1, and six seconds after that it wraps back to page 0 because its adapter has
        // just two pages.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5900));
        assertEquals(0, slider.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, slider.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, slider.getCurrentItem());
    }

    @Test
    public void withoutNetworkHomeShowsTheNoConnectionText() {
        noNetwork();
        View home = main().findViewById(R.id.container_home);
        // idle runs the work the activity posted, so the offline state is settled before it is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, home.findViewById(R.id.txtNoConnection).getVisibility());
        assertEquals(List.of(), tabs(home));
    }

    @Test
    public void aFailedCallShowsTheMessageAndRetryLoadsAgain() throws Exception {
        // The port is kept so the restarted server listens where the app already sends its
        // requests; a server on another port would leave the retry failing too.
        int port = server.port();
        server.stop();
        MainActivity activity = main();
        waitFor(() -> snackbar(activity) != null);
        assertTrue(snackbar(activity), snackbar(activity).startsWith("Failed to connect"));
        // The retry action belongs to the design library's Snackbar layout, hence the
        // android.support.design id rather than one of the app's.
        TextView retry = activity.findViewById(android.support.design.R.id.snackbar_action);
        assertEquals("Retry", retry.getText().toString());

        server = StubServer.start(port);
        // The retry click must start a new load now that the server is back, and home then lists
        // all four categories.
        retry.performClick();
        View home = activity.findViewById(R.id.container_home);
        waitFor(() -> tabs(home).size() > 0);
        assertEquals(List.of("English", "Reasoning", "Aptitude", "Computer"), tabs(home));
    }

    @Test
    public void theMenuReachesEveryScreenAndBackReturnsHome() {
        MainActivity activity = main();
        Fragment home = shown(activity);
        Menu menu = menu(activity);
        // The list follows the menu's order, so screens.get(i) is the fragment class that item i
        // must show; the size check makes that pairing hold.
        List<Class<?>> screens = List.of(HomeFragment.class, SelectExamFragment.class, BookmarkFragment.class,
                JobsFragment.class, ReportCardFragment.class, StudyPackageFragment.class, InviteEarnFragment.class);
        assertEquals(screens.size(), menu.size());
        // Starting at 1 skips item 0, Home, which is already on screen; every other item is opened
        // and then left with Back.
        for (int i = 1; i < menu.size(); i++) {
            assertTrue(activity.onOptionsItemSelected(menu.getItem(i)));
            // As a user would, wait for the screen's request (behind its progress dialog) to end.
            waitFor(() -> ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
            assertEquals(menu.getItem(i).getTitle().toString(), screens.get(i), shown(activity).getClass());
            // The new screen's view must hang directly in main_frame, and after Back the same home
            // instance must return there with its four tabs intact.
            assertSame(activity.findViewById(R.id.main_frame), shown(activity).getView().getParent());
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertSame(home, shown(activity));
            assertSame(activity.findViewById(R.id.main_frame), home.getView().getParent());
            assertEquals(4, tabs(home.getView()).size());
        }
        // Picking Home from another screen, not only Back, must reuse the first home fragment
        // instead of building a new one.
        activity.onOptionsItemSelected(menu.getItem(2));
        activity.onOptionsItemSelected(menu.getItem(0));
        assertSame(home, shown(activity));
    }

    @Test
    public void backFromJobsShowsBookmarksWithItsTabs() {
        MainActivity activity = main();
        menu(activity, R.id.nav_bookmarks);
        menu(activity, R.id.nav_jobs);
        // Waiting for the jobs screen's two tabs makes sure its load is done before Back, so the
        // bookmarks screen taken from the back stack is what gets checked.
        waitFor(() -> tabs(shown(activity).getView()).size() == 2);
        activity.onBackPressed();
        assertEquals(BookmarkFragment.class, shown(activity).getClass());
        assertEquals(List.of("Capsule", "Concept"), tabs(shown(activity).getView()));
    }

    @Test
    public void turningThePhoneKeepsHomeAndItsMenu() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        waitFor(() -> tabs(shown(activity).getView()).size() == 4);
        // A copy of the current configuration with only the orientation changed;
        // configurationChange keeps the same activity when it handles the change itself and
        // recreates it otherwise, so assertSame demands the first case.
        Configuration turned = new Configuration(activity.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_LANDSCAPE;
        controller.configurationChange(turned);
        assertSame(activity, controller.get());
        assertEquals(4, tabs(shown(activity).getView()).size());
        // The grid of tab 0 must still be laid out with its rows after the turn, and picking Home
        // again must not lose the tabs.
        assertEquals(List.of("Tenses", "Articles"), texts(grid(activity, 0), R.id.txtName));
        menu(activity, R.id.nav_home);
        assertEquals(4, tabs(shown(activity).getView()).size());
    }

    @Test
    public void withTheNetworkBackOneHomePickLoads() {
        noNetwork();
        MainActivity activity = main();
        // The shadow ConnectivityManager reports a connected Wi-Fi network only after the activity
        // started offline, so the Home pick below is what has to load.
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        menu(activity, R.id.nav_home);
        waitFor(() -> tabs(shown(activity).getView()).size() == 4);
    }

    @Test
    public void theSliderRestsWhileHomeIsAwayAndCyclesAgainOnItsReturn() {
        MainActivity activity = main();
        waitFor(() -> tabs(shown(activity).getView()).size() == 4);
        // The first home view's slider is kept on purpose: after switching to jobs, six idle
        // seconds must leave it on page 0, so its timer rests while home is away.
        ViewPager away = activity.findViewById(R.id.slide_pager);
        menu(activity, R.id.nav_jobs);
        waitFor(() -> tabs(shown(activity).getView()).size() == 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, away.getCurrentItem());
        menu(activity, R.id.nav_home);
        // Looked up again after the return, since the slider in the window may be another view;
        // six more seconds then move it to page 1.
        ViewPager slider = activity.findViewById(R.id.slide_pager);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, slider.getCurrentItem());
    }

    @Test
    public void aHomeCategoryPageRebuiltByTheSystemKeepsItsGridAndMockTest() {
        MainActivity activity = main();
        waitFor(() -> tabs(shown(activity).getView()).size() == 4);
        ViewPager pages = activity.findViewById(R.id.viewPager);
        Fragment page = (Fragment) pages.getAdapter().instantiateItem(pages, 0);
        // As the system rebuilds it: the empty constructor, then the saved arguments.
        Fragment rebuilt = Fragment.instantiate(activity, HomeCatFragment.class.getName(), page.getArguments());
        // Added without a container under a null tag; commitNow runs the transaction at once, so
        // the view exists for the next line.
        activity.getSupportFragmentManager().beginTransaction().add(rebuilt, null).commitNow();
        assertEquals(List.of("Tenses", "Articles"), texts(rows(rebuilt.getView().findViewById(R.id.recyclerView)), R.id.txtName));
        // The rebuilt page's mock test text must still open OnlineExamListActivity, so the page
        // still knows its category after the rebuild.
        rebuilt.getView().findViewById(R.id.txtMockTest).performClick();
        assertEquals(OnlineExamListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
