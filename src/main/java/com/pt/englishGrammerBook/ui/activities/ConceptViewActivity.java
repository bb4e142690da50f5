/*
 * Displays one concept passed in as a Parcelable, with a fixed title, a banner ad and a
 * description that switches between English and Hindi text; the image view is hidden.
 * startActivity packs the caller's bundle with "TITLE" and "HIRARCHY"; onCreate reads them, binds
 * the views and shows English first. onCreateOptionsMenu checks the shared BookmarkModel for the
 * concept id to set the icon and isAddedToBookmark, which the bookmark menu item then toggles.
 * Back and the up arrow save the bookmarks before closing.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.BookmarkModel;
import com.pt.englishGrammerBook.model.preparation.ConceptsDatum;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public class ConceptViewActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * These statics are shared by every instance and set in onCreate from the
     * intent that startActivity fills.
     */
    private static String title = "";
    private static String strTopic = "";
    private static String hirarchyTitle = "";


    private Context mContext;
    @BindView(R.id.txtHindi)
    TextView txtHindi;
    @BindView(R.id.txtEnglish)
    TextView txtEnglish;
    @BindView(R.id.txtTitle)
    JustifiedTextView txtTitle;
    @BindView(R.id.txtDescription)
    JustifiedTextView txtDescription;
    @BindView(R.id.txtConceptType)
    JustifiedTextView txtConceptType;
    @BindView(R.id.txtMainTitle)
    TextView txtMainTitle;
    @BindView(R.id.imgCapsul)
    ImageView imgCapsul;
    private ConceptsDatum conceptsDatum;
    private BookmarkModel bookmark;
    private boolean isAddedToBookmark;
    private Menu menu;

    private AdView mAdView;

    /**
     * topic becomes the main title row, which is hidden when empty, and hirarchy becomes the
     * action bar title; the bundle should carry the concept under "CONCEPTS".
     */
    public static void startActivity(Context context, String hirarchy, String topic, Bundle bundle) {

        context.startActivity(new Intent(context, ConceptViewActivity.class)
                .putExtras(bundle).putExtra("TITLE", topic)
                .putExtra("HIRARCHY", hirarchy));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The titles come from the intent, so a screen that the system restores keeps its own.
        title = getIntent().getStringExtra("TITLE");
        hirarchyTitle = getIntent().getStringExtra("HIRARCHY");
        setContentView(R.layout.activity_concept_view);
        mContext = this;
        ButterKnife.bind(this);
        // Up arrives as android.R.id.home and is sent to onBackPressed, which saves bookmarks.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(hirarchyTitle);



        if (title.equals("")) {
            txtMainTitle.setVisibility(View.GONE);
        } else {
            txtMainTitle.setText(title);
        }


        mAdView = (AdView) findViewById(R.id.adView);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);




        // Extras are always present for launches through startActivity; a missing concept leaves
        // the views empty and the bookmark store unset.
        conceptsDatum = getIntent().getExtras().getParcelable("CONCEPTS");

        if (conceptsDatum != null) {
            txtHindi.setOnClickListener(this);
            txtEnglish.setOnClickListener(this);
            // Only the description changes with the language; this title stays the same for both.
            txtTitle.setText(conceptsDatum.getConceptTitle());
            setEnglishContant();
            // Concepts carry no image, so the shared layout's image view is set to GONE and takes
            // no space.
            imgCapsul.setVisibility(View.GONE);

            // Set only when a concept is present, since the menu and the bookmark helpers read it.
            bookmark = BookmarkModel.getmInstance();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bookmark, menu);
        this.menu = menu;

        // The initial icon and flag come from the store each time the menu is built.
        if (bookmark.isContainConcept(conceptsDatum.getId())) {
            menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_bookmark));
            isAddedToBookmark = true;
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result = true;
        int id = item.getItemId();

        if (id == R.id.menu_bookmark) {
            // The toggle follows the local flag rather than querying the store again.
            if (isAddedToBookmark) {
                removeToBookmark();
            } else {
                addToBookmark();
            }
        } else if (id == android.R.id.home) {
            onBackPressed();
        } else {
            result = super.onOptionsItemSelected(item);
        }
        return result;
    }


    private void setHindiContant() {
        txtDescription.setText(conceptsDatum.getHindiDescription());
    }

    private void setEnglishContant() {
        txtDescription.setText(conceptsDatum.getEnglishDescription());
    }


    private void addToBookmark() {
        isAddedToBookmark = true;
        menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_bookmark));
        // Stored under the concept id together with the concept object.
        bookmark.addConceptBookmark(conceptsDatum.getId(), conceptsDatum);
        Toast.makeText(mContext, "Bookmark Added", Toast.LENGTH_SHORT).show();
    }

    private void removeToBookmark() {
        isAddedToBookmark = false;
        menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_blank_bookmark));
        bookmark.removeConcept(conceptsDatum.getId());
        Toast.makeText(mContext, "Bookmark Removed", Toast.LENGTH_SHORT).show();
        // Only removal sends CONCEPT_REFRESH, so a receiver that lists saved concepts can drop
        // this one.
        sendBroadcast(new Intent().setAction("CONCEPT_REFRESH"));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtHindi:
                // Resetting both labels first keeps exactly one language highlighted.
                clearLang();
                txtHindi.setBackgroundResource(R.drawable.selected_lang);
                setHindiContant();
                break;
            case R.id.txtEnglish:
                clearLang();
                txtEnglish.setBackgroundResource(R.drawable.selected_lang);
                setEnglishContant();
                break;

        }

    }

    private void clearLang() {
        txtHindi.setBackgroundResource(R.drawable.transparent_bg);
        txtEnglish.setBackgroundResource(R.drawable.transparent_bg);
    }

    @Override
    public void onBackPressed() {
        // Persists the bookmark store with MainActivity's static mainActivity as the context.
        BookmarkModel.saveBookmark(MainActivity.mainActivity);


        super.onBackPressed();
    }

    @Override
    public void onPause() {
        // The ad follows the activity lifecycle: it is paused here, resumed after super.onResume
        // and destroyed before super.onDestroy.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
