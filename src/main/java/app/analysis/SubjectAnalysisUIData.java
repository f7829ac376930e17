/*
 * Immutable display record for one subject: id, title, a long value, an int strength, an optional
 * compliment, an optional image URL string and an int rating. Only the id and title are checked
 * for null. The two optional strings are compared with null-safe equality, hash as 0 when null and
 * print as "null". The image URL has no getter and is read through its public field.
 */
package app.analysis;

import kotlin.jvm.internal.Intrinsics;

public final class SubjectAnalysisUIData {

    public final String subjectId;
    public final String subjectTitle;
    public final long drameFen;
    public final int subjectStrength;
    public final String compliment;
    /**
     * This field is nullable and is hashed with the same null-to-0 rule as compliment, so a null
     * value and a value whose hashCode is 0 contribute alike, but equals still tells them apart.
     */
    public final String subjectImageURL;
    public final int strengthRating;

    public SubjectAnalysisUIData(String subjectId, String subjectTitle, long drameFen, int subjectStrength,
                                 String compliment, String subjectImageURL, int strengthRating) {
        Intrinsics.checkNotNullParameter(subjectId, "subjectId");
        Intrinsics.checkNotNullParameter(subjectTitle, "subjectTitle");
        this.subjectId = subjectId;
        this.subjectTitle = subjectTitle;
        this.drameFen = drameFen;
        this.subjectStrength = subjectStrength;
        this.compliment = compliment;
        this.subjectImageURL = subjectImageURL;
        this.strengthRating = strengthRating;
    }

    public final String getCompliment() {
        return compliment;
    }

    public final long getDrameFen() {
        return drameFen;
    }

    public final int getStrengthRating() {
        return strengthRating;
    }

    public final String getSubjectId() {
        return subjectId;
    }

    public final int getSubjectStrength() {
        return subjectStrength;
    }

    public final String getSubjectTitle() {
        return subjectTitle;
    }

    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof SubjectAnalysisUIData)) return false;

        SubjectAnalysisUIData other = (SubjectAnalysisUIData) obj;

        if (!Intrinsics.areEqual(this.subjectId, other.subjectId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjectTitle, other.subjectTitle)) {
            return false;
        }
        // The long check comes before the nullable strings; the order only affects which mismatch
        // is found first.
        if (this.drameFen != other.drameFen) {
            return false;
        }
        if (this.subjectStrength != other.subjectStrength) {
            return false;
        }
        if (!Intrinsics.areEqual(this.compliment, other.compliment)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjectImageURL, other.subjectImageURL)) {
            return false;
        }
        if (this.strengthRating != other.strengthRating) {
            return false;
        }
        return true;
    }


    /**
     * Seven fields fold in declaration order, so the id's hash ends up multiplied by 31^6 =
     * 887503681, with int overflow wrapping.
     */
    public int hashCode() {
        int result = subjectId.hashCode();
        result = 31 * result + subjectTitle.hashCode();
        result = 31 * result + Long.hashCode(drameFen);
        result = 31 * result + subjectStrength;
        // If both optional strings are null, these two steps reduce to multiplying the running
        // result by 961.
        result = 31 * result + (compliment != null ? compliment.hashCode() : 0);
        result = 31 * result + (subjectImageURL != null ? subjectImageURL.hashCode() : 0);
        result = 31 * result + strengthRating;
        return result;
    }

    public String toString() {
        return "SubjectAnalysisUIData(" +
                "subjectId=" + subjectId + ", " +
                "subjectTitle=" + subjectTitle + ", " +
                "drameFen=" + drameFen + ", " +
                "subjectStrength=" + subjectStrength + ", " +
                "compliment=" + compliment + ", " +
                "subjectImageURL=" + subjectImageURL + ", " +
                "strengthRating=" + strengthRating +
                ")";
    }
}
