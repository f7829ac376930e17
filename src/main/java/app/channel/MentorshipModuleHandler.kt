/*
 * Carries out the mentorship module's channel actions on the screen of the sending context. Each
 * item is a pair of sender and action. A sender that is not a Context skips the item, and the
 * action's subtype picks what to do. The actions are: show a doubts bottom sheet, open a test
 * attempt or its analysis, start a practice session, or play a video task. Only the doubts branch
 * catches exceptions, so an exception from any other branch ends the loop.
 */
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

suspend fun mentorshipModuleHandler() {
    // Each item is destructured into its sender and its action.
    for ((from, to) in MentorshipModule.channel) {
        // Skipping rather than casting keeps a stray sender from stopping the loop.
        val uiContext = from as? Context ?: continue
        when (to) {
            is MentorshipModule.ChannelAction.OpenDoubtsDialog -> {
                // Any exception while building or showing the sheet is caught, so a failure here
                // leaves the loop running.
                try {
                    // A sheet needs a fragment manager, so a context that is not a BaseActivity
                    // shows nothing.
                    val activity = uiContext as? BaseActivity
                    // A bundle of any other type also leaves the sheet unshown.
                    val bundle = to.bundle as? OpenDoubtsDialogBundle
                    bundle?.let {
                        val doubtBottomSheetDialogFragment = DoubtsBottomSheetFragment.newInstance(
                            forMentorshipPlatform = bundle.isForMentorship,
                            goalId = bundle.goalId,
                            goalTitle = bundle.goalTitle,
                            selectedSubjectId = bundle.subjectId
                        )
                        // The fixed tag is passed to show along with the fragment manager.
                        activity?.supportFragmentManager?.let { fragmentManager ->
                            doubtBottomSheetDialogFragment.show(fragmentManager, "DoubtsBottomSheetFragment")
                        }
                    }
                } catch (ignored: Exception) {
                    ignored.message
                }
            }
            is MentorshipModule.ChannelAction.StartTestAttempt -> {
                // A test already attempted opens its analysis instead of a new attempt.
                if (to.isAttempted) {
                    TestAnalysis2Activity.launch(uiContext, to.testId)
                } else {
                    // A fresh attempt always has the re-attempt flag set to false.
                    TestAttemptActivityHelper.startTestAttempt(
                        uiContext,
                        TestAttemptParams(
                            testId = to.testId,
                            goalId = to.goalId,
                            from = to.from,
                            mentorshipSubtaskParams = to.subtaskParams,
                            isReAttemptTest = false
                        )
                    )
                }
            }
            is MentorshipModule.ChannelAction.StartPractice -> {
                // Practice starts only when both ids have visible text. A blank practice or goal
                // id does nothing, and no error is raised.
                if (
                    to.practiceId.isNotBlank() &&
                    to.goalId.isNotBlank()
                ) {
                    val bundle = CytaNoNewBundle(
                        goalId = to.goalId,
                        subjectId = to.practiceId,
                        parentId = to.parentId,
                        isFromGalveVan = true,
                        courseName = "",
                        mentorshipSubtaskParams = to.subtaskParams
                    ).apply {
                        // These two fields are set in apply after construction rather than passed
                        // to the constructor.
                        this.from = "galveVan"
                        subjectName = "Practice"
                    }
                    CytaNoActivity.LAUNCHER.launch(uiContext, bundle, true, false)
                }
            }
            is MentorshipModule.ChannelAction.StartVideoTask -> {
                // No try block wraps this launch, so an exception from it ends the handler.
                val params = to.params
                // The task's lesson opens under its parent with the goal it belongs to.
                CourseVideoActivity.startMasterclassLesson(
                    uiContext,
                    params.moduleId,
                    params.courseId,
                    params.parentType,
                    params.lessonId,
                    null,
                    isDalteVia = params.isDalteVia,
                    goalId = to.goalId
                )
            }
        }
    }
}
