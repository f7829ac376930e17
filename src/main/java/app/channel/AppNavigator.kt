/*
 * Turns navigation requests that arrive on several module channels into screen launches, bottom
 * sheets and deeplink intents, and it also queues a network worker. Senders elsewhere put a
 * context together with a params object on a channel. Search requests also carry an action. Each
 * handler here loops over its channel, uses the first element as the Context, picks a branch by
 * the payload's type or the action, and calls the target screen's start method with arguments
 * copied from the payload or fixed in place. A handler only returns when its channel ends, so the
 * launchCoroutine functions start each one in its own coroutine on the main dispatcher. The only
 * mutable state is the reference to the last pass-pro bottom sheet: the search handler writes it
 * when asked to open the sheet and clears it when asked to close it.
 */
package app.channel

import com.dornerio.tbapp.dialog_fragments_module.whatsappOptin.OptInConfirmationBottomSheetFragment
import com.dornerio.tbapp.models.whatsappOptIn.OptInConfirmationFragmentBundle
import android.content.Context
import app.basecourse.BaseCourseModule
import testattempt.TestAttemptParams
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
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoStartAttributes
import com.dornerio.tbapp.android.blog.BlogPostActivity
import com.dornerio.tbapp.android.courseScreen.CourseActivity
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.ui.activities.examscreen.ExamScreenActivity
import com.dornerio.tbapp.android.video.VideoActivity
import com.dornerio.tbapp.calnotor.talnevik.TalneVikActivity
import com.dornerio.tbapp.calnotor.talnevik.TalneVikBottomSheet
import com.dornerio.tbapp.onboarding.versionC.OnboardingActivity
import com.dornerio.tbapp.doubt.addComment.AddCommentActivity
import com.dornerio.tbapp.doubt.addComment.AddCommentBundle
import com.dornerio.tbapp.doubt.answerDoubt.AddAnswerActivity
import com.dornerio.tbapp.doubt.DoubtActivity
import com.dornerio.tbapp.doubt.doubt.DoubtsActivity
import com.dornerio.tbapp.doubt.doubt.QuickSolvedDoubtActivity
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.bundles.TalneVikBottomSheetBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoBundle
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.params.AddAnswerActivityParams
import com.dornerio.tbapp.models.params.AddCommentActivityParams
import com.dornerio.tbapp.models.params.BlogPostActivityParams
import com.dornerio.tbapp.models.params.DoubtActivityParams
import com.dornerio.tbapp.models.params.DoubtsActivityParams
import com.dornerio.tbapp.models.params.DraftDoubtActivityParams
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams
import com.dornerio.tbapp.models.galveVan.bundle.OpenTalneVikSubscriptionActivityBundle
import com.dornerio.tbapp.models.tb_super.DalteViaActivityBundle
import com.dornerio.tbapp.models.tb_super.faculty.EducatorActivityBundle
import com.dornerio.tbapp.search.SearchModule
import com.dornerio.tbapp.search.SearchModule.SearchAction.*
import com.dornerio.tbapp.select.velviRa.VelviRaActivity
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.EducatorsActivity
import de.greenrobot.event.EventBus
import app.solmeren.SolmeRenModule
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.dornerio.tbapp.android.router.RouterActivity
import android.os.Bundle
import app.analytics.events.CaFeedClickedEvent
import com.dornerio.study_module.ui.landingScreen.GalveVanActivity
import com.dornerio.tbapp.android.DashboardActivity
import com.dornerio.tbapp.android.navdrawer.vault.VaultActivity
import com.dornerio.tbapp.android.selvoLia.ModuleNavigator
import com.dornerio.tbapp.android.selvoLia.studyPlan.MeldaVexEliteMainsAnswerWritingActivity
import com.dornerio.tbapp.android.ui.activities.nordarel.NordaRelActivity
import com.dornerio.tbapp.android.ui.activities.pdfViewer.pyp.PreviousYearPaperPDFActivity
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity
import com.dornerio.tbapp.base_tb_super.ui.fragments.RequestCallbackFragment
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsBundle
import com.dornerio.tbapp.ca_module.views.CAActivity
import com.dornerio.tbapp.feedback.questioniare.FeedbackQuestionActivity
import com.dornerio.tbapp.masterclass.v2.models.MasterclassLandingBundle
import com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingActivity
import com.dornerio.tbapp.models.bundles.LessonSubModuleClickedBundle
import com.dornerio.tbapp.models.bundles.PDFViewerActivityBundle
import com.dornerio.tbapp.models.bundles.UserLibraryBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.StartPracticeFromSuperBundle
import com.dornerio.tbapp.models.dashboard.eventBus.SyriLinTabPressEvent
import com.dornerio.tbapp.models.params.ExamScreenActivityParams
import com.dornerio.tbapp.models.params.ExamScreenActivityParamsWithTabSupport
import com.dornerio.tbapp.models.params.NordaRelActivityParams
import com.dornerio.tbapp.models.params.ModuleStateHandlingActivityParams
import com.dornerio.tbapp.models.params.NotificationActivityParams
import com.dornerio.tbapp.models.params.SuperAllCoursesActivityParams
import com.dornerio.tbapp.models.params.DalteViaActivityParams
import com.dornerio.tbapp.models.params.SuperPitchDeeplinkParams
import com.dornerio.tbapp.models.params.SuperSearchActivityParams
import com.dornerio.tbapp.models.params.feedbackQuestion.FeedbackQuestionActivityParams
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaMainsAnswerWritingBundle
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaPYPBundle
import com.dornerio.tbapp.models.practice.ElitePracticeBundle
import com.dornerio.tbapp.models.norreRen.IxvoTorActivityBundle
import com.dornerio.tbapp.models.tb_super.goalpage.GoalRequestCallback
import com.dornerio.tbapp.models.tb_super.goalpage.MentoringFeedbackData
import com.dornerio.tbapp.models.tests.startbundles.TestQuestionsActivityBundle
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.notifications.notificationList.NotificationActivity
import com.dornerio.tbapp.pyp_submodule.IndividualYearWisePaperActivity
import com.dornerio.tbapp.saved_module.saved_notes.zalsaTix.ZalsaTixActivity
import com.dornerio.tbapp.search.superSearchBar.SuperSearchActivity
import com.dornerio.tbapp.norreren.ixvoTorDetails.IxvoTorDetailsActivity
import com.dornerio.tbapp.tb_super.landingScreen.dialogs.RequestCallbackSuccessFragment
import com.dornerio.tbapp.tb_super.postPurchase.GalraVelActivity
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.AllCoursesActivity
import com.dornerio.tbapp.test.analysis2.NewsLetterKnowMoreBottomFragment
import com.dornerio.tbapp.ui.weeklyNewsLetter.BottomSheetDataModel
import crash.CrashReporter
import evtatro.EvtaTroParams as RequestCallbackSuccessData
import quabenor.QuabeNorHolder
import quabenor.SuperModule
import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import app.ui.dimens.WorkManagerHelper
import com.dornerio.tbapp.network.worker.NetworkChangeWorker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Turns navigation commands from the base course module channel into screen launches.
 *
 * Routes navigation requests from SearchModule and SolmeRenModule to activity launches. Both
 * handlers suspend until their channel yields and only return once that channel is closed, so each
 * must run in its own coroutine.
 */
object AppNavigator {
    // Consumes (context, params) pairs from the module channel and opens the matching screen
    private suspend fun NavigationEvents() {
        // The loop ends only when BaseCourseModule.channel is closed. The checks below are
        // separate ifs rather than else-ifs, so each params object is tested against every type in
        // turn. A params object that matches none of them is dropped and opens no screen.
        val commandChannel = BaseCourseModule.channel
        for (navCommand in commandChannel) {
            // component1 and component2 take the command apart as a pair. Most branches cast the
            // first half with as, so the sender must supply a Context. The PDF sheet and the
            // quiz-attempt branch use as? instead, which passes null on when the first half is not
            // a Context.
            val context = navCommand.component1()
            val params = navCommand.component2()

            // Opens the module's video list and tags the launch as coming from the module list.
            // courseName fills two positional slots, once before sectionId and once after it, and
            // the skill-course and DalteVia flags are copied across unchanged.
            if (params is IxbeVexVideosActivityParams) {
                CourseVideoActivity.startCourseVideo(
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

            // The goal, course, entity and promoted lesson ids and the parent type are forwarded
            // to the promoted lesson screen exactly as received.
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

            // showBottomSheet only shows the sheet when the context is a FragmentActivity. In any
            // other case this request shows nothing and raises no error.
            if (params is PDFLanguageSelectionBundle) {
                showBottomSheet(
                    PDFLanguageSelectionBottomSheetFragment.newInstance(params),
                    PDFLanguageSelectionBottomSheetFragment.TAG,
                    context as? Context
                )
            }

            // Starts the lesson directly by its lessonId. The argument after lessonId is always
            // null on this path, and the DalteVia flag is forwarded.
            if (params is CourseVideoActivityParams) {
                CourseVideoActivity.startMasterclassLesson(
                    context as Context,
                    params.moduleId,
                    params.courseId,
                    params.parentType,
                    params.lessonId,
                    null,
                    isDalteVia = params.isDalteVia
                )
            }

            // Availability decides the target. An available module opens its notes, and an
            // unavailable one opens the module state screen of type "Notes" for the same module.
            if (params is IxbeVexNotesActivityParams) {
                if (params.isModuleAvailable) {
                    // The module, course and section data and the enrolled flag are passed
                    // through. isDemo is fixed to false and the source label to the module-list
                    // value.
                    IxbeVexNotesActivity.startNotesWithDetails(
                        context as Context,
                        params.moduleId,
                        params.moduleName,
                        params.courseName,
                        true,
                        params.enrolledCourse,
                        null,
                        sectionId = params.sectionId,
                        isDemo = false,
                        courseId = params.courseId,
                        sectionName = params.sectionName,
                        instanceFrom = "from_module_list"
                    )
                } else {
                    // The state screen receives the same module, course and section values that
                    // the notes screen would have received, followed by false and two nulls.
                    ModuleStateHandlingActivity.launcher.launch(
                        context as Context,
                        "Notes", params.moduleId,
                        params.courseId,
                        "from_module_list", params.sectionName,
                        params.sectionId, params.courseName, false, null, null)
                }
            }

            if (params is TestAnalysisActivityParams) {
                // The test id must be non-empty for the analysis screen to open. For example,
                // testId "t1" opens analysis for t1, while an empty testId sends the user to the
                // "Test" state screen for the module instead.
                if (params.testId != "")
                    TestAnalysis2Activity.launch(context as Context, params.testId)
                else ModuleStateHandlingActivity.launcher.launch(
                    context as Context,
                    "Test",
                    params.moduleId,
                    params.courseId,
                    "from_module_list",
                    params.sectionName,
                    params.sectionId,
                    params.courseName, false, null, null)
            }


            // An unavailable test opens the "Test" state screen with only its module and course
            // ids. Unlike the notes and analysis branches, the source and all section values are
            // null here.
            if (params is TestQuestionsActivityParams) {
                if (params.isModuleAvailable) {
                    // On this path the module id is used as the test id. A null courseName becomes
                    // an empty string, and both the normal and the reattempt popup data are passed
                    // on.
                    val tempParams = TestAttemptParams(
                        testId = params.moduleId,
                        courseId = params.courseId,
                        from = params.screenName,
                        courseName = params.courseName ?: "",
                        isFromPremiumCourse = params.isFromPremiumCourse,
                        preventStartPopup = params.preventStartTestPopupData,
                        preventStartPopupFallback = params.preventStartTestPopupDataForReattempt

                    )
                    TestAttemptActivityHelper.startTestAttempt(
                        context as Context,
                        tempParams
                    )
                } else {
                    ModuleStateHandlingActivity.launcher.launch(
                        context as Context,
                        "Test",
                        params.moduleId,
                        params.courseId,
                        null,
                        null,
                        null,
                        null, false, null, null)
                }
            }

            if (params is DailyQuizAnalysisActivityParams) {
                // Builds the quiz's promotion parameters on the spot. endTime is the current time
                // at launch (new Date()), and the module id and module name act as the test id and
                // test name.
                TestPromotionActivity.launch(
                    context as Context,
                    TestPromoStartParams(
                        testId = params.moduleId,
                        flag = -1,
                        isFullAnalysis = false,
                        endTime = Date(),
                        type = "QUIZ",
                        courseId = params.courseId,
                        testName = params.moduleName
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
                    // Unlike the test branch, the course id is passed as parentId together with
                    // parentType "class", not as courseId.
                    val tempParams = TestAttemptParams(
                        testId = params.moduleId,
                        parentId = params.courseId,
                        parentType = "class",
                        from = params.instanceFrom,
                        isFromPremiumCourse = params.isFromPremiumCourse,
                        preventStartPopup = params.preventStartTestPopupData,
                        preventStartPopupFallback = params.preventStartTestPopupDataForReattempt
                    )
                    // This call is the one that uses a nullable cast, so a non-Context first
                    // element reaches startTestAttempt as null.
                    TestAttemptActivityHelper.startTestAttempt(
                        context as? Context,
                        tempParams
                    )
                } else {
                    // The unavailable quiz is looked up under secondCourseId and not courseId, and
                    // its source label is "not_available".
                    ModuleStateHandlingActivity.launcher.launch(
                        context as Context,
                        "Quiz",
                        params.moduleId,
                        params.secondCourseId,
                        "not_available", params.sectionName,
                        params.sectionId, params.courseName, false, null, null)
                }
            }

            if (params is CytaNoNewBundle) {
                if (params.isModuleAvailable) {
                    // The incoming bundle is rebuilt rather than forwarded. Only the listed fields
                    // carry over, the positional sixth argument is false, and instanceFrom is
                    // reset to an empty string.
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
                    // moduleId and courseId are nullable here and are asserted with !!, so the
                    // bundle must carry both when the module is unavailable. If either is null,
                    // this branch throws.
                    ModuleStateHandlingActivity.launcher.launch(
                        context as Context,
                        "Practice",
                        params.moduleId!!,
                        params.courseId!!,
                        "not_available",
                        params.sectionName,
                        params.sectionId,
                        params.courseName, false, null, null)
                }
            }

            if (params is CytaNoAttemptedParams) {
                // Attempted practice always opens the "Practice" state screen. This branch checks
                // no availability flag, and moduleId and courseId must both be non-null.
                ModuleStateHandlingActivity.launcher.launch(
                    context as Context,
                    "Practice",
                    params.moduleId!!,
                    params.courseId!!,
                    "from_module_list",
                    params.sectionName,
                    params.sectionId,
                    params.courseName, false, null, null)
            }

            if (params is LessonExploreActivityParams) {
                // Opens the course's lesson list at the given module and forwards the skill-course
                // and DalteVia flags unchanged.
                LessonsExploreActivity.launchCourse(
                    context as Context,
                    params.courseId,
                    params.moduleId,
                    params.isSkillCourse,
                    params.isDalteVia
                )
            }

            if (params is AssignmentModuleParams) {
                // Every assignment field is read from params.module, including dates, expiry flags
                // and status, so whatever that module object holds is what the assignment screen
                // shows.
                AssignmentModuleActivity.start(
                    context as Context,
                    moduleName = params.module.moduleName,
                    date = params.module.date,
                    deadLineDate = params.module.deadLineDate,
                    courseId = params.module.courseId,
                    moduleId = params.module.moduleId,
                    isActive = params.module.isActive,
                    isExpired = params.module.isExpired,
                    isFinallyExpired = params.module.isFinallyExpired,
                    finallyExpiredDate = params.module.finallyExpiredDate,
                    assignmentStatus = params.module.assignmentStatus
                )
            }
        }
    }

    // Each event is (context, data, action); events without a Context are skipped.
    suspend fun searchChannelHandler() {
        // The loop suspends until the next search event arrives and finishes only when
        // SearchModule.navigationChannel is closed.
        for (event in SearchModule.navigationChannel) {
            // An event whose first element is not a Context is skipped with continue, so no later
            // branch runs for it.
            val activity = event.first as? Context ?: continue
            // The branch is chosen by the action in the third element, not by the payload type. An
            // action with no branch below is dropped.
            when (event.third) {
                // The payload must be a String, which is handed to the exam screen as its only
                // argument. A payload of any other type opens nothing.
                START_EXAM_SCREEN_ACTIVITY -> {
                    (event.second as? String)?.let { classId ->
                        ExamScreenActivity.start(activity, classId)
                    }
                }
                START_BLOG_POST_ACTIVITY -> {
                    (event.second as? BlogPostActivityParams)?.let { params ->
                        BlogPostActivity.start(activity, params)
                    }
                }
                // The video id is taken from the attributes, and the whole attributes object is
                // passed as well.
                START_VIDEO_ACTIVITY -> {
                    (event.second as? VideoStartAttributes)?.let { videoStartAttributes ->
                        VideoActivity.launch(
                            activity,
                            videoStartAttributes.videoId,
                            videoStartAttributes
                        )
                    }
                }
                // The payload must be a Pair whose two halves are both Strings. If either half is
                // not a String, nothing opens.
                START_COURSE_SELLING_ACTIVITY -> {
                    (event.second as? Pair<*, *>)?.let { params ->
                        if (params.first is String && params.second is String) {
                            // The first string is passed positionally, the flag after it is false,
                            // and the second string becomes fromScreen.
                            VelviRaActivity.startCourse(
                                activity,
                                params.first as String,
                                false,
                                fromScreen = params.second as String
                            )
                        }
                    }
                }
                // The course id, goal id and source are copied from the bundle into named
                // arguments, and a payload of any other type is ignored.
                START_SUPER_COURSE_ACTIVITY -> {
                    (event.second as? DalteViaActivityBundle)?.let { params ->
                        DalteViaActivity.start(
                            context = activity,
                            courseId = params.courseId,
                            goalId = params.goalId,
                            from = params.from
                        )
                    }
                }
                // Only the course's titles and _id come from the payload. The remaining three
                // arguments are fixed to false, 0 and an empty string.
                START_COURSE_ACTIVITY -> {
                    (event.second as? Course)?.let { params ->
                        CourseActivity.start(
                            activity,
                            params.titles,
                            params._id,
                            false,
                            0,
                            ""
                        )
                    }
                }
                START_EDUCATORS_ACTIVITY -> {
                    (event.second as? EducatorActivityBundle)?.let { params ->
                        // Title defaults to empty and the coupon popup to off, as in startWithDefaults.
                        EducatorsActivity.companion.start(activity, params.goalId, "", params.educatorId, params.from, false)
                    }
                }
                // From this action down to the purchased-course action, payloads are cast with as
                // rather than as?. The sender must therefore put the exact params type for the
                // action, or the cast throws inside this loop.
                START_COURSE_VIDEO_ACTIVITY -> {
                    (event.second as CourseVideoActivityParams).let { params ->
                        CourseVideoActivity.startCourseVideo(
                            activity,
                            params.courseId,
                            params.moduleId,
                            false,
                            "",
                            null,
                            null,
                            null,
                            null,
                            isSkillCourse = params.isSkillCourse,
                            isDalteVia = params.isDalteVia
                        )
                    }
                }
                START_LIVE_COURSE_NOTES_ACTIVITY -> {
                    (event.second as IxbeVexNotesActivityParams).let { params ->
                        if (params.isModuleAvailable) {
                            // Both flags after courseName are true, so search treats the notes as
                            // enrolled. The section values are empty strings or nulls, and
                            // params.isSuper is passed last.
                            IxbeVexNotesActivity.startNotesWithDetails(
                                activity,
                                params.moduleId,
                                params.moduleName,
                                params.courseName,
                                true,
                                true,
                                null,
                                "",
                                false,
                                params.courseId,
                                "",
                                "",
                                null,
                                null,
                                params.isSuper
                            )
                        } else {
                            // An unavailable notes module opens the "Notes" state screen with only
                            // its module and course ids.
                            ModuleStateHandlingActivity.launcher.launch(
                                activity,
                                "Notes",
                                params.moduleId,
                                params.courseId,
                                null,
                                null,
                                null,
                                null, false, null, null)
                        }
                    }
                }
                START_TEST_ANALYSIS2_ACTIVITY -> {
                    (event.second as TestAnalysisActivityParams).let { params ->
                        TestAnalysis2Activity.launchFromIxbeVex(activity, params.moduleId)
                    }
                }
                START_TEST_ATTEMPT_ACTIVITY -> {
                    (event.second as DailyQuizAttemptActivityParams).let { params ->
                        if (params.isModuleAvailable) {
                            // The value named intent is a TestAttemptParams. Only the normal popup
                            // data is set here, with no reattempt fallback, and the course id is
                            // passed as courseId with parentType "class".
                            val intent = TestAttemptParams(
                                testId = params.moduleId,
                                isFromPremiumCourse = params.isFromPremiumCourse,
                                from = params.instanceFrom,
                                courseId = params.courseId,
                                parentType = "class",
                                preventStartPopup = params.preventStartTestPopupData,
                            )
                            TestAttemptActivityHelper.startTestAttempt(activity, intent)
                        } else {
                            // An unavailable quiz is again addressed through secondCourseId, with
                            // every optional value null.
                            ModuleStateHandlingActivity.launcher.launch(
                                activity,
                                "Quiz",
                                params.moduleId,
                                params.secondCourseId,
                                null,
                                null,
                                null,
                                null, false, null, null)
                        }
                    }
                }
                START_TEST_PROMOTION_ACTIVITY -> {
                    (event.second as TestPromoStartParams).let {
                        // The promotion params arrive already built and are forwarded without
                        // change.
                        TestPromotionActivity.launch(activity, it)
                    }
                }
                START_COURSE_PRACTICE_ACTIVITY -> {
                    (event.second as CytaNoBundle).let { data ->
                        if (data.moduleAvailable) {
                            // The new-style bundle is built positionally: the section id and name
                            // are null, and the two trailing flags and the empty string are fixed.
                            val cytaNoNewBundle = CytaNoNewBundle(
                                data.classId,
                                data.moduleId,
                                null,
                                null,
                                data.courseName,
                                true,
                                "",
                                true
                            )
                            CytaNoActivity.LAUNCHER.launch(
                                activity,
                                cytaNoNewBundle
                            )
                            // Right after the launch, a plain Boolean true is posted on the
                            // default EventBus. Any subscriber to Boolean events receives it.
                            EventBus.getDefault()
                                .post(true)
                        } else {
                            // The class id is passed in the course id position of the state screen
                            // call.
                            ModuleStateHandlingActivity.launcher.launch(
                                activity,
                                "Practice",
                                data.moduleId,
                                data.classId,
                                null,
                                null,
                                null,
                                null, false, null, null)
                        }
                    }
                }
                // Deeplinks use a separate entry point that always receives true in the fourth
                // position. The normal start passes isDalteVia as isSuperTrueFalse.
                START_LESSON_EXPLORE_ACTIVITY -> {
                    (event.second as LessonExploreActivityParams).let { params ->
                        if (params.isDeeplink) {
                            LessonsExploreActivity.launchInNewTask(
                                activity,
                                params.courseId,
                                params.moduleId,
                                true,
                                params.isSkillCourse
                            )
                        } else {
                            LessonsExploreActivity.launchCourse(
                                context = activity,
                                courseId = params.courseId,
                                moduleId = params.moduleId,
                                isSkillCourse = params.isSkillCourse,
                                isDalteVia = params.isDalteVia,
                            )
                        }
                    }
                }
                START_PURCHASED_COURSE_ACTIVITY -> {
                    (event.second as SelvoLiaBundle).let { params ->
                        SelvoLiaActivity.start(activity, params)
                    }
                }
                START_ZALTETIA_FRAGMENT -> {
                    (event.second as? ZaltetiaFragmentParams)?.let {
                        // The ZaltetiaFragmentParams payload is optional-cast, so any other type
                        // is ignored. Which screen opens is decided by launchZaltetiaFragment.
                        launchZaltetiaFragment(activity, it)
                    }
                }
                START_TEST_QUESTION_ACTIVITY -> {
                    (event.second as TestQuestionsActivityParams).let { params ->
                        if (params.isModuleAvailable) {
                            // The same mapping as the module-list test branch, except that
                            // courseName and the reattempt fallback are not set.
                            val testAttemptParams = TestAttemptParams(
                                testId = params.moduleId,
                                courseId = params.courseId,
                                from = params.screenName,
                                isFromPremiumCourse = params.isFromPremiumCourse,
                                preventStartPopup = params.preventStartTestPopupData
                            )
                            TestAttemptActivityHelper.startTestAttempt(activity, testAttemptParams)
                        } else {
                            ModuleStateHandlingActivity.launcher.launch(
                                activity,
                                "Test",
                                params.moduleId,
                                params.courseId,
                                null,
                                null,
                                null,
                                null, false, null, null)
                        }
                    }
                }
                OPEN_PASS_PRO_SUBS_FRAGMENT -> {
                    (event.second as OpenTalneVikSubscriptionActivityBundle).let { params ->
                        if (params.openBottomSheet) {
                            // Opening the sheet stores it in talneVikSheet through the extension
                            // below, so a later close event can reach it.
                            activity.showTalneVikBottomSheet(
                                talneVikBottomSheetBundle = TalneVikBottomSheetBundle(
                                    from = params.from,
                                    referrer = params.referrer
                                )
                            )
                        } else if (params.closePopup) {
                            // If no sheet has been stored, or it was already cleared, the safe
                            // call does nothing and the close is a no-op.
                            talneVikSheet?.dismiss()
                            // Clearing the reference makes a second close event harmless and drops
                            // the held fragment.
                            talneVikSheet = null
                        } else {
                            // Pass page UI and coupon code take their empty defaults.
                            TalneVikActivity.Companion().launch(activity, "", "", params.from)
                        }
                    }
                }
            }
        }
    }

    // Each event is (target, payload); only Context targets are handled.
    suspend fun doubtChannelHandler() {
        // The value returned by getSolmeRenChannel is collected, so this call suspends for as long
        // as that source keeps emitting.
        SolmeRenModule.getSolmeRenChannel().collect { event ->
            val target = event.first
            val payload = event.second
            // Events whose first element is not a Context are skipped without any log.
            if (target is Context) {
                // Payload types not listed below are ignored, because this when has no else
                // branch.
                when (payload) {
                    is AddCommentActivityParams -> {
                        // The bundle is built from the doubt id, the answer id and the subject of
                        // the payload.
                        AddCommentActivity.companion.start(
                            target,
                            // Not from the exam screen (the bundle's default).
                            AddCommentBundle(payload.doubtId, payload.answerId, false, payload.subject)
                        )
                    }
                    is AddAnswerActivityParams -> {
                        // The answer screen receives the payload's doubt bundle unchanged.
                        AddAnswerActivity.launch(target, payload.doubtBundle)
                    }
                    is DoubtActivityParams -> {
                        DoubtActivity.start(
                            context = target,
                            doubtBundle = payload.doubtBundle
                        )
                    }
                    is DoubtsActivityParams -> {
                        // Both the doubt bundle and the analysis information are forwarded. The
                        // Super-specific form of this call appears in the module router below.
                        DoubtsActivity.start(
                            context = target,
                            bundle = payload.doubtBundle,
                            doubtAnalysisInfo = payload.doubtAnalysisInformation
                        )
                    }
                    is DraftDoubtActivityParams -> {
                        // A draft doubt opens the quick-solved doubt screen with the draft's doubt
                        // bundle.
                        QuickSolvedDoubtActivity.start(target, payload.doubtBundle)
                    }
                }
            }
        }
    }


    /**
     * Covers the widest set of payloads, from module-card events to deeplinks, sheets and
     * notification screens. The branches are tested in the order written, so a payload whose class
     * fits two branches takes the first one.
     */
    object ModuleChannelEventRouter {
        suspend fun route() {
            // Each channel element is taken apart into a source and a payload, and the loop runs
            // until QuabeNorHolder.channel is closed.
            for ((source, payload) in QuabeNorHolder.channel) {
                // Only events sent together with a Context are handled
                val context = source as? Context ?: continue
                // This when has no else branch, so an unlisted payload type is dropped silently.
                when (payload) {
                    is SuperModule.ChannelEvent.ChannelDataOne -> {
                        // The value of ChannelDataOne must be a ModuleItemViewType, because this
                        // cast has no fallback.
                        val moduleEvent = payload.getValue() as ModuleItemViewType

                        // isActive only tests whether availableFrom is non-null. For example,
                        // "2030-01-01" and an empty string both count as active, and null does
                        // not. The status is always "incomplete", and a missing finallyExpiredDate
                        // becomes an empty string.
                        AssignmentModuleActivity.start(
                            context = context,
                            moduleName = moduleEvent.name,
                            courseId = moduleEvent.selvoLiaModuleBundle?.courseId,
                            moduleId = moduleEvent.id,
                            isActive = isAvailableFrom(moduleEvent.selvoLiaModuleBundle?.availableFrom),
                            isExpired = moduleEvent.isExpired,
                            finallyExpiredDate = moduleEvent.selvoLiaModuleBundle?.finallyExpiredDate.orEmpty(),
                            assignmentStatus = "incomplete",
                        )
                    }
                    is SuperModule.ChannelEvent.ChannelDataTwo -> {
                        // ChannelDataTwo carries no data that is used here. Receiving it is enough
                        // to open onboarding.
                        openOnboardingModule(context)
                    }
                    is SuperModule.ChannelEvent.ChannelDataThree -> {
                        val event = payload.getValue()
                        // Only a SyriLinTabPressEvent value acts. Any other value inside
                        // ChannelDataThree is ignored.
                        if (event is SyriLinTabPressEvent) {
                            val intent = Intent(
                                context,
                                DashboardActivity::class.java)
                                .apply {
                                    // Together these flags finish the activities above an existing
                                    // DashboardActivity and deliver this intent to that instance,
                                    // instead of stacking a new dashboard.
                                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP

                                    // The event's resultCode travels under "super_to_home_extra",
                                    // and the dashboard reads it from that key.
                                    putExtra(
                                        "super_to_home_extra",
                                        event.resultCode
                                    )
                                }

                            context.startActivity(intent)
                        }
                    }
                    is SuperModule.ChannelEvent.ChannelDataFour -> {
                        // The same skip pattern appears in the Four to Seven branches: a value of
                        // the wrong type continues the loop, so it neither throws nor opens a
                        // screen.
                        val bundle =
                            payload.getValue() as? WelriRaMainsAnswerWritingBundle ?: continue

                        MeldaVexEliteMainsAnswerWritingActivity.start(
                            context,
                            bundle
                        )
                    }
                    is SuperModule.ChannelEvent.ChannelDataFive -> {
                        val bundle =
                            payload.getValue() as? WelriRaPYPBundle ?: continue

                        // Only the target id and the goal id come from the bundle. The label and
                        // source are empty, and full view, mentorship transition and sorting are
                        // all on.
                        IndividualYearWisePaperActivity.launch(
                            context = context,
                            categoryId = bundle.targetId,
                            targetLabel = "",
                            hasFullView = true,
                            source = "",
                            goalId = bundle.goalId,
                            shouldTransitToMentorship = true,
                            shouldAllowSort = true
                        )
                    }
                    is SuperModule.ChannelEvent.ChannelDataSix -> {
                        val bundle =
                            payload.getValue() as? ElitePracticeBundle ?: continue

                        // The elite practice bundle is passed unchanged.
                        GalveVanActivity.startWithBundle(
                            context,
                            bundle
                        )
                    }
                    is SuperModule.ChannelEvent.ChannelDataSeven -> {
                        val bundle =
                            payload.getValue() as? TestSeriesSectionsBundle ?: continue

                        // Only the test series id is read from the bundle.
                        TestSeriesSectionsActivity.start(
                            context,
                            bundle.testSeriesId
                        )
                    }
                    is DoubtsActivityParams -> {
                        // Unlike the doubt channel, this call passes true, the goal bundle and the
                        // isSuper flag on top of the doubt bundle and analysis information.
                        DoubtsActivity.start(
                            context,
                            payload.doubtBundle,
                            payload.doubtAnalysisInformation,
                            true,
                            payload.doubtGoalBundle,
                            payload.isSuper
                        )
                    }
                    is CourseVideoActivityParams -> {
                        // An empty video id is passed here, while the
                        // IxbeVexVideosActivityParams branch passes null. The two branches
                        // differ only in that value.
                        CourseVideoActivity.startCourseVideo(
                            context = context,
                            courseId = payload.courseId,
                            moduleId = payload.moduleId,
                            shouldShow = false,
                            instanceFrom = null,
                            courseName = null,
                            sectionId = null,
                            productName = null,
                            sectionName = null,
                            isSkillCourse = payload.isSkillCourse,
                            isDalteVia = payload.isDalteVia
                        )
                    }
                    is SuperSearchActivityParams -> {
                        SuperSearchActivity.LAUNCHER.start(
                            context,
                            payload.goalId,
                            payload.goalTitle,
                            payload.tabNo,
                            payload.goalCategory
                        )
                    }
                    is ModuleStateHandlingActivityParams -> {
                        ModuleStateHandlingActivity.launcher.launchFromDeeplink(
                            context,
                            payload.moduleType,
                            payload.moduleId,
                            payload.courseId
                        )
                    }
                    is IxbeVexVideosActivityParams -> {
                        // The arguments are the same as in the CourseVideoActivityParams branch:
                        // ids and the two flags from the payload, and false or null for everything
                        // else.
                        CourseVideoActivity.startCourseVideo(
                            context = context,
                            courseId = payload.courseId,
                            moduleId = payload.moduleId,
                            shouldShow = false,
                            instanceFrom = null,
                            courseName = null,
                            sectionId = null,
                            productName = null,
                            sectionName = null,
                            isSkillCourse = payload.isSkillCourse,
                            isDalteVia = payload.isDalteVia
                        )
                    }
                    is IxbeVexNotesActivityParams -> {
                        if (payload.isModuleAvailable) {
                            // Demo notes open with full details and the demo flag set. Non-demo
                            // notes open by entity with only the module, course and names.
                            if (payload.isDemo) {
                                IxbeVexNotesActivity.startNotesWithDetails(
                                    context,
                                    payload.moduleId,
                                    payload.moduleName,
                                    payload.courseName,
                                    true,
                                    payload.enrolledCourse,
                                    null,
                                    payload.sectionId,
                                    true,
                                    payload.courseId,
                                    payload.sectionName,
                                    "from_module_list"
                                )
                            } else {
                                // This path passes no section data, no enrolment flag and no
                                // source label.
                                IxbeVexNotesActivity.startNotesForEntity(
                                    context,
                                    payload.moduleId,
                                    payload.moduleName,
                                    payload.courseName,
                                    payload.courseId
                                )
                            }
                        } else {
                            // An unavailable module opens the "Notes" state screen with only the
                            // module and course ids, whatever the demo flag says.
                            ModuleStateHandlingActivity.launcher.launch(
                                context,
                                "Notes",
                                payload.moduleId,
                                payload.courseId,
                                null,
                                null,
                                null,
                                null, false, null, null)
                        }
                    }
                    is TestAnalysisActivityParams -> {
                        // The flag selects the id that is used. A proficiency test opens analysis
                        // by testId, and any other test opens it by moduleId.
                        if (payload.isProficiencyTest) {
                            TestAnalysis2Activity.launch(
                                context = context,
                                testId = payload.testId
                            )
                        } else {
                            TestAnalysis2Activity.launchFromIxbeVex(context, payload.moduleId)

                        }
                    }
                    is TestQuestionsActivityParams -> {
                        if (payload.isModuleAvailable) {
                            val testAttemptParams = TestAttemptParams(
                                testId = payload.moduleId,
                                courseId = payload.courseId,
                                from = payload.screenName,
                                isFromPremiumCourse = payload.isFromPremiumCourse,
                                preventStartPopup = payload.preventStartTestPopupData
                            )
                            TestAttemptActivityHelper.startTestAttempt(context, testAttemptParams)
                        } else {
                            ModuleStateHandlingActivity.launcher.launch(
                                context,
                                "Test",
                                payload.moduleId,
                                payload.courseId,
                                null,
                                null,
                                null,
                                null, false, null, null)
                        }
                    }
                    is DailyQuizAnalysisActivityParams -> {
                        // The promotion params are built positionally, with the current time as
                        // the date and the module id and name as the test values. Section and
                        // course extras are null, and only instanceFrom is forwarded as the
                        // source.
                        TestPromotionActivity.launch(
                            context,
                            TestPromoStartParams(
                                payload.moduleId,
                                -1,
                                true,
                                Date(),
                                "QUIZ",
                                payload.courseId,
                                payload.moduleName,
                                false
                            ),
                            null,
                            null,
                            payload.instanceFrom,
                            null,
                            null
                        )
                    }
                    is TestPromoStartParams -> {
                        // A prebuilt promotion payload is launched unchanged.
                        TestPromotionActivity.launch(context, payload)
                    }
                    is DailyQuizAttemptActivityParams -> launchDailyQuizAttempt(context, payload)
                    is CytaNoNewBundle -> {
                        if (payload.isModuleAvailable) {
                            // The bundle is rebuilt rather than forwarded, so only the listed
                            // fields survive. isIxbeVex is forced to false and pendingAttempts
                            // is cleared.
                            val cytaNoBundle = CytaNoNewBundle(
                                classId = payload.classId,
                                moduleId = payload.moduleId,
                                sectionId = payload.sectionId,
                                sectionName = payload.sectionName,
                                courseName = payload.courseName,
                                isIxbeVex = false,
                                isFromPremiumCourse = payload.isFromPremiumCourse,
                                isDalteViaPractice = payload.isDalteViaPractice,
                            ).apply { pendingAttempts = "" }
                            // The rebuilt bundle, and not the payload, is what the practice screen
                            // receives.
                            CytaNoActivity.LAUNCHER
                                .launch(
                                    context,
                                    cytaNoBundle
                                )

                                } else {
                            // As in the module-list practice branch, both ids are asserted
                            // non-null with !!, and the source label is "not_available".
                            ModuleStateHandlingActivity.launcher.launch(
                                    context, "Practice", payload.moduleId!!, payload.courseId!!, "not_available",
                                    payload.sectionName,
                                    payload.sectionId, payload.courseName, false, null, null)
                        }
                    }
                    is StartPracticeFromSuperBundle -> {
                        // Super practice has no class, so classId is empty. parentId fills both
                        // sectionId and parentId, and bookmark tips are on while weak analysis is
                        // off.
                        CytaNoActivity.LAUNCHER.launch(
                            context = context,
                            cytaNoNewBundle = CytaNoNewBundle(
                                classId = "",
                                moduleId = payload.moduleId,
                                sectionId = payload.parentId,
                                sectionName = payload.sectionName,
                                courseName = payload.courseName,
                                isIxbeVex = true,
                                isFromPremiumCourse = true,
                                isFromMasterclass = payload.isFromMasterclass,
                                parentId = payload.parentId,
                                parentType = payload.parentType,
                                chapterName = payload.chapterName,
                                category = payload.category,
                                examName = payload.examName,
                                isFromExamScreen = payload.isFromExamScreen,
                                chapterId = payload.chapterId,
                                isDalteViaPractice = payload.isSuper,
                                goalId = payload.goalId,
                                goalTitle = payload.goalTitle,
                            ).apply { pendingAttempts = "" },
                            toGiveBookmarkTip = true,
                            fromWeakAnalysis = false
                        )
                    }
                    is CytaNoBundle -> {
                        if (payload.moduleAvailable) {
                            // Unlike the CytaNoNewBundle branch, this path marks practice
                            // as live and premium and drops section data.
                            val cytaNoBundle = CytaNoNewBundle(
                                classId = payload.classId,
                                moduleId = payload.moduleId,
                                sectionId = null,
                                sectionName = null,
                                courseName = payload.courseName,
                                isIxbeVex = true,
                                isFromPremiumCourse = true,
                            ).apply { pendingAttempts = "" }
                            // The practice screen receives the rebuilt bundle, with section data
                            // dropped and pendingAttempts empty.
                            CytaNoActivity.LAUNCHER
                                .launch(
                                    context,
                                    cytaNoBundle
                                )
                            // The same Boolean true post as the search practice branch, sent only
                            // after an available practice launch.
                            EventBus.getDefault().post(true)

                        } else {
                            // The class id goes in the course id position, and every optional
                            // value is null.
                            ModuleStateHandlingActivity.launcher.launch(
                                    context, "Practice", payload.moduleId, payload.classId, null,
                                    null,
                                    null, null, false, null, null)

                                }
                    }
                    is LessonExploreActivityParams -> {
                        // Deeplinked lessons open in a new task with isNewTask true. There the
                        // DalteVia flag is not passed at all, and only the normal launch uses it.
                        if (payload.isDeeplink) {
                            LessonsExploreActivity.launchInNewTask(
                                context = context,
                                courseId = payload.courseId,
                                moduleId = payload.moduleId,
                                isNewTask = true,
                                isSkillCourse = payload.isSkillCourse
                            )
                        } else {
                            LessonsExploreActivity.launchCourse(
                                context = context,
                                courseId = payload.courseId,
                                moduleId = payload.moduleId,
                                isSkillCourse = payload.isSkillCourse,
                                isDalteVia = payload.isDalteVia
                            )
                        }
                    }
                    is LessonSubModuleClickedBundle -> {
                        // The whole clicked-sub-module bundle and the context are handed to
                        // ModuleNavigator, which decides what opens.
                        ModuleNavigator.Companion().openModule(payload, context)

                    }
                    is GoalRequestCallback -> {
                        // isValidGoalId only rejects null, so an empty goal id still shows the
                        // callback sheet.
                        if (isValidGoalId(payload.goalId)) {
                            // The callback sheet is always tagged as opened from "Home", with an
                            // empty page info id.
                            val fragment = RequestCallbackFragment.newInstance(
                                goalId = payload.goalId,
                                instanceFrom = "Home",
                                pageInfoId = ""
                            )
                            // Shown through showBottomSheet, so a context that is not a
                            // FragmentActivity shows nothing.
                            showFragment(fragment, "RequestCallbackFragment", context)
                        }
                    }
                    is RequestCallbackSuccessData -> {
                        // A null goal title or goal id becomes an empty string, and the curriculum
                        // item is passed as it is.
                        val fragment = RequestCallbackSuccessFragment.newInstance(
                            goalName = payload.goalTitle.orEmpty(),
                            goalId = payload.goalId.orEmpty(),
                            curriculum = payload.curriculumItem
                        )
                        showFragment(fragment, "RequestACallSuccessFragment", context)
                    }
                    is UserLibraryBundle -> {
                        // Only the exact type "Lesson" opens the saved-lessons screen. Every other
                        // type, null included, opens the vault with the whole bundle.
                        if (payload.type == "Lesson") {
                            ZalsaTixActivity.start(context)
                        } else {
                            VaultActivity.startWithBundle(context, payload)
                        }
                    }
                    is SelvoLiaBundle -> SelvoLiaActivity.start(context, payload)
                    is ZaltetiaFragmentParams -> launchZaltetiaFragment(context, payload)
                    is SuperAllCoursesActivityParams -> {
                        // All six values come straight from the payload: the goal, the two pitch
                        // images, the filter key and the source.
                        AllCoursesActivity.LAUNCHER
                            .start(
                            context,
                            payload.goalId,
                            payload.goalTitle,
                            payload.pitchLightImage,
                            payload.pitchDarkImage,
                            payload.selectedCoursesFilterKey,
                            payload.from
                        )
                    }
                    is DalteViaActivityParams -> {
                        // The same screen that search opens, here with positional arguments.
                        DalteViaActivity.start(
                            context,
                            payload.courseId,
                            payload.goalId,
                            payload.from,
                        )
                    }
                    is SuperPitchDeeplinkParams -> {
                        // The intent targets the router activity and carries the deeplink as its
                        // data URI.
                        val intent = buildDeeplinkIntent(payload.deeplink, context)
                        try {
                            // Starting it can fail with ActivityNotFoundException. That exception
                            // is caught and logged to the crash reporter, and any other exception
                            // still ends this loop.
                            context.startActivity(intent)
                        } catch (exception: ActivityNotFoundException) {
                            CrashReporter.getInstance().log(exception)
                        }
                    }

                    is CaFeedClickedEvent -> {
                        // Launches only when every argument is present
                        val launchArgs = arrayOf<Any?>(context, payload)
                        if (launchArgs.all { it != null }) {
                            launchArgs.filterNotNull()
                            // The feed event itself is passed as the screen's argument.
                            CAActivity
                                .launch(
                                    context,
                                    payload
                                )
                        }
                    }

                    is MasterclassLandingBundle -> MasterclassLandingActivity.start(context, payload)
                    is TestQuestionsActivityBundle -> startTestQuestions(context, payload)
                    is BottomSheetDataModel -> {
                        // Every nullable text value falls back to an empty string. isSubscribed
                        // and showKnowMore are passed as they are.
                        val fragment = NewsLetterKnowMoreBottomFragment.newInstance(
                            popupTitle = payload.title.orEmpty(),
                            goalName = payload.goalName.orEmpty(),
                            popupSubtitle = payload.description.orEmpty(),
                            isEnrolled = payload.isSubscribed,
                            showKnowMore = payload.showKnowMore,
                            screen = payload.screen.orEmpty(),
                            goalId = payload.goalId.orEmpty()
                        )
                        // Like the other sheets, it appears only when the context is a
                        // FragmentActivity.
                        showFragment(
                            fragment,
                            "NewsLetterKnowMoreBottomSheet",
                            context
                        )
                    }

                    is MentoringFeedbackData -> payload.handleMentoringFeedback(context)
                    is NotificationActivityParams -> NotificationActivity.start(context)
                    is FeedbackQuestionActivityParams -> FeedbackQuestionActivity.start(context, payload)
                     is IxvoTorActivityBundle -> IxvoTorDetailsActivity.start(context, payload)
                    is NordaRelActivityParams -> NordaRelActivity.start(context)
                    is ExamScreenActivityParams -> {
                        // Only the target id is read from these params, and no tab is selected.
                        ExamScreenActivity.start(context, payload.targetId)
                    }
                    is PDFViewerActivityBundle -> {
                        // Previous-year paper PDFs opened from analysis are addressed by the
                        // bundle's rId alone.
                        PreviousYearPaperPDFActivity.launchFromAnalysis(
                            context,
                            payload.rId
                        )

                    }
                    is ExamScreenActivityParamsWithTabSupport -> {
                        // The PYP flag switches screens. When it is set, the year-wise paper list
                        // opens for the target with full view and an empty label. Otherwise the
                        // exam screen opens at tabName.
                        if (payload.isPYP) {
                            IndividualYearWisePaperActivity.launchBasic(
                                context = context,
                                categoryId = payload.targetId,
                                targetLabel = "",
                                hasFullView = true
                            )
                        } else {
                            ExamScreenActivity.start(
                                context,
                                payload.targetId,
                                payload.tabName
                            )
                        }
                    }
                }
            }
        }
    }

    // Each launchCoroutine* starts one channel handler on the main thread; the handler runs until its
    // channel is closed, so every handler gets its own coroutine.
    fun launchCoroutineT() {
        // NavigationEvents is private, so this launcher is its only way to run. Each call builds a
        // fresh scope that this object does not keep, so nothing here can cancel the coroutine
        // afterwards.
        CoroutineScope(Dispatchers.Main).launch { NavigationEvents() }
    }

    fun launchCoroutineI0() {
        // Calling this twice starts a second loop on the same channel. A channel read with a for
        // loop hands each element to only one receiver, so the two loops would split the events
        // between them.
        CoroutineScope(Dispatchers.Main).launch { searchChannelHandler() }
    }

    fun launchCoroutineG() {
        // Runs the doubt handler on the main dispatcher, so its startActivity calls happen on the
        // main thread.
        CoroutineScope(Dispatchers.Main).launch { doubtChannelHandler() }
    }

    fun launchCoroutineM0() {
        // The module router has no launcher other than this one in this object. Until it has been
        // called, nothing reads QuabeNorHolder.channel here.
        CoroutineScope(Dispatchers.Main).launch { ModuleChannelEventRouter.route() }
    }

    fun launchCoroutineZ() {
        // A new collector instance is built on every call, so each call starts its own collection.
        CoroutineScope(Dispatchers.Main).launch { AllaRexChannelCollector().collect() }
    }

    fun launchCoroutineN() {
        CoroutineScope(Dispatchers.Main).launch { BaseObreDexChannelCollector().collect() }
    }

    fun launchCoroutineE0() {
        CoroutineScope(Dispatchers.Main).launch { BaseTestSeriesChannelCollector().collect() }
    }

    fun launchCoroutineF0() {
        CoroutineScope(Dispatchers.Main).launch { CaModuleChannelHandler.handle() }
    }

    fun launchCoroutineY() {
        CoroutineScope(Dispatchers.Main).launch { DeepLinkModuleChannelHandler.handle() }
    }

    fun launchCoroutineD0() {
        CoroutineScope(Dispatchers.Main).launch { DoubtModuleChannelHandler.handle() }
    }

    fun launchCoroutineO() {
        CoroutineScope(Dispatchers.Main).launch { ExamPagesModuleChannelHandler.handle() }
    }

    fun launchCoroutineN0() {
        CoroutineScope(Dispatchers.Main).launch { FeedbackModuleChannelHandler.handle() }
    }

    fun launchCoroutineH() {
        CoroutineScope(Dispatchers.Main).launch { LegacyHolderModuleChannelHandler.handle() }
    }

    fun launchCoroutineM() {
        // Runs the legacy module channel through its own handler, each on the main dispatcher like
        // all the launchers in this group.
        CoroutineScope(Dispatchers.Main).launch { LegacyModule.handleLegacyModuleChannel() }
    }

    fun launchCoroutineK0() {
        CoroutineScope(Dispatchers.Main).launch { masterclassModuleHandler() }
    }

    fun launchCoroutineL() {
        CoroutineScope(Dispatchers.Main).launch { mentorshipModuleHandler() }
    }

    fun launchCoroutineK() {
        CoroutineScope(Dispatchers.Main).launch { moduleChannelInitCoroutine() }
    }

    fun launchCoroutineL0() {
        CoroutineScope(Dispatchers.Main).launch { NorreRenChannelCollector().collect() }
    }

    fun launchCoroutineS() {
        CoroutineScope(Dispatchers.Main).launch { onboardingModuleHandler() }
    }

    fun launchCoroutineR() {
        CoroutineScope(Dispatchers.Main).launch { ReferralChannelCollector().collect() }
    }

    fun launchCoroutineJ() {
        CoroutineScope(Dispatchers.Main).launch { SavedChannelCollector().collect() }
    }

    fun launchCoroutineH0() {
        CoroutineScope(Dispatchers.Main).launch { ScholarshipChannelCollector().collect() }
    }

    fun launchCoroutineC0() {
        // Creates a new dispatch job and runs it inside the launched coroutine.
        CoroutineScope(Dispatchers.Main).launch { SelectModuleChannelDispatchJob().run() }
    }

    fun launchCoroutineP() {
        CoroutineScope(Dispatchers.Main).launch { testModuleChannelLaunchCoroutine() }
    }

    fun launchCoroutineA0() {
        CoroutineScope(Dispatchers.Main).launch { UtilsModuleChannelHandler.handle() }
    }

    fun launchCoroutineJ0() {
        CoroutineScope(Dispatchers.Main).launch { PaymentModuleChannelHandler.handle() }
    }

    fun launchCoroutineB0() {
        CoroutineScope(Dispatchers.Main).launch { StudyModuleChannelHandler.handle() }
    }

    fun launchCoroutineQ() {
        CoroutineScope(Dispatchers.Main).launch { PrefsModuleChannelHandler.handle() }
    }

    fun launchCoroutineV() {
        CoroutineScope(Dispatchers.Main).launch { PreparationAnalysisModuleChannelHandler.handle() }
    }

    fun launchCoroutineG0() {
        CoroutineScope(Dispatchers.Main).launch { QnaModuleChannelHandler.handle() }
    }

    fun launchCoroutineI() {
        CoroutineScope(Dispatchers.Main).launch { SuperModuleChannelHandler.handle() }
    }

    fun launchCoroutineX() {
        // Starts the notification module handler, the last of the channel launchers that carry no
        // completion callback.
        CoroutineScope(Dispatchers.Main).launch { notificationModuleHandler() }
    }

    // A deeplink opens through the router, which reads the link from the intent's data.
    fun buildDeeplinkIntent(deeplink: String?, context: Context): Intent =
        Intent(context, RouterActivity::class.java).setAction(Intent.ACTION_VIEW).setData(Uri.parse(deeplink))

    // Shows a dialog or bottom sheet over the given activity; a context that is not a
    // FragmentActivity (or none) shows nothing.
    fun showBottomSheet(sheet: androidx.fragment.app.DialogFragment, tag: String, context: Context?) {
        (context as? androidx.fragment.app.FragmentActivity)?.let { sheet.show(it.supportFragmentManager, tag) }
    }

    // The confirmation reads its arguments under "opened_from", "screen_type" and "asset_name". A
    // bundle that asks to send the text directly opens the WhatsApp chat without the dialog.
    fun showOptInConfirmation(optInConfirmationFragmentBundle: OptInConfirmationFragmentBundle, context: Context?) {
        // When the bundle asks for direct sending, the share goes out at once through the
        // fragment's sendWhatsappShare, and the confirmation sheet never appears.
        if (optInConfirmationFragmentBundle.directlySendText) {
            OptInConfirmationBottomSheetFragment.sendWhatsappShare(
                optInConfirmationFragmentBundle.screenType, optInConfirmationFragmentBundle.assetName, context
            )
            // Returning here keeps the confirmation sheet from also being shown after a direct
            // send.
            return
        }
        // The arguments are set before show is called, so the fragment reads them from its
        // arguments even when the system recreates it.
        val sheet = OptInConfirmationBottomSheetFragment().apply {
            arguments = Bundle().apply {
                putString("opened_from", optInConfirmationFragmentBundle.from)
                putString("screen_type", optInConfirmationFragmentBundle.screenType)
                putString("asset_name", optInConfirmationFragmentBundle.assetName)
            }
        }
        // The sheet shows only over a FragmentActivity. With any other context, or null, nothing
        // is displayed.
        showBottomSheet(sheet, "OptInConfirmationBottomSheetFragment", context)
    }

    fun launchZaltetiaFragment(context: Context, payload: ZaltetiaFragmentParams) {
        // Both null and an empty selectedTab lead to the dashboard. For example, selectedTab ""
        // opens DashboardActivity with the goal id, title and source in a bundle, while "notes"
        // opens the post-purchase screen on that tab.
        if (payload.selectedTab.isNullOrEmpty()) {
            val bundle = Bundle().apply {
                putString("goal_id", payload.goalId)
                putString("goal_title", payload.goalTitle)
                putString("instance_from", payload.from)
            }
            // The dashboard reads the goal under the keys "goal_id", "goal_title" and
            // "instance_from".
            DashboardActivity.start(context, bundle)
        } else {
            // The post-purchase screen gets the goal id, the title and the non-empty tab directly
            // as arguments.
            GalraVelActivity.start(
                context,
                payload.goalId,
                payload.goalTitle,
                payload.selectedTab
            )
        }
    }

    // Opens the dashboard as the only screen of a new task.
    fun startDashboardClearTask(context: Context) {
        // NEW_TASK also lets this start from a context that is not an activity. CLEAR_TASK then
        // removes every earlier screen in that task.
        context.startActivity(
            Intent(context, DashboardActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    // The login handler's launch reports its end to LoginLaunchCompletionHandler.
    fun launchCoroutineU() {
        // invokeOnCompletion runs LoginLaunchCompletionHandler once the login coroutine finishes,
        // whether it completes normally, fails or is cancelled. The cause it receives is null on
        // normal completion.
        CoroutineScope(Dispatchers.Main).launch { loginModuleHandler() }
            .invokeOnCompletion(LoginLaunchCompletionHandler.instance)
    }

    // Queues the offline-sync worker (reported issues, unsynced answers, video progress) as one
    // unique job that waits for a network connection.
    fun enqueueBackgroundWork(context: Context) {
        // The CONNECTED constraint holds the worker until a network is available. The tag is the
        // worker type's class name, so the job can be found by that tag.
        val request = OneTimeWorkRequest.Builder(NetworkChangeWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .addTag(WorkManagerHelper.WorkerType.NETWORK_CHANGE.workerClassName)
            .build()
        // The work is named after the NETWORK_CHANGE type and submitted with KEEP. In
        // WorkManager's unique work, KEEP leaves an unfinished job of the same name in place and
        // drops the new request.
        WorkManagerHelper.INSTANCE.enqueueWorker(request, context, WorkManagerHelper.WorkerType.NETWORK_CHANGE.name, true, ExistingWorkPolicy.KEEP, null)
    }

    // Queues the same worker unless one is already running or enqueued.
    fun enqueueNetworkChangeWork(context: Context) {
        // Unlike enqueueBackgroundWork, this request has no network constraint, so it may run
        // while offline.
        val request = OneTimeWorkRequest.Builder(NetworkChangeWorker::class.java)
            .addTag(WorkManagerHelper.WorkerType.NETWORK_CHANGE.workerClassName)
            .build()
        // It is submitted with false and a null policy in place of true and KEEP, under the same
        // worker type name.
        WorkManagerHelper.INSTANCE.enqueueWorker(request, context, WorkManagerHelper.WorkerType.NETWORK_CHANGE.name, false, null, null)
    }

    // The onboarding flow is opened on top of the current screens.
    private fun openOnboardingModule(context: Context) = OnboardingActivity.start(context, false)
    // The fragments routed here are all bottom sheets.
    private fun showFragment(fragment: androidx.fragment.app.DialogFragment, tag: String, context: Context?) =
        showBottomSheet(fragment, tag, context)
    /**
     * Only null counts as invalid. An empty or blank goal id passes.
     */
    private fun isValidGoalId(goalId: String?) = goalId != null
    /**
     * Any non-null string means available, whatever date it holds.
     */
    private fun isAvailableFrom(availableFrom: String?) = availableFrom != null
    // The section test is attempted with its own id, name, window and flags, under the bundle's label.
    fun startTestQuestions(context: Context, bundle: TestQuestionsActivityBundle) {
        // Everything the attempt needs comes from the bundle's testSeries section, plus the
        // bundle's label.
        val test = bundle.testSeries
        // Course, source and popup values are not set, so the attempt gets whatever defaults
        // TestAttemptParams declares for them.
        TestAttemptActivityHelper.startTestAttempt(
            context,
            TestAttemptParams(
                testId = test.id,
                testName = test.title,
                startTime = test.startTime,
                endTime = test.endTime,
                isScholarship = test.isScholarship,
                isFree = test.isFree,
                label = bundle.label
            )
        )
    }

    // An available quiz starts an attempt (parent type "class"); an unavailable one opens the
    // module state screen under secondCourseId, as the router does.
    fun launchDailyQuizAttempt(context: Context, params: DailyQuizAttemptActivityParams) {
        // This is the only quiz path that sets isQuiz to true. The search and module-list quiz
        // branches build their params without it.
        if (params.isModuleAvailable) {
            TestAttemptActivityHelper.startTestAttempt(
                context,
                TestAttemptParams(
                    testId = params.moduleId,
                    isQuiz = true,
                    isFromPremiumCourse = params.isFromPremiumCourse,
                    from = params.instanceFrom,
                    courseId = params.courseId,
                    parentType = "class",
                    preventStartPopup = params.preventStartTestPopupData
                )
            )
        } else {
            // With every optional value null, the "Quiz" state screen receives only the module id
            // and secondCourseId.
            ModuleStateHandlingActivity.launcher.launch(
                context, "Quiz", params.moduleId, params.secondCourseId,
                null, null, null, null, false, null, null)
        }
    }

    // The pass-pro sheet opened from search; kept so a later close event can dismiss it.
    private var talneVikSheet: TalneVikBottomSheet? = null

    private fun Context.showTalneVikBottomSheet(talneVikBottomSheetBundle: TalneVikBottomSheetBundle) {
        // Each open replaces the stored reference, so a later close event dismisses only the
        // newest sheet.
        talneVikSheet = TalneVikBottomSheet.newInstance(talneVikBottomSheetBundle)
        // The !! reads the sheet just assigned on the line above, and the sheet is shown over this
        // context when it is a FragmentActivity.
        showBottomSheet(talneVikSheet!!, "TalneVikBottomSheet", this)
    }
    private fun MentoringFeedbackData.handleMentoringFeedback(context: Context) {}
}
