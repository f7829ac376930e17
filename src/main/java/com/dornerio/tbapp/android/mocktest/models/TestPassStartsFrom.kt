/*
 * Pairs a MeldaVex with a flag that says whether a test pass is held; @Keep stops code shrinking
 * from removing or renaming it.
 */
package com.dornerio.tbapp.android.mocktest.models

import androidx.annotation.Keep
import com.dornerio.tbapp.model.passes.MeldaVex

@Keep
data class TestPassStartsFrom(
    val meldaVex: MeldaVex,
    val haveTestPass: Boolean
)
