package com.dornerio.tbapp.select.assignmentModule

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.compose.runtime.Composable
import com.dornerio.tbapp.R
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.assignment.EvaluatedAssignmentEvent
import app.analytics.events2.SubmitAssignmentEventAttributes
import app.assignment.components.AssignmentScreenKt
import app.assignment.viewmodel.AssignmentModuleViewModel
import com.dornerio.tbapp.analytics.Analytics
import com.dornerio.tbapp.analytics.analytics_events.skill.attributes.AssignmentEventAttributes
import com.dornerio.tbapp.base.utils.DownloadUtil
import ws.AssignmentDownloadedEvent

/**
 * The assignment screen that AssignmentModuleActivity hosts: loads the assignment of the course
 * its arguments (the activity's extras) name, with the student's summary of it, and shows them in
 * AssignmentScreen with the dates and state flags the caller worked out. Its actions are the
 * lambdas beside it: viewing the assignment (a timed one is started after a confirmation),
 * reloading the summary, downloading the model answer or the evaluated file, and the tutorial video.
 */
class AssignmentModuleFragment : Fragment() {

    @get:JvmName("assignmentViewModel")
    val viewModel: AssignmentModuleViewModel by viewModels { ViewModelFactoryProvider() }

    fun getViewModel(): AssignmentModuleViewModel = viewModel

    fun getAssignmentIdFor(): String? = arguments?.getString(AssignmentModuleActivity.MODULE_ID)

    fun getCourseIdFor(): String? = arguments?.getString(AssignmentModuleActivity.COURSE_ID)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        ComposeView(requireContext()).apply { setContent { AssignmentContent() } }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val courseId = getCourseIdFor() ?: return
        val assignmentId = getAssignmentIdFor() ?: return
        viewModel.loadAssignmentData(courseId, assignmentId)
        SubmitAssignmentAction(this).invoke()
    }

    @Composable
    private fun AssignmentContent() {
        val state by viewModel.uiState.collectAsStateWithLifecycle()
        val args = requireArguments()
        AssignmentScreenKt.AssignmentScreen(
            viewModel,
            {},
            SubmitConfirmationHandler(this, state),
            SubmitAssignmentAction(this),
            args.getString(AssignmentModuleActivity.DATE).orEmpty(),
            args.getString(AssignmentModuleActivity.DEADLINE_DATE).orEmpty(),
            args.getBoolean(AssignmentModuleActivity.IS_ACTIVE),
            args.getBoolean(AssignmentModuleActivity.IS_EXPIRED),
            requireActivity(),
            args.getBoolean(AssignmentModuleActivity.IS_FINALLY_EXPIRED),
            args.getString(AssignmentModuleActivity.FINALLY_EXPIRED_DATE).orEmpty(),
            args.getString(AssignmentModuleActivity.ASSIGNMENT_STATUS) ?: "incomplete",
            DownloadEvaluatedPdfAction(state, this),
            DownloadModelAnswerAction(state, this),
            ShowYoutubeVideoAction(this),
            currentComposer,
            0,
            0
        )
    }

    /** Asks before a timed assignment starts its clock; started, its time runs from now. */
    fun showConfirmationSheetFor(tag: String) {
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.start_timed_assignment)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                viewModel.startTimedAssignment(getAssignmentIdFor().orEmpty(), getCourseIdFor().orEmpty())
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
            .also { it.window?.decorView?.tag = tag }
    }

    fun trackAssignmentEventFor(courseName: String?, entityName: String?, context: Context, isMajor: Boolean?) {
        val attributes = AssignmentEventAttributes(entityName, if (isMajor == true) "Major" else "Minor", "AssignmentModule", courseName)
        Analytics.trackEvent(AssignmentDownloadedEvent(attributes), context)
    }

    /** Downloads the assignment's file (its question paper) under its name. */
    fun downloadPdfFor(url: String, name: String?) {
        DownloadUtil.downloadFile(url, name ?: DownloadUtil.defaultPdfName(), context, DownloadUtil.getDownloadFolder(), true)
    }

    fun trackStartAssignmentFor(fragment: AssignmentModuleFragment) {
        val details = fragment.viewModel.uiState.value.details
        Analytics.trackEvent(
            EvaluatedAssignmentEvent(SubmitAssignmentEventAttributes(fragment.getCourseIdFor(), details?.courseName, "Assignment")),
            fragment.context ?: return
        )
    }
}
