/*
 * Parses percentile JSON with Gson and feeds it to WelnoNexRepo.addCompareGraphItems, which
 * appends to a list the caller owns. One section should add exactly one CompareGraphItem that
 * holds the user, topper and average stats. An empty section list should add nothing.
 */
package com.dornerio.tbapp.repo.repositories

import com.dornerio.tbapp.models.tests.analysis2.compareGraph.CompareGraphItem
import com.dornerio.tbapp.models.tests.solutions.questionsResponse.percentileSection.PercentileSectionResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The sectional compare graph of a test's analysis, built from the percentile result. */
@RunWith(RobolectricTestRunner::class)
class WelnoNexRepoTest {

    private lateinit var repo: WelnoNexRepo

    @Before
    fun setUp() {
        repo = WelnoNexRepo()
    }

    private fun percentile(json: String) = Gson().fromJson(json, PercentileSectionResponse::class.java)

    @Test
    fun eachSeriesOfTheSectionGraphIsShownUnderItsOwnLabel() {
        val items = mutableListOf<Any>()
        // The section's own score of 30 is the user's, topperAnalysis gives the topper's 48 and
        // averageAnalysis the average's 20. The assertions below check that each lands in its own
        // series, as a Float.
        repo.addCompareGraphItems(percentile("""{"success":true,"data":{"sectionalResult":[{"id":"s1","title":"Reasoning",
            "score":30,"accuracy":75,"topperAnalysis":{"score":48,"accuracy":96},"averageAnalysis":{"score":20,"accuracy":55}}]}}"""),
            items, null)

        // single() fails unless exactly one item was appended for the one section.
        val graph = items.single() as CompareGraphItem
        assertEquals(30f, graph.userStats!!.score)
        assertEquals(48f, graph.topperStats!!.score)
        assertEquals(20f, graph.avgStats!!.score)
    }

    @Test
    fun aResultWithoutSectionsGivesNoSectionGraph() {
        val items = mutableListOf<Any>()
        repo.addCompareGraphItems(percentile("""{"success":true,"data":{"sectionalResult":[]}}"""), items, null)

        assertTrue(items.isEmpty())
    }
}
