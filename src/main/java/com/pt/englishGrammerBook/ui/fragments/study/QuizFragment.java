/*
 * Lists quizzes in a RecyclerView whose adapter receives this fragment as its click listener. A
 * click on an item view reads the item's position from its tag. A quiz with no questions only
 * shows a toast; any other quiz opens QuizActivity with that quiz, its position and the parent
 * title from the arguments.
 */
package com.pt.englishGrammerBook.ui.fragments.study;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.adapter.QuizItemAdapter;
import com.pt.englishGrammerBook.model.preparation.Quize;
import com.pt.englishGrammerBook.ui.activities.QuizActivity;

import java.util.ArrayList;
import java.util.List;

public class QuizFragment extends Fragment implements View.OnClickListener {

    private static QuizFragment mInstance;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private View rootView;
    private Context mContext;

    private List<Quize> quiz;
    private String hirarchyTitle;


    public static QuizFragment newInstance(List<Quize> quiz, String superName) {
        mInstance = new QuizFragment();
        // Kept in the arguments, so a fragment that the system rebuilds gets them back.
        Bundle args = new Bundle();
        args.putParcelableArrayList("LIST", new ArrayList<>(quiz));
        args.putString("TITLE", superName);
        mInstance.setArguments(args);
        return mInstance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Requires the arguments set by newInstance.
        quiz = getArguments().getParcelableArrayList("LIST");
        hirarchyTitle = getArguments().getString("TITLE");
        rootView = inflater.inflate(R.layout.layout_recycler_view, container, false);
        mContext = getActivity();
        ButterKnife.bind(this, rootView);
        initView();
        return rootView;
    }

    private void initView() {
        // The adapter gets the fragment as its listener, so item clicks arrive in onClick below.
        QuizItemAdapter adapter = new QuizItemAdapter(mContext, quiz, this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        int pos;
        switch (v.getId()) {
            case R.id.viewCapsule_item:
                // The tag is parsed as the list position; for example, a tag of "2" selects the
                // third quiz.
                pos = Integer.parseInt(v.getTag().toString());

                // Quizzes with no questions do not open the quiz screen.
                if (quiz.get(pos).getQustion().size() == 0) {
                    Toast.makeText(mContext, "Quiz data not Available", Toast.LENGTH_SHORT).show();
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("QUIZ_LIST", quiz.get(pos));
                    // The position is passed along with the quiz under "CURRENT_POS".
                    bundle.putInt("CURRENT_POS", pos);
                    QuizActivity.startActivity(mContext, hirarchyTitle, "Quiz", bundle);
                }

                break;


        }

    }
}
