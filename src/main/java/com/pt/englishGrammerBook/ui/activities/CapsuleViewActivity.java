/*
 * Displays one capsule passed in as a Parcelable, with a title, an image, a banner ad and a
 * description that switches between English and Hindi. startActivity packs the caller's bundle
 * with the "TITLE" and "HIRARCHY" extras; onCreate reads them, binds the views and fills in the
 * English text. onCreateOptionsMenu then reads the shared BookmarkModel to set the bookmark icon
 * and the isAddedToBookmark flag, which the menu handler toggles. Bookmarks are saved when the
 * user leaves with back or the up arrow.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.BookmarkModel;
import com.pt.englishGrammerBook.model.preparation.Capsule;
import com.squareup.picasso.Picasso;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public class CapsuleViewActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * These statics are shared by every instance and set in onCreate from the
     * intent that startActivity fills.
     */
    private static String title = "";
    private static String hirarchyTitle = "";
    @BindView(R.id.txtHindi)
    TextView txtHindi;
    @BindView(R.id.txtEnglish)
    TextView txtEnglish;
    @BindView(R.id.txtMainTitle)
    TextView txtMainTitle;
    private Context mContext;
    @BindView(R.id.txtTitle)
    JustifiedTextView txtTitle;
    @BindView(R.id.txtDescription)
    WebView txtDescription;
    @BindView(R.id.imgCapsul)
    ImageView imgCapsul;
    private Capsule capsule;
    private BookmarkModel bookmark;
    private boolean isAddedToBookmark;
    private Menu menu;
    private AdView mAdView;
    /**
     * The bundle should hold the capsule under "CAPSULE"; an empty strTitle hides the main title
     * row, and hirarchy becomes the action bar title.
     */
    public static void startActivity(Context context, String hirarchy, String strTitle, Bundle bundle) {
        context.startActivity(new Intent(context, CapsuleViewActivity.class)
                .putExtras(bundle).putExtra("TITLE", strTitle)
                .putExtra("HIRARCHY", hirarchy));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The titles come from the intent, so a screen that the system restores keeps its own.
        title = getIntent().getStringExtra("TITLE");
        hirarchyTitle = getIntent().getStringExtra("HIRARCHY");
        setContentView(R.layout.activity_capsule_view);
        mContext = this;
        ButterKnife.bind(this);
        // The up arrow arrives as android.R.id.home and is routed to onBackPressed, so it also
        // saves bookmarks.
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

        // startActivity always attaches the bundle, so getExtras() is non-null for launches made
        // through it; without a capsule, no content or bookmark store is set up.
        capsule = getIntent().getExtras().getParcelable("CAPSULE");

        if (capsule != null) {
            // Sets the WebView's default encoding to UTF-8 to match the utf-8 charset that
            // loadData passes in its MIME type.
            txtDescription.getSettings().setDefaultTextEncodingName("utf-8");
            txtHindi.setOnClickListener(this);
            txtEnglish.setOnClickListener(this);
            // English is shown first; the Hindi and English labels switch the language through
            // onClick.
            setEnglishContant();
            Picasso.with(mContext)
                    .load(capsule.getImage())
                    .placeholder(R.drawable.image_default)
                    .into(imgCapsul);

            // Assigned only when a capsule is present; onCreateOptionsMenu and both bookmark
            // helpers read it.
            bookmark = BookmarkModel.getmInstance();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_bookmark, menu);
        this.menu = menu;

        // Reads the stored state each time the menu is created; later clicks go by
        // isAddedToBookmark instead of asking the store again.
        if (bookmark.isContainCapsul(capsule.getId())) {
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
        txtTitle.setText(capsule.getHindiTittle());
        txtDescription.loadData(capsule.getHindiDecription(), "text/html; charset=utf-8", null);

    }

    private void setEnglishContant() {
        txtTitle.setText(capsule.getEnglishTittle());
        txtDescription.loadData(capsule.getEnglishDecription(), "text/html; charset=utf-8", null);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.txtHindi:
                // Both labels are reset before one is highlighted, so only the chosen language
                // looks selected.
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

    private void addToBookmark() {
        isAddedToBookmark = true;
        menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_bookmark));
        // The bookmark is keyed by the capsule id and keeps the whole capsule object.
        bookmark.addCapsulBookmark(capsule.getId(), capsule);
        Toast.makeText(mContext, "Bookmark Added", Toast.LENGTH_SHORT).show();
    }

    private void removeToBookmark() {
        isAddedToBookmark = false;
        menu.getItem(0).setIcon(getResources().getDrawable(R.drawable.ic_blank_bookmark));
        bookmark.removeCapsule(capsule.getId());
        Toast.makeText(mContext, "Bookmark Removed", Toast.LENGTH_SHORT).show();
        // Only removal broadcasts CAPSULE_REFRESH, letting a receiver that lists saved capsules
        // drop this one.
        sendBroadcast(new Intent().setAction("CAPSULE_REFRESH"));
    }

    @Override
    public void onBackPressed() {
        // Persists the bookmark store before the screen closes, using MainActivity's static
        // mainActivity as the context.
        BookmarkModel.saveBookmark(MainActivity.mainActivity);
        super.onBackPressed();
    }

    private void clearLang() {
        txtHindi.setBackgroundResource(R.drawable.transparent_bg);
        txtEnglish.setBackgroundResource(R.drawable.transparent_bg);
    }

    @Override
    public void onPause() {
        // The ad is paused and resumed with the activity and released in onDestroy before super
        // runs.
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
