/*
 * Checks the timer flow of GetTimerLeftWithIncrementUseCase for an assignment that ended long ago.
 */
package com.dornerio.tbapp.libs

import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** An assignment's countdown whose time has run out. */
class GetTimerLeftWithIncrementUseCaseTest {

    @Test
    fun aTimerPastItsEndReportsItOnceAndLetsTheScreenCarryOn() = runBlocking {
        // The timer started in 2020 with a 60-minute duration, so its end is long past; toList
        // returns only because the flow completes after a single state.
        val states = GetTimerLeftWithIncrementUseCase()
            .getTimerFlow("2020-01-06T10:00:00Z", durationInMinutes = 60, bufferSubmissionTime = 15)
            .toList()

        assertEquals(1, states.size)
        assertTrue(states[0]!!.isTimerExhausted)
        // The buffer of 15 passed in comes back unchanged.
        assertEquals(15, states[0]!!.bufferTime)
    }
}
