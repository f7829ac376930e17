/*
 * Routes navigation requests read from `eventChannel` to screen launches. Each event is read as
 * three parts: the first is the caller (used as a Context, or as an Activity where a result is
 * needed), the second is an optional payload, and the third is the `NavigationTarget` that picks
 * the branch. Most branches cast the payload with `as?` and skip the launch when the caller or
 * payload is missing or of the wrong type. Events are handled one at a time, in the order the loop
 * receives them. Because the function is a suspending extension on `LegacyModule`, it has to be
 * started from a coroutine.
 */
package app.channel

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle

import app.analytics.events.CaFeedClickedEvent

import app.channel.LegacyModule.NavigationTarget

import app.config.AppPreferences

import app.examinfo.ExamInfoData

import com.dornerio.tbapp.android.DashboardActivity
import com.dornerio.tbapp.android.modulelist.ModuleListActivity
import com.dornerio.tbapp.android.navdrawer.vault.VaultActivity
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.mivivo.stateTestSeries.activities.StateTestSeriesExploreActivity
import com.dornerio.tbapp.ca_module.SavedNewsActivity
import com.dornerio.tbapp.ca_module.views.CAActivity
import com.dornerio.tbapp.constants.Constants
import com.dornerio.tbapp.exam_pages.activities.ExamInfoActivity
import com.dornerio.tbapp.feedback.questioniare.FeedbackQuestionActivity
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.bundles.UserLibraryBundle
import com.dornerio.tbapp.models.bundles.activities.TalveFenActivityDataBundle
import com.dornerio.tbapp.models.common.appLinks.StartGoalActivityBundle
import com.dornerio.tbapp.models.moduleList.ModuleListBundle
import com.dornerio.tbapp.models.onboarding.StateSupergroup
import com.dornerio.tbapp.models.params.CourseVideoActivityParams
import com.dornerio.tbapp.models.params.feedbackQuestion.FeedbackQuestionActivityParams
import com.dornerio.tbapp.models.questionAnswersPage.OpenQnaFromMCR
import com.dornerio.tbapp.models.galveVan.bundle.OnboardingBundle
import com.dornerio.tbapp.models.params.SuperAllCoursesActivityParams
import com.dornerio.tbapp.models.params.SuperFreeDemoVideoActivityParams
import com.dornerio.tbapp.models.tb_super.DalteViaActivityBundle
import com.dornerio.tbapp.models.tb_super.faculty.EducatorActivityBundle
import com.dornerio.tbapp.models.whatsappOptIn.OptInConfirmationFragmentBundle
import com.dornerio.tbapp.onboarding.versionC.OnboardingActivity
import com.dornerio.tbapp.qna_module.questionAnswersMcq.QuestionAnswersActivity
import com.dornerio.tbapp.repo.repositories.dependency.RepoUtil
import com.dornerio.tbapp.saved_module.saved_notes.zalsaTix.ZalsaTixActivity
import com.dornerio.tbapp.search.SearchActivity
import com.dornerio.tbapp.select.velviRa.VelviRaActivity
import com.dornerio.tbapp.select.purchased_skillDashboard.AllLiveClassActivity
import com.dornerio.tbapp.tb_super.welriRa.cataloguePage.MeldaVexEliteCatalogueActivity
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.SuperPromotedVideoLessonActivity
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.AllCoursesActivity
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.EducatorsActivity
import com.dornerio.tbapp.tb_super.ui.alnolia.AlnoLiaActivity

suspend fun LegacyModule.handleLegacyModuleChannel() {
    // The loop body runs once per event, and each `when` branch finishes before the next event is
    // taken.
    for (event in eventChannel) {
        // A first element that is not a Context becomes null here rather than throwing, and the
        // branches below then drop the event.
        val context = event.first as? Context
        // Targets with no branch of their own reach the empty `else` at the end and are ignored.
        when (event.third) {
            NavigationTarget.START_DASHBOARD_ACTIVITY -> {
                // This is a plain dashboard launch with no extras, and the safe call drops it when
                // there is no caller.
                context?.startActivity(Intent(context, DashboardActivity::class.java))
            }

            NavigationTarget.START_DASHBOARD_ACTIVITY_FOR_BLOG -> {
                // Intent is built only when context is non-null, so a null caller just drops the
                // event.
                if (context != null) {
                    val intent = Intent(context, DashboardActivity::class.java).apply {
                        // This extra is the only difference between this intent and the one for
                        // `START_DASHBOARD_ACTIVITY`.
                        putExtra("OPEN_BLOG_FRAGMENT", "OPEN_BLOG")
                    }
                    context.startActivity(intent)
                }
            }

            NavigationTarget.START_DASHBOARD_ACTIVITY_FOR_RESTRICT_HAMBURGER -> {
                if (context != null) {
                    val intent = Intent(context, DashboardActivity::class.java).apply {
                        putExtra(Constants.restrictHamburgerKey, true)
                        putExtra("super_to_home_extra", 1001)
                    }

                    // When the caller is itself a dashboard, `finishAffinity` finishes it and the
                    // activities beneath it in the task with the same affinity. This happens
                    // before the new dashboard is started, so the new one does not sit on top of
                    // the old one.
                    if (context is DashboardActivity) {
                        context.finishAffinity()
                    }

                    context.startActivity(intent)
                }
            }

            NavigationTarget.START_DASHBOARD_ACTIVITY_CLEAR_TASK -> {
                context?.let {
                    // The launch itself is delegated to `AppNavigator`, and a null caller skips
                    // it.
                    AppNavigator.startDashboardClearTask(it)
                }
            }

            NavigationTarget.START_COURSE_SELLING_ACTIVITY -> {
                // A missing or non-String payload falls back to an empty id, which the check below
                // rejects. For example, a payload of `42` becomes `""` and nothing launches.
                val courseId = (event.second as? String) ?: ""
                if (context != null && courseId.isNotEmpty()) {
                    // The `fromScreen` value is fixed to "Lesson" whichever screen sent the event.
                    VelviRaActivity.startCourse(
                        context,
                        courseId,
                        fromScreen = "Lesson"
                    )
                }
            }

            NavigationTarget.START_EDUCATORS_ACTIVITY -> {
                val bundle = (event.second as? EducatorActivityBundle)
                if (context != null && bundle != null) {
                    val goalId = bundle.goalId
                    val educatorId = bundle.educatorId
                    // `goalName` and `from` come from the bundle here, while the "faculty" applink
                    // branch below passes empty strings for them.
                    EducatorsActivity.companion.start(context, goalId, bundle.goalName, educatorId, bundle.from, false)
                }
            }

            NavigationTarget.START_SUPER_COURSE_ACTIVITY -> {
                val bundle = (event.second as? DalteViaActivityBundle)
                if (context != null && bundle != null) {
                    // This uses the same bundle type as `START_GOAL_COURSE_ACTIVITY`, but it needs
                    // only a Context and does not ask for a result.
                    DalteViaActivity.start(
                        context,
                        bundle.courseId,
                        bundle.goalId,
                        bundle.from
                    )
                }
            }

            NavigationTarget.START_GOAL_COURSE_ACTIVITY -> {
                // `startForResult` needs an Activity, so a caller that is a Context but not an
                // Activity skips the launch, even though `context` is non-null.
                val activity = (event.first as? Activity)
                val bundle = (event.second as? DalteViaActivityBundle)
                if (activity != null && bundle != null) {
                    DalteViaActivity.startForResult(
                        activity,
                        bundle.courseId,
                        bundle.goalId,
                        bundle.from
                    )
                }
            }

            NavigationTarget.START_SUPER_POST_PURCHASE_COURSE_ACTIVITY -> {
                val bundle = (event.second as? SelvoLiaBundle)
                if (context != null && bundle != null) {
                    // The whole bundle is handed over without being unpacked.
                    SelvoLiaActivity.start(context, bundle)
                }
            }

            NavigationTarget.START_PROMOTED_VIDEO_ACTIVITY -> {
                val bundle = (event.second as? SuperFreeDemoVideoActivityParams)
                if (context != null && bundle != null) {
                    // The arguments are named, so the order of the bundle fields does not matter
                    // here.
                    SuperPromotedVideoLessonActivity.launch(
                        context,
                        goalId = bundle.goalId,
                        courseId = bundle.courseId,
                        entityId = bundle.entityId,
                        parentType = bundle.parentType
                    )
                }
            }

            NavigationTarget.START_ALL_COURSE_ACTIVITY -> {
                val bundle = (event.second as? SuperAllCoursesActivityParams)
                if (context != null && bundle != null) {
                    // The six bundle fields are passed by position, so their order has to match
                    // the launcher's parameter list.
                    AllCoursesActivity.LAUNCHER.start(
                        context,
                        bundle.goalId,
                        bundle.goalTitle,
                        bundle.pitchLightImage,
                        bundle.pitchDarkImage,
                        bundle.selectedCoursesFilterKey,
                        bundle.from
                    )
                }
            }

            NavigationTarget.START_SAVED_NEW_ACTIVITY -> {
                if (context != null) {
                    // This target takes no payload, so only the caller is checked.
                    val intent = Intent(context, SavedNewsActivity::class.java)
                    context.startActivity(intent)
                }
            }

            NavigationTarget.START_EXAM_INFO_ACTIVITY -> {
                val bundle = (event.second as? ExamInfoData)
                if (context != null && bundle != null) {
                    // Only `examId` and `examTitle` are read from `ExamInfoData`.
                    ExamInfoActivity.start(
                        context,
                        bundle.examId,
                        bundle.examTitle
                    )
                }
            }

            NavigationTarget.START_ONBOARDING_ACTIVITY -> {
                context?.let { ctx ->
                    val data = event.second
                    // The payload is optional. Null or any type other than `OnboardingBundle`
                    // selects standard onboarding: a payload of "x" gives true.
                    val isStandardOnboarding =
                        if (data is OnboardingBundle) data.isStandardOnboarding else true
                    // `clearTask` is always true on this path.
                    OnboardingActivity.start(
                        ctx,
                        clearTask = true,
                        isStandardOnboarding = isStandardOnboarding
                    )
                }
            }

            NavigationTarget.START_VAULT_ACTIVITY -> {
                // There are three outcomes. A null or non-`UserLibraryBundle` payload opens the
                // plain vault, a bundle whose `type` equals exactly "Lesson" (case-sensitive)
                // opens `ZalsaTixActivity`, and any other type opens the vault with the bundle.
                // Each outcome needs a non-null caller.
                val data = (event.second as? UserLibraryBundle)
                if (data == null) {
                    if (context != null) {
                        VaultActivity.start(context)
                    }
                } else if (data.type == "Lesson") {
                    if (context != null) {
                        ZalsaTixActivity.start(context)
                    }
                } else {
                    if (context != null) {
                        VaultActivity.startWithBundle(context, data)
                    }
                }
            }

            NavigationTarget.START_SEARCH_ACTIVITY -> {
                val data = (event.second as? String)
                // A payload that matches one of these page keys opens search scoped to that page.
                // Any other non-empty string is used as a search term, so "physics" goes to
                // `startSearchWithTerm`. Null or "" launches nothing.
                if (data != null && data in listOf(
                        "test_page",
                        "global_page",
                        "course_page",
                        "select_page",
                        "skill_page",
                        "quizzes_page"
                    )
                ) {
                    // A page key with a null caller ends here without reaching the search-term
                    // branch.
                    context?.let { SearchActivity.LAUNCHER.startSearchScreen(it, data) }
                } else if (context != null && !data.isNullOrEmpty()) {
                    // The two trailing arguments are always empty strings on this path.
                    SearchActivity.LAUNCHER.startSearchWithTerm(context, data, "", "")
                }
            }

            NavigationTarget.OPEN_WHATSAPP_OPT_IN_DIALOG -> {
                val data = (event.second as? OptInConfirmationFragmentBundle)
                if (context != null && data != null) {
                    // Note the argument order: the payload comes first and the caller second.
                    AppNavigator.showOptInConfirmation(data, context)
                }
            }

            NavigationTarget.START_MODULE_LIST_ACTIVITY -> {
                // A null or non-Activity first skips the launch. The payload is a hard cast: a
                // non-ModuleListBundle second throws ClassCastException here and ends the loop.
                val activity = (event.first as? Activity)
                val data = (event.second as ModuleListBundle)
                // The goal comes from stored preferences, not from the payload. The super flag is
                // derived from that same id: a selected goal means a super course.
                val goalId = AppPreferences.getSelectedGoalId()
                activity?.let {
                    // The third argument is always null, and the result goes back to the calling
                    // activity.
                    ModuleListActivity.startForResultForSuper(
                        it,
                        data,
                        null,
                        isDalteVia = goalId.isNotEmpty(),
                        goalId = goalId
                    )
                }
            }

            NavigationTarget.START_QNA_MCQ_ACTIVITY -> {
                val data = (event.second as? OpenQnaFromMCR)
                if (context != null && data != null) {
                    // Only the question id and the MCQ flag are taken from the payload.
                    QuestionAnswersActivity.start(context, data.questionId, data.isMcq)
                }

            }

            NavigationTarget.START_GOAL_SUBS_PLAN_ACTIVITY -> {
                // The payload is read as a pair of strings whose first value becomes the
                // launcher's first argument.
                val bundle = (event.second as Pair<String, String>)
                context?.let { ctx ->
                    // The pair's second value, where the link came from, is the screen name.
                    AlnoLiaActivity.Companion.start(ctx, bundle.first, "", "", "", bundle.second, false, "", "", false, false, false, "")
                }
            }

            NavigationTarget.START_GOAL_ACTIVITIES -> {
                val bundle = (event.second as? StartGoalActivityBundle)
                if (context != null && bundle != null) {
                    // `type` is compared as an exact string, and a value that matches no case (for
                    // example "exam") falls through without launching anything.
                    when (bundle.type) {
                        "goal" -> {
                            // The goal id and the "Applink" source go into a Bundle rather than
                            // into intent extras set by this code.
                            DashboardActivity.start(context, Bundle().apply {
                                putString(
                                    "goal_id",
                                    bundle.goalId
                                )
                                putString("instance_from", "Applink")
                            })

                        }

                        "goal-course" -> {
                            // The source is fixed to "Applink" instead of coming from the payload.
                            DalteViaActivity.start(
                                context,
                                bundle.courseId,
                                bundle.goalId,
                                "Applink"
                            )
                        }

                        "faculty" -> {
                            // The goal name and source are passed as empty strings, and the final
                            // flag is false, as in the educators branch above.
                            EducatorsActivity.companion.start(context, bundle.goalId, "", bundle.facultyId, "", false)
                        }
                    }
                }
            }

            NavigationTarget.START_CA_ACTIVITY -> {
                val data = (event.second as? CaFeedClickedEvent)
                if (context != null && data != null) {
                    // The click event object is passed on whole as the screen's input.
                    CAActivity.launch(context, data)
                }
            }

            NavigationTarget.START_ACTIVITY_FOR_STATE_TEST_SERIES -> {
                val data = (event.second as? StateSupergroup.SuperGroup)
                if (context != null && data != null) {
                    // The payload has to be the nested `StateSupergroup.SuperGroup` type; any
                    // other type skips the launch.
                    StateTestSeriesExploreActivity.start(context, data)
                }
            }

            NavigationTarget.START_UPCOMING_LIVE_CLASSES_ACTIVITY -> {
                val data = (event.second as? TalveFenActivityDataBundle)
                if (context != null && data != null) {
                    // The seven fields are passed by position, so their order has to match
                    // `AllLiveClassActivity.start`.
                    AllLiveClassActivity.start(
                        context,
                        data.courseId,
                        data.courseName,
                        data.isPremium,
                        data.isSkillCourse,
                        data.isDalteVia,
                        data.isFreeCourse,
                        data.isViewAllAssignment
                    )
                }
            }

            NavigationTarget.START_VIDEO_ACTIVITY -> {
                val data = (event.second as? CourseVideoActivityParams)
                if (context != null && data != null) {
                    // An empty `lessonId` opens the course-level video with source "deeplink" and
                    // four null arguments. A non-empty one, such as "L1", opens that lesson
                    // instead.
                    if (data.lessonId.isEmpty()) {
                        CourseVideoActivity.startCourseVideo(
                            context,
                            data.courseId,
                            data.moduleId,
                            false,
                            "deeplink",
                            null,
                            null,
                            null,
                            null,
                            isSkillCourse = data.isSkillCourse,
                            isDalteVia = data.isDalteVia
                        )
                    } else {
                        // The fifth argument is an empty string on this path.
                        CourseVideoActivity.startLessonVideo(
                            context,
                            data.courseId,
                            data.moduleId,
                            data.lessonId,
                            "",
                            isSkillCourse = data.isSkillCourse,
                            isDalteVia = data.isDalteVia
                        )
                    }
                }
            }

            NavigationTarget.START_FEEDBACK_QUESTIONS_ACTIVITY -> {
                val feedbackQuestionParams = (event.second as? FeedbackQuestionActivityParams)
                if (context != null && feedbackQuestionParams != null) {
                    // The params object is forwarded as is.
                    FeedbackQuestionActivity.start(context, feedbackQuestionParams)
                }
            }

            NavigationTarget.START_PASS_ELITE_CATALOGUE_ACTIVITY -> {
                // There is no payload, so only the caller is checked.
                context?.let { MeldaVexEliteCatalogueActivity.launch(it) }
            }

            NavigationTarget.START_PASS_ELITE_PURCHASE_ACTIVITY -> {
                val data = (event.second as? String)
                // A null caller or a null or non-String payload skips the launch. An empty plan id
                // is still passed through.
                if (context != null && data != null) {
                    // This uses the same launcher as `START_GOAL_SUBS_PLAN_ACTIVITY`, but with the
                    // screen name fixed to "CourseSchedulePage" and the second-to-last argument
                    // set to true instead of false.
                    AlnoLiaActivity.Companion.start(context, data, "", "", "", "CourseSchedulePage", false, "", "", false, false, true, "")
                }
            }

            else -> {}
        }
    }
}
