/*
 * Turns a list of AnswerSheet records into result rows, each showing a question, its right answer
 * and the given answer. The given answer is coloured green when it matches the right answer in
 * either language and red when it is wrong or missing. A marked question shows a fixed message
 * instead. The ViewHolder looks up the three text views once, when the row is created, so binding
 * only sets text and colour.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.model.exam_status.AnswerSheet;
import com.pt.englishGrammerBook.utils.LanguageUtils;

import java.util.ArrayList;

public class TestResultAdapter extends RecyclerView.Adapter<TestResultAdapter.ViewHolder> {
    private Context mContext;
    private ArrayList<AnswerSheet> list;
    private View.OnClickListener clickListener;

    public TestResultAdapter(Context mContext, ArrayList<AnswerSheet> list, View.OnClickListener clickListener) {
        this.mContext = mContext;
        this.list = list;
        this.clickListener = clickListener;
    }

    @Override
    public TestResultAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_test_result_item, parent, false);
        return new TestResultAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // All rows share the one listener, and the position stored in the tag is how it tells rows
        // apart. Both are set again on every bind because rows are recycled for other positions.
        holder.itemView.setOnClickListener(clickListener);
        holder.itemView.setTag(position);
        AnswerSheet answerSheet = list.get(position);
        String question = answerSheet.getQuestion_English();
        String answer = answerSheet.getAnswer_English();

        String attaptedAns, selectedAns;
        // A marked question takes precedence. Its given answer is never compared, and it keeps the
        // plain text colour, also in a recycled row.
        if (answerSheet.isMarked()) {
            attaptedAns = "You had marked.";
            holder.txtGivenAns.setTextColor(mContext.getResources().getColor(R.color.color_text));
        } else {
            // A null or empty selection falls through to the last branch, where it is shown as not
            // attempted.
            selectedAns = answerSheet.getSelectedAnswer();
            // a Hindi answer switches question and right answer to Hindi
            if (selectedAns != null && LanguageUtils.isLanguageHindi(selectedAns)) {
                question = answerSheet.getQuestion_Hindi();
                answer = answerSheet.getAnswer_Hindi();
            }

            // The selection is checked against both the English and the Hindi right answer, so a
            // correct choice in either language turns green. For example, a selection equal to
            // getAnswer_Hindi() fails this test but passes the next one.
            if (selectedAns != null && selectedAns.equals(answerSheet.getAnswer_English())) {
                attaptedAns = answerSheet.getSelectedAnswer();
                holder.txtGivenAns.setTextColor(mContext.getResources().getColor(R.color.color_green));
            } else if (selectedAns != null && selectedAns.equals(answerSheet.getAnswer_Hindi())) {
                attaptedAns = answerSheet.getSelectedAnswer();
                holder.txtGivenAns.setTextColor(mContext.getResources().getColor(R.color.color_green));
            } else if (selectedAns != null && !selectedAns.equals("")) {
                attaptedAns = answerSheet.getSelectedAnswer();
                holder.txtGivenAns.setTextColor(mContext.getResources().getColor(R.color.color_Red));
            } else {
                attaptedAns = "You didn't attempt";
                holder.txtGivenAns.setTextColor(mContext.getResources().getColor(R.color.color_Red));
            }
        }

        // Question and answer are English unless a Hindi selection switched them above.
        holder.txtQuestion.setText(question);
        holder.txtRightAns.setText(answer);
        holder.txtGivenAns.setText(attaptedAns);

    }

    @Override
    public int getItemCount() {
        // The list must not be null, because its size is read directly.
        return list.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtQuestion, txtRightAns, txtGivenAns;
        View itemView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            txtQuestion = (TextView) itemView.findViewById(R.id.txtQuestion);
            txtRightAns = (TextView) itemView.findViewById(R.id.txtRightAns);
            txtGivenAns = (TextView) itemView.findViewById(R.id.txtGivenAns);
        }
    }
}
