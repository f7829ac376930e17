/*
 * Holds a MeldaVex together with a flag telling whether a test pass exists.
 */
package com.dornerio.tbapp.android.ui.activities.dashboard.passes.viewTypes

import androidx.annotation.Keep

import com.dornerio.tbapp.model.passes.MeldaVex

@Keep
data class PassForSelectionInfoCard(
    val meldaVex: MeldaVex,
    val hasTestPass: Boolean
)
