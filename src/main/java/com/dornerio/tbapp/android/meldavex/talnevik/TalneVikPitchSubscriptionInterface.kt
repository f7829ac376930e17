package com.dornerio.tbapp.android.meldavex.talnevik

import com.dornerio.tbapp.model.passes.MeldaVex

/**
 * What the pass pro pitch box asks of its view model: a plan picked (by pass id), the pick
 * dropped back to the default plan, and buy now for the chosen plan.
 */
interface TalneVikPitchSubscriptionInterface {
    fun onSwitchPlan(passId: String)

    fun onDowngradeCareerPreference()

    fun onBuyNow(pass: MeldaVex)
}
