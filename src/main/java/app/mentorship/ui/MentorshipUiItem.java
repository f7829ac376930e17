/*
 * Row models for the mentorship lists, each carrying a string key built from its type and data,
 * with equality defined on the wrapped data rather than the key. Subject and task keys combine
 * status and id, and section keys use the title. The tab banner and the default row append a
 * ten-character random id from the shared generator, so their keys differ between instances.
 */
package app.mentorship.ui;

import com.dornerio.tbapp.mentorship.domain.models.allItemsInTab.MentorshipChangeTabComponentData;
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipSubjectCardData;
import com.dornerio.tbapp.mentorship.domain.models.cardUiData.MentorshipTaskCardData;

import java.util.List;
import java.util.Objects;

import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.random.RandomKt;
import kotlin.ranges.CharRange;
import kotlin.ranges.IntRange;

abstract public class MentorshipUiItem {
    /**
     * One generator serves all items; it keeps no fields.
     */
    public static final RandomIdGenerator idGenerator = new RandomIdGenerator();
    public final String key;
    public MentorshipUiItem(String key) {
        this.key = key;
    }
    public final String getKey() {
        return key;
    }
    public static final class SubjectItem extends MentorshipUiItem {
        public final MentorshipSubjectCardData subjectData;
        public SubjectItem(MentorshipSubjectCardData subjectData) {
            super(
                "uiType:subjectItem:" + subjectData.getStatus().name() + "-" + subjectData.getSubjectId());
            this.subjectData = subjectData;
        }
        public final MentorshipSubjectCardData getSubjectData() {
            return subjectData;
        }
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof SubjectItem)) {
                return false;
            }
            SubjectItem other = (SubjectItem) o;
            // Equality and hashing use only subjectData, not the key.
            return Objects.equals(subjectData, other.subjectData);
        }
        @Override
        public int hashCode() {
            return subjectData.hashCode();
        }
        @Override
        public String toString() {
            return "SubjectItem(subjectData=" + subjectData + ")";
        }
    }
    public static final class TaskItem extends MentorshipUiItem {
        public final MentorshipTaskCardData taskData;
        public TaskItem(MentorshipTaskCardData taskData) {
            // Same scheme as subjects, status name then id, so a status change yields a new key.
            super("uiType:taskItem:" + taskData.getStatus().name() + "-" + taskData.getId());
            this.taskData = taskData;
        }
        public final MentorshipTaskCardData getTaskData() {
            return taskData;
        }
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof TaskItem)) {
                return false;
            }
            TaskItem other = (TaskItem) o;
            return Objects.equals(taskData, other.taskData);
        }
        @Override
        public int hashCode() {
            return taskData.hashCode();
        }
        @Override
        public String toString() {
            return "TaskItem(taskData=" + taskData + ")";
        }
    }
    public static final class MonthYearSectionItem extends MentorshipUiItem {
        public final String sectionTitle;
        public MonthYearSectionItem(String sectionTitle) {
            // Two sections with the same title share a key.
            super("uiType:sectionItem:" + sectionTitle);
            this.sectionTitle = sectionTitle;
        }
        public final String getSectionTitle() {
            return sectionTitle;
        }
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof MonthYearSectionItem)) {
                return false;
            }
            MonthYearSectionItem other = (MonthYearSectionItem) o;
            return Objects.equals(sectionTitle, other.sectionTitle);
        }
        @Override
        public int hashCode() {
            return sectionTitle.hashCode();
        }
        @Override
        public String toString() {
            return "MonthYearSectionItem(sectionTitle=" + sectionTitle + ")";
        }
    }
    public static final class ChangeToTabItem extends MentorshipUiItem {
        public final MentorshipChangeTabComponentData componentData;
        public ChangeToTabItem(MentorshipChangeTabComponentData componentData) {
            // A fresh random id is drawn for each construction, so two banners with equal
            // componentData are equal yet have different keys.
            super("uiType:changeToTab:" + componentData.getTab() + ":" + idGenerator.generateId());
            this.componentData = componentData;
        }
        public final MentorshipChangeTabComponentData getComponentData() {
            return componentData;
        }
        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ChangeToTabItem)) {
                return false;
            }
            ChangeToTabItem other = (ChangeToTabItem) o;
            return Objects.equals(componentData, other.componentData);
        }
        @Override
        public int hashCode() {
            return componentData.hashCode();
        }
        @Override
        public String toString() {
            return "ChangeToTabItem(componentData=" + componentData + ")";
        }
    }

    public static final class DefaultItem extends MentorshipUiItem {
        /**
         * The key's random part is drawn once, when this class is initialised, so every use of
         * INSTANCE shares it.
         */
        public static final DefaultItem INSTANCE = new DefaultItem();
        /**
         * There is no equals override, so instances compare by identity.
         */
        public DefaultItem() {
            super("uiType:defaultItem:" + idGenerator.generateId());
        }
    }

    public static final class RandomIdGenerator {
        // Ten characters from A-Z, a-z and 0-9, drawn with the shared default generator
        public final String generateId() {
            // The shared default generator, so calls in the same millisecond still differ.
            Random random = Random.Default;
            // 62 characters: 26 upper-case, 26 lower-case and 10 digits, in that order.
            List<Character> charPool = CollectionsKt.plus(CollectionsKt.plus(new CharRange('A', 'Z'), new CharRange('a', 'z')), new CharRange('0', '9'));
            // IntRange(1, 10) is inclusive, giving ten draws; each picks an index from 0 to 61,
            // with repeats allowed.
            List<Character> randomString = CollectionsKt.map(new IntRange(1, 10), i -> charPool.get(random.nextInt(charPool.size())));
            // Empty separator, prefix and postfix with limit -1, so the characters are joined as
            // they are and never truncated.
            return CollectionsKt.joinToString(randomString, "", "", "", -1, "...", null);
        }
    }
}
