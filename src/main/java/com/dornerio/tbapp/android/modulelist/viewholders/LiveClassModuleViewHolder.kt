/*
 * Binds a live-class row that responds to taps. It sets the text fields, the seen status icon,
 * date visibility and the tag. It then fills the attachments and wires their clicks, sets the
 * data-binding variables, and installs a row click listener. The download view is shown and
 * rendered only when the item is available for download. The row and the attachments all report to
 * the same SelvoLiaDashboardClickListener.
 */
package com.dornerio.tbapp.android.modulelist.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.android.selvoLia.download.renderer.DownloadStateRenderer
import com.dornerio.tbapp.android.selvoLia.download.listener.DownloadListener
import com.dornerio.tbapp.android.attachment.AttachmentHelper
import com.dornerio.tbapp.databinding.LiveClassModuleBinding

class LiveClassModuleViewHolder(val binding: LiveClassModuleBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Calls onModuleClicked with the item's module bundle on a tap. When the bundle is null the
     * tap is ignored.
     */
    private class ModuleClickListener(
        private val item: LiveClassItemViewType,
        private val listener: SelvoLiaDashboardClickListener
    ) : View.OnClickListener {
        override fun onClick(view: View?) {
            item.selvoLiaModuleBundle?.let {
                listener.onModuleClicked(it)
            }
        }

    }

    fun bind(
        clickListener: SelvoLiaDashboardClickListener,
        liveClassItemViewType: LiveClassItemViewType,
        downloadListener: DownloadListener?
    ) {
        binding.ixbeVexTitleTv.text = liveClassItemViewType.getTitle(itemView.context)
        binding.ixbeVexDateTv.text = liveClassItemViewType.date
        binding.ixbeVexMetadataTv.text = liveClassItemViewType.metaData
        binding.ixbeVexCtaTv.text = liveClassItemViewType.cta
        // The status icon is set in both branches so a recycled holder drops the previous item's
        // seen state.
        if (liveClassItemViewType.isSeen) {
            binding.statusIv.setImageResource(R.drawable.ic_module_tick_mark)
        } else {
            binding.statusIv.setImageResource(R.drawable.ic_module_circle)
        }
        // The date text and its icon share one visibility.
        if (liveClassItemViewType.isDateVisible) {
            binding.ixbeVexDateTv.visibility = View.VISIBLE
            binding.ixbeVexDateIv.visibility = View.VISIBLE
        } else {
            binding.ixbeVexDateTv.visibility = View.GONE
            binding.ixbeVexDateIv.visibility = View.GONE
        }

        // An empty tag selects the generic module tag. Any other value is shown in liveTag.
        if (liveClassItemViewType.tag.isEmpty()) {
            binding.moduleTag.visibility = View.VISIBLE
            binding.liveTag.visibility = View.GONE
        } else {
            binding.moduleTag.visibility = View.GONE
            binding.liveTag.visibility = View.VISIBLE
            binding.liveTag.text = liveClassItemViewType.tag
        }


        AttachmentHelper.attachmentActions.run {
            this.setAttachments(liveClassItemViewType, binding.attachmentLayout)
            this.setAttachmentClicks(clickListener, liveClassItemViewType, binding.attachmentLayout)
        }

        binding.clickListener = clickListener
        binding.moduleBundle = liveClassItemViewType.selvoLiaModuleBundle
        // The item's id is set from the bundle id as text. A null bundle or id becomes the string
        // "null" through Kotlin's nullable toString.
        liveClassItemViewType.id = (liveClassItemViewType.selvoLiaModuleBundle?.id).toString()
        binding.itemViewType = liveClassItemViewType
        // The listener is rebuilt on every bind around the current item, so taps never refer to an
        // item the holder showed earlier.
        itemView.setOnClickListener(ModuleClickListener(liveClassItemViewType, clickListener))

        binding.downloadStateView.run {
            // Visibility is decided before rendering, so a non-downloadable item hides the view
            // and skips the renderer entirely.
            visibility = if (liveClassItemViewType.availableForDownload) View.VISIBLE else View.GONE
        }

        if (liveClassItemViewType.availableForDownload) {
            //Download Work
            val render = DownloadStateRenderer()
            // A new renderer draws the current downloadState on each bind. The downloadListener
            // may be null and is forwarded as given.
            render.render(
                binding.downloadStateView,
                liveClassItemViewType,
                liveClassItemViewType.downloadState,
                downloadListener
            )
        }
    }
}
