/*
 * Starts a zip download of the assignment summary's resource through the view model, using the
 * file name held in Compose state.
 */
package com.dornerio.tbapp.select.assignmentModule

import androidx.compose.runtime.MutableState
import com.dornerio.tbapp.select.assignmentModule.ui.states.AssignmentUiState

class DownloadResourceAction(
    private val fragment: AssignmentModuleFragment,
    private val state: AssignmentUiState,
    private val fileName: MutableState<String>
) : () -> Unit{

    override fun invoke() {
        // The fragment must be attached and every link from the summary down to the resource must
        // be non-null. Otherwise the press does nothing, which also keeps the !! chain and
        // requireContext from throwing.
        if (fragment.context != null && state.assignmentSummary != null && state.assignmentSummary?.data != null && state.assignmentSummary!!.data!!.summary != null
            && state.assignmentSummary!!.data!!.summary!!.resource != null
        ) {
            fragment.viewModel.beginDownloadZipFile(
                fragment.getFileNameValue(fileName),
                state.assignmentSummary!!.data!!.summary!!.resource!!,
                fragment.requireContext()
            )

        }
    }

}
