package com.dornerio.tbapp.android.selvoLia

import com.dornerio.tbapp.model.ixbeVex.modulesList.ResourceObjects

/**
 * Clicks on a module's attachments: one attachment (its url and file name) or the whole list.
 */
interface AttachmentClickListener {

    fun onAttachmentClickListener(url: String, name: String)

    fun onAttachmentListClickListener(attachmentEntityList: ArrayList<ResourceObjects>)
}
