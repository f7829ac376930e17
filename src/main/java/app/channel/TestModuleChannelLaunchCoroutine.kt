/*
 * Reads items from TestModule.testChannel in order and turns each one into a screen launch or a
 * bottom sheet. The first element of an item is the launch argument, and the runtime type of the
 * second element picks the branch. Items whose type matches no branch are ignored. The
 * NextactivityStartParams branch holds most of the logic, routing by its flags and its type string
 * to one of five destinations. Nothing here catches exceptions, so a failing cast or launch ends
 * the loop.
 */
package app.channel

import android.content.Context

import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.questionsLeftDialog.QuestionsLeftDialogFragment
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.questionsLeftDialog.QuestionsLeftDialogFragmentParams
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.nextActivitiesSchedule.NextActivitiesScheduleDialogFragment
import com.dornerio.tbapp.android.ui.activities.pdfViewer.pyp.PreviousYearPaperPDFActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.android.ui.activities.testSeries.EnrolledTestsActivity
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity
import com.dornerio.tbapp.models.bundles.PDFViewerActivityBundle
import com.dornerio.tbapp.models.velviRa.VelviRaStartParams
import com.dornerio.tbapp.models.params.DailyQuizAttemptActivityParams
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteBundle
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteObsaNorBundle
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import com.dornerio.tbapp.models.tests.DailyQuizSolutionActivityParams
import com.dornerio.tbapp.models.tests.NextactivityStartParams
import com.dornerio.tbapp.models.tests.OpenQuestionsLeftDialogFragmentParams
import com.dornerio.tbapp.models.tests.SelectPitchCourseBundle
import com.dornerio.tbapp.models.tests.StartLessonExploreFragmentParams
import com.dornerio.tbapp.models.tests.TestPromotionBundle
import com.dornerio.tbapp.models.tests.TestPromotionBundleWithNextActivityLayout
import com.dornerio.tbapp.models.tests.startbundles.TestQuestionsActivityBundle
import com.dornerio.tbapp.repo.util.SelvoLiaUtil
import com.dornerio.tbapp.select.velviRa.VelviRaActivity
import com.dornerio.tbapp.tb_super.welriRa.landing.MeldaVexEliteLandingActivity
import com.dornerio.tbapp.tb_super.ui.alnolia.AlnoLiaActivity
import com.dornerio.tbapp.test.solutions.reattemptScreen.QuestionsReattemptActivity

import app.pyp.test.TitleHolder

import analytics.listener.TestModule

import app.baseui.BaseUiModule

internal suspend fun testModuleChannelLaunchCoroutine() {
    for (channelItem in TestModule.testChannel) {
        // Most branches hard-cast this to Context, so the first element has to be a Context or the
        // cast throws. Only the two bottom-sheet branches use a safe cast.
        val analyticsArg = channelItem.first
        when (val channelCommandDataObject = channelItem.second) {
            is TestPromotionBundle -> {
                // The tenth argument is fixed to false, and isFromQuizAttempt is passed by name,
                // unlike in the layout variant below.
                val params = TestPromoStartParams(
                    channelCommandDataObject.testId,
                    channelCommandDataObject.flag,
                    channelCommandDataObject.isFullAnalysis,
                    channelCommandDataObject.endTime,
                    channelCommandDataObject.type,
                    channelCommandDataObject.courseId,
                    channelCommandDataObject.testName,
                    channelCommandDataObject.isLiveModule,
                    channelCommandDataObject.shouldShowFeedback,
                    false,
                    channelCommandDataObject.isScholarshipTest,
                    channelCommandDataObject.scholarshipId,
                    channelCommandDataObject.showTestTarget,
                    isFromQuizAttempt = channelCommandDataObject.isFromQuizAttempt
                )
                TestPromotionActivity.launch(analyticsArg as Context, params)
            }

            is TestPromotionBundleWithNextActivityLayout -> {
                // A null isLive is read as false. isFromQuizAttempt is not passed here, so the
                // constructor's default applies.
                val params = TestPromoStartParams(
                    channelCommandDataObject.testId,
                    channelCommandDataObject.flag,
                    channelCommandDataObject.isFullAnalysis,
                    channelCommandDataObject.endTime,
                    channelCommandDataObject.type,
                    channelCommandDataObject.courseId,
                    channelCommandDataObject.testName,
                    channelCommandDataObject.isLive ?: false,
                    channelCommandDataObject.shouldShowFeedback,
                    false,
                    channelCommandDataObject.isScholarshipTest,
                    channelCommandDataObject.scholarshipId,
                    channelCommandDataObject.showTestTarget,
                )
                // The section, instance and course name go straight to the launch. courseId is
                // passed twice, once inside params and again as secondCourseId.
                TestPromotionActivity.launch(
                    analyticsArg as Context,
                    params,
                    sectionId = channelCommandDataObject.sectionId,
                    sectionName = channelCommandDataObject.sectionName,
                    instanceFrom = channelCommandDataObject.instanceFrom,
                    courseName = channelCommandDataObject.courseName,
                    secondCourseId = channelCommandDataObject.courseId
                )

            }

            is TitleHolder -> {
                // Only the type of the command matters here; none of the holder's content is read.
                EnrolledTestsActivity.start(analyticsArg as Context)
            }

            is NextactivityStartParams -> {
                // The checks run in order and the first match wins: the bottom-sheet flag, then
                // the module-state flag, then the type string compared ignoring case. Example:
                // type "video" with both flags false opens the course video. Type "Notes" that is
                // not yet available fails the notes check, then fails the "Lesson" check, and
                // falls to the generic module-state launch at the end.
                if (channelCommandDataObject.isForBottomSheet) {
                    // courseName fills two consecutive arguments, and the trailing true is fixed.
                    val dialog = NextActivitiesScheduleDialogFragment.newInstance(
                        channelCommandDataObject.moduleId,
                        channelCommandDataObject.courseId,
                        channelCommandDataObject.instanceFrom,
                        channelCommandDataObject.sectionId,
                        channelCommandDataObject.courseName,
                        channelCommandDataObject.courseName,
                        channelCommandDataObject.sectionName,
                        true
                    )
                    // The cast here is safe, so a non-Context argument passes null on to
                    // showBottomSheet.
                    AppNavigator.showBottomSheet(dialog, "NextActivitiesScheduleDialogFragment", analyticsArg as? Context)
                } else if (channelCommandDataObject.isForModuleStateFragment) {
                    // This path passes moduleId, whereas the final fallback passes nextActivityId
                    // in the same slot.
                    ModuleStateHandlingActivity.launcher.launch(
                        analyticsArg as Context,
                        channelCommandDataObject.type,
                        channelCommandDataObject.moduleId,
                        channelCommandDataObject.courseId,
                        channelCommandDataObject.instanceFrom,
                        channelCommandDataObject.sectionName,
                        channelCommandDataObject.sectionId,
                        channelCommandDataObject.courseName,
                        false,
                        null,
                        null
                    )
                } else if (channelCommandDataObject.type.equals("Live Class", ignoreCase = true) ||
                    channelCommandDataObject.type.equals("Video", ignoreCase = true) ||
                    channelCommandDataObject.type.equals("Doubt Class", ignoreCase = true)
                ) {
                    // The next activity id becomes the video's module id, and courseName is also
                    // used as the product name.
                    CourseVideoActivity.startCourseVideo(
                        context = analyticsArg as Context,
                        courseId = channelCommandDataObject.courseId,
                        moduleId = channelCommandDataObject.nextActivityId,
                        shouldShow = true,
                        instanceFrom = channelCommandDataObject.instanceFrom,
                        courseName = channelCommandDataObject.courseName,
                        sectionId = channelCommandDataObject.sectionId,
                        productName = channelCommandDataObject.courseName,
                        sectionName = channelCommandDataObject.sectionName
                    )
                } else if (channelCommandDataObject.type.equals("Notes", ignoreCase = true) &&
                    SelvoLiaUtil.Companion.isAvailableNow(
                        channelCommandDataObject.currentTime,
                        channelCommandDataObject.availableFrom,
                        false
                    )
                ) {
                    // The comparison is an exact, case-sensitive match, so "free demo" does not
                    // count as the free demo section. The flag is passed as it is in one argument
                    // and negated in another.
                    val isFreeDemo = channelCommandDataObject.sectionName == "Free Demo"
                    IxbeVexNotesActivity.startNotesWithDetails(
                        analyticsArg as Context,
                        channelCommandDataObject.nextActivityId,
                        channelCommandDataObject.moduleName,
                        channelCommandDataObject.courseName,
                        true,
                        !isFreeDemo,
                        null,
                        channelCommandDataObject.sectionId,
                        isFreeDemo,
                        channelCommandDataObject.courseId,
                        channelCommandDataObject.sectionName,
                        channelCommandDataObject.instanceFrom
                    )
                } else if (channelCommandDataObject.type.equals("Lesson", ignoreCase = true)) {
                    // The next activity id is used as the lesson launch's module id.
                    LessonsExploreActivity.launchCourse(
                        context = analyticsArg as Context,
                        courseId = channelCommandDataObject.courseId,
                        moduleId = channelCommandDataObject.nextActivityId
                    )
                } else {
                    // Catches every remaining type, including Notes entries that isAvailableNow
                    // rejects, and passes the next activity id.
                    ModuleStateHandlingActivity.launcher.launch(
                        analyticsArg as Context,
                        channelCommandDataObject.type,
                        channelCommandDataObject.nextActivityId,
                        channelCommandDataObject.courseId,
                        channelCommandDataObject.instanceFrom,
                        channelCommandDataObject.sectionName,
                        channelCommandDataObject.sectionId,
                        channelCommandDataObject.courseName,
                        false,
                        null,
                        null
                    )
                }
            }

            is StartLessonExploreFragmentParams -> {
                // The lesson id is passed as the module id.
                LessonsExploreActivity.launchCourse(
                    context = analyticsArg as Context,
                    courseId = channelCommandDataObject.courseId,
                    moduleId = channelCommandDataObject.lessonId
                )
            }
            is SelectPitchCourseBundle -> {
                // These params match the ones the select channel builds, but here the argument is
                // hard-cast instead of checked.
                val params = VelviRaStartParams(channelCommandDataObject.testId, false, "")
                VelviRaActivity.start(analyticsArg as Context, params)
            }

            is OpenQuestionsLeftDialogFragmentParams -> {
                // Copies the three fields into the dialog's own parameter type.
                val params = QuestionsLeftDialogFragmentParams(
                    moduleName = channelCommandDataObject.moduleName,
                    moduleType = channelCommandDataObject.moduleType,
                    questionsLeft = channelCommandDataObject.questionsLeft
                )
                val dialog = QuestionsLeftDialogFragment.newInstance(params)
                // The dialog is shown under the tag "questions_left_dialog".
                AppNavigator.showBottomSheet(dialog, "questions_left_dialog", analyticsArg as? Context)
            }

            is DailyQuizSolutionActivityParams -> {
                // The language code is read from the locale manager at launch time. The "Quiz"
                // label, the empty string and the trailing constants are fixed for this solution
                // path.
                QuestionsReattemptActivity.companion.start(
                    analyticsArg as Context,
                    channelCommandDataObject.quizId,
                    "Quiz",
                    "",
                    BaseUiModule.localeManager.getLanguageCode(),
                    true,
                    channelCommandDataObject.courseId,
                    false,
                    false,
                    1
                )
            }

            is DailyQuizAttemptActivityParams -> {
                // The params object is passed through unchanged.
                AppNavigator.launchDailyQuizAttempt(
                    context = analyticsArg as Context,
                    params = channelCommandDataObject
                )
            }

            is PDFViewerActivityBundle -> {
                // The paper id and the analysis-origin flag are the only fields passed on.
                PreviousYearPaperPDFActivity.launchFromAnalysis(analyticsArg as Context, channelCommandDataObject.rId, channelCommandDataObject.isFromTestAnalysis)
            }

            is TestQuestionsActivityBundle -> {
                // The bundle is passed through as it is.
                AppNavigator.startTestQuestions(analyticsArg as Context, channelCommandDataObject)
            }

            is MeldaVexEliteBundle -> {
                val goalId = channelCommandDataObject.goalId
                // A null goal id launches nothing, and a null goal title becomes an empty string.
                goalId?.let {
                    // The elite plan purchase: no coupon, the source as the screen name.
                    AlnoLiaActivity.Companion.start(analyticsArg as Context, it, channelCommandDataObject.goalTitle ?: "", "", "", channelCommandDataObject.from, false, "", "", false, false, true, "")
                }
            }

            is MeldaVexEliteObsaNorBundle -> {
                // Builds an elite bundle from the goal id, an empty string and
                // "TestAnalysisScreen". That bundle opens the landing screen, not AlnoLiaActivity
                // as in the branch above.
                val params = MeldaVexEliteBundle(
                    channelCommandDataObject.goalId,
                    "",
                    "TestAnalysisScreen"
                )
                MeldaVexEliteLandingActivity.launch(analyticsArg as Context, params)
            }
        }
    }
}
