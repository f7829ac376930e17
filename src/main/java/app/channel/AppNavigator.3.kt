package app.channel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.analytics.events.CaFeedClickedEvent
import com.dornerio.study_module.ui.landingScreen.GalveVanActivity
import com.dornerio.tbapp.android.DashboardActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.navdrawer.vault.VaultActivity
import com.dornerio.tbapp.android.selvoLia.ModuleNavigator
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.selvoLia.studyPlan.MeldaVexEliteMainsAnswerWritingActivity
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.examscreen.ExamScreenActivity
import com.dornerio.tbapp.android.ui.activities.nordarel.NordaRelActivity
import com.dornerio.tbapp.android.ui.activities.pdfViewer.pyp.PreviousYearPaperPDFActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.android.ui.activities.testSeriesSections.TestSeriesSectionsActivity
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity
import com.dornerio.tbapp.base_tb_super.ui.fragments.RequestCallbackFragment
import com.dornerio.tbapp.mivivo.testSeriesSections.TestSeriesSectionsBundle
import com.dornerio.tbapp.ca_module.views.CAActivity
import com.dornerio.tbapp.doubt.doubt.DoubtsActivity
import com.dornerio.tbapp.feedback.questioniare.FeedbackQuestionActivity
import com.dornerio.tbapp.masterclass.v2.models.MasterclassLandingBundle
import com.dornerio.tbapp.masterclass.v2.ui.landingScreen.MasterclassLandingActivity
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.bundles.LessonSubModuleClickedBundle
import com.dornerio.tbapp.models.bundles.PDFViewerActivityBundle
import com.dornerio.tbapp.models.bundles.UserLibraryBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.StartPracticeFromSuperBundle
import com.dornerio.tbapp.models.dashboard.eventBus.SyriLinTabPressEvent
import com.dornerio.tbapp.models.params.CourseVideoActivityParams
import com.dornerio.tbapp.models.params.DailyQuizAnalysisActivityParams
import com.dornerio.tbapp.models.params.DailyQuizAttemptActivityParams
import com.dornerio.tbapp.models.params.DoubtsActivityParams
import com.dornerio.tbapp.models.params.ExamScreenActivityParams
import com.dornerio.tbapp.models.params.ExamScreenActivityParamsWithTabSupport
import com.dornerio.tbapp.models.params.NordaRelActivityParams
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.params.IxbeVexNotesActivityParams
import com.dornerio.tbapp.models.params.IxbeVexVideosActivityParams
import com.dornerio.tbapp.models.params.ModuleStateHandlingActivityParams
import com.dornerio.tbapp.models.params.NotificationActivityParams
import com.dornerio.tbapp.models.params.SuperAllCoursesActivityParams
import com.dornerio.tbapp.models.params.DalteViaActivityParams
import com.dornerio.tbapp.models.params.SuperPitchDeeplinkParams
import com.dornerio.tbapp.models.params.SuperSearchActivityParams
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams
import com.dornerio.tbapp.models.params.TestAnalysisActivityParams
import com.dornerio.tbapp.models.params.TestQuestionsActivityParams
import com.dornerio.tbapp.models.params.feedbackQuestion.FeedbackQuestionActivityParams
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaMainsAnswerWritingBundle
import com.dornerio.tbapp.models.welriRa.eliteCard.WelriRaPYPBundle
import com.dornerio.tbapp.models.practice.ElitePracticeBundle
import com.dornerio.tbapp.models.norreRen.IxvoTorActivityBundle
import com.dornerio.tbapp.models.tb_super.goalpage.GoalRequestCallback
import com.dornerio.tbapp.models.tb_super.goalpage.MentoringFeedbackData
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import com.dornerio.tbapp.models.tests.startbundles.TestQuestionsActivityBundle
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import com.dornerio.tbapp.notifications.notificationList.NotificationActivity
import com.dornerio.tbapp.pyp_submodule.IndividualYearWisePaperActivity
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.saved_module.saved_notes.zalsaTix.ZalsaTixActivity
import com.dornerio.tbapp.search.superSearchBar.SuperSearchActivity
import com.dornerio.tbapp.select.assignmentModule.AssignmentModuleActivity
import com.dornerio.tbapp.norreren.ixvoTorDetails.IxvoTorDetailsActivity
import com.dornerio.tbapp.tb_super.landingScreen.dialogs.RequestCallbackSuccessFragment
import com.dornerio.tbapp.tb_super.postPurchase.GalraVelActivity
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.AllCoursesActivity
import com.dornerio.tbapp.test.analysis2.NewsLetterKnowMoreBottomFragment
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import com.dornerio.tbapp.ui.weeklyNewsLetter.BottomSheetDataModel
import crashreporting.CrashReporter
import de.greenrobot.event.EventBus
import java.util.Date
import requestcallback.RequestCallbackSuccessData
import quabenor.QuabeNorHolder
import testattempt.TestAttemptParams

object AppNavigator {

    object ModuleChannelEventRouter {
        suspend fun route() {
            // Each element is a pair of a source and a payload. The loop suspends between events
            // and returns only once the channel is closed, so route() should run in a coroutine
            // that lives as long as the app should react to these events.
            for ((source, payload) in QuabeNorHolder.channel) {
                // Only events sent together with a Context are handled
                val context = source as? Context ?: continue
                // The first matching branch wins. Any payload type not listed here is dropped with
                // no error, since this when has no else branch.
                when (payload) {
                    is QuabeNorHolder.ChannelEvent.ChannelDataOne -> {
                        // This is a hard cast. A value of any other type throws ClassCastException
                        // out of route() and ends the loop. The other ChannelData branches use as?
                        // with continue instead.
                        val moduleEvent = payload.value as ModuleItemViewType

                        // An assignment counts as recently assigned whenever availableFrom is
                        // non-null, whatever its value. A missing expiry date reaches the activity
                        // as an empty string, not null.
                        AssignmentModuleActivity.start(
                            context = context,
                            moduleName = moduleEvent.name,
                            evaluationSectionId = null,
                            courseId = moduleEvent.selvoLiaModuleBundle?.courseId,
                            moduleId = moduleEvent.id,
                            isRecentlyAssigned = isAvailableFrom(moduleEvent.selvoLiaModuleBundle?.availableFrom),
                            deadline = moduleEvent.deadline,
                            isExpired = moduleEvent.isExpired,
                            expiryAt = moduleEvent.selvoLiaModuleBundle?.finallyExpiredDate.orEmpty(),
                            status = "incomplete",
                        )
                    }
                    is QuabeNorHolder.ChannelEvent.ChannelDataTwo -> {
                        openOnboardingModule(context)
                    }
                    is QuabeNorHolder.ChannelEvent.ChannelDataThree -> {
                        val event = payload.value
                        // Any other value carried by ChannelDataThree is ignored.
                        if (event is SyriLinTabPressEvent) {
                            val intent = Intent(
                                context,
                                DashboardActivity::class.java)
                                .apply {
                                    // Together these flags bring an existing DashboardActivity to
                                    // the front and finish every activity above it, instead of
                                    // stacking a new copy. An existing instance receives the
                                    // result code through onNewIntent.
                                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP

                                    putExtra(
                                        "super_to_home_extra",
                                        event.resultCode
                                    )
                                }

                            context.startActivity(intent)
                        }
                    }
                    is QuabeNorHolder.ChannelEvent.ChannelDataFour -> {
                        // A payload of the wrong type skips only this event. The loop keeps
                        // running.
                        val bundle =
                            payload.value as? WelriRaMainsAnswerWritingBundle ?: continue

                        MeldaVexEliteMainsAnswerWritingActivity.start(
                            context,
                            bundle
                        )
                    }
                    is QuabeNorHolder.ChannelEvent.ChannelDataFive -> {
                        val bundle =
                            payload.value as? WelriRaPYPBundle ?: continue

                        // The target label and the source are passed as empty strings. Full view,
                        // the mentorship transition and sorting are always switched on for this
                        // entry point.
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
                    is QuabeNorHolder.ChannelEvent.ChannelDataSix -> {
                        val bundle =
                            payload.value as? ElitePracticeBundle ?: continue

                        GalveVanActivity.startWithBundle(
                            context,
                            bundle
                        )
                    }
                    is QuabeNorHolder.ChannelEvent.ChannelDataSeven -> {
                        val bundle =
                            payload.value as? TestSeriesSectionsBundle ?: continue

                        // Null names and ids, apart from testSeriesId, reach the sections screen
                        // as empty strings.
                        TestSeriesSectionsActivity.start(
                            context,
                            bundle.testSeriesId,
                            bundle.testSeriesName.orEmpty(),
                            bundle.sectionId.orEmpty(),
                            bundle.sectionName.orEmpty(),
                            bundle.subSectionId.orEmpty(),
                        )
                    }
                    is DoubtsActivityParams -> {
                        // The fourth argument is always true on this route.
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
                            liveVideo = false,
                            videoId = "",
                            ixbeVexVideoList = null,
                            moduleName = null,
                            sectionId = null,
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
                        ModuleStateHandlingActivity.LAUNCHER.launchFromDeeplink(
                            context,
                            payload.moduleType,
                            payload.moduleId,
                            payload.courseId
                        )
                    }
                    is IxbeVexVideosActivityParams -> {
                        CourseVideoActivity.startCourseVideo(
                            context = context,
                            courseId = payload.courseId,
                            moduleId = payload.moduleId,
                            liveVideo = false,
                            videoId = null,
                            ixbeVexVideoList = null,
                            moduleName = null,
                            sectionId = null,
                            sectionName = null,
                            isSkillCourse = payload.isSkillCourse,
                            isDalteVia = payload.isDalteVia
                        )
                    }
                    is IxbeVexNotesActivityParams -> {
                        // A module that is not available opens the state-handling screen for
                        // "Notes" instead of the notes themselves.
                        if (payload.isModuleAvailable) {
                            // Only the demo launch takes the section, the enrolled-course flag and
                            // the "from_module_list" origin.
                            if (payload.isDemo) {
                                IxbeVexNotesActivity.LAUNCHER.launchDemo(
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
                                IxbeVexNotesActivity.LAUNCHER.launch(
                                    context,
                                    payload.moduleId,
                                    payload.moduleName,
                                    payload.courseName,
                                    payload.courseId
                                )
                            }
                        } else {
                            ModuleStateHandlingActivity.LAUNCHER.launch(
                                context,
                                "Notes",
                                payload.moduleId,
                                payload.courseId,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    }
                    is TestAnalysisActivityParams -> {
                        // Proficiency tests are opened by test id. Every other analysis is opened
                        // by module id from the live course.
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
                        // A module that is not available opens the state-handling screen labelled
                        // "Test" rather than starting an attempt.
                        if (payload.isModuleAvailable) {
                            val testAttemptParams = TestAttemptParams(
                                moduleId = payload.moduleId,
                                courseId = payload.courseId,
                                instanceFrom = payload.screenName,
                                isFromPremiumCourse = payload.isFromPremiumCourse,
                                preventStartTestPopupData = payload.preventStartTestPopupData
                            )
                            TestAttemptActivityHelper.startTest(context, testAttemptParams)
                        } else {
                            ModuleStateHandlingActivity.LAUNCHER.launch(
                                context,
                                "Test",
                                payload.moduleId,
                                payload.courseId,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    }
                    is DailyQuizAnalysisActivityParams -> {
                        // The start time is the moment the event is routed. The type is always
                        // "QUIZ", and the fifth-from-last launcher argument is the only
                        // caller-supplied value besides the params.
                        TestPromotionActivity.startWithParams(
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
                        TestPromotionActivity.start(context, payload)
                    }
                    is DailyQuizAttemptActivityParams -> {
                        // An available quiz starts an attempt with the course id sent as classId.
                        // An unavailable one is reported under secondCourseId, not courseId.
                        if (payload.isModuleAvailable) {
                            val testAttemptParams = TestAttemptParams(
                                moduleId = payload.moduleId,
                                isQuiz = true,
                                isFromPremiumCourse = payload.isFromPremiumCourse,
                                instanceFrom = payload.instanceFrom,
                                classId = payload.courseId,
                                classType = "class",
                                preventStartTestPopupData = payload.preventStartTestPopupData
                            )
                            TestAttemptActivityHelper.startTest(context, testAttemptParams)
                        } else {
                            ModuleStateHandlingActivity.LAUNCHER.launch(
                                context,
                                "Quiz",
                                payload.moduleId,
                                payload.secondCourseId,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    }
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
                                pendingAttempts = "",
                                isFromPremiumCourse = payload.isFromPremiumCourse,
                                isDalteViaPractice = payload.isSuper,
                            )
                            CytaNoActivity.LAUNCHER
                                .startPractice(
                                    context,
                                    cytaNoBundle
                                )

                                } else {
                            // Both ids are asserted non-null here. A payload without moduleId or
                            // courseId throws NullPointerException and ends the loop.
                            ModuleStateHandlingActivity.LAUNCHER
                                .launch(
                                    context, "Practice", payload.moduleId!!, payload.courseId!!, "not_available",
                                    payload.sectionName,
                                    payload.sectionId, payload.courseName)
                        }
                    }
                    is StartPracticeFromSuperBundle -> {
                        // Practice started from this path is always treated as live and premium,
                        // with no classId. The bookmark tip is shown, and the session is not a
                        // weak-area analysis.
                        CytaNoActivity.LAUNCHER.startPracticeWithOptions(
                            context = context,
                            cytaNoNewBundle = CytaNoNewBundle(
                                classId = "",
                                moduleId = payload.moduleId,
                                sectionId = payload.parentId,
                                sectionName = payload.sectionName,
                                courseName = payload.courseName,
                                isIxbeVex = true,
                                pendingAttempts = "",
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
                            ),
                            toGiveBookmarkTip = true,
                            fromWeakAnalysis = false
                        )
                    }
                    is CytaNoBundle -> {
                        if (payload.isModuleAvailable) {
                            // Unlike the CytaNoNewBundle branch, this path marks practice
                            // as live and premium and drops section data.
                            val cytaNoBundle = CytaNoNewBundle(
                                classId = payload.classId,
                                moduleId = payload.moduleId,
                                sectionId = null,
                                sectionName = null,
                                courseName = payload.courseName,
                                isIxbeVex = true,
                                pendingAttempts = "",
                                isFromPremiumCourse = true,
                            )
                            CytaNoActivity.LAUNCHER
                                .startPractice(
                                    context,
                                    cytaNoBundle
                                )
                            // This line runs only after the practice screen has been asked to
                            // start.
                            EventBus.getDefault().j(true)

                        } else {
                            // classId, not a course id, is passed as the course argument of the
                            // state-handling screen.
                            ModuleStateHandlingActivity.LAUNCHER
                                .launch(
                                    context, "Practice", payload.moduleId, payload.classId, null,
                                    null,
                                    null, null)

                                }
                    }
                    is LessonExploreActivityParams -> {
                        // Deeplink opens always mark the lessons screen as coming from the daily
                        // quiz. The super-course flag is passed only for the non-deeplink open.
                        if (payload.isDeeplink) {
                            LessonsExploreActivity.openDeeplink(
                                context = context,
                                courseId = payload.courseId,
                                moduleId = payload.moduleId,
                                isFromDailyQuiz = true,
                                isSkillCourse = payload.isSkillCourse
                            )
                        } else {
                            LessonsExploreActivity.open(
                                context = context,
                                courseId = payload.courseId,
                                moduleId = payload.moduleId,
                                isSkillCourse = payload.isSkillCourse,
                                isDalteVia = payload.isDalteVia
                            )
                        }
                    }
                    is LessonSubModuleClickedBundle -> {
                        ModuleNavigator.navigate(payload, context)

                    }
                    is GoalRequestCallback -> {
                        // Any non-null goal id passes, including an empty string. A null id shows
                        // nothing.
                        if (isValidGoalId(payload.goalId)) {
                            val fragment = RequestCallbackFragment.newInstance(
                                goalId = payload.goalId,
                                instanceFrom = "Home",
                                packageId = ""
                            )
                            showFragment(fragment, "RequestCallbackFragment", context)
                        }
                    }
                    is RequestCallbackSuccessData -> {
                        // Missing goal title or id reach the success dialog as empty strings.
                        val fragment = RequestCallbackSuccessFragment.newInstance(
                            goalName = payload.goalTitle.orEmpty(),
                            goalId = payload.goalId.orEmpty(),
                            pitchBundle = payload.curriculumItem
                        )
                        showFragment(fragment, "RequestACallSuccessFragment", context)
                    }
                    is UserLibraryBundle -> {
                        // The match is case-sensitive and exact. Every other type, including null,
                        // opens the vault with the whole bundle.
                        if (payload.type == "Lesson") {
                            ZalsaTixActivity.LAUNCHER.start(context)
                        } else {
                            VaultActivity.LAUNCHER
                                .start(context, payload)
                        }
                    }
                    is SelvoLiaBundle -> SelvoLiaActivity.LAUNCHER
                        .start(context, payload)
                    is ZaltetiaFragmentParams -> {
                        // Without a selected tab, null or empty, the goal opens on the dashboard.
                        // With one, the purchased-super screen opens on that tab.
                        if (payload.selectedTab.isNullOrEmpty()) {
                            val bundle = Bundle().apply {
                                putString("goal_id", payload.goalId)
                                putString("goal_title", payload.goalTitle)
                                putString("instance_from", payload.from)
                            }
                            DashboardActivity.openWithBundle(context, bundle)
                        } else {
                            GalraVelActivity.start(
                                context,
                                payload.goalId,
                                payload.goalTitle,
                                payload.selectedTab
                            )
                        }
                    }
                    is SuperAllCoursesActivityParams -> {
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
                        DalteViaActivity.start(
                            context,
                            payload.courseId,
                            payload.goalId,
                            payload.from,
                        )
                    }
                    is SuperPitchDeeplinkParams -> {
                        // An activity that cannot handle the intent is logged rather than thrown,
                        // so the loop continues. Other exceptions still propagate out of route().
                        val intent = payload.deeplink.buildDeeplinkIntent(context)
                        try {
                            context.startActivity(intent)
                        } catch (exception: ActivityNotFoundException) {
                            CrashReporter.getInstance().log(exception)
                        }
                    }

                    is CaFeedClickedEvent -> {
                        // Launches only when every argument is present
                        val launchArgs = arrayOf<Any?>(context, payload)
                        // Both entries are already non-null at this point, because context comes
                        // from a safe cast and payload matched a type. The check therefore always
                        // passes.
                        if (launchArgs.all { it != null }) {
                            launchArgs.filterNotNull()
                            CAActivity.LAUNCHER
                                .launch(
                                    context,
                                    payload
                                )
                        }
                    }

                    is MasterclassLandingBundle -> MasterclassLandingActivity.start(context, payload)
                    is TestQuestionsActivityBundle -> startTestQuestions(context, payload)
                    is BottomSheetDataModel -> {
                        val fragment = NewsLetterKnowMoreBottomFragment.newInstance(
                            title = payload.title.orEmpty(),
                            goalName = payload.goalName.orEmpty(),
                            description = payload.description.orEmpty(),
                            isSubscribed = payload.isSubscribed,
                            showKnowMore = payload.showKnowMore,
                            screen = payload.screen.orEmpty(),
                            goalId = payload.goalId.orEmpty()
                        )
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
                        ExamScreenActivity.start(context, payload.targetId)
                    }
                    is PDFViewerActivityBundle -> {
                        PreviousYearPaperPDFActivity.LAUNCHER.launchFromAnalysis(
                            context,
                            payload.rId
                        )

                    }
                    is ExamScreenActivityParamsWithTabSupport -> {
                        // PYP targets open the year-wise paper list with no label. Other targets
                        // open the exam screen on the requested tab.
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

    private fun openOnboardingModule(context: Context){}
    private fun showFragment(fragment: androidx.fragment.app.Fragment, tag: String, context: Context?) {}
    /**
     * Only null is rejected. Empty and blank ids count as valid.
     */
    private fun isValidGoalId(goalId: String?) = goalId != null
    /**
     * Any non-null value, even an empty one, marks the module as recently assigned.
     */
    private fun isAvailableFrom(availableFrom: String?) = availableFrom != null
    private fun String?.buildDeeplinkIntent(context: Context) = Intent(Intent.ACTION_VIEW)
    private fun startTestQuestions(context: Context, bundle: TestQuestionsActivityBundle) {}
    private fun MentoringFeedbackData.handleMentoringFeedback(context: Context) {}
}
