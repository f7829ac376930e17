/*
 * Holds the subject analysis list screen state: target chips, subject entries, and four flags for
 * loading, error, enrollment and feedback-form display. copy$default and the mask constructor fill
 * unspecified arguments, taking them from an existing object or from defaults, and copy builds a
 * fresh object. The setters replace the two lists and the enrollment flag in place. Equality,
 * hashing and toString cover all six fields.
 */
package com.dornerio.tbapp.preparation_assessment.models;

import com.dornerio.tbapp.models.user_targets.TargetChipUIData;

import java.util.List;

import app.analysis.SubjectAnalysisUIData;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectAnalysisListScreenData {
    /**
     * Fields are public and mutable. Only the lists are checked for null, and only through the
     * constructors, copy and the list setters.
     */
    public boolean errorOccurred;
    public boolean hasEnrolledInAnyTarget;
    public boolean isLoading;
    public boolean showFeedbackForm;
    public List<SubjectAnalysisUIData> subjectsList;
    public List<TargetChipUIData> targetsList;

    public SubjectAnalysisListScreenData() {
        // Mask 63 sets all six bits: both lists are empty and isLoading, errorOccurred and
        // showFeedbackForm are false, but hasEnrolledInAnyTarget is true.
        this(null, null, false, false, false, false, 63, null);
    }

    /** Copies the data, keeping the current value for every argument whose bit is set in the mask. */
    public static SubjectAnalysisListScreenData copy$default(SubjectAnalysisListScreenData data, List targetsList, List subjectsList, boolean isLoading, boolean errorOccurred, boolean hasEnrolledInAnyTarget, boolean showFeedbackForm, int mask, Object obj) {
        // Bits follow parameter order: 1 targets, 2 subjects, 4 loading, 8 error, 16 enrolled, 32
        // feedback form. For example, mask 59 (63 minus 4) keeps every current value and takes
        // only the isLoading passed in.
        if ((mask & 1) != 0) {
            targetsList = data.targetsList;
        }
        if ((mask & 2) != 0) {
            subjectsList = data.subjectsList;
        }
        if ((mask & 4) != 0) {
            isLoading = data.isLoading;
        }
        if ((mask & 8) != 0) {
            errorOccurred = data.errorOccurred;
        }
        if ((mask & 16) != 0) {
            hasEnrolledInAnyTarget = data.hasEnrolledInAnyTarget;
        }
        if ((mask & 32) != 0) {
            showFeedbackForm = data.showFeedbackForm;
        }
        return data.copy(targetsList, subjectsList, isLoading, errorOccurred, hasEnrolledInAnyTarget, showFeedbackForm);
    }

    /**
     * Rejects null lists; the lists passed in become the new object's fields as they are.
     */
    public final SubjectAnalysisListScreenData copy(List<TargetChipUIData> targetsList, List<SubjectAnalysisUIData> subjectsList, boolean isLoading, boolean errorOccurred, boolean hasEnrolledInAnyTarget, boolean showFeedbackForm) {
        Intrinsics.checkNotNullParameter(targetsList, "targetsList");
        Intrinsics.checkNotNullParameter(subjectsList, "subjectsList");
        return new SubjectAnalysisListScreenData(targetsList, subjectsList, isLoading, errorOccurred, hasEnrolledInAnyTarget, showFeedbackForm);
    }

    public final boolean getErrorOccurred() {
        return this.errorOccurred;
    }

    public final boolean getHasEnrolledInAnyTarget() {
        return this.hasEnrolledInAnyTarget;
    }

    public final boolean getShowFeedbackForm() {
        return this.showFeedbackForm;
    }

    public final List<SubjectAnalysisUIData> getSubjectsList() {
        return this.subjectsList;
    }

    public final List<TargetChipUIData> getTargetsList() {
        return this.targetsList;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SubjectAnalysisListScreenData)) {
            return false;
        }
        SubjectAnalysisListScreenData other = (SubjectAnalysisListScreenData) obj;
        // Compares the lists first, then the four flags in declaration order.
        return Intrinsics.areEqual(this.targetsList, other.targetsList) && Intrinsics.areEqual(this.subjectsList, other.subjectsList) && this.isLoading == other.isLoading && this.errorOccurred == other.errorOccurred && this.hasEnrolledInAnyTarget == other.hasEnrolledInAnyTarget && this.showFeedbackForm == other.showFeedbackForm;
    }

    public int hashCode() {
        // Folds each field in order with a multiplier of 31, booleans adding 1 or 0. For example,
        // with both lists empty (hash 1 each) and only hasEnrolledInAnyTarget true: (1*31+1)*31 =
        // 992, then 992*31 = 30752, then 30752*31 = 953312, then (953312+1)*31 = 29552703, plus 0
        // gives 29552703.
        int hashCode = ((this.targetsList.hashCode() * 31) + this.subjectsList.hashCode()) * 31;
        int loadingHash = (hashCode + (this.isLoading ? 1 : 0)) * 31;
        int errorHash = (loadingHash + (this.errorOccurred ? 1 : 0)) * 31;
        int enrolledHash = (errorHash + (this.hasEnrolledInAnyTarget ? 1 : 0)) * 31;
        return enrolledHash + (this.showFeedbackForm ? 1 : 0);
    }

    public final boolean isLoading() {
        return this.isLoading;
    }

    /**
     * Changes this object in place, unlike copy, so every holder of the same instance sees the new
     * value.
     */
    public final void setHasEnrolledInAnyTarget(boolean hasEnrolledInAnyTarget) {
        this.hasEnrolledInAnyTarget = hasEnrolledInAnyTarget;
    }

    /**
     * Rejects null before replacing the list in place.
     */
    public final void setSubjectsList(List<SubjectAnalysisUIData> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.subjectsList = list;
    }

    /**
     * Applies the same null check as setSubjectsList, here for the target chips.
     */
    public final void setTargetsList(List<TargetChipUIData> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.targetsList = list;
    }

    public String toString() {
        return "SubjectAnalysisListScreenData(targetsList=" + this.targetsList + ", subjectsList=" + this.subjectsList + ", isLoading=" + this.isLoading + ", errorOccurred=" + this.errorOccurred + ", hasEnrolledInAnyTarget=" + this.hasEnrolledInAnyTarget + ", showFeedbackForm=" + this.showFeedbackForm + ')';
    }

    public SubjectAnalysisListScreenData(List<TargetChipUIData> targetsList, List<SubjectAnalysisUIData> subjectsList, boolean isLoading, boolean errorOccurred, boolean hasEnrolledInAnyTarget, boolean showFeedbackForm) {
        Intrinsics.checkNotNullParameter(targetsList, "targetsList");
        Intrinsics.checkNotNullParameter(subjectsList, "subjectsList");
        this.targetsList = targetsList;
        this.subjectsList = subjectsList;
        this.isLoading = isLoading;
        this.errorOccurred = errorOccurred;
        this.hasEnrolledInAnyTarget = hasEnrolledInAnyTarget;
        this.showFeedbackForm = showFeedbackForm;
    }

    /** Applies the default value for every argument whose bit is set in the mask. */
    public SubjectAnalysisListScreenData(List targetsList, List subjectsList, boolean isLoading, boolean errorOccurred, boolean hasEnrolledInAnyTarget, boolean showFeedbackForm, int mask, DefaultConstructorMarker marker) {
        // hasEnrolledInAnyTarget is the only field whose default is true, so an object built with
        // mask bit 16 set reports enrollment until the setter changes it.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : targetsList, (mask & 2) != 0 ? CollectionsKt.emptyList() : subjectsList, (mask & 4) != 0 ? false : isLoading, (mask & 8) != 0 ? false : errorOccurred, (mask & 16) != 0 ? true : hasEnrolledInAnyTarget, (mask & 32) != 0 ? false : showFeedbackForm);
    }
}
