/*
 * Binds one practice-module row in its active form: title, metadata and call-to-action text, a
 * seen or unseen status icon, attachments and an optional date. bind fills the text fields first
 * and then calls three private helpers. Last, it stores the click listener and module bundle on
 * the generated binding so the layout's data binding can use them. Each helper sets both branches
 * of its state, so a recycled row never keeps the previous item's icon or visibility.
 */
package com.dornerio.tbapp.android.modulelist.viewholders

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.dornerio.tbapp.R
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.PracticeModuleItemViewType
import com.dornerio.tbapp.android.attachments.AttachmentHelper
import com.dornerio.tbapp.databinding.PracticeModuleActiveBinding

class PracticeModuleActiveViewHolder(val binding: PracticeModuleActiveBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        clickListener: SelvoLiaDashboardClickListener,
        practiceModuleItemViewType: PracticeModuleItemViewType
    ) {
        // getTitle needs a Context, so the title comes from the row's own view, while metadata and
        // call-to-action are plain fields.
        binding.practiceModuleTitleTv.text = practiceModuleItemViewType.getTitle(itemView.context)
        binding.practiceModuleMetadataTv.text = practiceModuleItemViewType.metaData
        binding.practiceModuleCtaTv.text = practiceModuleItemViewType.cta

        // Each helper gets this holder's own binding, so binding and itemBinding inside them refer
        // to the same layout.
        bindSeen(binding, practiceModuleItemViewType)
        bindAttachments(binding, practiceModuleItemViewType, clickListener)
        bindModuleDate(binding, practiceModuleItemViewType)

        binding.clickListener = clickListener
        binding.selvoLiaModuleBundle = practiceModuleItemViewType.selvoLiaModuleBundle
    }

    private fun bindAttachments(
        itemBinding: PracticeModuleActiveBinding,
        type: PracticeModuleItemViewType,
        listener: SelvoLiaDashboardClickListener
    ) {
        AttachmentHelper.actions.showAttachments(type, binding.attachmentLayout)
        AttachmentHelper.actions.setAttachmentClick(listener, type, itemBinding.attachmentLayout)
    }

    private fun bindSeen(
        itemBinding: PracticeModuleActiveBinding,
        type: PracticeModuleItemViewType
    ) {
        // Seen items get the tick mark and unseen items get the circle; setting the image in both
        // cases clears the icon from a reused row.
        if (type.isSeen) {
            itemBinding.statusIv.setImageResource(R.drawable.ic_module_tick_mark)
        } else {
            itemBinding.statusIv.setImageResource(R.drawable.ic_module_circle)
        }
    }

    private fun bindModuleDate(
        itemBinding: PracticeModuleActiveBinding,
        type: PracticeModuleItemViewType
    ) {
        itemBinding.practiceModuleDateTv.text = type.date
        // The date text is set above either way; GONE rather than INVISIBLE means the hidden text
        // and its icon take no space.
        if (type.isDateVisible) {
            itemBinding.practiceModuleDateTv.visibility = View.VISIBLE
            itemBinding.practiceModuleDateIv.visibility = View.VISIBLE
        } else {
            itemBinding.practiceModuleDateTv.visibility = View.GONE
            itemBinding.practiceModuleDateIv.visibility = View.GONE
        }
    }
}
