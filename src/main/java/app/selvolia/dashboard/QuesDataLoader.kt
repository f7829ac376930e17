/*
 * Picks a content-type query from the repo and fetches the matching page of previous-year tests.
 * It then passes the tests to the repo's updateTestResults, whose output is the returned list.
 */
package app.selvolia.dashboard

import com.dornerio.tbapp.models.tests.pypSubmodule.Test.PYPTest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal class QuesDataLoader(
    private val types: Boolean,
    private val repo: PreviousYearPaperRepo,
    private val targetid: String,
    private val page: Int,
) {
    suspend fun CoroutineScope.invoke(): List<Any?> {
        // When types is false this uses getTestQuery, and when it is true it uses
        // getExtraDetailsQuery.
        val contentType =
            if (!types) repo.getTestQuery() else repo.getExtraDetailsQuery()
        // The fetch runs as a child of the receiver scope and is awaited before the next step, so
        // its failure reaches the caller.
        val pypTest: PYPTest = async {
            PypTestSearchFetch(repo, targetid, contentType, page).invoke()
        }.await()

        // The same types flag goes along again with the target id.
        return repo.updateTestResults(pypTest, targetid, types)
    }
}
