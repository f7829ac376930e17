/*
 * An immutable value holding a study note's id, heading and PDF count, all kept as strings.
 * Equality, hashing and toString all use these three fields. Two instances with equal fields
 * compare equal and, when the id and heading are non-null, hash the same.
 */
package drariro;

import java.util.Objects;

public final class GoalStudyNoteUiModel {
    public final String studyNoteId;
    public final String studyNoteHeading;
    public final String pdfCount;

    public GoalStudyNoteUiModel(String studyNoteId, String studyNoteHeading, String pdfCount) {
        this.studyNoteId = studyNoteId;
        this.studyNoteHeading = studyNoteHeading;
        this.pdfCount = pdfCount;
    }

    public final String getPdfCount() {
        return this.pdfCount;
    }

    public final String getStudyNoteHeading() {
        return this.studyNoteHeading;
    }

    /**
     * Compares the three fields in order using Objects.equals, so null fields match each other
     * instead of throwing.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GoalStudyNoteUiModel)) {
            return false;
        }
        GoalStudyNoteUiModel goalStudyNoteUiModel = (GoalStudyNoteUiModel) obj;
        if (!Objects.equals(this.studyNoteId, goalStudyNoteUiModel.studyNoteId)) {
            return false;
        }
        if (!Objects.equals(this.studyNoteHeading, goalStudyNoteUiModel.studyNoteHeading)) {
            return false;
        }
        if (!Objects.equals(this.pdfCount, goalStudyNoteUiModel.pdfCount)) {
            return false;
        }
        return true;
    }

    /**
     * Calls hashCode directly on the id and heading, so both must be non-null here. A null
     * pdfCount adds 0. For example, id hash 1, heading hash 2 and a null pdfCount give (1*31+2)*31
     * = 1023.
     */
    @Override
    public int hashCode() {
        int hash = ((this.studyNoteId.hashCode() * 31) + this.studyNoteHeading.hashCode()) * 31;
        String pdfCount = this.pdfCount;
        return hash + (pdfCount == null ? 0 : pdfCount.hashCode());
    }

    public String toString() {
        return "GoalDrariRoUIModel(studyNoteId=" + this.studyNoteId + ", studyNoteHeading=" + this.studyNoteHeading + ", pdfCount=" + this.pdfCount + ')';
    }
}
