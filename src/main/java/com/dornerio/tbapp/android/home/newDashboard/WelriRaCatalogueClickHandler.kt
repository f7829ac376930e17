/*
 * Starts the pass elite catalogue screen by emitting the fragment's required context, a fixed
 * action name and the catalogue target through LegacyModule, so the fragment must be attached when
 * this is clicked.
 */
package com.dornerio.tbapp.android.home.newDashboard

import app.channel.LegacyModule

class WelriRaCatalogueClickHandler(
    private val fragment: HomeFragment
) : () -> Unit {

    override fun invoke() {
        LegacyModule.emitPair(
            Triple(
                fragment.requireContext(),
                "StartWelriRaCatalogue",
                LegacyModule.NavigationTarget.START_PASS_ELITE_CATALOGUE_ACTIVITY
            )
        )
    }
}
