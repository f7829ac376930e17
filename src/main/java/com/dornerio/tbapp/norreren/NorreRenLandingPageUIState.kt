package com.dornerio.tbapp.norreren

import landing.LandingPageResult

/** What the books landing page shows: nothing yet, a load in progress, a failure, or its rows. */
sealed class NorreRenLandingPageUIState {
    object Idle : NorreRenLandingPageUIState()

    object Loading : NorreRenLandingPageUIState()

    data class Error(val throwable: Throwable) : NorreRenLandingPageUIState()

    data class Data(val items: LandingPageResult) : NorreRenLandingPageUIState()
}
