/*
 * Checks that QuestionsSyncResource.shouldFetch asks for a refetch when one cached question has no
 * solution text, even though the other cached question has one.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.constants.Constants
import com.dornerio.tbapp.database.QuestionData
import content.LocalizedText
import org.junit.Assert.assertTrue
import org.junit.Test

class QuestionsSyncResourceTest {

    @Test
    fun aCachedQuestionWithoutItsSolutionIsFetchedAgain() {
        val cached = listOf(question("q1", ""), question("q2", "Add the two sides."))
        val resource = QuestionsSyncResource(Constants.VAL_LANGUAGE_EN, null, "2024-05-01", null)
        assertTrue(resource.shouldFetch(cached))
    }

    /**
     * The solution goes in the fourth slot of the first LocalizedText; the second LocalizedText
     * and the last field are left blank.
     */
    private fun question(id: String, solution: String) = QuestionData(
        id, LocalizedText("", "What is 2 + 3?", "", solution), LocalizedText("", "", "", ""), ""
    )
}
