package com.pt.englishGrammerBook.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.interfaces.FragmentChangeListener;
import com.pt.englishGrammerBook.interfaces.FragmentService;
import com.pt.englishGrammerBook.model.BookmarkModel;
import com.pt.englishGrammerBook.ui.fragments.BookmarkFragment;
import com.pt.englishGrammerBook.ui.fragments.HomeFragment;
import com.pt.englishGrammerBook.ui.fragments.InviteEarnFragment;
import com.pt.englishGrammerBook.ui.fragments.JobsFragment;
import com.pt.englishGrammerBook.ui.fragments.ReportCardFragment;
import com.pt.englishGrammerBook.ui.fragments.SelectExamFragment;
import com.pt.englishGrammerBook.ui.fragments.StudyPackageFragment;
import com.pt.englishGrammerBook.utils.FragmentUtils;
import com.pt.englishGrammerBook.utils.ObjectPreference;

/**
 * Hosts the main screens in main_frame; the options menu switches between them.
 */
public class MainActivity extends AppCompatActivity implements FragmentService {

    public static MainActivity mainActivity;
    // Snackbar anchor for the hosted fragments.
    public static View container;

    public static void startActivity(Context context) {
        // Reuses an open main screen: its screens are shared instances attached to it.
        context.startActivity(new Intent(context, MainActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mainActivity = this;
        container = findViewById(R.id.container);

        // Bookmarks are stored in this activity's preferences (see BookmarkModel.saveBookmark).
        BookmarkModel bookmarkModel = ObjectPreference.getObject(this);
        if (bookmarkModel == null)
            bookmarkModel = new BookmarkModel();
        BookmarkModel.setmInstance(bookmarkModel);

        FragmentUtils.mInstance = new FragmentUtils(this);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // After onStart, through the menu's path: Home gets its first visibility event (which it
        // skips, as it loads from its own onCreateView), so the user's first Home pick reloads.
        if (savedInstanceState == null)
            inflateFragment(null, R.id.nav_home, "Home", false);
    }

    @Override
    public void onBackPressed() {
        FragmentManager manager = getSupportFragmentManager();
        Fragment before = manager.findFragmentById(R.id.main_frame);
        super.onBackPressed();
        // Back that reveals another main screen tells it, as the menu does; Back inside a screen
        // (a job post over its list) does not.
        Fragment shown = manager.findFragmentById(R.id.main_frame);
        if (shown != before && shown instanceof FragmentChangeListener)
            ((FragmentChangeListener) shown).onFragmentVisible(shown.getTag());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        inflateFragment(null, id, item.getTitle().toString(), id != R.id.nav_home);
        return true;
    }

    @Override
    public void inflateFragment(Bundle bundle, int fragmentId, String tag, boolean withBack) {
        Fragment fragment;
        switch (fragmentId) {
            case R.id.nav_home:
                fragment = HomeFragment.newInstance();
                break;
            case R.id.nav_select_exam:
                fragment = SelectExamFragment.newInstance();
                break;
            case R.id.nav_bookmarks:
                fragment = BookmarkFragment.newInstance();
                break;
            case R.id.nav_jobs:
                fragment = JobsFragment.newInstance();
                break;
            case R.id.nav_report_card:
                fragment = ReportCardFragment.newInstance();
                break;
            case R.id.nav_study_package:
                fragment = StudyPackageFragment.newInstance();
                break;
            case R.id.nav_invite:
                fragment = new InviteEarnFragment();
                break;
            default:
                return;
        }

        FragmentManager manager = getSupportFragmentManager();
        // Home is the root: going there drops the back stack, so Back never re-adds a shown Home.
        if (!withBack)
            manager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        // A screen already shown stays (an entry replacing it by itself would make Back do nothing).
        if (manager.findFragmentById(R.id.main_frame) != fragment) {
            FragmentTransaction transaction = manager.beginTransaction().replace(R.id.main_frame, fragment, tag);
            if (withBack)
                transaction.addToBackStack(tag);
            transaction.commit();
            // Run now, so the fragment's view exists before onFragmentVisible.
            manager.executePendingTransactions();
        }

        if (fragment instanceof FragmentChangeListener)
            ((FragmentChangeListener) fragment).onFragmentVisible(tag);
    }
}
