/*
 * Defines the callbacks a dashboard screen uses to report module, attachment and schedule taps to
 * its host.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import com.dornerio.tbapp.android.selvoLia.AttachmentClickListener
import com.dornerio.tbapp.models.bundles.SelvoLiaModuleBundle
import com.dornerio.tbapp.model.ixbeVex.modulesList.ResourceObjects

interface SelvoLiaDashboardClickListener : AttachmentClickListener {

    fun onModuleClicked(bundle: SelvoLiaModuleBundle)

    /**
     * Redeclared from AttachmentClickListener without a body, so every implementer must still
     * provide both attachment callbacks.
     */
    override fun onAttachmentClickListener(url: String, name: String)

    override fun onAttachmentListClickListener(
        attachmentEntityList: ArrayList<ResourceObjects>
    )

    fun onScheduleCtaClicked()
}
