/*
 * Callback that hands its implementer a single int named current.
 */
package com.pt.englishGrammerBook.interfaces;

public interface ResultCounter {
    public void onAnswerCurrent(int current);
}
