/*
 * Binds a practice-module row in its inactive form: title, metadata, attachments and an optional
 * date. There is no call-to-action text or status icon, and no listener or bundle is stored on the
 * binding. The click listener reaches only the attachment views, through AttachmentHelper.
 */
package com.dornerio.tbapp.android.modulelist.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.android.attachments.AttachmentHelper
import com.dornerio.tbapp.databinding.PracticeModuleInactiveBinding

class PracticeModuleInactiveViewHolder(val binding: PracticeModuleInactiveBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        clickListener: SelvoLiaDashboardClickListener,
        practiceModuleItemViewType: PracticeModuleItemViewType
    ) {
        binding.practiceModuleTitleTv.text = practiceModuleItemViewType.getTitle(itemView.context)
        binding.practiceModuleMetadataTv.text = practiceModuleItemViewType.metaData

        // Both helpers receive this holder's own binding, so the binding and itemBinding
        // references inside them point at the same layout.
        bindAttachments(binding, practiceModuleItemViewType, clickListener)
        bindModuleDate(binding, practiceModuleItemViewType)
    }

    private fun bindAttachments(
        itemBinding: PracticeModuleInactiveBinding,
        type: PracticeModuleItemViewType,
        listener: SelvoLiaDashboardClickListener
    ) {
        AttachmentHelper.actions.showAttachments(type, binding.attachmentLayout)
        AttachmentHelper.actions.setAttachmentClick(listener, type, itemBinding.attachmentLayout)
    }

    private fun bindModuleDate(
        itemBinding: PracticeModuleInactiveBinding,
        type: PracticeModuleItemViewType
    ) {
        itemBinding.practiceModuleDateTv.text = type.date
        // The date text and its icon are shown or removed together; GONE frees their space, and
        // setting both branches clears state left from a recycled row.
        if (type.isDateVisible) {
            itemBinding.practiceModuleDateTv.visibility = View.VISIBLE
            itemBinding.practiceModuleDateIv.visibility = View.VISIBLE
        } else {
            itemBinding.practiceModuleDateTv.visibility = View.GONE
            itemBinding.practiceModuleDateIv.visibility = View.GONE
        }
    }
}
