/*
 * Carries the options a test attempt is started with: a primary constructor of mostly defaulted
 * values, plus two secondary constructors for particular callers. The fields outside the primary
 * constructor are mutable properties that the secondary constructors set after delegating. They
 * therefore play no part in the data class's equals, hashCode, copy or toString.
 */
package testattempt

import com.dornerio.tbapp.models.mentorship.misc.MentorshipSubtaskParams
import com.dornerio.tbapp.models.tests.PreventStartTestPopupData

/**
 * Only testId is required. isTest and isQuiz are var, so they can be set after construction, while
 * every other constructor field is fixed.
 */
data class TestAttemptParams(
    val testId: String?,
    var isTest: Boolean? = null,
    var isQuiz: Boolean? = null,
    val isFromPyp: Boolean = false,
    val isPdfAvailable: Boolean = false,
    val category: String? = null,
    val testName: String? = null,
    val targetGroupName: String? = null,
    val superGroupName: String? = null,
    val startTime: String? = null,
    val endTime: String? = null,
    val isScholarship: Boolean = false,
    val isSuper: Boolean = false,
    val goalId: String? = null,
    val goalTitle: String? = null,
    val groupTagId: String? = null,
    val groupTagName: String? = null,
    val courseName: String? = null,
    val isFromPremiumCourse: Boolean = false,
    val courseId: String? = null,
    val pdfId: String? = null,
    val lessonId: String? = null,
    val parentId: String? = null,
    val parentType: String? = null,
    val isPypTestAccessible: Boolean = false,
    val isFromModuleListActivity: Boolean = false,
    val isFromMasterclass: Boolean = false,
    val isDemo: Boolean = false,
    val isFromLesson: Boolean = false,
    val targetId: String? = null,
    val examName: String? = null,
    val examDisplayName: String? = null,
    val chapterTitle: String? = null,
    val label: String? = null,
    val fromExamScreen: Boolean = false,
    val tempCourseId: String? = null,
    val from: String? = null,
    val sourceId: String? = null,
    val isGroupTagPresent: Boolean = false,
    val preventStartPopup: PreventStartTestPopupData? = null,
    val preventStartPopupFallback: PreventStartTestPopupData? = null,
    val isFree: Boolean = false,
    val isReAttemptTest: Boolean = false,
    val mentorshipSubtaskParams: MentorshipSubtaskParams? = null
) {
    /** A sectional paper (the previous-year-paper rows start these). */
    var sectionalTest: Boolean = false
    // The previous-year-paper constructor sets this and the properties below it; the other
    // constructors leave them at their defaults.
    var fromOldRecommended: Boolean = false
    /** The section the paper was started from, and its sub-section. */
    var reason: String? = null
    var type: String? = null
    /** The paper's PDF link. */
    var pdfUrl: String? = null
    var testSeriesName: String? = null
    var canUnlockTest: Boolean = false

    /**
     * The form a previous-year-paper row starts its paper with: its popups are the ones
     * `TestAttemptActivityHelper.startTestAttempt` checks before opening the attempt.
     */
    constructor(
        id: String,
        sectionalTest: Boolean,
        isPdfAvailable: Boolean,
        fromOldRecommended: Boolean,
        reason: String,
        type: String,
        isFree: Boolean,
        pdfUrl: String,
        testName: String,
        testSeriesName: String,
        canUnlockTest: Boolean,
        preventStartTestPopupData: PreventStartTestPopupData?,
        preventStartTestPopupDataForReattempt: PreventStartTestPopupData?
    ) : this(
        testId = id,
        isPdfAvailable = isPdfAvailable,
        testName = testName,
        preventStartPopup = preventStartTestPopupData,
        preventStartPopupFallback = preventStartTestPopupDataForReattempt,
        isFree = isFree
    ) {
        // These assignments run after the primary constructor and all the property initialisers,
        // so they overwrite the defaults declared above.
        this.sectionalTest = sectionalTest
        this.fromOldRecommended = fromOldRecommended
        this.reason = reason
        this.type = type
        this.pdfUrl = pdfUrl
        this.testSeriesName = testSeriesName
        this.canUnlockTest = canUnlockTest
    }

    /** Whether the attempt, once submitted, opens its solutions. */
    var openSolutionScreen: Boolean = false

    /** The form the test promotion list starts a test with, from sourcePage. */
    constructor(id: String, openSolutionScreen: Boolean, courseName: String, sourceId: String, sourcePage: String) :
        this(testId = id, courseName = courseName, sourceId = sourceId, from = sourcePage) {
        // openSolutionScreen is declared after the first secondary constructor, but its default is
        // applied in the primary constructor before this body runs, so the value passed here
        // stands; sourcePage is kept in from.
        this.openSolutionScreen = openSolutionScreen
    }
}
