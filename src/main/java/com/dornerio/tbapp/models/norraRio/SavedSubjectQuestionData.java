/*
 * Holds one saved question row: six values fixed at construction and two that may change later,
 * the attached SavedQuestionListData and showIcon. equals and hashCode cover all eight, so setting
 * either mutable value changes which rows count as equal.
 */
package com.dornerio.tbapp.models.norraRio;

import com.dornerio.tbapp.models.norraRio.api.SavedQuestionListData;

import java.util.ArrayList;
import java.util.Objects;

/**
 * One saved question row: the question text, its source title, the subjects it is saved under
 * and, once attached, the saved question itself. showIcon starts false.
 */
public final class SavedSubjectQuestionData {

    private final String question;

    private final String title;

    private final String qid;

    private final ArrayList<String> subjectIdsList;

    private final String subjectName;

    private final int position;

    private SavedQuestionListData savedQuestionListData;

    private boolean showIcon;

    /**
     * Builds a row with no saved question attached yet; setSavedQuestionListData can attach it
     * later.
     */
    public SavedSubjectQuestionData(String question, String title, String qid,
                                    ArrayList<String> subjectIdsList, String subjectName, int position) {
        this(question, title, qid, subjectIdsList, subjectName, position, null);
    }

    /**
     * Stores every argument as given, nulls included; the subject id list is kept by reference,
     * not copied.
     */
    public SavedSubjectQuestionData(String question, String title, String qid,
                                    ArrayList<String> subjectIdsList, String subjectName, int position,
                                    SavedQuestionListData savedQuestionListData) {
        this.question = question;
        this.title = title;
        this.qid = qid;
        this.subjectIdsList = subjectIdsList;
        this.subjectName = subjectName;
        this.position = position;
        this.savedQuestionListData = savedQuestionListData;
    }

    public final String getQuestion() {
        return this.question;
    }

    public final String getTitle() {
        return this.title;
    }

    public final String getQid() {
        return this.qid;
    }

    /**
     * Returns the stored list itself, so a caller's edits change this row and its equality.
     */
    public final ArrayList<String> getSubjectIdsList() {
        return this.subjectIdsList;
    }

    public final String getSubjectName() {
        return this.subjectName;
    }

    public final int getPosition() {
        return this.position;
    }

    public final SavedQuestionListData getSavedQuestionListData() {
        return this.savedQuestionListData;
    }

    public final void setSavedQuestionListData(SavedQuestionListData savedQuestionListData) {
        this.savedQuestionListData = savedQuestionListData;
    }

    public final boolean getShowIcon() {
        return this.showIcon;
    }

    public final void setShowIcon(boolean showIcon) {
        this.showIcon = showIcon;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // instanceof also rejects null; the class is final, so no subclass can break symmetry.
        if (!(other instanceof SavedSubjectQuestionData)) return false;
        SavedSubjectQuestionData o = (SavedSubjectQuestionData) other;
        // Primitives compare with ==, objects with Objects.equals, which treats two nulls as
        // equal; the list compares element by element in order.
        return position == o.position && showIcon == o.showIcon && Objects.equals(question, o.question)
                && Objects.equals(title, o.title) && Objects.equals(qid, o.qid)
                && Objects.equals(subjectIdsList, o.subjectIdsList) && Objects.equals(subjectName, o.subjectName)
                && Objects.equals(savedQuestionListData, o.savedQuestionListData);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields equals compares; a row changed after going into a HashSet
        // or map key is no longer found under its old hash.
        return Objects.hash(question, title, qid, subjectIdsList, subjectName, position, savedQuestionListData, showIcon);
    }
}
