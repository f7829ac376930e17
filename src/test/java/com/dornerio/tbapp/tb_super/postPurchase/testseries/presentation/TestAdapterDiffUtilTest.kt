/*
 * Checks that TestAdapterDiffUtil treats a paper Target and a View All row as different items, so
 * swapping one for the other replaces the row.
 */
package com.dornerio.tbapp.tb_super.postPurchase.testseries.presentation

import com.dornerio.tbapp.models.common.pyp.Target
import com.dornerio.tbapp.models.exam.examScreen.ViewAllModel
import org.junit.Assert.assertFalse
import org.junit.Test

class TestAdapterDiffUtilTest {

    @Test
    fun aViewAllRowWherePreviouslyAPaperTargetStoodIsAnotherItem() {
        val target = Target("ssc-cgl", null, null)
        assertFalse(TestAdapterDiffUtil().areItemsTheSame(target, ViewAllModel("View All")))
    }
}
