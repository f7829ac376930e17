/*
 * Binds a doubt-class row that responds to taps. It sets the text fields, the seen icon, date
 * visibility, the tag, the download view and the attachments, then wires the clicks. Row taps go
 * through ModuleClickListener to onModuleClicked. Attachment taps are wired through
 * AttachmentHelper using the same dashboard listener. The data-binding variables clickListener,
 * moduleBundle and itemViewType are also assigned so layout expressions can use them.
 */
package com.dornerio.tbapp.android.modulelist.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.android.selvoLia.download.renderer.DownloadStateRenderer
import com.dornerio.tbapp.android.selvoLia.download.listener.DownloadListener
import com.dornerio.tbapp.android.attachment.AttachmentHelper
import app.course.binding.DoubtClassModuleBinding

class DoubtClassModuleViewHolder(val binding: DoubtClassModuleBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Forwards a row tap to the dashboard listener only when the item carries a module bundle.
     * With a null bundle the tap does nothing.
     */
    private class ModuleClickListener(private val item: DoubtClassItemViewType,
                                      private val listener: SelvoLiaDashboardClickListener) : View.OnClickListener {
        override fun onClick(view: View?) {
            item.selvoLiaModuleBundle?.let {
                listener.onModuleClicked(it)
            }
        }

    }

    fun bind(listener: SelvoLiaDashboardClickListener, doubtClassItemViewType: DoubtClassItemViewType, downloadListener: DownloadListener?) {
        binding.doubtClassTitleTv.text = doubtClassItemViewType.getTitle(itemView.context)
        binding.doubtClassDateTv.text = doubtClassItemViewType.date
        binding.doubtClassMetadataTv.text = doubtClassItemViewType.metaData
        binding.doubtClassCtaTv.text = doubtClassItemViewType.cta
        // Each branch sets the icon explicitly, because a recycled holder would otherwise keep the
        // previous item's tick or circle.
        if (doubtClassItemViewType.isSeen) {
            binding.statusIv.setImageResource(R.drawable.ic_module_tick_mark)
        } else {
            binding.statusIv.setImageResource(R.drawable.ic_module_circle)
        }
        // The date text and its icon are always shown or hidden together.
        if (doubtClassItemViewType.isDateVisible) {
            binding.doubtClassDateTv.visibility = View.VISIBLE
            binding.doubtClassDateIv.visibility = View.VISIBLE
        } else {
            binding.doubtClassDateTv.visibility = View.GONE
            binding.doubtClassDateIv.visibility = View.GONE
        }
        // An empty tag shows the generic module tag. Otherwise the live tag shows with the tag
        // text.
        if (doubtClassItemViewType.tag.isEmpty()) {
            binding.moduleTag.visibility = View.VISIBLE
            binding.liveTag.visibility = View.GONE
        } else {
            binding.moduleTag.visibility = View.GONE
            binding.liveTag.visibility = View.VISIBLE
            binding.liveTag.text = doubtClassItemViewType.tag
        }

        binding.downloadStateView.run {
            // The download view is hidden when the item cannot be downloaded. In that case the
            // renderer below is skipped, so the view keeps no stale state on screen.
            visibility = if (doubtClassItemViewType.availableForDownload) View.VISIBLE else View.GONE
        }

        AttachmentHelper.attachmentActions.run {
            this.setAttachments(doubtClassItemViewType, binding.attachmentLayout)
            this.setAttachmentClicks(listener, doubtClassItemViewType, binding.attachmentLayout)
        }
        binding.clickListener = listener
        binding.moduleBundle = doubtClassItemViewType.selvoLiaModuleBundle
        // The bundle id is written back into the item as text. If the bundle or its id is null,
        // Kotlin's nullable toString stores the string "null".
        doubtClassItemViewType.id = (doubtClassItemViewType.selvoLiaModuleBundle?.id).toString()
        binding.itemViewType = doubtClassItemViewType
        // A new listener is created per bind and captures the current item, so a recycled holder
        // reports the item it now shows.
        itemView.setOnClickListener(ModuleClickListener(doubtClassItemViewType, listener))
        if (doubtClassItemViewType.availableForDownload) {
            // A fresh renderer draws the item's current downloadState. The nullable
            // downloadListener is passed through unchanged.
            val render = DownloadStateRenderer()
            render.render(binding.downloadStateView, doubtClassItemViewType, doubtClassItemViewType.downloadState, downloadListener)
        }
    }
}
