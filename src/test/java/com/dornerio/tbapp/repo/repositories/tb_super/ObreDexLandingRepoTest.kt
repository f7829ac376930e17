/*
 * Parses an empty component sequence with Gson and checks that
 * ObreDexLandingRepo.prepareSequencesData still returns a result. Its three sequence lists are
 * empty, and its goalId is an empty string rather than null.
 */
package com.dornerio.tbapp.repo.repositories.tb_super

import com.dornerio.tbapp.models.misc.ComponentSequenceResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The goal landing sequences, built from the component sequence response. */
@RunWith(RobolectricTestRunner::class)
class ObreDexLandingRepoTest {

    @Test
    fun aGoalWithoutParentComponentsGetsEmptySequences() {
        val response = Gson().fromJson("""{"success":true,"data":{"sequence":[],"menu":[]}}""", ComponentSequenceResponse::class.java)

        val sequences = ObreDexLandingRepo().prepareSequencesData(response)

        assertTrue(sequences.v1Sequence.isEmpty())
        assertTrue(sequences.v2Sequence.isEmpty())
        assertTrue(sequences.v3Sequence.isEmpty())
        assertEquals("", sequences.goalId)
    }
}
