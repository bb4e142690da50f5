/*
 * Displays a two-column grid of video entries and opens the player for the one tapped. onCreate
 * reads the title and hierarchy extras and loads a banner ad. It then compares the title with
 * "English Video" to pick either the English or the Hindi string list from the extras, and
 * initView attaches the matching adapter. onClick reads the tapped cell's index from its tag,
 * takes the URL at that index from the list chosen in onCreate, and passes it as VIDEO_URL to
 * MyPlayerActivity. The ad view is paused, resumed and destroyed along with the activity.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.VideoItemAdapter;

import java.util.List;

/**
 * Shows a two-column grid of videos. The list comes from the launching intent's extras, and the
 * title decides which extra key is read.
 */
public class VideoListActivity extends AppCompatActivity implements View.OnClickListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.txtMainTitle)
    TextView txtMainTitle;
    private View rootView;
    private Context mContext;
    private AdView mAdView;


    private static VideoListActivity mInstance;


    /**
     * Title and hierarchy go into the extras; onCreate reads them into static fields, so a screen
     * that the system restores keeps its own.
     */
    public static void startActivity(Context ctx, String hirarchy, String title, Bundle bundle) {
        // The bundle is copied in first, so a TITLE or HIRARCHY key inside it is overwritten by
        // the arguments. The bundle must hold the string list that matches the title:
        // ENGLISH_VIDEOS for "English Video", HINDI_VIDEOS for any other title.
        ctx.startActivity(new Intent(ctx, VideoListActivity.class).putExtras(bundle).putExtra("TITLE", title)
                .putExtra("HIRARCHY", hirarchy));
    }
    private static String title= "";
    private static String hirarchyTitle= "";
    List<String> EnglishVideoList;
    List<String> hindiVideoList;
    VideoItemAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The titles come from the intent, so a screen that the system restores keeps its own.
        title = getIntent().getStringExtra("TITLE");
        hirarchyTitle = getIntent().getStringExtra("HIRARCHY");
        // The layout must be set before ButterKnife.bind, because bind looks up recyclerView and
        // txtMainTitle in it.
        setContentView(R.layout.acitivity_video_list);
        ButterKnife.bind(this);
        mContext = this;

           getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The hierarchy goes to the action bar title and the title goes to the heading text.
        setTitle(hirarchyTitle);
        txtMainTitle.setText(title);
        //AdView for Banner Ad
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        // TITLE is required, because getStringExtra returns null when it is absent and equals
        // would then throw. The match is exact, so a title such as "english video" falls to the
        // Hindi branch.
        if(title.equals("English Video")){

            EnglishVideoList = getIntent().getExtras().getStringArrayList("ENGLISH_VIDEOS");
            adapter= new VideoItemAdapter(mContext, EnglishVideoList,this,"ENGLISH_VIDEOS");
        }else{
            hindiVideoList = getIntent().getExtras().getStringArrayList("HINDI_VIDEOS");
            adapter= new VideoItemAdapter(mContext, hindiVideoList,this);
        }

        initView();
    }

    private void initView() {
        recyclerView.setHasFixedSize(true);
        RecyclerView.LayoutManager manager = new GridLayoutManager(mContext, 2);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home) {
            // Up finishes the activity and returns to whichever screen launched it, instead of
            // going to a fixed parent.
            finish();
            return true;
        }
        else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.videoItem:
                // The cell's tag must hold its list index as text. For example, tag "3" gives pos
                // 3 and the fourth URL. A tag that is not a number makes parseInt throw.
                int pos = Integer.parseInt(v.getTag().toString());
                Bundle bundle = new Bundle();
                 // This repeats the title test from onCreate, so the URL comes from the same list
                 // the adapter is showing.
                 if(title.equals("English Video"))
                bundle.putString("VIDEO_URL",EnglishVideoList.get(pos));
            else
                    bundle.putString("VIDEO_URL",hindiVideoList.get(pos));
                startActivity(new Intent(mContext,MyPlayerActivity.class).putExtras(bundle));

                break;
        }
    }
    @Override
    public void onPause() {
        // The ad is paused before super.onPause, and onResume resumes it only after
        // super.onResume, so ad work stops and starts inside the activity's visible period.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    /** Called when returning to the activity */
    @Override
    public void onResume()
    {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
    }

    /** Called before the activity is destroyed */
    @Override
    public void onDestroy() {
        // The ad view is destroyed before super.onDestroy, so it is released while the activity
        // still exists.
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }
}
