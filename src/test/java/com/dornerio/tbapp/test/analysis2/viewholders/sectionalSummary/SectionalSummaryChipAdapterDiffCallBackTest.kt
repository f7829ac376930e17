/*
 * Checks that the chip diff reports changed contents when only the final flag flips from false to
 * true, so that chip is rebound.
 */
package com.dornerio.tbapp.test.analysis2.viewholders.sectionalSummary

import com.dornerio.tbapp.models.tests.analysis2.sectionalSummary.SectionChipItem
import org.junit.Assert.assertFalse
import org.junit.Test

class SectionalSummaryChipAdapterDiffCallBackTest {

    @Test
    fun aChipThatBecomesSelectedIsRedrawn() {
        val old = SectionChipItem("Reasoning", 2, "type_section", false)
        val new = SectionChipItem("Reasoning", 2, "type_section", true)
        assertFalse(SectionalSummaryChipAdapterDiffCallBack().areContentsTheSame(old, new))
    }
}
