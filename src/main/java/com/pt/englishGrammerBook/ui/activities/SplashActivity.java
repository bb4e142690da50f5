/*
 * Shows a splash for a fixed delay while an interstitial ad loads, then sends the user on. After
 * the delay the posted task loads saved user data into User. It then opens MainActivity when the
 * user is logged in or chose to go on without login, or LoginActivity otherwise, and closes the
 * splash in both cases. The ad is shown only on the main route and only if it finished loading in
 * time. The same Handler posts the task and onDestroy cancels it.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.User;
import com.pt.englishGrammerBook.utils.AppPreference;

public class SplashActivity extends AppCompatActivity {

    /**
     * Delay in milliseconds before routing.
     */
    private static int DELAY_TIME=2000;

    @BindView(R.id.btnTermAccept)
    Button btnTermAccept;
    @BindView(R.id.layout_term)
    LinearLayout layout_term;

    @BindView(R.id.textView2)
    TextView textView2;
    private Context mContext;
    private InterstitialAd interstitialAd;
    /**
     * Created during construction on the main thread, so the delayed task runs there.
     */
    private final Handler handler = new Handler();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        ButterKnife.bind(this);
        mContext= this;

        textView2.setVisibility(View.VISIBLE);

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.admob_englishInterstital));
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                // Loads a fresh ad after each close so another one is ready.
                requestNewInterstitial();
            }

        });
        requestNewInterstitial();
        goNext();

    }

    private void goNext() {

        handler.postDelayed(new Runnable() {
            @Override
            public void run() {

                // Must run before the User.isLogin() check, because the login flag is loaded into
                // User here.
                setUserInfo(mContext);
                if (User.isLogin() || AppPreference.getBooleanPreference(mContext,"is_Without_Login") )
                {
                    MainActivity.startActivity(mContext);
                    // No waiting for the ad: if it has not loaded when the delay ends, it is
                    // skipped.
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    }
                }
                else
                {
                    LoginActivity.startActivity(mContext);
                }
                finish();

            }
        },DELAY_TIME);
    }

    @Override
    protected void onDestroy() {
        // A splash left before the delay ends routes nowhere.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    /**
     * Copies five saved values (login flag, name, email, picture and token) from AppPreference
     * into the static User fields.
     */
    public static void setUserInfo(Context mContext) {
        User.setIsLogin(AppPreference.getBooleanPreference(mContext, "isLogin"));
        User.setName(AppPreference.getStringPreference(mContext,"name"));
        User.setEmail(AppPreference.getStringPreference(mContext,"email"));
        User.setProfilePic(AppPreference.getStringPreference(mContext,"picture"));
        User.setAuthToken(AppPreference.getStringPreference(mContext,"token_"));
    }

    /**
     * Writes to the "APP" preference file; commit writes synchronously before returning.
     */
    public void setBooleanPreference(Context context,String key, boolean value) {

        SharedPreferences mSharedPreferences = context.getSharedPreferences("APP",MODE_PRIVATE);
        SharedPreferences.Editor mEditor = mSharedPreferences.edit();
        mEditor.putBoolean(key, value);
        mEditor.commit();
    }

    /**
     * Returns false when the key was never saved.
     */
    public boolean getBooleanPreference(Context context,String key) {
        SharedPreferences mSharedPreferences = context.getSharedPreferences("APP",MODE_PRIVATE);
        return mSharedPreferences.getBoolean(key, false);
    }
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("SEE_YOUR_LOGCAT_TO_GET_YOUR_DEVICE_ID")
                .build();
        interstitialAd.loadAd(adRequest);
    }
}
