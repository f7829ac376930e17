/*
 * Fills a live-class row that has no click handling: title, date and metadata text, the tag area,
 * and attachments. No listeners, seen icon, date visibility or download state are set here.
 */
package com.dornerio.tbapp.android.modulelist.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.LiveClassItemViewType
import com.dornerio.tbapp.android.attachment.AttachmentHelper
import com.dornerio.tbapp.databinding.LiveClassModuleInactiveBinding

class LiveClassModuleInactiveViewHolder(val binding: LiveClassModuleInactiveBinding) :
        RecyclerView.ViewHolder(binding.root) {
    fun bind(liveClassItemViewType: LiveClassItemViewType) {
        binding.ixbeVexTitleTv.text = liveClassItemViewType.getTitle(itemView.context)
        binding.ixbeVexDateTv.text = liveClassItemViewType.date
        binding.ixbeVexMetadataTv.text = liveClassItemViewType.metaData

        // An empty tag shows moduleTag. A non-empty tag shows liveTag carrying that text. Both
        // visibilities are set each time, so recycled rows are reset.
        if (liveClassItemViewType.tag.isEmpty()) {
            binding.moduleTag.visibility = View.VISIBLE
            binding.liveTag.visibility = View.GONE
        } else {
            binding.moduleTag.visibility = View.GONE
            binding.liveTag.visibility = View.VISIBLE
            binding.liveTag.text = liveClassItemViewType.tag
        }

        // Attachments are populated but setAttachmentClicks is not called, so they only display.
        AttachmentHelper.attachmentActions.setAttachments(liveClassItemViewType, binding.attachmentLayout)
    }

}
