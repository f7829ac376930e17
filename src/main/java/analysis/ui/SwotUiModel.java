/*
 * Holds a value bundle for a SWOT analysis screen: newsletter data, light and dark image URLs,
 * mentorship and call-to-action texts, goal id and name, a PDF list and exercise data. Only
 * newsLetterData is checked to be non-null; every other field may be null. equals, hashCode and
 * toString cover all ten fields, so two models with equal field values count as equal.
 * ctaTextTitle and ctaTextLink have no getters and are read through their public fields.
 */
package analysis.ui;

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.NewsLetterDataModel;
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf;
import com.dornerio.tbapp.models.tests.proficiencyTests.api.SwotExerciseData;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SwotUiModel {

    public final NewsLetterDataModel newsLetterData;
    public final String imageUrl;
    public final String imageUrlDark;
    public final String mentorshipTitle;
    public final String ctaTextTitle;
    public final String ctaTextLink;
    public final String goalId;
    public final String goalName;
    public final List<CurrPdf> currentPdf;

    public final SwotExerciseData swotExerciseData;

    /**
     * The constructor stores each argument as given, keeping the caller's list reference, and
     * throws if newsLetterData is null.
     */
    public SwotUiModel(NewsLetterDataModel newsLetterData, String imageUrl, String imageUrlDark, String mentorshipTitle, String ctaTextTitle, String ctaTextLink, String goalId, String goalName, List<CurrPdf> currentPdf, SwotExerciseData swotExerciseData) {
        Intrinsics.checkNotNullParameter(newsLetterData, "newsLetterData");
        this.newsLetterData = newsLetterData;
        this.imageUrl = imageUrl;
        this.imageUrlDark = imageUrlDark;
        this.mentorshipTitle = mentorshipTitle;
        this.ctaTextTitle = ctaTextTitle;
        this.ctaTextLink = ctaTextLink;
        this.goalId = goalId;
        this.goalName = goalName;
        this.currentPdf = currentPdf;
        this.swotExerciseData = swotExerciseData;
    }

    // Each set bit of mask replaces the matching text argument with an empty string.
    public SwotUiModel(NewsLetterDataModel newsLetterData, String imageUrl, String imageUrlDark, String mentorshipTitle, String ctaTextTitle, String ctaTextLink, String goalId, String goalName, List currentPdf, SwotExerciseData swotExerciseData, int mask, DefaultConstructorMarker marker) {
        // With mask = 6, bits 2 and 4 are set, so imageUrl and imageUrlDark become "" and the rest
        // pass through. No bit affects newsLetterData, currentPdf or swotExerciseData, and the
        // call still runs the non-null check.
        this(newsLetterData, (mask & 2) != 0 ? "" : imageUrl, (mask & 4) != 0 ? "" : imageUrlDark,
                (mask & 8) != 0 ? "" : mentorshipTitle, (mask & 16) != 0 ? "" : ctaTextTitle,
                (mask & 32) != 0 ? "" : ctaTextLink, (mask & 64) != 0 ? "" : goalId,
                (mask & 128) != 0 ? "" : goalName, currentPdf, swotExerciseData);
    }

    @Override
    public String toString() {
        return "SWOTUIModel(newsLetterData=" + this.newsLetterData + ", imageUrl=" + this.imageUrl + ", imageUrlDark=" + this.imageUrlDark + ", mentorshipTitle=" + this.mentorshipTitle + ", ctaTextTitle=" + this.ctaTextTitle + ", ctaTextLink=" + this.ctaTextLink + ", goalId=" + this.goalId + ", goalName=" + this.goalName + ", currentPdf=" + this.currentPdf + ", swotExerciseData=" + this.swotExerciseData + ')';
    }

    @Override
    public int hashCode() {
        // The hash folds h * 31 + field hash in declaration order, with 0 for a null field.
        // newsLetterData needs no null guard because both constructors reject null. Overflow wraps
        // as ordinary int arithmetic.
        return ((((((((this.newsLetterData.hashCode() * 31 + (this.imageUrl == null ? 0 : this.imageUrl.hashCode())) * 31 + (this.imageUrlDark == null ? 0 : this.imageUrlDark.hashCode())) * 31 + (this.mentorshipTitle == null ? 0 : this.mentorshipTitle.hashCode())) * 31 + (this.ctaTextTitle == null ? 0 : this.ctaTextTitle.hashCode())) * 31 + (this.ctaTextLink == null ? 0 : this.ctaTextLink.hashCode())) * 31 + (this.goalId == null ? 0 : this.goalId.hashCode())) * 31 + (this.goalName == null ? 0 : this.goalName.hashCode())) * 31 + (this.currentPdf == null ? 0 : this.currentPdf.hashCode())) * 31 + (this.swotExerciseData == null ? 0 : this.swotExerciseData.hashCode());
    }

    @Override
    public boolean equals(Object other) {
        // Same instance returns true at once; then each field is compared null-safely in
        // declaration order, and the first mismatch returns false. This uses the same fields as
        // hashCode, so equal models hash alike.
        if (this == other) {
            return true;
        } else if (!(other instanceof SwotUiModel)) {
            return false;
        } else {
            SwotUiModel otherModel = (SwotUiModel) other;
            if (!Intrinsics.areEqual(this.newsLetterData, otherModel.newsLetterData)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrl, otherModel.imageUrl)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageUrlDark, otherModel.imageUrlDark)) {
                return false;
            } else if (!Intrinsics.areEqual(this.mentorshipTitle, otherModel.mentorshipTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ctaTextTitle, otherModel.ctaTextTitle)) {
                return false;
            } else if (!Intrinsics.areEqual(this.ctaTextLink, otherModel.ctaTextLink)) {
                return false;
            } else if (!Intrinsics.areEqual(this.goalId, otherModel.goalId)) {
                return false;
            } else if (!Intrinsics.areEqual(this.goalName, otherModel.goalName)) {
                return false;
            } else if (!Intrinsics.areEqual(this.currentPdf, otherModel.currentPdf)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.swotExerciseData, otherModel.swotExerciseData);
            }
        }
    }

    public final NewsLetterDataModel getNewsLetterData() {
        return this.newsLetterData;
    }

    public final String getImageUrl() {
        return this.imageUrl;
    }

    public final String getImageUrlDark() {
        return this.imageUrlDark;
    }

    public final String getMentorshipTitle() {
        return this.mentorshipTitle;
    }

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    /**
     * The stored list itself is returned, so changes a caller makes through it are seen by this
     * model and by everything else holding it.
     */
    public final List<CurrPdf> getCurrentPdf() {
        return this.currentPdf;
    }

    public final SwotExerciseData getSwotExerciseData() {
        return this.swotExerciseData;
    }
}
