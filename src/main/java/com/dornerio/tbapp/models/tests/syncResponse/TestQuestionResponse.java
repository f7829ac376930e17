/*
 * Immutable snapshot of one question's state within a test: test and question ids, the current
 * question id, single or multiple marked options, bookmark flag, time and timestamps, language,
 * section number and optional lesson and parent links. Only id can change after construction,
 * through setId, and it starts at 0. The @Keep annotation tells the Android shrinker not to remove
 * or rename the class.
 */
package com.dornerio.tbapp.models.tests.syncResponse;

import androidx.annotation.Keep;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

@Keep
public final class TestQuestionResponse {
    private final boolean isBookmarked;
    private final String currentQuestionId;
    private final String firstTimeStamp;
    /**
     * Not a constructor argument; it stays 0 until setId is called, and it is the one field that
     * is not final.
     */
    private int id = 0;
    private final String lang;
    private final String lessonId;
    private final String markedOption;
    /**
     * May be null, like markedOption; both are stored without a check.
     */
    private final List<String> multiMarkedOptions;
    private final String parentId;
    private final String parentType;
    private final String quesId;
    private final int sectionNo;
    private final String testId;
    private final String time;
    private final String timeStamp;

    /**
     * Seven string arguments are checked for null, while markedOption, multiMarkedOptions,
     * lessonId, parentId and parentType are not, so their getters may return null. The parameter
     * order differs from the field order, with time coming after the option arguments and
     * firstTimeStamp last, so call sites must match positions with care.
     */
    public TestQuestionResponse(String testId, String quesId, String currentQuestionId, String timeStamp, String markedOption, List<String> multiMarkedOptions, String time, boolean isBookmarked, String lang, String lessonId, String parentId, String parentType, int sectionNo, String firstTimeStamp) {
        Intrinsics.checkNotNullParameter(testId, "testId");
        Intrinsics.checkNotNullParameter(quesId, "quesId");
        Intrinsics.checkNotNullParameter(currentQuestionId, "currentQuestionId");
        Intrinsics.checkNotNullParameter(timeStamp, "timeStamp");
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(lang, "lang");
        Intrinsics.checkNotNullParameter(firstTimeStamp, "firstTimeStamp");
        this.testId = testId;
        this.quesId = quesId;
        this.currentQuestionId = currentQuestionId;
        this.timeStamp = timeStamp;
        this.markedOption = markedOption;
        // The list is kept by reference, so changes made through the caller's list or the list
        // from getMultiMarkedOptions show here despite the final field.
        this.multiMarkedOptions = multiMarkedOptions;
        this.time = time;
        this.isBookmarked = isBookmarked;
        this.lang = lang;
        this.lessonId = lessonId;
        this.parentId = parentId;
        this.parentType = parentType;
        // No range check, so any int, including a negative one, is kept.
        this.sectionNo = sectionNo;
        this.firstTimeStamp = firstTimeStamp;
    }

    public final String getCurrentQuestionId() {
        return this.currentQuestionId;
    }

    public final String getFirstTimeStamp() {
        return this.firstTimeStamp;
    }

    public final int getId() {
        return this.id;
    }

    public final String getLang() {
        return this.lang;
    }

    public final String getLessonId() {
        return this.lessonId;
    }

    public final String getMarkedOption() {
        return this.markedOption;
    }

    public final List<String> getMultiMarkedOptions() {
        return this.multiMarkedOptions;
    }

    public final String getParentId() {
        return this.parentId;
    }

    public final String getParentType() {
        return this.parentType;
    }

    public final String getQuesId() {
        return this.quesId;
    }

    public final int getSectionNo() {
        return this.sectionNo;
    }

    public final String getTestId() {
        return this.testId;
    }

    public final String getTime() {
        return this.time;
    }

    public final String getTimeStamp() {
        return this.timeStamp;
    }

    public final boolean isBookmarked() {
        return this.isBookmarked;
    }

    public final void setId(int id) {
        this.id = id;
    }
}
