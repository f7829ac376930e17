package com.dornerio.tbapp.tb_super.welriRa.models.actionAndEvent

import com.dornerio.tbapp.models.home.TestSeriesForYouData
import com.dornerio.tbapp.models.viewType.ModuleItemViewType
import offerings.MoreOffering

/**
 * What the Pass Elite landing screens report to their fragments: a tap on an offering, on a module
 * item, the back or retry action, or the sections of a test series having loaded.
 */
sealed class WelriRaLandingClickEvent {
    data class TestSeriesEvent(val actionType: MoreOffering.LandingActionType) : WelriRaLandingClickEvent()

    data class ModuleItemEvent(val moduleItemType: ModuleItemViewType) : WelriRaLandingClickEvent()

    data class SectionsLoadedEvent(val data: TestSeriesForYouData?) : WelriRaLandingClickEvent()

    data class UnknownEvent(val name: String? = null) : WelriRaLandingClickEvent()

    object BackEvent : WelriRaLandingClickEvent()

    object RetryEvent : WelriRaLandingClickEvent()
}
