package com.dornerio.tbapp.models.tests.attempt;

import java.util.ArrayList;
import java.util.List;

/**
 * Mutable per-question state; the type flags are independent booleans, so nothing stops more than
 * one being true at once.
 */
public final class QuestionDetails {
    /**
     * isMCQ, isNumerical, isMAMCQ and isComp are all false by default, so a new instance matches
     * no type until one is set.
     */
    private boolean isMCQ;

    private String questionValue = "";
    private boolean isNumerical;
    private boolean isMAMCQ;
    private boolean isComp;

    /**
     * Object elements; readers must check and cast each one.
     */
    private List<Object> questionData = new ArrayList<>();
    private boolean isBookmarked;
    private boolean isMarkedForReview;

    /**
     * Empty by default; a List, so the same response added twice is kept twice.
     */
    private List<String> markedResponses = new ArrayList<>();
    /**
     * isAttempted and isNoOptionSelected are set separately; nothing keeps them consistent with
     * markedResponses.
     */
    private boolean isAttempted;
    private boolean isNoOptionSelected;
    /**
     * Upper-case field name; the accessors are getSSSNo and setSSSNo, so rename all three
     * together.
     */
    private int SSSNo;
    private int sectionNumber;
    private int questionNumber;
    /**
     * Long, and 0 by default.
     */
    private long elapsedTime;

    private String questionId = "";

    /**
     * The three mark fields are boxed Float with no initializer, so they start as null; unboxing
     * one before it is set throws NullPointerException.
     */
    private Float posMarks;

    private Float negMarks;

    private Float skippedMarks;

    /**
     * Empty by default rather than null, like questionValue, questionId and
     * formattedCurrentQuestion.
     */
    private String questionLang = "";

    private String formattedCurrentQuestion = "";
    /**
     * Boolean despite its name, with a get-prefixed getter.
     */
    private boolean subjectLang;
    /**
     * Separate from questionNumber; both default to 0 and nothing links the two.
     */
    private int questionIndex;

    /**
     * Getter for elapsedTime property
     * @return elapsedTime
     */
    public final long getElapsedTime() {
        return elapsedTime;
    }

    /**
     * Getter for formattedCurrentQuestion property
     * @return formattedCurrentQuestion
     */
    public final String getFormattedCurrentQuestion() {
        return formattedCurrentQuestion;
    }

    /**
     * Getter for markedResponses property
     * @return markedResponses
     */
    public final List<String> getMarkedResponses() {
        // Returns the live list; changes through it change this question.
        return markedResponses;
    }

    /**
     * Getter for negMarks property
     * @return negMarks
     */
    public final Float getNegMarks() {
        // May return null; see the field.
        return negMarks;
    }

    /**
     * Getter for posMarks property
     * @return posMarks
     */
    public final Float getPosMarks() {
        return posMarks;
    }

    /**
     * Getter for questionData property
     * @return questionData
     */
    public final List<Object> getQuestionData() {
        return questionData;
    }

    /**
     * Getter for questionId property
     * @return questionId
     */
    public final String getQuestionId() {
        return questionId;
    }

    /**
     * Getter for questionIndex property
     * @return  questionIndex
     */
    public final int getQuestionIndex() {
        return questionIndex;
    }

    /**
     * Getter for questionLang property
     * @return  questionLang
     */
    public final String getQuestionLang() {
        return questionLang;
    }

    /**
     * Getter for questionNumber property
     * @return  questionNumber
     */
    public final int getQuestionNumber() {
        return questionNumber;
    }

    /**
     * Getter for questionValue property
     * @return  questionValue
     */
    public final String getQuestionValue() {
        return questionValue;
    }

    /**
     * Getter for SSSNo property
     * @return SSSNo
     */
    public final int getSSSNo() {
        return SSSNo;
    }

    /**
     * Getter for sectionNumber property
     * @return  sectionNumber
     */
    public final int getSectionNumber() {
        return sectionNumber;
    }

    /**
     * Getter for skippedMarks property
     * @return skippedMarks
     */
    public final Float getSkippedMarks() {
        return skippedMarks;
    }

    /**
     * Getter for subjectLang property
     * @return subjectLang
     */
    public final boolean getSubjectLang() {
        return subjectLang;
    }

    /**
     * Getter for isAttempted property
     * @return  isAttempted
     */
    public final boolean isAttempted() {
        return isAttempted;
    }

    /**
     * Getter for isBookmarked property
     * @return  isBookmarked
     */
    public final boolean isBookmarked() {
        return isBookmarked;
    }

    /**
     * Getter for isComp property
     * @return isComp
     */
    public final boolean isComp() {
        return isComp;
    }

    /**
     * Getter for isMAMCQ property
     * @return  isMAMCQ
     */
    public final boolean isMAMCQ() {
        return isMAMCQ;
    }

    /**
     * Getter for isMCQ property
     * @return  isMCQ
     */
    public final boolean isMCQ() {
        return isMCQ;
    }

    /**
     * Getter for isMarkedForReview property
     * @return  isMarkedForReview
     */
    public final boolean isMarkedForReview() {
        return isMarkedForReview;
    }


    /**
     * Getter for isNoOptionSelected property
     * @return  isNoOptionSelected
     */
    public final boolean isNoOptionSelected() {
        return isNoOptionSelected;
    }

    /**
     * Getter for isNumerical property
     * @return  isNumerical
     */
    public final boolean isNumerical() {
        return isNumerical;
    }

    /**
     * Setter for isAttempted property
     * @param isAttempted isAttempted
     */
    public final void setAttempted(boolean isAttempted) {
        this.isAttempted = isAttempted;
    }

    /**
     * Setter for isBookmarked property
     * @param isBookmarked  isBookmarked
     */
    public final void setBookmarked(boolean isBookmarked) {
        this.isBookmarked = isBookmarked;
    }

    /**
     * Setter for isComp property
     * @param isComp    isComp
     */
    public final void setComp(boolean isComp) {
        this.isComp = isComp;
    }

    /**
     * Setter for elapsedTime property
     * @param elapsedTime   elapsedTime
     */
    public final void setElapsedTime(long elapsedTime) {
        this.elapsedTime = elapsedTime;
    }

    /**
     * Setter for formattedCurrentQuestion property
     * @param formattedCurrentQuestion   formattedCurrentQuestion
     */
    public final void setFormattedCurrentQuestion(String formattedCurrentQuestion) {
        this.formattedCurrentQuestion = formattedCurrentQuestion;
    }

    /**
     * Setter for isMAMCQ property
     * @param isMAMCQ   isMAMCQ
     */
    public final void setMAMCQ(boolean isMAMCQ) {
        this.isMAMCQ = isMAMCQ;
    }

    /**
     * Setter for isMCQ property
     * @param isMCQ isMCQ
     */
    public final void setMCQ(boolean isMCQ) {
        this.isMCQ = isMCQ;
    }

    /**
     * Setter for isMarkedForReview property
     * @param isMarkedForReview isMarkedForReview
     */
    public final void setMarkedForReview(boolean isMarkedForReview) {
        this.isMarkedForReview = isMarkedForReview;
    }

    /**
     * Setter for markedResponses property
     * @param markedResponses   markedResponses
     */
    public final void setMarkedResponses(List<String> markedResponses) {
        // Keeps the caller's list by reference and accepts null.
        this.markedResponses = markedResponses;
    }

    /**
     * Setter for negMarks property
     * @param negMarks  negMarks
     */
    public final void setNegMarks(Float negMarks) {
        // Accepts null, which puts the field back to its initial state.
        this.negMarks = negMarks;
    }

    /**
     * Setter for isNoOptionSelected property
     * @param isNoOptionSelected    isNoOptionSelected
     */
    public final void setNoOptionSelected(boolean isNoOptionSelected) {
        this.isNoOptionSelected = isNoOptionSelected;
    }

    /**
     * Setter for isNumerical property
     * @param isNumerical   isNumerical
     */
    public final void setNumerical(boolean isNumerical) {
        this.isNumerical = isNumerical;
    }

    /**
     * Setter for posMarks property
     * @param posMarks  posMarks
     */
    public final void setPosMarks(Float posMarks) {
        this.posMarks = posMarks;
    }

    /**
     * Setter for questionData property
     * @param questionData  questionData
     */
    public final void setQuestionData(List<Object> questionData) {
        this.questionData = questionData;
    }

    /**
     * Setter for questionId property
     * @param questionId    questionId
     */
    public final void setQuestionId(String questionId) {
        this.questionId = questionId;
    }

    /**
     * Setter for questionIndex property
     * @param questionIndex questionIndex
     */
    public final void setQuestionIndex(int questionIndex) {
        this.questionIndex = questionIndex;
    }

    /**
     * Setter for questionLang property
     * @param questionLang  questionLang
     */
    public final void setQuestionLang(String questionLang) {
        this.questionLang = questionLang;
    }

    /**
     * Setter for questionNumber property
     * @param questionNumber    questionNumber
     */
    public final void setQuestionNumber(int questionNumber) {
        this.questionNumber = questionNumber;
    }

    /**
     * Setter for questionValue property
     * @param questionValue questionValue
     */
    public final void setQuestionValue(String questionValue) {
        this.questionValue = questionValue;
    }

    /**
     * Setter for SSSNo property
     * @param sSSNo SSSNo
     */
    public final void setSSSNo(int sSSNo) {
        // No this-qualifier is needed because the parameter name differs from the field in case.
        SSSNo = sSSNo;
    }

    /**
     * Setter for sectionNumber property
     * @param sectionNumber sectionNumber
     */
    public final void setSectionNumber(int sectionNumber) {
        this.sectionNumber = sectionNumber;
    }

    /**
     * Setter for skippedMarks property
     * @param skippedMarks  skippedMarks
     */
    public final void setSkippedMarks(Float skippedMarks) {
        this.skippedMarks = skippedMarks;
    }


    /**
     * Setter for subjectLang property
     * @param subjectLang
     */
    public final void setSubjectLang(boolean subjectLang) {
        this.subjectLang = subjectLang;
    }
}
