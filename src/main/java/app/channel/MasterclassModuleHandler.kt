/*
 * Routes each navigation request from the masterclass module to a screen. Every item in the flow
 * is a pair: the first item should be a Context and the second is a payload. The payload's type
 * selects which screen is launched and which fields are copied into it. A first item that is not a
 * Context leaves every branch idle, so the event is consumed with no effect. An unmatched payload
 * type is ignored in the same way.
 */
package app.channel

import android.content.ActivityNotFoundException
import android.content.Context
import com.dornerio.tbapp.android.liveCourses.liveCoursesModules.lessons.LessonsExploreActivity
import com.dornerio.tbapp.android.selvoLia.SelvoLiaActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.doubt.DoubtActivity
import com.dornerio.tbapp.android.selvoLia.announcement.SelvoLiaBundle
import com.dornerio.tbapp.models.bundles.activities.DoubtBundle
import com.dornerio.tbapp.models.params.LessonExploreActivityParams
import com.dornerio.tbapp.models.params.DalteViaActivityParams
import com.dornerio.tbapp.models.params.SuperPitchDeeplinkParams
import com.dornerio.tbapp.models.galveVan.bundle.OnboardingBundle
import com.dornerio.tbapp.models.whatsappOptIn.OptInConfirmationFragmentBundle
import com.dornerio.tbapp.onboarding.versionC.OnboardingActivity
import com.dornerio.tbapp.tb_super.ui.course.miveRo.DalteViaActivity
import crash.CrashReporter
import masterclass.data2.MasterclassModule
import masterclass.data2.MasterclassVideoBundle
import masterclass.data2.MasterclassLiveBundle

suspend fun masterclassModuleHandler() {
    for (pair in MasterclassModule._pairFlow) {
        // A safe cast, so a missing or non-Context sender becomes null rather than throwing. Each
        // branch below then checks it with let.
        val uiContext = pair.first as? Context?
        when (val event = pair.second) {
            is MasterclassVideoBundle -> {
                uiContext?.let {
                    // Recorded masterclass lessons are always opened with the series as parent and
                    // the parent type fixed. A null series name becomes an empty masterclass name,
                    // while courseName passes it through unchanged.
                    CourseVideoActivity.Launcher.startMasterclassLesson(
                        context = uiContext,
                        moduleId = event.videoID,
                        parentId = event.mcSeriesId,
                        parentType = "masterClassSeries",
                        lessonId = event.lessonId,
                        courseName = event.mcSeriesName,
                        isCoursePurchased = event.isSeriesEnrolled == false,
                        isSkillCourse = event.isSkillCourse,
                        masterclassName = event.mcSeriesName ?: "",
                        groupTagId = event.groupID,
                        groupTagName = event.groupName,
                    )
                }
            }
            is OnboardingBundle -> {
                uiContext?.let {
                    // killActivities starts onboarding in a fresh task.
                    OnboardingActivity.start(
                        context = uiContext,
                        clearTask = event.killActivities,
                        isStandardOnboarding = event.isStandardOnboarding
                    )
                }
            }
            is MasterclassLiveBundle -> {
                // Unlike the recorded-video branch, enrolment is passed through as is. A null
                // openedFrom becomes an empty string.
                uiContext?.let {
                    // Same launch as the recorded-video branch; the bundle carries the not-enrolled
                    // flag and where the lesson was opened from.
                    CourseVideoActivity.Launcher.startMasterclassLesson(
                        context = uiContext,
                        moduleId = event.videoID,
                        parentId = event.mcSeriesId,
                        parentType = "masterClassSeries",
                        lessonId = event.lessonId,
                        courseName = event.mcSeriesName,
                        isCoursePurchased = event.enrolled,
                        isSkillCourse = event.isSkillCourse,
                        masterclassName = event.mcSeriesName ?: "",
                        groupTagId = event.groupID,
                        groupTagName = event.groupName,
                        openedFrom = event.openedFrom ?: "",
                    )
                }
            }
            is LessonExploreActivityParams -> {
                uiContext?.let {
                    // The course and module ids and the flag are copied straight from the params.
                    LessonsExploreActivity.launchCourse(
                        context = uiContext,
                        courseId = event.courseId,
                        moduleId = event.moduleId,
                        isDalteVia = event.isDalteVia
                    )
                }
            }
            is SuperPitchDeeplinkParams -> {
                uiContext?.let {
                    // The deeplink is turned into an intent by AppNavigator and started from this
                    // context.
                    try {
                        uiContext.startActivity(
                            AppNavigator.buildDeeplinkIntent(event.deeplink, uiContext)
                        )
                    } catch (e: ActivityNotFoundException) {
                        // When no activity can handle the deeplink, the error is logged and the
                        // loop moves on. Other exceptions are not caught and end this handler.
                        CrashReporter.getInstance().logException(e)
                    }
                }
            }
            is OptInConfirmationFragmentBundle -> {
                uiContext?.let {
                    // The whole bundle is handed over together with the context that will show it.
                    AppNavigator.showOptInConfirmation(
                        optInConfirmationFragmentBundle = event,
                        context = uiContext
                    )
                }
            }
            is DoubtBundle -> {
                uiContext?.let {
                    // The bundle is passed on unchanged to the doubt screen.
                    DoubtActivity.start(
                        context = uiContext,
                        doubtBundle = event
                    )
                }
            }
            is SelvoLiaBundle -> {
                uiContext?.let {
                    // The bundle is passed on unchanged to the SelvoLia screen.
                    SelvoLiaActivity.start(
                        context = uiContext,
                        selvoLiaBundle = event
                    )
                }
            }
            is DalteViaActivityParams -> {
                uiContext?.let {
                    // Course, goal and source are copied from the params.
                    DalteViaActivity.start(
                        context = uiContext,
                        courseId = event.courseId,
                        goalId = event.goalId,
                        from = event.from
                    )
                }
            }
        }
    }
}
