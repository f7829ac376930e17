/*
 * Holds the raw list behind a mentorship tab in one of several states and turns it into UI rows.
 * buildItems first removes repeated cards. A grouped list then gets a section header before each
 * group's slice of the deduplicated list; a flat list may get a due-today banner in front. Every
 * item is mapped through toUiItem. Loading, empty and error states carry an empty list, so
 * building them yields no rows.
 */
package app.mentorship.ui;

import kotlin.Unit;

import com.dornerio.tbapp.mentorship.domain.models.allItemsInTab.MentorshipChangeTabComponentData;
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData;
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import mentorship.tabs.MentorshipTabInfo;

import mentorship.groups.MentorshipGroup;

abstract public class MentorshipItemList {
    /**
     * The subclass constructors also assign their own items field; buildItems reads through
     * getItems, which those subclasses override.
     */
    public final List<Object> items;
    public List<Object> getItems() {
        return items;
    }
    public MentorshipItemList(List<? extends Object> items) {
        this.items = (List<Object>) items;
    }
    /**
     * Subject and task cards get their own row types; anything else maps to the one shared
     * DefaultItem.
     */
    public final <T> MentorshipUiItem toUiItem(T item) {
        if (item instanceof MentorshipSubjectCardData) {
            return new MentorshipUiItem.SubjectItem((MentorshipSubjectCardData) item);
        } else if (item instanceof MentorshipTaskCardData) {
            return new MentorshipUiItem.TaskItem((MentorshipTaskCardData) item);
        } else {
            return MentorshipUiItem.DefaultItem.INSTANCE;
        }
    }
    public final List<MentorshipUiItem> buildItems(boolean isSubjectsTab) {
        List<MentorshipUiItem> uiItemList = new ArrayList<>();
        // Drops repeated subjects and tasks by id; all other items share a single key
        List<Object> filteredItems = CollectionsKt.distinctBy(getItems(), item -> {
            // Because every non-card item maps to Unit, only the first of them survives, e.g. [A,
            // subject 5, B, subject 5] becomes [A, subject 5].
            if (item instanceof MentorshipSubjectCardData) {
                return ((MentorshipSubjectCardData) item).getSubjectId();
            } else if (item instanceof MentorshipTaskCardData) {
                return ((MentorshipTaskCardData) item).getId();
            } else {
                return Unit.INSTANCE;
            }
        });
        if (this instanceof GroupedItemList) {
            for (MentorshipGroup group : ((GroupedItemList) this).getGroups()) {
                uiItemList.add(new MentorshipUiItem.MonthYearSectionItem(group.getTitle()));
                // Group start indexes and counts refer to the deduplicated list, and each range
                // must fit within it or subList throws; e.g. start 2, count 3 takes positions 2 to
                // 4.
                List<Object> groupItems = filteredItems.subList(group.getStartIndex(), group.getStartIndex() + group.getItemCount());
                uiItemList.addAll(CollectionsKt.map(groupItems, this::toUiItem));
            }
        } else {
            // The banner is considered only on the subjects tab and only when the first remaining
            // item is a task card.
            if (isSubjectsTab && CollectionsKt.firstOrNull(filteredItems) instanceof MentorshipTaskCardData) {
                int dueTodayCount = countDueToday(filteredItems);
                // The banner is added only when at least one task is due today; a count of 0
                // adds no banner.
                if (dueTodayCount > 0 && !filteredItems.isEmpty()) {
                    // Example: five tasks of which two are DUE_TODAY give the text "You have 2
                    // tasks due today", aimed at the DUE_TODAY tab by its ordinal.
                    MentorshipChangeTabComponentData componentData = new MentorshipChangeTabComponentData(
                        MentorshipTabInfo.DueStatusTab.DUE_TODAY.ordinal(),
                        "You have " + dueTodayCount + " tasks due today"
                    );
                    uiItemList.add(new MentorshipUiItem.ChangeToTabItem(componentData));
                }
            }
            // The banner, when added, comes before all item rows.
            uiItemList.addAll(CollectionsKt.map(filteredItems, this::toUiItem));
        }
        return uiItemList;
    }
    public final int countDueToday(List<? extends Object> items) {
        int i = 0;
        for (Object item : items) {
            if (item instanceof MentorshipTaskCardData) {
                // Items other than task cards are skipped, and only the DUE_TODAY status counts.
                boolean isDueToday = ((MentorshipTaskCardData) item).getStatus() == MentorshipTaskCardData.TaskStatus.DUE_TODAY;
                if (isDueToday) {
                    i++;
                }
            }
        }
        return i;
    }
    public static class ItemList extends MentorshipItemList {
        public List<? extends Object> items;
        public ItemList(List<? extends Object> items) {
            super(items);
            // Keeps its own reference so getItems returns this field rather than the base one;
            // both refer to the list passed in.
            this.items = items;
        }
        @Override
        public List<Object> getItems() {
            return (List<Object>) items;
        }
    }
    public static class GroupedItemList extends MentorshipItemList {
        public List<? extends Object> items;
        public List<MentorshipGroup> groups;
        public GroupedItemList(List<? extends Object> items, List<MentorshipGroup> groupsList) {
            super(items);
            this.items = items;
            this.groups = groupsList;
        }
        @Override
        public List<Object> getItems() {
            return (List<Object>) items;
        }
        public final List<MentorshipGroup> getGroups() {
            return groups;
        }
    }
    public static final class LoadingItemList extends MentorshipItemList {
        /**
         * Shared instance; its empty list builds to no rows.
         */
        public static final LoadingItemList INSTANCE = new LoadingItemList();
        public LoadingItemList() {
            super(Collections.emptyList());
        }
    }
    public static final class ErrorOccurred extends MentorshipItemList {
        public final String message;
        public ErrorOccurred(String message) {
            super(Collections.emptyList());
            this.message = message;
        }
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ErrorOccurred)) {
                return false;
            }
            ErrorOccurred other = (ErrorOccurred) o;
            // Two errors are equal when their messages match, including both being null.
            return Objects.equals(message, other.message);
        }
        @Override
        public int hashCode() {
            // Null message hashes as 0, as equals accepts null.
            return message == null ? 0 : message.hashCode();
        }
        @Override
        public String toString() {
            return "ErrorOccurred(message=" + message + ")";
        }
    }
    public static final class EmptyItemList extends MentorshipItemList {
        public static final EmptyItemList INSTANCE = new EmptyItemList();
        public EmptyItemList() {
            super(Collections.emptyList());
        }
    }
}
