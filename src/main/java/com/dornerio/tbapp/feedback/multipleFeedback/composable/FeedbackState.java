/*
 * Models the states of a feedback screen as immutable values: Loading, ErrorState and HasData each
 * pass a fixed set of values up to the shared base fields. Code can therefore read isLoading,
 * errorMessage or submitState on any FeedbackState without a cast, or cast to reach members that
 * only a subclass has. HasData is never changed in place; a new state is built through copy or
 * copy$default, which take the current values for any argument left out. SubmitState tracks the
 * submit flow for loaded data, while Loading and ErrorState always carry NA.
 */
package com.dornerio.tbapp.feedback.multipleFeedback.composable;

import com.dornerio.tbapp.models.brisaZo.FeedbackMapAndRating;
import com.dornerio.tbapp.models.brisaZo.FeedbackType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each subclass fills the base fields in its own way. Loading sets isLoading to true and leaves
 * the list, type and message null. ErrorState sets only errorMessage. HasData sets the list, type
 * and submit state and leaves errorMessage null.
 */
public abstract class FeedbackState {
    public final boolean isLoading;
    public final List<FeedbackMapAndRating> feedbackComponentList;
    public final FeedbackType initialState;
    public final String errorMessage;
    public final SubmitState submitState;

    /**
     * HasData overrides this to return its own field, which holds the same value it passed to the
     * super constructor, so both paths give the same answer.
     */
    public SubmitState getSubmitState() {
        return submitState;
    }

    /**
     * Loading and ErrorState always carry NA; only HasData can be given SUBMITTING or SUBMITTED.
     */
    public enum SubmitState {
        NA, SUBMITTING, SUBMITTED
    }

    public FeedbackState(boolean isLoading, List<FeedbackMapAndRating> feedbackComponentList,
                         FeedbackType initialState, String errorMessage,
                         SubmitState submitState) {
        this.isLoading = isLoading;
        this.feedbackComponentList = feedbackComponentList;
        this.initialState = initialState;
        this.errorMessage = errorMessage;
        this.submitState = submitState;
    }

    public static final class Loading extends FeedbackState {
        /**
         * Loading keeps Object's identity equality, so a state matches INSTANCE only when it is
         * that very object.
         */
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(true, null, null, null,
                    SubmitState.NA);
        }
    }

    public static final class ErrorState extends FeedbackState {
        /**
         * Redeclares the base field under the same name. The constructor passes the message to
         * super and also stores it here, so reads through a FeedbackState reference and through an
         * ErrorState reference give the same string.
         */
        public final String errorMessage;

        public ErrorState(String errorMessage) {
            super(false, null, null, errorMessage,
                    SubmitState.NA);
            this.errorMessage = errorMessage;
        }

        public final String getErrorMessage() {
            return errorMessage;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof ErrorState)) return false;
            ErrorState that = (ErrorState) other;
            // Intrinsics.areEqual compares the two messages; a null message compares through it rather than by a
            // direct call on null.
            if (!Intrinsics.areEqual(this.errorMessage, that.errorMessage)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // Throws on a null message, even though equals goes through Intrinsics.areEqual for the comparison.
            return errorMessage.hashCode();
        }

        @Override
        public String toString() {
            return "ErrorState(errorMessage=" + errorMessage + ')';
        }
    }

    public static final class HasData extends FeedbackState {
        /**
         * These three fields hide the base fields of the same name but are set from the same
         * constructor arguments, so the two copies never differ; showTooltip exists only on
         * HasData.
         */
        public final List<FeedbackMapAndRating> feedbackComponentList;
        public final FeedbackType initialState;
        public final SubmitState submitState;
        public final boolean showTooltip;

        public HasData(List<FeedbackMapAndRating> feedbackComponentList, FeedbackType initialState, SubmitState submitState,
                       boolean showTooltip) {
            super(false, feedbackComponentList, initialState, null,
                    submitState);
            this.feedbackComponentList = feedbackComponentList;
            this.initialState = initialState;
            this.submitState = submitState;
            this.showTooltip = showTooltip;
        }

        // Kotlin default-argument form of copy: each set bit in mask keeps this instance's value.
        public static HasData copy$default(HasData hasData, List list, FeedbackType initialState,
                                           SubmitState submitState, boolean showTooltip, int mask, Object marker) {
            // Example: mask 5 (bits 1 and 4) keeps this instance's list and submit state and takes
            // initialState and showTooltip from the arguments. Mask 0 uses every argument, and
            // mask 15 yields a new state equal to this one. The marker argument is never read.
            return hasData.copy((mask & 1) != 0 ? hasData.feedbackComponentList : list,
                    (mask & 2) != 0 ? hasData.initialState : initialState,
                    (mask & 4) != 0 ? hasData.submitState : submitState,
                    (mask & 8) != 0 ? hasData.showTooltip : showTooltip);
        }

        @Override
        public SubmitState getSubmitState() {
            return this.submitState;
        }

        /**
         * Returns a new instance and leaves this one as it is, since every field is final.
         */
        public final HasData copy(List<FeedbackMapAndRating> feedbackComponentList,
                                  FeedbackType initialState, SubmitState submitState,
                                  boolean showTooltip) {
            return new HasData(feedbackComponentList, initialState, submitState, showTooltip);
        }

        public List<FeedbackMapAndRating> getFeedbackComponentList() {
            return feedbackComponentList;
        }

        public FeedbackType getInitialState() {
            return initialState;
        }

        public final boolean getShowTooltip() {
            return showTooltip;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof HasData)) return false;
            HasData that = (HasData) other;

            // The lists are compared with the List's own equals, so two different lists with equal
            // elements in the same order still match.
            if (!Intrinsics.areEqual(this.feedbackComponentList, that.feedbackComponentList))
                return false;
            // Reference comparison: the values are equal only when both point at the same constant
            // or are both null.
            if (this.initialState != that.initialState) return false;
            if (this.submitState != that.submitState) return false;
            if (this.showTooltip != that.showTooltip) return false;
            return true;
        }

        @Override
        public int hashCode() {
            int result = feedbackComponentList.hashCode();
            result = 31 * result + initialState.hashCode();
            result = 31 * result + submitState.hashCode();
            // Example: two states that differ only in showTooltip get hash codes one apart,
            // because true adds 1 and false adds 0 in this final step.
            result = 31 * result + (showTooltip ? 1 : 0);
            return result;
        }

        @Override
        public String toString() {
            return "HasData(feedbackComponentList=" + feedbackComponentList + ", initialState=" + initialState +
                    ", submitState=" + submitState + ", showTooltip=" + showTooltip + ')';
        }
    }
}
