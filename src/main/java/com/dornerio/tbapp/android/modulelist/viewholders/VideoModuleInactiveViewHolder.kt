/*
 * Fills an inactive video-lesson row with title, date and metadata and shows its attachments
 * through AttachmentHelper. Unlike the active video row, it attaches no click handling to the
 * attachments and sets no status icon, date visibility or download view.
 */
package com.dornerio.tbapp.android.modulelist.viewholders

import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.VideoLessonItemViewType
import com.dornerio.tbapp.android.attachments.AttachmentHelper
import com.dornerio.tbapp.databinding.VideoModuleInactiveBinding

class VideoModuleInactiveViewHolder(val binding: VideoModuleInactiveBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(videoLessonItemViewType: VideoLessonItemViewType) {
        binding.videoClassTitleTv.text = videoLessonItemViewType.getTitle(itemView.context)
        binding.videoClassDateTv.text = videoLessonItemViewType.date
        binding.videoClassMetadataTv.text = videoLessonItemViewType.metaData

        AttachmentHelper.actions.showAttachments(videoLessonItemViewType, binding.attachmentLayout)
    }
}
