/*
 * Binds a notes row in one of two modes, chosen by isActive. Active mode fills the text, shows the
 * CTA and restores the original notes icon. It also sets the seen icon, shows attachments with
 * click handling, and hides or shows the attachment labels by screen width. Inactive mode shows
 * only text and date, hides the CTA and attachments, clears the binding variables, and uses fixed
 * inactive icons. Each mode resets every view the other changes, so a recycled holder can switch
 * modes in either direction.
 */
package com.dornerio.tbapp.android.modulelist.viewholders

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dornerio.tbapp.R
import com.dornerio.tbapp.R.id as ViewIds
import com.dornerio.tbapp.android.selvoLia.dashboard.SelvoLiaDashboardClickListener
import com.dornerio.tbapp.android.selvoLia.dashboard.itemViewTypes.NotesItemViewType
import com.dornerio.tbapp.android.attachment.AttachmentHelper
import com.dornerio.tbapp.general.Common
import com.dornerio.tbapp.databinding.NotesModuleBinding

class NotesModuleViewHolder(val binding: NotesModuleBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Captures the layout's own notes drawable at construction, before any bind. Active mode can
     * then put it back after inactive mode has replaced it with ic_module_notes_inactive.
     */
    private val activeNotesIcon = binding.notesIconIv.drawable

    /**
     * Active mode. Every view that inactive mode hides or clears is explicitly made visible or
     * reassigned here.
     */
    private fun setViewWhenActive(listener: SelvoLiaDashboardClickListener, type: NotesItemViewType) {
        binding.notesTitleTv.text = type.getTitle(itemView.context)
        binding.notesDateTv.text = type.date
        binding.notesMetadataTv.text = type.metaData
        binding.notesCtaTv.text = type.cta
        binding.notesCtaTv.visibility = View.VISIBLE
        binding.notesIconIv.setImageDrawable(activeNotesIcon)
        if (type.isSeen) {
            binding.statusIv.setImageResource(R.drawable.ic_module_tick_mark)
        } else {
            binding.statusIv.setImageResource(R.drawable.ic_module_circle)
        }
        if (type.isDateVisible) {
            binding.notesDateTv.visibility = View.VISIBLE
            binding.notesDateIv.visibility = View.VISIBLE
        } else {
            binding.notesDateTv.visibility = View.GONE
            binding.notesDateIv.visibility = View.GONE
        }

        // The attachment layout must be made visible again, since inactive mode sets it to GONE on
        // the same recycled view.
        binding.attachmentLayout.visibility = View.VISIBLE
        AttachmentHelper.attachmentActions.run {
            this.setAttachments(type, binding.attachmentLayout)
            this.setAttachmentClicks(listener, type, binding.attachmentLayout)
        }
        // On narrow screens the attachment name labels are hidden
        if (Common.getScreenWidth(itemView.context) <= 720) {
            // The threshold is inclusive: a width of exactly 720 hides the labels, and 721 shows
            // them. Both branches set visibility, so a holder reused across configurations is
            // reset.
            binding.attachmentLayout.findViewById<TextView>(ViewIds.pdf_name_tv).visibility = View.GONE
            binding.attachmentLayout.findViewById<TextView>(ViewIds.more_pd_tv).visibility = View.GONE
        } else {
            binding.attachmentLayout.findViewById<TextView>(ViewIds.pdf_name_tv).visibility = View.VISIBLE
            binding.attachmentLayout.findViewById<TextView>(ViewIds.more_pd_tv).visibility = View.VISIBLE
        }
        binding.clickListener = listener
        // The layout's itemViewType variable receives the module bundle, not the
        // NotesItemViewType. Inactive mode sets it back to null.
        binding.itemViewType = type.selvoLiaModuleBundle
    }

    /**
     * Inactive mode. The status icon is always the circle here, whatever isSeen holds.
     */
    private fun setViewWhenInactive(type: NotesItemViewType) {
        binding.notesTitleTv.text = type.getTitle(itemView.context)
        binding.notesDateTv.text = type.date
        binding.notesMetadataTv.text = type.metaData
        // The inactive path hides the CTA and swaps the icon; the active path shows the CTA and
        // restores the icon.
        binding.notesCtaTv.visibility = View.GONE
        // The inactive path clears the click listener and hides the attachments, so these rows only
        // display text.
        binding.clickListener = null
        binding.itemViewType = null
        binding.attachmentLayout.visibility = View.GONE
        binding.statusIv.setImageResource(R.drawable.ic_module_circle)
        binding.notesIconIv.setImageResource(R.drawable.ic_module_notes_inactive)
        if (type.isDateVisible) {
            binding.notesDateTv.visibility = View.VISIBLE
            binding.notesDateIv.visibility = View.VISIBLE
        } else {
            binding.notesDateTv.visibility = View.GONE
            binding.notesDateIv.visibility = View.GONE
        }
    }

    /**
     * isActive alone chooses the mode. Only active mode uses the click listener.
     */
    fun bind(clickListener: SelvoLiaDashboardClickListener, notesItemViewType: NotesItemViewType) {
        if (notesItemViewType.isActive) {
            setViewWhenActive(clickListener, notesItemViewType)
        } else {
            setViewWhenInactive(notesItemViewType)
        }
    }
}
