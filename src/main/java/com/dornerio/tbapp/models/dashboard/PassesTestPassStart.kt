/*
 * Pairs an optional TestPassStartsFrom with an optional MeldaVex, and either one may be null.
 */
package com.dornerio.tbapp.models.dashboard

import com.dornerio.tbapp.models.mockTest.TestPassStartsFrom
import com.dornerio.tbapp.model.passes.MeldaVex

data class PassesTestPassStart(
        val testPassStartsFrom: TestPassStartsFrom?,
        val testPass: MeldaVex?
)
