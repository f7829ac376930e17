/*
 * Fetches the covered-exams response through CourseRepo on BaseRepo's ioDispatcher and returns the
 * response's superGroup entries as a flat list with nulls left out.
 */
package com.dornerio.tbapp.android.ui.activities.nordarel.repo

import android.content.Context
import com.dornerio.tbapp.network.BaseRepo
import com.dornerio.tbapp.android.courseScreen.CourseRepo
import com.dornerio.tbapp.android.ui.activities.dashboard.passes.models.examsCovered.CoveredExamsResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class NordaRelRepo(context: Context): BaseRepo() {

    private val courseRepo = CourseRepo(context)

    /**
     * A null data or superGroup gives an empty list, and null entries are skipped, so [a, null, b]
     * becomes [a, b].
     */
    private fun filterSuperGroups(response: CoveredExamsResponse) : List<Any> {
        val filteredMap = ArrayList<Any>()
        response.data?.superGroup?.forEach {
            it?.let {
                filteredMap.add(it)
            }
        }
        return filteredMap
    }

    suspend fun getExamsData(): List<Any> {
        return withContext(ioDispatcher) {
            // The async is awaited at once, so the fetch finishes before filtering starts.
            val response = async { courseRepo.fetchCoveredExams() }.await()
            filterSuperGroups(response)
        }
    }
}
