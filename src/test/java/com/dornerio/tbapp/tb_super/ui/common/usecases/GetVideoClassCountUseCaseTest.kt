/*
 * Checks that countVideoClasses adds up only the Video, Live Class and Doubt Class counts and
 * returns 0 for input that is not a list.
 */
package com.dornerio.tbapp.tb_super.ui.common.usecases

import org.junit.Assert.assertEquals
import org.junit.Test

class GetVideoClassCountUseCaseTest {

    @Test
    fun sumsVideoLiveAndDoubtClassCountsOnly() {
        // Gson reads an untyped features list as maps with Double counts.
        val features = listOf(
            mapOf("type" to "Video", "count" to 12.0),
            mapOf("type" to "Live Class", "count" to 3.0),
            mapOf("type" to "Doubt Class", "count" to 2.0),
            mapOf("type" to "Notes", "count" to 40.0),
        )
        // 12 + 3 + 2 = 17; the 40 Notes count is left out.
        assertEquals(17, GetVideoClassCountUseCase().countVideoClasses(features))
        assertEquals(0, GetVideoClassCountUseCase().countVideoClasses("not a list"))
    }
}
