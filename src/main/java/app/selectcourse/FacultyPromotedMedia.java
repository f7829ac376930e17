/*
 * Holds one promoted media entry of seven strings, all of which may be null, since no argument is
 * checked. A second constructor uses a bitmask to null out chosen arguments before delegating to
 * the first. equals and hashCode cover all seven fields in the same order, so the two always
 * agree. Only image and type have getters, and every field is also public.
 */
package app.selectcourse;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class FacultyPromotedMedia {

    public final String facultyId;


    public final String image;


    public final String type;


    public final String action;


    public final String courseId;


    public final String videoId;


    public final String promoEntityLessonId;

    /**
     * Stores each argument as given. Null is accepted for every field.
     */
    public FacultyPromotedMedia(final String facultyId, final String image, final String type, final String action, final String courseId, final String videoId, final String promoEntityLessonId) {
        this.facultyId = facultyId;
        this.image = image;
        this.type = type;
        this.action = action;
        this.courseId = courseId;
        this.videoId = videoId;
        this.promoEntityLessonId = promoEntityLessonId;
    }

    // Bits of defaultsMask select which arguments fall back to null.
    public FacultyPromotedMedia(final String facultyId, final String image, final String type, final String action, final String courseId, final String videoId, final String promoEntityLessonId, final int defaultsMask, final DefaultConstructorMarker marker) {
        // Only bits 2, 8, 16, 32 and 64 are tested, which null out image, action, courseId,
        // videoId and promoEntityLessonId. facultyId and type, the arguments that would match bits
        // 1 and 4, always pass through. For example, a mask of 34 (2 + 32) nulls only image and
        // videoId.
        this(facultyId,
                (defaultsMask & 2) != 0 ? null : image,
                type,
                (defaultsMask & 8) != 0 ? null : action,
                (defaultsMask & 16) != 0 ? null : courseId,
                (defaultsMask & 32) != 0 ? null : videoId,
                (defaultsMask & 64) != 0 ? null : promoEntityLessonId);
    }

    public final String getImage() {
        return this.image;
    }

    public final String getType() {
        return this.type;
    }

    @NotNull
    @Override
    public String toString() {
        return "FacultyPromotedMedia(facultyId=" + this.facultyId + ", image=" + this.image + ", type=" + this.type + ", action=" + this.action + ", courseId=" + this.courseId + ", videoId=" + this.videoId + ", promoEntityLessonId=" + this.promoEntityLessonId + ")";
    }

    @Override
    public int hashCode() {
        // Multiplies by 31 after adding each field except the last, which gives the same value as
        // the usual result*31+hash form. A null field counts as 0, so a model with only facultyId
        // set hashes to that field's hash times 31^6.
        int result = (this.facultyId == null ? 0 : this.facultyId.hashCode()) * 31;
        result = (result + (this.image == null ? 0 : this.image.hashCode())) * 31;
        result = (result + (this.type == null ? 0 : this.type.hashCode())) * 31;
        result = (result + (this.action == null ? 0 : this.action.hashCode())) * 31;
        result = (result + (this.courseId == null ? 0 : this.courseId.hashCode())) * 31;
        result = (result + (this.videoId == null ? 0 : this.videoId.hashCode())) * 31;
        return result + (this.promoEntityLessonId == null ? 0 : this.promoEntityLessonId.hashCode());
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this != other) {
            if (other instanceof FacultyPromotedMedia) {
                FacultyPromotedMedia that = (FacultyPromotedMedia)other;
                // All seven fields must match. Intrinsics.areEqual treats two nulls as equal.
                if (Intrinsics.areEqual(this.facultyId, that.facultyId) && Intrinsics.areEqual(this.image, that.image) && Intrinsics.areEqual(this.type, that.type) && Intrinsics.areEqual(this.action, that.action) && Intrinsics.areEqual(this.courseId, that.courseId) && Intrinsics.areEqual(this.videoId, that.videoId) && Intrinsics.areEqual(this.promoEntityLessonId, that.promoEntityLessonId)) {
                    return true;
                }

                return false;
            }

            return false;
        }

        return true;
    }
}
