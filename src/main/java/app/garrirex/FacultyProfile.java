/*
 * Holds one educator's profile: name, biography and qualification text, counts, language and
 * subject lists, review, promotional lesson ids, purchase and follow flags, social links and
 * marketing pitch items. The mask constructor supplies defaults for fifteen optional arguments.
 * copy rebuilds a profile with the same null checks as the primary constructor, and copy$default
 * lets a caller change a few fields and take the rest from an existing profile. socialMediaLinks
 * is the only non-final field, and equals, hashCode and toString cover all twenty-four fields.
 */
package app.garrirex;

import com.dornerio.tbapp.models.tb_super.faculty.GoalFacultyMarketingPitch;
import com.dornerio.tbapp.models.tb_super.faculty.Links;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FacultyProfile {
    /**
     * Checked non-null; the mask constructor defaults it to "".
     */
    public final String achievement;
    public final String coaching;
    public final String designation;
    public final String image;
    /**
     * Primitive, so it is never null; it defaults to 0 and is added to hashCode as its plain
     * value.
     */
    public final int moreSubjectsCount;
    public final String name;
    /**
     * May be null; it is compared and hashed last.
     */
    public final List<GoalFacultyMarketingPitch> pitch;
    public final String promoEntityLessonId;
    public final String promotionalLessonIds;
    public final String qualification;
    public final FacultyReview review;
    /**
     * Filled from the constructor parameter named list and may be null.
     */
    public final List<String> similarEducators;
    /**
     * Boxed, so it has three states; equals treats null as different from false.
     */
    public final Boolean showPurchaseState;
    /**
     * Public and non-final, so it can be replaced after construction, and doing so changes what
     * equals and hashCode return. A profile held in a hash-based collection must not have its
     * links replaced while stored.
     */
    public Links socialMediaLinks;
    public final List<String> subjects;
    public final String experience;
    public final String selections;
    public final String studentTaught;
    /**
     * Set from the isFollowing argument; toString prints it under the label isFollowing.
     */
    public final boolean following;
    public final String shortBio;
    public final String fullBio;
    /**
     * Required list; the constructor rejects null.
     */
    public final List<String> languages;
    public final String examsCleared;
    /**
     * Position 3 (bit 8) has no default in the mask constructor, but copy$default can take it from
     * an existing profile.
     */
    public final boolean isSuperEducator;


    /**
     * Thirteen arguments are checked non-null, in parameter order, before any field is set.
     * review, promotionalLessonIds, similarEducators, showPurchaseState, subjects,
     * promoEntityLessonId, coaching and pitch may be null.
     */
    public FacultyProfile(String name, String shortBio, String image, boolean isSuperEducator, String experience, String selections, String studentTaught, String fullBio, List<String> languages, String qualification, String designation, String examsCleared, FacultyReview facultyReview, String promotionalLessonIds, String achievement, List<String> list, Boolean showPurchaseState, Links socialMediaLinks, List<String> subjects, int moreSubjectsCount, String promoEntityLessonId, boolean isFollowing, String coaching, List<GoalFacultyMarketingPitch> pitch) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(shortBio, "shortBio");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(experience, "experience");
        Intrinsics.checkNotNullParameter(selections, "selections");
        Intrinsics.checkNotNullParameter(studentTaught, "studentTaught");
        Intrinsics.checkNotNullParameter(fullBio, "fullBio");
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(qualification, "qualification");
        Intrinsics.checkNotNullParameter(designation, "designation");
        Intrinsics.checkNotNullParameter(examsCleared, "examsCleared");
        Intrinsics.checkNotNullParameter(achievement, "achievement");
        Intrinsics.checkNotNullParameter(socialMediaLinks, "socialMediaLinks");
        this.name = name;
        this.shortBio = shortBio;
        this.image = image;
        this.isSuperEducator = isSuperEducator;
        this.experience = experience;
        this.selections = selections;
        this.studentTaught = studentTaught;
        this.fullBio = fullBio;
        this.languages = languages;
        this.qualification = qualification;
        this.designation = designation;
        this.examsCleared = examsCleared;
        this.review = facultyReview;
        this.promotionalLessonIds = promotionalLessonIds;
        this.achievement = achievement;
        this.similarEducators = list;
        this.showPurchaseState = showPurchaseState;
        this.socialMediaLinks = socialMediaLinks;
        this.subjects = subjects;
        this.moreSubjectsCount = moreSubjectsCount;
        this.promoEntityLessonId = promoEntityLessonId;
        this.following = isFollowing;
        this.coaching = coaching;
        this.pitch = pitch;
    }

    /**
     * Bit value 2^k stands for parameter k counting from 0, so 16 is experience and 8388608 (2^23)
     * is pitch. Defaults exist only for experience, selections and studentTaught ("") and for
     * positions 12 to 23. Omitted achievement becomes "", socialMediaLinks a new Links with three
     * null arguments, moreSubjectsCount 0, isFollowing false and the rest null. Example: mask 16 |
     * 2097152 replaces experience with "" and isFollowing with false.
     */
    public FacultyProfile(String name, String shortBio, String image, boolean isSuperEducator, String experience, String selections, String studentTaught, String fullBio, List languages, String qualification, String designation, String examsCleared, FacultyReview facultyReview, String promotionalLessonIds, String achievement, List similarEducators, Boolean showPurchaseState, Links socialMediaLinks, List subjects, int moreSubjectsCount, String promoEntityLessonId, boolean isFollowing, String coaching, List pitch, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(name, shortBio, image, isSuperEducator, (mask & 16) != 0 ? "" : experience, (mask & 32) != 0 ? "" : selections, (mask & 64) != 0 ? "" : studentTaught, fullBio, languages, qualification, designation, examsCleared, (mask & 4096) != 0 ? null : facultyReview, (mask & 8192) != 0 ? null : promotionalLessonIds, (mask & 16384) != 0 ? "" : achievement, (32768 & mask) != 0 ? null : similarEducators, (65536 & mask) != 0 ? null : showPurchaseState, (131072 & mask) != 0 ? new Links(null, null, null) : socialMediaLinks, (262144 & mask) != 0 ? null : subjects, (524288 & mask) != 0 ? 0 : moreSubjectsCount, (1048576 & mask) != 0 ? null : promoEntityLessonId, (2097152 & mask) != 0 ? false : isFollowing, (4194304 & mask) != 0 ? null : coaching, (mask & 8388608) != 0 ? null : pitch);
    }

    /**
     * Uses the same bit positions as the mask constructor, but each set bit from 1 to 8388608
     * takes that field from facultyProfile instead of from the argument. Example: mask 14680063
     * (every bit but 2097152) copies the profile and changes only the follow flag to isFollowing.
     * The trailing Object is not read.
     */
    public static FacultyProfile copy$default(FacultyProfile facultyProfile, String name, String shortBio, String image, boolean isSuperEducator, String experience, String selections, String studentTaught, String fullBio, List languages, String qualification, String designation, String examsCleared, FacultyReview review, String promotionalLessonIds, String achievement, List similarEducators, Boolean showPurchaseState, Links socialMediaLinks, List subjects, int moreSubjectsCount, String promoEntityLessonId, boolean isFollowing, String coaching, List pitch, int mask, Object obj) {
        return facultyProfile.copy((mask & 1) != 0 ? facultyProfile.name : name, (mask & 2) != 0 ? facultyProfile.shortBio : shortBio, (mask & 4) != 0 ? facultyProfile.image : image, (mask & 8) != 0 ? facultyProfile.isSuperEducator : isSuperEducator, (mask & 16) != 0 ? facultyProfile.experience : experience, (mask & 32) != 0 ? facultyProfile.selections : selections, (mask & 64) != 0 ? facultyProfile.studentTaught : studentTaught, (mask & 128) != 0 ? facultyProfile.fullBio : fullBio, (mask & 256) != 0 ? facultyProfile.languages : languages, (mask & 512) != 0 ? facultyProfile.qualification : qualification, (mask & 1024) != 0 ? facultyProfile.designation : designation, (mask & 2048) != 0 ? facultyProfile.examsCleared : examsCleared, (mask & 4096) != 0 ? facultyProfile.review : review, (mask & 8192) != 0 ? facultyProfile.promotionalLessonIds : promotionalLessonIds, (mask & 16384) != 0 ? facultyProfile.achievement : achievement, (mask & 32768) != 0 ? facultyProfile.similarEducators : similarEducators, (mask & 65536) != 0 ? facultyProfile.showPurchaseState : showPurchaseState, (mask & 131072) != 0 ? facultyProfile.socialMediaLinks : socialMediaLinks, (mask & 262144) != 0 ? facultyProfile.subjects : subjects, (mask & 524288) != 0 ? facultyProfile.moreSubjectsCount : moreSubjectsCount, (mask & 1048576) != 0 ? facultyProfile.promoEntityLessonId : promoEntityLessonId, (mask & 2097152) != 0 ? facultyProfile.following : isFollowing, (mask & 4194304) != 0 ? facultyProfile.coaching : coaching, (mask & 8388608) != 0 ? facultyProfile.pitch : pitch);
    }

    /**
     * Runs the same thirteen null checks and then delegates to the primary constructor, which
     * checks them again. The new profile shares every list, review and links reference that was
     * passed in.
     */
    public final FacultyProfile copy(String name, String shortBio, String image, boolean isSuperEducator, String experience, String selections, String studentTaught, String fullBio, List<String> languages, String qualification, String designation, String examsCleared, FacultyReview review, String promotionalLessonIds, String achievement, List<String> similarEducators, Boolean showPurchaseState, Links socialMediaLinks, List<String> subjects, int moreSubjectsCount, String promoEntityLessonId, boolean isFollowing, String coaching, List<GoalFacultyMarketingPitch> pitch) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(shortBio, "shortBio");
        Intrinsics.checkNotNullParameter(image, "image");
        Intrinsics.checkNotNullParameter(experience, "experience");
        Intrinsics.checkNotNullParameter(selections, "selections");
        Intrinsics.checkNotNullParameter(studentTaught, "studentTaught");
        Intrinsics.checkNotNullParameter(fullBio, "fullBio");
        Intrinsics.checkNotNullParameter(languages, "languages");
        Intrinsics.checkNotNullParameter(qualification, "qualification");
        Intrinsics.checkNotNullParameter(designation, "designation");
        Intrinsics.checkNotNullParameter(examsCleared, "examsCleared");
        Intrinsics.checkNotNullParameter(achievement, "achievement");
        Intrinsics.checkNotNullParameter(socialMediaLinks, "socialMediaLinks");
        return new FacultyProfile(name, shortBio, image, isSuperEducator, experience, selections, studentTaught, fullBio, languages, qualification, designation, examsCleared, review, promotionalLessonIds, achievement, similarEducators, showPurchaseState, socialMediaLinks, subjects, moreSubjectsCount, promoEntityLessonId, isFollowing, coaching, pitch);
    }

    public final String getAchievement() {
        return this.achievement;
    }

    public final String getCoaching() {
        return this.coaching;
    }

    public final String getDesignation() {
        return this.designation;
    }

    public final String getImage() {
        return this.image;
    }

    public final int getMoreSubjectsCount() {
        return this.moreSubjectsCount;
    }

    public final String getName() {
        return this.name;
    }

    public final List<GoalFacultyMarketingPitch> getPitch() {
        return this.pitch;
    }

    public final String getPromoEntityLessonId() {
        return this.promoEntityLessonId;
    }

    public final String getPromotionalLessonIds() {
        return this.promotionalLessonIds;
    }

    public final String getQualification() {
        return this.qualification;
    }

    public final FacultyReview getReview() {
        return this.review;
    }

    public final List<String> getSimilarEducators() {
        return this.similarEducators;
    }

    public final Links getSocialMediaLinks() {
        return this.socialMediaLinks;
    }

    public final List<String> getSubjects() {
        return this.subjects;
    }

    public final boolean isFollowing() {
        return this.following;
    }

    public final boolean isSuperEducator() {
        return this.isSuperEducator;
    }

    /**
     * Rejects null with an exception labelled "<set-?>"; assigning the public field directly skips
     * this check.
     */
    public final void setSocialMediaLinks(Links links) {
        Intrinsics.checkNotNullParameter(links, "<set-?>");
        this.socialMediaLinks = links;
    }

    /**
     * Compares in primary-constructor parameter order, using != for primitives and
     * Intrinsics.areEqual for references, so null equals null and the first mismatch returns
     * false.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FacultyProfile)) {
            return false;
        }
        FacultyProfile facultyProfile = (FacultyProfile) other;
        if (!Intrinsics.areEqual(this.name, facultyProfile.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.shortBio, facultyProfile.shortBio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.image, facultyProfile.image)) {
            return false;
        }
        if (this.isSuperEducator != facultyProfile.isSuperEducator) {
            return false;
        }
        if (!Intrinsics.areEqual(this.experience, facultyProfile.experience)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selections, facultyProfile.selections)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.studentTaught, facultyProfile.studentTaught)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fullBio, facultyProfile.fullBio)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languages, facultyProfile.languages)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.qualification, facultyProfile.qualification)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.designation, facultyProfile.designation)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.examsCleared, facultyProfile.examsCleared)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.review, facultyProfile.review)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promotionalLessonIds, facultyProfile.promotionalLessonIds)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.achievement, facultyProfile.achievement)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.similarEducators, facultyProfile.similarEducators)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.showPurchaseState, facultyProfile.showPurchaseState)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.socialMediaLinks, facultyProfile.socialMediaLinks)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subjects, facultyProfile.subjects)) {
            return false;
        }
        if (this.moreSubjectsCount != facultyProfile.moreSubjectsCount) {
            return false;
        }
        if (!Intrinsics.areEqual(this.promoEntityLessonId, facultyProfile.promoEntityLessonId)) {
            return false;
        }
        if (this.following != facultyProfile.following) {
            return false;
        }
        if (!Intrinsics.areEqual(this.coaching, facultyProfile.coaching)) {
            return false;
        }
        return Intrinsics.areEqual(this.pitch, facultyProfile.pitch);
    }

    /**
     * Uses the same field order and multiply-by-31 fold as equals. examsCleared and the eight
     * nullable references add 0 when null, the booleans add 1 or 0, and the other reference fields
     * are hashed directly.
     */
    public int hashCode() {
        int hashCode = ((((this.name.hashCode() * 31) + this.shortBio.hashCode()) * 31) + this.image.hashCode()) * 31;
        boolean isSuperEducator = this.isSuperEducator;
        int hashCode2 = (((((((((((((((hashCode + (isSuperEducator ? 1 : 0)) * 31) + this.experience.hashCode()) * 31) + this.selections.hashCode()) * 31) + this.studentTaught.hashCode()) * 31) + this.fullBio.hashCode()) * 31) + this.languages.hashCode()) * 31) + this.qualification.hashCode()) * 31) + this.designation.hashCode()) * 31;
        String examsCleared = this.examsCleared;
        // Stays 0 unless pitch is non-null, so a null pitch adds nothing to the final sum.
        int pitchHash = 0;
        int hashCode3 = (hashCode2 + (examsCleared == null ? 0 : examsCleared.hashCode())) * 31;
        FacultyReview facultyReview = this.review;
        int hashCode4 = (hashCode3 + (facultyReview == null ? 0 : facultyReview.hashCode())) * 31;
        String promotionalLessonIds = this.promotionalLessonIds;
        int hashCode5 = (((hashCode4 + (promotionalLessonIds == null ? 0 : promotionalLessonIds.hashCode())) * 31) + this.achievement.hashCode()) * 31;
        List<String> similarEducators = this.similarEducators;
        int hashCode6 = (hashCode5 + (similarEducators == null ? 0 : similarEducators.hashCode())) * 31;
        Boolean showPurchaseState = this.showPurchaseState;
        int hashCode7 = (((hashCode6 + (showPurchaseState == null ? 0 : showPurchaseState.hashCode())) * 31) + this.socialMediaLinks.hashCode()) * 31;
        List<String> subjects = this.subjects;
        // moreSubjectsCount is added as its own int value; for example, 3 adds 3 before the next
        // multiplication by 31.
        int hashCode8 = (((hashCode7 + (subjects == null ? 0 : subjects.hashCode())) * 31) + this.moreSubjectsCount) * 31;
        String promoEntityLessonId = this.promoEntityLessonId;
        int hashCode9 = (hashCode8 + (promoEntityLessonId == null ? 0 : promoEntityLessonId.hashCode())) * 31;
        boolean following = this.following;
        int hashCode10 = (hashCode9 + (following ? 1 : 0)) * 31;
        String coaching = this.coaching;
        int hashCode11 = (hashCode10 + (coaching == null ? 0 : coaching.hashCode())) * 31;
        List<GoalFacultyMarketingPitch> pitch = this.pitch;
        if (pitch != null) {
            pitchHash = pitch.hashCode();
        }
        return hashCode11 + pitchHash;
    }

    /**
     * Prints the following field under the label isFollowing, while isSuperEducator keeps its own
     * name.
     */
    public String toString() {
        return "FacultyProfile(name=" + this.name + ", shortBio=" + this.shortBio + ", image=" + this.image + ", isSuperEducator=" + this.isSuperEducator + ", experience=" + this.experience + ", selections=" + this.selections + ", studentTaught=" + this.studentTaught + ", fullBio=" + this.fullBio + ", languages=" + this.languages + ", qualification=" + this.qualification + ", designation=" + this.designation + ", examsCleared=" + this.examsCleared + ", review=" + this.review + ", promotionalLessonIds=" + this.promotionalLessonIds + ", achievement=" + this.achievement + ", similarEducators=" + this.similarEducators + ", showPurchaseState=" + this.showPurchaseState + ", socialMediaLinks=" + this.socialMediaLinks + ", subjects=" + this.subjects + ", moreSubjectsCount=" + this.moreSubjectsCount + ", promoEntityLessonId=" + this.promoEntityLessonId + ", isFollowing=" + this.following + ", coaching=" + this.coaching + ", pitch=" + this.pitch + ")";
    }
}
