package app.channel

import android.content.Context
import app.basecourse.BaseCourseModule
import app.testattempt.TestAttemptParams
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity
import com.dornerio.tbapp.base_tb_super.pdfLanguageSelectionDialog.PDFLanguageSelectionBottomSheetFragment
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoAttemptedParams
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.params.AssignmentModuleParams
import com.dornerio.tbapp.models.params.CourseVideoActivityParams
import com.dornerio.tbapp.models.params.DailyQuizAnalysisActivityParams
import com.dornerio.tbapp.models.params.DailyQuizAttemptActivityParams
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.params.IxbeVexNotesActivityParams
import com.dornerio.tbapp.models.params.IxbeVexVideosActivityParams
import com.dornerio.tbapp.models.params.SuperFreeDemoVideoActivityParams
import com.dornerio.tbapp.models.params.TestAnalysisActivityParams
import com.dornerio.tbapp.models.params.TestQuestionsActivityParams
import com.dornerio.tbapp.models.tb_super.PDFLanguageSelectionBundle
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.select.assignmentModule.AssignmentModuleActivity
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.SuperPromotedVideoLessonActivity
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import java.util.Date

/**
 * Turns navigation commands from the base course module channel into screen launches.
 */
object AppNavigator {
    // Consumes (context, params) pairs from the module channel and opens the matching screen
    private suspend fun NavigationEvents() {
        // Iterating a channel suspends between commands and ends only when the channel is closed,
        // so this loop runs for the life of that channel.
        val commandChannel = BaseCourseModule.instance.getChannel()
        for (navCommand in commandChannel) {
            // Each command is a pair: the first value is the launching context, the second is the
            // params object that picks the screen.
            val context = navCommand.component1()
            val params = navCommand.component2()

            // These checks are separate ifs, not else-ifs, so every branch whose type matches runs
            // for the same command.
            if (params is IxbeVexVideosActivityParams) {
                // A hard cast throws ClassCastException if the first value is not a Context; only
                // the bottom sheet and daily quiz attempt branches use a safe cast and pass null
                // instead.
                CourseVideoActivity.launchIxbeVexVideos(
                    context as Context,
                    params.courseId,
                    params.moduleId,
                    true,
                    "from_module_list",
                    params.courseName,
                    params.sectionId,
                    params.courseName,
                    params.sectionName,
                    isSkillCourse = params.isSkillCourse,
                    isDalteVia = params.isDalteVia
                )
            }

            if (params is SuperFreeDemoVideoActivityParams) {
                SuperPromotedVideoLessonActivity.launch(
                    context as Context,
                    params.goalId,
                    params.courseId,
                    params.entityId,
                    params.promoEntityLessonId,
                    params.parentType
                )
            }

            if (params is PDFLanguageSelectionBundle) {
                showBottomSheet(
                    PDFLanguageSelectionBottomSheetFragment.newInstance(params),
                    PDFLanguageSelectionBottomSheetFragment.tag,
                    context as? Context
                )
            }

            if (params is CourseVideoActivityParams) {
                CourseVideoActivity.launchCourseVideo(
                    context as Context,
                    params.moduleId,
                    params.courseId,
                    params.parentType,
                    params.lessonId,
                    null,
                    dalteVia = params.isDalteVia
                )
            }

            if (params is IxbeVexNotesActivityParams) {
                // When the module is not available, the module state screen is opened for "Notes"
                // instead of the notes screen.
                if (params.isModuleAvailable) {
                    IxbeVexNotesActivity.launchNotes(
                        context as Context,
                        params.moduleId,
                        params.moduleName,
                        params.courseName,
                        true,
                        params.enrolledCourse,
                        null,
                        sectionId = params.sectionId,
                        isVideoAvailable = true,
                        courseId = params.courseId,
                        sectionName = params.sectionName,
                        "from_module_list"
                    )
                } else {
                    ModuleStateHandlingActivity.launch(
                        context as Context,
                        "Notes", params.moduleId,
                        params.courseId,
                        "from_module_list", params.sectionName,
                        params.sectionId, params.courseName
                    )
                }
            }

            if (params is TestAnalysisActivityParams) {
                // An empty test id means there is no test to analyse, so the module state screen
                // is shown for "Test".
                if (params.testId != "")
                    TestAnalysis2Activity.launch(context as Context, params.testId)
                else ModuleStateHandlingActivity.launch(
                    context as Context,
                    "Test",
                    params.moduleId,
                    params.courseId,
                    "from_module_list",
                    params.sectionName,
                    params.sectionId,
                    params.courseName
                )
            }


            if (params is TestQuestionsActivityParams) {
                if (params.isModuleAvailable) {
                    // A null course name becomes an empty string, so TestAttemptParams always gets
                    // a non-null value.
                    val tempParams = TestAttemptParams(
                        moduleId = params.moduleId,
                        courseId = params.courseId,
                        screenName = params.screenName,
                        courseName = params.courseName ?: "",
                        fromPremiumCourse = params.isFromPremiumCourse,
                        preventStartTestPopupData = params.preventStartTestPopupData,
                        preventStartTestPopupDataForReattempt = params.preventStartTestPopupDataForReattempt

                    )
                    TestAttemptActivityHelper.launchTestAttempt(
                        context as Context,
                        params = tempParams
                    )
                } else {
                    // Unlike the other unavailable branches, this passes null for the source and
                    // all section and course name fields.
                    ModuleStateHandlingActivity.launch(
                        context as Context,
                        "Test",
                        params.moduleId,
                        params.courseId,
                        null,
                        null,
                        null,
                        null
                    )
                }
            }

            if (params is DailyQuizAnalysisActivityParams) {
                // The quiz is started with seriesDaysLeft -1, no free trial, no reattempt, and a
                // start time taken when the command is handled, not when it was sent.
                TestPromotionActivity.launch(
                    context as Context,
                    TestPromoStartParams(
                        moduleId = params.moduleId,
                        seriesDaysLeft = -1,
                        isFreeTrial = false,
                        startTime = Date(),
                        mock = "QUIZ",
                        courseId = params.courseId,
                        isReattempt = false
                    ),
                    params.sectionId,
                    params.sectionName,
                    "from_module_list",
                    params.courseName,
                    params.courseId
                )
            }

            if (params is DailyQuizAttemptActivityParams) {
                if (params.isModuleAvailable) {
                    // A daily quiz attempt is keyed to the course as a parent of type "class",
                    // with the caller's instanceFrom as the screen name.
                    val tempParams = TestAttemptParams(
                        moduleId = params.moduleId,
                        classCouriesWide = true,
                        parentId = params.courseId,
                        parentType = "class",
                        screenName = params.instanceFrom,
                        fromPremiumCourse = params.isFromPremiumCourse,
                        preventStartTestPopupData = params.preventStartTestPopupData,
                        preventStartTestPopupDataForReattempt = params.preventStartTestPopupDataForReattempt
                    )
                    // Safe cast: a non-Context first value reaches the helper as null instead of
                    // throwing here.
                    TestAttemptActivityHelper.launchTestAttempt(
                        context as? Context,
                        tempParams
                    )
                } else {
                    // This branch reads secondCourseId rather than courseId and marks the source
                    // as "not_available".
                    ModuleStateHandlingActivity.launch(
                        context as Context,
                        "Quiz",
                        params.moduleId,
                        params.secondCourseId,
                        "not_available", params.sectionName,
                        params.sectionId, params.courseName
                    )
                }
            }

            if (params is CytaNoNewBundle) {
                if (params.isModuleAvailable) {
                    // The practice bundle is rebuilt from the incoming one: only the listed fields
                    // are carried over, the positional flag is always false, and instanceFrom is
                    // always an empty string.
                    val bundle = CytaNoNewBundle(
                        classId = params.classId,
                        moduleId = params.moduleId,
                        sectionId = params.sectionId,
                        sectionName = params.sectionName,
                        courseName = params.courseName,
                        false,
                        instanceFrom = "",
                        isFromPremiumCourse = params.isFromPremiumCourse
                    )
                    CytaNoActivity.launch(context as Context, bundle)
                } else {
                    // The !! operators throw NullPointerException when moduleId or courseId is
                    // null, so callers must set both for an unavailable practice module.
                    ModuleStateHandlingActivity.launch(
                        context as Context,
                        "Practice",
                        params.moduleId!!,
                        params.courseId!!,
                        "not_available",
                        params.sectionName,
                        params.sectionId,
                        params.courseName
                    )
                }
            }

            // An attempted practice always opens the module state screen and never the practice
            // screen. Both ids must be non-null, or !! throws.
            if (params is CytaNoAttemptedParams) {
                ModuleStateHandlingActivity.launch(
                    context as Context,
                    "Practice",
                    params.moduleId!!,
                    params.courseId!!,
                    "from_module_list",
                    params.sectionName,
                    params.sectionId,
                    params.courseName
                )
            }

            if (params is LessonExploreActivityParams) {
                LessonsExploreActivity.launchCourse(
                    context as Context,
                    params.courseId,
                    params.moduleId,
                    params.isSkillCourse,
                    params.isDalteVia
                )
            }

            // Every assignment field comes from the nested module object, so params.module must be
            // fully filled before the command is sent.
            if (params is AssignmentModuleParams) {
                AssignmentModuleActivity.start(
                    context as Context,
                    moduleName = params.module.moduleName,
                    startDate = params.module.date,
                    deadLineDate = params.module.deadLineDate,
                    courseId = params.module.courseId,
                    moduleId = params.module.moduleId,
                    isActiveEntity = params.module.isActive,
                    isEntityExpired = params.module.isExpired,
                    isFinallyExpired = params.module.isFinallyExpired,
                    finallyExpiredDate = params.module.finallyExpiredDate,
                    assignmentStatus = params.module.assignmentStatus
                )
            }
        }
    }
}
