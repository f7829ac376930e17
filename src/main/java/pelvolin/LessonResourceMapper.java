/*
 * Maps lesson text keys and style keys from the shared LessonUiText singleton to Android string
 * and style resource IDs. Each method tests the input against LessonUiText getters in a fixed
 * order and returns the first match's resource, or a default when none matches.
 */
package pelvolin;

import com.dornerio.tbapp.resource_module.R;

import kotlin.jvm.internal.Intrinsics;

import uitext.LessonUiText;

public final class LessonResourceMapper {

    /**
     * Holds no state, so callers share this one instance.
     */
    public static final LessonResourceMapper INSTANCE = new LessonResourceMapper();

    public final int getStringResId(String resString) {
        // A null argument from Java callers throws here before any comparison.
        Intrinsics.checkNotNullParameter(resString, "resString");
        LessonUiText lessonUIText = LessonUiText.INSTANCE;
        // The first equal getter wins, so if two getters returned the same text the earlier
        // branch's resource would be returned; unmatched text falls through to the final default
        // string resource.
        return Intrinsics.areEqual(resString, lessonUIText.getKeepAttending()) ? R.string.keep_attending : Intrinsics.areEqual(resString, lessonUIText.getGoBackToLesson()) ? R.string.go_back_to_lesson : Intrinsics.areEqual(resString, lessonUIText.getRejoinThisLiveClass()) ? R.string.rejoin_this_live_class : Intrinsics.areEqual(resString, lessonUIText.getStudentsReviewHeadingTitle()) ? R.string.students_review_heading_title : Intrinsics.areEqual(resString, lessonUIText.getTakeFreeClass()) ? R.string.take_free_class : Intrinsics.areEqual(resString, lessonUIText.getWantToCrackExam()) ? R.string.want_to_crack_exam : Intrinsics.areEqual(resString, lessonUIText.getWantToHoneYourProfessionalSkills()) ? R.string.want_to_hone_your_professional_skills : Intrinsics.areEqual(resString, lessonUIText.getJoinOurCourse()) ? R.string.join_our_course : R.string.testbook;
    }

    public final int getStyleResId(String styleConstant) {
        Intrinsics.checkNotNullParameter(styleConstant, "styleConstant");
        LessonUiText lessonUIText = LessonUiText.INSTANCE;
        // An unmatched constant gets Body2SecondaryLeft, the same resource as the first branch, so
        // unknown keys render exactly like that style.
        return Intrinsics.areEqual(styleConstant, lessonUIText.getBody2SecondaryLeft()) ? R.style.Body2SecondaryLeft : Intrinsics.areEqual(styleConstant, lessonUIText.getBody1DarkLeft()) ? R.style.Body1DarkLeft : Intrinsics.areEqual(styleConstant, lessonUIText.getTitleDarkLeft()) ? R.style.TitleDarkLeft : R.style.Body2SecondaryLeft;
    }
}
