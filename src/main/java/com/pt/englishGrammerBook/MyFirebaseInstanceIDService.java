/*
 * Refreshes and stores this device's messaging token when the instance ID service reports a new
 * one, then uploads it if a user id is stored. onTokenRefresh sets up the connection checker and
 * API client first, because sendRegistrationToServer reads the checker and receives a call built
 * from that client. The upload is asynchronous, and its success or failure is only logged. Nothing
 * is retried, so with no network the new token exists only in local preferences.
 */
package com.pt.englishGrammerBook;

import android.content.Context;
import android.util.Log;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.FirebaseInstanceIdService;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitApiClient;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitService;
import com.pt.englishGrammerBook.utils.AppPreference;
import com.pt.englishGrammerBook.utils.ConnectionDetector;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MyFirebaseInstanceIDService extends FirebaseInstanceIdService {

    private static final String TAG = "MyFirebaseIIDService";
    /**
     * Set on each token refresh, not in a constructor, so it is null until onTokenRefresh runs.
     */
    Context context;
    private ConnectionDetector cd;
    private RetrofitApiClient retrofitApiClient;

    @Override
    public void onTokenRefresh() {
        // Get updated InstanceID token.
        context = this;
        cd = new ConnectionDetector(context);
        retrofitApiClient = RetrofitService.getRetrofit();

        String refreshedToken = FirebaseInstanceId.getInstance().getToken();
        Log.e(TAG, "Refreshed token: " + refreshedToken);

        // The token is saved before the id check, so it is kept locally even when no user id is
        // stored and no upload happens.
        AppPreference.setTokenPreference(getApplicationContext(), "device_token", refreshedToken);
        int id = AppPreference.getIntegerPreference(context, "id");
        // An id of 0 skips the upload, so the token is sent only when a non-zero id is stored
        // under "id".
        if (id != 0) {
            Call<ResponseBody> updateFb = retrofitApiClient.updateToken(id, refreshedToken);

            sendRegistrationToServer(updateFb);
        }
    }


    private void sendRegistrationToServer(Call<ResponseBody> method) {

        // When the network check fails, the call is never enqueued and is dropped without a log
        // entry.
        if (cd.isNetworkAvailable()) {

            method.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    // Both outcomes only log the response message; the body is not read or closed
                    // here.
                    if (response.isSuccessful() && response.body() != null) {
                        Log.e(TAG, "sendRegistrationToServer: " + response.message());
                    } else {
                        Log.e(TAG, "sendRegistrationToServer: " + response.message());
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {

                    Log.e(TAG, "sendRegistrationToServer: failed......  " + t.getMessage());
                }
            });
        }
    }
}
