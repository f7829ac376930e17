/*
 * Fills a doubt-class row that has no click handling: title, date and metadata text, attachments,
 * and a tag area. Unlike DoubtClassModuleViewHolder, it sets no listeners, seen icon, date
 * visibility or download view.
 */
package com.dornerio.tbapp.android.modulelist.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.DoubtClassItemViewType
import com.dornerio.tbapp.android.attachment.AttachmentHelper
import com.dornerio.tbapp.databinding.DoubtClassModuleInactiveBinding

class DoubtClassModuleInactiveViewHolder(val binding: DoubtClassModuleInactiveBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(doubtClassItemViewType: DoubtClassItemViewType) {
        binding.doubtClassTitleTv.text = doubtClassItemViewType.getTitle(itemView.context)
        binding.doubtClassDateTv.text = doubtClassItemViewType.date
        binding.doubtClassMetadataTv.text = doubtClassItemViewType.metaData
        AttachmentHelper.attachmentActions.setAttachments(doubtClassItemViewType, binding.attachmentLayout)
        // An empty tag shows moduleTag and hides liveTag. Any non-empty tag hides moduleTag and
        // shows liveTag with the tag text. Both views get a visibility on every bind, so a
        // recycled row never keeps the previous item's tag state.
        if (doubtClassItemViewType.tag.isEmpty()) {
            binding.moduleTag.visibility = View.VISIBLE
            binding.liveTag.visibility = View.GONE
        } else {
            binding.moduleTag.visibility = View.GONE
            binding.liveTag.visibility = View.VISIBLE
            binding.liveTag.text = doubtClassItemViewType.tag
        }
    }
}
