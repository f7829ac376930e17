/*
 * Pairs a MeldaVex with a test-pass flag.
 */
package com.dornerio.tbapp.models.mockTest

import androidx.annotation.Keep
import com.dornerio.tbapp.model.passes.MeldaVex
import com.dornerio.tbapp.models.referral.ReferInformationItem

@Keep
data class TestPassStartsFrom(
    val meldaVex: MeldaVex,
    val haveTestPass: Boolean
) {
    /**
     * This property is outside the constructor, so equals, hashCode and copy ignore it.
     */
    var referralStripItem: ReferInformationItem? = null
}
