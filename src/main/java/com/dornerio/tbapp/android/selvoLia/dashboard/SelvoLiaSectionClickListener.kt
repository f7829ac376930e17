/*
 * Declares one callback that reports a tapped section with its bundle.
 */
package com.dornerio.tbapp.android.selvoLia.dashboard

import com.dornerio.tbapp.models.selvoLia.schedule.SelvoLiaSectionBundle

interface SelvoLiaSectionClickListener {

    fun onSectionClicked(bundle: SelvoLiaSectionBundle)
}
