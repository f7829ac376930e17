/*
 * Mutable settings for a quiz overview: an action code, name, live and active flags, question
 * count, time, marks, supported languages, last attempted language, a resume flag and end time.
 * Fields start with usable defaults, namely the name "Quiz", isActive true, empty strings and
 * list, zeros and false. Each String or list setter rejects null, so those getters never return
 * null.
 */
package com.dornerio.tbapp.models.tests.testQuizRevamped;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class QuizOverviewData {

    /**
     * Plain int with default 0. Nothing here limits or interprets its values.
     */
    private int quizCTA;
    private String quizName = "Quiz";
    private boolean isLive;
    private int questionCount;
    private int time;
    /**
     * A float, so fractional marks such as 0.5 are kept; questionCount and time are ints with no
     * range check.
     */
    private float marks;
    /**
     * Returned and replaced by reference, so callers can add languages to the list from
     * getLanguageInfo without calling the setter.
     */
    private List<String> languageInfo = new ArrayList<>();
    private String lastAttemptedQuizLanguage = "";
    private boolean resumingTest;
    private String endTime = "";
    /**
     * The only flag that starts true, so a new instance counts as active until setActive(false) is
     * called.
     */
    private boolean isActive = true;


    public final String getEndTime() {
        return this.endTime;
    }

    public final List<String> getLanguageInfo() {
        return this.languageInfo;
    }

    public final String getLastAttemptedQuizLanguage() {
        return this.lastAttemptedQuizLanguage;
    }

    public final float getMarks() {
        return this.marks;
    }

    public final int getQuestionCount() {
        return this.questionCount;
    }

    public final int getQuizCTA() {
        return this.quizCTA;
    }

    public final String getQuizName() {
        return this.quizName;
    }

    public final boolean getResumingTest() {
        return this.resumingTest;
    }

    public final int getTime() {
        return this.time;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final boolean isLive() {
        return this.isLive;
    }

    public final void setActive(boolean isActive) {
        this.isActive = isActive;
    }

    public final void setEndTime(String endTime) {
        // A null argument throws instead of being stored, so the empty-string default is the only
        // absent value.
        Intrinsics.checkNotNullParameter(endTime, "<set-?>");
        this.endTime = endTime;
    }

    public final void setLanguageInfo(List<String> languageInfo) {
        Intrinsics.checkNotNullParameter(languageInfo, "<set-?>");
        this.languageInfo = languageInfo;
    }

    public final void setLastAttemptedQuizLanguage(String lastAttemptedQuizLanguage) {
        Intrinsics.checkNotNullParameter(lastAttemptedQuizLanguage, "<set-?>");
        this.lastAttemptedQuizLanguage = lastAttemptedQuizLanguage;
    }

    public final void setLive(boolean isLive) {
        this.isLive = isLive;
    }

    public final void setMarks(float marks) {
        this.marks = marks;
    }

    public final void setQuestionCount(int questionCount) {
        this.questionCount = questionCount;
    }

    public final void setQuizCTA(int quizCTA) {
        this.quizCTA = quizCTA;
    }

    public final void setQuizName(String quizName) {
        Intrinsics.checkNotNullParameter(quizName, "<set-?>");
        this.quizName = quizName;
    }

    public final void setResumingTest(boolean resumingTest) {
        this.resumingTest = resumingTest;
    }

    public final void setTime(int time) {
        this.time = time;
    }
}
