/*
 * Draws one popup row from a download action and wires its click to the matching request on the
 * action handler, then closes the popup.
 */
package app.download.adapter

import androidx.recyclerview.widget.RecyclerView
import app.basecourse.DownloadActionListener
import app.course.binding.StateBindingBase
import com.dornerio.tbapp.models.selvoLia.download.DownloadStateActions

/** One row of the download actions popup: icon and name of the action; a click runs it for the module. */
class DownloadStateViewHolder(val binding: StateBindingBase) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        action: DownloadStateActions,
        actionHandler: DownloadActionListener?,
        downloadStateListener: DownloadStateListener
    ) {
        binding.stateIconIv.setImageResource(action.actionIcon)
        binding.stateTextTv.text = action.actionName
        // The listener is set again on each bind, so a recycled row runs only its latest action. A
        // state outside the four listed, or a null handler, runs nothing, yet the popup still
        // closes.
        binding.root.setOnClickListener {
            when (action.state) {
                DownloadStateActions.PAUSE -> actionHandler?.onPauseRequested(action.moduleId)
                DownloadStateActions.CANCEL -> actionHandler?.onDeleteRequested(action.moduleId)
                DownloadStateActions.RESUME -> actionHandler?.onResumeRequested(action.moduleId)
                DownloadStateActions.RETRY -> actionHandler?.onDownloadRequested(action.moduleId)
            }
            downloadStateListener.dismissPopup()
        }
    }
}
