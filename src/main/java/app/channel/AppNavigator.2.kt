package app.channel

import android.content.Context
import app.testattempt.TestAttemptParams
import com.dornerio.tbapp.analytics.analytics_events.attributes.VideoStartAttributes
import com.dornerio.tbapp.android.blog.BlogPostActivity
import com.dornerio.tbapp.android.courseScreen.CourseActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.notes.IxbeVexNotesActivity
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.android.ui.activities.examscreen.ExamScreenActivity
import com.dornerio.tbapp.android.ui.activities.stateHandling.module.ModuleStateHandlingActivity
import com.dornerio.tbapp.android.ui.activities.testpromotion.TestPromotionActivity
import com.dornerio.tbapp.android.video.VideoActivity
import com.dornerio.tbapp.calnotor.talnevik.TalneVikActivity
import com.dornerio.tbapp.doubt.addComment.AddCommentActivity
import com.dornerio.tbapp.doubt.addComment.AddCommentBundle
import com.dornerio.tbapp.doubt.answerDoubt.AddAnswerActivity
import com.dornerio.tbapp.doubt.doubt.DoubtActivity
import com.dornerio.tbapp.doubt.doubt.DoubtsActivity
import com.dornerio.tbapp.doubt.doubt.QuickSolvedDoubtActivity
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.bundles.TalneVikBottomSheetBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.models.coursesCategory.Course
import com.dornerio.tbapp.models.params.AddAnswerActivityParams
import com.dornerio.tbapp.models.params.AddCommentActivityParams
import com.dornerio.tbapp.models.params.BlogPostActivityParams
import com.dornerio.tbapp.models.params.CourseVideoActivityParams
import com.dornerio.tbapp.models.params.DailyQuizAttemptActivityParams
import com.dornerio.tbapp.models.params.DoubtActivityParams
import com.dornerio.tbapp.models.params.DoubtsActivityParams
import com.dornerio.tbapp.models.params.DraftDoubtActivityParams
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.params.IxbeVexNotesActivityParams
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams
import com.dornerio.tbapp.models.params.TestAnalysisActivityParams
import com.dornerio.tbapp.models.params.TestQuestionsActivityParams
import com.dornerio.tbapp.models.galveVan.bundle.OpenTalneVikSubscriptionActivityBundle
import com.dornerio.tbapp.models.tb_super.DalteViaActivityBundle
import com.dornerio.tbapp.models.tb_super.faculty.EducatorActivityBundle
import com.dornerio.tbapp.models.testpromotion.TestPromoStartParams
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.search.SearchModule
import com.dornerio.tbapp.search.SearchModule.NavigationAction.*
import com.dornerio.tbapp.select.velviRa.VelviRaActivity
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.EducatorsActivity
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import de.greenrobot.event.EventBus
import app.solmeren.SolmeRenModule

/**
 * Routes navigation requests from SearchModule and SolmeRenModule to activity launches. Both
 * handlers suspend until their channel yields and only return once that channel is closed, so each
 * must run in its own coroutine.
 */
object AppNavigator {
    // Each event is (context, data, action); events without a Context are skipped.
    suspend fun searchChannelHandler() {
        for (event in SearchModule.navigationChannel) {
            // A non-Context first element drops the event without acting on it, so the loop keeps
            // serving later events.
            val activity = event.first as? Context ?: continue
            when (event.third) {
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
                START_VIDEO_ACTIVITY -> {
                    (event.second as? VideoStartAttributes)?.let { videoStartAttributes ->
                        VideoActivity.start(
                            activity,
                            videoStartAttributes.videoId,
                            videoStartAttributes
                        )
                    }
                }
                // The payload is an untyped Pair checked at runtime. The first element is the
                // course id, the second the "from" source, and both must be Strings or the event
                // is ignored with no launch.
                START_COURSE_SELLING_ACTIVITY -> {
                    (event.second as? Pair<*, *>)?.let { params ->
                        if (params.first is String && params.second is String) {
                            VelviRaActivity.startCourse(
                                activity,
                                params.first as String,
                                false,
                                from = params.second as String
                            )
                        }
                    }
                }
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
                // The trailing false, 0 and "" are fixed for every course opened from search; only
                // title and id come from the payload.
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
                        EducatorsActivity.start(
                            context = activity,
                            goalId = params.goalId,
                            educatorId = params.educatorId,
                            from = params.from
                        )
                    }
                }
                // Unlike the safe casts above, this is a hard cast: a payload of another type
                // throws ClassCastException, which ends the loop and stops all later search
                // navigation. The same holds for every branch that uses "as" without "?".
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
                            isZalteTia = params.isDalteVia
                        )
                    }
                }
                // Notes open directly only when the module is available. Otherwise the generic
                // state-handling screen is shown with the "Notes" label and the same module and
                // course ids.
                START_LIVE_COURSE_NOTES_ACTIVITY -> {
                    (event.second as IxbeVexNotesActivityParams).let { params ->
                        if (params.isModuleAvailable) {
                            IxbeVexNotesActivity.launch(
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
                            // The first string is the module kind shown by the state-handling
                            // screen. The other branches pass "Quiz", "Practice" and "Test" in the
                            // same position.
                            ModuleStateHandlingActivity.launcher.launch(
                                activity,
                                "Notes",
                                params.moduleId,
                                params.courseId,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    }
                }
                START_TEST_ANALYSIS2_ACTIVITY -> {
                    (event.second as TestAnalysisActivityParams).let { params ->
                        TestAnalysis2Activity.start(activity, params.moduleId)
                    }
                }
                START_TEST_ATTEMPT_ACTIVITY -> {
                    (event.second as DailyQuizAttemptActivityParams).let { params ->
                        if (params.isModuleAvailable) {
                            // parentType is fixed to "class" and isGsActive to true for quizzes.
                            // The test-question branch builds its params without them and sets
                            // classId instead of courseId.
                            val intent = TestAttemptParams(
                                moduleId = params.moduleId,
                                isGsActive = true,
                                premium = params.isFromPremiumCourse,
                                instanceFrom = params.instanceFrom,
                                courseId = params.courseId,
                                parentType = "class",
                                preventStartTestPopupData = params.preventStartTestPopupData,
                            )
                            TestAttemptActivityHelper.start(activity, intent)
                        } else {
                            // The fallback passes secondCourseId while the available branch passes
                            // courseId, so the two paths for the same quiz can carry different
                            // course ids.
                            ModuleStateHandlingActivity.launcher.launch(
                                activity,
                                "Quiz",
                                params.moduleId,
                                params.secondCourseId,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    }
                }
                START_TEST_PROMOTION_ACTIVITY -> {
                    (event.second as TestPromoStartParams).let {
                        TestPromotionActivity.start(activity, it)
                    }
                }
                START_COURSE_PRACTICE_ACTIVITY -> {
                    (event.second as CytaNoBundle).let { data ->
                        if (data.isModuleAvailable) {
                            // The positional nulls, flags and empty string are fixed for every
                            // practice launch from search; only class id, module id and course
                            // name vary.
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
                            // The post comes after the launch call, so subscribers get the boolean
                            // after the practice screen has been requested, not before. It is
                            // posted only when the module is available; the fallback screen posts
                            // nothing.
                            EventBus.getDefault()
                                .post(true)
                        } else {
                            ModuleStateHandlingActivity.launcher.launch(
                                activity,
                                "Practice",
                                data.moduleId,
                                data.classId,
                                null,
                                null,
                                null,
                                null
                            )
                        }
                    }
                }
                // Deeplinks use a separate entry point that always receives true in the fourth
                // position. The normal start passes isDalteVia as isSuperTrueFalse.
                START_LESSON_EXPLORE_ACTIVITY -> {
                    (event.second as LessonExploreActivityParams).let { params ->
                        if (params.isDeeplink) {
                            LessonsExploreActivity.openDeeplink(
                                activity,
                                params.courseId,
                                params.moduleId,
                                true,
                                params.isSkillCourse
                            )
                        } else {
                            LessonsExploreActivity.start(
                                context = activity,
                                courseId = params.courseId,
                                moduleId = params.moduleId,
                                isSkillCourse = params.isSkillCourse,
                                isSuperTrueFalse = params.isDalteVia,
                            )
                        }
                    }
                }
                START_PURCHASED_COURSE_ACTIVITY -> {
                    (event.second as SelvoLiaBundle).let { params ->
                        SelvoLiaActivity.launcher.start(activity, params)
                    }
                }
                // A safe cast, so a wrong payload here is skipped rather than crashing the loop.
                START_ZALTETIA_FRAGMENT -> {
                    (event.second as? ZaltetiaFragmentParams)?.let {
                        activity.launchZaltetia(it)
                    }
                }
                START_TEST_QUESTION_ACTIVITY -> {
                    (event.second as TestQuestionsActivityParams).let { params ->
                        if (params.isModuleAvailable) {
                            // The course id goes into classId and the screen name into
                            // instanceFrom. Fields not named keep TestAttemptParams' defaults.
                            val testAttemptParams = TestAttemptParams(
                                moduleId = params.moduleId,
                                classId = params.courseId,
                                instanceFrom = params.screenName,
                                premium = params.isFromPremiumCourse,
                                preventStartTestPopupData = params.preventStartTestPopupData
                            )
                            TestAttemptActivityHelper.start(activity, testAttemptParams)
                        } else {
                            ModuleStateHandlingActivity.launcher.launch(
                                activity,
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
                }
                OPEN_PASS_PRO_SUBS_FRAGMENT -> {
                    (event.second as OpenTalneVikSubscriptionActivityBundle).let { params ->
                        if (params.openBottomSheet) {
                            activity.showTalneVikBottomSheet(
                                talneVikBottomSheetBundle = TalneVikBottomSheetBundle(
                                    from = params.from,
                                    referrer = params.referrer
                                )
                            )
                        } else if (params.closePopup) {
                            // This branch dismisses an already open sheet instead of opening one.
                            // It is checked after openBottomSheet, so when both flags are set the
                            // sheet is shown and never dismissed.
                            talneVikSheet?.dismiss()
                        } else {
                            TalneVikActivity.launch(
                                activity,
                                from = params.from
                            )
                        }
                    }
                }
            }
        }
    }

    // Each event is (target, payload); only Context targets are handled.
    suspend fun doubtChannelHandler() {
        // The loop processes one event at a time, so a slow launch delays every later doubt event.
        for (event in SolmeRenModule.solmeRenChannel) {
            val target = event.first
            val payload = event.second
            // Events whose target is not a Context are consumed and dropped without any error.
            if (target is Context) {
                // The when is non-exhaustive over Any, so a payload of another type is silently
                // ignored rather than thrown on.
                when (payload) {
                    is AddCommentActivityParams -> {
                        AddCommentActivity.start(
                            target,
                            AddCommentBundle(
                                doubtID = payload.doubtId,
                                answerId = payload.answerId,
                                subjectName = payload.subject
                            )
                        )
                    }
                    is AddAnswerActivityParams -> {
                        AddAnswerActivity.launcher.start(target, payload.doubtBundle)
                    }
                    is DoubtActivityParams -> {
                        DoubtActivity.start(
                            context = target,
                            bundle = payload.doubtBundle
                        )
                    }
                    is DoubtsActivityParams -> {
                        DoubtsActivity.start(
                            context = target,
                            bundle = payload.doubtBundle,
                            doubtAnalysisInfo = payload.doubtAnalysisInformation
                        )
                    }
                    is DraftDoubtActivityParams -> {
                        QuickSolvedDoubtActivity.start(target, payload.doubtBundle)
                    }
                }
            }
        }
    }
}
