/*
 * Tracks the state of one exam session: an AnswerSheet per question number, lists of question
 * numbers grouped by status, the current question and the total count. Every getter returns the
 * live collection, so callers update state by mutating what they receive. The class itself never
 * moves a number between lists, so keeping a question in the right groups is up to the caller.
 */
package com.pt.englishGrammerBook.model.exam_status;

import java.util.ArrayList;
import java.util.HashMap;

public class OnlineExamStatus {

    /**
     * Keyed by Integer question number; HashMap gives no ordering, so walking questions in order
     * means iterating the numbers, not the map.
     */
    public HashMap<Integer,AnswerSheet> answerSheetMap = new HashMap<>();
    /**
     * ArrayList allows duplicates, so adding the same number twice records it twice; callers must
     * check contains before adding.
     */
    public ArrayList<Integer> answeredList = new ArrayList<>();
    public ArrayList<Integer> notAnsweredList = new ArrayList<>();
    public ArrayList<Integer> notVisitedList = new ArrayList<>();
    public ArrayList<Integer> markedList = new ArrayList<>();
    public ArrayList<Integer> ansAndMarkedList = new ArrayList<>();
    public ArrayList<Integer> visitedList = new ArrayList<>();
    /**
     * Starts at 0; no bounds check ties it to totalQueCount.
     */
    public int curQuePostion = 0;
    public int totalQueCount = 0;

    public HashMap<Integer,AnswerSheet> getAnswerSheetMap() {
        return answerSheetMap;
    }

    public void setAnswerSheetMap(HashMap<Integer,AnswerSheet> answerSheetMap) {
        this.answerSheetMap = answerSheetMap;
    }

    public ArrayList<Integer> getAnsweredList() {
        return answeredList;
    }

    public void setAnsweredList(ArrayList<Integer> answeredList) {
        this.answeredList = answeredList;
    }

    public ArrayList<Integer> getNotAnsweredList() {
        return notAnsweredList;
    }

    public void setNotAnsweredList(ArrayList<Integer> notAnsweredList) {
        this.notAnsweredList = notAnsweredList;
    }

    public ArrayList<Integer> getNotVisitedList() {
        return notVisitedList;
    }

    public void setNotVisitedList(ArrayList<Integer> notVisitedList) {
        this.notVisitedList = notVisitedList;
    }

    public ArrayList<Integer> getMarkedList() {
        return markedList;
    }

    public void setMarkedList(ArrayList<Integer> markedList) {
        this.markedList = markedList;
    }

    public ArrayList<Integer> getAnsAndMarkedList() {
        return ansAndMarkedList;
    }

    public void setAnsAndMarkedList(ArrayList<Integer> ansAndMarkedList) {
        this.ansAndMarkedList = ansAndMarkedList;
    }

    public int getCurQuePostion() {
        return curQuePostion;
    }

    public void setCurQuePostion(int curQuePostion) {
        this.curQuePostion = curQuePostion;
    }

    public ArrayList<Integer> getVisitedList() {
        return visitedList;
    }

    public void setVisitedList(ArrayList<Integer> visitedList) {
        this.visitedList = visitedList;
    }

    public int getTotalQueCount() {
        return totalQueCount;
    }

    public void setTotalQueCount(int totalQueCount) {
        this.totalQueCount = totalQueCount;
    }
}
