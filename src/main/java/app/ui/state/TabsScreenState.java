/*
 * Models the tabs screen as a shared loading value, a success value with a notification flag and
 * two lists, or an error with a message. A success state can be derived from an existing one:
 * copy$default fills each argument whose mask bit is set from the current instance, then calls
 * copy, which null-checks and builds a new state.
 */
package app.ui.state;

import java.util.List;

import app.mentorship.ui.MentorshipItemList;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import mentorship.tabs.TabMapper;

public interface TabsScreenState extends ScreenState {
    /**
     * Field-less singleton; equals is not overridden, so use INSTANCE to compare.
     */
    final class TabsLoadingState implements TabsScreenState {
        public static final TabsLoadingState INSTANCE = new TabsLoadingState();
    }

    final class TabsSuccessState implements TabsScreenState {
        public final boolean hasNewNotifications;
        public final List<TabMapper.TabState> tabsList;
        public final List<MentorshipItemList> allTabsUiState;

        /**
         * Throws before assigning fields if either list is null; the lists are stored as passed,
         * cast to the field types.
         */
        public TabsSuccessState(boolean hasNewNotifications, List<? extends TabMapper.TabState> tabsList, List<? extends MentorshipItemList> allTabsUiState) {
            Intrinsics.checkNotNullParameter(tabsList, "tabsList");
            Intrinsics.checkNotNullParameter(allTabsUiState, "allTabsUiState");
            this.hasNewNotifications = hasNewNotifications;
            this.tabsList = (List<TabMapper.TabState>) tabsList;
            this.allTabsUiState = (List<MentorshipItemList>) allTabsUiState;
        }

        /**
         * Bit 1 of i replaces z with false; the lists pass through unchanged and are null-checked
         * by the main constructor, and the marker is not read.
         */
        public TabsSuccessState(boolean z, List list, List list2, int i, DefaultConstructorMarker defaultConstructorMarker) {
            this((i & 1) != 0 ? false : z, list, list2);
        }

        /**
         * Each set bit keeps the current field instead of the argument: 1 for hasNewNotifications,
         * 2 for tabsList, 4 for allTabsUiState. For example i = 6 with z = true gives a copy with
         * the same lists and notifications set to true. Unlike the constructor above, bit 1 here
         * means keep, not false; obj is ignored.
         */
        public static TabsSuccessState copy$default(TabsSuccessState tabsSuccessState, boolean z, List list, List list2, int i, Object obj) {
            if ((i & 1) != 0) {
                z = tabsSuccessState.hasNewNotifications;
            }
            if ((i & 2) != 0) {
                list = tabsSuccessState.tabsList;
            }
            if ((i & 4) != 0) {
                list2 = tabsSuccessState.allTabsUiState;
            }
            return tabsSuccessState.copy(z, list, list2);
        }

        /**
         * Builds a new instance and leaves this one unchanged.
         */
        public final TabsSuccessState copy(boolean hasNewNotifications, List<? extends TabMapper.TabState> tabsList, List<? extends MentorshipItemList> allTabsUiState) {
            Intrinsics.checkNotNullParameter(tabsList, "tabsList");
            Intrinsics.checkNotNullParameter(allTabsUiState, "allTabsUiState");
            return new TabsSuccessState(hasNewNotifications, tabsList, allTabsUiState);
        }

        public final List<MentorshipItemList> getAllTabsUiState() {
            return this.allTabsUiState;
        }

        public final boolean getHasNewNotifications() {
            return this.hasNewNotifications;
        }

        public final List<TabMapper.TabState> getTabsList() {
            return this.tabsList;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TabsSuccessState)) {
                return false;
            }
            TabsSuccessState tabsSuccessState = (TabsSuccessState) other;
            // States are equal only when the flag and both lists match, the lists by their own
            // equals.
            if (this.hasNewNotifications != tabsSuccessState.hasNewNotifications || !Intrinsics.areEqual(this.tabsList, tabsSuccessState.tabsList) || !Intrinsics.areEqual(this.allTabsUiState, tabsSuccessState.allTabsUiState)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            boolean z = this.hasNewNotifications;
            int i = z ? 1 : 0;
            if (z) {
                i = 1;
            }
            // The flag gives 1 or 0, so for hasNewNotifications true the hash is (31 +
            // tabsList.hashCode())*31 + allTabsUiState.hashCode(), matching the fields equals
            // compares.
            return (((i * 31) + this.tabsList.hashCode()) * 31) + this.allTabsUiState.hashCode();
        }

        public String toString() {
            return "Success(hasNewNotifications=" + this.hasNewNotifications + ", tabsList=" + this.tabsList + ", allTabsUiState=" + this.allTabsUiState + ")";
        }
    }

    final class TabsErrorState implements TabsScreenState {
        public final String message;

        public TabsErrorState(String message) {
            Intrinsics.checkNotNullParameter(message, "message");
            this.message = message;
        }


        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TabsErrorState)) {
                return false;
            }
            // Messages are compared by content, so two errors with the same text are equal, and
            // hashCode below uses the same message.
            return Intrinsics.areEqual(this.message, ((TabsErrorState) other).message);
        }

        public int hashCode() {
            return this.message.hashCode();
        }

        public String toString() {
            return "ErrorOccurred(message=" + this.message + ")";
        }
    }
}
