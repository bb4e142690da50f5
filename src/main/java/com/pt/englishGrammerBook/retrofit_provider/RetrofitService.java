/*
 * Builds the Retrofit client for the API and runs its calls asynchronously while a progress dialog
 * is shown. getRetrofit creates a RetrofitApiClient against baseUrl, with Gson turning replies
 * into the model classes. Each typed get method takes a call made from that client and hands it to
 * execute. execute shows the dialog, enqueues the call and, when the call ends, hides the dialog
 * and passes the outcome on.
 */
package com.pt.englishGrammerBook.retrofit_provider;

import android.app.Dialog;

import com.pt.englishGrammerBook.constant.Constant;
import com.pt.englishGrammerBook.model.all_results.AllResult;
import com.pt.englishGrammerBook.model.exam.OnlineExamData;
import com.pt.englishGrammerBook.model.exam_category.ExamCategories;
import com.pt.englishGrammerBook.model.exam_list.ExamList;
import com.pt.englishGrammerBook.model.home_cat.HomeCategory;
import com.pt.englishGrammerBook.model.job.JobModel;
import com.pt.englishGrammerBook.model.preparation.Preparation;
import com.pt.englishGrammerBook.utils.AppProgressDialog;

import okhttp3.HttpUrl;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the API client and runs the typed requests behind a progress dialog.
 */
public class RetrofitService {

    /**
     * The system property "base_url" when set, else Constant.BASE_URL.
     */
    public static String baseUrl() {
        // Read on every call, so setting the property before a client is built changes where
        // requests go.
        return System.getProperty("base_url", Constant.BASE_URL);
    }

    /**
     * A full URL stays as it is; a bare path lies on the app's server, under the base URL.
     */
    public static String resolve(String path) {
        // HttpUrl.get throws IllegalArgumentException if the base is not a valid http or https
        // URL. resolve follows link rules: with a base path ending in "/api/", "img/a.png" lands
        // under "/api/", "/img/a.png" replaces the whole path, and a value with its own scheme
        // replaces the base.
        HttpUrl url = HttpUrl.get(baseUrl()).resolve(path);
        // resolve returns null when the result is not a well-formed http or https URL; the input
        // then comes back unchanged.
        return url == null ? path : url.toString();
    }

    public static RetrofitApiClient getRetrofit() {
        // A new client is built on each call; Retrofit rejects, with IllegalArgumentException, a
        // base URL whose path doesn't end in "/".
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        return retrofit.create(RetrofitApiClient.class);
    }

    public static void getPreparationData(Dialog dialog, Call<Preparation> call, WebResponse webResponse) {
        // Each typed method only fixes the body type for the caller; all of them share execute.
        execute(dialog, call, webResponse);
    }

    public static void getOnlineExamList(Dialog dialog, Call<ExamList> call, WebResponse webResponse) {
        execute(dialog, call, webResponse);
    }

    public static void getOnlineExamData(Dialog dialog, Call<OnlineExamData> call, WebResponse webResponse) {
        execute(dialog, call, webResponse);
    }

    public static void getHomeCategory(Dialog dialog, Call<HomeCategory> call, WebResponse webResponse) {
        execute(dialog, call, webResponse);
    }

    public static void getExamCategory(Dialog dialog, Call<ExamCategories> call, WebResponse webResponse) {
        execute(dialog, call, webResponse);
    }

    public static void getReportCard(Dialog dialog, Call<AllResult> call, WebResponse webResponse) {
        execute(dialog, call, webResponse);
    }

    public static void getJobData(Dialog dialog, Call<JobModel> call, WebResponse webResponse) {
        execute(dialog, call, webResponse);
    }

    /**
     * Shows the dialog, enqueues the call and hides the dialog when it ends; the outcome goes to
     * webResponse (success only with a body).
     */
    private static <T> void execute(final Dialog dialog, Call<T> call, final WebResponse webResponse) {
        // Shown before the call is enqueued, so the dialog is up for the whole request.
        AppProgressDialog.show(dialog, "Please wait...");
        call.enqueue(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> response) {
                // Hidden first on both paths, so no outcome leaves the dialog up.
                AppProgressDialog.hide(dialog);
                // HTTP error statuses arrive here too, not in onFailure; handleResponse sends them
                // to onResponseFailed with the reason phrase.
                WebServiceResponse.handleResponse(response, webResponse);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                AppProgressDialog.hide(dialog);
                // Reached on network or conversion failures; getMessage may be null, and the
                // callback receives it as is.
                webResponse.onResponseFailed(t.getMessage());
            }
        });
    }
}
