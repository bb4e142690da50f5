/*
 * Runs the app's login screen, which offers email-and-password sign-in, a registration form,
 * social sign-in through the SocialLoginProvider base class, and a way to continue without an
 * account. Every path that contacts the server first checks connectivity with ConnectionDetector.
 * It then shows a fresh progress dialog and sends a Retrofit call whose callback hides that
 * dialog. A successful sign-in reply goes through getUserInfo into setUserInfo, which writes the
 * user to AppPreference, and startSession then opens MainActivity and finishes this screen.
 * Sign-up replies come back through WebServiceResponse to this class's WebResponse methods.
 */
package com.pt.englishGrammerBook.ui.activities;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.facebook.login.widget.LoginButton;
import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitApiClient;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitService;
import com.pt.englishGrammerBook.retrofit_provider.WebResponse;
import com.pt.englishGrammerBook.retrofit_provider.WebServiceResponse;
import com.pt.englishGrammerBook.utils.Alerts;
import com.pt.englishGrammerBook.utils.AppPreference;
import com.pt.englishGrammerBook.utils.AppProgressDialog;
import com.pt.englishGrammerBook.utils.ConnectionDetector;
import com.pt.englishGrammerBook.utils.EmailChecker;
import com.pt.englishGrammerBook.utils.SocialLoginProvider;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Social sign-in results arrive through googleSingInResult and facebookSingInResult from the base
 * class, and button taps arrive through onClick.
 */
public class LoginActivity extends SocialLoginProvider implements View.OnClickListener, WebResponse {

    /**
     * The bound view fields stay null until ButterKnife.bind runs in onCreate, so no method that
     * uses them may run before that. container is the view that every Alerts.show and cd.showAlert
     * message is attached to.
     */
    @BindView(R.id.container)
    NestedScrollView container;
    @BindView(R.id.edtLoginEmail)
    EditText edtLoginEmail;
    @BindView(R.id.edtLoginPassword)
    EditText edtLoginPassword;
    @BindView(R.id.fbLogin)
    LoginButton fbLogin;
    @BindView(R.id.edtName)
    EditText edtName;
    @BindView(R.id.edtEmail)
    EditText edtEmail;
    @BindView(R.id.edtMobileNo)
    EditText edtMobileNo;
    @BindView(R.id.edtPassword)
    EditText edtPassword;

    /**
     * The sign-in and sign-up forms are switched by setting one VISIBLE and the other GONE, both
     * in onClick and after a successful sign-up.
     */
    @BindView(R.id.layout_Sign_in)
    View layout_Sign_in;
    @BindView(R.id.layout_Sign_up)
    View layout_Sign_up;
    @BindView(R.id.txtTermAndPolicy)
    TextView txtTermAndPolicy;
    @BindView(R.id.TermAndPolicy)
    TextView TermAndPolicy;
    /**
     * The API client and the connection detector are created once in onCreate and shared by every
     * network request in this class.
     */
    private RetrofitApiClient retrofitApiClient;
    private Context mContext;
    private ConnectionDetector cd;
    /**
     * Used only by hideProgress; each request below shows and hides its own local Dialog instead.
     */
    private Dialog progress_dialog;

    /**
     * Starts this screen from any Context.
     */
    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout must be set before ButterKnife.bind, because binding looks up the view IDs in
        // the inflated layout; the listener calls below would otherwise hit null fields.
        setContentView(R.layout.activity_login);

        mContext = this;
        ButterKnife.bind(this);

        retrofitApiClient = RetrofitService.getRetrofit();

        cd = new ConnectionDetector(mContext);

        progress_dialog = new Dialog(mContext);

        // Only the two terms-and-policy views are registered as click listeners here.
        txtTermAndPolicy.setOnClickListener(this);
        TermAndPolicy.setOnClickListener(this);
    }

    @Override
    public void hideProgress() {
        AppProgressDialog.hide(progress_dialog);
    }

    /**
     * On success the first entry of person is sent as the id_token with request type GOOGLE, and
     * email and password are left empty.
     */
    @Override
    public void googleSingInResult(boolean status, String[] person) {
        if (status) {
            makeservercall("GOOGLE", person[0], "", "");
        } else {
            Alerts.show(container, "Signing failed");
        }
    }

    /**
     * Same as the Google path: user[0] becomes the id_token for request type FACEBOOK.
     */
    @Override
    public void facebookSingInResult(boolean status, String[] user) {
        if (status) {
            makeservercall("FACEBOOK", user[0], "", "");
        } else {
            Alerts.show(container, "Login failed");
        }
    }

    @Override
    public void onClick(View v) {

        // Dispatches on the tapped view's ID; IDs not listed here are ignored.
        switch (v.getId()) {
            case R.id.txtSignIn:

                layout_Sign_in.setVisibility(View.VISIBLE);
                layout_Sign_up.setVisibility(View.GONE);

                break;
            case R.id.txtSignUp:

                layout_Sign_up.setVisibility(View.VISIBLE);
                layout_Sign_in.setVisibility(View.GONE);
                break;

            // Connectivity is checked before the click is handed to the Facebook LoginButton, so
            // the SDK login flow does not start offline.
            case R.id.imgFbLogin:

                if (cd.isNetworkAvailable()) {
                    fbLogin.performClick();
                } else {
                    cd.showAlert(container);
                }
                break;
            case R.id.imgGplus:
                if (cd.isNetworkAvailable()) {
                    fbLogin.performClick();
                } else {
                    cd.showAlert(container);
                }
                break;
            // Normal login sends an empty id_token; userSignIn supplies the email and password
            // from the form.
            case R.id.btnSignIn:
                userSignIn("NORMAL", "");
                break;

            case R.id.TermAndPolicy:
            case R.id.txtTermAndPolicy:

                AppProgressDialog.showTermAndCondition(mContext);

                break;

            case R.id.txtWithoutSign:

                // The flag is read before it is set. On the first tap it is false, so it becomes
                // true, id is stored as 0 and startSession opens the main screen. On any later tap
                // the flag is already true, and the activity only finishes.
                if (!AppPreference.getBooleanPreference(mContext, "is_Without_Login")) {
                    AppPreference.setBooleanPreference(mContext, "is_Without_Login", true);
                    AppPreference.setIntegerPreference(mContext, "id", 0);
                    startSession();

                } else {
                    finish();
                }
                break;

            case R.id.txtForgotPwd:
                forgotPassword();
                break;

            case R.id.btnSignup:
                userSignUp();
                break;

        }

    }


    private void userSignIn(String request_for, String id_token) {
        String email = edtLoginEmail.getText().toString().trim();
        String password = edtLoginPassword.getText().toString().trim();


        if (email.length() == 0 || !EmailChecker.isValid(email)) {
            Alerts.show(container, "Please enter valid Email.");
        } else if (password.length() == 0) {
            Alerts.show(container, "Please enter Password.");
        } else {
            makeservercall(request_for, id_token, email, password);
        }


    }

    /**
     * Shared by normal and social sign-in; request_for names the method, and social calls pass
     * empty email and password. When offline, only the alert is shown and no request is made.
     */
    void makeservercall(String
                                request_for, String id_token, String email, String password) {


        if (cd.isNetworkAvailable()) {

            // A new dialog per request lets each callback hide exactly the dialog it showed. Both
            // onResponse and onFailure hide it first, so it never stays on screen.
            final Dialog dialog = new Dialog(mContext);
            AppProgressDialog.show(dialog, "");

            // The stored device token is sent with every sign-in request.
            String device_token = AppPreference.getTokenPreference(mContext, "device_token");
            retrofitApiClient.signIn(request_for, id_token, device_token, email, password)
                    .enqueue(new Callback<ResponseBody>() {
                        @Override
                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                            AppProgressDialog.hide(dialog);
                            // A non-2xx reply or an empty body shows the HTTP status message
                            // instead of parsing anything.
                            if ((response.isSuccessful() && response.body() != null)) {

                                try {
                                    // An OkHttp ResponseBody can be read only once, so the text is
                                    // kept in remoteResponse and that string is passed on.
                                    String remoteResponse = response.body().string();
                                    Log.d("SocialLoginProvider", remoteResponse);

                                    getUserInfo(remoteResponse);
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Alerts.show(container, response.message());
                            }
                        }

                        @Override
                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                            AppProgressDialog.hide(dialog);
                            // Reached on transport errors such as no connection or a timeout; the
                            // throwable's message is shown as a toast.
                            Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    });
        } else {
            cd.showAlert(container);
        }
    }

    /**
     * Validates name, email, mobile number and password in that order. The first failing field
     * shows its message and stops the sign-up. The mobile number is only checked for being
     * non-empty.
     */
    private void userSignUp() {
        String name = edtName.getText().toString().trim();
        String email = edtEmail.getText().toString().trim();
        String mobileNo = edtMobileNo.getText().toString().trim();
        String password = edtPassword.getText().toString().trim();
        if (name.length() == 0) {
            Alerts.show(container, "Please enter your name.");
        } else if (email.length() == 0 || !EmailChecker.isValid(email)) {
            Alerts.show(container, "Please enter valid Email.");
        } else if (mobileNo.length() == 0) {
            Alerts.show(container, "Please enter your mobile number.");
        } else if (password.length() == 0) {
            Alerts.show(container, "Please enter Password.");
        } else {


            if (cd.isNetworkAvailable()) {
                final Dialog dialog = new Dialog(mContext);
                AppProgressDialog.show(dialog, "");

                // The reply is handed to WebServiceResponse.handleResponse with this activity as
                // the WebResponse listener, whose onResponseSuccess and onResponseFailed follow
                // below.
                retrofitApiClient.singUp(name, email, password, mobileNo)
                        .enqueue(new Callback<ResponseBody>() {
                            @Override
                            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                AppProgressDialog.hide(dialog);
                                WebServiceResponse.handleResponse(response, LoginActivity.this);
                            }

                            @Override
                            public void onFailure(Call<ResponseBody> call, Throwable t) {
                                AppProgressDialog.hide(dialog);
                                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        });
            } else {
                cd.showAlert(container);
            }
        }
    }


    @Override
    public void onResponseSuccess(Response<?> result) {
        // The unchecked cast holds for the sign-up call, which is typed Callback<ResponseBody>.
        Response<okhttp3.ResponseBody> response = (Response<okhttp3.ResponseBody>) result;
        try {
            String remoteResponse = response.body().string();
            Log.d("SocialLoginProvider", remoteResponse);
            JSONObject jsonObject = new JSONObject(remoteResponse);

            // A reply without a "status" key throws JSONException, which is caught below, so only
            // a stack trace is logged and nothing is shown.
            if (jsonObject.getBoolean("status")) {

                Toast toast = Toast.makeText(this, "Sign up success loging to enter! ", Toast.LENGTH_SHORT);
                // Colours the text red by finding the toast's built-in message TextView.
                TextView v = (TextView) toast.getView().findViewById(android.R.id.message);
                v.setTextColor(Color.RED);
                toast.show();

                layout_Sign_in.setVisibility(View.VISIBLE);
                layout_Sign_up.setVisibility(View.GONE);
            } else {
                Alerts.show(container, jsonObject.getString("result"));
            }

            // Both branches pass the same reply to getUserInfo. If status is true and the reply
            // also carries id, name, email and mobile, the user is stored and the session starts.
            // Otherwise getUserInfo shows "msg" or logs a JSONException.
            getUserInfo(remoteResponse);

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }

    @Override
    public void onResponseFailed(String error) {
        // Shows the error text passed in by WebServiceResponse.
        Alerts.show(container, error);

    }


    /**
     * Opens a title-less dialog whose button validates the email typed into the dialog and
     * requests a password reset. The reply uses the key "Result" for success and "msg" for the
     * error text, unlike the "status" key used by sign-in. Any exception while building the dialog
     * is only logged.
     */
    public void forgotPassword() {
        try {
            final Dialog forgotPasswordDialog = new Dialog(mContext);
            // Android requires requestWindowFeature to be called before setContentView, so these
            // two lines cannot be swapped.
            forgotPasswordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            forgotPasswordDialog.setContentView(R.layout.layout_forgot_passwor);

            final Button forgot_button = (Button) forgotPasswordDialog.findViewById(R.id.forgot_button);
            forgot_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This local variable is looked up in the dialog's own layout and hides the
                    // activity field of the same name.
                    EditText edtLoginEmail = (EditText) forgotPasswordDialog.findViewById(R.id.edtLoginEmail);
                    String email = edtLoginEmail.getText().toString().trim();
                    if (email.length() == 0 || !EmailChecker.isValid(email)) {
                        Toast.makeText(mContext, "Please enter valid Email.", Toast.LENGTH_SHORT).show();
                    } else {
                        if (!cd.isNetworkAvailable()) {
                            cd.showAlert(container);
                        } else {

                            final Dialog progressDialog = new Dialog(mContext);
                            AppProgressDialog.show(progressDialog, "");

                            retrofitApiClient.forgotPWD(email)
                                    .enqueue(new Callback<ResponseBody>() {
                                        @Override
                                        public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                                            if ((response.isSuccessful() && response.body() != null)) {
                                                try {
                                                    // The progress dialog is hidden before parsing
                                                    // starts, so a JSON or IO error still leaves it
                                                    // closed.
                                                    AppProgressDialog.hide(progressDialog);

                                                    JSONObject jsonObject = new JSONObject(response.body().string());
                                                    if (jsonObject.getBoolean("Result")) {
                                                        AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
                                                                .setTitle("Success")
                                                                .setMessage("Please check your email and Reset password.")
                                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                                    // OK closes the forgot-password dialog. On a failed
                                                                    // reset the dialog stays open so the email can be
                                                                    // corrected.
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        forgotPasswordDialog.dismiss();
                                                                    }
                                                                });
                                                        final AlertDialog alert = builder.create();
                                                        alert.show();
                                                    } else {
                                                        Alerts.show(container, jsonObject.getString("msg"));
                                                    }
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                } catch (IOException e) {
                                                    e.printStackTrace();
                                                }
                                            } else {
                                                AppProgressDialog.hide(progressDialog);
                                                Alerts.show(container, response.message());
                                            }
                                        }

                                        @Override
                                        public void onFailure(Call<ResponseBody> call, Throwable t) {
                                            AppProgressDialog.hide(progressDialog);
                                            Alerts.show(container, t.getMessage());
                                        }
                                    });
                        }
                    }

                }
            });


            // Shows the dialog; the network request starts only when its button is tapped.
            forgotPasswordDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getUserInfo(String response) {

        try {

            Log.d("SocialLoginProvider", response);

            JSONObject jsonObject = new JSONObject(response);
            if (jsonObject.getBoolean("status")) {
                AppPreference.setStringPreference(mContext, "mobile", jsonObject.getString("mobile"));
                // The token and picture slots are filled with empty strings because the reply
                // supplies neither.
                setUserInfo(new String[]{"", jsonObject.getString("name"), jsonObject.getString("email"), ""}, jsonObject.getInt("id"));

            } else {
                Alerts.show(container, jsonObject.getString("msg"));

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    // user: token, name, email, picture
    private void setUserInfo(String[] user, int user_id) {
        // Indexes user[0] through user[3], so the array must hold at least four entries. All
        // values are written before startSession so the next screens can read them.
        AppPreference.setBooleanPreference(mContext, "isLogin", true);
        AppPreference.setIntegerPreference(mContext, "id", user_id);
        AppPreference.setStringPreference(mContext, "token_", user[0]);
        AppPreference.setStringPreference(mContext, "name", user[1]);
        AppPreference.setStringPreference(mContext, "email", user[2]);
        AppPreference.setStringPreference(mContext, "picture", user[3]);
        startSession();
    }

    private void startSession() {
        // SplashActivity.setUserInfo runs after the preferences are written. finish() removes this
        // screen, so Back from MainActivity does not return to it.
        SplashActivity.setUserInfo(mContext);
        MainActivity.startActivity(mContext);
        finish();
    }
}
