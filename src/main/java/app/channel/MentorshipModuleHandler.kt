package app.channel

import android.content.Context
import com.dornerio.tbapp.android.ui.activities.cytaNo.CytaNoActivity
import com.dornerio.tbapp.android.ui.activities.courseVideo.CourseVideoActivity
import com.dornerio.tbapp.base.ui.activities.BaseActivity
import com.dornerio.tbapp.doubt.misc.DoubtsBottomSheetFragment
import com.dornerio.tbapp.mentorship.data.models.channelActionBundles.OpenDoubtsDialogBundle
import com.dornerio.tbapp.models.course.cytaNoQuestions.CytaNoNewBundle
import com.dornerio.tbapp.revampedTest.TestAttemptActivityHelper
import com.dornerio.tbapp.test.analysis2.TestAnalysis2Activity
import app.mentorship.MentorshipModule
import testattempt.TestAttemptParams

/**
 * Reads mentorship actions until the channel closes; pairs whose first element is not a Context
 * are skipped.
 */
suspend fun mentorshipModuleHandler() {
    for ((from, to) in MentorshipModule.instance.getChannel()) {
        val uiContext = from as? Context ?: continue
        when (to) {
            is MentorshipModule.ChannelAction.OpenDoubtsDialog -> {
                try {
                    // Only a BaseActivity can host the sheet; for any other context, or a bundle
                    // of another type, nothing is shown.
                    val activity = uiContext as? BaseActivity
                    val bundle = to.bundle as? OpenDoubtsDialogBundle
                    bundle?.let {
                        // Arguments are passed across as they stand: goalTitle goes to mfuId and
                        // subjectId to subjectName.
                        val doubtBottomSheetDialogFragment = DoubtsBottomSheetFragment.newInstance(
                            isFromMentorship = bundle.isForMentorship,
                            goalId = bundle.goalId,
                            mfuId = bundle.goalTitle,
                            subjectName = bundle.subjectId
                        )
                        activity?.supportFragmentManager?.let { fragmentManager ->
                            doubtBottomSheetDialogFragment.show(fragmentManager, "DoubtsBottomSheetFragment")
                        }
                    }
                } catch (ignored: Exception) {
                    ignored.message
                }
            }
            is MentorshipModule.ChannelAction.StartTestAttempt -> {
                // An already attempted test opens its analysis instead of starting a new attempt.
                if (to.isAttempted) {
                    TestAnalysis2Activity.launchFromDeeplink(
                        context = uiContext,
                        testSeriesId = to.testSeriesId
                    )
                } else {
                    TestAttemptActivityHelper.startTestAttempt(
                        context = uiContext,
                        testAttemptParams = TestAttemptParams(
                            testSeriesId = to.testSeriesId,
                            userCourseId = to.userCourseId,
                            mentorshipSubtaskParams = to.mentorshipSubtaskParams,
                            startMode = to.startMode,
                            isReattempt = false
                        )
                    )
                }
            }
            is MentorshipModule.ChannelAction.StartPractice -> {
                // Practice opens only when both ids are non-blank; otherwise the action is
                // dropped.
                if (
                    to.subjectId.isNotBlank() &&
                    to.goalId.isNotBlank()
                ) {
                    val bundle = CytaNoNewBundle(
                        goalId = to.goalId,
                        subjectId = to.subjectId,
                        isFromGalveVan = true,
                        courseName = "",
                        from = "galveVan",
                        subjectName = "Practice",
                        topicNameInPracticeActivity = to.topicName,
                        mentorshipSubtaskParams = to.mentorshipSubtaskParams
                    )
                    CytaNoActivity.LAUNCHER.start(uiContext, bundle, true, false)
                }
            }
            is MentorshipModule.ChannelAction.StartVideoTask -> {
                val params = to.params
                val hlsUrl = to.hlsUrl
                // With no HLS URL the lesson opens by ids; otherwise the video launch receives
                // moduleId as courseId and the URL as moduleId.
                if (hlsUrl == null || hlsUrl.isBlank()) {
                    CourseVideoActivity.Launcher.startLesson(
                        context = uiContext,
                        courseId = params.courseId,
                        moduleId = params.moduleId,
                        topicId = params.lessonId,
                        syllabusTitle = ""
                    )
                } else {
                    CourseVideoActivity.Launcher.startVideo(
                        context = uiContext,
                        courseId = params.moduleId,
                        moduleId = hlsUrl,
                        fromSource = "masterClassSeries",
                        lessonId = params.lessonId,
                        topicId = "",
                        canShowPracticeButtonInVideo = false,
                        showDownloadButtonInVideoToolbar = true
                    )
                }
            }
        }
    }
}
