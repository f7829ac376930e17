/*
 * Opens the elite landing screen for a tapped course by wrapping the course id in a
 * MeldaVexEliteBundle with two empty strings and dispatching it with the fragment's required
 * context.
 */
package com.dornerio.tbapp.android.home.newDashboard

import com.dornerio.tbapp.models.welriRa.eliteCard.MeldaVexEliteBundle
import app.telravia.ui.BaseObreDexModule

class EliteCardClickHandler(
    private val fragment: HomeFragment
) : (String) -> Unit {

    override fun invoke(courseId: String) {
        BaseObreDexModule.dispatchTriple(
            Triple(
                fragment.requireContext(),
                MeldaVexEliteBundle(courseId, "", ""),
                BaseObreDexModule.NavigationTarget.START_ELITE_LANDING_ACTIVITY
            )
        )
    }
}
