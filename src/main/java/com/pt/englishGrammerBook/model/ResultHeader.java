/*
 * Simple holder for a named result summary: the total question count and how many were attempted.
 * Values come from the constructor and can be changed through setters.
 */
package com.pt.englishGrammerBook.model;

public class ResultHeader {
    String name;
    int totalQue;
    int totalAttempt;

    public ResultHeader(String name, int totalQue, int totalAttempt) {
        this.name = name;
        this.totalQue = totalQue;
        this.totalAttempt = totalAttempt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getTotalQue() {
        return totalQue;
    }

    public void setTotalQue(int totalQue) {
        this.totalQue = totalQue;
    }

    public int getTotalAttempt() {
        return totalAttempt;
    }

    public void setTotalAttempt(int totalAttempt) {
        this.totalAttempt = totalAttempt;
    }
}
