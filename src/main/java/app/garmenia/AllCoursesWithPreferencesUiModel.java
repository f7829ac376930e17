/*
 * Holds what the all-courses screen needs: custom tag stats, the for-you and all course lists,
 * form group and next-question IDs, and whether preferences exist. It behaves as a value type,
 * with equals, hashCode and toString covering all six fields. Only the two course lists have
 * setters, and those reject null. customTags is a public non-final field with no setter.
 */
package app.garmenia;

import com.dornerio.tbapp.models.tb_super.tag_stats.TagStats;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class AllCoursesWithPreferencesUiModel {

    public List<TagStats> customTags;

    public List<Object> forYouCourses;

    public final String formGroupId;

    public final String formNextQuestionId;

    public final boolean hasPreferences;

    public List<Object> allCourses;

    public AllCoursesWithPreferencesUiModel(
            List<TagStats> customTags,
            List<Object> forYouCourses,
            String formGroupId,
            String formNextQuestionId,
            boolean hasPreferences,
            List<Object> allCourses
    ) {
        // Every reference argument must be non-null; hasPreferences is a primitive and needs no
        // check. Lists are stored as given, not copied, so changes made through the caller's list
        // show up here.
        Intrinsics.checkNotNullParameter(customTags, "customTags");
        Intrinsics.checkNotNullParameter(forYouCourses, "forYouCourses");
        Intrinsics.checkNotNullParameter(formGroupId, "formGroupId");
        Intrinsics.checkNotNullParameter(formNextQuestionId, "formNextQuestionId");
        Intrinsics.checkNotNullParameter(allCourses, "allCourses");
        this.customTags = customTags;
        this.forYouCourses = forYouCourses;
        this.formGroupId = formGroupId;
        this.formNextQuestionId = formNextQuestionId;
        this.hasPreferences = hasPreferences;
        this.allCourses = allCourses;
    }

    public final List<Object> getAllCourses() {
        return allCourses;
    }

    public final List<TagStats> getCustomTags() {
        return customTags;
    }

    public final List<Object> getForYouCourses() {
        return forYouCourses;
    }

    public final String getFormGroupId() {
        return formGroupId;
    }

    public final String getFormNextQuestionId() {
        return formNextQuestionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof AllCoursesWithPreferencesUiModel)) {
            return false;
        }

        AllCoursesWithPreferencesUiModel temp = (AllCoursesWithPreferencesUiModel) other;

        // Fields are compared in constructor order and the first mismatch returns false; the lists
        // compare by their own equals.
        if (!Intrinsics.areEqual(this.customTags, temp.customTags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.forYouCourses, temp.forYouCourses)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formGroupId, temp.formGroupId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formNextQuestionId, temp.formNextQuestionId)) {
            return false;
        }
        if (this.hasPreferences != temp.hasPreferences) {
            return false;
        }
        if (!Intrinsics.areEqual(this.allCourses, temp.allCourses)) {
            return false;
        }

        return true;
    }

    public final boolean getHasPreferences() {
        return hasPreferences;
    }

    /**
     * Replacing either course list changes equals and hashCode results, so an instance held in a
     * hash-based collection should not be updated through these setters while stored there.
     */
    public final void setAllCourses(List<Object> allCourses) {
        Intrinsics.checkNotNullParameter(allCourses, "<set-?>");
        this.allCourses = allCourses;
    }

    public final void setForYouCourses(List<Object> forYouCourses) {
        Intrinsics.checkNotNullParameter(forYouCourses, "<set-?>");
        this.forYouCourses = forYouCourses;
    }

    @Override
    public int hashCode() {
        int result = this.customTags.hashCode();
        result = result * 31 + this.forYouCourses.hashCode();
        result = result * 31 + this.formGroupId.hashCode();
        result = result * 31 + this.formNextQuestionId.hashCode();
        // The boolean counts as 1 or 0. Because one more multiply by 31 follows, two models that
        // differ only in hasPreferences have hash codes 31 apart, modulo int overflow.
        result = result * 31 + (this.hasPreferences ? 1 : 0);
        result = result * 31 + this.allCourses.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Prints every field in the same order as the constructor.
        return "AllCoursesWithPreferencesUiModel(" +
                "customTags=" + customTags + ", " +
                "forYouCourses=" + forYouCourses + ", " +
                "formGroupId=" + formGroupId + ", " +
                "formNextQuestionId=" + formNextQuestionId + ", " +
                "hasPreferences=" + hasPreferences + ", " +
                "allCourses=" + allCourses + ")";
    }
}
