/*
 * Bundles what the goal page shows once its data has arrived: marks obtained and total, a minimum
 * and maximum range, per-skill proficiency, newsletter and live course data, light and dark image
 * URLs, the goal's id and name, current PDFs and a mentorship title. It is the payload carried by
 * FetchState.FetchSuccess, whose equals and hashCode delegate here. All thirteen fields are final
 * and set once in the constructor. equals, hashCode and toString each walk those fields in the
 * same order.
 */
package app.goalpage;

import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.NewsLetterDataModel;
import com.dornerio.tbapp.models.tb_super.ObreDexLanding.Courses.SyriLinLiveCoursesData;
import com.dornerio.tbapp.models.tb_super.goalpage.CurrPdf;
import com.dornerio.tbapp.models.tests.analysis2.personalitySkillsItem.SkillProperties;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GSPTUIModel {
    /**
     * Both list fields keep the reference handed to the constructor, not a copy, so mutating the
     * caller's list afterwards changes this model's equals and hashCode results.
     */
    public final List<CurrPdf> currentPdf;
    public final ArrayList<SkillProperties> detailProficiency;
    public final String goalId;
    public final String goalName;
    public final String imageUrl;
    public final String imageUrlDark;
    public final SyriLinLiveCoursesData liveCoursesData;
    /**
     * The Integer and Long wrappers let each number be absent; null is kept as null rather than
     * turned into zero, and equals treats null as differing from any value.
     */
    public final Integer maxRange;
    public final Long marksObtained;
    public final String mentorshipTitle;
    public final Integer minRange;
    public final NewsLetterDataModel newsLetterData;
    public final Long totalMarks;

    /**
     * Only newsLetterData is checked, and a null there throws. Every other argument, including the
     * numbers, may be null and is stored as given.
     */
    public GSPTUIModel(Long marksObtained, Long totalMarks, Integer minRange, Integer maxRange, ArrayList<SkillProperties> detailProficiency, NewsLetterDataModel newsLetterData, String imageUrl, String imageUrlDark, String goalId, String goalName, List<CurrPdf> currentPdf, SyriLinLiveCoursesData liveCoursesData, String mentorshipTitle) {
        Intrinsics.checkNotNullParameter(newsLetterData, "newsLetterData");
        this.marksObtained = marksObtained;
        this.totalMarks = totalMarks;
        this.minRange = minRange;
        this.maxRange = maxRange;
        this.detailProficiency = detailProficiency;
        this.newsLetterData = newsLetterData;
        this.imageUrl = imageUrl;
        this.imageUrlDark = imageUrlDark;
        this.goalId = goalId;
        this.goalName = goalName;
        this.currentPdf = currentPdf;
        this.liveCoursesData = liveCoursesData;
        this.mentorshipTitle = mentorshipTitle;
    }

    public final Long getMarksObtained() {
        return this.marksObtained;
    }

    public final Long getTotalMarks() {
        return this.totalMarks;
    }

    public final ArrayList<SkillProperties> getDetailProficiency() {
        return this.detailProficiency;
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

    public final String getGoalId() {
        return this.goalId;
    }

    public final String getGoalName() {
        return this.goalName;
    }

    public final List<CurrPdf> getCurrentPdf() {
        return this.currentPdf;
    }

    public final SyriLinLiveCoursesData getLiveCoursesData() {
        return this.liveCoursesData;
    }

    public final String getMentorshipTitle() {
        return this.mentorshipTitle;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GSPTUIModel)) {
            return false;
        }
        GSPTUIModel model = (GSPTUIModel) other;
        // The lists are compared with Intrinsics.areEqual, so when the lists exist, equality depends on each
        // element's own equals. The same holds for newsLetterData and liveCoursesData.
        return Intrinsics.areEqual(this.marksObtained, model.marksObtained) && Intrinsics.areEqual(this.totalMarks, model.totalMarks) && Intrinsics.areEqual(this.minRange, model.minRange) && Intrinsics.areEqual(this.maxRange, model.maxRange) && Intrinsics.areEqual(this.detailProficiency, model.detailProficiency) && Intrinsics.areEqual(this.newsLetterData, model.newsLetterData) && Intrinsics.areEqual(this.imageUrl, model.imageUrl) && Intrinsics.areEqual(this.imageUrlDark, model.imageUrlDark) && Intrinsics.areEqual(this.goalId, model.goalId) && Intrinsics.areEqual(this.goalName, model.goalName) && Intrinsics.areEqual(this.currentPdf, model.currentPdf) && Intrinsics.areEqual(this.liveCoursesData, model.liveCoursesData) && Intrinsics.areEqual(this.mentorshipTitle, model.mentorshipTitle);
    }

    public int hashCode() {
        // Folds the fields in constructor order as h = h * 31 + fieldHash, with 0 for a null
        // field; reordering the steps changes every hash, though not equality.
        Long marksObtained = this.marksObtained;
        int i = 0;
        int hashCode = (marksObtained == null ? 0 : marksObtained.hashCode()) * 31;
        Long totalMarks = this.totalMarks;
        int hashCode2 = (hashCode + (totalMarks == null ? 0 : totalMarks.hashCode())) * 31;
        Integer minRange = this.minRange;
        int hashCode3 = (hashCode2 + (minRange == null ? 0 : minRange.hashCode())) * 31;
        Integer maxRange = this.maxRange;
        int hashCode4 = (hashCode3 + (maxRange == null ? 0 : maxRange.hashCode())) * 31;
        ArrayList<SkillProperties> detailProficiency = this.detailProficiency;
        // newsLetterData is hashed without a null test because the constructor guarantees it is
        // present. With every nullable field null and a newsletter hash of h, this line gives 31h.
        // Each of the six later steps adds one more factor of 31, and the final mentorshipTitle
        // term adds 0, so the result is h * 31^7, with int overflow wrapping silently.
        int hashCode5 = (((hashCode4 + (detailProficiency == null ? 0 : detailProficiency.hashCode())) * 31) + this.newsLetterData.hashCode()) * 31;
        String imageUrl = this.imageUrl;
        int hashCode6 = (hashCode5 + (imageUrl == null ? 0 : imageUrl.hashCode())) * 31;
        String imageUrlDark = this.imageUrlDark;
        int hashCode7 = (hashCode6 + (imageUrlDark == null ? 0 : imageUrlDark.hashCode())) * 31;
        String goalId = this.goalId;
        int hashCode8 = (hashCode7 + (goalId == null ? 0 : goalId.hashCode())) * 31;
        String goalName = this.goalName;
        int hashCode9 = (hashCode8 + (goalName == null ? 0 : goalName.hashCode())) * 31;
        List<CurrPdf> currentPdf = this.currentPdf;
        int hashCode10 = (hashCode9 + (currentPdf == null ? 0 : currentPdf.hashCode())) * 31;
        SyriLinLiveCoursesData liveCoursesData = this.liveCoursesData;
        int hashCode11 = (hashCode10 + (liveCoursesData == null ? 0 : liveCoursesData.hashCode())) * 31;
        String mentorshipTitle = this.mentorshipTitle;
        if (mentorshipTitle != null) {
            i = mentorshipTitle.hashCode();
        }
        return hashCode11 + i;
    }

    public String toString() {
        // Each list and nested object appears through its own toString, and null fields print as
        // "null".
        return "GSPTUIModel(marksObtained=" + this.marksObtained + ", totalMarks=" + this.totalMarks + ", minRange=" + this.minRange + ", maxRange=" + this.maxRange + ", detailProficiency=" + this.detailProficiency + ", newsLetterData=" + this.newsLetterData + ", imageUrl=" + this.imageUrl + ", imageUrlDark=" + this.imageUrlDark + ", goalId=" + this.goalId + ", goalName=" + this.goalName + ", currentPdf=" + this.currentPdf + ", liveCoursesData=" + this.liveCoursesData + ", mentorshipTitle=" + this.mentorshipTitle + ')';
    }
}
