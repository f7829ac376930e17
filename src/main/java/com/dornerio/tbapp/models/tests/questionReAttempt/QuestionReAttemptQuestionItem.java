/*
 * Mutable holder for one question in a re-attempt, pairing the question and its stored answer with
 * attempt and speed states, section name, calculator, personality and skip flags, a
 * correct-student count and optional saved multi-language content. The main constructor requires a
 * non-null id, number, attempt state, question, response and section name, while speed state,
 * correct-student count and saved content may be null. The second constructor settles a default
 * for the skip flag and then delegates to the main one. The setters keep the same split: each
 * field checked in the constructor is checked again when set, and the rest accept null.
 */
package com.dornerio.tbapp.models.tests.questionReAttempt;

import com.dornerio.tbapp.model.Questions;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.answers.Answer;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.questions.Question;
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.saved.SavedQuestionAllLangContent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class QuestionReAttemptQuestionItem {

    private String questionId;
    private String questionNum;
    private Questions.QuestionState attemptStatus;
    private Questions.TimeState speedStatus;
    private Answer response;
    private Question question;
    private boolean showCalculator;
    private boolean isPersonalityQuestion;
    private boolean hasSkipOptionSupport;
    private String sectionName;
    private SavedQuestionAllLangContent savedQuestionAllLangContent;
    private String correctStudentCount;

    public QuestionReAttemptQuestionItem(String questionId, String questionNum, Questions.QuestionState attemptStatus, Question question, Answer response, Questions.TimeState speedStatus, boolean showCalculator, String sectionName, String correctStudentCount, SavedQuestionAllLangContent savedQuestionAllLangContent, boolean isPersonalityQuestion, boolean hasSkipOptionSupport) {
        // Each check throws before any field is assigned, so a null argument never yields a partly
        // filled object.
        Intrinsics.checkNotNullParameter(questionId, "questionId");
        Intrinsics.checkNotNullParameter(questionNum, "questionNum");
        Intrinsics.checkNotNullParameter(attemptStatus, "attemptStatus");
        Intrinsics.checkNotNullParameter(question, "question");
        Intrinsics.checkNotNullParameter(response, "response");
        Intrinsics.checkNotNullParameter(sectionName, "sectionName");
        this.questionId = questionId;
        this.questionNum = questionNum;
        this.attemptStatus = attemptStatus;
        this.question = question;
        this.response = response;
        // speedStatus is stored unchecked and may be null, in which case getSpeedStatus returns
        // null.
        this.speedStatus = speedStatus;
        this.showCalculator = showCalculator;
        this.sectionName = sectionName;
        // The count is kept as a String, not a number, and may be null.
        this.correctStudentCount = correctStudentCount;
        // Saved content is optional and stays null when none is passed.
        this.savedQuestionAllLangContent = savedQuestionAllLangContent;
        this.isPersonalityQuestion = isPersonalityQuestion;
        this.hasSkipOptionSupport = hasSkipOptionSupport;
    }

    // Default-argument constructor: bit 0x800 of mask means hasSkipOptionSupport falls back to false
    public QuestionReAttemptQuestionItem(String questionId, String questionNum, Questions.QuestionState attemptStatus, Question question, Answer response, Questions.TimeState speedStatus, boolean showCalculator, String sectionName, String correctStudentCount, SavedQuestionAllLangContent savedQuestionAllLangContent, boolean isPersonalityQuestion, boolean hasSkipOptionSupport, int mask, DefaultConstructorMarker marker) {
        // Only the 0x800 bit of the mask is read, and other bits are ignored. For example, mask
        // 0x800 with true passed gives false, while mask 0 with true passes true through. The
        // marker is never read; it only gives this constructor a signature distinct from the main
        // one.
        this(questionId, questionNum, attemptStatus, question, response, speedStatus, showCalculator, sectionName, correctStudentCount, savedQuestionAllLangContent, isPersonalityQuestion, (mask & 0x800) != 0 ? false : hasSkipOptionSupport);
    }

    public final Questions.QuestionState getAttemptStatus() {
        return this.attemptStatus;
    }

    public final String getCorrectStudentCount() {
        return this.correctStudentCount;
    }

    public final boolean getHasSkipOptionSupport() {
        return this.hasSkipOptionSupport;
    }

    public final Question getQuestion() {
        return this.question;
    }

    public final String getQuestionId() {
        return this.questionId;
    }

    public final String getQuestionNum() {
        return this.questionNum;
    }

    public final Answer getResponse() {
        return this.response;
    }

    public final SavedQuestionAllLangContent getSavedQuestionAllLangContent() {
        return this.savedQuestionAllLangContent;
    }

    public final String getSectionName() {
        return this.sectionName;
    }

    public final boolean getShowCalculator() {
        return this.showCalculator;
    }

    public final Questions.TimeState getSpeedStatus() {
        return this.speedStatus;
    }

    public final boolean isPersonalityQuestion() {
        return this.isPersonalityQuestion;
    }

    public final void setAttemptStatus(Questions.QuestionState attemptStatus) {
        // The string "<set-?>" is the parameter name reported in the exception when null is
        // passed.
        Intrinsics.checkNotNullParameter(attemptStatus, "<set-?>");
        this.attemptStatus = attemptStatus;
    }

    public final void setCorrectStudentCount(String correctStudentCount) {
        // No null check, matching the unchecked constructor argument.
        this.correctStudentCount = correctStudentCount;
    }

    public final void setHasSkipOptionSupport(boolean hasSkipOptionSupport) {
        this.hasSkipOptionSupport = hasSkipOptionSupport;
    }

    public final void setPersonalityQuestion(boolean isPersonalityQuestion) {
        this.isPersonalityQuestion = isPersonalityQuestion;
    }

    public final void setQuestion(Question question) {
        Intrinsics.checkNotNullParameter(question, "<set-?>");
        this.question = question;
    }

    public final void setQuestionId(String questionId) {
        Intrinsics.checkNotNullParameter(questionId, "<set-?>");
        this.questionId = questionId;
    }

    public final void setQuestionNum(String questionNum) {
        Intrinsics.checkNotNullParameter(questionNum, "<set-?>");
        this.questionNum = questionNum;
    }

    public final void setResponse(Answer response) {
        Intrinsics.checkNotNullParameter(response, "<set-?>");
        this.response = response;
    }

    public final void setSavedQuestionAllLangContent(SavedQuestionAllLangContent savedQuestionAllLangContent) {
        // Accepts null, so saved content can be cleared after construction.
        this.savedQuestionAllLangContent = savedQuestionAllLangContent;
    }

    public final void setSectionName(String sectionName) {
        Intrinsics.checkNotNullParameter(sectionName, "<set-?>");
        this.sectionName = sectionName;
    }

    public final void setShowCalculator(boolean showCalculator) {
        this.showCalculator = showCalculator;
    }

    public final void setSpeedStatus(Questions.TimeState speedStatus) {
        // Unlike setAttemptStatus, this accepts null, consistent with the unchecked constructor
        // argument.
        this.speedStatus = speedStatus;
    }
}
