/*
 * Routes navigation requests to app screens: each item read from SelectModule.channelFlow pairs a
 * launching context with a payload, and the payload's runtime type decides which activity opens
 * and with which arguments. run walks the items in arrival order and handles each one before
 * reading the next. Most branches call a static start or launch helper of the target screen; two
 * of them build and start an Intent directly. Notes, tests, quizzes and practice first check
 * whether the module is available, and send unavailable modules to the module state-handling
 * screen with a type label. Payloads matching no branch are ignored.
 */
package app.channel

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.channels.SelectModule
import app.telnovia.TestDetailsModel
import app.selectcourse.SuperSyllabus
import testattempt.TestAttemptParams
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.modulelist.ModuleListActivity
import com.dornerio.tbapp.android.selvoLia.ModuleNavigator
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaAnnouncementActivity
import com.dornerio.tbapp.android.selvoLia.download.tab.SelvoLiaDownloadActivity
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.fragments.notes.ZoomNotesActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.SelectBannerDeeplinkBundle
import com.dornerio.tbapp.models.bundles.LessonSubModuleClickedBundle
import com.dornerio.tbapp.models.bundles.activities.AnalyticsandLeaderBoardBundle
import com.dornerio.tbapp.models.bundles.activities.SelvoLiaAnnouncementBundle
import com.dornerio.tbapp.models.bundles.activities.SelvoLiaDownloadBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.params.CourseVideoActivityParams
import com.dornerio.tbapp.models.params.DailyQuizAnalysisActivityParams
import com.dornerio.tbapp.models.params.DailyQuizAttemptActivityParams
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.params.IxbeVexNotesActivityParams
import com.dornerio.tbapp.models.params.IxbeVexVideosActivityParams
import com.dornerio.tbapp.models.params.ModuleListActivityParams
import com.dornerio.tbapp.models.params.ModuleStateHandlingActivityParams
import com.dornerio.tbapp.models.params.NotificationActivityParams
import com.dornerio.tbapp.models.params.SearchActivityParams
import com.dornerio.tbapp.models.params.DalteViaActivityParams
import com.dornerio.tbapp.models.params.TestAnalysisActivityParams
import com.dornerio.tbapp.models.params.TestQuestionsActivityParams
import com.dornerio.tbapp.models.params.ZoomImageParam
import com.dornerio.tbapp.models.calveDex.SkillCustomsGroup
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import com.dornerio.tbapp.notifications.notificationList.NotificationActivity
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.search.SearchActivity
import com.dornerio.tbapp.select.analyticsModule.AnalyticsandLeaderboardActivity
import com.dornerio.tbapp.select.selectRenroTro.activity.SelectRenroTroActivity
import com.dornerio.tbapp.select.testbookSelect.views.activities.CustomGroupActivity
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import de.greenrobot.event.EventBus
import java.util.Date

/**
 * Holds no state of its own, so every call to run reads the same shared source, and the items
 * reach whoever reads first.
 */
class SelectModuleChannelDispatchJob {
    /**
     * Must be called from a coroutine. A cast failure in any branch throws out of run, which ends
     * the loop, and items after that one are not handled by this call.
     */
    suspend fun run() {
        // Each item pairs the launching context with the payload that picks the screen to open
        for (item in SelectModule.channelFlow) {
            val context = item.first
            // The when has no else branch, so a payload of any other type is skipped silently and
            // the loop moves on to the next item.
            when (val payload = item.second) {
                is SkillCustomsGroup -> {
                    // Both ids must be non-null. If either is null, or the context is not a
                    // Context, nothing is launched and no error is raised.
                    if (payload.superGroupId != null && payload.customGroupId != null) {
                        if (context is Context) {
                            CustomGroupActivity.start(
                                context = context,
                                groupId = payload.superGroupId!!,
                                customGroupId = payload.customGroupId!!,
                                false)
                        }
                    }
                }

                is NotificationActivityParams -> {
                    // The payload is used only to pick this branch. None of its fields reach the
                    // notification screen.
                    NotificationActivity.start(context as Context)
                }
                is SelvoLiaBundle -> {
                    // Unlike the guarded branches, this one casts the context with a hard cast, so
                    // a non-Context value throws ClassCastException instead of being skipped.
                    SelvoLiaActivity.start(context as Context, payload)
                }
                is ModuleStateHandlingActivityParams -> {
                    // Opens the state-handling screen by its deeplink entry point, passing only
                    // module type, module id and course id from the payload.
                    ModuleStateHandlingActivity.launcher.launchFromDeeplink(
                        context as Context,
                        payload.moduleType,
                        payload.moduleId,
                        payload.courseId
                    )
                }
                is SuperSyllabus -> {
                    // Super courses open the curriculum through the same entry point; the screen
                    // takes no goal fields.
                    if (payload.isDalteVia) {
                        SelectRenroTroActivity.startWithCoupon(
                            context = context as Context,
                            courseId = payload.id,
                            selectedSectionIndex = payload.index,
                            courseName = payload.name,
                            isSkillCourse = false
                        )
                    } else {
                        SelectRenroTroActivity.startWithCoupon(
                            context = context as Context,
                            courseId = payload.id,
                            selectedSectionIndex = payload.index,
                            courseName = payload.name,
                            isSkillCourse = false
                        )
                    }
                }
                is ModuleListActivityParams -> {
                    // Comparing with true treats a null isDalteVia the same as false, so the
                    // item takes the plain module-list path.
                    if (payload.isDalteVia == true) {
                        // Copies the flag onto the bundle before it is passed along, so the opened
                        // screen sees it in the bundle as well as in the explicit argument. The
                        // safe call skips the copy for a null bundle, but the non-null assertion
                        // on the next line still throws in that case.
                        payload.moduleListBundle?.isDalteVia = payload.isDalteVia == true
                        // Requires an Activity, not just a Context, because the module list is
                        // started for a result. An application context fails the cast with
                        // ClassCastException.
                        ModuleListActivity.startForResultForSuper(
                            context as Activity,
                            payload.moduleListBundle!!,
                            payload.selvoLiaSectionBundle,
                            isDalteVia = payload.isDalteVia == true,
                            goalId = payload.goalId,
                            goalTitle = payload.goalTitle
                        )
                    } else {
                        // The plain path forwards isSkillCourse but not the goal fields. A null
                        // moduleListBundle throws here as well.
                        ModuleListActivity.startForResult(
                            context as Activity,
                            payload.moduleListBundle!!,
                            payload.selvoLiaSectionBundle,
                            isSkillCourse = payload.isSkillCourse
                        )
                    }

                }
                is IxbeVexVideosActivityParams -> {
                    // The five positional nulls leave the instance source, course name, section
                    // and product details unset, and the false takes the place that the deeplink
                    // branch of CourseVideoActivityParams passes as shouldShow.
                    CourseVideoActivity.startCourseVideo(
                        context as Context,
                        payload.courseId,
                        payload.moduleId,
                        false,
                        null,
                        null,
                        null,
                        null,
                        null,
                        isSkillCourse = payload.isSkillCourse,
                        isDalteVia = payload.isDalteVia
                    )
                }
                is IxbeVexNotesActivityParams -> {
                    // isModuleAvailable decides between opening the notes and showing the
                    // state-handling screen. The notes call passes moduleId, moduleName,
                    // courseName, courseId and isSuper from the payload; the other positional
                    // values are the same for every call.
                    if (payload.isModuleAvailable) {
                        IxbeVexNotesActivity.startNotesWithDetails(
                            context as Context,
                            payload.moduleId,
                            payload.moduleName,
                            payload.courseName,
                            true,
                            true,
                            null,
                            "",
                            false,
                            payload.courseId,
                            "", "",
                            null,
                            null,
                            payload.isSuper
                        )
                    } else {
                        // The label "Notes" tells the state-handling screen which kind of module
                        // it is describing. The Test, Quiz and Practice branches below pass their
                        // own labels through the same call shape.
                        ModuleStateHandlingActivity.launcher.launch(
                            context as Context,
                            "Notes",
                            payload.moduleId,
                            payload.courseId,
                            null, null, null, null, false, null, null
                        )
                    }

                }
                is TestAnalysisActivityParams -> {
                    // Only moduleId is forwarded, and the analysis screen is opened through its
                    // live-course entry point.
                    TestAnalysis2Activity.launchFromIxbeVex(context as Context, payload.moduleId)
                }
                is TestDetailsModel -> {
                    // Shadows the outer value so the check below can guard the launch. A payload
                    // whose context is not a Context is skipped without an error.
                    val context = context
                    if (context is Context) {
                        // The source label is fixed for every test started from this branch,
                        // whatever screen posted the item.
                        val testAttemptParams = TestAttemptParams(
                            testId = payload.testId,
                            from = "Live Courses Notes",
                            courseName = payload.courseName,
                            isFromPremiumCourse = payload.isPurchased,
                            courseId = payload.courseId,
                        )
                        TestAttemptActivityHelper.startTestAttempt(
                            context,
                            testAttemptParams
                        )
                    }
                }
                is TestQuestionsActivityParams -> {
                    // Same pattern as notes: an available module starts the attempt directly, and
                    // an unavailable one goes to the state-handling screen labelled "Test".
                    if (payload.isModuleAvailable) {
                        // The module id is used as the test id, and both popup settings are
                        // forwarded so the attempt screen can choose between the first-attempt and
                        // reattempt popup data.
                        val testAttemptParams = TestAttemptParams(
                            testId = payload.moduleId,
                            from = payload.screenName,
                            isFromPremiumCourse = payload.isFromPremiumCourse,
                            preventStartPopup = payload.preventStartTestPopupData,
                            preventStartPopupFallback = payload.preventStartTestPopupDataForReattempt,
                            courseId = payload.courseId,
                        )
                        TestAttemptActivityHelper.startTestAttempt(
                            context as Context,
                            testAttemptParams
                        )
                    } else {
                        ModuleStateHandlingActivity.launcher.launch(
                            context as Context,
                            "Test",
                            payload.moduleId,
                            payload.courseId,
                            null, null, null, null, false, null, null
                        )
                    }
                }
                is DailyQuizAnalysisActivityParams -> {
                    // Builds promo parameters for a quiz, with the start time set to the moment
                    // this item is handled. Only moduleId, courseId and moduleName come from the
                    // payload; the other values are the same for every quiz analysis.
                    val testPromoStartParams = TestPromoStartParams(
                        payload.moduleId,
                        -1,
                        true,
                        Date(),
                        "QUIZ",
                        payload.courseId,
                        payload.moduleName,
                        false
                    )
                    // instanceFrom is passed to the promotion screen; the remaining optional
                    // arguments are left null.
                    TestPromotionActivity.launch(
                        context as Context,
                        testPromoStartParams,
                        null, null, payload.instanceFrom, null, null
                    )
                }
                is TestPromoStartParams -> {
                    // A ready-made TestPromoStartParams payload goes to the promotion screen
                    // unchanged, with no optional arguments.
                    TestPromotionActivity.launch(context as Context, payload)
                }
                is DailyQuizAttemptActivityParams -> {
                    if (payload.isModuleAvailable) {
                        // Marks the attempt as a quiz whose parent type is "class", with the
                        // source label taken from the payload's instanceFrom.
                        val testAttemptParams = TestAttemptParams(
                            testId = payload.moduleId,
                            isQuiz = true,
                            isFromPremiumCourse = payload.isFromPremiumCourse,
                            from = payload.instanceFrom,
                            parentType = "class",
                            courseId = payload.courseId,
                            preventStartPopup = payload.preventStartTestPopupData,
                            preventStartPopupFallback = payload.preventStartTestPopupDataForReattempt
                        )
                        // Uses a safe cast, so a non-Context value reaches startTestAttempt as
                        // null instead of throwing here. The unavailable branch below still uses a
                        // hard cast.
                        TestAttemptActivityHelper.startTestAttempt(
                            context as? Context,
                            testAttemptParams
                        )
                    } else {
                        // The unavailable path passes secondCourseId, whereas the available path
                        // above uses courseId.
                        ModuleStateHandlingActivity.launcher.launch(
                            context as Context,
                            "Quiz",
                            payload.moduleId,
                            payload.secondCourseId,
                            null, null, null, null, false, null, null
                        )
                    }
                }
                is CytaNoBundle -> {
                    // moduleAvailable decides between opening the practice screen and showing the
                    // state-handling screen labelled "Practice".
                    if (payload.moduleAvailable) {
                        // The practice bundle takes classId first, then moduleId and courseName;
                        // its other values are the same for every call.
                        CytaNoActivity.LAUNCHER.launch(
                            context as Context, CytaNoNewBundle(
                                payload.classId,
                                payload.moduleId,
                                null,
                                null,
                                payload.courseName,
                                true,
                                "",
                                true
                            )
                        )
                        // Posts a Boolean true on the default EventBus, so every subscriber
                        // registered for Boolean events receives it. This happens only after a
                        // practice screen launch, never on the unavailable path.
                        EventBus.getDefault().post(true)
                    } else {
                        // classId fills the course-id position of the state-handling call,
                        // matching how the practice bundle above is keyed.
                        ModuleStateHandlingActivity.launcher.launch(
                            context as Context,
                            "Practice",
                            payload.moduleId,
                            payload.classId,
                            null, null, null, null, false, null, null
                        )
                    }
                }
                is CourseVideoActivityParams -> {
                    // Deeplink requests open the video with shouldShow false, the source
                    // "deeplink" and no section. Module-list requests pass shouldShow true, the
                    // source "from_module_list" and the payload's sectionId.
                    if (payload.isDeeplink) {
                        CourseVideoActivity.startCourseVideo(
                            context = context as Context,
                            courseId = payload.courseId,
                            moduleId = payload.moduleId,
                            shouldShow = false,
                            instanceFrom = "deeplink",
                            courseName = null,
                            sectionId = null,
                            productName = null,
                            sectionName = null,
                            isSkillCourse = payload.isSkillCourse,
                            isDalteVia = payload.isDalteVia
                        )
                    } else {
                        CourseVideoActivity.startCourseVideo(
                            context as Context,
                            payload.courseId,
                            payload.moduleId,
                            true,
                            "from_module_list",
                            null,
                            payload.sectionId,
                            null,
                            null,
                            isSkillCourse = payload.isSkillCourse,
                            isDalteVia = payload.isDalteVia
                        )
                    }
                }
                is SearchActivityParams -> {
                    // Only screenName is forwarded to the search screen.
                    SearchActivity.LAUNCHER.startSearchScreen(context as Context, payload.screenName)
                }
                is LessonExploreActivityParams -> {
                    // Deeplink requests launch the lessons screen in a new task and do not forward
                    // isDalteVia. In-app requests use launchCourse, which receives both flags.
                    if (payload.isDeeplink) {
                        LessonsExploreActivity.launchInNewTask(
                            context as Context,
                            payload.courseId,
                            payload.moduleId,
                            true,
                            isSkillCourse = payload.isSkillCourse
                        )
                    } else {
                        LessonsExploreActivity.launchCourse(
                            context as Context,
                            payload.courseId,
                            payload.moduleId,
                            payload.isSkillCourse,
                            payload.isDalteVia
                        )
                    }
                }
                is SelectBannerDeeplinkBundle -> {
                    val context = context
                    if (context is Context) {
                        val deepLink = payload.deferredDeeplink
                        // The payload's deferred deeplink is turned into an Intent, which is then
                        // started on the checked context.
                        val intent = AppNavigator.buildDeeplinkIntent(
                            deepLink,
                            context
                        )
                        context.startActivity(intent)
                    }
                }
                is SelvoLiaDownloadBundle -> {
                    val context = context
                    if (context is Context) {
                        // Builds a new bundle from the payload, so only courseId, isSkillCourse
                        // and isFree reach the download screen.
                        SelvoLiaDownloadActivity.launcher.start(
                            context,
                            SelvoLiaDownloadBundle(
                                payload.courseId,
                                payload.isSkillCourse,
                                payload.isFree
                            )
                        )
                    }
                }
                is SelvoLiaAnnouncementBundle -> {
                    val context = context
                    if (context is Context) {
                        // The announcement payload is handed to the screen as it is, unlike the
                        // download branch, which copies fields into a new bundle.
                        SelvoLiaAnnouncementActivity.start(
                            context,
                            payload
                        )
                    }
                }
                is AnalyticsandLeaderBoardBundle -> {
                    val context = context
                    if (context is Context) {
                        // Forwards course id, name and the skill, DalteVia and free flags to the
                        // analytics and leaderboard screen. It is skipped when the context is not
                        // a Context.
                        AnalyticsandLeaderboardActivity.Companion().start(
                            context,
                            payload.courseId,
                            payload.courseName,
                            payload.isSkillCourse,
                            payload.isDalteVia,
                            payload.isFree
                        )
                    }
                }
                is LessonSubModuleClickedBundle -> {
                    // Leaves the choice of screen for a clicked lesson sub-module to
                    // ModuleNavigator, which gets the whole payload.
                    ModuleNavigator.Companion().openModule(payload, context as Context)
                }
                is DalteViaActivityParams -> {
                    // The source is always "Select Course", and goalId is forwarded along with
                    // courseId.
                    DalteViaActivity.start(
                        context = context as Context,
                        courseId = payload.courseId,
                        goalId = payload.goalId,
                        from = "Select Course"
                    )
                }
                is ZoomImageParam -> {

                    // The context must be an Activity to build this Intent; any other value throws
                    // ClassCastException.
                    val intent =
                        Intent(
                            context as Activity,
                            ZoomNotesActivity::class.java
                        )
                    // ZoomNotesActivity finds the image link under the "img_path" extra key, so
                    // the key here and the key it reads must stay the same.
                    intent.putExtra(
                        "img_path", payload.imageLink
                    )
                    (context as Context).startActivity(intent)
                }
            }
        }
    }
}
