/*
 * Checks ASMTestRepo's sections summary for a two-section test parsed with Gson. After
 * populateTestData with empty responses and state, buildSectionsSummary(1, false) is narrowed to
 * its UnattemptedSectionsSummaryData entries. The instruction tied to sectionNumber 2 is expected
 * first, flagged true, followed by the Reasoning title entry.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.asm.TestQuestions
import com.dornerio.tbapp.models.tests.asm.customClasses.UnattemptedSectionsSummaryData
import com.dornerio.tbapp.models.tests.response.TestResponses
import com.dornerio.tbapp.models.tests.state.TestState
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sections summary shows a section still ahead with its own instructions under its title. */
@RunWith(RobolectricTestRunner::class)
class ASMTestRepoTest {

    @Test
    fun aSectionStillAheadShowsItsInstructions() {
        val gson = Gson()
        val questions = gson.fromJson("""{"data":{"title":"Mock 1","duration":60,
            "sections":[{"title":"Maths","qCount":2},{"title":"Reasoning","qCount":3}],
            "asmInstructions":[{"sectionNumber":2,"text":"Answer all five questions","time":60}]}}""",
            TestQuestions::class.java)
        val repo = ASMTestRepo()
        // Responses and state are empty data objects, so no question counts as answered.
        repo.populateTestData(questions, gson.fromJson("{\"data\":{}}", TestResponses::class.java), 1,
            gson.fromJson("{\"data\":{}}", TestState::class.java))

        // filterIsInstance drops every other kind of summary entry, leaving only the
        // unattempted-section ones in their original order.
        val ahead = repo.buildSectionsSummary(1, false).filterIsInstance<UnattemptedSectionsSummaryData>()

        // Exactly two entries are expected, both for the second section: its instruction text,
        // then its title. Maths adds none.
        assertEquals(listOf(UnattemptedSectionsSummaryData("Answer all five questions", true),
            UnattemptedSectionsSummaryData("Reasoning")), ahead)
    }
}
