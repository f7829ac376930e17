/*
 * Downloads the model answer file at the given URL into the download folder and titles it with the
 * assignment's entity name. Unlike the evaluated-PDF action, it makes no tracking call.
 */
package com.dornerio.tbapp.select.assignmentModule

import com.dornerio.tbapp.base.utils.DownloadUtil
import com.dornerio.tbapp.select.assignmentModule.ui.states.AssignmentUiState

class DownloadModelAnswerAction(
    private val state: AssignmentUiState,
    private val fragment: AssignmentModuleFragment
) : (String)-> Unit {

    override fun invoke(it: String) {
        DownloadUtil.downloadFile(
            it,
            state.details?.entityName + " - Model Answer File",
            fragment.context,
            DownloadUtil.getDownloadFolder()
        )
    }

}
