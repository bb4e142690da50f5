/*
 * Shows exam results as an expandable list. Each group is a section header with an attempted/total
 * count. Its children are that section's answer sheets, found in the map by the header's name.
 * getChildView picks the question language from the chosen answer, then sets the shown answer and
 * its colour for the outcome: marked, correct, wrong or not attempted.
 */
package com.pt.englishGrammerBook.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.pt.englishGrammerBook.R;
import com.pt.englishGrammerBook.interfaces.ResultCounter;
import com.pt.englishGrammerBook.model.ResultHeader;
import com.pt.englishGrammerBook.model.exam_status.AnswerSheet;
import com.pt.englishGrammerBook.utils.LanguageUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ResultAdapter extends BaseExpandableListAdapter {
    private Context context;
    private List<ResultHeader> listDataHeader = new ArrayList<>();
    /**
     * Keys must equal the names returned by the headers' getName, because both the child count and
     * each child are looked up by that name.
     */
    private HashMap<String, List<AnswerSheet>> listDataChild = new HashMap<>();
    private ResultCounter counter;


    public ResultAdapter(Context context, List<ResultHeader> listDataHeader, HashMap<String, List<AnswerSheet>> listDataChild, ResultCounter counter) {
        this.context = context;
        // Replaces the empty default collections with the caller's own objects, so changes the
        // caller makes show after a notify call.
        this.listDataHeader = listDataHeader;
        this.listDataChild = listDataChild;
        this.counter = counter;
    }

    @Override
    public int getGroupCount() {
        return this.listDataHeader.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        List<AnswerSheet> list = this.listDataChild.get(this.listDataHeader.get(groupPosition).getName());
        return list.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.listDataHeader.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        List<AnswerSheet> list = this.listDataChild.get(this.listDataHeader.get(groupPosition).getName());
        return list.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions and hasStableIds returns false, so the list does not try to keep
        // expansion or selection state tied to items when the data changes.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        ResultHeader header = (ResultHeader) getGroup(groupPosition);


        // Reuses the recycled header view when one is passed in and inflates a new one only when
        // it is missing.
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with a null parent, so the layout's root layout parameters are not applied.
            convertView = infalInflater.inflate(R.layout.row_result_header_item, null);
        }

        TextView txtSection = convertView.findViewById(R.id.txtSection);
        TextView txtAttemptQue = convertView.findViewById(R.id.txtAttemptQue);

        txtSection.setText(header.getName());
        // For example, 7 attempted out of 10 questions shows "Attempted Questions : 7/10".
        txtAttemptQue.setText("Attempted Questions : " + header.getTotalAttempt() + "/" + header.getTotalQue());

        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        AnswerSheet answerSheet = (AnswerSheet) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.row_result_item, null);
        }

        TextView txtQuestion = convertView.findViewById(R.id.txtQuestion);
        TextView txtRightAns = convertView.findViewById(R.id.txtRightAns);
        TextView txtGivenAns = convertView.findViewById(R.id.txtGivenAns);

        // Starts with the English question and answer; they are swapped for the Hindi text only
        // when an unmarked answer is detected as Hindi.
        String questionText = answerSheet.getQuestion_English();
        String rightAns = answerSheet.getAnswer_English();
        String attemptAns;

        // A marked answer gets the plain text colour, so a recycled row loses its earlier one.
        if (answerSheet.isMarked()) {
            attemptAns = "You had marked.";
            txtGivenAns.setTextColor(context.getResources().getColor(R.color.color_text));
        } else {
            String selectedAns = answerSheet.getSelectedAnswer();

            // LanguageUtils decides from the chosen answer's text alone, so a Hindi answer
            // switches both the question and the correct answer to their Hindi versions.
            if (selectedAns != null && LanguageUtils.isLanguageHindi(selectedAns)) {
                questionText = answerSheet.getQuestion_Hindi();
                rightAns = answerSheet.getAnswer_Hindi();
            }

            // A choice matching either the English or the Hindi answer counts as correct and is
            // shown in green. For example, a selection "B" with Answer_English "B" shows "B" in
            // green.
            if (selectedAns != null && selectedAns.equals(answerSheet.getAnswer_English())) {
                attemptAns = answerSheet.getSelectedAnswer();
                txtGivenAns.setTextColor(context.getResources().getColor(R.color.color_green));
            } else if (selectedAns != null && selectedAns.equals(answerSheet.getAnswer_Hindi())) {
                attemptAns = answerSheet.getSelectedAnswer();
                txtGivenAns.setTextColor(context.getResources().getColor(R.color.color_green));
            } else if (selectedAns != null && !selectedAns.equals("")) {
                attemptAns = answerSheet.getSelectedAnswer();
                txtGivenAns.setTextColor(context.getResources().getColor(R.color.color_Red));
            } else {
                attemptAns = "You didn't attempt";
                txtGivenAns.setTextColor(context.getResources().getColor(R.color.color_Red));
            }
        }

        txtQuestion.setText(questionText);
        txtRightAns.setText(rightAns);
        txtGivenAns.setText(attemptAns);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
