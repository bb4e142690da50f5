/*
 * Plain per-question record for a running exam: the Hindi and English question and answer text,
 * the user's chosen answer, a marked flag and the ImageView that shows the question's checked
 * state. Fields are public, so writing them directly and calling the setters change the same
 * state.
 */
package com.pt.englishGrammerBook.model.exam_status;

import android.widget.ImageView;

public class AnswerSheet {

    public String question_Hindi;
    public String answer_Hindi;
    public String question_English;
    public String answer_English;
    /**
     * Starts as null; nothing in this class compares it with either stored answer.
     */
    public String selectedAnswer;
    public boolean isMarked;
    /**
     * A view reference, not a value; this class implements neither Serializable nor Parcelable,
     * unlike the parsed models.
     */
    public ImageView checkedButton;
    /**
     * Starts at 0 and changes only through the setter or direct assignment.
     */
    public int totalQueCount = 0;

    public String getQuestion_Hindi() {
        return question_Hindi;
    }

    public void setQuestion_Hindi(String question_Hindi) {
        this.question_Hindi = question_Hindi;
    }

    public String getAnswer_Hindi() {
        return answer_Hindi;
    }

    public void setAnswer_Hindi(String answer_Hindi) {
        this.answer_Hindi = answer_Hindi;
    }

    public String getQuestion_English() {
        return question_English;
    }

    public void setQuestion_English(String question_English) {
        this.question_English = question_English;
    }

    public String getAnswer_English() {
        return answer_English;
    }

    public void setAnswer_English(String answer_English) {
        this.answer_English = answer_English;
    }

    public String getSelectedAnswer() {
        return selectedAnswer;
    }

    public void setSelectedAnswer(String selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }

    public boolean isMarked() {
        return isMarked;
    }

    public void setMarked(boolean marked) {
        isMarked = marked;
    }

    public ImageView getCheckedButton() {
        return checkedButton;
    }

    public void setCheckedButton(ImageView checkedButton) {
        this.checkedButton = checkedButton;
    }

    public int getTotalQueCount() {
        return totalQueCount;
    }

    public void setTotalQueCount(int totalQueCount) {
        this.totalQueCount = totalQueCount;
    }
}
