/*
 * Holds the details of one course as an immutable value, with equality over all eighteen fields.
 * The main constructor rejects null for the six required fields. A second constructor takes a
 * bitmask that swaps chosen arguments for fixed defaults before delegating to the main one. copy
 * builds a new instance from explicit values, and copy$default fills chosen fields from an
 * existing model before calling copy. equals, hashCode and toString all visit the fields in
 * declaration order, with null-safe comparison and hashing for the nullable ones.
 */
package app.selectcourse;

import app.garrirex.FaqModel;

import com.dornerio.tbapp.models.course.Instructor;

import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CourseDetailsModel {
    /**
     * Neither annotated nor null-checked, so courseId may be null. equals and hashCode accept a
     * null here, and the mask constructor substitutes "" when bit 1 is set.
     */
    public final String courseId;
    @NotNull
    public final String courseName;
    @NotNull
    public final String dalsaTia;
    @NotNull
    public final String materialLanguage;
    /**
     * Kept by reference, not copied. A later change to this map made through another holder alters
     * this model's equals and hashCode results.
     */
    @NotNull
    public final Map<String, String> classFeatures;

    /**
     * Unchecked and may be null. hashCode counts a null here as 0.
     */
    public final String curriculumPdf;

    @Nullable
    public final String goalName;
    /**
     * Required. Equality of this field is decided by FacultyBannerList.equals, which compares the
     * wrapped lists.
     */
    @NotNull
    public final FacultyBannerList facultyBannerList;
    @Nullable
    public final String goalId;
    @Nullable
    public final FaqModel faqItemModel;
    @Nullable
    public final String promoEntityLessonId;
    @Nullable
    public final String coachingName;
    /**
     * Nullable, and kept by reference like classFeatures.
     */
    @Nullable
    public final List<Instructor> instructors;
    public final boolean isCourseDeListed;
    @Nullable
    public final String redirectCourseId;
    /**
     * Never null here: the constructors reject null, and the mask constructor's default is "".
     */
    @NotNull
    public final String redirectReason;
    @Nullable
    public final String ixbeVexPitchPoint;
    public final boolean isClassTypeLiveClass;

    public CourseDetailsModel(String courseId,@NotNull final String courseName,@NotNull final String dalsaTia, @NotNull final String materialLanguage,@NotNull final Map<String, String> classFeatures, final String curriculumPdf, @Nullable final String goalName,@NotNull final FacultyBannerList facultyBannerList, @Nullable final String goalId, @Nullable final FaqModel faqItemModel, @Nullable final String promoEntityLessonId, @Nullable final String coachingName, @Nullable final List<Instructor> instructors, final boolean isCourseDeListed, @Nullable final String redirectCourseId, @NotNull final String redirectReason, @Nullable final String ixbeVexPitchPoint, final boolean isClassTypeLiveClass) {
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(dalsaTia, "dalsaTia");
        Intrinsics.checkNotNullParameter(materialLanguage, "materialLanguage");
        Intrinsics.checkNotNullParameter(classFeatures, "classFeatures");
        Intrinsics.checkNotNullParameter(facultyBannerList, "facultyBannerList");
        Intrinsics.checkNotNullParameter(redirectReason, "redirectReason");
        this.courseId = courseId;
        this.courseName = courseName;
        this.dalsaTia = dalsaTia;
        this.materialLanguage = materialLanguage;
        this.classFeatures = classFeatures;
        this.curriculumPdf = curriculumPdf;
        this.goalName = goalName;
        this.facultyBannerList = facultyBannerList;
        this.goalId = goalId;
        this.faqItemModel = faqItemModel;
        this.promoEntityLessonId=promoEntityLessonId;
        this.coachingName = coachingName;
        this.instructors = instructors;
        this.isCourseDeListed = isCourseDeListed;
        this.redirectCourseId = redirectCourseId;
        this.redirectReason = redirectReason;
        this.ixbeVexPitchPoint = ixbeVexPitchPoint;
        this.isClassTypeLiveClass = isClassTypeLiveClass;
    }

    // Bits of defaultsMask select which arguments fall back to their default values.
    public CourseDetailsModel(String courseId, String courseName, String dalsaTia, String materialLanguage, Map classFeatures, String curriculumPdf, String goalName, FacultyBannerList facultyBannerList, String goalId, FaqModel faqItemModel, String promoEntityLessonId, String coachingName, List instructors, boolean isCourseDeListed, String redirectCourseId, String redirectReason, String ixbeVexPitchPoint, boolean isClassTypeLiveClass, int defaultsMask, DefaultConstructorMarker marker) {
        // Bit k of the mask corresponds to the k-th argument, counting from 0. For example,
        // goalName is argument 6, so its bit is 64. Only bits 1, 64, 256, 512, 1024, 2048, 8192,
        // 16384, 32768, 65536 and 131072 are tested. Every other argument, including all required
        // ones, is passed through unchanged. For example, a mask of 32769 (1 + 32768) makes both
        // courseId and redirectReason the empty string. The marker argument is never read.
        this((defaultsMask & 1) != 0 ? "" : courseId,
                courseName,
                dalsaTia,
                materialLanguage,
                classFeatures,
                curriculumPdf,
                (defaultsMask & 64) != 0 ? null : goalName,
                facultyBannerList,
                (defaultsMask & 256) != 0 ? null : goalId,
                (defaultsMask & 512) != 0 ? null : faqItemModel,
                (defaultsMask & 1024) != 0 ? null : promoEntityLessonId,
                (defaultsMask & 2048) != 0 ? null : coachingName,
                instructors,
                (defaultsMask & 8192) != 0 ? false : isCourseDeListed,
                (defaultsMask & 16384) != 0 ? null : redirectCourseId,
                (defaultsMask & 32768) != 0 ? "" : redirectReason,
                (defaultsMask & 65536) != 0 ? null : ixbeVexPitchPoint,
                (defaultsMask & 131072) != 0 ? false : isClassTypeLiveClass);

    }

    /**
     * No null annotation applies here, because courseId itself is unchecked.
     */
    public final String getCourseId() {
        return courseId;
    }

    @NotNull
    public final String getCourseName() {
        return courseName;
    }

    @NotNull
    public final String getDalsaTia() {
        return dalsaTia;
    }

    @NotNull
    public final String getMaterialLanguage() {
        return materialLanguage;
    }

    @NotNull
    public final Map<String, String> getClassFeatures() {
        return classFeatures;
    }

    public final String getCurriculumPdf() {
        return curriculumPdf;
    }

    @Nullable
    public final String getGoalName() {
        return goalName;
    }

    @NotNull
    public final FacultyBannerList getFacultyBannerList() {
        return facultyBannerList;
    }

    @Nullable
    public final String getGoalId() {
        return goalId;
    }

    @Nullable
    public final FaqModel getFaqItemModel() {
        return faqItemModel;
    }

    @Nullable
    public final String getPromoEntityLessonId() {
        return promoEntityLessonId;
    }

    @Nullable
    public final String getCoachingName() {
        return this.coachingName;
    }

    @Nullable
    public final List<Instructor> getInstructors() {
        return this.instructors;
    }

    public final boolean isCourseDeListed() {
        return this.isCourseDeListed;
    }

    @Nullable
    public final String getRedirectCourseId() {
        return this.redirectCourseId;
    }

    @NotNull
    public final String getRedirectReason() {
        return this.redirectReason;
    }

    @Nullable
    public final String getIxbeVexPitchPoint() {
        return this.ixbeVexPitchPoint;
    }

    public final boolean isClassTypeLiveClass() {
        return this.isClassTypeLiveClass;
    }

    /**
     * Builds a new instance instead of changing this one. The argument checks repeat the
     * constructor's, so a null required argument fails before construction starts.
     */
    @NotNull
    public final CourseDetailsModel copy(final String courseId,@NotNull final String courseName,@NotNull final String dalsaTia, @NotNull final String materialLanguage,@NotNull final Map<String, String> classFeatures, final String curriculumPdf, @Nullable final String goalName,@NotNull final FacultyBannerList facultyBannerList, @Nullable final String goalId, @Nullable final FaqModel faqItemModel, @Nullable final String promoEntityLessonId, @Nullable final String coachingName, @Nullable final List<Instructor> instructors, final boolean isCourseDeListed, @Nullable final String redirectCourseId, @NotNull final String redirectReason, @Nullable final String ixbeVexPitchPoint, final boolean isClassTypeLiveClass) {
        Intrinsics.checkNotNullParameter(courseName, "courseName");
        Intrinsics.checkNotNullParameter(dalsaTia, "dalsaTia");
        Intrinsics.checkNotNullParameter(materialLanguage, "materialLanguage");
        Intrinsics.checkNotNullParameter(classFeatures, "classFeatures");
        Intrinsics.checkNotNullParameter(facultyBannerList, "facultyBannerList");
        Intrinsics.checkNotNullParameter(redirectReason, "redirectReason");
        return new CourseDetailsModel(courseId,courseName, dalsaTia, materialLanguage,  classFeatures, curriculumPdf, goalName, facultyBannerList,  goalId,  faqItemModel, promoEntityLessonId, coachingName, instructors, isCourseDeListed, redirectCourseId, redirectReason, ixbeVexPitchPoint, isClassTypeLiveClass);
    }

    // Bits of defaultsMask select which values are taken over from the given model.
    public static CourseDetailsModel copy$default(CourseDetailsModel model, String courseId, String courseName, String dalsaTia, String materialLanguage, Map classFeatures, String curriculumPdf, String goalName, FacultyBannerList facultyBannerList, String goalId, FaqModel faqItemModel, String promoEntityLessonId, String coachingName, List instructors, boolean isCourseDeListed, String redirectCourseId, String redirectReason, String ixbeVexPitchPoint, boolean isClassTypeLiveClass, int defaultsMask, Object marker) {
        // Each set bit takes the value from model instead of the passed argument, and all eighteen
        // bits, 1 through 131072, are tested. For example, with a mask of 2, a null courseName
        // placeholder is replaced by model.courseName, so copy's null check does not throw. The
        // marker argument is ignored.
        return model.copy((defaultsMask & 1) != 0 ? model.courseId : courseId,
                (defaultsMask & 2) != 0 ? model.courseName : courseName,
                (defaultsMask & 4) != 0 ? model.dalsaTia : dalsaTia,
                (defaultsMask & 8) != 0 ? model.materialLanguage : materialLanguage,
                (defaultsMask & 16) != 0 ? model.classFeatures : classFeatures,
                (defaultsMask & 32) != 0 ? model.curriculumPdf : curriculumPdf,
                (defaultsMask & 64) != 0 ? model.goalName : goalName,
                (defaultsMask & 128) != 0 ? model.facultyBannerList : facultyBannerList,
                (defaultsMask & 256) != 0 ? model.goalId : goalId,
                (defaultsMask & 512) != 0 ? model.faqItemModel : faqItemModel,
                (defaultsMask & 1024) != 0 ? model.promoEntityLessonId : promoEntityLessonId,
                (defaultsMask & 2048) != 0 ? model.coachingName : coachingName,
                (defaultsMask & 4096) != 0 ? model.instructors : instructors,
                (defaultsMask & 8192) != 0 ? model.isCourseDeListed : isCourseDeListed,
                (defaultsMask & 16384) != 0 ? model.redirectCourseId : redirectCourseId,
                (defaultsMask & 32768) != 0 ? model.redirectReason : redirectReason,
                (defaultsMask & 65536) != 0 ? model.ixbeVexPitchPoint : ixbeVexPitchPoint,
                (defaultsMask & 131072) != 0 ? model.isClassTypeLiveClass : isClassTypeLiveClass);
    }

    @Override
    public String toString() {
        // Lists every field in declaration order. String concatenation prints each null as "null".
        return "CourseDetailsModel(courseId=" + this.courseId + ", courseName=" + this.courseName + ", dalsaTia=" + this.dalsaTia + ", materialLanguage=" + this.materialLanguage + ", classFeatures=" + this.classFeatures + ", curriculumPdf=" + this.curriculumPdf + ", goalName=" + this.goalName + ", facultyBannerList=" + this.facultyBannerList + ", goalId=" + this.goalId + ", faqItemModel=" + this.faqItemModel + ", promoEntityLessonId=" + this.promoEntityLessonId + ", coachingName=" + this.coachingName + ", instructors=" + this.instructors + ", isCourseDeListed=" + this.isCourseDeListed + ", redirectCourseId=" + this.redirectCourseId + ", redirectReason=" + this.redirectReason + ", ixbeVexPitchPoint=" + this.ixbeVexPitchPoint + ", isClassTypeLiveClass=" + this.isClassTypeLiveClass + ")";
    }

    @Override
    public int hashCode() {
        // Starts from the courseId hash, then for each later field multiplies the running result
        // by 31 and adds that field's hash. Nulls count as 0 and booleans as 1 or 0. Overflow
        // wraps silently. The fields and their order match equals, so equal models always share a
        // hash.
        int result = this.courseId == null ? 0 : this.courseId.hashCode();
        result = result * 31 + this.courseName.hashCode();
        result = result * 31 + this.dalsaTia.hashCode();
        result = result * 31 + this.materialLanguage.hashCode();
        result = result * 31 + this.classFeatures.hashCode();
        result = result * 31 + (this.curriculumPdf == null ? 0 : this.curriculumPdf.hashCode());
        result = result * 31 + (this.goalName == null ? 0 : this.goalName.hashCode());
        result = result * 31 + this.facultyBannerList.hashCode();
        result = result * 31 + (this.goalId == null ? 0 : this.goalId.hashCode());
        result = result * 31 + (this.faqItemModel == null ? 0 : this.faqItemModel.hashCode());
        result = result * 31 + (this.promoEntityLessonId == null ? 0 : this.promoEntityLessonId.hashCode());
        result = result * 31 + (this.coachingName == null ? 0 : this.coachingName.hashCode());
        result = result * 31 + (this.instructors == null ? 0 : this.instructors.hashCode());
        // For example, two models that differ only in isCourseDeListed have hashes that differ by
        // 31^4 = 923521. Four more fields follow this one, and each multiplies the difference by
        // 31.
        result = result * 31 + (this.isCourseDeListed ? 1 : 0);
        result = result * 31 + (this.redirectCourseId == null ? 0 : this.redirectCourseId.hashCode());
        result = result * 31 + this.redirectReason.hashCode();
        result = result * 31 + (this.ixbeVexPitchPoint == null ? 0 : this.ixbeVexPitchPoint.hashCode());
        result = result * 31 + (this.isClassTypeLiveClass ? 1 : 0);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        // A reference to the same object returns true at once. Any object that is not a
        // CourseDetailsModel, including null, returns false.
        if (this != other) {
            if (other instanceof CourseDetailsModel) {
                CourseDetailsModel that = (CourseDetailsModel) other;
                // Fields are compared in declaration order, and the first mismatch returns false.
                // Intrinsics.areEqual treats two nulls as equal and otherwise calls equals.
                if (!Intrinsics.areEqual(this.courseId, that.courseId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.courseName, that.courseName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.dalsaTia, that.dalsaTia)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.materialLanguage, that.materialLanguage)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.classFeatures, that.classFeatures)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.curriculumPdf, that.curriculumPdf)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.goalName, that.goalName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.facultyBannerList, that.facultyBannerList)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.goalId, that.goalId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.faqItemModel, that.faqItemModel)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.promoEntityLessonId, that.promoEntityLessonId)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.coachingName, that.coachingName)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.instructors, that.instructors)) {
                    return false;
                }
                // Booleans are compared directly, and the last two fields are checked together in
                // the final return.
                if (this.isCourseDeListed != that.isCourseDeListed) {
                    return false;
                }
                else {
                    if (!Intrinsics.areEqual(this.redirectCourseId, that.redirectCourseId)) {
                        return false;
                    } else if (!Intrinsics.areEqual(this.redirectReason, that.redirectReason)) {
                        return false;
                    } else
                        return Intrinsics.areEqual(this.ixbeVexPitchPoint, that.ixbeVexPitchPoint) && this.isClassTypeLiveClass == that.isClassTypeLiveClass;
                }
            } else {
                return false;
            }
        } else {
            return true;
        }
    }
}
