/*
 * Shows one job post in detail: the arguments bundle carries a Post and its category, which fill
 * the title, type and description views, and Picasso then loads the post's file into the image
 * view. onCreateView binds the views, shows a loading label and starts TaskInit. TaskInit's
 * background step hands init back to the main thread, and its completion step starts the image
 * load.
 */
package com.pt.englishGrammerBook.ui.fragments;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.job.Post;
import com.squareup.picasso.Picasso;
import com.uncopt.android.widget.text.justify.JustifiedTextView;

public class JobExplorerFragment extends Fragment {

    private View rootView;
    private static JobExplorerFragment mInstance;
    private Context mContext;

    @BindView(R.id.txtJobTilte)
    JustifiedTextView txtJobTilte;
    @BindView(R.id.txtDescription)
    JustifiedTextView txtDescription;
    @BindView(R.id.imgFile)
    ImageView imgFile;
    @BindView(R.id.txtJOB_TYPE)
    TextView txtJOB_TYPE;
    private Post post;
    String JOB_TYPE="";

    public static JobExplorerFragment newInstance() {
        mInstance = new JobExplorerFragment();
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.layout_job_explorer, container, false);
        mContext = getActivity();

        // Binding must follow inflation and come before the setText below, because the annotated
        // view fields stay null until ButterKnife fills them.
        ButterKnife.bind(this, rootView);
        txtJOB_TYPE.setText("Loading...");
        new TaskInit().execute();
        return rootView;
    }


    /**
     * Reads the "SHOW_POSTS" and "JOB_TYPE" keys written by JobViewFragment.onClick. With no
     * arguments, the views keep their loading text and post keeps its prior value. Any exception
     * here is only printed, and the views stay as they were.
     */
    private void init() {
        try {
            Bundle bundle = getArguments();
            if (bundle!=null)
            {
                post = bundle.getParcelable("SHOW_POSTS");
                JOB_TYPE = bundle.getString("JOB_TYPE");

                txtJobTilte.setText(post.getTilte());
                txtJOB_TYPE.setText("Type : "+JOB_TYPE);
                txtDescription.setText(post.getDescription());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    private class TaskInit extends AsyncTask<Void, Void, Void> {
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected Void doInBackground(Void... params) {
            // The Runnable is queued on the main thread before this method returns, so init
            // normally runs ahead of onPostExecute, which reads post.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    init();
                }
            });
            return null;
        }

        @Override
        protected void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);
            Picasso.with(mContext)
                    .load(post.getFile())
                    .placeholder(R.drawable.image_default)
                    .into(imgFile);
        }
    }
}
