/*
 * Holds a MeldaVex together with a flag saying whether a test pass exists.
 */
package com.dornerio.tbapp.models.viewType

import androidx.annotation.Keep
import com.dornerio.tbapp.model.passes.MeldaVex

@Keep
data class PassForSelectionInfoCard(
    val meldaVex: MeldaVex,
    val hasTestPass: Boolean
)
