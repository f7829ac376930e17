/*
 * Routes navigation events to activities, bottom sheets and deep links:
 * BaseObreDexModule.NavigationTarget picks the branch and the payload supplies the arguments. Each
 * event is a triple read as context, payload and target, and the context is cast once per event so
 * every branch sees the same nullable Context. Several branches delegate to AppNavigator. The two
 * landing-page branches build an ObreDexLandingActivity bundle, add boolean flags to it and start
 * the activity for a result.
 */
package app.channel

import android.app.Activity
import android.content.Context
import app.telravia.ui.BaseObreDexModule
import app.telravia.ui.BaseObreDexModule.NavigationTarget
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.bundles.SuperAnalyticsActivityBundle
import com.dornerio.tbapp.models.params.SuperPitchDeeplinkParams
import com.dornerio.tbapp.models.params.ZaltetiaFragmentParams
import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteBundle
import com.dornerio.tbapp.models.params.SuperFreeDemoVideoActivityParams
import com.dornerio.tbapp.models.tb_super.DalteViaActivityBundle
import com.dornerio.tbapp.models.tb_super.faculty.EducatorActivityBundle
import com.dornerio.tbapp.models.tb_super.goalpage.GoalsByCategory
import com.dornerio.tbapp.tb_super.analytics.SuperGoalAnalyticsAndLeaderBoardActivity
import com.dornerio.tbapp.tb_super.landingScreen.ObreDexLandingActivity
import com.dornerio.tbapp.tb_super.landingScreen.dialogs.RequestCallbackSuccessFragment
import com.dornerio.tbapp.tb_super.welriRa.landing.MeldaVexEliteLandingActivity
import com.dornerio.tbapp.tb_super.preLandingScreen.v2.GoalSelectionActivity
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import com.dornerio.tbapp.tb_super.ui.course.promotedLessons.SuperPromotedVideoLessonActivity
import com.dornerio.tbapp.tb_super.ui.fragments.courses.allCourses.AllCoursesActivity
import com.dornerio.tbapp.tb_super.ui.fragments.educators.allEducators.EducatorsActivity
import com.dornerio.tbapp.tb_super.ui.fragments.practice.ObneLiaListActivity
import com.dornerio.tbapp.tb_super.ui.fragments.drariRoList.GoalDrariRoListActivity
import app.config.AppPreferences
import goal.GoalPracticeArgs
import evtatro.EvtaTroParams

/**
 * Maps each (context, payload, target) event from BaseObreDexModule.eventFlow to one navigation.
 * collect() returns only when that source ends. Most branches act only when the payload has the
 * expected type and a context exists. Otherwise the event is dropped without error.
 */
class BaseObreDexChannelCollector {
    /**
     * Events are handled one at a time in arrival order. No branch catches exceptions, so a launch
     * call that throws ends the loop and leaves collect().
     */
    suspend fun collect() {
        for (event in BaseObreDexModule.eventFlow) {

            // The safe cast turns a non-Context first element into null, and every branch except
            // the callback sheet then skips the event.
            val context = event.first as? Context
            val payload = event.second
            val target = event.third
            // The when has no else branch, so a target not listed below is ignored.
            when (target) {

                // The course branch passes courseId, goalId and from by name; a bundle of any
                // other class, even one with the same fields, does not match.
                NavigationTarget.START_COURSE_ACTIVITY -> {
                    if (payload is DalteViaActivityBundle && context != null) {

                        DalteViaActivity.start(
                            context = context,
                            courseId = payload.courseId,
                            goalId = payload.goalId,
                            from = payload.from,
                        )
                    }
                }

                NavigationTarget.START_PROMOTED_VIDEO_ACTIVITY -> {
                    // The promoted-video launch takes five values from the params, including
                    // promoEntityLessonId and parentType, passed as named arguments so their order
                    // cannot be mixed up.
                    if (payload is SuperFreeDemoVideoActivityParams && context != null) {

                        SuperPromotedVideoLessonActivity.launch(
                            context = context,
                            goalId = payload.goalId,
                            courseId = payload.courseId,
                            entityId = payload.entityId,
                            promoEntityLessonId = payload.promoEntityLessonId,
                            parentType = payload.parentType
                        )
                    }
                }

                NavigationTarget.START_EDUCATORS_ACTIVITY -> {
                    if (payload is EducatorActivityBundle && context != null) {

                        // Title defaults to empty and the coupon popup to off, as in AppNavigator.
                        EducatorsActivity.companion.start(context, payload.goalId, "", payload.educatorId, payload.from, false)
                    }
                }

                NavigationTarget.START_GOAL_ALL_COURSES_ACTIVITY -> {
                    // Here the payload is the goal id string itself rather than a bundle, and the
                    // all-courses screen gets an empty goal title.
                    if (payload is String && context != null) {
                        AllCoursesActivity.LAUNCHER.start(
                            context = context,
                            goalId = payload,
                            goalTitle = ""
                        )
                    }
                }

                NavigationTarget.START_SUPER_GOAL_ANALYTICS_ACTIVITY -> {
                    // The analytics screen receives goalId and goalName positionally, in that
                    // order.
                    if (payload is SuperAnalyticsActivityBundle && context != null) {

                        SuperGoalAnalyticsAndLeaderBoardActivity.companion.start(
                            context,
                            payload.goalId,
                            payload.goalName
                        )
                    }
                }

                // Unlike the other branches, this one runs for any payload and even a null
                // context. A payload that is not EvtaTroParams yields an empty goal id and
                // title and a null curriculum item.
                NavigationTarget.REQUEST_CALLBACK_BOTTOM_FRAGMENT -> {

                    val params = payload as? EvtaTroParams
                    val requestCallBackFragment = RequestCallbackSuccessFragment.newInstance(
                        params?.goalId ?: "",
                        params?.goalTitle ?: "",
                        params?.curriculumItem
                    )

                    // The context goes through unchanged, possibly null, so what happens without
                    // one is left to AppNavigator.showBottomSheet.
                    AppNavigator.showBottomSheet(
                        requestCallBackFragment,
                        "RequestACallSuccessFragment",
                        context
                    )
                }

                NavigationTarget.START_GOAL_PRACTICE_ACTIVITY -> {

                    if (payload is GoalPracticeArgs && context != null) {
                        ObneLiaListActivity.start(
                            context = context,
                            goalId = payload.goalId,
                            goalName = payload.goalTitle,
                            pitchLightImage = payload.pitchLightImage,
                            pitchDarkImage = payload.pitchDarkImage,
                            selectedFilterKey = payload.selectedFilterKey,
                            subjectTitle = payload.subjectTitle
                        )
                    }

                }

                // Same arguments as the practice branch above, mapped the same way with goalTitle
                // going into goalName; only the launched activity differs.
                NavigationTarget.STARTS_GOAL_STUDY_NOTES_ACTIVITY -> {

                    if (payload is GoalPracticeArgs && context != null) {
                        GoalDrariRoListActivity.start(
                            context = context,
                            goalId = payload.goalId,
                            goalName = payload.goalTitle,
                            pitchLightImage = payload.pitchLightImage,
                            pitchDarkImage = payload.pitchDarkImage,
                            selectedFilterKey = payload.selectedFilterKey,
                            subjectTitle = payload.subjectTitle
                        )
                    }

                }

                NavigationTarget.NAVIGATE_VIA_DEEPLINK -> {
                    if (context != null && payload is SuperPitchDeeplinkParams) {
                        // The deeplink URL is saved before the dashboard restarts with a cleared
                        // task, so it is already stored when that launch begins.
                        AppPreferences.saveDeepLinkUrl(payload.deeplink)
                        AppNavigator.startDashboardClearTask(context)
                    }
                }

                NavigationTarget.START_ZALTETIA_FRAGMENT -> {
                    if (context != null && payload is ZaltetiaFragmentParams) {
                        // ZaltetiaFragmentParams is also the payload of both landing-page branches
                        // below; here it is passed whole to AppNavigator.launchZaltetiaFragment.
                        AppNavigator.launchZaltetiaFragment(context, payload)
                    }
                }

                NavigationTarget.START_DASHBOARD_ACTIVITY_CLEAR_TASK -> {
                    // This target needs no payload, and any payload value is ignored.
                    if (context != null) {
                        AppNavigator.startDashboardClearTask(context)
                    }
                }

                NavigationTarget.START_GOAL_SELECTION_ACTIVITY -> {
                    // For example, a GoalsByCategory whose goalCategory has id "c1" and title
                    // "Banking" launches with ("", "c1", true, "Banking"). If goalCategory or its
                    // id is null, the let is skipped and nothing opens, unlike the else path. A
                    // payload of another type, with a context, opens the selection screen with
                    // empty strings, false and a null title.
                    if (payload is GoalsByCategory && context != null) {
                        payload.goalCategory?.id?.let {
                            GoalSelectionActivity.Companion().launch(
                                context,
                                "",
                                it,
                                true,
                                payload.goalCategory?.title
                            )
                        }
                    } else {
                        if (context != null) {
                            GoalSelectionActivity.Companion().launch(context, "", "", false, null)
                        }
                    }
                }

                NavigationTarget.START_PURCHASED_COURSE_ACTIVITY -> {
                    // The whole SelvoLiaBundle is forwarded rather than unpacked, as the
                    // MeldaVexEliteBundle is in the elite landing branch below.
                    if (payload is SelvoLiaBundle && context != null) {

                        SelvoLiaActivity.start(context, payload)
                    }
                }

                NavigationTarget.START_TB_SUPER_LANDING_ACTIVITY -> {

                    // The check requires an Activity rather than any Context, so a non-Activity
                    // context drops the event even with the right payload.
                    if (payload is ZaltetiaFragmentParams && context is Activity) {
                        val bundleForLandingPage = ObreDexLandingActivity.createBundle(
                            payload.goalId
                        )
                        // Only the goal id goes into this bundle, and redirecting after enrollment
                        // is turned off.
                        bundleForLandingPage.putBoolean(
                            "shouldRedirectToGoalActivityAfterEnrollment",
                            false
                        )

                        ObreDexLandingActivity.startForResult(
                            context,
                            bundleForLandingPage
                        )

                    }
                }

                NavigationTarget.START_ELITE_LANDING_ACTIVITY -> {

                    if (payload is MeldaVexEliteBundle && context != null) {

                        MeldaVexEliteLandingActivity.launch(context, payload)
                    }
                }

                NavigationTarget.START_SUPER_GOAL_LANDING_ACTIVITY -> {

                    if (payload is ZaltetiaFragmentParams && context is Activity) {

                        // Unlike the super landing branch above, this bundle also gets the goal
                        // title, forceOpenNPSBottomSheet is set false and
                        // shouldRedirectToGoalActivityAfterEnrollment is set true.
                        val bundleForLandingPage = ObreDexLandingActivity.createBundle(
                            payload.goalId,
                            payload.goalTitle
                        )

                        bundleForLandingPage.putBoolean("forceOpenNPSBottomSheet", false)

                        bundleForLandingPage.putBoolean(
                            "shouldRedirectToGoalActivityAfterEnrollment",
                            true
                        )

                        ObreDexLandingActivity.startForResult(
                            context,
                            bundleForLandingPage
                        )
                    }
                }

            }

        }
    }
}
