/*
 * Shows the study material for one super category and sub category as swipeable tabs.
 * startActivity packs the ids and names into the intent; onCreate copies them into static fields,
 * builds the title, and initView loads a banner ad and requests the preparation data.
 * onResponseSuccess keeps the response, and buildFragments turns each non-empty content list into
 * a fragment plus a tab label, which a StudyPagerAdapter then pages through; with no content a
 * placeholder text is shown instead. The header home icon and the action bar up button both close
 * the screen.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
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
import com.pt.englishGrammerBook.adapter.StudyPagerAdapter;
import com.pt.englishGrammerBook.model.preparation.Preparation;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitApiClient;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitService;
import com.pt.englishGrammerBook.retrofit_provider.WebResponse;
import com.pt.englishGrammerBook.ui.fragments.study.CapsuleFragment;
import com.pt.englishGrammerBook.ui.fragments.study.ConceptFragment;
import com.pt.englishGrammerBook.ui.fragments.study.MagazineFragment;
import com.pt.englishGrammerBook.ui.fragments.study.QuizFragment;
import com.pt.englishGrammerBook.ui.fragments.study.TestFragment;
import com.pt.englishGrammerBook.ui.fragments.study.VideoFragment;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Response;

public class PreparationActivity extends AppCompatActivity implements View.OnClickListener, WebResponse {
    /**
     * Launch parameters live in static fields that onCreate sets from the intent and onCreate and
     * initView read, so a screen that the system restores gets its own.
     */
    private static String requestFor = "";
    private static int superCat;
    private static int subCat;
    private static String superName = "";
    private static String subCatName = "";
    RetrofitApiClient client;
    @BindView(R.id.HomeIndigater)
    ImageView HomeIndicator;
    @BindView(R.id.superCatName)
    TextView superCatName;
    @BindView(R.id.viewPager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    TabLayout tabLayout;
    @BindView(R.id.textNoContent)
    TextView textNoContent;
    private Context mContext;
    private Response<Preparation> response;
    /**
     * Tab labels, filled by buildFragments in step with the fragment list so that label i names
     * page i.
     */
    private List<String> tabs = new ArrayList<>();
    /**
     * Shown as the action bar title and passed to every content fragment.
     */
    String hirarchyTitle = "";
    private AdView mAdView;

    /**
     * Puts the arguments in the intent.
     */
    public static void startActivity(Context context, String request, int superId, int subId, String Name, String subName) {
        context.startActivity(new Intent(context, PreparationActivity.class).putExtra("REQUEST", request)
                .putExtra("SUPER_CAT", superId).putExtra("SUB_CAT", subId)
                .putExtra("SUPER_NAME", Name).putExtra("SUB_CAT_NAME", subName));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_study);
        mContext = this;
        ButterKnife.bind(this);
        requestFor = getIntent().getStringExtra("REQUEST");
        // getIntExtra falls back to 0 when an id is missing from the intent.
        superCat = getIntent().getIntExtra("SUPER_CAT", 0);
        subCat = getIntent().getIntExtra("SUB_CAT", 0);
        superName = getIntent().getStringExtra("SUPER_NAME");
        subCatName = getIntent().getStringExtra("SUB_CAT_NAME");
        // For names "Grammar" and "Nouns" this gives "Grammar -> Nouns"; a missing name extra
        // comes back null and is shown as "null".
        hirarchyTitle = superName + " -> " + subCatName;
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        setTitle(hirarchyTitle);
        initView();
    }

    private void initView() {
        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
        client = RetrofitService.getRetrofit();
        HomeIndicator.setOnClickListener(this);
        // The response reaches this activity's onResponseSuccess or onResponseFailed.
        RetrofitService.getPreparationData(new Dialog(mContext), client.getPrepData(superCat, subCat), this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true with nothing inflated lets the options menu exist but adds no items to
        // it.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // A notification item, if one is present, is consumed without doing anything.
        if (id == R.id.action_notification) {
            return true;
        }
        if (id == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onClick(View v) {
        // Only HomeIndicator registers this listener, so any click that reaches here closes the
        // screen.
        finish();
    }

    /**
     * Order is fixed as Capsule, Concept, Quiz, Video, Test, Magazine, each added only when its
     * list is non-empty; if only concept and video items come back, the result is two fragments
     * with the tabs "Concept" and "Video".
     */
    private List<Fragment> buildFragments(String requestFor) {
        List<Fragment> fragments = new ArrayList<>();
        // Each getter must return a list, not null, since size() is called on it directly.
        if (response.body().getCapsule().size() != 0) {
            fragments.add(CapsuleFragment.newInstance(response.body().getCapsule(), hirarchyTitle));
            tabs.add("Capsule");
        }
        if (response.body().getConcept().size() != 0) {
            fragments.add(ConceptFragment.newInstancse(response.body().getConcept(), hirarchyTitle));
            tabs.add("Concept");
        }
        if (response.body().getQuize().size() != 0) {
            fragments.add(QuizFragment.newInstance(response.body().getQuize(), hirarchyTitle));
            tabs.add("Quiz");
        }
        if (response.body().getVideo().size() != 0) {
            fragments.add(VideoFragment.newInstance(response.body().getVideo(), hirarchyTitle));
            tabs.add("Video");
        }

        if (response.body().getTest().size() != 0) {
            fragments.add(TestFragment.newInstance(response.body().getTest(), hirarchyTitle));
            tabs.add("Test");
        }

        if (response.body().getMagzine().size() != 0) {
            fragments.add(MagazineFragment.newInstance(response.body().getMagzine(), hirarchyTitle));
            tabs.add("Magazine");
        }

        return fragments;
    }

    @Override
    public void onResponseSuccess(Response<?> result) {
        // Kept in the field because buildFragments reads the body from it rather than taking it as
        // a parameter.
        response = (Response<Preparation>) result;

        List<Fragment> fragmentList = buildFragments(requestFor);

        // An empty list means every content category was empty, so the pager gets no adapter and
        // only the placeholder text is shown.
        if (fragmentList.size() == 0) {
            textNoContent.setVisibility(View.VISIBLE);
        } else {
            textNoContent.setVisibility(View.GONE);
            StudyPagerAdapter adapter = new StudyPagerAdapter(mContext, getSupportFragmentManager(), fragmentList, tabs);
            viewPager.setAdapter(adapter);
            // setupWithViewPager creates one tab per page, titled from the adapter's page titles.
            tabLayout.setupWithViewPager(viewPager);
        }
    }

    @Override
    public void onResponseFailed(String error) {
        // A failure only shows a short toast; the pager and the placeholder keep whatever state
        // they had.
        Toast.makeText(mContext,error,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPause() {
        // The banner is paused before the superclass call here, resumed after it in onResume and
        // destroyed with the screen; the null checks cover a view that was never found.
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
