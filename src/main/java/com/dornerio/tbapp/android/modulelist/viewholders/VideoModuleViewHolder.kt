/*
 * Binds an active video-lesson row: text fields, seen icon and date visibility as in the other
 * active rows, then attachments, data-binding variables, a download-state view and a whole-row
 * click handler. The item model is also changed here: its id is replaced from the bundle before
 * the model goes to the binding. Download rendering comes last and runs only for items marked
 * available for download, with the optional DownloadListener passed through.
 */
package com.dornerio.tbapp.android.modulelist.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.android.selvoLia.download.listeners.DownloadListener
import com.dornerio.tbapp.android.selvoLia.download.renderers.DownloadStateRenderer
import com.dornerio.tbapp.android.attachments.AttachmentHelper
import com.dornerio.tbapp.databinding.VideoModuleBinding

class VideoModuleViewHolder(val binding: VideoModuleBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
            clickListener: SelvoLiaDashboardClickListener,
            videoLessonItemViewType: VideoLessonItemViewType,
            downloadListener: DownloadListener?
    ) {
        binding.videoClassTitleTv.text = videoLessonItemViewType.getTitle(itemView.context)
        binding.videoClassDateTv.text = videoLessonItemViewType.date
        binding.videoClassMetadataTv.text = videoLessonItemViewType.metaData
        binding.videoClassCtaTv.text = videoLessonItemViewType.cta

        if (videoLessonItemViewType.isSeen) {
            binding.statusIv.setImageResource(R.drawable.ic_module_tick_mark)
        } else {
            binding.statusIv.setImageResource(R.drawable.ic_module_circle)
        }

        if (videoLessonItemViewType.isDateVisible) {
            binding.videoClassDateTv.visibility = View.VISIBLE
            binding.videoClassDateIv.visibility = View.VISIBLE
        } else {
            binding.videoClassDateTv.visibility = View.GONE
            binding.videoClassDateIv.visibility = View.GONE
        }

        AttachmentHelper.actions.showAttachments(videoLessonItemViewType, binding.attachmentLayout)
        AttachmentHelper.actions.setAttachmentClick(clickListener, videoLessonItemViewType, binding.attachmentLayout)

        binding.clickListener = clickListener
        binding.selvoLiaModuleBundle = videoLessonItemViewType.selvoLiaModuleBundle
        // This is written before binding.itemViewType is assigned, so the layout receives the
        // updated id; if the bundle is null, the safe call yields null and toString() turns it
        // into the string "null".
        videoLessonItemViewType.id = videoLessonItemViewType.selvoLiaModuleBundle?.moduleId().toString()
        binding.itemViewType = videoLessonItemViewType

        if (videoLessonItemViewType.availableForDownload) {
            binding.downloadStateView.visibility = View.VISIBLE
        } else {
            binding.downloadStateView.visibility = View.GONE
        }

        // This replaces any listener left on a recycled row; a tap does nothing when the item has
        // no bundle.
        itemView.setOnClickListener {
            videoLessonItemViewType.selvoLiaModuleBundle?.let { bundle ->
                clickListener.onModuleClicked(bundle)
            }
        }

        // Rendering is skipped for items not available for download, whose view was hidden above;
        // downloadListener may be null and is passed on as given.
        if (videoLessonItemViewType.availableForDownload) {
            DownloadStateRenderer().render(binding.downloadStateView, videoLessonItemViewType,
                    videoLessonItemViewType.downloadState, downloadListener)
        }
    }
}
