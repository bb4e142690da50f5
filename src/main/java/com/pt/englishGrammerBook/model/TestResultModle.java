/*
 * Holds one question's result: its text, the right answer and the attempted answer in Hindi and
 * English, a marked flag and a checked id. The static resultMap gathers these records by Integer
 * key and is shared by the whole process. Every String field starts as an empty string rather than
 * null, isMarked starts false, and checkedId starts null.
 */
package com.pt.englishGrammerBook.model;

import java.util.HashMap;

public class TestResultModle {

    /**
     * setResultMap swaps in a new map instead of changing this one, so a caller still holding the
     * old reference keeps seeing the old contents.
     */
    public static HashMap<Integer, TestResultModle> resultMap = new HashMap<>();

    /**
     * This is an Integer rather than an int, so it stays null until setCheckedId is called, and a
     * caller unboxing it must check for that.
     */
    public Integer checkedId;
    public String question = "", AnsHindi = "", AnsEnglish = "", AtamptAnsHindi = "", AtamptAnsEnglish = "";

    public boolean isMarked;

    public static HashMap<Integer, TestResultModle> getResultMap() {
        return resultMap;
    }

    public static void setResultMap(HashMap<Integer, TestResultModle> resultMap) {
        TestResultModle.resultMap = resultMap;
    }

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnsHindi() {
        return AnsHindi;
    }

    public void setAnsHindi(String ansHindi) {
        AnsHindi = ansHindi;
    }

    public String getAnsEnglish() {
        return AnsEnglish;
    }

    public void setAnsEnglish(String ansEnglish) {
        AnsEnglish = ansEnglish;
    }

    public String getAtamptAnsHindi() {
        return AtamptAnsHindi;
    }

    public void setAtamptAnsHindi(String atamptAnsHindi) {
        AtamptAnsHindi = atamptAnsHindi;
    }

    public String getAtamptAnsEnglish() {
        return AtamptAnsEnglish;
    }

    public void setAtamptAnsEnglish(String atamptAnsEnglish) {
        AtamptAnsEnglish = atamptAnsEnglish;
    }

    public boolean isMarked() {
        return isMarked;
    }

    public void setMarked(boolean marked) {
        isMarked = marked;
    }

    public Integer getCheckedId() {
        return checkedId;
    }

    public void setCheckedId(Integer checkedId) {
        this.checkedId = checkedId;
    }

}
