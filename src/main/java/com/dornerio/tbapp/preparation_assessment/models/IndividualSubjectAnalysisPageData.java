/*
 * Holds the state of one subject's analysis page: a target title, the subject's detailed data, the
 * ongoing chapters, the full chapter list, and whether to show a feedback form. copy and
 * copy$default build a fresh object from the current one. The fields are also public and mutable,
 * so a shared instance can change under everyone who holds it. Equality, hashing and toString
 * cover all five fields.
 */
package com.dornerio.tbapp.preparation_assessment.models;

import java.util.List;

import app.analysis.ChapterAnalysisUIData;
import app.analysis.DetailedSubjectAnalysisUIData;
import app.analysis.OngoingChapterAnalysisUIData;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class IndividualSubjectAnalysisPageData {
    /**
     * The constructors and copy check the two list fields for null, while targetTitle and
     * subjectData accept null.
     */
    public List<ChapterAnalysisUIData> chaptersList;
    public List<OngoingChapterAnalysisUIData> ongoingChapters;
    public boolean shouldShowFeedbackForm;
    public DetailedSubjectAnalysisUIData subjectData;
    public String targetTitle;

    public IndividualSubjectAnalysisPageData() {
        // Mask 31 sets all five bits, so every field takes its default: title "", subject null,
        // both lists empty, feedback form off.
        this(null, null, null, null, false, 31, null);
    }

    /** Copies the data, keeping the current value for every argument whose bit is set in the mask. */
    public static IndividualSubjectAnalysisPageData copy$default(IndividualSubjectAnalysisPageData data, String targetTitle, DetailedSubjectAnalysisUIData subjectData, List ongoingChapters, List chaptersList, boolean shouldShowFeedbackForm, int mask, Object obj) {
        // Bit values follow parameter order: 1 title, 2 subject data, 4 ongoing chapters, 8
        // chapter list, 16 feedback flag. For example, mask 27 (1+2+8+16) keeps every current
        // value except the ongoing chapters, which take the list passed in.
        if ((mask & 1) != 0) {
            targetTitle = data.targetTitle;
        }
        if ((mask & 2) != 0) {
            subjectData = data.subjectData;
        }
        if ((mask & 4) != 0) {
            ongoingChapters = data.ongoingChapters;
        }
        if ((mask & 8) != 0) {
            chaptersList = data.chaptersList;
        }
        if ((mask & 16) != 0) {
            shouldShowFeedbackForm = data.shouldShowFeedbackForm;
        }
        return data.copy(targetTitle, subjectData, ongoingChapters, chaptersList, shouldShowFeedbackForm);
    }

    /**
     * Rejects null lists before building the new object. The caller's lists are stored as given,
     * not copied.
     */
    public final IndividualSubjectAnalysisPageData copy(String targetTitle, DetailedSubjectAnalysisUIData subjectData, List<OngoingChapterAnalysisUIData> ongoingChapters, List<ChapterAnalysisUIData> chaptersList, boolean shouldShowFeedbackForm) {
        Intrinsics.checkNotNullParameter(ongoingChapters, "ongoingChapters");
        Intrinsics.checkNotNullParameter(chaptersList, "chaptersList");
        return new IndividualSubjectAnalysisPageData(targetTitle, subjectData, ongoingChapters, chaptersList, shouldShowFeedbackForm);
    }

    public final List<ChapterAnalysisUIData> getChaptersList() {
        return this.chaptersList;
    }

    public final List<OngoingChapterAnalysisUIData> getOngoingChapters() {
        return this.ongoingChapters;
    }

    public final boolean getShouldShowFeedbackForm() {
        return this.shouldShowFeedbackForm;
    }

    public final DetailedSubjectAnalysisUIData getSubjectData() {
        return this.subjectData;
    }

    public final String getTargetTitle() {
        return this.targetTitle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndividualSubjectAnalysisPageData)) {
            return false;
        }
        IndividualSubjectAnalysisPageData other = (IndividualSubjectAnalysisPageData) obj;
        // Compares the fields in declaration order and stops at the first difference; the lists
        // compare through their own equals.
        return Intrinsics.areEqual(this.targetTitle, other.targetTitle) && Intrinsics.areEqual(this.subjectData, other.subjectData) && Intrinsics.areEqual(this.ongoingChapters, other.ongoingChapters) && Intrinsics.areEqual(this.chaptersList, other.chaptersList) && this.shouldShowFeedbackForm == other.shouldShowFeedbackForm;
    }

    public int hashCode() {
        String title = this.targetTitle;
        int subjectHash = 0;
        // Folds the fields in order with a multiplier of 31; a null title or subject contributes 0
        // and the boolean adds 1 or 0. For example, with title and subject null, both lists empty
        // (hash 1 each) and the flag true: ((0*31+0)*31+1)*31+1 = 32, times 31 gives 992, plus 1
        // gives 993.
        int hashCode = (title == null ? 0 : title.hashCode()) * 31;
        DetailedSubjectAnalysisUIData subject = this.subjectData;
        if (subject != null) {
            subjectHash = subject.hashCode();
        }
        int result = (((((hashCode + subjectHash) * 31) + this.ongoingChapters.hashCode()) * 31) + this.chaptersList.hashCode()) * 31;
        return result + (this.shouldShowFeedbackForm ? 1 : 0);
    }

    public String toString() {
        return "IndividualSubjectAnalysisPageData(targetTitle=" + this.targetTitle + ", subjectData=" + this.subjectData + ", ongoingChapters=" + this.ongoingChapters + ", chaptersList=" + this.chaptersList + ", shouldShowFeedbackForm=" + this.shouldShowFeedbackForm + ')';
    }

    public IndividualSubjectAnalysisPageData(String targetTitle, DetailedSubjectAnalysisUIData subjectData, List<OngoingChapterAnalysisUIData> ongoingChapters, List<ChapterAnalysisUIData> chaptersList, boolean shouldShowFeedbackForm) {
        Intrinsics.checkNotNullParameter(ongoingChapters, "ongoingChapters");
        Intrinsics.checkNotNullParameter(chaptersList, "chaptersList");
        this.targetTitle = targetTitle;
        this.subjectData = subjectData;
        this.ongoingChapters = ongoingChapters;
        this.chaptersList = chaptersList;
        this.shouldShowFeedbackForm = shouldShowFeedbackForm;
    }

    /** Applies the default value for every argument whose bit is set in the mask. */
    public IndividualSubjectAnalysisPageData(String targetTitle, DetailedSubjectAnalysisUIData subjectData, List ongoingChapters, List chaptersList, boolean shouldShowFeedbackForm, int mask, DefaultConstructorMarker marker) {
        // Defaults match the no-argument constructor. Only set bits replace the passed values, so
        // mask 0 uses every argument as given.
        this((mask & 1) != 0 ? "" : targetTitle, (mask & 2) != 0 ? null : subjectData, (mask & 4) != 0 ? CollectionsKt.emptyList() : ongoingChapters, (mask & 8) != 0 ? CollectionsKt.emptyList() : chaptersList, (mask & 16) != 0 ? false : shouldShowFeedbackForm);
    }
}
