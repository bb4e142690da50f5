package com.pt.englishGrammerBook.utils;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;
import com.pt.englishGrammerBook.R;

/**
 * Base of the login screen: joins the layout's Facebook button (R.id.fbLogin) to the result
 * callbacks below.
 */
public abstract class SocialLoginProvider extends AppCompatActivity {

    private CallbackManager callbackManager;

    public abstract void hideProgress();

    /**
     * person[0] is the id token when status is true.
     */
    public abstract void googleSingInResult(boolean status, String[] person);

    /**
     * user[0] is the access token when status is true.
     */
    public abstract void facebookSingInResult(boolean status, String[] user);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The LoginButton throws when inflated before the SDK is initialised, so this must run
        // before the subclass sets its layout.
        FacebookSdk.sdkInitialize(getApplicationContext());
        callbackManager = CallbackManager.Factory.create();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        LoginButton fbLogin = (LoginButton) findViewById(R.id.fbLogin);
        fbLogin.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                hideProgress();
                facebookSingInResult(true, new String[]{loginResult.getAccessToken().getToken()});
            }

            @Override
            public void onCancel() {
                hideProgress();
                facebookSingInResult(false, null);
            }

            @Override
            public void onError(FacebookException error) {
                hideProgress();
                facebookSingInResult(false, null);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
