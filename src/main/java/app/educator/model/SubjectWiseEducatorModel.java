/*
 * Describes one educator in a subject-wise listing, carrying profile text, pitch points, a
 * popularity flag and the subjects taught. The primary constructor requires identifier, name,
 * designation and coaching; the mask constructor lets callers omit optional arguments by filling
 * nulls or empty strings before delegating. Equality and hashing span all nine fields, including
 * those without getters.
 */
package app.educator.model;

import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultySubjects;
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.models.EducatorPitchPoint;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SubjectWiseEducatorModel {
    public final String educatorId;
    public final String name;
    public final String photo;
    public final String shortBio;
    public final List<EducatorPitchPoint> pitchPoints;
    public final Boolean isPopular;
    public final List<GoalFacultySubjects> subjects;
    public final String designation;
    public final String coaching;

    public SubjectWiseEducatorModel(String educatorId, String name, String photo, String shortBio,
            List<EducatorPitchPoint> pitchPoints, Boolean isPopular, List<GoalFacultySubjects> subjects,
            String designation, String coaching) {
        // Four string fields are required; photo, shortBio, pitchPoints, isPopular and subjects
        // may be null.
        Intrinsics.checkNotNullParameter(educatorId, "educatorId");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(designation, "designation");
        Intrinsics.checkNotNullParameter(coaching, "coaching");
        this.educatorId = educatorId;
        this.name = name;
        this.photo = photo;
        this.shortBio = shortBio;
        this.pitchPoints = pitchPoints;
        this.isPopular = isPopular;
        this.subjects = subjects;
        this.designation = designation;
        this.coaching = coaching;
    }

    // Substitutes the default value for every argument whose bit is set in mask.
    public SubjectWiseEducatorModel(String educatorId, String name, String photo, String shortBio, List pitchPoints,
            Boolean isPopular, List subjects, String designation, String coaching, int mask,
            DefaultConstructorMarker marker) {
        // Each tested bit maps to one argument position: 4 photo, 8 shortBio, 0x20 isPopular, 0x40
        // subjects, 0x80 designation, 0x100 coaching. For example mask 0x1C0 keeps photo, shortBio
        // and isPopular, sets subjects to null and designation and coaching to "", which then pass
        // the null checks. Bits 1, 2 and 0x10 are not tested, so educatorId, name and pitchPoints
        // are always forwarded unchanged.
        this(educatorId, name, (mask & 4) != 0 ? null : photo, (mask & 8) != 0 ? null : shortBio, pitchPoints,
                (mask & 0x20) != 0 ? null : isPopular, (mask & 0x40) != 0 ? null : subjects,
                (mask & 0x80) != 0 ? "" : designation, (mask & 0x100) != 0 ? "" : coaching);
    }


    public final String getCoaching() {
        return coaching;
    }


    public final String getDesignation() {
        return designation;
    }


    public final String getEducatorId() {
        return educatorId;
    }


    public final String getName() {
        return name;
    }


    public final String getPhoto() {
        return photo;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubjectWiseEducatorModel)) {
            return false;
        }
        SubjectWiseEducatorModel model = (SubjectWiseEducatorModel) other;
        // Lists are compared with their own equals, so the same elements in a different order make
        // the models unequal; a null isPopular is also distinct from false.
        return Intrinsics.areEqual(educatorId, model.educatorId)
                && Intrinsics.areEqual(name, model.name)
                && Intrinsics.areEqual(photo, model.photo)
                && Intrinsics.areEqual(shortBio, model.shortBio)
                && Intrinsics.areEqual(pitchPoints, model.pitchPoints)
                && Intrinsics.areEqual(isPopular, model.isPopular)
                && Intrinsics.areEqual(subjects, model.subjects)
                && Intrinsics.areEqual(designation, model.designation)
                && Intrinsics.areEqual(coaching, model.coaching);
    }


    /**
     * May return null when the caller passed no pitch points.
     */
    public final List<EducatorPitchPoint> getPitchPoints() {
        return pitchPoints;
    }


    @Override
    public int hashCode() {
        // Follows the same field order as equals with multiplier 31; nullable fields contribute 0
        // when null, while the four required strings are hashed directly since the constructor has
        // already rejected null for them.
        int result = educatorId.hashCode();
        result = result * 31 + name.hashCode();
        result = result * 31 + (photo == null ? 0 : photo.hashCode());
        result = result * 31 + (shortBio == null ? 0 : shortBio.hashCode());
        result = result * 31 + (pitchPoints == null ? 0 : pitchPoints.hashCode());
        result = result * 31 + (isPopular == null ? 0 : isPopular.hashCode());
        result = result * 31 + (subjects == null ? 0 : subjects.hashCode());
        result = result * 31 + designation.hashCode();
        result = result * 31 + coaching.hashCode();
        return result;
    }


    @Override
    public String toString() {
        return "SubjectWiseEducatorModel(educatorId=" + educatorId + ", name=" + name + ", photo=" + photo
                + ", shortBio=" + shortBio + ", pitchPoints=" + pitchPoints + ", isPopular=" + isPopular
                + ", subjects=" + subjects + ", designation=" + designation + ", coaching=" + coaching + ")";
    }
}
