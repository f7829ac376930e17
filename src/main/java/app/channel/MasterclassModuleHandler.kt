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

/**
 * Consumes masterclass pairs until the flow ends; the first element is the launching context, the
 * second the request.
 */
suspend fun masterclassModuleHandler() {
    for (pair in MasterclassModule._pairFlow) {
        // A missing or non-Context first element becomes null, and most branches then skip
        // silently.
        val uiContext = pair.first as? Context?
        when (val event = pair.second) {
            is MasterclassVideoBundle -> {
                uiContext?.let {
                    CourseVideoActivity.Launcher.startVideo(
                        context = uiContext,
                        courseId = event.courseId,
                        moduleId = event.moduleId,
                        fromSource = "masterClassSeries",
                        lessonId = event.lessonId,
                        topicId = event.topicId,
                        h5ModulesPresent = false,
                        syllabusTitle = "",
                        canShowTopicName = event.hideTopicName?.not() ?: true,
                        canShowPracticeButtonInVideo = event.canShowPracticeButtonInVideo,
                        showDownloadButtonInVideoToolbar = event.showDownloadButtonInVideoToolbar,
                        showShareButtonInVideoToolbar = event.showShareButtonInVideoToolbar,
                        timerEnabled = event.timerEnabled,
                        showSettingButtonInVideoToolbar = event.showSettingButtonInVideoToolbar,
                        videoPostRectifyVisibilityBundle = event.videoPostRectifyVisibilityBundle,
                        showFeedbackOnVideo = true,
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
                uiContext?.let {
                    // Same launch as the recorded-video branch, but the topic flag is taken as is
                    // and a start mode is passed.
                    CourseVideoActivity.Launcher.startVideo(
                        context = uiContext,
                        courseId = event.courseId,
                        moduleId = event.moduleId,
                        fromSource = "masterClassSeries",
                        lessonId = event.lessonId,
                        topicId = event.topicId,
                        h5ModulesPresent = false,
                        syllabusTitle = "",
                        canShowTopicName = event.canShowTopicName,
                        canShowPracticeButtonInVideo = event.canShowPracticeButtonInVideo,
                        showDownloadButtonInVideoToolbar = event.showDownloadButtonInVideoToolbar,
                        showShareButtonInVideoToolbar = event.showShareButtonInVideoToolbar,
                        timerEnabled = event.timerEnabled,
                        showSettingButtonInVideoToolbar = event.showSettingButtonInVideoToolbar,
                        videoPostRectifyVisibilityBundle = event.videoPostRectifyVisibilityBundle,
                        startMode = event.startMode,
                    )
                }
            }
            is LessonExploreActivityParams -> {
                uiContext?.let {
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
                    // The deeplink may resolve to no handler; the failure is logged rather than
                    // ending the loop and stopping later events.
                    try {
                        uiContext.startActivity(
                            AppNavigator.buildDeeplinkIntent(event.deeplink, uiContext)
                        )
                    } catch (e: ActivityNotFoundException) {
                        CrashReporter.getInstance().logException(e)
                    }
                }
            }
            is OptInConfirmationFragmentBundle -> {
                uiContext?.let {
                    AppNavigator.showOptInConfirmation(
                        optInConfirmationFragmentBundle = event,
                        context = uiContext
                    )
                }
            }
            is DoubtBundle -> {
                uiContext?.let {
                    DoubtActivity.start(
                        context = uiContext,
                        doubtBundle = event
                    )
                }
            }
            is SelvoLiaBundle -> {
                uiContext?.let {
                    SelvoLiaActivity.start(
                        context = uiContext,
                        selvoLiaBundle = event
                    )
                }
            }
            is DalteViaActivityParams -> {
                uiContext?.let {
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
