/*
 * Checks that TestRepo.excludeSelectedTarget drops the target whose id matches the selection and
 * any entry that isn't a TargetResponseData, keeping the rest in their order.
 */
package com.dornerio.tbapp.repo.repositories

import android.app.Application
import com.dornerio.tbapp.models.tests.unenrolledTargets.TargetResponseData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TestRepoTest {

    @Test
    fun theSelectedTargetAndNonTargetItemsAreLeftOut() {
        val ssc = TargetResponseData("ssc", null, "SSC CGL")
        val bank = TargetResponseData("bank", null, "Bank PO")
        val rail = TargetResponseData("rail", null, "Railways")
        // The plain String sits among the targets, so the list is of Any, and it is dropped along
        // with "bank".
        val kept = TestRepo().excludeSelectedTarget(listOf(ssc, "a heading", bank, rail), "bank")
        assertEquals(listOf<Any>(ssc, rail), kept)
    }
}
