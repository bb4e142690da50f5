package com.pt.englishGrammerBook;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;
import com.pt.englishGrammerBook.ui.fragments.BookmarkFragment;
import com.pt.englishGrammerBook.ui.fragments.HomeFragment;
import com.pt.englishGrammerBook.ui.fragments.JobsFragment;
import com.pt.englishGrammerBook.ui.fragments.ReportCardFragment;
import com.pt.englishGrammerBook.ui.fragments.SelectExamFragment;
import com.pt.englishGrammerBook.ui.fragments.StudyPackageFragment;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import stubserver.StubServer;

/** Starts the stand-in backend on a free port for each test and points the app's base_url at it. */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        resetScreens();
        server = StubServer.start(0);
        System.setProperty("base_url", server.baseUrl());
    }

    @After
    public void stopServer() {
        System.clearProperty("base_url");
        server.stop();
    }

    /** As in a fresh process, the screens' shared instances (static fields) start empty. */
    protected static void resetScreens() throws Exception {
        for (Class<?> c : List.of(HomeFragment.class, BookmarkFragment.class, JobsFragment.class,
                ReportCardFragment.class, SelectExamFragment.class, StudyPackageFragment.class)) {
            setStatic(c, "mInstance", null);
        }
        HomeFragment.isRefresh = false;
    }

    /** Sets a static field to the value that a new process gives it. */
    static void setStatic(Class<?> c, String name, Object value) throws Exception {
        Field f = c.getDeclaredField(name);
        f.setAccessible(true);
        f.set(null, value);
    }

    protected static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds (Retrofit answers arrive on it), or fails after 5 s. */
    protected static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("condition not met in time");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected static void noNetwork() {
        ConnectivityManager cm = (ConnectivityManager) context().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
    }

    static void click(Activity a, int id) {
        a.findViewById(id).performClick();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The titles of the first TabLayout under root; none when it has no TabLayout. */
    static List<String> tabs(View root) {
        TabLayout tabLayout = root.findViewById(R.id.tabLayout);
        List<String> titles = new ArrayList<>();
        for (int i = 0; tabLayout != null && i < tabLayout.getTabCount(); i++) titles.add(tabLayout.getTabAt(i).getText().toString());
        return titles;
    }

    /** The options menu, read from the decor Toolbar once AppCompat has built it. */
    static Menu menu(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return ((Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
    }

    /** Chooses the options-menu item with this id. */
    static void menu(Activity activity, int id) {
        assertTrue(menu(activity).performIdentifierAction(id, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the Snackbar shown in the activity, or null. */
    protected static String snackbar(Activity activity) {
        View v = activity.getWindow().getDecorView().findViewById(android.support.design.R.id.snackbar_text);
        return v == null ? null : ((TextView) v).getText().toString();
    }
}
