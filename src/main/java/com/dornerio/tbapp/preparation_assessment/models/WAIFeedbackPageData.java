/*
 * Holds the feedback page state: the list of questions with their options, and three flags for
 * whether submitting is allowed, whether loading is running and whether an error occurred. copy
 * and copy$default build new objects, while setQuestionsAndOptions and the public fields change an
 * existing one in place. Equality, hashing and toString cover all four fields.
 */
package com.dornerio.tbapp.preparation_assessment.models;

import java.util.List;

import app.analysis.WAIFeedbackQuestionsOptions;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class WAIFeedbackPageData {
    public boolean allowSubmit;
    public boolean isError;
    public boolean isLoading;
    /**
     * The constructor, copy and the setter check this list for null; the flags have no such rule.
     */
    public List<WAIFeedbackQuestionsOptions> questionsAndOptions;

    public WAIFeedbackPageData() {
        // Mask 15 sets all four bits: the question list is empty and every flag is false.
        this(null, false, false, false, 15, null);
    }

    /** Copies the data, keeping the current value for every argument whose bit is set in the mask. */
    public static WAIFeedbackPageData copy$default(WAIFeedbackPageData data, List questionsAndOptions, boolean allowSubmit, boolean isLoading, boolean isError, int mask, Object obj) {
        // Bits follow parameter order: 1 questions, 2 allowSubmit, 4 isLoading, 8 isError. For
        // example, mask 13 keeps the current questions, loading and error values and takes only
        // the allowSubmit passed in.
        if ((mask & 1) != 0) {
            questionsAndOptions = data.questionsAndOptions;
        }
        if ((mask & 2) != 0) {
            allowSubmit = data.allowSubmit;
        }
        if ((mask & 4) != 0) {
            isLoading = data.isLoading;
        }
        if ((mask & 8) != 0) {
            isError = data.isError;
        }
        return data.copy(questionsAndOptions, allowSubmit, isLoading, isError);
    }

    public final WAIFeedbackPageData copy(List<WAIFeedbackQuestionsOptions> questionsAndOptions, boolean allowSubmit, boolean isLoading, boolean isError) {
        Intrinsics.checkNotNullParameter(questionsAndOptions, "questionsAndOptions");
        return new WAIFeedbackPageData(questionsAndOptions, allowSubmit, isLoading, isError);
    }

    public final boolean getAllowSubmit() {
        return this.allowSubmit;
    }

    public final List<WAIFeedbackQuestionsOptions> getQuestionsAndOptions() {
        return this.questionsAndOptions;
    }

    /**
     * Replaces the list in place after a null check, so every holder of this object sees the new
     * questions.
     */
    public final void setQuestionsAndOptions(List<WAIFeedbackQuestionsOptions> list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.questionsAndOptions = list;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WAIFeedbackPageData)) {
            return false;
        }
        WAIFeedbackPageData other = (WAIFeedbackPageData) obj;
        return Intrinsics.areEqual(this.questionsAndOptions, other.questionsAndOptions) && this.allowSubmit == other.allowSubmit && this.isLoading == other.isLoading && this.isError == other.isError;
    }

    public int hashCode() {
        // Folds the fields in order with a multiplier of 31, booleans counting as 1 or 0. For
        // example, an empty list (hash 1) with only allowSubmit true gives ((1*31+1)*31+0)*31+0 =
        // 30752.
        int hashCode = this.questionsAndOptions.hashCode() * 31;
        int submitHash = (hashCode + (this.allowSubmit ? 1 : 0)) * 31;
        int loadingHash = (submitHash + (this.isLoading ? 1 : 0)) * 31;
        return loadingHash + (this.isError ? 1 : 0);
    }

    public String toString() {
        return "WAIFeedbackPageData(questionsAndOptions=" + this.questionsAndOptions + ", allowSubmit=" + this.allowSubmit + ", isLoading=" + this.isLoading + ", isError=" + this.isError + ')';
    }

    public WAIFeedbackPageData(List<WAIFeedbackQuestionsOptions> questionsAndOptions, boolean allowSubmit, boolean isLoading, boolean isError) {
        Intrinsics.checkNotNullParameter(questionsAndOptions, "questionsAndOptions");
        this.questionsAndOptions = questionsAndOptions;
        this.allowSubmit = allowSubmit;
        this.isLoading = isLoading;
        this.isError = isError;
    }

    /** Applies the default value for every argument whose bit is set in the mask. */
    public WAIFeedbackPageData(List questionsAndOptions, boolean allowSubmit, boolean isLoading, boolean isError, int mask, DefaultConstructorMarker marker) {
        // Only set bits swap in defaults; with mask 0 every argument is used as given.
        this((mask & 1) != 0 ? CollectionsKt.emptyList() : questionsAndOptions, (mask & 2) != 0 ? false : allowSubmit, (mask & 4) != 0 ? false : isLoading, (mask & 8) != 0 ? false : isError);
    }
}
