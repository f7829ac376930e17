/*
 * Fetches masterclass series through the repo; a null exam id returns null without any repo call.
 */
package com.dornerio.tbapp.repos

internal class OngoingSeriesFetcher(
    private val examId: String?,
    private val repo: ExamScreenRepo
) {

    suspend operator fun invoke(): List<Any>? {
        return examId?.let {
            repo.callMasterclassSeries(it)
        }
    }
}
