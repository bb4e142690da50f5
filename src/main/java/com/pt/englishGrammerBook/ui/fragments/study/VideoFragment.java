/*
 * newInstance stores the videos and a title in the arguments, and onCreateView restores them and
 * wires the English and Hindi text views to onClick. A tap joins the matching paths of every Video
 * into one list and opens VideoListActivity with it under a language key and title.
 */
package com.pt.englishGrammerBook.ui.fragments.study;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.preparation.Video;
import com.pt.englishGrammerBook.ui.activities.VideoListActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Offers the English and the Hindi videos; a tap lists every path of that language.
 */
public class VideoFragment extends Fragment implements View.OnClickListener {

    private static VideoFragment mInstance;
    private View rootView;
    private Context mContext;

    /**
     * Read back from the arguments in onCreateView; null until then.
     */
    private List<Video> videos;
    private String hirarchyTitle;

    public static VideoFragment newInstance(List<Video> videos, String superName) {
        mInstance = new VideoFragment();
        // Kept in the arguments, so a fragment that the system rebuilds gets them back.
        Bundle args = new Bundle();
        // Copied into an ArrayList because putParcelableArrayList accepts only that type; a null
        // list throws here.
        args.putParcelableArrayList("LIST", new ArrayList<>(videos));
        args.putString("TITLE", superName);
        mInstance.setArguments(args);
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        videos = getArguments().getParcelableArrayList("LIST");
        hirarchyTitle = getArguments().getString("TITLE");
        rootView = inflater.inflate(R.layout.fragment_video, container, false);
        mContext = getActivity();
        rootView.findViewById(R.id.txtEnglishVideo).setOnClickListener(this);
        rootView.findViewById(R.id.txtHindiVideo).setOnClickListener(this);
        return rootView;
    }

    @Override
    public void onClick(View v) {
        // A fresh list and bundle are made for each tap, so paths from an earlier tap never carry
        // over.
        ArrayList<String> paths = new ArrayList<>();
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.txtEnglishVideo:
                // Paths keep video order: if the first video has 2 English paths and the second
                // has 3, the list holds 5, with the first video's 2 first.
                for (Video video : videos)
                    paths.addAll(video.getEnglish());
                bundle.putStringArrayList("ENGLISH_VIDEOS", paths);
                // VideoListActivity picks its list by this exact title.
                VideoListActivity.startActivity(mContext, hirarchyTitle, "English Video", bundle);
                break;
            case R.id.txtHindiVideo:
                for (Video video : videos)
                    paths.addAll(video.getHindi());
                // Each language uses its own bundle key and title, so the two lists are not mixed.
                bundle.putStringArrayList("HINDI_VIDEOS", paths);
                VideoListActivity.startActivity(mContext, hirarchyTitle, "Hindi Video", bundle);
                break;
        }
    }
}
