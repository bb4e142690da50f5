/*
 * Lets the user pick exams, grouped by category, that were fetched from the server, and then posts
 * the chosen exam ids back. When the fragment becomes visible and no response is cached, it
 * requests the categories. onResponseSuccess stores the first result, and setData builds one
 * section per category. setData also fills categoryMap from exam name to id and preselects the ids
 * whose names the server reported as selected. Each selection change reported through
 * onCategorySelected adds or removes an id in selectedId. The submit button sends user_id and that
 * id list as JSON, and on success it flags HomeFragment for refresh and goes back.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.ExamSectionAdapter;
import com.pt.englishGrammerBook.interfaces.FragmentChangeListener;
import com.pt.englishGrammerBook.interfaces.OnExamCatListener;
import com.pt.englishGrammerBook.model.exam_category.Exam;
import com.pt.englishGrammerBook.model.exam_category.ExamCategories;
import com.pt.englishGrammerBook.model.exam_category.ExamCategory;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitService;
import com.pt.englishGrammerBook.retrofit_provider.WebResponse;
import com.pt.englishGrammerBook.ui.activities.LoginActivity;
import com.pt.englishGrammerBook.ui.activities.MainActivity;
import com.pt.englishGrammerBook.utils.Alerts;
import com.pt.englishGrammerBook.utils.AppPreference;
import com.pt.englishGrammerBook.utils.AppProgressDialog;
import com.pt.englishGrammerBook.utils.BaseFragment;

import io.github.luizgrp.sectionedrecyclerviewadapter.SectionedRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SelectExamFragment extends BaseFragment implements FragmentChangeListener, WebResponse, OnExamCatListener, View.OnClickListener {

    /**
     * Holds the single instance handed out by newInstance, so the fields below outlive each view
     * that is inflated.
     */
    private static SelectExamFragment mInstance;
    private View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    @BindView(R.id.txtNoConnection)
    TextView txtNoConnection;
    private SectionedRecyclerViewAdapter sectionAdapter;
    /**
     * Holds the categories from the cached response; setData reads this list, so an empty list
     * yields an adapter with no sections.
     */
    private List<ExamCategory> categoryList = new ArrayList<>();
    /**
     * Maps exam name to exam id, because selection callbacks report names. If a name appears in
     * two categories, the id put last is kept.
     */
    private HashMap<String, String> categoryMap = new HashMap<>();
    /**
     * Holds the exam ids currently chosen; this is the list sent as subCat_Id on submit.
     */
    private List<String> selectedId = new ArrayList<>();
    /**
     * Stays null until the first successful fetch. onFragmentVisible checks it so that the
     * categories are requested only once for this instance.
     */
    private Response<ExamCategories> response;

    /**
     * Always returns the one shared instance, so response and categoryMap carry over each time the
     * screen is shown again; selectedId is rebuilt from the response's selected names.
     */
    public static SelectExamFragment newInstance() {
        if (mInstance == null) mInstance = new SelectExamFragment();
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        rootView = inflater.inflate(R.layout.fragment_select_exam, container, false);
        // Binding must come before initView, which uses btnSubmit and recyclerView.
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        btnSubmit.setOnClickListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        // On first creation categoryList is empty, so this only installs an empty adapter. When
        // the view is inflated again, it rebuilds the sections from the cached categories.
        setData();
    }

    private void setData() {
        // A fresh adapter on each call keeps sections from piling up when setData runs again.
        sectionAdapter = new SectionedRecyclerViewAdapter();
        // The selection is rebuilt from the server's list of selected names and not kept from
        // earlier picks.
        selectedId.clear();
        String category;
        for (int i = 0; i < categoryList.size(); i++) {
            category = categoryList.get(i).getName();
            List<Exam> subcategory = categoryList.get(i).getExams();
            List<String> list = new ArrayList<>();
            for (int j = 0; j < subcategory.size(); j++) {
                list.add(subcategory.get(j).getName());

                String id = subcategory.get(j).getId();
                categoryMap.put(subcategory.get(j).getName(), id);

                // For example, if the selected names include "X" and exam "X" has id "7", then "7"
                // is preselected.
                if (response.body().getSelectedExam().contains(subcategory.get(j).getName())) {
                    selectedId.add(id);
                }

            }
            // Every section shares the same response and reports selection changes back to this
            // fragment.
            sectionAdapter.addSection(new ExamSectionAdapter(category, response, list, this, sectionAdapter));
        }

        recyclerView.setAdapter(sectionAdapter);
        sectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onFragmentVisible(String fragmentTag) {
        // Later visits reuse the cached response and only refresh the adapter.
        if (response == null) {
            if (cd.isNetworkAvailable()) {
                txtNoConnection.setVisibility(View.GONE);
                // Reads the stored user id under key "id"; the same value is sent on submit.
                int user_id = AppPreference.getIntegerPreference(mContext, "id");
                RetrofitService.getExamCategory(
                        new Dialog(mContext),
                        retrofitApiClient.getExamCategory(user_id), this);
            } else {
                txtNoConnection.setVisibility(View.VISIBLE);
            }
        }

        sectionAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResponseSuccess(Response<?> result) {
        // Only the first result is kept; any later result is ignored while a response is cached.
        if (response == null) {
            // The cast is unchecked; the request started in onFragmentVisible is the one expected
            // to deliver ExamCategories.
            response = (Response<ExamCategories>) result;
            categoryList.clear();
            categoryList.addAll(response.body().getExamCategory());
            setData();
        }

    }

    @Override
    public void onResponseFailed(String error) {
        Alerts.show(MainActivity.container, error);
    }

    @Override
    public void onCategorySelected(String category, boolean isChecked) {

        // Looks up the id by the exam name the section reported.
        String id = categoryMap.get(category);
        Log.e("Id .. ", id);

        if (isChecked) {
            selectedId.add(id);
        } else selectedId.remove(id);

    }

    @Override
    public void onClick(View v) {
        if (cd.isNetworkAvailable()) {
            // Submitting needs a network connection and at least one chosen id; otherwise a toast
            // explains which one is missing.
            if (selectedId.size() > 0) {
                submit();
            } else {
                Toast.makeText(mContext, "Please select Topic To learn", Toast.LENGTH_SHORT).show();
            }
        } else {
            Toast.makeText(mContext, "Please check network", Toast.LENGTH_SHORT).show();
        }
    }

    private void loginDialog() {
        new AlertDialog.Builder(mContext)
                .setTitle("Login")
                .setMessage("You have to Login first to Learn any Topic.")
                .setPositiveButton("Login", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        LoginActivity.startActivity(mContext);

                    }
                })
                .setNegativeButton("Not now", null)
                .create()
                .show();
    }

    private void submit() {
        int user_id = AppPreference.getIntegerPreference(mContext, "id");
        // A stored id of 0 is treated as no signed-in user, so the login prompt is shown and no
        // request is sent.
        if (user_id == 0) {
            loginDialog();
        } else {
            Map<String, Object> jsonParams = new HashMap<>();
            jsonParams.put("user_id", user_id);
            // JSONObject turns the list into a JSON array, e.g.
            // {"user_id":12,"subCat_Id":["3","7"]}.
            jsonParams.put("subCat_Id", selectedId);
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), (new JSONObject(jsonParams)).toString());

            // The progress dialog is shown before the call and hidden in both callbacks, so it
            // closes on success and on failure.
            Dialog dialog = new Dialog(mContext);
            AppProgressDialog.show(dialog, "Please wait...");
            submitToServer(dialog, retrofitApiClient.updateExam(body));
        }
    }

    private void submitToServer(final Dialog dialog, Call<ResponseBody> submit) {
        submit.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                AppProgressDialog.hide(dialog);
                try {
                    if (response.isSuccessful()) {
                        if (response.body() != null) {
                            // A successful body must be JSON with a "result" key. If the key is
                            // missing, a JSONException is thrown and caught below, and the screen
                            // stays open with the error in a toast.
                            JSONObject jsonObject = new JSONObject(response.body().string());
                            Toast.makeText(mContext, jsonObject.getString("result"), Toast.LENGTH_SHORT).show();
                            // Tells the home screen to reload before this screen is popped.
                            HomeFragment.isRefresh = true;
                            getActivity().onBackPressed();

                        } else Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show();

                    } else if (response.errorBody() != null) {
                        // An error body is read as JSON with an "error" key; if that key is
                        // absent, the JSONException handler shows the message.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        Toast.makeText(mContext, jObjError.getString("error"), Toast.LENGTH_SHORT).show();
                    } else Toast.makeText(mContext, response.message(), Toast.LENGTH_SHORT).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(mContext, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                AppProgressDialog.hide(dialog);
                Toast.makeText(mContext, t.getMessage(), Toast.LENGTH_SHORT).show();
            }
        });
    }
}
