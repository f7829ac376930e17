/*
 * Models the intro screen as one of three immutable states: a shared loading value, a success
 * value with coach-mark and notification flags and two lists, or an error with a message. Success
 * and error define equality, hashing and string forms over all their fields, so two states built
 * from equal data compare equal.
 */
package app.ui.state;

import java.util.List;

import mentorship.tabs.MentorshipTabInfo;
import app.mentorship.ui.MentorshipItemList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public interface IntroScreenState extends ScreenState {
    /**
     * Has no fields and does not override equals, so comparisons fall back to identity; use
     * INSTANCE.
     */
    final class IntroLoadingState implements IntroScreenState {
        public static final IntroLoadingState INSTANCE = new IntroLoadingState();
    }

    final class IntroSuccessState implements IntroScreenState {
        public final boolean hasNewNotifications;
        public final List<MentorshipTabInfo.DueStatusTab> tabsList;
        public final List<MentorshipItemList> allTabsUiState;
        public final boolean showIntroCoachMarks;

        /**
         * Throws if tabsList or allTabsUiState is null, before any field is set; the lists are
         * kept as the references passed in, cast to the field types.
         */
        public IntroSuccessState(boolean showIntroCoachMarks, boolean hasNewNotifications, List<? extends MentorshipTabInfo.DueStatusTab> tabsList, List<? extends MentorshipItemList> allTabsUiState) {
            Intrinsics.checkNotNullParameter(tabsList, "tabsList");
            Intrinsics.checkNotNullParameter(allTabsUiState, "allTabsUiState");
            this.showIntroCoachMarks = showIntroCoachMarks;
            this.hasNewNotifications = hasNewNotifications;
            this.tabsList = (List<MentorshipTabInfo.DueStatusTab>) tabsList;
            this.allTabsUiState = (List<MentorshipItemList>) allTabsUiState;
        }

        /**
         * Default-argument form: bit 1 of mask forces showIntroCoachMarks to false and bit 2
         * forces hasNewNotifications to false, ignoring the values passed, so mask 3 yields both
         * false. The lists go unchecked here and are null-checked by the main constructor; the
         * marker is not read.
         */
        public IntroSuccessState(boolean showIntroCoachMarks, boolean hasNewNotifications, List tabsList, List allTabsUiState, int mask, DefaultConstructorMarker defaultConstructorMarker) {
            this((mask & 1) != 0 ? false : showIntroCoachMarks, (mask & 2) != 0 ? false : hasNewNotifications, tabsList, allTabsUiState);
        }

        public final List<MentorshipItemList> getAllTabsUiState() {
            return this.allTabsUiState;
        }

        public final boolean getHasNewNotifications() {
            return this.hasNewNotifications;
        }

        public final List<MentorshipTabInfo.DueStatusTab> getTabsList() {
            return this.tabsList;
        }


        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IntroSuccessState)) {
                return false;
            }
            IntroSuccessState introSuccessState = (IntroSuccessState) other;
            // All four fields must match; the lists are compared with their own equals, so lists
            // with equal elements in the same order count as equal.
            if (this.showIntroCoachMarks != introSuccessState.showIntroCoachMarks || this.hasNewNotifications != introSuccessState.hasNewNotifications || !Intrinsics.areEqual(this.tabsList, introSuccessState.tabsList) || !Intrinsics.areEqual(this.allTabsUiState, introSuccessState.allTabsUiState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean showIntroCoachMarks = this.showIntroCoachMarks;
            // Each flag contributes 1 when true and 0 when false.
            int coachMarksHash = showIntroCoachMarks ? 1 : 0;
            if (showIntroCoachMarks) {
                coachMarksHash = 1;
            }
            int result = coachMarksHash * 31;
            boolean hasNewNotifications = this.hasNewNotifications;
            // Folds the four fields with multiplier 31: for coach marks true and notifications
            // false this is ((1*31+0)*31+tabsList.hashCode())*31+allTabsUiState.hashCode(),
            // matching the fields equals compares.
            return ((((result + (hasNewNotifications ? 1 : 0)) * 31) + this.tabsList.hashCode()) * 31) + this.allTabsUiState.hashCode();
        }

        public String toString() {
            return "Success(showIntroCoachMarks=" + this.showIntroCoachMarks + ", hasNewNotifications=" + this.hasNewNotifications + ", tabsList=" + this.tabsList + ", allTabsUiState=" + this.allTabsUiState + ")";
        }
    }

    /**
     * Error state carrying a non-null message; equality and hash depend on the message alone.
     */
    final class IntroErrorState implements IntroScreenState {
        public final String message;

        public IntroErrorState(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }


        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof IntroErrorState)) {
                return false;
            }
            return Intrinsics.areEqual(this.message, ((IntroErrorState) other).message);
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "ErrorOccurred(message=" + this.message + ")";
        }
    }
}
