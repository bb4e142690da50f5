package com.pt.englishGrammerBook.interfaces;

public interface OnExamCatListener {
    /**
     * Reports the chosen category name and whether it is the last exam.
     */
    public void onCategorySelected(String catName, boolean isLastExam);

}
