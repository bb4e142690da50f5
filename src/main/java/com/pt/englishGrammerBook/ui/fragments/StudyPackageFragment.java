/*
 * Shows a study package layout whose submit button only shows a "Coming soon" toast. newInstance
 * always hands out one shared instance, and onFragmentVisible does nothing when the screen is
 * shown.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.interfaces.FragmentChangeListener;

import java.util.HashMap;

public class StudyPackageFragment extends Fragment implements View.OnClickListener, FragmentChangeListener {

    /**
     * Holds the single instance reused by every call to newInstance.
     */
    private static StudyPackageFragment mInstance;
    private Context mContext;
    private View rootView;
    @BindView(R.id.btnSubmit)
    Button btnSubmit;
    HashMap<String, HashMap<String, String>> map = new HashMap<>();
    HashMap<String, String> child = new HashMap<>();

    public static StudyPackageFragment newInstance() {
        if (mInstance == null) mInstance = new StudyPackageFragment();
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_study_package, container, false);
        // The context is taken from the host activity before binding, so the click handler can
        // show its toast.
        mContext = getActivity();
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every click on the bound button ends here, whatever its id.
        Toast.makeText(mContext, "Coming soon", Toast.LENGTH_SHORT).show();
        v.getId();
    }

    @Override
    public void onFragmentVisible(String fragmentTag) {

    }
}
