package com.pt.englishGrammerBook.utils;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pt.englishGrammerBook.retrofit_provider.RetrofitApiClient;
import com.pt.englishGrammerBook.retrofit_provider.RetrofitService;

/**
 * Sets the context, connection check and API client for subclasses, which call super.onCreateView
 * before using them and inflate their own view.
 */
public class BaseFragment extends Fragment {

    protected Context mContext;
    protected ConnectionDetector cd;
    protected RetrofitApiClient retrofitApiClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        cd = new ConnectionDetector(mContext);
        retrofitApiClient = RetrofitService.getRetrofit();
        return null;
    }
}
