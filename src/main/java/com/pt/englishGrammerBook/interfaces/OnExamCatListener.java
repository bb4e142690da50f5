package com.pt.englishGrammerBook.interfaces;

public interface OnExamCatListener {
    /**
     * Reports the category name and whether it is now checked.
     */
    public void onCategorySelected(String catName, boolean isChecked);

}
